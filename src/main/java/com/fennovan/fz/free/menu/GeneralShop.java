/*
 * Runs the general item shop screen. It shows a 28-item catalogue two rows of six at a time, a
 * strip of owned item slots four at a time, and the point balance, and buying and selling are
 * confirmed through popups. nGeneralKeyIndex decides who gets input and drawing: 0 is the
 * catalogue cursor, 1 the owned-slot cursor, 2 and 3 hand control to the my-room and premium-shop
 * objects, and 4 is a one-button popup that a touch dismisses. Keys go through
 * handleGeneralShopEvent to GeneralShopKey2 or GeneralShopKey3, and touches go through
 * GeneralShopKey2Touch, which answers with the same confirm, clear and direction codes those key
 * handlers use. On "yes" the key handlers only set nGShopPopup to 3; ProcessGeneralShop then moves
 * points and slots and saves. InitGeneralShop loads the sprites that DarwBItemList draws, so it
 * belongs before the first update.
 */
package com.fennovan.fz.free.menu;

import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;

public class GeneralShop {
	/**
	 * Cursor state shared by every handler. [0] is the row within the two visible catalogue rows,
	 * [1] the column 0-5, [3] the owned-slot column 0-3, and [2] a row offset read only when
	 * drawing the owned cursor. No other index is used in this class.
	 */
	public int[]			nGeneralKey = new int[10];

	/**
	 * Input mode: 0 catalogue, 1 owned list, 2 my room, 3 premium shop, 4 a popup waiting for a
	 * touch inside m_fz.PopupSEL.
	 */
	public 	int 			nGeneralKeyIndex;
	public boolean g_bViaItemShop;
	
	/**
	 * Catalogue size. Every item index, (row + nGItemListFirst) * 6 + column, must stay below it,
	 * because the name, description and price arrays are indexed by it.
	 */
	public static 	final int		MAX_B_ITEM	 = 28;	
	/**
	 * Catalogue rows in total: 28 items at six per row fill five rows, and the last row holds only
	 * items 24-27.
	 */
	public static 	final int		MAX_B_ITEMLIST_HEIGHT	 = 5;
	/**
	 * Rows visible at once, so the top visible row nGItemListFirst ranges from 0 to 5 - 2 = 3.
	 */
	public static 	final int		MAX_B_ITEMLIST_HEIGHT_SOCKET	 = 2;
	/**
	 * Items per catalogue row, which is the multiplier in every row-to-index calculation.
	 */
	public static 	final int		MAX_B_ITEMLIST_WIDTH_SOCKET	 = 6;
	public static 	final int		MAX_MY_ITEMLIST_WIDTH = 8;
	/**
	 * Owned slots shown per page. Pages start at slot 0 or at slot 4.
	 */
	public static 	final int		MAX_MY_ITEMLIST_WIDTH_SOCKET = 4;
	
	
	/**
	 * Item names by catalogue index. Owned slots store the index plus one, so they are looked up
	 * with the slot value minus one.
	 */
	public String[] 		g_cGItemListName = {
			FortressZero.fRes.getString(R.string.jp_1099), 
			FortressZero.fRes.getString(R.string.jp_1100), 
			FortressZero.fRes.getString(R.string.jp_1101), 
			FortressZero.fRes.getString(R.string.jp_1102), 
			FortressZero.fRes.getString(R.string.jp_1103), 
			FortressZero.fRes.getString(R.string.jp_1104), 
			FortressZero.fRes.getString(R.string.jp_1105), 
			FortressZero.fRes.getString(R.string.jp_1106), 
			FortressZero.fRes.getString(R.string.jp_1107), 
			FortressZero.fRes.getString(R.string.jp_1108), 
			FortressZero.fRes.getString(R.string.jp_1109), 
			FortressZero.fRes.getString(R.string.jp_1110), 
			FortressZero.fRes.getString(R.string.jp_1111), 
			FortressZero.fRes.getString(R.string.jp_1112), 
			FortressZero.fRes.getString(R.string.jp_1113), 
			FortressZero.fRes.getString(R.string.jp_1114), 
			FortressZero.fRes.getString(R.string.jp_1115), 
			FortressZero.fRes.getString(R.string.jp_1116), 
			FortressZero.fRes.getString(R.string.jp_1117), 
			FortressZero.fRes.getString(R.string.jp_1118), 
			FortressZero.fRes.getString(R.string.jp_1119), 
			FortressZero.fRes.getString(R.string.jp_1120), 
			FortressZero.fRes.getString(R.string.jp_1121), 
			FortressZero.fRes.getString(R.string.jp_1122), 
			FortressZero.fRes.getString(R.string.jp_1123), 
			FortressZero.fRes.getString(R.string.jp_1124), 
			FortressZero.fRes.getString(R.string.jp_1125), 
			FortressZero.fRes.getString(R.string.jp_1126)};	
	
	/**
	 * Item descriptions, indexed the same way. They feed the description scroll and text box, and
	 * DarwBItemList compares the scroll's current text against them to decide whether to
	 * re-initialise it.
	 */
	public String[]	g_cItemListEX = {
				FortressZero.fRes.getString(R.string.jp_972),
				FortressZero.fRes.getString(R.string.jp_974),
				FortressZero.fRes.getString(R.string.jp_976),
				FortressZero.fRes.getString(R.string.jp_1130),
				FortressZero.fRes.getString(R.string.jp_1131),
				FortressZero.fRes.getString(R.string.jp_982),
				FortressZero.fRes.getString(R.string.jp_1133),
				FortressZero.fRes.getString(R.string.jp_987),
				FortressZero.fRes.getString(R.string.jp_989),
				FortressZero.fRes.getString(R.string.jp_991),
				FortressZero.fRes.getString(R.string.jp_1137),
				FortressZero.fRes.getString(R.string.jp_995),
				FortressZero.fRes.getString(R.string.jp_1139),
				FortressZero.fRes.getString(R.string.jp_1140),
				FortressZero.fRes.getString(R.string.jp_1001),
				FortressZero.fRes.getString(R.string.jp_1142),
				FortressZero.fRes.getString(R.string.jp_1143),
				FortressZero.fRes.getString(R.string.jp_1007),
				FortressZero.fRes.getString(R.string.jp_1145),
				FortressZero.fRes.getString(R.string.jp_1146),
				FortressZero.fRes.getString(R.string.jp_1147),
				FortressZero.fRes.getString(R.string.jp_1015),
				FortressZero.fRes.getString(R.string.jp_1149),
				FortressZero.fRes.getString(R.string.jp_1150),
				FortressZero.fRes.getString(R.string.jp_1022),
				FortressZero.fRes.getString(R.string.jp_1024),
				FortressZero.fRes.getString(R.string.jp_1153),
				FortressZero.fRes.getString(R.string.jp_1028)};
	
	/**
	 * Purchase prices by catalogue index. Selling pays half (price >> 1), so the 5600 item at
	 * index 13 sells for 2800.
	 */
	public 	int[]		nBItemPrice = { 400, 600, 1200, 800, 1600, 1000, 1000, 1400, 1400, 1600, 1600, 1600, 2400, 5600, 2000, 
							1600, 1000, 1000, 1000, 600, 600, 1000, 600, 400, 600, 1000, 600, 600};
	
	FortressZero m_fz;
	/**
	 * Catalogue row shown at the top, from 0 to 3. The selected item is (nGeneralKey[0] + this) *
	 * 6 + nGeneralKey[1].
	 */
	public 	int 			nGItemListFirst;
	/**
	 * First owned slot on screen: 0, or 4 when the second page of eight slots is open.
	 */
	public 	int 			nMyItemListFirst;
	public int nMyItemCursor;
	public int nMyItemCursorCount;
	/**
	 * Passed with each icon index to DrawIndexImage for both catalogue and owned icons.
	 */
	public FortressZero.RECT g_tItemRect;
	
