/*
 * Runs a four-step screen: step 0 shows a message, an underlined link line and yes/no buttons,
 * step 1 a second yes/no prompt, step 2 a sending screen and step 3 a failure notice with one
 * button. handleAuthEventTouch turns taps into key codes and may change m_bAgree or m_nStep
 * itself. handleAuthEvent acts on those codes. UpdateAuth draws the step named by m_nStep, using
 * the same centred offsets as the touch areas. Confirming with yes calls Auth, which connects and
 * sends, and SetAuthResult later moves on or shows step 3. InitAuth must run first to reset the
 * step and selection.
 */
package com.fennovan.fz.free.menu;

import android.graphics.Color;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;

public class FortressAuth{
	FortressZero m_fz;
	/**
	 * True when the left (yes) button is selected; the button images and the meaning of a confirm
	 * key both depend on it.
	 */
	boolean m_bAgree;
	/**
	 * 0 and 1 are yes/no prompts, 2 waits for the server, 3 is the failure screen.
	 */
	int m_nStep;

	public FortressAuth(FortressZero fz){
		this.m_fz = fz;
	}

	/**
	 * Loads the shared background sprite only if it is still null, then starts at step 0 with yes
	 * selected.
	 */
	public void InitAuth(){
		if(m_fz.g_SprCommonBg == null){
			m_fz.g_SprCommonBg = m_fz.m_sprite.GetSprite(m_fz.g_sprNameCommonBg, 0, 0);
		}
		m_bAgree = true;
		m_nStep = 0;
		// タッチパッド準備
		m_fz.InitDot();
	}

