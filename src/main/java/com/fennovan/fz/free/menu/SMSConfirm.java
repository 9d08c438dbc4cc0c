/*
 * Runs a modal SMS-agreement dialog in three steps: step 0 and step 1 each show a message with
 * yes/no buttons, and step 2 shows a waiting message after the request is sent.
 * handleSMSConfirmEventTouch turns screen touches into key codes, and handleSMSConfirmEvent
 * applies those codes to m_nStep and m_bAgree. UpdateSMSConfirm draws whichever step is current.
 * Confirm fills the ranking client's SMS request and sends it. SetSMSConfirmResult returns to the
 * main menu.
 */
package com.fennovan.fz.free.menu;

import android.graphics.Color;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;

public class SMSConfirm {
	/**
	 * Dialog step: 0 is the first message, 1 is the second message after one refusal, and 2 means
	 * the request has been sent and input is ignored.
	 */
	int m_nStep;
	/**
	 * Which button is highlighted. True selects the left (yes) button and false selects the right
	 * (no) button.
	 */
	boolean m_bAgree;

	FortressZero m_fz;

	public SMSConfirm(FortressZero fz) {
		m_fz = fz;
	}

	// SMSConfirm Initialize
	public void InitSMSConfirm() {
		m_nStep = 0;
		m_bAgree = false;
		// Resets shared dot state in the game object each time the dialog opens.
		m_fz.InitDot();
	}

