/*
 * Runs the ranking screen: it loads a shared background sprite, draws the top three ranking
 * entries and the player's own entry, and handles a small popup state machine. Touching the
 * ranking button opens popup 1 with a 10-frame countdown. UpdateRank decrements that countdown
 * each frame while drawing, and ProcessRank sends the ranking request once it reaches zero,
 * switching to popup 2. Network popups or errors detected by CheckPupup force popup 3, a notice
 * that is closed only through its OK touch area. Leaving the screen always closes the network
 * connection before changing to the menu state.
 */
package com.fennovan.fz.free.network;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CRECT;

import java.util.ArrayList;

public class FortressRank {

	String m_sprNameRankBg;

	/**
	 * True while any popup covers the screen. While it is set, ordinary touches and the cancel key
	 * are ignored.
	 */
	boolean m_bIsRankPopup;
	/**
	 * Set once the ranking request has been sent, so ProcessRank does not send it again.
	 */
	boolean m_bIsRankSendMsg;
	/**
	 * Frames left before the request is sent. It starts at 10, and UpdateRank decrements it.
	 */
	int m_nPopupFrameCount;

	int m_nRankPopup;			// 어떤 팝업을 사용하는지

	/**
	 * Touch areas by index: 0 OK, 1 CLR, 2 to 5 arrows, 6 the ranking button, 7 a second button
	 * that also leaves.
	 */
	ArrayList<CRECT> m_Touclist;

	FortressZero m_fz;

	public FortressRank(FortressZero fz) {
		m_fz = fz;
	}