	public int handleAuthEventTouch(int x, int y) {
		// 0xff means the tap produced no key; OK maps to 16, the confirm code in handleAuthEvent,
		// and clear maps to 23.
		int key = 0xff;
		final int rectCnt = 10;
		FortressZero.RECT2[] rect = new FortressZero.RECT2[rectCnt];
		rect[0] = m_fz.new RECT2(FortressZero.TOUCH_OK_X1, FortressZero.TOUCH_OK_Y1, FortressZero.TOUCH_OK_X2, FortressZero.TOUCH_OK_Y2); // 決定
		rect[1] = m_fz.new RECT2(FortressZero.TOUCH_CLR_X1, FortressZero.TOUCH_CLR_Y1, FortressZero.TOUCH_CLR_X2, FortressZero.TOUCH_CLR_Y2); // クリア
		rect[2] = m_fz.new RECT2(FortressZero.TOUCH_UP_X1, FortressZero.TOUCH_UP_Y1, FortressZero.TOUCH_UP_X2, FortressZero.TOUCH_UP_Y2); // UP
		rect[3] = m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1, FortressZero.TOUCH_DOWN_Y1, FortressZero.TOUCH_DOWN_X2, FortressZero.TOUCH_DOWN_Y2); // DOWN
		rect[4] = m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1, FortressZero.TOUCH_LEFT_Y1, FortressZero.TOUCH_LEFT_X2, FortressZero.TOUCH_LEFT_Y2); // LEFT
		rect[5] = m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1, FortressZero.TOUCH_RIGHT_Y1, FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2); // RIGHT
		// sx and sy centre the background image on screen. Rectangles 6 to 9 are offsets from that
		// corner and must match the draw positions in UpdateAuth: yes at sx+22, no at sx+174, both
		// at sy+221.
		int sx = (m_fz.g_Screen.nWidth - m_fz.m_sprite.GetImageWidthByID(3284)) / 2;
		int sy = (m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(3284)) / 2;
		rect[6] = m_fz.new RECT2(sx + 22, sy + 221, sx + 22 + 50, sy + 221 + 41);
		rect[7] = m_fz.new RECT2(sx + 174, sy + 221, sx + 174 + 50, sy + 221 + 41);
		rect[8] = m_fz.new RECT2(sx + 94, sy + 221, sx + 94 + 50, sy + 221 + 41);
		// Covers the underlined line that step 0 draws at sy+50+120 = sy+170.
		rect[9] = m_fz.new RECT2(sx + 68, sy + 170, sx + 68+ 100, sy + 170 + 40);
		if(m_fz.m_util.CheckTouchPosition(rect[0], x, y)) key = 16;
		else if(m_fz.m_util.CheckTouchPosition(rect[1], x, y)) key = 23;
		else{
			// The loop does not stop at the first hit, so where rectangles overlap the last match
			// sets key; UP and DOWN (2, 3) reach default and give no key.
			for(int i=0; i<rectCnt; i++){
				if(m_fz.m_util.CheckTouchPosition(rect[i], x, y)){
					switch(i){
						case 4: key = 14; break;
						case 5: key = 15; break;
						// The first tap on yes only selects it; a tap on yes while it is already
						// selected sends 16.
						case 6:
							if(m_nStep <= 1){							
								if(m_bAgree){ // はい
									key = 16;
								}else{ // いいえ
									m_bAgree = true;
								}
							}
							break;
						// Works like yes: the first tap selects no, and a tap on the selected no
						// sends 16, which handleAuthEvent turns into a move to the menu.
						case 7:
							if(m_nStep <= 1){							
								if(m_bAgree){
									m_bAgree = false;
								}else{
									key = 16;
								}
							}
							break;
						// Step 3 draws its single button at sx+93, inside this rectangle.
						case 8: if(m_nStep == 3) key = 16; break;
						case 9: if(m_nStep == 0){ m_nStep = 1; m_bAgree = true; } break;
						default: break;
					}
				}
			}
		}
		return key;
	}

	/**
	 * Only keyEvent 0 is handled: 4/14 select yes, 6/15 select no, and 5/16 confirm. In step 2
	 * every key is ignored, so nothing is sent again while waiting.
	 */
	public void handleAuthEvent(int keyEvent, int keyCode, int intParam) {
		switch(keyEvent){
			case 0:
				switch(keyCode)
				{
					case 6:
					case 15: if(m_nStep <= 1) m_bAgree = false; break;
					case 4:
					case 14: if(m_nStep <= 1) m_bAgree = true; break;
					case 5:
					case 16:
						if(m_nStep <= 1){
							if(m_bAgree){
								Auth();
							}else{
								m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
							}
						}
						else if(m_nStep == 3) m_fz.ChangeMainState(FortressZero.FORTRESS_TITLE);
						break;
				}
				break;
		}
	}

	public void UpdateAuth() {
		FortressZero.RECT rect = m_fz.new RECT();
		// Clears to black every frame before drawing the centred background.
		m_fz.m_canvas.drawARGB(255, 0, 0, 0);
		int sx = (m_fz.g_Screen.nWidth - m_fz.m_sprite.GetImageWidthByID(3284)) / 2;
		int sy = (m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(3284)) / 2;
		// 背景画像
		m_fz.m_sprite.DrawImageByID(3284, sx, sy, m_fz.frameBuffer);
		// Text box inside the background. Step 0 later moves it down 120 and shrinks it to a
		// 30-pixel strip for the link line.
		rect.x = sx + 15;
		rect.y = sy + 50;
		rect.w = 206;
		rect.h = 150;
		if(m_nStep == 0){
			m_fz.m_sprite.DrawImageByID(3238, sx + 60, sy + 6, m_fz.frameBuffer);
			String tmpMsg = FortressZero.fRes.getString(R.string.jp_802);
			m_fz.m_graphics.DrawPopupText(rect, tmpMsg, false, 1, Color.rgb(0, 0, 0));
			rect.y += 120;
			rect.h -= 120;
			tmpMsg = FortressZero.fRes.getString(R.string.jp_803);
			// The underline flag lives on the shared paint, so it is cleared right after the link,
			// or later text would stay underlined.
			m_fz.m_paint.setUnderlineText(true);
			m_fz.m_graphics.DrawPopupText(rect, tmpMsg, false, 1, Color.rgb(0, 0, 0));
			m_fz.m_paint.setUnderlineText(false);
			short imgIdBtnYes=0, imgIdBtnNo=0; 
			// m_bAgree chooses one of two image pairs, so the drawn buttons follow the current
			// selection.
			if(m_bAgree){ // はい
				imgIdBtnYes = 3242;
				imgIdBtnNo = 3245;
			}else{
				imgIdBtnYes = 3243;
				imgIdBtnNo = 3244;
			}
			m_fz.m_sprite.DrawImageByID(imgIdBtnYes, sx+22, sy+221, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID(imgIdBtnNo, sx+174, sy+221, m_fz.frameBuffer);
		}
		else if(m_nStep == 1){
			m_fz.m_sprite.DrawImageByID(3239, sx + 41, sy + 6, m_fz.frameBuffer);
			String tmpMsg = FortressZero.fRes.getString(R.string.jp_804);
			m_fz.m_graphics.DrawPopupText(rect, tmpMsg, false, 1, Color.rgb(0, 0, 0));
			short imgIdBtnYes=0, imgIdBtnNo=0; 
			if(m_bAgree){ // はい
				imgIdBtnYes = 3242;
				imgIdBtnNo = 3245;
			}else{
				imgIdBtnYes = 3243;
				imgIdBtnNo = 3244;
			}
			m_fz.m_sprite.DrawImageByID(imgIdBtnYes, sx + 22, sy + 221, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID(imgIdBtnNo, sx + 174, sy + 221, m_fz.frameBuffer);
		}
		else if(m_nStep == 2){
			m_fz.m_sprite.DrawImageByID(3238, sx + 60, sy + 6, m_fz.frameBuffer);
			m_fz.m_graphics.DrawPopupText(rect, FortressZero.fRes.getString(R.string.jp_805), true, 1, Color.rgb(0, 0, 0));
		}
		else if(m_nStep == 3){
			m_fz.m_sprite.DrawImageByID(3238, sx + 60, sy + 6, m_fz.frameBuffer);
			String tmpMsg = FortressZero.fRes.getString(R.string.jp_806);
			m_fz.m_graphics.DrawPopupText(rect, tmpMsg, false, 1, Color.rgb(0, 0, 0));
			m_fz.m_sprite.DrawImageByID(3242, sx + 93, sy + 221, m_fz.frameBuffer);
		}
		m_fz.m_menu.DrawTouchPad(); // タッチパッド描画
	}
	
	public void Auth(){
		// Set before connecting so that UpdateAuth shows the sending screen. On success the step
		// stays at 2 until SetAuthResult is called; a failed connect or send goes to step 3.
		m_nStep = 2; // 送信中画面へ状態変更
		m_fz.m_rankingclient.qtNetInfo.nNetStatus = 1; // 認証モード
		if(m_fz.m_rankingclient.QTNetConnect()) {
			if(!m_fz.m_rankingclient.QTSendMsg(6)){
				// TODO 失敗報せる
				m_nStep = 3; // 失敗画面へ状態変更
			}
		}
		else{
			// TODO 失敗報せる
			m_nStep = 3;
		}
	}

	public void ProcessAuth() {}
	
	/**
	 * @brief 認証結果を設定する
	 * @param authResult 認証結果 (1: 成功)
	 */
	public void SetAuthResult(int authResult){
		// Only 1 is success. Any other value shows step 3, where confirming returns to the title.
		if(authResult == 1){
			m_fz.ChangeMainState(FortressZero.FORTRESS_SMS_CONFIRM);
			
		}
		else{
			// 認証失敗
			m_nStep = 3;
		}
	}
}