	FortressZero.TEXTBOX		textBox;
	FortressZero.FONTINFO		textInfo;	
	FortressZero.TEXTSCROLL	textscroll;	
	/**
	 * Area where the selected item's description scroll and text box are laid out.
	 */
	public FortressZero.RECT tShopRect;
	
	/**
	 * Usable owned slots: 8 when nMyPItemEquip[2] > -1, otherwise 4. It bounds the free-slot search
	 * and the owned-list paging.
	 */
	public int nMyItemSocket;
	/**
	 * Popup state. 0 means none, 1 a yes/no confirm, and 3 confirmed and waiting for
	 * ProcessGeneralShop. 5 follows a completed buy or sell, 7 means no free owned slot, and 8
	 * means too few points. State 10 is drawn and dismissed like 5.
	 */
	public int nGShopPopup;
	
	/**
	 * True only when InitGeneralShop was given menu number 1.
	 */
	public boolean m_bIsFromArcade;
	
	/**
	 * Path of the shop background sprite. It is loaded into g_SprGeneralShop01 only while that
	 * field is still null.
	 */
	public 	String 			m_sprNameGeneralShopBg;
	
	/**
	 * Builds the fixed item-icon and description rectangles and this screen's own text box, font
	 * and scroll objects. These are inner classes of FortressZero, hence the m_fz.new form.
	 */
	public GeneralShop(FortressZero game) {
		m_fz = game;
		g_tItemRect = m_fz.new RECT(10,4,19,19);
		tShopRect = m_fz.new RECT(138+FortressZero.SPR_BASE_DX,261+FortressZero.SPR_BASE_DY,200,32);
		textBox = m_fz.new TEXTBOX();
		textscroll = m_fz.new TEXTSCROLL();
		textInfo = m_fz.new FONTINFO();
	}
	
	/**
	 * Prepares a visit. It resets paging and returns to catalogue mode, primes the shared
	 * description scroll and the private text box with item 0's description in white, loads the
	 * background sprites once, clears the popup and sets the owned-slot count. The cursor in
	 * nGeneralKey and m_fz.g_bPopupYN keep their previous values.
	 */
	public void InitGeneralShop(int fromMenuNo)
	{
		nGItemListFirst = 0;
		nMyItemListFirst = 0;
		nGeneralKeyIndex = 0;
		
		
		
		m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll,g_cItemListEX[0], tShopRect);
		// テキストボックスの初期化
		m_fz.m_graphics.InitTextbox(textBox, textInfo, g_cItemListEX[0],-1,tShopRect,15);
		// テキストボックス文字色 0xffffff：白
		m_fz.m_graphics.SetTextboxColor(textBox, m_fz.m_graphics.SetColor(255, 255, 255));
		m_fz.m_graphics.SetTextboxFlag(textBox, 0x0010);
		
		
		m_sprNameGeneralShopBg = "spr/menu_base_shop_01.spd";
		
		// Both sprites are cached on the game object and loaded only when null, so re-entering the
		// shop reuses them.
		if(m_fz.g_SprCommonBg==null){
			m_fz.g_SprCommonBg = m_fz.m_sprite.GetSprite(m_fz.g_sprNameCommonBg, 0, 0);
		}
		if(m_fz.g_SprGeneralShop01==null){
			m_fz.g_SprGeneralShop01 = m_fz.m_sprite.GetSprite(m_sprNameGeneralShopBg, 0, 0);
		}
		
		nGShopPopup = 0;
		
		// Equipment slot 2 holding any value above -1 unlocks a second page, giving eight owned
		// slots instead of four.
		if(m_fz.g_GameData.nMyPItemEquip[2]>-1)
		{
			nMyItemSocket = 8;
		}
		else
		{
			nMyItemSocket = 4;
		}
		
