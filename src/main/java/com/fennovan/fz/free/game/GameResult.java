/*
 * Runs the end-of-match result screen. InitGameResult decides the outcome for the current mode: it
 * adds prize points to the shared game data, advances story or arcade progress, picks the title
 * image, message and looping tank sprite, then saves. UpdateGameResult redraws the panel, text,
 * tank, buttons and any confirm popup each frame, and sets initKey so touches are accepted.
 * ProcessGameResult either pings the network or runs the post-defeat countdown that leaves the
 * screen by itself. handleGameResultEventTouch turns touches into key codes, and
 * handleGameResultEvent acts on those codes. InitGameResult must run before the others, because
 * they read the sprite, title and counters it sets.
 */
package com.fennovan.fz.free.game;

import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CSprite;

public class GameResult {

	// for extern class
	FortressZero m_fz;

	// for member variable
	CSprite m_SprTank;
	String m_sprNameGameResultBg;

	/**
	 * Text wrapped into the text box by UpdateGameResult; InitGameResult sets it for each mode and
	 * outcome, and on a win it starts from an empty string.
	 */
	String m_resultMsg;
	/**
	 * Title image id: 3046 on a win, 3047 or 3051 on a defeat depending on the mode.
	 */
	short m_nImgIdTitle;
	short m_nImgIdNumber;
	short m_nImgIdStageClear;
	/**
	 * Countdown state, set only on a defeat: m_nOneCountFrame is the number of frames per
	 * displayed second, m_nFramecnt is decremented once per UpdateGameResult call, and
	 * ProcessGameResult derives m_nCountDown from the two.
	 */
	int m_nOneCountFrame;
	int m_nCountDown;
	int m_nFramecnt;
	/**
	 * Which of the two result buttons is highlighted. Touching or pressing the unhighlighted one
	 * only moves the highlight; acting on the highlighted one confirms.
	 */
	boolean m_bIsResultButtonOk;

	/**
	 * Set only after a story win that brings storyModePlayStage to 25; confirming then goes to the
	 * menu instead of the next event screen.
	 */
	boolean m_bIsStoryModeEnd;
	/**
	 * Stage just cleared in story mode, shown as the stage number and compared against 24 to
	 * decide the button layout. It is assigned only on a non-opening story win, so otherwise it
	 * keeps its previous value (0 on a new instance).
	 */
	int m_nStoryModeClearStage;

	/**
	 * 0 means no popup; 1, 2 and 3 are the quit-confirm popups for modes 1, 2 and 3. The answer is
	 * held in the shared g_bPopupYN flag.
	 */
	int nResultPopup;

	/**
	 * Stays false until UpdateGameResult has drawn at least once; until then
	 * handleGameResultEventTouch ignores every touch.
	 */
	boolean initKey;

	/**
	 * Builds the story prize table indexed by stage. Index 0 is the prize for the opening match,
	 * and stages 1-24 pay in rising groups of three.
	 */
	public GameResult(FortressZero fz) {
		m_resultMsg = new String();

		// 게임 스테이지별 상금
		prizeMoneyArr = new int[] { 1000, // stage0
				300, 300, 300, // stage1-3
				500, 500, 500, // stage4-6
				700, 700, 700, // stage7-9
				900, 900, 900, // stage10-12
				1100, 1100, 1100, // stage13-15
				1300, 1300, 1300, // stage16-18
				1500, 1500, 1500, // stage19-21
				1700, 1700, // stage22-23
				2000 }; // stage24
		m_fz = fz;
	}

