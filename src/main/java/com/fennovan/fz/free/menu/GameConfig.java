/*
 * Runs the game's settings screen in two layouts chosen by m_nConfigIndex. Layout 0 edits speed,
 * sound and vibration and hosts a data-reset popup; layout 1 adds a back row and a Yes/No popup.
 * KeyPress_Config1Touch turns a touch point into a key code, or changes the selected row itself,
 * and handleGameConfigEvent applies key codes, sending layout 1 to KeyPress_Config1. Settings live
 * in the shared m_fz.g_GameData, and changes set m_bIsGameConfigSaveData, which ProcessGameConfig
 * turns into a save or into the steps of the reset popup. DrawMenuConfig renders the same state
 * and also advances the reset popup's progress counter, so a reset only completes while drawing
 * runs; InitGameConfig must run first because it loads the shared sprites and clears the state.
 */
package com.fennovan.fz.free.menu;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;

public class GameConfig {
	/**
	 * True while the layout-0 popup is open; while set, touches and keys act on the popup instead
	 * of the bars, and ProcessGameConfig advances the reset steps instead of saving.
	 */
	boolean m_bIsGameConfigPopup;
	/**
	 *  Data초기화 여부, 데이터 저장 확인 여부
	 */
	boolean m_bIsSubPopup;
	/**
	 * 해야되는 데이터 저장여부
	 */
	boolean m_bIsGameConfigSaveData;
	/**
	 * Data저장성공여부
	 */
	boolean m_bIsConfigSaveResult;
	
	/**
	 * Which popup button is highlighted: true for Yes, false for No. handleGameConfigEvent copies
	 * it into m_fz.g_bPopupYN after each layout-0 key event.
	 */
	boolean m_bIsConfigButtonOk;
	
	/**
	 * Data초기화 상태
	 */
	int m_nDataInitStep;
	/**
	 * Data저장 상태
	 */
	int m_nDataSaveStep;
	
	/**
	 * Data초기화 중 팝업 연출을 위한 count
	 */
	int m_nPointCount;
	/**
	 * Sprite paths set by InitGameConfig and loaded into shared FortressZero fields only when
	 * those fields are still null.
	 */
	String m_sprNameGameConfigBg;
	String m_sprNameCommBar;
	FortressZero m_fz;

	
	/**
	 * 효과음을 RD로 할것이면1, On/Off로 할것이면 2
	 */
	int m_nSoundStyle;
	/**
	 * Selects the layout: 0 and 1 pick separate branches in the touch, key and draw methods; any
	 * other value makes the touch handler return 255, key events do nothing and DrawMenuConfig
	 * draws no bars.
	 */
	int m_nConfigIndex;
	
	/**
	 * 0 X
	 * 1 팝업
	 * 2 OK/Cancle
	 */
	int m_nConfigPopup;

	/**
	 * Only slot 0 is used: the selected row, 0 to 4, in layout 1.
	 */
	int[] m_nConfigKey = new int[5];
	/**
	 * Selected row in layout 0, kept within 0 to 4: speed, sound, vibration, data reset, and the
	 * row whose OK returns to the main menu.
	 */
	int m_nConfigSelectSubMenu;
	
	/**
	 * Data초기화 Popup에서 바닥글생 이미지	 
	 */
	short m_nImgIdDataInitText;
	/**
	 * Data저장 Popup에서 바닥글생 이미지 
	 */
	short m_nImgIdDataSaveText;
	/**
	 * Filled with four localized strings by GameConfigText.
	 */
	String[] m_sGameConfigText = new String[4];
	
	/**
	 * Data초기화 팝업의 점 증가 간격 frame
	 */
	int m_nPopupFrameDataInit;
	/**
	 * Data저장 딜레이를 위한 Frame count
	 */	
	int m_nGameConfigFrameCount;
	
	/**
	 * Inner-class instances bound to m_fz; textBox receives up and down keys while the row-4 popup
	 * is open.
	 */
	FortressZero.TEXTBOX textBox;
	FortressZero.TEXTSCROLL textscroll;
	FortressZero.FONTINFO textInfo;
	/**
	 * Any m_nSoundStyle other than SOUND_NUMBER is handled as on/off, which toggles nGameSound
	 * between 0 and 3.
	 */
	public static final int SOUND_NUMBER = 1;	/** 효과음을 RD로 설정 */
	public static final int SOUND_ONOFF = 2; /**	효과음을 On/Off로 설정 */
	

	/**
	 * The helper objects are created with m_fz as their enclosing instance, so the game object
	 * must exist before this screen.
	 */
	public GameConfig(FortressZero fz) {
		m_fz = fz;
		textBox = m_fz.new TEXTBOX();
		textscroll = m_fz.new TEXTSCROLL();
		textInfo = m_fz.new FONTINFO();
	}

	/**
	 * Clears every popup flag and step, so a fresh entry never resumes a half-finished reset or
	 * save, then loads sprites, stops playing sound, selects layout 0 and loads the text.
	 */
	public void InitGameConfig() {
		m_bIsGameConfigPopup = m_bIsSubPopup = false;
		m_bIsGameConfigSaveData = m_bIsConfigSaveResult = false;
		m_bIsConfigButtonOk = false;
		m_nDataInitStep = m_nDataSaveStep = 0;
		
		m_nPointCount = 0;
		
		m_sprNameGameConfigBg = "spr/menu_game_config_01.spd";
		m_sprNameCommBar = "spr/menu_game_config_02.spd";
		

		// Sprites are cached in FortressZero, so later entries reuse them instead of loading them
		// again.
		if (m_fz.g_SprCommonBg == null)
			m_fz.g_SprCommonBg = m_fz.m_sprite.GetSprite(m_fz.g_sprNameCommonBg, 0, 0);
		if (m_fz.g_SprGameConfigBg == null)
			m_fz.g_SprGameConfigBg = m_fz.m_sprite.GetSprite(m_sprNameGameConfigBg, 0, 0);
		if (m_fz.g_SprGameConfigCommBar == null)
			m_fz.g_SprGameConfigCommBar = m_fz.m_sprite.GetSprite(m_sprNameCommBar, 0, 0);
			
		m_nConfigSelectSubMenu = 0;
		m_nPopupFrameDataInit = 0;
		// m_nImgIdDataInitText is the image passed to DrawPopupAnd with the step-0 reset question.
		m_nImgIdDataInitText = 2672;
		m_nImgIdDataSaveText = 2674;
		m_nConfigKey[0] = 0;
		m_fz.m_sound.StopSound();
		// Layout 0 is the default here; a caller that wants layout 1 must call SetConfigState
		// after this method, or this line overwrites it.
		SetConfigState(0);
		GameConfigText();
		
		m_bIsDataSaveTextInit = false;
		
		m_nGameConfigFrameCount = 0;
		
		// Registers six consecutive sound ids, passing each one as both arguments of addSound.
		for (int z = 0; z < 6; z++) {
			m_fz.m_sound.addSound(2130968602 + z, 2130968602 + z);
		}
	}
	
	/**
	 * Switching layout leaves the popup state and both row selections as they were.
	 */
	public void SetConfigState(int _index) {
		m_nConfigIndex = _index;
	}

	/**
	 * Touch entry point: returns the same key code as KeyPress_Config1Touch, or 255 when nothing
	 * was handled.
	 */
	public int handleGameConfigEventTouch(int x, int y) {
		return KeyPress_Config1Touch(x, y);
	}
		
