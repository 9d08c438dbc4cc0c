package com.fennovan.fz.free.game;

import android.content.Context;
import android.graphics.Bitmap;

import com.fennovan.fz.free.FortressZero;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class EventScreen {

	int      filmCount;

	/**
	 * Only the first 100 slots are saved and loaded.
	 */
	SCENARIO film[] = new SCENARIO[300];

	FortressZero m_fz;
	

	//###########################################################################################
	//	スクレット文字列表示（次へで１文字ずつ）
	//###########################################################################################
	public void DrawStringTalk( int x , int y , SPEECH_STR speech , int time , Bitmap pict ) {

		int len, subCnt;

		subCnt = 0;

		len = speech.speech.length();


		if ( len == 0 ) {
			// 空のセリフは終了状態にする
			speech.sit = 1;
		}

		// 文字送りカウントアップ（0x08 のビットが立つ文字は２つ進める）
		if ( (speech.speech.charAt(speech.nCnt) & 0x08) != 0 ){
			speech.nCnt += 2;
		} else {
			speech.nCnt += 1;
		}
		
		// 文字列描画
		m_fz.m_graphics.DrawStringNew( pict, x, y, speech.speech.substring( subCnt, subCnt+1 ) , speech.nCnt ) ;
	}

	public class SCENARIO {
		public int sort;			// 種類
		public int index;       	// 番号
		public int type;			// 表示方法
		public int nCount;			// カウンタ
		public int nSpeed;			// スピード
		public int nActor;			// 画像
		public int nPosL;			// 座標 L
		public int nPosR;			// 座標 R
		public FortressZero.RECT tRect;				// 四角
	};


	public class SPEECH_STR {
		//メンバ変数
		int						nCnt;
		String				speech;
		int						sit;
	};
	
	//###########################################################################################
	// filmデータ　セーブ
	//###########################################################################################
	public boolean SaveFilm( int StageNum ){
		String filmName = null;

		// Stage 0 maps to filmOpening.dat and any other number, e.g. 3, to filmStage3.dat.
		// LoadFilm must use the same naming.
		if ( StageNum == 0 ) {
			filmName = "filmOpening.dat";
		} else {
			filmName = "filmStage" + StageNum + ".dat" ;
		}

		Context ctx = m_fz.getApplicationContext();

		try {
			FileOutputStream fo;
			// MODE_PRIVATE replaces any earlier file of this name in the app's private storage.
			fo = ctx.openFileOutput( filmName , Context.MODE_PRIVATE );
			if (fo == null) {
				return false ;
			}
			DataOutputStream out = new DataOutputStream(fo);

			out.writeInt( filmCount );

			// Always writes the first 100 entries, whatever filmCount is, so each file is 4 + 100
			// × 12 × 4 = 4804 bytes. Every entry and its tRect must be non-null.
			for(int i =0 ; i < 100 ; i++){
				out.writeInt( film[i].sort );
				out.writeInt( film[i].index );
				out.writeInt( film[i].type );
				out.writeInt( film[i].nCount );
				out.writeInt( film[i].nSpeed );
				out.writeInt( film[i].nActor );
				out.writeInt( film[i].nPosL );
				out.writeInt( film[i].nPosR );

				out.writeInt( film[i].tRect.x );
				out.writeInt( film[i].tRect.y );
				out.writeInt( film[i].tRect.w );
				out.writeInt( film[i].tRect.h );
			}
			out.close();
			fo.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true ;
	}

	//###########################################################################################
	// filmデータ　読み出し
	//###########################################################################################
	public boolean LoadFilm( int StageNum  ) {

		String filmName = null;

		if ( StageNum == 0 ) {
			filmName = "filmOpening.dat";
		} else {
			filmName = "filmStage" + StageNum + ".dat" ;
		}

		Context ctx = m_fz.getApplicationContext();

		try {
			FileInputStream fi;
			fi = ctx.openFileInput( filmName );
			if( fi == null ) return false; 

			DataInputStream in = new DataInputStream(fi);

			filmCount = in.readInt();

			// Reads back in exactly the order SaveFilm writes, so changing the field order in
			// either method breaks existing files. Values go into the existing objects, so
			// film[0..99] and their tRect must already be allocated.
			for(int i =0 ; i < 100 ; i++){
				film[i].sort = in.readInt();
				film[i].index = in.readInt();
				film[i].type = in.readInt();
				film[i].nCount = in.readInt();
				film[i].nSpeed = in.readInt();
				film[i].nActor = in.readInt();
				film[i].nPosL = in.readInt();
				film[i].nPosR = in.readInt();

				film[i].tRect.x = in.readInt();
				film[i].tRect.y = in.readInt();
				film[i].tRect.w = in.readInt();
				film[i].tRect.h = in.readInt();
			}
			in.close();
			fi.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true ;
	}

}