	public void InitGameResult() {

		initKey = false;
		int ePlayer;
		// ePlayer is 1 when the local id equals the network owner player and 0 otherwise; it only
		// indexes roomUserInfo to pick the alias used in the mode 4 and 5 messages.
		if (m_fz.m_gameplay.tNetGameInfo.nID == m_fz.m_gameplay.netOwnerPlayer)
			ePlayer = 1;
		else
			ePlayer = 0;

		// Each new result screen starts with the first (OK) button highlighted and no popup open.
		m_bIsResultButtonOk = true;
		m_bIsStoryModeEnd = false;

		// The common background sprite is loaded once and cached in the shared field.
		if (m_fz.g_SprCommonBg == null) // 게임진행화면
			m_fz.g_SprCommonBg = m_fz.m_sprite.GetSprite(m_fz.g_sprNameCommonBg, 0, 0);
		m_nImgIdNumber = 2712;
		m_nImgIdStageClear = 2720;

		nResultPopup = 0;

		// nPrizeRate is a bonus in tenths, applied as prize + prize * rate / 10 with integer
		// division; for example 300 with rate 5 gives 300 + 150 = 450.
		int nPrizeRate = 0;
		int prize = 0;
		if (m_fz.g_bIsGameClear) { // 게임승리
			// 장비에 따라 상금갱신
			if (m_fz.g_GameData.nMyPItemEquip[4] > -1) {
				int nItemNo = m_fz.g_GameData.nMyPItem[m_fz.g_GameData.nMyPItemEquip[4]][0];
				switch (nItemNo) {
				case 11:
					nPrizeRate = 2;
					break;
				case 12:
					nPrizeRate = 5;
					break;
				case 13:
					nPrizeRate = 3;
					break;
				case 14:
					nPrizeRate = 0;
					break;
				case 15:
					nPrizeRate = 2;
					break;
				case 16:
					nPrizeRate = 2;
					break;
				case 17:
					nPrizeRate = 5;
					break;
				case 18:
					nPrizeRate = 3;
					break;
				case 19:
					nPrizeRate = 0;
					break;
				case 20:
					nPrizeRate = 2;
					break;
				case 25:
					nPrizeRate = 2;
					break;
				}
			}

			m_nImgIdTitle = 3046;
			m_resultMsg = "";

			switch (m_fz.g_nGameMode) {
			case 0: // 스토리모드
				// 만의 한번 클리어한 경우에는 오프닝부분은 제외한다.
				if (m_fz.g_GameData.nStoryModeOpening == 0) {
					prize = prizeMoneyArr[0];
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
				} else {
					prize = prizeMoneyArr[m_fz.g_GameInfo.storyModePlayStage];
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
				}

				// 오프닝 모드 클리어 하지 않은 경우에는 오프닝만 한번만 진행되게 한다.
				if (m_fz.g_GameData.nStoryModeOpening == 0) {
					m_fz.g_GameData.nStoryModeOpening = 1;
				} else {
					m_nStoryModeClearStage = m_fz.g_GameInfo.storyModePlayStage;
					if (m_fz.g_GameData.nStoryModeClearStage < m_fz.g_GameInfo.storyModePlayStage)
						m_fz.g_GameData.nStoryModeClearStage = (byte) m_fz.g_GameInfo.storyModePlayStage;

					// next stage
					if (m_fz.g_GameInfo.storyModePlayStage < 25) {
						m_fz.g_GameInfo.storyModePlayStage++;
						m_fz.g_GameInfo.storyModeAge = (m_fz.g_GameInfo.storyModePlayStage - 1) / 6;
					}
					// Stage 24 is the last: after it the story ends.
					m_bIsStoryModeEnd = m_fz.g_GameInfo.storyModePlayStage == 25;
				}

				Log.d("m_fz.g_GameInfo.storyModePlayStage_String" + m_fz.g_GameInfo.storyModePlayStage,
						"m_fz.g_GameInfo.storyModePlayStage");
				Log.d("m_fz.g_GameInfo.storyModePlayStage_String" + m_fz.g_GameInfo.storyModePlayStage,
						"m_fz.g_GameInfo.storyModePlayStage");
				Log.d("m_fz.g_GameInfo.storyModePlayStage_String" + m_fz.g_GameInfo.storyModePlayStage,
						"m_fz.g_GameInfo.storyModePlayStage");
				Log.d("m_fz.g_GameInfo.storyModePlayStage_String" + m_fz.g_GameInfo.storyModePlayStage,
						"m_fz.g_GameInfo.storyModePlayStage");
				Log.d("m_fz.g_GameInfo.storyModePlayStage_String" + m_fz.g_GameInfo.storyModePlayStage,
						"m_fz.g_GameInfo.storyModePlayStage");

				// By this point storyModePlayStage has already been advanced, so a value of 25
				// means the final stage was just cleared, and a different suffix string is
				// appended to the prize.
				if (m_fz.g_GameInfo.storyModePlayStage == 25)
					m_resultMsg = prize + FortressZero.fRes.getString(R.string.jp_773);
				else
					m_resultMsg = prize + FortressZero.fRes.getString(R.string.jp_774);
				break;
			case 1: // 아케이드 자유점령전
				// The stage counter is incremented before the tier is chosen. Each tier multiplies
				// nArcadeFreeStageCycle by a base amount: for example cycle 1 at new stage 16
				// falls in the 700 tier, and rate 3 makes it 700 + 210 = 910. Past 100 no tier
				// matches and the prize stays 0.
				m_fz.g_GameData.nArcadeFreeStage++;
				if (m_fz.g_GameData.nArcadeFreeStage <= 15) {
					prize = m_fz.g_GameData.nArcadeFreeStageCycle * 500;
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
				} else if (m_fz.g_GameData.nArcadeFreeStage <= 30) {
					prize = m_fz.g_GameData.nArcadeFreeStageCycle * 700;
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
				} else if (m_fz.g_GameData.nArcadeFreeStage <= 45) {
					prize = m_fz.g_GameData.nArcadeFreeStageCycle * 1000;
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
				} else if (m_fz.g_GameData.nArcadeFreeStage <= 60) {
					prize = m_fz.g_GameData.nArcadeFreeStageCycle * 1500;
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
				} else if (m_fz.g_GameData.nArcadeFreeStage <= 70) {
					prize = m_fz.g_GameData.nArcadeFreeStageCycle * 2000;
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
				} else if (m_fz.g_GameData.nArcadeFreeStage <= 100) {
					prize = m_fz.g_GameData.nArcadeFreeStageCycle * 2500;
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
				}

				// Clearing past stage 100 bumps the cycle multiplier used for later prizes and
				// shows a completion message instead of a prize message.
				if (m_fz.g_GameData.nArcadeFreeStage > 100) {
					m_fz.g_GameData.nArcadeFreeStageCycle++;
					m_resultMsg = FortressZero.fRes.getString(R.string.jp_775);
				} else
					m_resultMsg = prize + FortressZero.fRes.getString(R.string.jp_774);
				break;
			case 2: // 아케이드 모으기콜렉션
				// The prize doubles with each collection stage: 500, 1000, 2000, 4000. The stage
				// is incremented afterwards, so the values 1 to 4 seen later mean that many stages
				// are done, and 4 marks the end.
				if (m_fz.m_arcade.g_nAcColStage == 0) {
					prize = 500;
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
					m_resultMsg = FortressZero.fRes.getString(R.string.jp_777) + prize
							+ FortressZero.fRes.getString(R.string.jp_778);
				} else if (m_fz.m_arcade.g_nAcColStage == 1) {
					prize = 1000;
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
					m_resultMsg = FortressZero.fRes.getString(R.string.jp_779) + prize
							+ FortressZero.fRes.getString(R.string.jp_780);
				} else if (m_fz.m_arcade.g_nAcColStage == 2) {
					prize = 2000;
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
					m_resultMsg = FortressZero.fRes.getString(R.string.jp_781) + prize
							+ FortressZero.fRes.getString(R.string.jp_782);
				} else if (m_fz.m_arcade.g_nAcColStage == 3) {
					prize = 4000;
					prize = prize + prize * nPrizeRate / 10;
					m_fz.g_GameData.nPoint += prize;
					m_resultMsg = FortressZero.fRes.getString(R.string.jp_783) + prize
							+ FortressZero.fRes.getString(R.string.jp_784);
				}
				m_fz.m_arcade.g_nAcColStage++;
				break;
			case 3: // 아케이드 도전보스
				// The tier is chosen from the stage before it is incremented: up to 5 pays 300, up
				// to 10 pays 600, up to 15 pays 1200, up to 19 pays 2400 and stage 20 pays 5000.
				if (m_fz.g_GameData.nArcadeChalStage <= 5) {
					prize = 300;
					prize = prize + prize * nPrizeRate / 10;
				} else if (m_fz.g_GameData.nArcadeChalStage <= 10) {
					prize = 600;
					prize = prize + prize * nPrizeRate / 10;
				} else if (m_fz.g_GameData.nArcadeChalStage <= 15) {
					prize = 1200;
					prize = prize + prize * nPrizeRate / 10;
				} else if (m_fz.g_GameData.nArcadeChalStage <= 19) {
					prize = 2400;
					prize = prize + prize * nPrizeRate / 10;
				} else if (m_fz.g_GameData.nArcadeChalStage <= 20) {
					prize = 5000;
					prize = prize + prize * nPrizeRate / 10;
				}

				m_fz.g_GameData.nPoint += prize;

				m_fz.g_GameData.nArcadeChalStage++;
				// Once the stage has been incremented, a value above 20 means stage 20 was just
				// cleared, and a completion message is built around the prize.
				if (m_fz.g_GameData.nArcadeChalStage > 20)
					m_resultMsg = FortressZero.fRes.getString(R.string.jp_785) + prize
							+ FortressZero.fRes.getString(R.string.jp_786);
				else
					m_resultMsg = prize + FortressZero.fRes.getString(R.string.jp_787);
				break;
			case 4:
			case 5:
			case 6:
			case 8:
				// Networked modes pay a flat 500 on a win (300 on a defeat). Each message branch
				// matches either the current mode or g_nGameModeFront.
				prize = 500;
				prize = prize + prize * nPrizeRate / 10;
				m_fz.g_GameData.nPoint += prize;

				// The alias field is turned into a String and trimmed before a suffix string is
				// appended.
				if (m_fz.g_nGameMode == 5 || m_fz.m_arcade.g_nGameModeFront == 5) {
					// 사용자가 이겼다.
					m_resultMsg = new String(m_fz.netValue.gameRoomInfo.roomUserInfo[ePlayer].sAlias).trim()
							+ FortressZero.fRes.getString(R.string.jp_768);
				} else if (m_fz.g_nGameMode == 4 || m_fz.m_arcade.g_nGameModeFront == 4) {
					// 사용자가 이겼다.
					m_resultMsg = new String(m_fz.netValue.gameRoomInfo.roomUserInfo[ePlayer].sAlias).trim()
							+ FortressZero.fRes.getString(R.string.jp_769);
				} else if (m_fz.g_nGameMode == 8 || m_fz.m_arcade.g_nGameModeFront == 8) {
					// 사용자가 이겼다.
					if (m_fz.netValue.gameRoomInfo.roomUserInfo[m_fz.m_gameplay.tNetGameInfo.nID].nTeam == 0)
						m_resultMsg = new String(FortressZero.fRes.getString(R.string.jp_770));
					else
						m_resultMsg = new String(FortressZero.fRes.getString(R.string.jp_771));

					m_resultMsg += FortressZero.fRes.getString(R.string.jp_772);
				}
				break;
			}

			Log.d("m_fz.g_GameInfo.storyModePlayStage" + m_fz.g_GameInfo.storyModePlayStage,
					"m_fz.g_GameInfo.storyModePlayStage");
			Log.d("m_fz.g_GameInfo.storyModePlayStage" + m_fz.g_GameInfo.storyModePlayStage,
					"m_fz.g_GameInfo.storyModePlayStage");
			Log.d("m_fz.g_GameInfo.storyModePlayStage" + m_fz.g_GameInfo.storyModePlayStage,
					"m_fz.g_GameInfo.storyModePlayStage");
			Log.d("m_fz.g_GameInfo.storyModePlayStage" + m_fz.g_GameInfo.storyModePlayStage,
					"m_fz.g_GameInfo.storyModePlayStage");
			Log.d("m_fz.g_GameInfo.storyModePlayStage" + m_fz.g_GameInfo.storyModePlayStage,
					"m_fz.g_GameInfo.storyModePlayStage");
			// This check reads storyModePlayStage without looking at the mode. After a story win
			// it has already been advanced, so 19, 20 and 25 correspond to clearing stages 18, 19
			// and 24, the same played stages that the defeat branch tests directly. Those stages
			// force tank 12.
			if (m_fz.g_GameInfo.storyModePlayStage == 19 || m_fz.g_GameInfo.storyModePlayStage == 20
					|| m_fz.g_GameInfo.storyModePlayStage == 25) {
				m_fz.g_nSelectTank = 12;
			}

			// The win sprite for each tank index is loaded once into the shared cache. nRepeat -1
			// makes it loop, and m_SprTank aliases the cached object, so both assignments set the
			// same field.
			if (m_fz.g_SprGameResultTankWin[m_fz.g_nSelectTank] == null)
				m_fz.g_SprGameResultTankWin[m_fz.g_nSelectTank] = m_fz.m_sprite
						.GetSprite(m_fz.g_strTankSprWin[m_fz.g_nSelectTank], 0, 0);
			m_fz.g_SprGameResultTankWin[m_fz.g_nSelectTank].nRepeat = -1; // 반복하게 한다.
			m_SprTank = m_fz.g_SprGameResultTankWin[m_fz.g_nSelectTank];
			m_SprTank.nRepeat = -1;

			m_fz.m_init.SaveData();

		} else {// 게임패배
			// On a defeat no story or arcade progress changes; only the title image and message
			// are picked by mode.
			switch (m_fz.g_nGameMode) {
			case 0:
				m_nImgIdTitle = 3047;
				m_resultMsg = FortressZero.fRes.getString(R.string.jp_793);
				break;
			case 1:
				m_nImgIdTitle = 3047;
				m_resultMsg = FortressZero.fRes.getString(R.string.jp_793);
				break;
			case 2:
				m_nImgIdTitle = 3051;
				m_resultMsg = FortressZero.fRes.getString(R.string.jp_795);
				break;
			case 3:
				m_nImgIdTitle = 3051;
				m_resultMsg = FortressZero.fRes.getString(R.string.jp_793);
				break;
			case 4:
			case 5:
			case 6:
			case 8:
				// Networked defeats still pay a flat 300 points, using the same tenths bonus
				// formula as the win branch.
				prize = 300;
				prize = prize + prize * nPrizeRate / 10;
				m_fz.g_GameData.nPoint += prize;

				if (m_fz.g_nGameMode == 5 || m_fz.m_arcade.g_nGameModeFront == 5) {
					// 사용자가 졌다.
					m_resultMsg = new String(m_fz.netValue.gameRoomInfo.roomUserInfo[ePlayer].sAlias).trim()
							+ FortressZero.fRes.getString(R.string.jp_788);
				} else if (m_fz.g_nGameMode == 4 || m_fz.m_arcade.g_nGameModeFront == 4) {
					// 사용자가 졌다.
					m_resultMsg = new String(m_fz.netValue.gameRoomInfo.roomUserInfo[ePlayer].sAlias).trim()
							+ FortressZero.fRes.getString(R.string.jp_789);
				} else if (m_fz.g_nGameMode == 8 || m_fz.m_arcade.g_nGameModeFront == 8) {
					// 사용자가 졌다.
					if (m_fz.netValue.gameRoomInfo.roomUserInfo[m_fz.m_gameplay.tNetGameInfo.nID].nTeam == 0)
						m_resultMsg = FortressZero.fRes.getString(R.string.jp_770);
					else
						m_resultMsg = FortressZero.fRes.getString(R.string.jp_771);
					m_resultMsg += FortressZero.fRes.getString(R.string.jp_792);
				}

				m_nImgIdTitle = 3051;
				break;
			}

			// Unlike the win branch, the stage here was not advanced, so it is tested against the
			// played stage numbers 18, 19 and 24 directly.
			if (m_fz.g_GameInfo.storyModePlayStage == 18 || m_fz.g_GameInfo.storyModePlayStage == 19
					|| m_fz.g_GameInfo.storyModePlayStage == 24) {
				m_fz.g_nSelectTank = 12;
			}

			if (m_fz.g_SprGameResultTankLose[m_fz.g_nSelectTank] == null)
				m_fz.g_SprGameResultTankLose[m_fz.g_nSelectTank] = m_fz.m_sprite
						.GetSprite(m_fz.g_strTankSprLose[m_fz.g_nSelectTank], 0, 0);
			m_fz.g_SprGameResultTankLose[m_fz.g_nSelectTank].nRepeat = -1; // 반복하게 한다.
			m_SprTank = m_fz.g_SprGameResultTankLose[m_fz.g_nSelectTank];
			m_SprTank.nRepeat = -1;

			// Sets a 10-second countdown. With a TIMER_INTERVAL of 100 there are 10 frames per
			// count, and m_nFramecnt = 11 * 10 - 1 = 109, so the first displayed value is 109 / 10
			// = 10.
			m_nCountDown = 10;
			m_nOneCountFrame = 1000 / GamePlay.TIMER_INTERVAL;
			m_nFramecnt = (m_nCountDown + 1) * m_nOneCountFrame - 1;
		}

		// Saving here covers both outcomes, so defeat points from the networked modes are also
		// persisted.
		m_fz.m_init.SaveData();
	}