	/**
	 * Config의 TOUCH처리
	 * @param px
	 * @param py
	 *
	 * @return 255	- 처리된 영역 없음
	 * @return 10	- 정보
	 * @return 12	- KEY_UP
	 * @return 13	- KEY_DOWN
	 * @return 14	- KEY_LEFT
	 * @return 15	- KEY_RIGHT
	 * @return 16	- KEY_OK
	 * @return 23	- KEY_CLR
	 */
	public int KeyPress_Config1Touch(int px, int py) {
		// retVal stays 255 when no handled region is hit; max covers all 23 entries of rect.
		int retVal = 255;
		int max = 23;
		int gapKT = 0;

		// Touch regions: 0-4 are the five bars, 5 is OK and 6 is CLR, 7-10 are the left arrows and
		// 11-14 the right arrows of each row, 15-20 are the on-screen pad (OK, CLR, up, down,
		// left, right), 21 is a centre button and 22 a lower-left button.
		FortressZero.RECT2 rect[] = {
				// 메뉴 바
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+150, 107, FortressZero.SPR_BASE_DX+335, 141), //0
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+150, 141, FortressZero.SPR_BASE_DX+335, 175), //1
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+150, 175, FortressZero.SPR_BASE_DX+335, 210), //2
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+150, 210, FortressZero.SPR_BASE_DX+335, 242), //3
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+150, 242, FortressZero.SPR_BASE_DX+335, 277), //4
				
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+200, 280, FortressZero.SPR_BASE_DX+280, 310), //5 : OK
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+280, 280, FortressZero.SPR_BASE_DX+350, 310), //6 : CLR

				//left 화살표
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+125, 107, FortressZero.SPR_BASE_DX+150, 141), //7
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+125, 141, FortressZero.SPR_BASE_DX+150, 175), //8
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+125, 175, FortressZero.SPR_BASE_DX+150, 210), //9
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+125, 210, FortressZero.SPR_BASE_DX+150, 245), //10
				
				//right 화살표
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+335, 107, FortressZero.SPR_BASE_DX+360, 141), //11
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+335, 141, FortressZero.SPR_BASE_DX+360, 175), //12
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+335, 175, FortressZero.SPR_BASE_DX+360, 210), //13
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+335, 210, FortressZero.SPR_BASE_DX+360, 245), //14
				
				m_fz.new RECT2(FortressZero.TOUCH_OK_X1, FortressZero.TOUCH_OK_Y1, FortressZero.TOUCH_OK_X2, FortressZero.TOUCH_OK_Y2), //15
				m_fz.new RECT2(FortressZero.TOUCH_CLR_X1, FortressZero.TOUCH_CLR_Y1, FortressZero.TOUCH_CLR_X2, FortressZero.TOUCH_CLR_Y2), //16
				m_fz.new RECT2(FortressZero.TOUCH_UP_X1, FortressZero.TOUCH_UP_Y1, FortressZero.TOUCH_UP_X2, FortressZero.TOUCH_UP_Y2), //17
				m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1, FortressZero.TOUCH_DOWN_Y1, FortressZero.TOUCH_DOWN_X2, FortressZero.TOUCH_DOWN_Y2), //18
				m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1, FortressZero.TOUCH_LEFT_Y1, FortressZero.TOUCH_LEFT_X2, FortressZero.TOUCH_LEFT_Y2), //19
				m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1, FortressZero.TOUCH_RIGHT_Y1, FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2), //20
				
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+185, 167, FortressZero.SPR_BASE_DX+240, 205), //21
				
				m_fz.new RECT2(FortressZero.SPR_BASE_DX+135, 280, FortressZero.SPR_BASE_DX+200, 310), //22
		};
		
		// With gapKT at 0 this leaves the bars unchanged; a nonzero gap would push bar i down by
		// (i+1)*gapKT, the same shift DrawMenuConfig applies, so both must change together.
		if(m_nConfigIndex == 0)
		{
			for (int i = 0; i < 5; i++) {
				rect[i].y1 += (i + 1) * gapKT;
				rect[i].y2 += (i + 1) * gapKT;
			}
		}

		///////////////////////////////////////////////////////////////////
		//configtype0 에서 선택 했을때
		if (m_nConfigIndex == 0) {
			//configtype0 에서 선택 후 팝업 떴을때 
			if (m_bIsGameConfigPopup) {
				/**
				 * 1. RECT : Y
				 * 2. RECT : N
				 * 3. RECT : UP
				 * 4. RECT : DOWN
				 * 5. RECT : 완료 팝업 버튼
				 */
				FortressZero.RECT2 rect2[] = {
						m_fz.new RECT2(FortressZero.SPR_BASE_DX+150, 236, FortressZero.SPR_BASE_DX+238, 271),
						m_fz.new RECT2(FortressZero.SPR_BASE_DX+238, 236, FortressZero.SPR_BASE_DX+330, 271),
						m_fz.new RECT2(215, 70, 245, 125),
						m_fz.new RECT2(215, 125, 245, 155),
						m_fz.new RECT2(FortressZero.SPR_BASE_DX+150, 236, FortressZero.SPR_BASE_DX+330, 271)
				};
				// On a Yes/No button, a tap on the button that is not highlighted only moves the
				// highlight, and a second tap on the highlighted one returns OK (16), so one stray
				// tap never confirms.
				switch (m_nConfigSelectSubMenu) {
				case 4:
					for (int i = 0; i < 4; i++) {
						if ((m_fz.m_util.CheckTouchPosition(rect2[i], px, py))) {
							switch (i) {
							case 0:
								if (m_bIsConfigButtonOk) {
									retVal = 16;
								} else {
									m_bIsConfigButtonOk = true;
								}
								break;
							case 1:
								if (!m_bIsConfigButtonOk) {
									retVal = 16;
								} else {
									m_bIsConfigButtonOk = false;
								}
								break;
							case 2:
								retVal = 12;
								break;
							case 3:
								retVal = 13;
								break;
							}
						}
					}
					break;
				//configtype0에서 선택 후에 [팝업-Yes/No]
				case 3:
					for (int i = 0; i < 5; i++) {
						if ((m_fz.m_util.CheckTouchPosition(rect2[i], px, py) )) {
							// After the reset finishes (step 3), only the wide done button, which
							// spans both Yes and No, answers; before that, Yes and No move the
							// highlight as usual.
							if (m_nDataInitStep == 3) {
								switch (i) {
								case 4:
									retVal = 16;
									break;
								}
							} else {
								switch (i) {
								case 0:
									if (m_bIsConfigButtonOk) {
										retVal = 16;
										m_fz.g_bPopupYN = false;
									} else {
										m_bIsConfigButtonOk = true;
										m_fz.g_bPopupYN = true;
									}
									break;
								case 1:
									if (!m_bIsConfigButtonOk) {
										retVal = 16;
									} else {
										m_bIsConfigButtonOk = false;
									}
									m_fz.g_bPopupYN = false;
									break;
								}
							}
						}
					}
					break;
				}
				
				// The pad loop runs after the popup buttons, so a pad hit overrides their result;
				// no loop breaks, so when regions overlap the last hit index decides retVal. The
				// early return keeps the bar handlers below from running.
				for (int i = 0; i < max; i++) {
					if ((m_fz.m_util.CheckTouchPosition(rect[i], px, py) )) {
						switch (i) {				
						//OK, CLR, UP, DOWN, LEFT, RIGHT
						case 15:
							retVal = 16;
							break;
						case 16:
							retVal = 23;
							break;
						case 17:
							retVal = 12;
							break;
						case 18:
							retVal = 13;
							break;
						case 19:
							retVal = 14;
							break;
						case 20:
							retVal = 15;
							break;
						}
					}
				}
				return retVal;

			} else if (m_nConfigPopup == 2) {
				// In this state only the pad and the centre region 21 answer; bar and arrow taps
				// are ignored.
				for (int i = 0; i < max; i++) {
					if ((m_fz.m_util.CheckTouchPosition(rect[i], px, py) )) {
						switch (i) {
						//OK, CLR, UP, DOWN, LEFT, RIGHT
						case 15:
							retVal = 16;
							break;
						case 16:
							retVal = 23;
							break;
						case 17:
							retVal = 12;
							break;
						case 18:
							retVal = 13;
							break;
						case 19:
							retVal = 14;
							break;
						case 20:
							retVal = 15;
							break;
						case 21:
							retVal = 16;
							break;
						}
					}
				}
			} else {
				//configtype0 선택된상태에서 팝업이 안떠있을때
				for (int i = 0; i < max; i++) {
					if ((m_fz.m_util.CheckTouchPosition(rect[i], px, py) ))
					{
						switch (i) {						
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							//이미 선택된 바를 다시 누르면 OK
							if (m_nConfigSelectSubMenu == i) {
								retVal = 16;
							} else {
								m_nConfigSelectSubMenu = i;
							}
							break;
						case 5:
							retVal = 16;
							break;
						case 6:
							retVal = 23;
							break;
						// Left arrows answer only for rows 0-2 here, the rows that hold a value.
						// As with bars, the first tap selects the row and the next returns left
						// (14); for example, touching rect 8 selects row 1, and touching it again
						// returns 14.
						case 7:
						case 8:
						case 9:
							//left 화살표																	
							if (m_nConfigSelectSubMenu == i - 7 ){ 
								retVal = 14;
							}else {
								m_nConfigSelectSubMenu = i - 7;
							}
							break;
						// Right arrows map back to rows 0-2 by i - 11, and a second tap on the
						// selected row returns right (15).
						case 11:
						case 12:
						case 13:
							//right 화살표
							if (m_nConfigSelectSubMenu == i - 11) {
								retVal = 15;
							}else {
								m_nConfigSelectSubMenu = i - 11;
							}
							break;
						case 15:
							retVal = 16;
							break;
						case 16:
							retVal = 23;
							break;
						case 17:
							retVal = 12;
							break;
						case 18:
							retVal = 13;
							break;
						case 19:
							retVal = 14;
							break;
						case 20:
							retVal = 15;
							break;
						}
					}
				}
			}
		//////////////////////////////////////////////////////////////////////
		// configtype1 에서 설정 선택했을때
		} else if(m_nConfigIndex == 1){
			//configtype1 에서 설정 선택 후 팝업 떴을때
			if (m_nConfigPopup != 0) {
				// Layout 1's popup uses only two Yes/No buttons and writes the highlight straight
				// into m_fz.g_bPopupYN, which KeyPress_Config1 reads on OK.
				int max2 = 2;
				FortressZero.RECT2 rect2[] = {
						m_fz.new RECT2(FortressZero.SPR_BASE_DX+150, 236, FortressZero.SPR_BASE_DX+238, 271),
						m_fz.new RECT2(FortressZero.SPR_BASE_DX+238, 236, FortressZero.SPR_BASE_DX+330, 271)
				};

				for (int i = 0; i < max2; i++) {
					if ((m_fz.m_util.CheckTouchPosition(rect2[i], px, py) )) {
						switch (i) {
						case 0:
							if (m_fz.g_bPopupYN) {
								retVal = 16;
							} else {
								m_fz.g_bPopupYN = true;
							}
							break;
						case 1:
							if (!m_fz.g_bPopupYN) {
								retVal = 16;
							} else {
								m_fz.g_bPopupYN = false;
							}
							break;
						}
					}
				}
				
				// Pad regions are checked after the Yes/No buttons and override their result.
				for (int i = 0; i < max; i++) {
					if ((m_fz.m_util.CheckTouchPosition(rect[i], px, py) )) {
						switch (i) {	
						case 15:
							retVal = 16;
							break;
						case 16:
							retVal = 23;
							break;
						case 17:
							retVal = 12;
							break;
						case 18:
							retVal = 13;
							break;
						case 19:
							retVal = 14;
							break;
						case 20:
							retVal = 15;
							break;
						}
					}
				}
				return retVal;
			} 
			//configtype1에서 설정에서 팝업없이 설정 에서 선택했을때
			else {
				// Layout 1 uses arrows 8-10 and 12-14, which map to rows 1-3 (speed, sound,
				// vibration); row 0 and row 4 have no value to step.
				for (int i = 0; i < max; i++) {
					if ((m_fz.m_util.CheckTouchPosition(rect[i], px, py) )) {
						switch (i) {						
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							// Selection is kept in m_nConfigKey[0] here, not in
							// m_nConfigSelectSubMenu.
							if (m_nConfigKey[0] == i) {
								retVal = 16;
							} else {
								m_nConfigKey[0] = i;
							}
							break;
						case 5:
							retVal = 16;
							break;
						case 6:
							retVal = 23;
							break;
						case 8:
						case 9:
						case 10:
							//left 화살표
							if (m_nConfigKey[0] == i - 7) {
								retVal = 14;
							}else {
								m_nConfigKey[0] = i - 7;
							}
							break;
						case 12:
						case 13:
						case 14:
							//right 화살표
							if ( m_nConfigKey[0] == i - 11) {
								retVal = 15;
							}else {
								m_nConfigKey[0] = i - 11;
							}
							break;
						// Region 22 returns 10, and KeyPress_Config1 answers key 10 with 3.
						case 22:
							retVal = 10;
							break;
						}
					}
				}
			}
		}
		// Taps that only changed the selection still end here with 255.
		return retVal;
	}

	/**
	 * GameConfig 키 이벤트 처리
	 * 
	 * @param type
	 * @param param1
	 * @param param2
	 */
	public void handleGameConfigEvent(int type, int param1, int param2)
	{
		// Only type 0 is handled, and param2 is unused. Each case accepts two codes for one
		// action, and 12-16 and 23 are the values the touch handler returns.
		if (m_nConfigIndex == 0) {
			switch (type) {
			case 0:
				switch (param1) {
				case 2:
				case 12:
					// While the popup is open, up and down never move the row selection; on the
					// row-4 popup they go to textBox.
					if (m_bIsGameConfigPopup) {
						switch (m_nConfigSelectSubMenu) {
						case 4:
							m_fz.m_graphics.KeyPressTextbox(textBox, param1);
							break;
						default:
							break;
						}
					}
					else {
						// Wraps, so row 0 going up becomes row 4; going down, row 4 wraps to row
						// 0.
						if (--m_nConfigSelectSubMenu < 0) {
							m_nConfigSelectSubMenu = 4;
						}
					}
					break;
				case 8:
				case 13:
					if (m_bIsGameConfigPopup) {
						switch (m_nConfigSelectSubMenu) {
						case 4:
							m_fz.m_graphics.KeyPressTextbox(textBox, param1);
							break;
						default:
							break;
						}
					}
					else {
						++m_nConfigSelectSubMenu;
						if (m_nConfigSelectSubMenu > 4)
							m_nConfigSelectSubMenu = 0;
					}
					break;
				
				case 4:
				case 14:
					// In the popup, left and right only flip the Yes/No highlight.
					if (m_bIsGameConfigPopup) {
						switch (m_nConfigSelectSubMenu) {
						case 3:
						case 4:
							m_bIsConfigButtonOk = !m_bIsConfigButtonOk;
							break;
						default:
							break;
						}
						
					}
					else {
						switch (m_nConfigSelectSubMenu) {
						case 0:
							// Speed wraps within 1..5, so going below 1 gives 5. The save flag is
							// set on every step, including a wrap.
							--m_fz.g_GameData.nGameSpeed;
							//1보다 작아지면 5로 순환
							if (m_fz.g_GameData.nGameSpeed < 1) {
								m_fz.g_GameData.nGameSpeed = 5;
							}
							m_bIsGameConfigSaveData = true;
							// The frame interval comes from speed: speed 1 gives 90 and speed 5
							// gives 50, so a higher speed means a shorter interval. resetTimer
							// follows every change.
							m_fz.g_nInterval = 100 - (m_fz.g_GameData.nGameSpeed*10);
							m_fz.m_view.resetTimer();							
							m_fz.m_sound.PlaySound(R.raw.crossbow_tanksnd3, false);
							break;
						// Number style steps 0 to 5 and wraps, so 0 going down becomes 5; on/off
						// style flips between 0 and 3, so left and right do the same thing.
						case 1:
							//SOUND_NUMBER 일때
							if (m_nSoundStyle == SOUND_NUMBER) {
								--m_fz.g_GameData.nGameSound;
								if (m_fz.g_GameData.nGameSound < 0) {
									m_fz.g_GameData.nGameSound = 5;
								}
							}
							//SOUND_ONOFF 일때
							else {
								//On/Off 값이 3
								if (m_fz.g_GameData.nGameSound == 0) {
									m_fz.g_GameData.nGameSound = 3;
								}
								//On/Off값 0
								else {
									m_fz.g_GameData.nGameSound = 0;
								}
							}
							m_bIsGameConfigSaveData = true;
							m_fz.m_sound.PlaySound(R.raw.crossbow_tanksnd3, false);
							m_fz.m_sound.m_nEffect = 0;
							break;
						case 2:
							// (v+1)%2 flips 0 and 1, and the device vibrates only when the new
							// value is 1.
							m_fz.g_GameData.nGameVibration = (byte)((m_fz.g_GameData.nGameVibration+1)%2);
							if (m_fz.g_GameData.nGameVibration == 1) {
								m_fz.Vibrate(300);
							}
							m_bIsGameConfigSaveData = true;
							break;
						}
					}
					break;
				
				case 6:
				case 15:
					if (m_bIsGameConfigPopup) {
						switch (m_nConfigSelectSubMenu) {
						case 3:
						case 4:
							m_bIsConfigButtonOk = !m_bIsConfigButtonOk;
							break;
						default:
							break;
						}
					}
					else {
						// Right mirrors left with rising steps: speed 5 wraps to 1, and
						// number-style sound 5 wraps to 0.
						switch (m_nConfigSelectSubMenu) {
						case 0:
							++m_fz.g_GameData.nGameSpeed;
							if (m_fz.g_GameData.nGameSpeed > 5) {
								m_fz.g_GameData.nGameSpeed = 1;
							}
							m_bIsGameConfigSaveData = true;
							m_fz.g_nInterval = 100 - (m_fz.g_GameData.nGameSpeed*10);
							m_fz.m_view.resetTimer();
							//Sound Play
							m_fz.m_sound.PlaySound(R.raw.crossbow_tanksnd3, false);
							break;
						case 1:
							//Number type
							if (m_nSoundStyle == SOUND_NUMBER) {									
								++m_fz.g_GameData.nGameSound;
								if (m_fz.g_GameData.nGameSound > 5) {
									m_fz.g_GameData.nGameSound = 0;
								}
							}
							//On/Off type
							else {
								if (m_fz.g_GameData.nGameSound == 0) {
									m_fz.g_GameData.nGameSound = 3;
								}
								else {
									m_fz.g_GameData.nGameSound = 0;
								}
							}									
							m_bIsGameConfigSaveData = true;
							m_fz.m_sound.PlaySound(R.raw.crossbow_tanksnd3, false);
							m_fz.m_sound.m_nEffect = 0;
							break;
						case 2:
							m_fz.g_GameData.nGameVibration = (byte)((m_fz.g_GameData.nGameVibration+1)%2);
							if (m_fz.g_GameData.nGameVibration == 1) {
								m_fz.Vibrate(300);
							}
							m_bIsGameConfigSaveData = true;
							break;
						}
					}
					break;
				case 5:
				case 16:
					if (m_bIsGameConfigPopup) {
						switch (m_nConfigSelectSubMenu) {
							//data초기화 팝업에서의 처리
						case 3:
							// Reset steps: 0 asks Yes/No, 1 means confirmed and waiting for
							// ProcessGameConfig to run InitData, 2 shows progress, and 3 shows
							// completion. Yes at step 0 also sets the save flag, without which
							// ProcessGameConfig never acts. OK at step 3 leaves for the main menu,
							// and OK at steps 1 and 2 does nothing.
							if (m_bIsConfigButtonOk) {
								if (m_nDataInitStep == 0) {
									m_nDataInitStep = 1;
									m_bIsGameConfigSaveData = true;
								}
								else {
									// 초기화 완료 후 메뉴로 이동
									if (m_nDataInitStep == 3) {
										m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
									}
								}
							}
							else {
								m_bIsGameConfigPopup = false;
							}
							break;
							//Data저장 팝업에서의 처리
						case 4:
							// Save-popup steps: Yes at step 0 moves to step 1 with a 10-frame
							// count for ProcessGameConfig, No closes the popup, step 3 exits the
							// game, and any other step closes the popup.
							if (m_nDataSaveStep == 0) {
								if (m_bIsConfigButtonOk) {
									//frame 10 딜레이 후
									//ProcessGameConfig()
									//에서 다음 단계로 진행
									m_nDataSaveStep = 1;
									m_bIsGameConfigSaveData = true;
									m_nGameConfigFrameCount = 10;
								}
								else {
									m_bIsGameConfigPopup = false;
								}
								
							}
							else if (m_nDataSaveStep == 3) {
								m_fz.m_menu.GameExit();
							}
							else if (m_nDataSaveStep == 4) {
								m_bIsGameConfigPopup = false;
							}
							else {
								m_bIsGameConfigPopup = false;
							}
							break;
						default:
							break;
						}
					}
					else {
						// Outside a popup, OK acts like right on the three value rows, opens the
						// reset popup on row 3, and returns to the main menu on row 4.
						switch (m_nConfigSelectSubMenu) {
						case 0:
							++m_fz.g_GameData.nGameSpeed;
							if (m_fz.g_GameData.nGameSpeed > 5) {
								m_fz.g_GameData.nGameSpeed = 1;
							}
							m_bIsGameConfigSaveData = true;
							m_fz.g_nInterval = 100 - (m_fz.g_GameData.nGameSpeed*10);
							m_fz.m_view.resetTimer();
	
							m_fz.m_sound.PlaySound(R.raw.crossbow_tanksnd3, false);
							m_fz.m_sound.m_nEffect = 0;
							break;
						case 1:
							//SOUND_NUMBER 일때
							if (m_nSoundStyle == SOUND_NUMBER) {									
								++m_fz.g_GameData.nGameSound;
								if (m_fz.g_GameData.nGameSound > 5) {
									m_fz.g_GameData.nGameSound = 0;
								}
							}
							//SOUND_ONOFF 일때
							else {
								if (m_fz.g_GameData.nGameSound == 0) {
									m_fz.g_GameData.nGameSound = 3;
								}
								else {
									m_fz.g_GameData.nGameSound = 0;
								}
							}
							m_bIsGameConfigSaveData = true;
							m_fz.m_sound.PlaySound(R.raw.crossbow_tanksnd3, false);
							break;
						case 2:
							m_fz.g_GameData.nGameVibration = (byte)((m_fz.g_GameData.nGameVibration+1)%2);
							if (m_fz.g_GameData.nGameVibration == 1) {
								m_fz.Vibrate(300);
							}
							m_bIsGameConfigSaveData = true;
							break;
							
						case 3:
							// The popup always opens at step 0, the Yes/No question.
							m_bIsGameConfigPopup = true;
							m_nDataInitStep = 0;
							break;
						case 4:
				            m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
							break;
						}
					}
					break;
				case 23:
					//data초기화 팝업, data저장팝업
					if (m_nConfigPopup == 2) {
						// Closing popup state 2 returns at once, which skips the g_bPopupYN sync
						// at the end of this method.
						m_nConfigPopup = 0;
						return;
					}
					//기본 화면
					else {
						if (m_bIsGameConfigPopup) {
							//data초기화 중일때는 무시
							if (m_nDataInitStep == 1 || m_nDataInitStep == 2) {
								
							}
							//data초기화 팝업의 초기화완료
							else if (m_nDataInitStep == 3) {
								m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
							}
							else {
								m_bIsGameConfigPopup = false;
							}
							
							// Any CLR with the popup open clears the Yes highlight, even while the
							// reset is still running.
							m_bIsConfigButtonOk = false;
						}
						//data초기화 팝업이 아닐 경우
						else {
							m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
						}
					}
					break;
				}
				break;
			}
			// Mirrors the highlight into the shared g_bPopupYN after every layout-0 event,
			// including types other than 0.
			if (m_bIsConfigButtonOk==true)
				m_fz.g_bPopupYN = true;
			else
				m_fz.g_bPopupYN = false;				
		} else if(m_nConfigIndex == 1){
			// The return code of KeyPress_Config1 (back, Yes or key 10) is dropped here.
			KeyPress_Config1(type, param1);
		}
	}
	
	/**
	 * GameConfig 처리(Keypress Event 처리중), 처리 후 항상 데이터 저장
	 * 
	 * @param type
	 * @param keyCode
	 * @return 0	- 처리 없음
	 * @return 1 	- 이전 화면
	 * @return 2	- 팝업에서 Yes 선택
	 * @return 3 	- 10번 키 입력
	 */
	public int KeyPress_Config1(int type, int keyCode) {
		// Popup state is m_nConfigPopup (0 closed, 1 open), and the Yes/No choice lives in
		// m_fz.g_bPopupYN.
		int retVal = 0;
		switch (type) {
		case 0:
			switch (keyCode) {
			case 5:
			case 16:
				// Row 0 asks to go back (1), rows 1-3 step their value up, and row 4 opens the
				// popup.
				if (m_nConfigPopup == 0) {
					switch (m_nConfigKey[0]) {
					case 0:
						retVal = 1;
						break;
					//게임속도
					case 1:
						++m_fz.g_GameData.nGameSpeed;
						if (m_fz.g_GameData.nGameSpeed > 5) {
							m_fz.g_GameData.nGameSpeed = 1;
						}
						m_bIsGameConfigSaveData = true;
						m_fz.g_nInterval = 100 - (m_fz.g_GameData.nGameSpeed*10);
						m_fz.m_view.resetTimer();
						break;
					//게임효과음
					case 2:
						if (m_nSoundStyle == SOUND_NUMBER) {
							++m_fz.g_GameData.nGameSound;
							if (m_fz.g_GameData.nGameSound > 5) {
								m_fz.g_GameData.nGameSound = 0;
							}
						}
						else {	//SOUND_ONOFF
							if (m_fz.g_GameData.nGameSound == 0) {
								m_fz.g_GameData.nGameSound = 3;
							}
							else {
								m_fz.g_GameData.nGameSound = 0;
							}
						}
						m_bIsGameConfigSaveData = true;
						m_fz.m_sound.PlaySound(R.raw.crossbow_tanksnd3, false);
						break;
					//진동
					case 3:
						m_fz.g_GameData.nGameVibration = (byte)((m_fz.g_GameData.nGameVibration+1)%2);
						if (m_fz.g_GameData.nGameVibration == 1) {
							m_fz.Vibrate(300);
						}
						m_bIsGameConfigSaveData = true;
						break;						
					case 4:
						m_nConfigPopup = 1;
						break;
					}
				} else {
					// OK in the popup reports Yes as 2, then always closes it and clears the
					// choice, so the next popup starts on No.
					if (m_fz.g_bPopupYN) retVal = 2;
					m_nConfigPopup = 0;
					m_fz.g_bPopupYN = false;
				}
				break;
			case 23:
				if (m_nConfigPopup == 0) {
					retVal = 1;
				}
				else {
					m_nConfigPopup = 0;
				}
				// CLR clears the choice whether it goes back or closes the popup.
				m_fz.g_bPopupYN = false;
				break;
			case 2:
			case 12:
				// Row keys are ignored while the popup is open; otherwise 0 going up gives 4, and
				// 4 going down gives 0.
				if (m_nConfigPopup == 0) {
					if (m_nConfigKey[0] > 0) {
						--m_nConfigKey[0];
					}
					else
						m_nConfigKey[0] = 4;
				}
				break;
			case 8:
			case 13:
				if (m_nConfigPopup == 0) {
					if (m_nConfigKey[0] < 5-1)
						++m_nConfigKey[0];
					else
						m_nConfigKey[0] = 0;
				}
				break;
			case 6:
			case 15:
				if (m_nConfigPopup == 0) {
					switch (m_nConfigKey[0]) {
					//게임속도
					case 1:
						++m_fz.g_GameData.nGameSpeed;
						if (m_fz.g_GameData.nGameSpeed > 5) {
							m_fz.g_GameData.nGameSpeed = 1;
						}
						m_bIsGameConfigSaveData = true;
						m_fz.g_nInterval = 100 - (m_fz.g_GameData.nGameSpeed*10);
						m_fz.m_view.resetTimer();
						break;
					//게임효과음
					case 2:
						if (m_nSoundStyle == SOUND_NUMBER) {
							++m_fz.g_GameData.nGameSound;
							if (m_fz.g_GameData.nGameSound > 5) {
								m_fz.g_GameData.nGameSound = 0;
							}
						}
						else {
							if (m_fz.g_GameData.nGameSound == 0) {
								m_fz.g_GameData.nGameSound = 3;
							}
							else {
								m_fz.g_GameData.nGameSound = 0;
							}
						}									
						m_bIsGameConfigSaveData = true;
						m_fz.m_sound.StopSound();
						m_fz.m_sound.PlaySound(R.raw.crossbow_tanksnd3, false);
						break;
					//진동
					case 3:
						// Unlike layout 0, this vibrates on every toggle, whether the setting
						// turns on or off.
						m_fz.g_GameData.nGameVibration = (byte)((m_fz.g_GameData.nGameVibration+1)%2);
						m_bIsGameConfigSaveData = true;
						m_fz.Vibrate(300);
						break;
					default: break;
					}
				}
				else {
					// With the popup open, left or right only flips the Yes/No choice.
					m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
				}
				break;
			case 4:
			case 14:
				if (m_nConfigPopup == 0) {
					switch (m_nConfigKey[0]) {
					//게임속도
					case 1:
						--m_fz.g_GameData.nGameSpeed;
						if (m_fz.g_GameData.nGameSpeed < 1) {
							m_fz.g_GameData.nGameSpeed = 5;
						}
						m_bIsGameConfigSaveData = true;
						m_fz.g_nInterval = 100 - (m_fz.g_GameData.nGameSpeed*10);
						m_fz.m_view.resetTimer();
						break;
					//게임효과음
					case 2:
						if (m_nSoundStyle == SOUND_NUMBER) {	
							--m_fz.g_GameData.nGameSound;
							if (m_fz.g_GameData.nGameSound < 0) {
								m_fz.g_GameData.nGameSound = 5;
							}
						}
						else {
							if (m_fz.g_GameData.nGameSound == 0) {
								m_fz.g_GameData.nGameSound = 3;
							}
							else {
								m_fz.g_GameData.nGameSound = 0;
							}
						}
						m_bIsGameConfigSaveData = true;
						m_fz.m_sound.StopSound();
						m_fz.m_sound.PlaySound(R.raw.crossbow_tanksnd3, false);
						break;
					//진동
					case 3:
						m_fz.g_GameData.nGameVibration =
							(byte) ((m_fz.g_GameData.nGameVibration + 1)% 2);
						m_bIsGameConfigSaveData = true;
						m_fz.Vibrate(300);
						break;
					}
				}
				else {
					m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
				}
				break;
			// Key 10, which region 22 of the touch map produces, is only reported to the caller as
			// 3.
			case 10:
				retVal = 3;
				break;
			}
			break;
		}
		// Saves on every call, whatever the key or type; m_bIsGameConfigSaveData also stays set,
		// so ProcessGameConfig saves again while no layout-0 popup is open.
		m_fz.m_init.m_fz.m_init.SaveData();
		return retVal;
	}
	
	
	/**
	 * Draws the shared back-info header and the touch pad first, then the settings bars and any
	 * popup.
	 */
	public void UpdateGameConfig() {
		m_fz.m_menu.DrawBackInfo(3230, FortressZero.fRes.getString(R.string.jp_1056));		
		m_fz.m_menu.DrawTouchPad();
		
		DrawMenuConfig();
	}
	
	public void DrawMenuConfig() {
		// Bar x is SPR_BASE_DX + 52 + 95, and y adds i*5+13 to each base, so rows land at y 108,
		// 142, 176, 209 and 243, each within a pixel of the top of its touch band in
		// KeyPress_Config1Touch.
		int ix = FortressZero.SPR_BASE_DX;
		int iy = 0, gapKT = 0;
		int barXY[][] = {
				{52, 95},
				{52, 124},
				{52, 153},
				{52, 181},
				{52, 210},
		};
		FortressZero.RECT rc = m_fz.new RECT(10, 10, 50, 50);
		m_fz.new RECT(5, 1, 17, 13);

		for (int i = 0; i < barXY.length; i++)
			barXY[i][0] += ix;
		
		//메뉴 바들의 x 위치 이동
		for (int i = 0; i < barXY.length; i++) {
			barXY[i][0] += 95;
		}
		
		for (int i = 0; i < barXY.length; i++) {
			barXY[i][1] += iy;
			barXY[i][1] += i*5+13;
		}
		
		// Same zero-gap shift as in the touch map; both must change together.
		if(m_nConfigIndex == 0)
		{
			for (int i = 0; i < barXY.length; i++) {
				barXY[i][1] += (i + 1) * gapKT;
			}
		}

		switch (m_nConfigIndex) {
		case 0:	
		{
			// Every bar follows one pattern: the selected row draws bar frame 1 with its
			// highlighted label and the others draw frame 0, and the value image sits one pixel
			// higher on the highlighted bar.
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigBg, ix, iy, m_fz.frameBuffer, 0, 0, true);

			short SonId;
			int barId;		
			
			//게임속도
			if (m_nConfigSelectSubMenu == 0) {
				SonId = 3098;
				barId = 1;					//Hilight Bar
			}
			else {
				SonId = 3097;
				barId = 0;					//고정표시 Bar
			}
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigCommBar, barXY[0][0], barXY[0][1], m_fz.frameBuffer, 0, barId, true);
			//글생 표시
			m_fz.m_sprite.DrawImageByID(SonId, barXY[0][0]+15, barXY[0][1]+6, m_fz.frameBuffer);
			
			if (barId == 0)	{
				m_fz.m_sprite.DrawImageByID(3096, barXY[0][0]+87, barXY[0][1]+6, m_fz.frameBuffer);
			}
			else {
				m_fz.m_sprite.DrawImageByID(3095, barXY[0][0]+87, barXY[0][1]+5, m_fz.frameBuffer);
			}
			//속도 1이 기본, 칸당 17px
			int dw = (m_fz.g_GameData.nGameSpeed-1)*17;
			// Worked example: speed 3 gives dw 34, so the 17x13 piece is drawn at x+129, the third
			// 17-pixel cell after x+95.
			m_fz.m_sprite.DrawClipImageByID(3109, barXY[0][0]+95+dw, barXY[0][1]+9, 17, 13, dw, 0, m_fz.frameBuffer);
			//좌우 화살표
			m_fz.m_sprite.DrawImageByID(2817, barXY[0][0]-14, barXY[0][1]+7, m_fz.frameBuffer);
			// The left arrow sits 14 pixels left of the bar; the right arrow's x is the width of
			// image 3093 minus 2.
			m_fz.m_sprite.DrawImageByID(2818, barXY[0][0]+m_fz.m_sprite.GetImageWidthByID(3093) - 2, barXY[0][1]+7, m_fz.frameBuffer);				

			//게임 효과음
			if (m_nConfigSelectSubMenu == 1) {
				SonId = 3100;
				barId = 1;				//Hilight Bar
			}
			else {
				SonId = 3099;
				barId = 0;				//고정표시 Bar
			}
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigCommBar, barXY[1][0], barXY[1][1], m_fz.frameBuffer, 0, barId, true);
			m_fz.m_sprite.DrawImageByID(SonId, barXY[1][0]+5, barXY[1][1]+6, m_fz.frameBuffer);

			if (m_nSoundStyle == SOUND_NUMBER) {
				if (barId == 0)
					m_fz.m_sprite.DrawImageByID(3096, barXY[1][0]+87, barXY[1][1]+6, m_fz.frameBuffer);
				else
					m_fz.m_sprite.DrawImageByID(3095, barXY[1][0]+87, barXY[1][1]+5, m_fz.frameBuffer);

				// Sound 0 draws no marker; values 1 to 5 place it the same way as speed, so 5
				// gives dw 68.
				if (m_fz.g_GameData.nGameSound != 0) {
					dw = (m_fz.g_GameData.nGameSound-1)*17;
					m_fz.m_sprite.DrawClipImageByID(3109, barXY[1][0]+95+dw, barXY[1][1]+9, 17, 13, dw, 0, m_fz.frameBuffer);
				}
			}
			else {
				if (barId == 0) {
					m_fz.m_sprite.DrawImageByID(3105, barXY[1][0]+87, barXY[1][1]+6, m_fz.frameBuffer);
				}
				else {
					m_fz.m_sprite.DrawImageByID(3105, barXY[1][0]+87, barXY[1][1]+5, m_fz.frameBuffer);
				}
				
				// On/off style draws ON at x+101 and OFF 37 pixels further right.
				if (m_fz.g_GameData.nGameSound > 0) {
					//ON
					short imgIdVib = 3110;
					m_fz.m_sprite.DrawImageByID(imgIdVib, barXY[1][0]+101, barXY[1][1]+9-1, m_fz.frameBuffer);
				}
				else {
					//OFF
					short imgIdVib = 3111;
					m_fz.m_sprite.DrawImageByID(imgIdVib, barXY[1][0]+101+37, barXY[1][1]+9-1, m_fz.frameBuffer);
				}
			}
			m_fz.m_sprite.DrawImageByID(2817, barXY[1][0]-14, barXY[1][1]+7, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID(2818, barXY[1][0]+m_fz.m_sprite.GetImageWidthByID(3093) -2, barXY[1][1]+7, m_fz.frameBuffer);
	
			//진동
			if (m_nConfigSelectSubMenu == 2) {
				SonId = 3102;
				barId = 1;
			}
			else {
				SonId = 3101;
				barId = 0;
			}
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigCommBar, barXY[2][0], barXY[2][1], m_fz.frameBuffer, 0, barId, true);
			m_fz.m_sprite.DrawImageByID(SonId, barXY[2][0]+15, barXY[2][1]+6, m_fz.frameBuffer);

			if (barId == 0) {
				m_fz.m_sprite.DrawImageByID(3105, barXY[2][0]+87, barXY[2][1]+6, m_fz.frameBuffer);
			}
			else {
				m_fz.m_sprite.DrawImageByID(3105, barXY[2][0]+87, barXY[2][1]+5, m_fz.frameBuffer);
			}
			if (m_fz.g_GameData.nGameVibration == 1) {
				//ON
				short imgIdVib = 3110;
				m_fz.m_sprite.DrawImageByID(imgIdVib, barXY[2][0]+101, barXY[2][1]+9-1, m_fz.frameBuffer);
			}
			else {
				//OFF
				short imgIdVib = 3111;
				m_fz.m_sprite.DrawImageByID(imgIdVib, barXY[2][0]+101+37, barXY[2][1]+9-1, m_fz.frameBuffer);
			}
			
			m_fz.m_sprite.DrawImageByID(2817, barXY[2][0]-14, barXY[2][1]+7, m_fz.frameBuffer);	
			m_fz.m_sprite.DrawImageByID(2818, barXY[2][0]+m_fz.m_sprite.GetImageWidthByID(3093) -2, barXY[2][1]+7, m_fz.frameBuffer);				
	
			//4번째 바
			if (m_nConfigSelectSubMenu == 3) {
				SonId = 3113;
				barId = 1;
			}
			
			else {
				SonId = 3112;
				barId = 0;
			}
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigCommBar, barXY[3][0], barXY[3][1], m_fz.frameBuffer, 0, barId, true);
			m_fz.m_sprite.DrawImageByID(SonId, barXY[3][0]+52, barXY[3][1]+6, m_fz.frameBuffer);
			
			//5번째 바
			if (m_nConfigSelectSubMenu == 4) {
				SonId = 3104;
				barId = 1;
			}
			
			else {
				SonId = 3103;
				barId = 0;
			}
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigCommBar, barXY[4][0], barXY[4][1], m_fz.frameBuffer, 0, barId, true);
			m_fz.m_sprite.DrawImageByID(SonId, barXY[4][0]+62, barXY[4][1]+6, m_fz.frameBuffer);
					
			//팝업 output
			if (m_bIsGameConfigPopup) {
				//data초기화 팝업		
				if (m_nConfigSelectSubMenu == 3) {
					// Only the reset popup (row 3) is drawn here.
					if (m_nDataInitStep == 0) { 
						rc.x = ix+45;
						rc.y = iy+135;
						rc.w = 150;
						rc.h = 87;
						//초기화 시? Y / N 팝업
						String msg2 = FortressZero.fRes.getString(R.string.jp_1091);
						m_fz.m_menu.DrawPopupAnd(2, msg2, m_nImgIdDataInitText);
					}
					else if ((m_nDataInitStep == 1) || (m_nDataInitStep == 2)) {
						// ProcessGameConfig waits on this counter. It rises once every four draws
						// (3, 2, 1, 0, then an increment), so after ProcessGameConfig resets it to
						// 0 it takes 80 draws to reach the 20 that ends step 2.
						if (m_nPopupFrameDataInit == 0) {
							m_nPointCount++;
							m_nPopupFrameDataInit = 3;
						}
						else {
							m_nPopupFrameDataInit--;
						}
						String temp = " ";
						int pointNum = m_nPointCount%10;
						rc.x = ix+45;
						rc.y = iy+135;
						rc.w = 150;
						rc.h = 55;
						String msg = FortressZero.fRes.getString(R.string.jp_1092)+temp;
						//Data 초기화 중
						m_fz.m_menu.DrawPopupAnd(0, msg, 0);
					}
					else if (m_nDataInitStep == 3) {
						rc.x = ix+45;
						rc.y = iy+135;
						rc.w = 150;
						rc.h = 55;
						String msg = FortressZero.fRes.getString(R.string.jp_1093);
						m_fz.m_menu.DrawPopupAnd(0, msg, 0);
					}
				}
			}
			
			break;
		}
		case 1:	
		{
			// Layout 1 draws frame 2 of the background over frame 0.
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigBg, ix, iy, m_fz.frameBuffer, 0, 0, true);
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigBg, ix, iy, m_fz.frameBuffer, 0, 2, true);

			// Rows are shifted by one compared with layout 0: row 0 is the back row, and speed,
			// sound and vibration sit in rows 1-3, the same rows KeyPress_Config1 uses.
			short SonId;
			int barId;

			//0번째 바
			if (m_nConfigKey[0] == 0)
			{
				SonId = 3108;
				barId = 1;
			}
			else {
				SonId = 3107;
				barId = 0;
			}

			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigCommBar, barXY[0][0], barXY[0][1], m_fz.frameBuffer, 0, barId, true);
			m_fz.m_sprite.DrawImageByID(SonId, barXY[0][0]+62, barXY[0][1]+7, m_fz.frameBuffer);

			//게임 속도
			if (m_nConfigKey[0] == 1)
			{
				SonId = 3098;
				barId = 1;
			}
			else {
				SonId = 3097;
				barId = 0;		//선택 되지 않은 Bar
			}
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigCommBar, barXY[1][0], barXY[1][1], m_fz.frameBuffer, 0, barId, true);
			m_fz.m_sprite.DrawImageByID(SonId, barXY[1][0]+15, barXY[1][1]+6, m_fz.frameBuffer);

			if (barId == 0) {
				m_fz.m_sprite.DrawImageByID(3096, barXY[1][0]+87, barXY[1][1]+6, m_fz.frameBuffer);
			}
			else {
				m_fz.m_sprite.DrawImageByID(3095, barXY[1][0]+87, barXY[1][1]+5, m_fz.frameBuffer);
			}
			//속도 1이 기본, 칸당 17px
			int dw = (m_fz.g_GameData.nGameSpeed-1)*17;
			m_fz.m_sprite.DrawClipImageByID(3109, barXY[1][0]+95+dw, barXY[1][1]+9, 17, 13, dw, 0, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID(2817, barXY[1][0] - 14, barXY[1][1]+7, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID(2818, barXY[1][0]+m_fz.m_sprite.GetImageWidthByID(3093)-2, barXY[1][1]+7, m_fz.frameBuffer);

			//게임 효과음
			if (m_nConfigKey[0] == 2)
			{
				SonId = 3100;
				barId = 1;
			}
			else {
				SonId = 3099;
				barId = 0;
			}
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigCommBar, barXY[2][0], barXY[2][1], m_fz.frameBuffer, 0, barId, true);
			m_fz.m_sprite.DrawImageByID(SonId, barXY[2][0]+5, barXY[2][1]+6, m_fz.frameBuffer);

			if (m_nSoundStyle == SOUND_NUMBER) {
				if (barId == 0) {
					m_fz.m_sprite.DrawImageByID(3096, barXY[2][0]+87, barXY[2][1]+6, m_fz.frameBuffer);
				}
				else {
					m_fz.m_sprite.DrawImageByID(3095, barXY[2][0]+87, barXY[2][1]+5, m_fz.frameBuffer);
				}
				if (m_fz.g_GameData.nGameSound != 0) {
					dw = (m_fz.g_GameData.nGameSound-1)*17;
					m_fz.m_sprite.DrawClipImageByID(3109, barXY[2][0]+95+dw, barXY[2][1]+9, 17, 13, dw, 0, m_fz.frameBuffer);
				}
			}
			else {
				if (barId == 0) {
					m_fz.m_sprite.DrawImageByID(3105, barXY[2][0]+87, barXY[2][1]+6, m_fz.frameBuffer);
				}
				else {
					m_fz.m_sprite.DrawImageByID(3105, barXY[2][0]+87, barXY[2][1]+5, m_fz.frameBuffer);
				}
				if (m_fz.g_GameData.nGameSound > 0) {
					//ON
					short imgIdVib = 3110;
					m_fz.m_sprite.DrawImageByID(imgIdVib, barXY[2][0]+101, barXY[2][1]+9-1, m_fz.frameBuffer);
				}
				else {
					//OFF
					short imgIdVib = 3111;
					m_fz.m_sprite.DrawImageByID(imgIdVib, barXY[2][0]+101+37, barXY[2][1]+9-1, m_fz.frameBuffer);
				}
			}
			m_fz.m_sprite.DrawImageByID(2817, barXY[2][0]-14, barXY[2][1]+7, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID(2818, barXY[2][0]+m_fz.m_sprite.GetImageWidthByID(3093) -2, barXY[2][1]+7, m_fz.frameBuffer);				

			//진동
			if (m_nConfigKey[0] == 3)
			{
				SonId = 3102;
				barId = 1;
			}
			else {
				SonId = 3101;
				barId = 0;
			}
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigCommBar, barXY[3][0], barXY[3][1], m_fz.frameBuffer, 0, barId, true);
			m_fz.m_sprite.DrawImageByID(SonId, barXY[3][0]+15, barXY[3][1]+6, m_fz.frameBuffer);

			if (barId == 0) {
				m_fz.m_sprite.DrawImageByID(3105, barXY[3][0]+87, barXY[3][1]+6, m_fz.frameBuffer);
			}
			else {
				m_fz.m_sprite.DrawImageByID(3105, barXY[3][0]+87, barXY[3][1]+5, m_fz.frameBuffer);
			}
			if ( m_fz.g_GameData.nGameVibration == 1) {
				//ON
				short imgIdVib = 3110;
				m_fz.m_sprite.DrawImageByID(imgIdVib, barXY[3][0]+101, barXY[3][1]+9-1, m_fz.frameBuffer);
			}
			else {
				//OFF
				short imgIdVib = 3111;
				m_fz.m_sprite.DrawImageByID(imgIdVib, barXY[3][0]+101+37, barXY[3][1]+9-1, m_fz.frameBuffer);
			}
			m_fz.m_sprite.DrawImageByID(2817, barXY[3][0]-14, barXY[3][1]+7, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID(2818, barXY[3][0]+m_fz.m_sprite.GetImageWidthByID(3093) -2, barXY[3][1]+7, m_fz.frameBuffer);				

			//4번째 바
			if (m_nConfigKey[0] == 4)
			{
				SonId = 3104;
				barId = 1;
			}
			else {
				SonId = 3103;
				barId = 0;
			}
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameConfigCommBar, barXY[4][0], barXY[4][1], m_fz.frameBuffer, 0, barId, true);
			m_fz.m_sprite.DrawImageByID(SonId, barXY[4][0]+62, barXY[4][1]+6, m_fz.frameBuffer);

			// Only m_nConfigPopup == 1 draws the question popup.
			if (m_nConfigPopup == 1) {
				m_fz.m_menu.DrawPopupAnd(2, FortressZero.fRes.getString(R.string.jp_1094), 0);
			}
			break;
		}
		default:
			break;
		}
	}
	
	
	/**
	 * 초기화 팝업 단계 진행 및 설정 데이터 저장
	 */
	public void ProcessGameConfig() {
		GameConfigCheckPupup();

		// Does nothing unless m_bIsGameConfigSaveData is set. With a popup open the flag stays
		// set, so the reset or save steps advance across calls; without one, the data is saved
		// once and the flag cleared.
		if (m_bIsGameConfigSaveData) {
			if (m_bIsGameConfigPopup) {
				if (m_nConfigSelectSubMenu == 3) {
					// Step 1 resets the data and saves it, then starts the progress count from 0
					// with three frames before its first tick.
					if (m_nDataInitStep == 1) {
						m_fz.m_init.InitData();
						m_nDataInitStep = 2;
						m_nPopupFrameDataInit = 3;
						m_nPointCount = 0;
						m_fz.m_init.SaveData();
					}
					//연출 count가 20이 되면 초기화 완료
					else if ((m_nDataInitStep == 2) && (m_nPointCount == 20)) {
						m_nDataInitStep = 3;
					}
				}
				else if (m_nConfigSelectSubMenu == 4)	//데이터 저장
				{
					// The save popup moves to step 2 only once m_nGameConfigFrameCount reads zero;
					// this method does not change that count.
					if (m_nDataSaveStep == 1)
					{
						if (0 == m_nGameConfigFrameCount)
							m_nDataSaveStep = 2;
					}
				}
			}
			else {
				m_fz.m_init.SaveData();
				m_bIsGameConfigSaveData = false;

			}
		}
	}
		
	void GameConfigCheckPupup() {
	}
	
	boolean m_bIsDataSaveTextInit;
	
	/**
	 * Loads four localized strings into m_sGameConfigText, one per slot.
	 */
	void GameConfigText() {
	   	m_sGameConfigText[0] = FortressZero.fRes.getString(R.string.jp_1095);
	   	m_sGameConfigText[1] = FortressZero.fRes.getString(R.string.jp_1096);
	   	m_sGameConfigText[2] = FortressZero.fRes.getString(R.string.jp_1097);
		m_sGameConfigText[3] = FortressZero.fRes.getString(R.string.jp_1098);
	}

}
