/*
 * Drives the startup sequence and the title screen through m_nTitleState. States 1 to 4 show
 * full-screen images with a fade in and out, state 5 shows one image without a fade, and state 6
 * is the title with a blinking prompt, looping music and an exit popup. UpdateTitle draws the
 * state and counts m_nTitleFrameCount down each frame. ProcessTitle moves to the next state when
 * that count reaches exactly 0, and handleTitleEvent lets a key skip ahead. InitTitle must run
 * first: it resets the counters and either opens a blocking exit dialog or picks the starting
 * state. m_nPopupKey is shared by the input handlers and decides whether input exits, closes the
 * popup or passes on as a key.
 */
package com.fennovan.fz.free.menu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.kaf.GeneralException;
import com.kaf.KafManager;
import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;

public class FortressTitle {
	//タイトル画面
	public int m_nTitleState;
	
	/**
	 * Frames left in the current state. It is reset to TITLE_FRAME_COUNT on every change and
	 * serves both as the timer and as the fade position.
	 */
	private int m_nTitleFrameCount;
	
	private boolean m_bAuthFail;
	public int m_nAuthFail;
	
	private FortressZero m_fz;
	private int nPopup_title;
	/**
	 * Ensures the title music is started only once after each InitTitle.
	 */
	private boolean m_bIsTitleSoundPlay;
	/**
	 * 0 when no popup is open, TITLE_POPUP_EXIT while the exit question is shown, and
	 * TITLE_EXITDIALOG once the blocking exit dialog is open.
	 */
	int m_nPopupKey;
	
	private static final int TITLE_STATE_STEP0 = 0;
	private static final int TITLE_STATE_STEP1 = 1;
	private static final int TITLE_STATE_STEP2 = 2;
	private static final int TITLE_STATE_STEP3 = 3;
	private static final int TITLE_STATE_STEP4 = 4;
	private static final int TITLE_STATE_STEP5 = 5;
	private static final int TITLE_STATE_STEP6 = 6;
	
	//タイトルタイマーデフォカウント
	private static final int TITLE_FRAME_COUNT = 40;
	