	// SMSConfirm Event TouchID Processing
	public int handleSMSConfirmEventTouch(int x, int y) {
		// 255 means no key. It is returned when the touch hits no button, or when it only changes
		// the selection.
		int param1 = 255;

		int rectCnt = 8;
		FortressZero.RECT2[] rect = new FortressZero.RECT2[rectCnt];

		rect[0] = m_fz.new RECT2(FortressZero.TOUCH_OK_X1,		FortressZero.TOUCH_OK_Y1,	FortressZero.TOUCH_OK_X2,	FortressZero.TOUCH_OK_Y2);
		rect[1] = m_fz.new RECT2(FortressZero.TOUCH_CLR_X1,		FortressZero.TOUCH_CLR_Y1,	FortressZero.TOUCH_CLR_X2,	FortressZero.TOUCH_CLR_Y2);
		rect[2] = m_fz.new RECT2(FortressZero.TOUCH_UP_X1,		FortressZero.TOUCH_UP_Y1,	FortressZero.TOUCH_UP_X2,	FortressZero.TOUCH_UP_Y2);
		rect[3] = m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1,	FortressZero.TOUCH_DOWN_Y1,	FortressZero.TOUCH_DOWN_X2,	FortressZero.TOUCH_DOWN_Y2);
		rect[4] = m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1,	FortressZero.TOUCH_LEFT_Y1,	FortressZero.TOUCH_LEFT_X2,	FortressZero.TOUCH_LEFT_Y2);
		rect[5] = m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1,	FortressZero.TOUCH_RIGHT_Y1,	FortressZero.TOUCH_RIGHT_X2,	FortressZero.TOUCH_RIGHT_Y2);

		// The dialog image is centred on screen, so the button rectangles are offset from its
		// corner. For example, a 480-wide screen and a 240-wide image give sx = 120, and the yes
		// button then spans x 142 to 192.
		int sx = (m_fz.g_Screen.nWidth - m_fz.m_sprite.GetImageWidthByID(3284)) / 2;
		int sy = (m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(3284)) / 2;

		// These coordinates must match where UpdateSMSConfirm draws the yes/no images, or touches
		// will miss the buttons.
		rect[6] = m_fz.new RECT2(sx + 22,	sy + 221,	sx + 22+50,		sy + 221+41);
		rect[7] = m_fz.new RECT2(sx + 174,	sy + 221,	sx + 174+50,	sy + 221+41);

		//--------------------------------------------------------------
		// 터치 영역을 확인해서 해당 키로 변경시킨다. 
		//--------------------------------------------------------------
		if (m_fz.m_util.CheckTouchPosition(rect[0], x, y)) { // OK
			param1 = 0x10;
		} else if (m_fz.m_util.CheckTouchPosition(rect[1], x, y)) { // CANCEL
			param1 = 0x17;
		} else {
			// Indices 0 and 1 were already tested above, so in practice only the arrow and button
			// rectangles can match here.
			for (int i = 0; i < rectCnt; i++) {
				if (m_fz.m_util.CheckTouchPosition(rect[i], x, y)) {
					switch (i) {
						case 2: // UP
							param1 = 0x0C;
							break;
						case 3: // DOWN
							param1 = 0x0D;
							break;
						case 4: // LEFT
							param1 = 0x0E;
							break;
						case 5: // RIGHT
							param1 = 0x0F;
							break;
						case 6: // Agreed
							// Touching the already selected button confirms it as OK (0x10).
							// Touching the other button only moves the selection and returns 255.
							if(m_bAgree) {
								param1 = 0x10; // OK
							} else {
								m_bAgree = true;
							}
							break;
						case 7: // Not Agreed
							if(!m_bAgree) {
								param1 = 0x10; // OK
							} else {
								m_bAgree = false;
							}
							break;
						default :
							break;
					}
				}
			}
		}

		return param1;
	}

	public void handleSMSConfirmEvent(int type, int param1, int param2) {
		switch(type)
		{
		//TouchEvent
		case 0:
			switch(param1)
			{
			case 5:
			// Code 16 is the value of 0x10 that the touch handler returns for OK.
			case 16:
				if(m_nStep == 2)
					break;
				// Agreeing sends the request at either step. Refusing once moves to the second
				// message, and refusing again leaves for the menu.
				if(m_bAgree) {
					Confirm();
				} else {
					if(m_nStep == 0) {
						m_nStep = 1;
					} else {
						m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
					}
				}
				break;
			case 14:
			// Left/right (0x0E/0x0F) flip the selection only while buttons are shown. The
			// selection does not flip at step 2.
			case 15:
				if(m_nStep <= 1) {
					m_bAgree = !m_bAgree;
				}
			}
			break;
		}
	}

	// The site processing is executed.(Calculate)
	public void ProcessSMSConfirm() {
	}
	
	// SMSConfirm Update 
	public void UpdateSMSConfirm() {
		FortressZero.RECT rect = m_fz.new RECT();

		m_fz.m_graphics.SetColor(0, 0, 0);

		int sx = (m_fz.g_Screen.nWidth - m_fz.m_sprite.GetImageWidthByID(3284)) / 2;
		int sy = (m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(3284)) / 2;

		m_fz.m_sprite.DrawImageByID(3284, sx, sy, m_fz.frameBuffer);

		m_fz.m_sprite.DrawImageByID(3240, sx + 24, sy + 6, m_fz.frameBuffer);

		rect.x = sx + 15;
		rect.y = sy + 50;
		rect.w = 206;
		rect.h = 150;

		String tmpMsg = "";
		if (m_nStep == 0) {
			// Each step shows its own string resource, and step 2 draws no buttons.
			tmpMsg = FortressZero.fRes.getString(R.string.jp_1258);
			m_fz.m_graphics.DrawPopupText(rect, tmpMsg, false, 1, Color.rgb(0, 0, 0));

			short imgIdBtnYes;
			short imgIdBtnNo;

			// The two buttons swap between a highlighted and a plain image depending on m_bAgree.
			if(m_bAgree) {
				imgIdBtnYes = 3242;
				imgIdBtnNo = 3245;
			} else {
				imgIdBtnYes = 3243;
				imgIdBtnNo  = 3244;
			}
			m_fz.m_sprite.DrawImageByID(imgIdBtnYes,	sx + 22, sy + 221, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID(imgIdBtnNo,		sx + 174, sy + 221, m_fz.frameBuffer);
		} else if(m_nStep == 1) {
			tmpMsg = FortressZero.fRes.getString(R.string.jp_1259);
			m_fz.m_graphics.DrawPopupText(rect, tmpMsg, false, 1, Color.rgb(0, 0, 0));

			short imgIdBtnYes;
			short imgIdBtnNo;

			if(m_bAgree) {
				imgIdBtnYes = 3242;
				imgIdBtnNo = 3245;
			} else {
				imgIdBtnYes = 3243;
				imgIdBtnNo  = 3244;
			}
			m_fz.m_sprite.DrawImageByID(imgIdBtnYes,	sx + 22, sy + 221, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID(imgIdBtnNo,		sx + 174, sy + 221, m_fz.frameBuffer);
		} else if(m_nStep == 2) {
			tmpMsg = FortressZero.fRes.getString(R.string.jp_1260);
			m_fz.m_graphics.DrawPopupText(rect, tmpMsg, false, 1, Color.rgb(0, 0, 0));
		}

		m_fz.m_menu.DrawTouchPad();
	}

	public void Confirm() {
		// The step is set before sending, so further OK presses are ignored by the step-2 check in
		// handleSMSConfirmEvent.
		m_nStep = 2;

		// The request object is created lazily and then reused on later confirmations.
		if(m_fz.m_rankingclient.netValue.reqSmsConfirm == null)
			m_fz.m_rankingclient.netValue.reqSmsConfirm = m_fz.m_rankingclient.new REQSMSCONFIRM();

		// Copies the whole phone number into sNumber, so sNumber must be at least as long as
		// g_phoneNumber or arraycopy throws.
		System.arraycopy(m_fz.g_phoneNumber, 0, m_fz.m_rankingclient.netValue.reqSmsConfirm.sNumber, 0, m_fz.g_phoneNumber.length);
		m_fz.m_rankingclient.netValue.reqSmsConfirm.nAgreement = 1;
		m_fz.m_rankingclient.netValue.reqSmsConfirm.nSex = 0;
		String strTmp = "20000000";
		// Fills sBirth with a fixed eight-character string. The buffer needs room for those 8
		// bytes.
		System.arraycopy(strTmp.getBytes(), 0, m_fz.m_rankingclient.netValue.reqSmsConfirm.sBirth, 0, strTmp.length());

		// SMS確認メッセージ送信のためNetworkをセットアップ
		m_fz.m_rankingclient.qtNetInfo.nNetStatus = 1;
		// The send is attempted only if the connect succeeds. If either call fails, the dialog
		// returns to the menu.
		if(!m_fz.m_rankingclient.QTNetConnect() || !m_fz.m_rankingclient.QTSendMsg(7))
			m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
	}

	public void SetSMSConfirmResult(int smsResult) {
		// The result value is not examined. Every outcome returns to the menu.
		m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
	}
}