	public void UpdateGameResult() {
		// Text area relative to the panel origin. It is shifted by x and y below, and raised 30
		// pixels for modes 4 to 6.
		FortressZero.RECT rc = m_fz.new RECT(40, 120, 160, 60);
		int drawNum = 0;
		int x, y, w, iw, sx;
		int len, buttonMax = 0;

		// x and y are the panel origin; every image and button offset below, and the touch
		// rectangles in handleGameResultEventTouch, are measured from them.
		x = FortressZero.SPR_BASE_DX + 120;
		y = FortressZero.SPR_BASE_DY + 30;

		rc.x += x;
		rc.y += y;

		m_fz.m_menu.DrawBackInfo(0, "");

		w = m_fz.m_sprite.GetImageWidthByID(m_nImgIdTitle);
		m_fz.m_sprite.DrawImageByID(m_nImgIdTitle, (m_fz.g_Screen.nWidthHalf - (w / 2)), 65, m_fz.frameBuffer);

		m_fz.m_graphics.DrawPopup(x, 120, 240, 190, m_fz.frameBuffer);

		// drawNum is the stage number shown, and buttonMax is the limit above which a single
		// button (2717) replaces the OK/cancel pair. Modes without a case, such as 8, leave both
		// at 0, so 0 + 1 > 0 selects the single button.
		switch (m_fz.g_nGameMode) {
		case 0:
			drawNum = m_nStoryModeClearStage;
			buttonMax = 24;
			break;
		case 1:
			// Arcade stage counters were already incremented on a win, so subtracting 1 gives the
			// stage just played.
			drawNum = m_fz.g_GameData.nArcadeFreeStage - 1;
			buttonMax = 100;
			break;
		case 2:
			drawNum = m_fz.m_arcade.g_nAcColStage - 1;
			buttonMax = 3;
			break;
		case 3:
			drawNum = m_fz.g_GameData.nArcadeChalStage - 1;
			buttonMax = 20;
			break;
		case 4:
		case 5:
		case 6:
			rc.y -= 30;
			// drawNum 5 against buttonMax 5 gives 6 > 5, so modes 4 to 6 always draw the single
			// button.
			drawNum = 5;
			buttonMax = 5;
			break;
		}

		if (m_fz.g_bIsGameClear) { // 게임승리
			switch (m_fz.g_nGameMode) {
			case 0:
			case 1:
			case 3:
				len = m_fz.m_util.IntLen(drawNum);
				iw = m_fz.m_sprite.GetImageWidthByID(m_nImgIdStageClear);

				// Each digit is 10 pixels wide, with a 6-pixel gap before the clear image, and the
				// group is centred. For example, drawNum 12 gives len 2 and a width of 20 + iw +
				// 6.
				w = len * 10 + iw + 6;
				sx = (m_fz.g_Screen.nWidthHalf - (w / 2));

				// Special images replace the number for the opening (story stage 0), free stage
				// 100 and challenge stage 20; the story case draws two clipped image parts at
				// fixed offsets.
				if (drawNum == 0 && m_fz.g_nGameMode == 0) {
					m_fz.m_sprite.DrawClipImageByID2(2707, x + 55, y + 94, 70, 19, 0, 0, m_fz.frameBuffer);
					m_fz.m_sprite.DrawClipImageByID2(2720, x + 132, y + 94, 46, 19, 55, 0, m_fz.frameBuffer);
				} else if (drawNum == 100 && m_fz.g_nGameMode == 1) {
					m_fz.m_sprite.DrawImageByID(2711, sx + 3, y + 94, m_fz.frameBuffer);
					sx += ((len * 10) + 6) - 3;
					m_fz.m_sprite.DrawImageByID(m_nImgIdStageClear, sx, y + 94, m_fz.frameBuffer);
				} else if (drawNum == 20 && m_fz.g_nGameMode == 3) {
					m_fz.m_sprite.DrawClipImageByID2(3049, sx - 15, y + 94, 45, 14, 0, 0, m_fz.frameBuffer);
					m_fz.m_sprite.DrawClipImageByID2(m_nImgIdStageClear, sx + 35, y + 94, 101, 19, 0, 0,
							m_fz.frameBuffer);
				} else {
					m_fz.m_sprite.DrawNum(drawNum, sx, y + 96, 10, 12, m_nImgIdNumber, false);
					sx += (len * 10) + 6;
					m_fz.m_sprite.DrawImageByID(m_nImgIdStageClear, sx, y + 94, m_fz.frameBuffer);
				}
				break;
			case 2:
				// Switches on the collection stage after it was incremented (1 to 4) and centres
				// the chosen image using half its width (>> 1).
				switch (m_fz.m_arcade.g_nAcColStage) {
				case 1:
					m_fz.m_sprite.DrawImageByID(2707, (m_fz.g_Screen.nWidthHalf
							- (m_fz.m_sprite.GetImageWidthByID(2707) >> 1)), y + 94, m_fz.frameBuffer);
					break;
				case 2:
					m_fz.m_sprite.DrawImageByID(2710, (m_fz.g_Screen.nWidthHalf
							- (m_fz.m_sprite.GetImageWidthByID(2710) >> 1)), y + 94, m_fz.frameBuffer);
					break;
				case 3:
					m_fz.m_sprite.DrawImageByID(2718, (m_fz.g_Screen.nWidthHalf
							- (m_fz.m_sprite.GetImageWidthByID(2718) >> 1)), y + 94, m_fz.frameBuffer);
					break;
				case 4:
					m_fz.m_sprite.DrawImageByID(3049, (m_fz.g_Screen.nWidthHalf
							- (m_fz.m_sprite.GetImageWidthByID(3049) >> 1)), y + 94, m_fz.frameBuffer);
					break;
				}
				break;
			}
		} else {// 게임패배
			switch (m_fz.g_nGameMode) {
			case 0:
			case 1:
			case 3:
				// Shows the remaining seconds centred. m_nFramecnt drops by one per draw and stops
				// at 0, and ProcessGameResult converts it into m_nCountDown.
				len = m_fz.m_util.IntLen(m_nCountDown);
				w = len * 10;
				sx = (m_fz.g_Screen.nWidthHalf - (w / 2));
				m_fz.m_sprite.DrawNum(m_nCountDown, sx, y + 96, 10, 12, m_nImgIdNumber, false);

				if (m_nFramecnt > 0)
					m_nFramecnt--;
				break;
			}

		}

		m_fz.m_graphics.InitTextbox(m_fz.g_TextBox, m_fz.g_FontInfo, m_resultMsg, -1, rc, 15);
		m_fz.m_graphics.SetTextboxColor(m_fz.g_TextBox, m_fz.m_graphics.SetColor(255, 255, 255));
		m_fz.m_graphics.SetTextboxFlag(m_fz.g_TextBox, 1);
		m_fz.m_graphics.DrawTextbox(m_fz.g_TextBox, m_fz.g_FontInfo, m_fz.frameBuffer);

		// tank sprite
		m_fz.m_sprite.DrawSprite3(m_SprTank, m_fz.g_Screen.nWidthHalf, y + 245, m_fz.frameBuffer, 0, 0, true);

		// In story mode, clearing stage 24 makes 24 + 1 > 24; in free mode, nArcadeFreeStage 101
		// gives drawNum 100 and 101 > 100. Both show the single button, matching the limits that
		// handleGameResultEventTouch checks.
		if (drawNum + 1 > buttonMax) {
			m_fz.m_sprite.DrawImageByID(2717, x + 79 + 20, y + 240, m_fz.frameBuffer);
		} else {
			short imgIdOk, imgIdCnl;
			switch (m_fz.g_nGameMode) {
			case 0:
			case 1:
				// Image pairs 3242/3245 and 3243/3244 show which button is highlighted; swapping
				// them moves the highlight from OK to cancel.
				if (m_bIsResultButtonOk) {
					imgIdOk = 3242;
					imgIdCnl = 3245;
				} else {
					imgIdOk = 3243;
					imgIdCnl = 3244;
				}
				m_fz.m_sprite.DrawImageByID(imgIdOk, x + 22, y + 250, m_fz.frameBuffer);
				m_fz.m_sprite.DrawImageByID(imgIdCnl, x + 22 + 152, y + 250, m_fz.frameBuffer);
				break;
			case 2:
				if (m_fz.g_bIsGameClear) {
					if (m_bIsResultButtonOk) {
						imgIdOk = 3242;
						imgIdCnl = 3245;
					} else {
						imgIdOk = 3243;
						imgIdCnl = 3244;
					}
					m_fz.m_sprite.DrawImageByID(imgIdOk, x + 22, y + 250, m_fz.frameBuffer);
					m_fz.m_sprite.DrawImageByID(imgIdCnl, x + 22 + 152, y + 250, m_fz.frameBuffer);
				} else {
					// A lost collection run offers only one centred button, since the defeat
					// always restarts that mode.
					m_fz.m_sprite.DrawImageByID(2717, (m_fz.g_Screen.nWidthHalf
							- (m_fz.m_sprite.GetImageWidthByID(2717) >> 1)), y + 240, m_fz.frameBuffer);
				}
				break;
			case 3:
				if (m_bIsResultButtonOk) {
					imgIdOk = 3242;
					imgIdCnl = 3245;
				} else {
					imgIdOk = 3243;
					imgIdCnl = 3244;
				}
				m_fz.m_sprite.DrawImageByID(imgIdOk, x + 22, y + 250, m_fz.frameBuffer);
				m_fz.m_sprite.DrawImageByID(imgIdCnl, x + 22 + 152, y + 250, m_fz.frameBuffer);
				break;
			case 4:
			case 5:
			case 6:
				m_fz.m_sprite.DrawImageByID(2717, x + 79 + 20, y + 250, m_fz.frameBuffer);
				break;
			}
		}

		// print popup message
		switch (nResultPopup) {
		case 1:
			m_fz.m_graphics.DrawStringPopup(FortressZero.fRes.getString(R.string.jp_797), 1, m_fz.frameBuffer);
			break;
		case 2:
			m_fz.m_graphics.DrawStringPopup(FortressZero.fRes.getString(R.string.jp_798), 1, m_fz.frameBuffer);
			break;
		case 3:
			m_fz.m_graphics.DrawStringPopup(FortressZero.fRes.getString(R.string.jp_799), 1, m_fz.frameBuffer);
			break;
		}

		m_fz.m_menu.DrawTouchPad();

		// The screen has now been drawn once, so touch handling is enabled.
		initKey = true;
	}