	private static final int TITLE_POPUP_EXIT = 1;
	private static final int TITLE_EXITDIALOG = 2;
	
	
	public FortressTitle(FortressZero fz) {
		m_fz = fz;
		m_bAuthFail = false;
	}
	/**
	 * Cancels the view's timer and sets TITLE_EXITDIALOG, so the input handlers can only exit. It
	 * then shows a dialog whose one button calls MC_knlExit(0).
	 */
	public void ExitDialog(String message){
		m_fz.m_view.cancelTimer();
		m_nPopupKey = TITLE_EXITDIALOG;
		AlertDialog.Builder bld = new AlertDialog.Builder(m_fz);
		bld.setMessage(message);
		bld.setPositiveButton(FortressZero.fRes.getString(R.string.jp_1082), new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				m_fz.MC_knlExit(0);
			}
		});
		AlertDialog alert = bld.create();
		alert.setTitle("FortressZero");
		alert.show();
	}

	public void InitTitle(){
		//クリップを解除しておく
		m_fz.m_graphics.ResetClip();
		
		//モードを切り替える
		m_fz.g_nGameState = FortressZero.FORTRESS_TITLE;
		
		// Starts at the full count, so the first state opens with a complete fade-in.
		m_nTitleFrameCount = TITLE_FRAME_COUNT;
		m_bIsTitleSoundPlay = false;
		
		// 認証処理実行 (KAF認証は無効)
		if(1 == 2)
			m_nAuthFail = InitKaf();
		// Any nonzero code ends in an exit dialog. -2, -3, -4 and -6 each get their own message,
		// and any other nonzero value gets the general failure message.
		if(m_nAuthFail != 0){
			switch(m_nAuthFail){
				case -2:
				{
					String msg = FortressZero.fRes.getString(R.string.jp_1084);
					ExitDialog(msg);
				}
				break;
				case -3:
				{
					String msg = FortressZero.fRes.getString(R.string.jp_1085);
					ExitDialog(msg);
				}
				break;
				case -4:
				{
					String msg = FortressZero.fRes.getString(R.string.jp_1086);
					ExitDialog(msg);
				}
				break;
				case -6:
				{
					String msg = FortressZero.fRes.getString(R.string.jp_1087);
					ExitDialog(msg);
				}
				break;
				default: // 認証失敗
				{
					String msg = FortressZero.fRes.getString(R.string.jp_1083);
					ExitDialog(msg);
				}
				break;
			}
		}
		else{
			if(m_fz.g_bIsAppsInstall){
				String msg = FortressZero.fRes.getString(R.string.jp_1088);
				ExitDialog(msg);
			}
			else if(m_fz.g_bLogoPlay){
				m_nTitleState = TITLE_STATE_STEP6; // タイトルへ
			}
			else {
				m_nTitleState = TITLE_STATE_STEP3;
			}
		}
			
	}
	
	/**
	 * Returns -1 when Initialize throws one of the three caught exceptions, and its result
	 * otherwise; the value is logged in both cases.
	 */
	int InitKaf(){
		KafManager kafManager = KafManager.getInstance();
		int result = -1;
		try{
			final int COPYRIGHT_DISPLAY_NO = 1;
			result = kafManager.Initialize(m_fz.getApplicationContext(), COPYRIGHT_DISPLAY_NO);
		} catch(IllegalArgumentException e) {
			e.printStackTrace();
		} catch(GeneralException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		Log.i("InitKaf", "result:" + result);
		return result;
	}

	/**
	 * While the exit popup is up, the left button area calls GameExit, the right one closes the
	 * popup, and other taps do nothing. With the exit dialog open, any tap exits. Both cases
	 * return 0xff; otherwise the tap returns 16.
	 */
	public int handleMenuEventTouch(int x, int y) {
		int retVal = 0xff;
		
		if(m_nPopupKey == TITLE_POPUP_EXIT){
			FortressZero.RECT2 rectOk = m_fz.new RECT2(FortressZero.SPR_BASE_DX + 150, 236, FortressZero.SPR_BASE_DX + 238, 271); // 終了する
			FortressZero.RECT2 rectClr = m_fz.new RECT2(FortressZero.SPR_BASE_DX + 238, 236, FortressZero.SPR_BASE_DX + 330, 271); // 終了しない
			if(m_fz.m_util.CheckTouchPosition(rectOk, x, y)){ // 終了する
				m_fz.m_menu.GameExit();
			}
			else if(m_fz.m_util.CheckTouchPosition(rectClr, x, y)){
				m_nPopupKey = 0;
			}
		}
		else if(m_nPopupKey == TITLE_EXITDIALOG){
			m_fz.m_menu.GameExit();
		}
		else
			retVal = 16;

		return retVal;
	}
	
	public void handleTitleEvent(int nEvent, int keyCode, int nParam) {
		// On the title, key 23 opens the exit popup, or exits if the exit dialog is open. Any
		// other key under event 0 changes to the menu state.
		if(m_nTitleState == TITLE_STATE_STEP6) {
			switch(nEvent) {
				case 0:
					if(keyCode == 23){
						if(m_nPopupKey == TITLE_EXITDIALOG){
							m_fz.m_menu.GameExit();
						}
						else{
							m_nPopupKey = TITLE_POPUP_EXIT;
						}
					}
					else{	
						if(m_fz.g_GameData.nAuth == 0){
							m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
						}
						else{
							m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
						}						
					}
					break;
				default:
					break;
			}
		}
		else{
			// Before the title, event 0 or 3 skips to the next state. State 0 ignores it until
			// g_nAllFrame is above 20, and states 4 and 5 both jump to 6. Each skip restores the
			// full count so the new state fades in.
			switch(nEvent) {
				case 0:
				case 3:
					if(m_nTitleState == TITLE_STATE_STEP0){
						if(m_fz.g_nAllFrame > 20){
							m_nTitleState = TITLE_STATE_STEP1;
						}
					}else if(m_nTitleState == TITLE_STATE_STEP1){
						m_nTitleState = TITLE_STATE_STEP2;
						m_nTitleFrameCount = TITLE_FRAME_COUNT;
					}else if(m_nTitleState == TITLE_STATE_STEP2){
						m_nTitleState = TITLE_STATE_STEP3;
						m_nTitleFrameCount = TITLE_FRAME_COUNT;
					}else if(m_nTitleState == TITLE_STATE_STEP3){
						m_nTitleState = TITLE_STATE_STEP4;
						m_nTitleFrameCount = TITLE_FRAME_COUNT;
					}else if(m_nTitleState == TITLE_STATE_STEP4){
						m_nTitleState = TITLE_STATE_STEP6;
						m_nTitleFrameCount = TITLE_FRAME_COUNT;
					}else if(m_nTitleState == TITLE_STATE_STEP5){
						m_nTitleState = TITLE_STATE_STEP6;
						m_nTitleFrameCount = TITLE_FRAME_COUNT;
					}
					break;
				default:
					break;
				}
		}
	}
	
	public void UpdateTitle() {
		int m_nTitleImageId = 0;
		// 画像描画
		m_fz.m_graphics.SetColor(255,255,255);
		if(m_nTitleState == 6){
			m_fz.m_sprite.DrawImageByID2(506, m_fz.g_Screen.nWidthHalf, m_fz.g_Screen.nHeightHalf, 0, 22, m_fz.frameBuffer);
			// The prompt is visible on 5 of every 10 frames (remainders 5 to 9).
			if(m_fz.g_nAllFrame % 10 >= 5){ // "TAP TO START"を点滅
				m_fz.m_sprite.DrawImageByID2(507, m_fz.g_Screen.nWidthHalf, 270, 0, 22, m_fz.frameBuffer);
			}
			final String versionStr = "Ver.1.1.4";
			m_fz.m_graphics.DrawString(versionStr, m_fz.g_Screen.nWidth - 60, m_fz.g_Screen.nHeight - 18);
			if(m_nTitleFrameCount > 0)	m_nTitleFrameCount--;
			
			// Drawn after the title image, so the popup covers it.
			if(m_nPopupKey==TITLE_POPUP_EXIT){ //終了確認
				m_fz.m_menu.DrawPopupAnd(2, FortressZero.fRes.getString(R.string.jp_1080), 0);
			}
		}
		else if(m_nTitleState == 5){
			m_fz.m_graphics.DrawFillRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID2(505, m_fz.g_Screen.nWidthHalf, m_fz.g_Screen.nHeightHalf, 0, 22, m_fz.frameBuffer);
			// No fade here; the count only times the switch to state 6 in ProcessTitle.
			m_nTitleFrameCount--;
		}
		else{
			if(m_nTitleState == 1){
				m_nTitleImageId = 501;
			}else if(m_nTitleState == 2){
				m_nTitleImageId = 502;
			}else if(m_nTitleState == 3){
				m_nTitleImageId = 503;
			}else if(m_nTitleState == 4){
				m_nTitleImageId = 504;
			}

			if(m_nTitleState == 0){
				DrawKtInfo(); // Kt
			}else{
				m_fz.m_graphics.DrawFillRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);
				// 最初の表示画像
				if(m_nTitleState == 1){
					// State 1 places its image near the top-right corner, and states 2 to 4 centre
					// theirs.
					m_fz.m_sprite.DrawImageByID2((short)m_nTitleImageId, m_fz.g_Screen.nWidth - 104, 5, 0, 0, m_fz.frameBuffer);
				}
				else{
					m_fz.m_sprite.DrawImageByID2((short)m_nTitleImageId, m_fz.g_Screen.nWidthHalf, m_fz.g_Screen.nHeightHalf, 0, 22, m_fz.frameBuffer);
				}
				

				// フェードイン・フェードアウト
				if(m_nTitleFrameCount > TITLE_FRAME_COUNT-5){
					// Fade-in over the first five frames, with TITLE_FRAME_COUNT at 40. Count 40
					// gives alpha 255 (fully covered), 39 gives 205, and so on down to 55 at 36;
					// after that the image shows uncovered.
					m_fz.m_graphics.SetAlpha(255 - (TITLE_FRAME_COUNT-m_nTitleFrameCount) * 50);
					m_fz.m_graphics.DrawFillRectAlpha(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);
				}
				else if(m_nTitleFrameCount <= 5){
					// Fade-out over the last frames: count 5 gives alpha 5, 4 gives 55, and so on
					// up to 255 at 0, when ProcessTitle switches state.
					m_fz.m_graphics.SetAlpha(255 - m_nTitleFrameCount * 50);
					m_fz.m_graphics.DrawFillRectAlpha(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);
				}
				
				// Counts down every frame; ProcessTitle advances only when it equals 0.
				m_nTitleFrameCount--;
			}
		}

		
	}

	public void ProcessTitle() {
		// Each timed state moves on only at exactly 0 and resets the count for the next fade-in;
		// states 4 and 5 both lead to 6.
		if(m_nTitleState == 1){
			if(m_nTitleFrameCount == 0){
				m_nTitleState = TITLE_STATE_STEP2;
				m_nTitleFrameCount = TITLE_FRAME_COUNT;
			}
		}else if(m_nTitleState == 2){
			if(m_nTitleFrameCount == 0){
				m_nTitleState = TITLE_STATE_STEP3;
				m_nTitleFrameCount = TITLE_FRAME_COUNT;
			}
		}else if(m_nTitleState == 3){
			if(m_nTitleFrameCount == 0){
				m_nTitleState = TITLE_STATE_STEP4;
				m_nTitleFrameCount = TITLE_FRAME_COUNT;
			}
		}else if(m_nTitleState == 4){
			if(m_nTitleFrameCount == 0){
				m_nTitleState = TITLE_STATE_STEP6;
				m_nTitleFrameCount = TITLE_FRAME_COUNT;
			}
		}else if(m_nTitleState == 5){
			if(m_nTitleFrameCount == 0){
				m_nTitleState = TITLE_STATE_STEP6;
				m_nTitleFrameCount = TITLE_FRAME_COUNT;
			}
		}	else if(m_nTitleState == 6){
			// On the title, adFlag is set every frame, while the looping music starts only once,
			// guarded by m_bIsTitleSoundPlay.
			m_fz.adFlag = true;
			if(!m_bIsTitleSoundPlay){
				m_fz.m_sound.PlaySound(R.raw.bgm3, true);
				m_bIsTitleSoundPlay = true;
				
			}
			// ロゴ再生完了
			m_fz.g_bLogoPlay = true;
		}
		
	}

	public void DrawKtInfo(){}
}