	public void InitRank() {
		m_sprNameRankBg = "spr/menu_rank_01.spd";
		// The sprite is kept on the shared game object and loaded only on first entry.
		if (m_fz.g_SprRank01 == null) {
			m_fz.g_SprRank01 = m_fz.m_sprite.GetSprite(m_sprNameRankBg, 0, 0);
		}
		m_bIsRankPopup = false;
		m_bIsRankSendMsg = false;
		m_nPopupFrameCount = 0;
		m_nRankPopup = 0;
		
		// 터치 영역 리스트
		m_Touclist = new ArrayList<CRECT>() {
			{
				add(new CRECT(FortressZero.TOUCH_OK_X1, FortressZero.TOUCH_OK_Y1, FortressZero.TOUCH_OK_X2, FortressZero.TOUCH_OK_Y2));
				add(new CRECT(FortressZero.TOUCH_CLR_X1, FortressZero.TOUCH_CLR_Y1, FortressZero.TOUCH_CLR_X2, FortressZero.TOUCH_CLR_Y2));
				add(new CRECT(FortressZero.TOUCH_UP_X1, FortressZero.TOUCH_UP_Y1, FortressZero.TOUCH_UP_X2, FortressZero.TOUCH_UP_Y2));
				add(new CRECT(FortressZero.TOUCH_DOWN_X1, FortressZero.TOUCH_DOWN_Y1,	FortressZero.TOUCH_DOWN_X2, FortressZero.TOUCH_DOWN_Y2));
				add(new CRECT(FortressZero.TOUCH_LEFT_X1, FortressZero.TOUCH_LEFT_Y1,	FortressZero.TOUCH_LEFT_X2, FortressZero.TOUCH_LEFT_Y2));
				add(new CRECT(FortressZero.TOUCH_RIGHT_X1, FortressZero.TOUCH_RIGHT_Y1,FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2));
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 158, 285, FortressZero.SPR_BASE_DX + 4 + 208, 306)); 
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 260, 285, FortressZero.SPR_BASE_DX + 4 + 310, 306)); 
			}
		};
	}

	// handle Rank Touch Event
	public int handleRankEventTouch(int x, int y) {
		// This handler never produces a key code. It acts on touches directly and always returns
		// 255.
		int param1 = 255;

		if(m_bIsRankPopup) { // 팝업이 띄어져 있는 경우 OK 버튼빼고 touch기본막는다.
			// Only the notice popup (3) reacts to touch, through its OK area. Popups 1 and 2
			// ignore touches until they change.
			if(m_nRankPopup == 3) {
				CRECT crect = new CRECT();
				crect.setX1(FortressZero.SPR_BASE_DX + 4 + 198);
				crect.setY1(243);
				crect.setX2(FortressZero.SPR_BASE_DX + 4 + 250);
				crect.setY2(263);
				if (m_fz.m_util.CheckTouchPosition(crect, x, y)) {
					m_fz.m_network.QTNetClose();
					m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
				}
			}
		} else {
			for (int i = 0; i < m_Touclist.size(); i++) {
				if (m_fz.m_util.CheckTouchPosition(m_Touclist.get(i), x, y)) {
					switch (i) {
					case 1:
					case 7: // CLR
						m_fz.m_network.QTNetClose();
						m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
						break;
						
					case 6: // 랭킹
						m_bIsRankPopup = true;
						m_bIsRankSendMsg = false;
						// Delays the request by 10 frames so the waiting popup is drawn first.
						m_nPopupFrameCount = 10;
						m_fz.g_nPopupPointAppendFrmCnt = 0;
						m_nRankPopup = 1;
						break;
						
					default:
						break;
					}
				}
			}
		}

		return param1;
	}

	public void handleRankEvent(int type, int param1, int param2) {
		switch(type)
		{
		//TouchEvent
		case 0:
			switch(param1)
			{
			//Cancel KEY
			case 23:
				if(m_bIsRankPopup) { // 팝업 떠 있을때
				} else { // 팝업 없을때
					m_fz.m_network.QTNetClose();
					m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
				}
				break;
			}
			break;
		}
	}

	// Rank Update
	public void UpdateRank() {
		int dx = FortressZero.SPR_BASE_DX + 4;
		int dy = FortressZero.SPR_BASE_DY + 64;
		FortressZero.RECT rect = m_fz.new RECT();

		m_fz.m_menu.DrawBackInfo(2849, FortressZero.fRes.getString(R.string.jp_1261));
		m_fz.m_menu.DrawTouchPad();

		m_fz.m_sprite.DrawSprite3(m_fz.g_SprRank01, FortressZero.SPR_BASE_DX, FortressZero.SPR_BASE_DY, m_fz.frameBuffer, 0, 0, true);

		for (int i = 0; i < 3; i++) {
			// Entries with nRank 0 or less are treated as empty and skipped. The displayed rank is
			// the slot number i + 1, not nRank.
			if (m_fz.netValue.gameRanking.rankingList[i].nRank > 0) {

				// 랭킹
				rect.x = dx + 132; rect.y = dy + 45 + i * 44; rect.w = 18; rect.h = 15;
				// Rows are 44 pixels apart. For example, the third entry (i = 2) starts at dy +
				// 133.
				m_fz.m_sprite.DrawNumRect(i + 1, rect, 6, 8, 0, 17, 2960);

				// class
				int nUserGameClass = m_fz.netValue.gameRanking.rankingList[i].nClass;
				// The class icon is clipped from one image strip of 12-pixel cells. Class 20 uses
				// offset 0, and class 18 uses offset 24.
				m_fz.m_sprite.DrawClipImageByID(546, dx + 151, dy + 46 + i * 44, 12, 12, (20 - nUserGameClass) * 12, 0, m_fz.frameBuffer);

				// Player Name
				rect.x = dx + 165; rect.y = dy + 45 + i * 44; rect.w = 170; rect.h = 15;
				m_fz.m_graphics.DrawTextbox(new String(m_fz.netValue.gameRanking.rankingList[i].sAlias).trim(), rect, 17, m_fz.m_graphics.SetColor(255, 255, 255));

				// 승, 패, 접속끊김
				rect.x = dx + 165; rect.y = dy + 60 + i * 44; rect.w = 170; rect.h = 15;
				String tmpStr = String.format(FortressZero.fRes.getString(R.string.jp_1262),
						m_fz.netValue.gameRanking.rankingList[i].nWin,
						m_fz.netValue.gameRanking.rankingList[i].nLose,
						m_fz.netValue.gameRanking.rankingList[i].nDisconnect);
				m_fz.m_graphics.DrawTextbox(tmpStr.trim(), rect, 17, m_fz.m_graphics.SetColor(255, 255, 255));
			}
		}

		if (m_fz.netValue.gameRanking.myRanking.nRank > 0) {
			int nUserGameClass = m_fz.netValue.gameRanking.myRanking.nClass;
			m_fz.m_sprite.DrawClipImageByID(546, dx + 152, dy + 178, 12, 12, (20 - nUserGameClass) * 12,
					0, m_fz.frameBuffer);

			// Rank
			rect.x = dx + 165; rect.y = dy + 177; rect.w = 170; rect.h = 15;
			String tmpStr = m_fz.netValue.gameRanking.myRanking.nRank + FortressZero.fRes.getString(R.string.jp_1263);
			m_fz.m_graphics.DrawTextbox(tmpStr.trim(), rect, 17,
					m_fz.m_graphics.SetColor(255, 255, 255));

			// STATUS
			rect.x = dx + 165; rect.y = dy + 193; rect.w = 170; rect.h = 15;
			tmpStr = String.format(FortressZero.fRes.getString(R.string.jp_1262),
					m_fz.netValue.gameRanking.myRanking.nWin,
					m_fz.netValue.gameRanking.myRanking.nLose,
					m_fz.netValue.gameRanking.myRanking.nDisconnect);

			m_fz.m_graphics.DrawTextbox(tmpStr.trim(), rect, 17,
					m_fz.m_graphics.SetColor(255, 255, 255));
		}

		if (m_bIsRankPopup) {
			rect.x = dx + 128; rect.y = dy + 22; rect.w = 213; rect.h = 192;

			if (m_nRankPopup == 1 || m_nRankPopup == 2) { // 랭크 확인
				// The counter stops at 0, which is the value ProcessRank waits for before sending.
				if (m_nPopupFrameCount > 0) {
					m_nPopupFrameCount--;
				}
				m_fz.m_graphics.DrawPopup(dx + 128, dy + 22, 213, 192, m_fz.frameBuffer);
				m_fz.m_graphics.DrawPopupText(rect, FortressZero.fRes.getString(R.string.jp_1265), true, 17, m_fz.m_graphics.SetColor(255, 255, 255));
			} else if (m_nRankPopup == 3) { // 알림 팝업
				m_fz.m_graphics.DrawPopup(dx + 128, dy + 22, 213, 192, m_fz.frameBuffer);
				// OK 버튼 터치 영역
				m_fz.m_sprite.DrawImageByID(2827, dx + 198, dy + 179, m_fz.frameBuffer);
				m_fz.m_graphics.DrawPopupText(rect, FortressZero.fRes.getString(R.string.jp_1077), false, 17, m_fz.m_graphics.SetColor(255, 255, 255));
			}
		}
	}

	// Rank Process 
	public void ProcessRank() {
		// Checked first, so an error detected this tick switches to the notice popup before any
		// request is sent.
		CheckPupup();

		if (m_bIsRankPopup && (!m_bIsRankSendMsg)) {
			// Only popup 1 triggers the send. Popup 2 means the request has already gone, and
			// popup 3 means an error.
			if (m_nRankPopup == 1) {
				if (m_nPopupFrameCount == 0) {
					// Rankingのメッセージ送信のためNetworkをセットアップ
					m_fz.qtNetInfo.netStatus = 1;
					// Sets the network status and next command before QTSendMsg, which is called
					// last.
					m_fz.qtNetInfo.nextCmd = 11;
					m_bIsRankSendMsg = true;
					m_nRankPopup = 2;

					m_fz.m_network.QTSendMsg(1);
				}
			}
		}
	}
	
	/**
	 * 해당 메소드는 팝업창을 체크합니다
	 */
	void CheckPupup() {

		// Any of three network popup codes, or a negative netError, forces the notice popup. It
		// stays until its OK area is touched.
		if (m_fz.m_popupinfo.CheckNetworkPopup(10101)) {
			m_bIsRankPopup = true;
			m_nRankPopup = 3;
		} else if (m_fz.m_popupinfo.CheckNetworkPopup(10102)) {
			m_bIsRankPopup = true;
			m_nRankPopup = 3;
		} else if (m_fz.m_popupinfo.CheckNetworkPopup(90002)) {
			m_bIsRankPopup = true;
			m_nRankPopup = 3;
		} else if (m_fz.qtNetInfo.netError < 0) {
			m_bIsRankPopup = true;
			m_nRankPopup = 3;
		}
	}
}