		// Any menu number other than 1 clears the arcade flag.
		if(fromMenuNo == 1)
		{
			 m_bIsFromArcade = true;
		}
		else
		{
			 m_bIsFromArcade = false;
		}
		
	}// InitGeneralShop()
	
	/**
	 * Routes a touch by mode. Modes 0, 1 and 4 go to the shop's own hit-testing, and modes 2 and 3
	 * go to the delegate screens. A delegate result of 1 switches back to the catalogue, and that
	 * 1 is still returned to the caller.
	 */
	public int handleGeneralShopEventTouch(int touchX, int touchY)
	{
		int retVal = 0;
		
		switch( nGeneralKeyIndex ) 
		{
			case 0 :
			case 1 :
			case 4:
				retVal = GeneralShopKey2Touch( touchX, touchY );
				break;
			case 2 :
				retVal = m_fz.m_myroom.handleMyRoomEventTouch(touchX, touchY);
				
				if ( retVal==1 )
				{
					// The slot count is recomputed on the way back, because it depends on
					// nMyPItemEquip[2] and is otherwise set only in InitGeneralShop and the other
					// return paths.
					nGeneralKeyIndex = 0;
					
					if(m_fz.g_GameData.nMyPItemEquip[2]>-1)
					{
						nMyItemSocket = 8;
					}
					else
					{
						nMyItemSocket = 4;
					}
				}
				break;
			case 3 :
				retVal = m_fz.m_premiumshop.handlePremiumShopEventTouch(touchX, touchY);
				
				if( retVal==1 )
				{
					// Unlike the my-room exit, this also resets the shared scroll to item 0. The
					// catalogue cursor is not moved, so DarwBItemList replaces the text on the
					// next draw whenever the selected item is not item 0.
					m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll,g_cItemListEX[0], tShopRect);
					nGeneralKeyIndex = 0;
					if(m_fz.g_GameData.nMyPItemEquip[2]>-1)
					{
						nMyItemSocket = 8;
					}
					else
					{
						nMyItemSocket = 4;
					}
				}

				break;
		}// switch( nGeneralKeyIndex )
		
		return retVal;
	}
	
	/**
	 * Routes a key event by mode. Modes 0 and 1 go to GeneralShopKey2 and GeneralShopKey3. In
	 * modes 2 and 3, a clear key (event 0, code 23) that the delegate answers with 1 returns to
	 * the catalogue and is turned into 0, so it is not reported upward the way a bare clear in
	 * GeneralShopKey2 reports 1. Mode 4 and any other value return 0 without acting.
	 */
	public int handleGeneralShopEvent(int eventType, int keyCode, int state)
	{
		
		
		int retVal = 0;
		
		switch( nGeneralKeyIndex )
		{
			case 0:
				retVal = GeneralShopKey2( eventType, keyCode );
				break;
			case 1 :
				retVal = GeneralShopKey3( eventType, keyCode );
				break;
			case 2 :
				
					retVal = m_fz.m_myroom.handleMyRoomEvent(eventType, keyCode, state);
					
					if ( retVal==1 )
					{
						switch( eventType ) 
						{
							case 0 :
								switch( keyCode ) 
								{
								case 23:
										Log.d("KEY_CLR", "KEY_CLR");
										
										nGeneralKeyIndex = 0;
										// Slot count re-read here for the same reason as on the
										// touch path: slot 2 of the equipment array decides it.
										nMyItemSocket = (m_fz.g_GameData.nMyPItemEquip[2]>-1) ? 8 : 4;
										retVal = 0;
								}
								break;
						}
					}
				
				
				break;
			case 3 :
				
				retVal = m_fz.m_premiumshop.handlePremiumShopEvent(eventType, keyCode, state);
				
				if ( retVal==1 )
				{
					switch( eventType ) 
					{
						case 0 :
							switch( keyCode ) 
							{
							case 23:
									nGeneralKeyIndex = 0;
									nMyItemSocket = (m_fz.g_GameData.nMyPItemEquip[2]>-1) ? 8 : 4;
									retVal = 0;
							}
							break;
					}
				}
				
				break;
		}// switch( nGeneralKeyIndex )
		
		return retVal;
	}// int handleGeneralShopEvent()
	
	/**
	 * Per-frame entry point. With bBG true it draws background image 3283 and calls the delegates'
	 * update methods; with bBG false it calls their draw methods instead. In catalogue, owned-list
	 * and popup modes the shop list is drawn whichever bBG is passed.
	 */
	public void UpdateGeneralShop(boolean bBG)
	{
		if(bBG==true)
		{
			// 背景表示
			m_fz.m_sprite.DrawImageByID(3283, 0, 0, m_fz.frameBuffer);
		}
		
		if(nGeneralKeyIndex == 2)
		{
			if(bBG==true)
			{
				m_fz.m_myroom.UpdateMyRoom();
			}
			else
			{
				m_fz.m_myroom.DrawMyRoom();
			}
		}
		else if(nGeneralKeyIndex == 3)
		{
			if(bBG==true)
			{	
				Log.d("1", "1");
				
				m_fz.m_premiumshop.UpdatePremiumShop();
			}
			else
			{
				Log.d("2", "2");
				
				// Only the premium-shop draw path adds the touch pad here. The shop list draws its
				// own touch pad in DarwBItemList.
				m_fz.m_menu.DrawTouchPad();
				m_fz.m_premiumshop.DrawPremiumShop();
			}
		}
		else
		{
			Log.d("3", "3");
			DarwBItemList();
		}
		
	}//UpdateGeneralShop()

	/**
	 * Draws the whole shop panel: the balance, six-wide catalogue rows, the four visible owned
	 * slots, the scrollbar, and the cursor with price and name for the active list. It then draws
	 * the description scroll and any popup last, so they sit on top.
	 */
	void DarwBItemList()
	{
		String _str;
		int		ix = FortressZero.SPR_BASE_DX;
		int		iy = 0;
		int 	itemNum;
		
		int x = 0;
		int	y = 0;
		int w = 0;
		int h = 0;
		// Selected catalogue index. For example, with top row 2 and the cursor on row 1, column 3,
		// the index is (1 + 2) * 6 + 3 = 21. In mode 1 it is replaced by the owned item's index.
		itemNum = (nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET+nGeneralKey[1] ;
		
		m_fz.m_menu.DrawTouchPad();
		m_fz.m_sprite.DrawSprite3(m_fz.g_SprGeneralShop01, ix, iy, m_fz.frameBuffer, 0, 0, true);
		
		m_fz.m_graphics.SetColor(255,255,255);
		// 所持金額
		_str = "" + m_fz.g_GameData.nPoint;
		m_fz.m_graphics.DrawStringNew( m_fz.frameBuffer,ix+265,iy+110, _str ,_str.length()); 
		m_fz.m_sprite.DrawImageByID2(2708, ix+315, iy+109, 0, 0, m_fz.frameBuffer);
		
		// 一般アイテムリスト表示
		for( int _j = 0; _j < 2; _j++){
			for( int _i = 0; _i < MAX_B_ITEMLIST_WIDTH_SOCKET; _i++){
				if( ((nGItemListFirst+_j)*MAX_B_ITEMLIST_WIDTH_SOCKET+_i) < MAX_B_ITEM )
				{
					// ジェネラルアイテム一覧表示
					int _index = (_i + (nGItemListFirst+_j)*MAX_B_ITEMLIST_WIDTH_SOCKET);
					m_fz.m_graphics.DrawIndexImage( (short)2643,g_tItemRect, _index,
							ix+150+_i*30,iy+135+_j*28,m_fz.frameBuffer );
				}
			}
		}
		
		// 所持アイテムリスト表示
		for( int _i = 0; _i < MAX_MY_ITEMLIST_WIDTH_SOCKET; _i++){
			// Owned slots store index + 1. A value of 0 draws the empty-slot clip image instead of
			// an icon, and other values draw icon value - 1.
			if( m_fz.g_GameData.nMyGItem[nMyItemListFirst + _i] == 0){
				x =ix + 195 + _i*30; 
				y =iy + 193;
				w = 19; 
				h = 19; 
				
				// 空白
				m_fz.m_sprite.DrawClipImageByID( 2681,
						x,y,
						w,h,32 ,2,m_fz.frameBuffer );
			}else{
				// アイテム表示
				m_fz.m_graphics.DrawIndexImage( (short)2643, g_tItemRect, (short)m_fz.g_GameData.nMyGItem[nMyItemListFirst + _i]-1,
						ix+195 + _i*30,iy+193,m_fz.frameBuffer );
			}
		}
		
		// スクロールバー表示
		m_fz.m_sprite.DrawImageByID2(2644, ix+339, 113+nGItemListFirst*(5+45-m_fz.m_sprite.GetImageHeightByID(2644))/2+nGItemListFirst+iy, 0, 0, m_fz.frameBuffer);
		
		// Two nested red rectangles frame the cursor cell on the same 30 px column and 28 px row
		// spacing as the icons.
		if( nGeneralKeyIndex == 0 ){
			// 一般アイテムリストカーソル表示
			m_fz.m_graphics.SetColor( 255,0,0 );
			m_fz.m_graphics.DrawRect(149+nGeneralKey[1]*30+ix,
					134+nGeneralKey[0]*28+iy,20,20,m_fz.frameBuffer);
			m_fz.m_graphics.DrawRect(148+nGeneralKey[1]*30+ix,
					133+nGeneralKey[0]*28+iy,22,22,m_fz.frameBuffer);
			
			m_fz.m_graphics.SetColor(255,255,255);
			
			// アイテム価格
			int _intLen;
			
			// The price is printed only when IntLen2 returns 3 or 4. Both branches draw the same
			// string at the same place.
			_intLen = m_fz.m_util.IntLen2(nBItemPrice[itemNum]);
			
			if(_intLen==3)
			{
				_str = "" + nBItemPrice[itemNum] ;
				m_fz.m_graphics.DrawStringNew( m_fz.frameBuffer,ix+265,iy+223, _str ,_str.length()); 
			}
			else if(_intLen==4)
			{
				_str = "" + nBItemPrice[itemNum] ;
				m_fz.m_graphics.DrawStringNew( m_fz.frameBuffer,ix+265,iy+223, _str ,_str.length());
			}
			// アイテム名表示
			m_fz.m_graphics.DrawStringNew( m_fz.frameBuffer,ix+140,iy+245, g_cGItemListName[itemNum] ,g_cGItemListName[itemNum].length() ); 
	
			// The scroll is re-initialised only when the selection's description differs from the
			// scroll's text, so an unchanged selection is not restarted every frame.
			if( !g_cItemListEX[itemNum].equals(m_fz.m_textScroll.text) )
				m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll,g_cItemListEX[itemNum], tShopRect);
			
			
		}
		else if( nGeneralKeyIndex == 1 ){
			// 所持アイテムリストカーソル表示
			m_fz.m_graphics.SetColor( 255,0,0 );
			
			// The owned cursor is offset 15 px right of the owned icons' 30 px grid. Its row comes
			// from nGeneralKey[2].
			m_fz.m_graphics.DrawRect(179+nGeneralKey[3]*30+15+ix,
					191+nGeneralKey[2]*22+iy,20,20,m_fz.frameBuffer);
			m_fz.m_graphics.DrawRect(178+nGeneralKey[3]*30+15+ix,
					191+nGeneralKey[2]*22+iy,22,22,m_fz.frameBuffer);
			
			// In mode 1, itemNum becomes the owned slot's index, or -1 for an empty slot. -1
			// suppresses the name, the sell price and, further down, the description scroll.
			itemNum = m_fz.g_GameData.nMyGItem[nGeneralKey[3] + nMyItemListFirst]-1;
			m_fz.m_graphics.SetColor(255,255,255);
	
			if( itemNum != -1 )
			{
				// アイテム名表示
				m_fz.m_graphics.DrawStringNew( m_fz.frameBuffer,ix+140,iy+245, g_cGItemListName[itemNum] ,g_cGItemListName[itemNum].length() ); 
				
				m_fz.m_graphics.SetColor(255,255,255);
				
				// 売却価格
				int _intLen;
				// The sell price is half the purchase price, rounded down by the shift. For
				// example, 1400 gives 700.
				int _num = (int)(nBItemPrice[itemNum]>>1);
				_intLen = m_fz.m_util.IntLen2(_num);
				
				if(_intLen==3)
				{
					_str = "" + _num;
					m_fz.m_graphics.DrawStringNew( m_fz.frameBuffer,ix+265,iy+223, _str ,_str.length()); 
				}
				else if(_intLen==4)
				{
					_str = "" + _num;
					m_fz.m_graphics.DrawStringNew( m_fz.frameBuffer,ix+265,iy+223, _str ,_str.length());
				}
			}
		}
		
		// The currency icon beside the price line is drawn in every mode, even when no price was
		// printed.
		m_fz.m_sprite.DrawImageByID2(2708, ix+315, iy+222, 0, 0, m_fz.frameBuffer);
		
		// In mode 0 itemNum is a catalogue index and never -1, so only an empty owned slot in mode
		// 1 hides the scroll.
		if( itemNum != -1 )
		{
			m_fz.m_graphics.DrawTextScroll(m_fz.m_textScroll);
			
		}
		
		// Popups are drawn last. The first DrawPopupAnd argument is 2 for the yes/no confirm and 1
		// for single-button notices.
		if( nGeneralKeyIndex == 0)
		{
			switch( nGShopPopup)
			{
				case 1 :
					m_fz.m_menu.DrawPopupAnd(2, FortressZero.fRes.getString(R.string.jp_1155), 0);
					break;
				case 5 :
					m_fz.m_menu.DrawPopupAnd(1, FortressZero.fRes.getString(R.string.jp_1156), 0);
	
					break;
	
				case 7 :
					m_fz.m_menu.DrawPopupAnd(1, FortressZero.fRes.getString(R.string.jp_1157), 0);
	
					break;
				case 8 :
					m_fz.m_menu.DrawPopupAnd(1, FortressZero.fRes.getString(R.string.jp_1158), 0);
	
					break;
				case 10 :
					m_fz.m_menu.DrawPopupAnd(1, FortressZero.fRes.getString(R.string.jp_1079), 0);
	
					break;
			}

		}else if(nGeneralKeyIndex == 1 ){
			
			switch( nGShopPopup)
			{
				case 1 :
					m_fz.m_menu.DrawPopupAnd(2, FortressZero.fRes.getString(R.string.jp_1160), 0);
					break;
				case 5 :
					m_fz.m_menu.DrawPopupAnd(1, FortressZero.fRes.getString(R.string.jp_1161), 0);
					break;
				case 10 :
					m_fz.m_menu.DrawPopupAnd(1, FortressZero.fRes.getString(R.string.jp_1161), 0);
					break;
			}

		}else if( nGeneralKeyIndex == 4 ){
			// Mode 4 shows its popup on every draw until GeneralShopKey2Touch sees a touch inside
			// m_fz.PopupSEL.
			m_fz.m_menu.DrawPopupAnd(1, FortressZero.fRes.getString(R.string.jp_1081), 0);
		}
		
	}// DarwBItemList()
	

	
	/**
	 * Carries out a buy or sell once popup state 3 has been reached, then switches to popup 5. In
	 * mode 3, each call instead runs the premium shop's processing.
	 */
	public void ProcessGeneralShop()
	{
		
		
		if( nGeneralKeyIndex == 0 )
		{
			if( nGShopPopup == 3)
			{
				// Buy: the item goes into the first empty slot among the first nMyItemSocket. The
				// slot first holds the bare catalogue index so the price can be read through it,
				// then is incremented to the stored index + 1 form. For example, index 8 costs
				// 1400 and leaves 9 in the slot. GeneralShopKey2 reaches state 3 only after
				// finding a free slot and enough points.
				int _i = 0;
				for( _i = 0; _i < nMyItemSocket; _i++){
					if( m_fz.g_GameData.nMyGItem[_i] == 0){
						// A catalogue index of at most 27 fits the byte cast.
						m_fz.g_GameData.nMyGItem[_i] = (byte) ((nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET+nGeneralKey[1]);
						m_fz.g_GameData.nPoint -= nBItemPrice[m_fz.g_GameData.nMyGItem[_i]];
						m_fz.g_GameData.nMyGItem[_i]++;
						break;
					}
				}
				m_fz.m_init.SaveData();
				
				nGShopPopup = 5;
			}
		}else if( nGeneralKeyIndex == 3 )
		{
			m_fz.m_premiumshop.ProcessPremiumShop();
		}
		else
		{
			// Sell in any other mode: the slot under the owned cursor pays half its price and is
			// cleared. For example, a slot holding 14 (index 13, price 5600) adds 2800 points.
			if( nGShopPopup == 3)
			{
				// 売却
				m_fz.g_GameData.nPoint += (int)(nBItemPrice[m_fz.g_GameData.nMyGItem[nGeneralKey[3]+nMyItemListFirst]-1]>>1); 
				m_fz.g_GameData.nMyGItem[nGeneralKey[3]+nMyItemListFirst] = 0;
				m_fz.m_init.SaveData();
				nGShopPopup = 5;
			}
			
			
		}
	}// ProcessGeneralShop()
	
	/**
	 * Hit-tests touches for modes 0, 1 and 4. It returns 0xff when nothing applies. Otherwise it
	 * returns the codes the key handlers read: 16 confirm, 23 clear, and 12-15 for the up, down,
	 * left and right key pairs. Cursor and list-switch changes are applied here directly and not
	 * returned.
	 */
	int GeneralShopKey2Touch(int touchX, int touchY)
	{
		int retVal = 0xff;
		int nPro = 0;
		boolean bMyItem=false;
		
		// Rectangle table. 0-11 are the two visible catalogue rows and 12-17 zero-size
		// placeholders. 18 and 23 are the owned-page toggles on either side of owned slots 19-22.
		// 24-26 are the buttons under the panel: premium shop, confirm and clear. 27-32 are the
		// shared OK, CLR and direction pads, and 33-34 scroll the catalogue.
		int rectCnt = 35;
		FortressZero.RECT2[] rect = { 
				m_fz.new RECT2(140+FortressZero.SPR_BASE_DX,127,174+FortressZero.SPR_BASE_DX,160) ,
				m_fz.new RECT2(174+FortressZero.SPR_BASE_DX,127,204+FortressZero.SPR_BASE_DX,160) ,
				m_fz.new RECT2(204+FortressZero.SPR_BASE_DX,127,234+FortressZero.SPR_BASE_DX,160) ,
				m_fz.new RECT2(234+FortressZero.SPR_BASE_DX,127,264+FortressZero.SPR_BASE_DX,160) ,
				m_fz.new RECT2(264+FortressZero.SPR_BASE_DX,127,294+FortressZero.SPR_BASE_DX,160) ,
				m_fz.new RECT2(294+FortressZero.SPR_BASE_DX,127,324+FortressZero.SPR_BASE_DX,160) ,
				
				m_fz.new RECT2(140+FortressZero.SPR_BASE_DX,160,174+FortressZero.SPR_BASE_DX,187) ,
				m_fz.new RECT2(174+FortressZero.SPR_BASE_DX,160,204+FortressZero.SPR_BASE_DX,187) ,
				m_fz.new RECT2(204+FortressZero.SPR_BASE_DX,160,234+FortressZero.SPR_BASE_DX,187) ,
				m_fz.new RECT2(234+FortressZero.SPR_BASE_DX,160,264+FortressZero.SPR_BASE_DX,187) ,
				m_fz.new RECT2(264+FortressZero.SPR_BASE_DX,160,294+FortressZero.SPR_BASE_DX,187) ,
				m_fz.new RECT2(294+FortressZero.SPR_BASE_DX,160,324+FortressZero.SPR_BASE_DX,187) ,
				
				m_fz.new RECT2(0, 0, 0, 0),
				m_fz.new RECT2(0, 0, 0, 0),
				m_fz.new RECT2(0, 0, 0, 0),
				m_fz.new RECT2(0, 0, 0, 0),
				m_fz.new RECT2(0, 0, 0, 0),
				m_fz.new RECT2(0, 0, 0, 0),
				
				m_fz.new RECT2(182+FortressZero.SPR_BASE_DX,191,185+FortressZero.SPR_BASE_DX,216) ,
				m_fz.new RECT2(189+FortressZero.SPR_BASE_DX,191,219+FortressZero.SPR_BASE_DX,216) ,
				m_fz.new RECT2(219+FortressZero.SPR_BASE_DX,191,249+FortressZero.SPR_BASE_DX,216) ,
				m_fz.new RECT2(249+FortressZero.SPR_BASE_DX,191,279+FortressZero.SPR_BASE_DX,216) ,
				
				m_fz.new RECT2(279+FortressZero.SPR_BASE_DX,191,309+FortressZero.SPR_BASE_DX,216) ,
				m_fz.new RECT2(322+FortressZero.SPR_BASE_DX,191,345+FortressZero.SPR_BASE_DX,216) ,
				
				m_fz.new RECT2(130+FortressZero.SPR_BASE_DX, 282,200+FortressZero.SPR_BASE_DX,310),
				m_fz.new RECT2(200+FortressZero.SPR_BASE_DX, 282, 285+FortressZero.SPR_BASE_DX, 310),
				m_fz.new RECT2(285+FortressZero.SPR_BASE_DX, 282, 355+FortressZero.SPR_BASE_DX, 310),
				
				m_fz.new RECT2( FortressZero.TOUCH_OK_X1,FortressZero.TOUCH_OK_Y1,FortressZero.TOUCH_OK_X2, FortressZero.TOUCH_OK_Y2),
				m_fz.new RECT2( FortressZero.TOUCH_CLR_X1,FortressZero.TOUCH_CLR_Y1,FortressZero.TOUCH_CLR_X2, FortressZero.TOUCH_CLR_Y2),
				
				m_fz.new RECT2( FortressZero.TOUCH_UP_X1,FortressZero.TOUCH_UP_Y1,FortressZero.TOUCH_UP_X2, FortressZero.TOUCH_UP_Y2),
				m_fz.new RECT2( FortressZero.TOUCH_DOWN_X1,FortressZero.TOUCH_DOWN_Y1,FortressZero.TOUCH_DOWN_X2, FortressZero.TOUCH_DOWN_Y2),
				m_fz.new RECT2( FortressZero.TOUCH_LEFT_X1,FortressZero.TOUCH_LEFT_Y1,FortressZero.TOUCH_LEFT_X2, FortressZero.TOUCH_LEFT_Y2),
				m_fz.new RECT2( FortressZero.TOUCH_RIGHT_X1,FortressZero.TOUCH_RIGHT_Y1,FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2),
				
				m_fz.new RECT2(320+FortressZero.SPR_BASE_DX, 90,355+FortressZero.SPR_BASE_DX,150),
				m_fz.new RECT2(320+FortressZero.SPR_BASE_DX, 150,355+FortressZero.SPR_BASE_DX,190),

		};
	
		
		
		// In mode 4 only a touch inside the popup's select area returns to the catalogue. Any
		// other touch returns 0xff.
		if(nGeneralKeyIndex == 4)
		{
			FortressZero.RECT2 rectCenter = m_fz.PopupSEL;
			
			if(m_fz.m_util.CheckTouchPosition(rectCenter,touchX,touchY))
			{
				nGeneralKeyIndex = 0;
			}
		}
		else if( nGShopPopup == 0 )
		{
		
			// The loop does not stop at the first hit, so every rectangle containing the point
			// acts in turn. The cursor clamp at the end runs once for each rectangle tested.
			for (int i = 0;i< rectCnt;i++)
			{
				if(m_fz.m_util.CheckTouchPosition(rect[i],touchX,touchY))
				{
					switch (i)
					{
						// Cells 0-17 share one pattern. In the catalogue, tapping the cell under
						// the cursor confirms (16) and tapping any other cell moves the cursor
						// there. From the owned list, a tap only sets nPro 2 to switch back. The
						// match uses the visible position row * 6 + column, not the scrolled
						// index, so it works at any scroll offset.
						case 0:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
									
								}
								else
								{
									nGeneralKey[0] = 0;
									nGeneralKey[1] = 0;
								}
							}
							else
							{
								nPro = 2;
							}
							
						}	
						break;
						
						case 1:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 0;
									nGeneralKey[1] = 1;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
	
						case 2:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 0;
									nGeneralKey[1] = 2;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
						
						case 3:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 0;
									nGeneralKey[1] = 3;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
						
						case 4:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 0;
									nGeneralKey[1] = 4;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
						
						case 5:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 0;
									nGeneralKey[1] = 5;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
					
						case 6:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 1;
									nGeneralKey[1] = 0;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
		
						case 7:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 1;
									nGeneralKey[1] = 1;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
						
						case 8:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 1;
									nGeneralKey[1] = 2;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
						
						case 9:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 1;
									nGeneralKey[1] = 3;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;

						case 10:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 1;
									nGeneralKey[1] = 4;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
						
						case 11:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 1;
									nGeneralKey[1] = 5;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
						
						case 12:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 2;
									nGeneralKey[1] = 0;
								}
									
							}
							else
							{	
								nPro = 2;
							}
						}
						break;
						
						case 13:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 2;
									nGeneralKey[1] = 1;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
						
						case 14:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 2;
									nGeneralKey[1] = 2;
								}
									
							}
							else
							{
								
								nPro = 2;
							}
						}
						break;
						
						case 15:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 2;
									nGeneralKey[1] = 3;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
						
						case 16:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 2;
									nGeneralKey[1] = 4;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
						
						case 17:
						{
							if( nGeneralKeyIndex != 1 )
							{
								if( nGeneralKey[0]*6 + nGeneralKey[1] == i )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[0] = 2;
									nGeneralKey[1] = 5;
								}
									
							}
							else
							{
								nPro = 2;
							}
						}
						break;
						
						// Page toggle: with eight slots it flips nMyItemListFirst between 0 and 4;
						// with four slots nothing moves. From the catalogue, the first tap only
						// switches to the owned list through nPro 1.
						case 18:
						{
							bMyItem = true;
							
							if( nGeneralKeyIndex != 0 ){
								if(nMyItemSocket==8)
								{
									if(nMyItemListFirst == 4)
									{
										nMyItemListFirst = 0;
									}
									else
									{
										nMyItemListFirst = 4;
									}
								}
	
							}else{
								nPro = 1;
							}
						}
						break;
						
						// Owned slots 19-22 follow the catalogue pattern against nGeneralKey[3].
						// Tapping the selected slot confirms and tapping another selects it. From
						// the catalogue, the first tap only switches lists and leaves the owned
						// cursor where it was.
						case 19:
						{
							bMyItem = true;
							
							if( nGeneralKeyIndex != 0 )
							{
								if( nGeneralKey[3] == 0 )
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[3] = 0;
								}
									
							}
							else
							{
								nPro = 1;
							}
						}
						break;
						
						case 20:
						{
							bMyItem = true;
							
							if( nGeneralKeyIndex != 0 )
							{
								if( nGeneralKey[3] == 1)
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[3] = 1;
								}
									
							}
							else
							{
								nPro = 1;
							}
						}
						break;
						
						case 21:
						{
							bMyItem = true;
							
							if( nGeneralKeyIndex != 0 )
							{
								if( nGeneralKey[3] == 2)
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[3] = 2;
								}
									
							}
							else
							{
								nPro = 1;
							}
						}
						break;
						
						case 22:
						{
							bMyItem = true;
							
							if( nGeneralKeyIndex != 0 )
							{
								if( nGeneralKey[3] == 3)
								{
									retVal = 16;
								}
								else
								{
									nGeneralKey[3] = 3;
								}
									
							}
							else
							{
								nPro = 1;
							}
						}
						break;
						
						case 23:
						{
							bMyItem = true;
							
							if( nGeneralKeyIndex != 0 ){
								
								
								if(nMyItemSocket==8)
								{
									if(nMyItemListFirst == 4)
									{
										nMyItemListFirst = 0;
									}
									else
									{
										nMyItemListFirst = 4;
									}
								}
	
							}else{
								nPro = 1;
							}
						}
						break;
						
						case 24:
						{
							// Opens the premium shop. From then on, touches, keys and drawing go
							// to that object until it reports 1.
							m_fz.m_premiumshop.InitPremiumShop(0);
							nGeneralKeyIndex = 3;
						}
						break;
						
						case 25:
						{
							retVal = 16;
						}
						break;
						
						case 26:
						{
							retVal = 23;
						}
						break;
							
						case 27:
						{
							retVal = 16;
						}
						break;
						
						case 28:
						{
							retVal = 23;
						}
						break;
						
						case 29:
						{
							retVal = 12;
						}
						break;
						
						case 30:
						{
							retVal = 13;
						}
						break;
						
						case 31:
						{
							retVal = 14;
						}
						break;
						
						case 32:
						{
							retVal = 15;
						}
						break;
							
						case 33:
						{
							// Scrolling is held within rows 0 to 3, the same range the key handler
							// keeps.
							if( nGItemListFirst > 0 )
							{
								nGItemListFirst--;
							}
						}
						break;
					
						case 34:
						{
							if( nGItemListFirst < (MAX_B_ITEMLIST_HEIGHT-MAX_B_ITEMLIST_HEIGHT_SOCKET) )
							{
								nGItemListFirst++;
							}
						}
						break;
					}
				}
				
				// カーソルがアイテム数を超えたら最後のアイテムに合わせる
				if( (nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET+nGeneralKey[1] >= MAX_B_ITEM )
				{
					nGeneralKey[0] = MAX_B_ITEMLIST_HEIGHT_SOCKET - 1;
					nGeneralKey[1] = 3;
				}
			}
		
			// After hit-testing, the description follows the outcome. nPro 0 (staying in the same
			// list, or no hit at all) re-initialises the scroll for the list last tapped, and an
			// empty owned slot leaves the previous text.
			int _itemNum = 0; 
			if( nPro == 0)
			{
				// アイテムの説明文表示
				if(bMyItem)
				{
					
					_itemNum = m_fz.g_GameData.nMyGItem[nGeneralKey[3]+nMyItemListFirst]-1 ;
					
					if( _itemNum != -1 )
					{
						m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll,g_cItemListEX[_itemNum], tShopRect);
					}
				
					
				}
				else
				{
					// 一般アイテムリストカーソル表示
					_itemNum = (nGeneralKey[0]+nGItemListFirst) *MAX_B_ITEMLIST_WIDTH_SOCKET+nGeneralKey[1]  ;
				
					m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll,g_cItemListEX[_itemNum], tShopRect);
				}
			
			}
			else if(nPro == 1)
			{
				// 所持アイテムリストへ移動
				nGeneralKeyIndex = 1;
				
				
				// nPro 1 has switched to the owned list, so the description now comes from the
				// owned cursor's slot, if that slot is occupied.
				if(bMyItem)
				{
					_itemNum = m_fz.g_GameData.nMyGItem[nGeneralKey[3]+nMyItemListFirst]-1 ;
					if( _itemNum != -1 )
					{
						m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll,g_cItemListEX[_itemNum], tShopRect);
					}
					
				}
				else
				{
					_itemNum = (nGeneralKey[0]+nGItemListFirst) *MAX_B_ITEMLIST_WIDTH_SOCKET+nGeneralKey[1]  ;
					m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll,g_cItemListEX[_itemNum], tShopRect);
				}
				
			}
			else if(nPro == 2)
			{
				// nPro 2 returns to the catalogue. It reloads the private text box for the
				// catalogue item and resets the owned cursor and page to slot 0.
				nGeneralKeyIndex = 0;
	
				_itemNum = (nGeneralKey[0]+nGItemListFirst) *MAX_B_ITEMLIST_WIDTH_SOCKET+nGeneralKey[1]  ;
	
				m_fz.m_graphics.InitTextbox(textBox, textInfo, g_cItemListEX[_itemNum],-1,tShopRect,15);
				// テキストボックス文字色 0xffffff：白
				m_fz.m_graphics.SetTextboxColor(textBox, m_fz.m_graphics.SetColor(255, 255, 255));
	
				m_fz.m_graphics.SetTextboxFlag(textBox, 0x0010);
				
				nGeneralKey[3] = 0;
				nMyItemListFirst = 0;
			}
		}else if( nGShopPopup > 0 ){
			
			
			
			// Popup touch layout: 0 is the yes button, 1 the no button, and 2-7 the shared OK, CLR
			// and direction pads.
			int rectCnt2 = 8;
			FortressZero.RECT2[] rect2 = new FortressZero.RECT2[8];
			
			rect2[0] = m_fz.new RECT2(150+FortressZero.SPR_BASE_DX,236,238+FortressZero.SPR_BASE_DX,271);
			rect2[1] = m_fz.new RECT2(238+FortressZero.SPR_BASE_DX,236,330+FortressZero.SPR_BASE_DX,271);
			rect2[2] = m_fz.new RECT2( FortressZero.TOUCH_OK_X1,FortressZero.TOUCH_OK_Y1,FortressZero.TOUCH_OK_X2, FortressZero.TOUCH_OK_Y2);
			rect2[3] = m_fz.new RECT2( FortressZero.TOUCH_CLR_X1,FortressZero.TOUCH_CLR_Y1,FortressZero.TOUCH_CLR_X2, FortressZero.TOUCH_CLR_Y2);
			
			rect2[4] = m_fz.new RECT2( FortressZero.TOUCH_UP_X1,FortressZero.TOUCH_UP_Y1,FortressZero.TOUCH_UP_X2, FortressZero.TOUCH_UP_Y2);
			rect2[5] = m_fz.new RECT2( FortressZero.TOUCH_DOWN_X1,FortressZero.TOUCH_DOWN_Y1,FortressZero.TOUCH_DOWN_X2, FortressZero.TOUCH_DOWN_Y2);
			rect2[6] = m_fz.new RECT2( FortressZero.TOUCH_LEFT_X1,FortressZero.TOUCH_LEFT_Y1,FortressZero.TOUCH_LEFT_X2, FortressZero.TOUCH_LEFT_Y2);
			rect2[7] = m_fz.new RECT2( FortressZero.TOUCH_RIGHT_X1,FortressZero.TOUCH_RIGHT_Y1,FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2);
			
			// The confirm popup needs two taps on the same choice. The first tap selects yes or no
			// in g_bPopupYN, and tapping the already selected button returns 16, which the key
			// handlers read as that answer. Every other popup state returns 16 on any touch, which
			// closes 5, 7, 8 and 10.
			switch(nGShopPopup)
			{
				case 1:
					for( int i = 0; i < rectCnt2; i++ )
					{
						if (m_fz.m_util.CheckTouchPosition(rect2[i],touchX,touchY))
						{
							switch(i)
							{
							case 0:
								
								if(m_fz.g_bPopupYN)
								{
									retVal = 16;
								}
								else
								{
									m_fz.g_bPopupYN = true;
								}
								
								
								
								break;
							case 1:
								if(m_fz.g_bPopupYN)
								{
									m_fz.g_bPopupYN = false;
								}
								else
								{
									retVal = 16;
								}
								
								
								break;
							
							case 2:
								
								retVal = 16;
								break;
							case 3:
								
								retVal = 23;
								break;
								
							case 4:
								
								retVal = 12;
								break;
								
							case 5:
								retVal = 13;
								break;
								
							case 6:
								retVal = 14;
								break;
							
								
							case 7:
								retVal = 15;
								break;
								
							}
						}
					}
					break;
				default:
					retVal = 16;
					break;
			}
		}
		
		
		return retVal;
	}
	
	/**
	 * Key handler for the catalogue; it acts only on event type 0. 4/14 and 6/15 move the column
	 * and toggle yes/no in a confirm, 2/12 and 8/13 move rows, 5/16 confirms, 10 opens the premium
	 * shop and 23 clears. It returns 1 only for a clear with no popup, and 0 otherwise.
	 */
	int GeneralShopKey2(int EventType , int keyCode )
	{
		int retVal = 0;
		int _itemNum;
		switch( EventType )
		{
			case 0 :
				switch( keyCode )
				{
					case 4 :
					case 14 :
						switch( nGShopPopup)
						{
							case 0:
								int maxItemLen;
								// Length of the cursor's row: 6, except the last row, which has 28
								// - 24 = 4. So left from column 0 on the last row wraps to column
								// 3.
								if ((nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET+ MAX_B_ITEMLIST_WIDTH_SOCKET > MAX_B_ITEM)
								{
									maxItemLen = MAX_B_ITEM-(nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET;
								}
								else
								{
									maxItemLen = MAX_B_ITEMLIST_WIDTH_SOCKET;
								}
								
								if( nGeneralKey[1] > 0){
									nGeneralKey[1]--;
								}else{
									nGeneralKey[1] = maxItemLen-1;
								}
								break;
								
							case 1 :
								m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
								break;
						}
						break;
						
					case 5 :
					case 16 :
						switch( nGShopPopup )
					    {
						case 0:
							int i = 0;
							// Purchase checks run in order. With no free slot the result is popup
							// 7; next, too few points gives 8; otherwise the confirm popup 1
							// opens. For example, 500 points against item 2 at 1200 gives 8.
							for( i = 0; i < nMyItemSocket; i++){
								if( m_fz.g_GameData.nMyGItem[i] == 0){
									break;
								}
							}
							if( i < nMyItemSocket )
							{
								if( m_fz.g_GameData.nPoint >= nBItemPrice[ (nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET+nGeneralKey[1] ])
								{
									nGShopPopup = 1;
							
								}
								else
								{
									nGShopPopup = 8;
								}
							}
							else
							{
								nGShopPopup = 7;
							}
							break;
	
						// "Yes" hands over to ProcessGeneralShop through state 3, and "no" simply
						// closes the popup.
						case 1:
							if( m_fz.g_bPopupYN == true )
							{
								nGShopPopup = 3;
							}
							else
							{
								nGShopPopup = 0;
							}
							break;
	
						case 5:
							nGShopPopup = 0;
							m_fz.g_bPopupYN = false;
							break;
	
							
						case 7:
							nGShopPopup = 0;
							m_fz.g_bPopupYN = false;
							break;
						case 8:
							nGShopPopup = 0;
							m_fz.g_bPopupYN = false;
							break;
							
						case 10:
							nGShopPopup = 0;
							m_fz.g_bPopupYN = false;
							break;
						
					}
					break;
					
					case 6 :
					case 15 :
						switch( nGShopPopup)
						{
							case 0:
								int maxItemLen;
								if ((nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET+ MAX_B_ITEMLIST_WIDTH_SOCKET > MAX_B_ITEM)
								{
									maxItemLen = MAX_B_ITEM-(nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET;
								}
								else
								{
									maxItemLen = MAX_B_ITEMLIST_WIDTH_SOCKET;
								}
								
								if( nGeneralKey[1] < maxItemLen-1){
									nGeneralKey[1]++;
								}else{
									nGeneralKey[1] = 0;
								}
								break;
								
							case 1 :
								m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
								break;
						}
						break;
						
					case 2 :
					case 12 :
						switch( nGShopPopup )
					    {
	
						// Up moves the cursor row, else scrolls, else wraps to the bottom (row 1,
						// top row 3). The column is then clamped to that row's last item. For
						// example, column 5 on the top row wraps to 4 * 6 + 5 = 29, so the column
						// becomes 28 - 24 - 1 = 3.
						case 0:
							if( nGeneralKey[0] > 0){
								nGeneralKey[0]--;
							}else{
								if( nGItemListFirst > 0 ){
									nGItemListFirst--;
								}else{
									nGeneralKey[0] = MAX_B_ITEMLIST_HEIGHT_SOCKET-1;
									nGItemListFirst = MAX_B_ITEMLIST_HEIGHT-MAX_B_ITEMLIST_HEIGHT_SOCKET;
								}
							}
							
							if( (nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET+nGeneralKey[1]+1 > MAX_B_ITEM ){
								nGeneralKey[1] = MAX_B_ITEM-(nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET-1;
							}
	
							break;
						}
						break;
						
					case 8 :
					case 13 :
						switch( nGShopPopup )
					    {
	
						// Down past the last catalogue row switches to the owned list, keeping its
						// cursor. It loads that slot's description into the scroll and text box if
						// the slot is occupied, and returns early so the catalogue refresh below
						// does not overwrite it.
						case 0:
							if( nGeneralKey[0] < MAX_B_ITEMLIST_HEIGHT_SOCKET-1){
								nGeneralKey[0]++;
							}else{
								if( nGItemListFirst < (MAX_B_ITEMLIST_HEIGHT-MAX_B_ITEMLIST_HEIGHT_SOCKET) ){
									nGItemListFirst++;
								}else{
									
									nGeneralKeyIndex = 1;
									
									_itemNum = m_fz.g_GameData.nMyGItem[nGeneralKey[3]+nMyItemListFirst]-1 ;
									
									if( _itemNum != -1 )
									{
										m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll,g_cItemListEX[_itemNum], tShopRect);
										m_fz.m_graphics.InitTextbox(textBox, textInfo, g_cItemListEX[_itemNum],-1,tShopRect,15);
										// テキストボックス文字色 0xffffff：白
										m_fz.m_graphics.SetTextboxColor(textBox, m_fz.m_graphics.SetColor(255, 255, 255));
										m_fz.m_graphics.SetTextboxFlag(textBox, 0x0010);
									}
									return retVal;
								}
							}
	
							if( (nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET+nGeneralKey[1]+1 > MAX_B_ITEM ){
								nGeneralKey[1] = MAX_B_ITEM-(nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET-1;
							}
							break;
						}
						break;
					case 10:
						
						m_fz.m_premiumshop.InitPremiumShop(0);
						nGeneralKeyIndex = 3;
						
						break;

					// Clear with no popup returns 1. With any popup it only closes the popup. The
					// yes flag is reset either way, so the next confirm starts on "no".
					case 23:
						
						Log.d("KEY_CLR2"+nGShopPopup, "KEY_CLR2");
						switch( nGShopPopup )
						{
							case 0:
							retVal = 1;
							
							m_fz.g_bPopupYN = false;
							break;
							
							
							case 1:
							
							
							nGShopPopup = 0;
							
							break;
							
							case 5:
							
							nGShopPopup = 0;
							
							break;
							
							case 7:
							
							nGShopPopup = 0;
					
							break;
							case 8:
							
							nGShopPopup = 0;
							
							break;
							default:
							nGShopPopup = 0;
							break;
						}
						m_fz.g_bPopupYN = false;
						break;
						
					
	
				}
				// After every type-0 key, the scroll is re-initialised to the catalogue selection,
				// including after a clear or when a popup is open.
				_itemNum = (nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET+nGeneralKey[1]  ;
				m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll,g_cItemListEX[_itemNum], tShopRect);
				break;
		}
		return retVal;
	}// GeneralShopKey2()
	
	/**
	 * Key handler for the owned list; it acts only on event type 0. Keys 2/12 return to the
	 * catalogue, 4/14 and 6/15 move across slots and pages or toggle yes/no, 5/16 starts or
	 * answers a sell, 10 opens the premium shop and 23 clears. It returns 1 only for a clear with
	 * no popup.
	 */
	int GeneralShopKey3( int EventType , int keyCode )
	{
		int retVal = 0;
		int _itemNum;
		
		switch( EventType )
		{
			case 0 :
				switch( keyCode )
				{
				case 2 :
				case 12 :
					switch( nGShopPopup )
					{
					// Up returns to the catalogue. It points the scroll and text box at the
					// catalogue selection, resets the owned cursor and page, and returns directly
					// so the owned-description refresh below is skipped.
					case 0:
						// 一般アイテムリストへ戻る
						nGeneralKeyIndex = 0;
						
						_itemNum = (nGeneralKey[0]+nGItemListFirst)*MAX_B_ITEMLIST_WIDTH_SOCKET+nGeneralKey[1]  ;
						m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll,g_cItemListEX[_itemNum], tShopRect);
						
						m_fz.m_graphics.InitTextbox(textBox, textInfo, g_cItemListEX[_itemNum],-1,tShopRect,15);
						// テキストボックス文字色 0xffffff：白
						m_fz.m_graphics.SetTextboxColor(textBox, m_fz.m_graphics.SetColor(255, 255, 255));
						m_fz.m_graphics.SetTextboxFlag(textBox, 0x0010);
						
						nGeneralKey[3] = 0;
						nMyItemListFirst = 0;
						return 0;
					}
					break;
					
				case 5 :
				case 16 :
					switch( nGShopPopup )
					{
					case 0:
						// A sell confirm opens only for an occupied slot. Confirming on an empty
						// slot does nothing.
						if ( m_fz.g_GameData.nMyGItem[nGeneralKey[3] +nMyItemListFirst] != 0 ){
							nGShopPopup = 1;
						}
						break;
						
					case 1:
						if( m_fz.g_bPopupYN == true )
						{
							nGShopPopup = 3;
						}
						else
						{
							nGShopPopup = 0;
						}
						break;

					case 5:
						nGShopPopup = 0;
						m_fz.g_bPopupYN = false;
						break;
						
					case 10:
						nGShopPopup = 0;
						m_fz.g_bPopupYN = false;
						break;
					}// switch( nGShopPopup )
					
					break;
					
				
					
				case 6 :
				case 15 :
					switch( nGShopPopup )
					{
					case 0:
						
						// Right wraps across pages. Column 3 on page 0 with eight slots goes to
						// page 4, column 0 (because 0 < 8 - 4). On the last page, or with four
						// slots, it wraps to slot 0.
						if( nGeneralKey[3] < 3 )
						{
							nGeneralKey[3]++;
						}
						else
						{	
							
							
							
							if(nMyItemListFirst<nMyItemSocket-4)
							{
								nMyItemListFirst=4;
								nGeneralKey[3] =0;
							}
							else
							{
								nGeneralKey[3]=0;
								nMyItemListFirst = 0;
							}
							
							
						}
						nMyItemCursor = 1;
						nMyItemCursorCount = 3;
						break;

					case 1:
						m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
						break;
					}
					break;
					
				case 4 :
				case 14 :
					switch( nGShopPopup )
					{
					case 0:
						// Left mirrors right. Column 0 on page 4 goes to page 0, column 3. On page
						// 0 it goes to column 3 of the last page: nMyItemSocket - 4, which is 4
						// with eight slots or 0 with four.
						if( nGeneralKey[3] > 0 )
						{
							nGeneralKey[3] = nGeneralKey[3]-1;
						}
						else
						{
							if(nMyItemListFirst>0)
							{
								nMyItemListFirst=0;
								nGeneralKey[3] =3;
							}
							else
							{
								nGeneralKey[3]=3;
								nMyItemListFirst = nMyItemSocket-4;
							}
							
						}
						
						nMyItemCursor = -1;
						nMyItemCursorCount = 3;
						break;

					case 1:
						m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
						break;
					}
					break;

				case 23:
					// Clear with no popup returns 1 and leaves the owned cursor in place. With a
					// popup it only closes the popup. The yes flag is reset after either.
					switch( nGShopPopup )
				    {
					case 0:
						Log.d("KEY_CLR3"+nGShopPopup, "KEY_CLR3");
						
						retVal = 1;
						
						
						break;
						
					case 1:
						
						Log.d("KEY_CLR3"+nGShopPopup, "KEY_CLR3");
						
						nGShopPopup = 0;
						
						break;
					case 5:
						Log.d("KEY_CLR3"+nGShopPopup, "KEY_CLR3");
						nGShopPopup = 0;
						
						break;
						
					case 10:
						Log.d("KEY_CLR3"+nGShopPopup, "KEY_CLR3");
						nGShopPopup = 0;
						
						break;

					}
	
					m_fz.g_bPopupYN = false;
					break;
					
				case 10:
					
					m_fz.m_premiumshop.InitPremiumShop(0);
					nGeneralKeyIndex = 3;

					break;
				}
				
				// After every type-0 key except the early return, the scroll shows the selected
				// owned item. An empty slot leaves whatever text was there.
				_itemNum = m_fz.g_GameData.nMyGItem[nGeneralKey[3]+nMyItemListFirst]-1 ;
				
				if( _itemNum != -1 )
				{
					m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll,g_cItemListEX[_itemNum], tShopRect);
				}
				break;
			
		}
		return retVal;
	}// GeneralShopKey3()
	


}// public class GeneralShop