	public void ProcessGameResult() {
		switch (m_fz.g_nGameMode) {
		case 4:
		case 5:
		case 6:
			// network 패케트처리
			if (m_fz.g_nAllFrame % 3 == 0) {
				m_fz.m_network.NetworkConnectCheck();
				m_fz.m_network.SendPingMsg();
			}
			break;
		default:
			if (!m_fz.g_bIsGameClear) {
				// Integer division turns the remaining frames into whole seconds, which
				// UpdateGameResult displays.
				m_nCountDown = m_nFramecnt / m_nOneCountFrame;

				if (m_nCountDown == 0) {
					// The screen leaves on its own once the count reaches 0 and at most half a
					// second of frames remains. With 10 frames per second, nFrame is 5, so the
					// change happens at m_nFramecnt 5 or lower.
					int nFrame = 500 / m_fz.m_gameplay.TIMER_INTERVAL;
					if ((m_nFramecnt - nFrame) <= 0) {
						switch (m_fz.g_nGameMode) {
						case 0:
							// 오프닝인 경우 적탱크 부분은 넘어간다.
							if (m_fz.g_GameData.nStoryModeOpening == 0)
								m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
							else {
								m_fz.ChangeMainState(FortressZero.FORTRESS_STORY);
							}
							break;
						case 1:
						case 2:
						case 3:
							m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
							break;
						case 4:
						case 5:
						case 6:
							m_fz.m_network.QTSendMsg(2);
							break;
						}
					}
				}
			}

			break;
		}
	}

	/**
	 * Returns 255 when no action applies, 16 for confirm, 23 for cancel and 12 to 15 for the four
	 * directions, which are the key values handleGameResultEvent reads. Every rectangle is tested,
	 * so a later hit overwrites an earlier result.
	 */
	public int handleGameResultEventTouch(int x, int y) {
		FortressZero.RECT2[] rect;
		int rectCnt;
		int i;
		int retVal = 255;

		if (initKey) {
			rectCnt = 10;
			rect = new FortressZero.RECT2[rectCnt];

			// Indices 0 to 5 are the shared touch pad (OK, clear and four directions), 6 and 7 are
			// the two result buttons relative to the panel origin, and 8 and 9 are the popup
			// buttons owned by the graphics object.
			rect[0] = m_fz.new RECT2(FortressZero.TOUCH_OK_X1, FortressZero.TOUCH_OK_Y1, FortressZero.TOUCH_OK_X2,
					FortressZero.TOUCH_OK_Y2);
			rect[1] = m_fz.new RECT2(FortressZero.TOUCH_CLR_X1, FortressZero.TOUCH_CLR_Y1, FortressZero.TOUCH_CLR_X2,
					FortressZero.TOUCH_CLR_Y2);
			rect[2] = m_fz.new RECT2(FortressZero.TOUCH_UP_X1, FortressZero.TOUCH_UP_Y1, FortressZero.TOUCH_UP_X2,
					FortressZero.TOUCH_UP_Y2);
			rect[3] = m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1, FortressZero.TOUCH_DOWN_Y1,
					FortressZero.TOUCH_DOWN_X2, FortressZero.TOUCH_DOWN_Y2);
			rect[4] = m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1, FortressZero.TOUCH_LEFT_Y1,
					FortressZero.TOUCH_LEFT_X2, FortressZero.TOUCH_LEFT_Y2);
			rect[5] = m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1, FortressZero.TOUCH_RIGHT_Y1,
					FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2);

			int nPadX = FortressZero.SPR_BASE_DX + 120;
			int nPadY = FortressZero.SPR_BASE_DY + 30;

			// Each result button area is 50 by 40 pixels, with the cancel button offset 152 pixels
			// to the right, matching the draw positions.
			rect[6] = m_fz.new RECT2(nPadX + 22, nPadY + 240, nPadX + 22 + 50, nPadY + 240 + 40);
			rect[7] = m_fz.new RECT2(nPadX + 22 + 152, nPadY + 240, nPadX + 22 + 152 + 50, nPadY + 240 + 40);

			rect[8] = m_fz.m_graphics.rectOk;
			rect[9] = m_fz.m_graphics.rectClr;

			for (i = 0; i < rectCnt; i++) {
				if (m_fz.m_util.CheckTouchPosition(rect[i], x, y)) {
					if (m_fz.g_bIsGameClear) {
						switch (m_fz.g_nGameMode) {
						case 0:
							// Past the last stage only one button is drawn (as in UpdateGameResult),
							// and either result button confirms at once.
							if (m_nStoryModeClearStage + 1 > 24) {
								if (i == 6 || i == 7)
									retVal = 16;
							} else {
								if (i == 6) {
									if (m_bIsResultButtonOk)
										retVal = 16;
									else
										m_bIsResultButtonOk = true;
								} else if (i == 7) {
									if (!m_bIsResultButtonOk)
										retVal = 16;
									else
										m_bIsResultButtonOk = false;
								}
							}
							break;
						case 1:
							if (m_fz.g_GameData.nArcadeFreeStage > 100) {
								if (i == 6 || i == 7)
									retVal = 16;
							} else {
								// While a confirm popup is open, only the popup buttons respond:
								// the first tap moves the yes/no highlight and a second tap on the
								// same button confirms.
								if (nResultPopup == 1) {
									if (i == 8) {
										// ok
										if (m_fz.g_bPopupYN)
											retVal = 16;
										else
											m_fz.g_bPopupYN = true;
									} else if (i == 9) {
										// cancel
										if (!m_fz.g_bPopupYN)
											retVal = 16;
										else
											m_fz.g_bPopupYN = false;
									}
								} else {
									if (i == 6) {
										if (m_bIsResultButtonOk)
											retVal = 16;
										else
											m_bIsResultButtonOk = true;
									} else if (i == 7) {
										if (!m_bIsResultButtonOk)
											retVal = 16;
										else
											m_bIsResultButtonOk = false;
									}
								}
							}
							break;
						case 2:
							// A collection stage counter of 4 means all four stages are done, so
							// either result button confirms.
							if (m_fz.m_arcade.g_nAcColStage == 4) {
								if (i == 6 || i == 7)
									retVal = 16;
							} else {
								if (nResultPopup == 2) {
									if (i == 8) {
										// ok
										if (m_fz.g_bPopupYN)
											retVal = 16;
										else
											m_fz.g_bPopupYN = true;
									} else if (i == 9) {
										// cancel
										if (!m_fz.g_bPopupYN)
											retVal = 16;
										else
											m_fz.g_bPopupYN = false;
									}
								} else {
									if (i == 6) {
										if (m_bIsResultButtonOk)
											retVal = 16;
										else
											m_bIsResultButtonOk = true;
									} else if (i == 7) {
										if (!m_bIsResultButtonOk)
											retVal = 16;
										else
											m_bIsResultButtonOk = false;
									}
								}
							}
							break;
						case 3:
							if (m_fz.g_GameData.nArcadeChalStage > 20) {
								if (i == 6 || i == 7)
									retVal = 16;
							} else {
								if (nResultPopup == 3) {
									if (i == 8) {
										// ok
										if (m_fz.g_bPopupYN)
											retVal = 16;
										else
											m_fz.g_bPopupYN = true;
									} else if (i == 9) {
										// cancel
										if (!m_fz.g_bPopupYN)
											retVal = 16;
										else
											m_fz.g_bPopupYN = false;
									}
								} else {
									if (i == 6) {
										if (m_bIsResultButtonOk)
											retVal = 16;
										else
											m_bIsResultButtonOk = true;
									} else if (i == 7) {
										if (!m_bIsResultButtonOk)
											retVal = 16;
										else
											m_bIsResultButtonOk = false;
									}
								}
							}
							break;
						case 4:
						case 5:
						case 6:
							if (i == 6 || i == 7)
								retVal = 16;
							break;
						}
					} else {
						switch (m_fz.g_nGameMode) {
						case 0:
							if (i == 6) {
								if (m_bIsResultButtonOk)
									retVal = 16;
								else
									m_bIsResultButtonOk = true; // ok;
							} else if (i == 7) {
								if (!m_bIsResultButtonOk)
									retVal = 16;
								else
									m_bIsResultButtonOk = false; // cancel;
							}
							break;
						case 1:
							if (i == 6) {
								if (m_bIsResultButtonOk)
									retVal = 16;
								else
									m_bIsResultButtonOk = true;
							} else if (i == 7) {
								if (!m_bIsResultButtonOk)
									retVal = 16;
								else
									m_bIsResultButtonOk = false;
							}
							break;
						case 2:
							// A lost collection run has a single button, so either result button
							// confirms.
							if (i == 6 || i == 7)
								retVal = 16;
							break;
						case 3:
							if (i == 6) {
								if (m_bIsResultButtonOk)
									retVal = 16;
								else
									m_bIsResultButtonOk = true;
							} else if (i == 7) {
								if (!m_bIsResultButtonOk)
									retVal = 16;
								else
									m_bIsResultButtonOk = false;
							}
							break;
						case 4:
						case 5:
						case 6:
							if (i == 6 || i == 7)
								retVal = 16;
							break;
						}
					}

					// Pad buttons map straight to key codes whatever the mode; the result buttons
					// (6 and 7) were handled above.
					switch (i) {
					case 0: // ok
						retVal = 16;
						break;
					case 1: // cancel
						retVal = 23;
						break;
					case 2: // up
						retVal = 12;
						break;
					case 3: // down
						retVal = 13;
						break;
					case 4: // left
						retVal = 14;
						break;
					case 5: // right
						retVal = 15;
						break;
					}
				}
			}
		}

		return retVal;
	}

	/**
	 * Only type 0 (key events) is handled, with param1 as the key code; param2 is not read.
	 */
	public void handleGameResultEvent(int type, int param1, int param2) {
		switch (type) {
		case 0:
			switch (param1) // key value
			{
			case 4:
			case 14:
			case 6:
			case 15:
				// Left/right keys (4, 14, 6 and 15) move the highlight, inside the popup when one
				// is open and between the result buttons otherwise.
				if (nResultPopup > 0) {
					m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
				} else {
					m_bIsResultButtonOk = !m_bIsResultButtonOk;
				}
				break;

			case 5:
			case 16:
				if (m_fz.g_bIsGameClear) // 게임 승리
				{
					switch (m_fz.g_nGameMode) {
					case 0:
						// storyModePlayStage was advanced in InitGameResult, so the event screen
						// opened here is for the next stage. Cancel returns to the story screen
						// with storyModeType 1.
						if (m_bIsResultButtonOk) {
							if (m_bIsStoryModeEnd) {
								m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
							} else {
								m_fz.m_eventscreen.InitEventScreen(m_fz.g_GameInfo.storyModePlayStage);
								m_fz.g_nGameState = FortressZero.FORTRESS_EVENT_SCREEN;
								m_fz.FreeMemory();
							}
						} else {
							m_fz.m_story.InitStory();
							m_fz.g_GameInfo.storyModeType = 1;
							m_fz.g_nGameState = FortressZero.FORTRESS_STORY;
						}
						break;
					case 1:
						// Answering the popup always clears g_bPopupYN, so the next popup starts
						// with "no" highlighted. "Yes" leaves for the arcade and "no" only closes
						// the popup.
						if (nResultPopup == 1) {
							if (m_fz.g_bPopupYN)
								m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
							else
								nResultPopup = 0;
							m_fz.g_bPopupYN = false;
						} else {
							if (m_bIsResultButtonOk) {
								// Past stage 100 the free mode is reinitialised before returning
								// to the arcade; otherwise the next stage starts at once with the
								// same tank.
								if (m_fz.g_GameData.nArcadeFreeStage > 100) {
									// 게임 초기화, 프리게임 초기화
									m_fz.m_arcade.initArcadeMode(1);
									m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
									m_fz.m_init.SaveData();
								} else {
									m_fz.m_gameplay.InitGamePlay(m_fz.g_nSelectTank, 0, -1);
									m_fz.g_nGameState = FortressZero.FORTRESS_GAME_PLAY;
								}
							} else {
								nResultPopup = 1;
							}
						}
						break;
					case 2:
						if (nResultPopup == 2) {
							if (m_fz.g_bPopupYN) {
								// init acollect.
								m_fz.m_arcade.initArcadeMode(2);
								m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
							} else
								nResultPopup = 0;
							m_fz.g_bPopupYN = false;
						} else {
							// After the fourth collection stage the mode is reinitialised
							// whichever button was highlighted.
							if (m_fz.m_arcade.g_nAcColStage == 4) {
								// 게임 초기화, 프리게임 초기화
								m_fz.m_arcade.initArcadeMode(2);
								m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
							} else {
								if (m_bIsResultButtonOk) {
									m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
									m_fz.m_arcade.SetArcadeIndex(2);
								} else
									nResultPopup = 2;
							}
						}
						break;
					case 3:
						if (nResultPopup == 3) {
							if (m_fz.g_bPopupYN)
								m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
							else
								nResultPopup = 0;
							m_fz.g_bPopupYN = false;
						} else {
							if (m_bIsResultButtonOk) {
								// After stage 20 the challenge mode is reinitialised; otherwise
								// the next boss stage starts at once.
								if (m_fz.g_GameData.nArcadeChalStage > 20) {
									// 도전 보스모드 초기화
									m_fz.m_arcade.initArcadeMode(3);
									m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
								} else {
									m_fz.m_gameplay.InitGamePlay(m_fz.g_nSelectTank, 0, -1);
									m_fz.g_nGameState = FortressZero.FORTRESS_GAME_PLAY;
								}
							} else {
								nResultPopup = 3;
							}
						}
						break;
					case 4:
					case 5:
					case 6:
					case 8:
						// Networked modes hand the confirm off as network message 2 instead of
						// changing state here.
						m_fz.m_network.QTSendMsg(2);
						break;
					}
				} else // 게임 패배
				{
					switch (m_fz.g_nGameMode) {
					case 0:
						if (m_bIsResultButtonOk) {
							// 스토리의 오프닝 루트인 경우 모드추가 이벤트 화면을 출력하지 않는다.
							if (m_fz.g_GameData.nStoryModeOpening == 0) {
								m_fz.m_gameplay.InitGamePlay(m_fz.g_nSelectTank, 2, 1);
								m_fz.g_nGameState = FortressZero.FORTRESS_GAME_PLAY;
							} else {
								m_fz.m_eventscreen.InitEventScreen(m_fz.g_GameInfo.storyModePlayStage);
								m_fz.g_nGameState = FortressZero.FORTRESS_EVENT_SCREEN;
								m_fz.FreeMemory();
							}
						} else {
							if (m_fz.g_GameData.nStoryModeOpening == 0) {
								m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
							} else {
								m_fz.m_story.InitStory();
								m_fz.g_GameInfo.storyModeType = 1;
								m_fz.g_nGameState = FortressZero.FORTRESS_STORY;
							}
						}

						break;
					case 1:
						if (m_bIsResultButtonOk) {
							// A free or challenge defeat retries the same stage through
							// InitGamePlay with 100 as the third argument, while cancel returns to
							// the arcade.
							m_fz.m_gameplay.InitGamePlay(m_fz.g_nSelectTank, 0, 100);
							m_fz.g_nGameState = FortressZero.FORTRESS_GAME_PLAY;
						} else {
							m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
						}
						break;
					case 2:
						// 아케이드 모으기 모드 초기화
						m_fz.m_arcade.initArcadeMode(2);

						m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
						break;
					case 3:
						if (m_bIsResultButtonOk) {
							m_fz.m_gameplay.InitGamePlay(m_fz.g_nSelectTank, 0, 100);
							m_fz.g_nGameState = FortressZero.FORTRESS_GAME_PLAY;
						} else {
							m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
						}
						break;
					case 4:
					case 5:
					case 6:
					case 8:
						m_fz.m_network.QTSendMsg(2);
						break;
					}
				}
				break;
			case 23:
				// Cancel only closes an open popup and resets its highlight; with no popup it does
				// nothing.
				if (nResultPopup > 0) {
					nResultPopup = 0;
					m_fz.g_bPopupYN = false;
				}
				break;
			}
			break;
		}
	}

	/**
	 * Story prize table, filled in the constructor and indexed by storyModePlayStage, with 0 for
	 * the opening.
	 */
	int prizeMoneyArr[];

}
