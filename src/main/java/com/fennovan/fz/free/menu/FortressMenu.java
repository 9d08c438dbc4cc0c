/*
 * Runs the touch-driven main menu screen: a five-item vertical carousel, a horizontal sub menu for
 * some items, an exit popup and a Yes/No message box that starts a network or gift request.
 * InitMenu must run first; it loads the menu sprite, creates the bar rectangles and builds the
 * slot-to-item mapping that drawing reads. Touches go through handleMenuEventTouch, which often
 * forwards a confirm as key 16 to handleMenuEvent, and both only change shared fields. Those
 * fields are menuKey (main item and sub item), menuState, the popup flags and the send-step
 * counters. Each frame ProcessMenu advances rotation counters and the request steps, and
 * UpdateMenu redraws the menu and any box from the same fields.
 */
package com.fennovan.fz.free.menu;

import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CSprite;

import java.util.Arrays;
import java.util.Comparator;

public class FortressMenu{

	/**
	 * Owning game object; every sprite, sound, state change and network call in this class goes
	 * through it.
	 */
	private FortressZero m_fz;
	/**
	 * Values stored in m_nNetMsg; UpdateMenu picks the message-box text from them, and INIT (-1)
	 * matches none of its branches, so a connected box shows no text until a step sets a real
	 * code.
	 */
	public static final int MENU_NET_MSG_INIT = -1;
	public static final int MENU_NET_MSG_CONNECT				= 0;
	public static final int MENU_NET_MSG_USER_INFO				= 1;
	public static final int MENU_NET_MSG_ROOM_LIST				= 2;
	public static final int MENU_NET_MSG_RESENT_YES				= 3;
	public static final int MENU_NET_MSG_PRESENT_NO				= 4;
	public static final int MENU_NET_MSG_ERROR					= 5;
	public static final int MENU_NET_MSG_NOTICE_01				= 6;
	
	/**
	 * Sizes both RECT arrays and bounds the key-driven g_nMainMenuSelect wrap to 0..6, while the
	 * touch carousel itself only uses five items (menuKey[0] 0..4).
	 */
	public static final int MAIN_MENU_COUNT = 7;
	public static final int MENU_LIST = 5;
	
	/**
	 * True while the network or gift Yes/No box is open; touch input then only reaches popup
	 * rectangles 5 to 7, and UpdateMenu draws the box.
	 */
	boolean	m_bIsMenuPopup;
	int		m_nSubMenuBgPileCnt;
	int		m_nSubMenuBgFrame;
	/**
	 * 0 until the player confirms OK in the box, then 1; ProcessMenu only drives a request while
	 * it is nonzero, and UpdateMenu shows progress or result text instead of the question.
	 */
	short	m_bIsNetworkConnect;
	/**
	 * Request step for the network box: 0 waiting for a Yes/No choice, 1 confirmed, 2 connecting
	 * and waiting for a reply, 3 result shown, where the next confirm closes the box.
	 */
	int		m_nNetSendMsgStep;
	/**
	 * Same four steps as m_nNetSendMsgStep, but for the gift request made through the ranking
	 * client.
	 */
	int		m_nGiftSendMsgStep;
	/**
	 * Which button of the two-button box is highlighted, true for OK; UpdateMenu copies it into
	 * g_bPopupYN each frame while no menu popup is open.
	 */
	boolean	m_bIsMenuButtonOk;
	/**
	 * Direction of the last key navigation: 1 after moving up, 0 after moving down.
	 */
	int		m_nReverse;
	/**
	 * Screen-level popup: 0 none, 1 string popup, 2 exit confirmation, 3 single-button notice.
	 * While it is nonzero both input handlers deal only with that popup.
	 */
	int		m_nMenuPopup;
	int		m_nNetMsg;
	/**
	 * Recomputed by every UpdateMenu: 0 no buttons, 1 single button, 2 Yes/No. The touch handler
	 * reads it, so touches act on the box drawn last.
	 */
	int		m_nPopupBtn;
	private CSprite m_pSprite;
	private CSprite.CSpriteHeader m_pHeader;
	String	m_sprNameMenuBg;
	
	/*** Rotate ***/
	int menuIsRotate;
	/**
	 * menuIsRotate is 0 when idle, 1 after an Up touch (items move down) and 2 after a Down touch
	 * (items move up); menuRotateCount counts frames of that rotation until ProcessMenu ends it at
	 * 5.
	 */
	int menuRotateCount;
	/**
	 * Same scheme as the main rotation, for the horizontal sub menu: 1 after a right-band touch, 2
	 * after a left-band touch.
	 */
	int subMenuIsRotate;
	int subMenuRotateCount;
	
	int BASE_DX = 72;
	int BASE_DY = 10;
	
	
	/**
	 * 0 while the main carousel takes input, 1 while the sub menu of menuKey[0] is open.
	 */
	int menuState;
	boolean subMenuTouch_down;
	boolean subMenuTouch_up;
	
	/**
	 * 0 for nothing pressed, otherwise one more than the index of the pad rectangle hit in
	 * setTouchKey; DrawTouchPad draws the pressed overlay for it.
	 */
	int touchViewVal;
	
	/*** RECT ***/
	FortressZero.RECT[] m_barRectB = new FortressZero.RECT[MAIN_MENU_COUNT];	
	/**
	 * Filled with fresh RECT objects in InitMenu and re-sorted by y on every ProcessMenu call.
	 */
	FortressZero.RECT[] m_barRectS = new FortressZero.RECT[MAIN_MENU_COUNT];	
	
	/*** MainMenu ***/
	int[] menuKey = new int[]{3,0,0,0,0};
	/**
	 * Y of the five carousel slots, 50 px apart; slot 2 (175) lies in the highlighted centre band.
	 */
	int[] menuImgY = new int[]{75,125,175,225,275};
	int[] menuSubImgY = new int[]{102,147,198,251,300};
	/**
	 * Slot-to-item mapping: slot i shows item (menuKey[0]+i)%5, so menuKey[0]=3 gives [3,4,0,1,2].
	 */
	int[] menuImgRArr = new int[5];
	/**
	 * Pixel offset added to every slot's y during a rotation; built up from RotateSpeed in
	 * DrawMenuAnd and reset to 0 when the rotation ends.
	 */
	int   menuRotatePlus = 0;
	
	/*** SubMenu ***/
	int[] subMenuAmount = new int[]{3,1,1,4,5};
	/**
	 * X anchors for sub items at 0, a quarter, half, three quarters and the full screen width;
	 * subMenuAmount above gives each main item's sub item count and is the wrap modulus for
	 * menuKey[1].
	 */
	int[] subMenuImgX = new int[5];
	/**
	 * Sub slot-to-item mapping, (menuKey[1]+i)%subMenuAmount[menuKey[0]]; for item 4 (five sub
	 * items) with menuKey[1]=3 it is [3,4,0,1,2].
	 */
	int[] subMenuImgRArr = new int[5];
	
	/*** ARROW DRAW ***/
	int[] arrowDraw = new int[2];
	
	/**
	 * X offset added to the sub items while the sub menu rotates.
	 */
	int subMenuRotatePlus;
	
	/**
	 * Only stores the owner; InitMenu has to run before input or drawing because it creates the
	 * sprite, rectangles and mappings.
	 */
	public FortressMenu(FortressZero mainClass) {
		m_fz = mainClass;
	}

	/////////////////////////////////////////////////////////////////////////////
	// 메뉴의 초기화 루틴
	/////////////////////////////////////////////////////////////////////////////
	public void InitMenu() {
		// Closes every popup and resets both request step counters, so returning to the menu never
		// resumes a half-finished request.
		m_bIsMenuPopup					= false;
		m_bIsMenuButtonOk				= false;
		
		m_bIsNetworkConnect				= 0;
		m_nMenuPopup					= 0;
		m_nNetSendMsgStep				= 0;
		m_nGiftSendMsgStep				= 0;
		m_nReverse						= 0;
		m_nNetMsg						= MENU_NET_MSG_INIT;

		// m_pSprite and m_pHeader are read by key navigation to step frames, so key input before
		// this call would find them unset.
		m_sprNameMenuBg					= "spr/menu_touch_01.spd";
		m_pSprite						= m_fz.m_sprite.GetSprite(m_sprNameMenuBg, 0, 0);
		m_pHeader						= m_pSprite.sprHeader;
		// Sub menu background frame count; when g_bIsSubMenu is already set on entry, the
		// background starts at its full frame instead of hidden.
		m_nSubMenuBgPileCnt				= 5;	
		if(m_fz.g_bIsSubMenu) {
			m_nSubMenuBgFrame			= m_nSubMenuBgPileCnt;
		} else {
			// Sub Menu 가 안 보이게 함.
			m_nSubMenuBgFrame			= 0;		
		}
		//
		m_fz.g_nGameMode				= 7;
	
		//// BGM Play
		if( m_fz.g_nFrontGameState != 1 ) {
			// The looping menu music starts again on every entry except when g_nFrontGameState is
			// 1.
			m_fz.m_sound.PlaySound( R.raw.bgm3 , true);
		}	
				
		// New RECT objects are created each time; ProcessMenu sorts this array, so it must be
		// filled first.
		for (int i=0; i<MAIN_MENU_COUNT  ; i++){
			m_barRectB[i] = m_fz.new RECT();
			m_barRectS[i] = m_fz.new RECT();
		}
		
		for(int i = 0 ; i < 5; i++){
			menuImgRArr[i] = i;
		}
		
		// menuKey is not reset here, so the carousel reopens on the last selected item; the
		// mapping is rebuilt from it with the rotation idle.
		menuIsRotate = 0;
		
		for(int i = 0 ; i < 5; i++){
			menuImgRArr[i] = (menuKey[0]+i)%5;
		}
		
		// For a 480 px screen (nWidthHalf 240) the anchors are 0, 120, 240, 360 and 480.
		subMenuImgX[0] = 0;
		subMenuImgX[1] = (m_fz.g_Screen.nWidthHalf>>1); 
		subMenuImgX[2] = (m_fz.g_Screen.nWidthHalf); 
		subMenuImgX[3] = (m_fz.g_Screen.nWidthHalf+(m_fz.g_Screen.nWidthHalf>>1)); 
		subMenuImgX[4] = (m_fz.g_Screen.nWidth); 
			
	}
	
	/**
	 * Hit-tests one touch against fixed screen bands and changes menu fields; every path returns
	 * 0xFF. All rectangles are scanned, not just the first hit, and cases that loop reuse i, so
	 * after them the scan goes on from i=6.
	 */
	public int handleMenuEventTouch(int x, int y) {
		
		int CONTROL_KEY = 0xFF;
		
		
		/*** MENU SCOPE ***/
		
		final int rectCnt = 8;
		
		// Rects 0 to 4 are, as corner pairs, the top band (y 65..158), the bottom band
		// (215..screen height), the left and right parts of the middle band and the centre OK
		// area; 5 to 7 are the shared popup buttons.
		FortressZero.RECT2[] rect = new  FortressZero.RECT2[rectCnt];		
		
		rect[0] = m_fz.new RECT2(0                                       , 65   , m_fz.g_Screen.nWidth   , 158                 );
		rect[1] = m_fz.new RECT2(0                                       , 215  , m_fz.g_Screen.nWidth   , m_fz.g_Screen.nHeight      );
		rect[2] = m_fz.new RECT2(0                                       , 158  , FortressZero.SPR_BASE_DX+185 , 215           );
		rect[3] = m_fz.new RECT2(FortressZero.SPR_BASE_DX+295            , 158  , m_fz.g_Screen.nWidth   , 215                 );
		rect[4] = m_fz.new RECT2(FortressZero.SPR_BASE_DX+185            , 163  , FortressZero.SPR_BASE_DX+295 , 215           );
		
		rect[5] = m_fz.PopupOK;
		rect[6] = m_fz.PopupCLR;
		rect[7] = m_fz.PopupSEL;
		
		// While a screen popup is open only its buttons respond; any other touch falls through to
		// the 0xFF return and changes nothing.
		if(m_nMenuPopup > 0) {
			if( m_nMenuPopup == 2 ) {
				// Exit popup buttons share the row y 236..271: OK (SPR_BASE_DX+150..238) quits
				// through GameExit, and Clear (238..330) closes the popup and goes back to the
				// main carousel.
				FortressZero.RECT2 rectOk  = m_fz.new RECT2(FortressZero.SPR_BASE_DX+150        , 236     , FortressZero.SPR_BASE_DX+238           , 271 );
				FortressZero.RECT2 rectClr = m_fz.new RECT2(FortressZero.SPR_BASE_DX+238        , 236     , FortressZero.SPR_BASE_DX+330           , 271 );
				if( m_fz.m_util.CheckTouchPosition(rectOk , x , y)) {				
					GameExit();
					return CONTROL_KEY;
				}
				else if( m_fz.m_util.CheckTouchPosition(rectClr , x , y) ) {
					menuState = 0;
					m_nMenuPopup = 0;
					return CONTROL_KEY;
				}
			} else if( m_nMenuPopup == 3 ) {
				// The single-button notice closes on the shared PopupSEL area and returns to the
				// carousel.
				FortressZero.RECT2 rectCenter = m_fz.PopupSEL;
				if( m_fz.m_util.CheckTouchPosition(rectCenter , x , y) ) {
					menuState = 0;
					m_nMenuPopup = 0;
					return CONTROL_KEY;
				}
			}
		} else {

		if( menuState == 0 ) {
			for (int i=0; i<rectCnt  ; i++){
				if( m_fz.m_util.CheckTouchPosition(rect[i] , x , y) ) {
					switch(i){
						case 0 : /*** Up Event ***/
							
							// If a rotation is still running, the mapping is snapped to the
							// current menuKey[0] first, so the new rotation starts from settled
							// slots.
							if(menuIsRotate != 0){								 								 
								for(i = 0 ; i < 5; i++){
									menuImgRArr[i] = (menuKey[0]+i)%5;
								}
								menuIsRotate = 0;
							}
						
							// Up touch: menuKey[0] goes down with wrap, 0 becoming 4, and
							// direction 1 makes DrawMenuAnd push items downward.
							menuRotateCount = 0;
							menuRotatePlus = 0;
							if (menuKey[0]>0){
								menuKey[0] = menuKey[0]-1;
							} else {
								menuKey[0] = 4;
							}
							menuIsRotate = 1;
							
							break;
							
						case 1: /*** Down Event ***/							
							
							if(menuIsRotate != 0){								 								 
								for(i = 0 ; i < 5; i++){
									menuImgRArr[i] = (menuKey[0]+i)%5;
								}
								menuIsRotate = 0;
							}
							
							// Down touch: menuKey[0] goes up with wrap, 4 becoming 0, and
							// direction 2 makes the offset negative.
							menuRotateCount = 0;
							menuRotatePlus = 0;
							if (menuKey[0]<4){
								menuKey[0] = menuKey[0]+1;
							} else {
								menuKey[0] = 0;
							}
							menuIsRotate = 2;
							
							break;

						// The left and right parts of the middle band do nothing in the main
						// carousel.
						case 2:
							break;
							
						case 3:
							break;
							
						case 4: /*** OK ***/
							Log.d("menuKey"+menuKey[0],"menuKey"); 
							// Confirm is ignored while a rotation is running. Keys 2 and 1
							// change state directly; 0 (premium), 3 (game start) and 4 (network)
							// open their sub menus. Exit is on Back.
							if (menuIsRotate == 0){ 								
								if (menuKey[0] == 2) {
									m_fz.ChangeMainState(FortressZero.FORTRESS_HELP);
								} else if( menuKey[0] == 1 ) {
									m_fz.ChangeMainState(FortressZero.FORTRESS_GAME_CONFIG);
								} else {
									// Entering a sub menu always starts on sub item 0 with the
									// identity mapping.
									menuState = 1;
									menuKey[1] = 0;
									for(i = 0 ; i < 5; i++){
										subMenuImgRArr[i] = i;
									}
								}
								
							}							
							break;
							
						case 5:
							break;
						case 6:
							break;
						case 7:
							break;
					}										
				}				
			}			
			  
		} else if( menuState == 1 ) {
			// Sub menu input while no message box is open.
			if( m_bIsMenuPopup == false ) {
				for (int i=0; i<rectCnt  ; i++){
					if( m_fz.m_util.CheckTouchPosition(rect[i] , x , y) ) {
						
						switch(i){
							case 0 : /*** Up Event ***/								
																
								// Touching the top or bottom band leaves the sub menu and discards
								// the sub selection.
								menuState = 0;
								menuKey[1] = 0;
								for(i = 0 ; i < 5; i++){
									subMenuImgRArr[i] = i;
								}
								
								break;
								
							case 1: /*** Down Event ***/							
																
								menuState = 0;
								menuKey[1] = 0;
								for(i = 0 ; i < 5; i++){
									subMenuImgRArr[i] = i;
								}
								
								break;
								
							// Left band: menuKey[1] goes up with wrap to 0 (item 4: 4 becomes 0),
							// direction 2 moves items left, and arrowDraw[0] lights the left
							// arrow.
							case 2: /*** Subtract Event ***/	
								
								// Snaps an unfinished sub rotation to its end mapping before
								// starting the next one.
								if(subMenuIsRotate != 0){
									for(i = 0 ; i < 5; i++){
										subMenuImgRArr[i] = (menuKey[1]+i)%subMenuAmount[menuKey[0]];
									}
									subMenuIsRotate = 0;			
								}
								subMenuRotateCount = 0;
								subMenuRotatePlus = 0;

								if (menuKey[1]<subMenuAmount[menuKey[0]]-1){																
									menuKey[1] = menuKey[1]+1;								
								} else {													
									menuKey[1] = 0;
								}
								subMenuIsRotate = 2;
								arrowDraw[0] = 1;
									
								
								break;
								
							// Right band: menuKey[1] goes down with wrap to the last sub item
							// (item 0 with three sub items: 0 becomes 2), and arrowDraw[1] lights
							// the right arrow.
							case 3: /*** PLUS Event ***/								
								
								if(subMenuIsRotate != 0){									 								 
									for(i = 0 ; i < 5; i++){
										subMenuImgRArr[i] = (menuKey[1]+i)%subMenuAmount[menuKey[0]];												
									}
									subMenuIsRotate = 0;								
								}	
								subMenuRotateCount = 0;
								subMenuRotatePlus = 0;
																
								if (menuKey[1]>0){
									menuKey[1] = menuKey[1]-1;
								} else {
									menuKey[1] = subMenuAmount[menuKey[0]]-1;
								}
								subMenuIsRotate = 1;										
								
								arrowDraw[1] = 1;															
															
								break;	
								
							// Centre confirm: the action depends on the open main item.
							case 4:
								switch( menuKey[0] ) {
									// Sets the key-path selection to main 2 with sub menuKey[1]
									// (0..2), then sends key 16, which opens the premium shop for
									// 0 or 1 and the gift Yes/No box for 2.
									case 0:
										m_fz.g_nMainMenuSelect = 2;
										m_fz.g_bIsSubMenu = true;
										m_bIsMenuPopup = false;
										if( menuKey[1] == 0 ) {
											m_fz.g_nSubMenuSelect = 0;
										} else if( menuKey[1] == 1 ) {
											m_fz.g_nSubMenuSelect = 1;
										} else if( menuKey[1] == 2 ) {
											m_fz.g_nSubMenuSelect = 2;
										}
										handleMenuEvent( 0 , 16 , 0 );
										CONTROL_KEY = 0xFF;
										break;
										
									// Story Mode / Dungeon
									case 3: 
										if( menuKey[1] == 0 || menuKey[1] == 2 ) {
											if( m_fz.g_GameData.nStoryModeOpening == 0 ) {
												m_fz.m_eventscreen.InitEventScreen(0);
												m_fz.ChangeMainState(FortressZero.FORTRESS_STORY);
												m_fz.g_nGameState = FortressZero.FORTRESS_EVENT_SCREEN;
											} else {
												m_fz.ChangeMainState(FortressZero.FORTRESS_STORY);
											}
										} else if( menuKey[1] == 1 || menuKey[1] == 3 ) {
											m_fz.ChangeMainState(FortressZero.FORTRESS_ARCADE);
										}
										break;
										
									// Maps menuKey[1] 0..3 to g_nSubMenuSelect 1..4 and 4 to 0,
									// then sends key 16: selects 0 to 2 open the network Yes/No
									// box, 3 opens tank selection and 4 the user id screen.
									case 4:						
										m_fz.g_nMainMenuSelect = 1;
										m_fz.g_bIsSubMenu = true;
										m_bIsMenuPopup = false;
										switch( menuKey[1] ) {
											case 0:
												m_fz.g_nSubMenuSelect = 1;
												break;
											case 1:
												m_fz.g_nSubMenuSelect = 2;
												break;
											case 2:
												m_fz.g_nSubMenuSelect = 3;
												break;
											case 3:
												m_fz.g_nSubMenuSelect = 4;
												break;
											case 4:
												m_fz.g_nSubMenuSelect = 0;
												break;
										}
										handleMenuEvent( 0 , 16 , 0 );
										CONTROL_KEY = 0xFF;
										break;
								}				
								break;
								
							case 5:
								break; 
							case 6:
								break;
							case 7:
								break;							
						}
					}
				}				
			} else if( m_bIsMenuPopup == true ) {
				// With the message box open, only the popup buttons (rects 5 to 7) are acted on.
				for (int i=0; i<rectCnt  ; i++){
					if( m_fz.m_util.CheckTouchPosition(rect[i] , x , y) ) {					
						switch(i){
							// On a Yes/No box the first OK touch only moves the highlight to OK; a
							// second OK touch sends key 16, which starts the request.
							case 5: /*** OK ***/								
								if( m_nPopupBtn == 2 ) {
									if( m_bIsMenuButtonOk == false ) {
										m_bIsMenuButtonOk = true;
										return CONTROL_KEY;
									}
									else {
										handleMenuEvent( 0 , 16 , 0 );
										return CONTROL_KEY;
									}
								}								
								break;
								
							// Clear first moves the highlight back to No; with No already
							// highlighted it sends key 16, which closes the box and resets its
							// state.
							case 6: /*** CLR ***/
								if( m_nPopupBtn == 2 ) {
									if( m_bIsMenuButtonOk == true ) {
										m_bIsMenuButtonOk = false;
										return CONTROL_KEY;
									}
									else {
										handleMenuEvent( 0 , 16 , 0 );
										return CONTROL_KEY;																		
									}
								}
								break;
								
							// Single-button result boxes (m_nPopupBtn 1, set only once a result is
							// shown) close through key 16 at step 3.
							case 7: /*** OK ***/
								if( m_nPopupBtn == 1 ) {
									handleMenuEvent( 0 , 16 , 0 );
									return CONTROL_KEY;
								}
								break;
							
							case 0:
								break;
							case 1:
								break;
							case 2:
								break;
							case 3:
								break;
							case 4:
								break;
						}	
					}
				}				
			}			
		}
		
		}
		
		return CONTROL_KEY;
		
	}

	/////////////////////////////////////////////////////////////////////////////
	// 메뉴의 이벤트 처리 루틴
	// @param cType : 이벤트 타입
	// @param nKey : 키값. cType 이 Key 타입일 경우만 사용됨.
	// @param nX : 사용되지 않음.
	/////////////////////////////////////////////////////////////////////////////
	public void handleMenuEvent(int cType, int nKey, int nX) {
		////// 메시지 박스가 출력된 상태
		if( m_nMenuPopup > 0 ) {
			//// KEY Event
			if( cType == 0 ) {
				// Keys 4, 6, 14 and 15 toggle the popup choice; UpdateMenu leaves g_bPopupYN alone
				// while m_nMenuPopup is nonzero, so the toggle holds. Keys 16 and 23 close popup 1
				// and, for popup 2, exit when Yes is chosen and close otherwise.
				switch( nKey ) {
					case 4:
					case 6:
					case 14:
					case 15:
						m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
						break;
					case 16:
					case 23: 
						if( m_nMenuPopup == 1 ) {
							m_nMenuPopup = 0;
							m_fz.g_bPopupYN = false;
						} else if( m_nMenuPopup == 2 ) {
							if( m_fz.g_bPopupYN ) {
								m_fz.MC_knlExit(0);
							} else {
								m_nMenuPopup = 0;
								m_fz.g_bPopupYN = false;
							}
						}
						break;
				}
			} 
		} 
		////// 메시지 박스가 출력되지 않았으차
		else {
			//// KEY Event
			if(cType==0) {
				// Key path, used directly and through the key 16 that touch confirms inject.
				switch( nKey ) {
					// 방향키 밖으로 이동할때 위로 한칸 이동
					case 2:
					case 12:
						if (m_bIsMenuPopup) {
							if (nKey == 15
								|| nKey == 6) {
								m_bIsMenuButtonOk = false;
							}
						} else if( m_fz.g_bIsSubMenu ) {
							//Sub Menu Select
							subMenuTouch_up = true;
							// Sub selection ranges are 0..1 for main 0, 0..4 for main 1 and 0..2
							// for main 2; moving up wraps to the last, so main 1 with sub 0
							// becomes 4.
							if( m_fz.g_nMainMenuSelect == 0 ) {
								m_fz.g_nSubMenuSelect--;
								if( m_fz.g_nSubMenuSelect < 0 ) {
									m_fz.g_nSubMenuSelect = 1;
								}
							} else if( m_fz.g_nMainMenuSelect == 1 ) {
								m_fz.g_nSubMenuSelect--;
								if( m_fz.g_nSubMenuSelect < 0 ) {
									m_fz.g_nSubMenuSelect = 4;
								}
							} else if( m_fz.g_nMainMenuSelect == 2 ) {
								m_fz.g_nSubMenuSelect--;
								if( m_fz.g_nSubMenuSelect < 0 ) {
									m_fz.g_nSubMenuSelect = 2;
								}
							}
						} else {
							//Menu Select
							m_fz.g_nMainMenuSelect--;
							// Main selection wraps below 0 to MAIN_MENU_COUNT-1, so 0 becomes 6.
							if( m_fz.g_nMainMenuSelect < 0 ) {
								m_fz.g_nMainMenuSelect = MAIN_MENU_COUNT-1;
							}
							// The menu sprite plays once more; from frame 0 it jumps to the last
							// frame first, and m_nReverse records the upward direction.
							m_pSprite.nRepeat = 1;
							if( m_pSprite.nFrame == 0 ) {
								m_pSprite.nFrame = m_pHeader.nFrame-1;
							}
							m_nReverse = 1;
						}
						break;
					case 4:
					case 14:
						if (m_bIsMenuPopup) {
							// 메세지 박스를 활성화시키고 이동시
							if(nKey == 14 || nKey == 4) {
								m_bIsMenuButtonOk = true;
							}
						}
						break;
					case 5:
					case 16:
						// On items 0 to 2 the first confirm opens the sub list and shows its
						// background at full frame; the next confirm acts on the sub selection.
						// Items 3 to 5 change state at once.
						switch( m_fz.g_nMainMenuSelect ) {
							case 0:
								if( m_fz.g_bIsSubMenu ) {
									// Unlike the touch path, a first story start here only
									// switches to the event screen state without calling
									// ChangeMainState.
									if( m_fz.g_nSubMenuSelect == 0 ) {
										// 스토리 모드
										if( m_fz.g_GameData.nStoryModeOpening == 0 ) {
											// 스토리 인트로 화면 넣기
											m_fz.m_eventscreen.InitEventScreen(0);
											m_fz.g_nGameState = FortressZero.FORTRESS_EVENT_SCREEN;									
										} else {
											m_fz.ChangeMainState( FortressZero.FORTRESS_STORY );																												
										}								
									} else if( m_fz.g_nSubMenuSelect == 1 ) {
										// 인던 모드
										m_fz.ChangeMainState( FortressZero.FORTRESS_ARCADE );
									}
									// Music stops after either sub choice of item 0.
									m_fz.m_sound.StopSound();
								} else {
									//Sub Menu 활성화
									m_fz.g_bIsSubMenu = true;						
									m_nSubMenuBgFrame = m_nSubMenuBgPileCnt;
								}
								break;
							case 1:
								if( m_fz.g_bIsSubMenu ) {
									// Box cycle: the first confirm opens the box at step 0 with No
									// highlighted; confirming OK sets step 1 for ProcessMenu,
									// confirming No closes it; at step 3 a confirm closes it, and
									// at steps 1 and 2 confirms are ignored.
									if( m_fz.g_nSubMenuSelect == 0 ) {
										if( m_bIsMenuPopup ) {
											if( m_nNetSendMsgStep == 0 ) {
												if( m_bIsMenuButtonOk ) {
													m_bIsNetworkConnect = 1;
													m_nNetSendMsgStep = 1;
												} else {
													// 메시지 박스를 없엔다.
													// 메세지 박스 초기화
													m_bIsMenuPopup = false;
													m_nNetSendMsgStep = 0;
													m_bIsMenuButtonOk = false;
													m_bIsNetworkConnect = 0;
													m_nNetMsg = MENU_NET_MSG_INIT;
												}
											} else if( m_nNetSendMsgStep == 3 ) {
												// 메세지 박스 초기화
												m_bIsMenuPopup = false;
												m_nNetSendMsgStep = 0;
												m_bIsMenuButtonOk = false;
												m_bIsNetworkConnect = 0;
												m_nNetMsg = MENU_NET_MSG_INIT;
											}
										} else {
											// netStatus is cleared so ProcessMenu takes its
											// netStatus==0 branch and runs step 1.
											m_fz.qtNetInfo.netStatus = 0;
											// 멀티선택 가능한 메세지 박스 만들기
											m_bIsMenuPopup = true;
											m_nNetSendMsgStep = 0;
											m_bIsMenuButtonOk = false;
											m_bIsNetworkConnect = 0;
											m_nNetMsg = MENU_NET_MSG_INIT;
										}
									} else if( m_fz.g_nSubMenuSelect == 1 ) {
										if( m_bIsMenuPopup ) {
											if( m_nNetSendMsgStep == 0 ) {
												if( m_bIsMenuButtonOk ) {
													m_bIsNetworkConnect = 1;
													m_nNetSendMsgStep = 1;
												} else {
													// 메시지 박스를 없엔다.
													// 메세지 박스 초기화
													m_bIsMenuPopup = false;
													m_nNetSendMsgStep = 0;
													m_bIsMenuButtonOk = false;
													m_bIsNetworkConnect = 0;
													m_nNetMsg = MENU_NET_MSG_INIT;
												}
											} else if( m_nNetSendMsgStep == 3 ) {
												// 메세지 박스 초기화
												m_bIsMenuPopup = false;
												m_nNetSendMsgStep = 0;
												m_bIsMenuButtonOk = false;
												m_bIsNetworkConnect = 0;
												m_nNetMsg = MENU_NET_MSG_INIT;
											}
										} else {
											m_fz.qtNetInfo.netStatus = 0;
											// 멀티선택 가능한 메세지 박스 만들기
											m_bIsMenuPopup = true;
											m_nNetSendMsgStep = 0;
											m_bIsMenuButtonOk = false;
											m_bIsNetworkConnect = 0;
											m_nNetMsg = MENU_NET_MSG_INIT;
										}
									} else if( m_fz.g_nSubMenuSelect == 2 ) {
										if( m_bIsMenuPopup ) {
											if( m_nNetSendMsgStep == 0 ) {
												if( m_bIsMenuButtonOk ) {
													m_bIsNetworkConnect = 1;
													m_nNetSendMsgStep = 1;
												} else {
													// 메시지 박스를 없엔다.
													// 메세지 박스 초기화
													m_bIsMenuPopup = false;
													m_nNetSendMsgStep = 0;
													m_bIsMenuButtonOk = false;
													m_bIsNetworkConnect = 0;
													m_nNetMsg = MENU_NET_MSG_INIT;
												}
											} else if( m_nNetSendMsgStep == 3 ) {
												// 메세지 박스 초기화
												m_bIsMenuPopup = false;
												m_nNetSendMsgStep = 0;
												m_bIsMenuButtonOk = false;
												m_bIsNetworkConnect = 0;
												m_nNetMsg = MENU_NET_MSG_INIT;
											}
										} else {
											m_fz.qtNetInfo.netStatus = 0;
											// 멀티선택 가능한 메세지 박스 만들기
											m_bIsMenuPopup = true;
											m_nNetSendMsgStep = 0;
											m_bIsMenuButtonOk = false;
											m_bIsNetworkConnect = 0;
											m_nNetMsg = MENU_NET_MSG_INIT;
										}
									} else if( m_fz.g_nSubMenuSelect == 3 ) {
										// Re-sets game mode 7, the value InitMenu also sets,
										// before tank selection.
										m_fz.g_nGameMode = 7; 
										m_fz.ChangeMainState(FortressZero.FORTRESS_TANK_SELECT);
									} else if( m_fz.g_nSubMenuSelect == 4 ) {
										m_fz.ChangeMainState( FortressZero.FORTRESS_USERID );
									}
								} else {
									//Sub Menu 활성화
									m_fz.g_bIsSubMenu = true;						
									m_nSubMenuBgFrame = m_nSubMenuBgPileCnt;
								}
								break;
							case 2:
								if( m_fz.g_bIsSubMenu ) {
									if( m_fz.g_nSubMenuSelect == 0 ) {
										m_fz.ChangeMainState( FortressZero.FORTRESS_PREMIUM_SHOP );
									} else if( m_fz.g_nSubMenuSelect == 1 ) {
										m_fz.ChangeMainState( FortressZero.FORTRESS_PREMIUM_SHOP );
									} else if( m_fz.g_nSubMenuSelect == 2 ) {
										// Gift request box with the same cycle as the network box,
										// tracked by m_nGiftSendMsgStep.
										if( m_bIsMenuPopup ) {
											if( m_nGiftSendMsgStep == 0 ) {
												if( m_bIsMenuButtonOk ) {
													m_bIsNetworkConnect = 1;
													m_nGiftSendMsgStep = 1;
												} else {
													// 메시지 박스를 없엔다.
													// 메세지 박스 초기화
													m_bIsMenuPopup = false;
													m_nGiftSendMsgStep = 0;
													m_bIsMenuButtonOk = false;
													m_bIsNetworkConnect = 0;
													m_nNetMsg = MENU_NET_MSG_INIT;
												}
											} else if( m_nGiftSendMsgStep == 3 ) {
												// 메세지 박스 초기화
												m_bIsMenuPopup = false;
												m_nGiftSendMsgStep = 0;
												m_bIsMenuButtonOk = false;
												m_bIsNetworkConnect = 0;
												m_nNetMsg = MENU_NET_MSG_INIT;
											}
										} else {
											m_fz.qtNetInfo.netStatus = 0;
											// 멀티선택 가능한 메세지 박스 만들기
											m_bIsMenuPopup = true;
											m_nGiftSendMsgStep = 0;
											m_bIsMenuButtonOk = false;
											m_bIsNetworkConnect = 0;
											m_nNetMsg = MENU_NET_MSG_INIT;
										}
									}
								} else {
									//Sub Menu 활성화
									m_fz.g_bIsSubMenu = true;						
									m_nSubMenuBgFrame = m_nSubMenuBgPileCnt;
								}
								break;
							case 3:
								m_fz.ChangeMainState( FortressZero.FORTRESS_HELP );
								break;
							case 4:
								m_fz.ChangeMainState( FortressZero.FORTRESS_GAME_CONFIG );
								break;
							case 5:
								m_fz.ChangeMainState( FortressZero.FORTRESS_GAME_INQUIRE );
								break;
						}
						break;
					// Keys 6 and 15 move the box highlight to No.
					case 6:
					case 15:
						if( m_bIsMenuPopup ) {
							if( nKey == 15 || nKey == 6 ) {
								m_bIsMenuButtonOk = false;
							}
						}
						break;
					// 방향키 밖으로 이동할때 아래로 한칸 이동
					case 8:
					case 13:
						if (m_bIsMenuPopup) {
							if(nKey == 14 || nKey == 4) {
								m_bIsMenuButtonOk = true;
							}
						} else if( m_fz.g_bIsSubMenu ) {
							//Sub Menu Select
							subMenuTouch_down = true;
							// Moving down wraps past the last sub item to 0, so main 2 with sub 2
							// becomes 0.
							if( m_fz.g_nMainMenuSelect == 0 ) {
								m_fz.g_nSubMenuSelect++;
								if( m_fz.g_nSubMenuSelect > 1 ) {
									m_fz.g_nSubMenuSelect = 0;
								}
							} else if( m_fz.g_nMainMenuSelect == 1 ) {
								m_fz.g_nSubMenuSelect++;
								if( m_fz.g_nSubMenuSelect > 4 ) {
									m_fz.g_nSubMenuSelect = 0;
								}
							} else if( m_fz.g_nMainMenuSelect == 2 ) {
								m_fz.g_nSubMenuSelect++;
								if( m_fz.g_nSubMenuSelect > 2 ) {
									m_fz.g_nSubMenuSelect = 0;
								}
							}
						} else {
							//Menu Select
							m_fz.g_nMainMenuSelect++;
							// Main selection wraps past 6 to 0; the sprite restarts from frame 0
							// if it rests on its last frame.
							if( m_fz.g_nMainMenuSelect > MAIN_MENU_COUNT-1 ) {
								m_fz.g_nMainMenuSelect = 0;
							}
							m_pSprite.nRepeat = 1;
							if( m_pSprite.nFrame == m_pHeader.nFrame-1 ) {
								m_pSprite.nFrame = 0;
							}
							m_nReverse = 0;
						}
						break;
					case 23:
						// m_nMenuPopup is always 0 in this branch, so key 23 opens the exit
						// confirmation.
						if( m_nMenuPopup == 0 ) {
							m_nMenuPopup = 2;
						} else {
							m_nMenuPopup = 0;
							m_fz.g_bPopupYN = false;
							if( m_bIsMenuPopup ) {
								m_bIsMenuPopup = false;
								m_bIsMenuButtonOk = false;
								if( m_fz.m_menu.m_bIsNetworkConnect == 1 ) {
									m_fz.m_network.QTNetClose();
									m_fz.m_menu.m_bIsNetworkConnect = 0;
								}
							} else if( m_fz.g_bIsSubMenu ) {
								if( m_fz.g_nMainMenuSelect == 0 ) {
									m_fz.g_nSubMenuSelect = 0; 
								} else if( m_fz.g_nMainMenuSelect == 1 ) {
									m_fz.g_nSubMenuSelect = 0; 
								} else if( m_fz.g_nMainMenuSelect == 2 ) {
									m_fz.g_nSubMenuSelect = 0; 
								}
								m_fz.g_bIsSubMenu = false;
								m_nSubMenuBgFrame = 0;
							}
						}
						break;
				}
			}
		}
	}
	
	/**
	 * Draws a sub-screen header: the shared background, imgID at (8, 8), exStr as white text in
	 * the band starting at y 47, then the point total.
	 */
	public void DrawBackInfo( int imgID , String exStr ) {
		FortressZero.RECT _rc               = m_fz.new RECT( 5 , 47 , m_fz.g_Screen.nWidth , 150 );
		m_fz.m_sprite.DrawImageByID( 3283, 0 , 0 , m_fz.frameBuffer );
		m_fz.m_sprite.DrawImageByID( imgID , 8 , 8 , m_fz.frameBuffer );
		m_fz.m_graphics.InitTextbox( m_fz.g_TextBox , m_fz.g_FontInfo , exStr , -1 , _rc , 15 );
		m_fz.m_graphics.SetTextboxColor( m_fz.g_TextBox , m_fz.m_graphics.SetColor( 255 , 255 , 255 ) );
		m_fz.m_graphics.SetTextboxFlag( m_fz.g_TextBox , 0 );
		m_fz.m_graphics.DrawTextbox( m_fz.g_TextBox , m_fz.g_FontInfo , m_fz.frameBuffer );
		// My Nickname
        String s = "Nick Name : " + new String(m_fz.g_GameData.userId);
        String _str = "My Cring : " + m_fz.g_GameData.nPoint;	
		// Only the point line is drawn; the nickname string above is built but not drawn.
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, 335, 24, _str, -1 );
	}
	
	/**
	 * Draws a popup box 213 px wide centred on screen with str inside. Index 0 adds progress dots
	 * and no buttons, 1 and 3 draw one button, 2 draws Yes/No with the g_bPopupYN choice redrawn
	 * highlighted; imgID > 0 adds a picture 25 px above the text.
	 */
	public void DrawPopupAnd( int index , String str , int imgID ) {
		int popupDX    = ( m_fz.g_Screen.nWidthHalf-107 );
		int x          = ( m_fz.g_Screen.nWidthHalf-( m_fz.m_sprite.GetImageWidthByID( 2828 )/2 ) );
		int x2         = ( m_fz.g_Screen.nWidthHalf-( m_fz.m_sprite.GetImageWidthByID( imgID )/2 ) );
		FortressZero.RECT _rc             = m_fz.new RECT( popupDX+15 , 126 , 183 , 122 );
		m_fz.m_graphics.DrawPopup( popupDX , 86 , 213 , 192 , m_fz.frameBuffer );
				
		// Progress boxes get a second line from PlusDot.
		if( index == 0 ) {
			str += "\n";		
			str += m_fz.PlusDot();			
		}
		m_fz.m_graphics.InitTextbox( m_fz.g_TextBox , m_fz.g_FontInfo , str , -1 , _rc , 15 );
		m_fz.m_graphics.SetTextboxFlag( m_fz.g_TextBox , 17 );		
		m_fz.m_graphics.DrawTextbox( m_fz.g_TextBox , m_fz.g_FontInfo , m_fz.frameBuffer );
		
		if( imgID > 0 ) {
			m_fz.m_sprite.DrawImageByID( imgID , x2 , _rc.y-25 , m_fz.frameBuffer );
		}
		
		switch( index ) {
			case 1:
				m_fz.m_sprite.DrawImageByID( 2828, x , 243 , m_fz.frameBuffer );
				break;
			case 2:
				// Yes sits 50 px left and No 50 px right of the centred button position; the
				// chosen one is drawn again with its highlight image.
				m_fz.m_sprite.DrawImageByID( 2827, x-50 , 243 , m_fz.frameBuffer );				
				m_fz.m_sprite.DrawImageByID( 2825, x+50 , 243 , m_fz.frameBuffer );
				if( m_fz.g_bPopupYN ) {
					m_fz.m_sprite.DrawImageByID( 2828, x-50 , 243 , m_fz.frameBuffer );				
				} else {
					m_fz.m_sprite.DrawImageByID( 2826, x+50 , 243 , m_fz.frameBuffer );
				}
				break;
			case 3: 
				m_fz.m_sprite.DrawImageByID( 2826, x , 243 , m_fz.frameBuffer );
				break;
		}
	}
	
	//***** Touch Key *****//
	public void DrawTouchPad(){
		
		/*** Draw Touch Pad ***/
		m_fz.m_sprite.DrawImageByID(2796, 0, m_fz.g_Screen.nHeight-m_fz.m_sprite.GetImageHeightByID(2796), m_fz.frameBuffer );
		m_fz.m_sprite.DrawImageByID(2793, m_fz.g_Screen.nWidth-m_fz.m_sprite.GetImageWidthByID(2793)-10, m_fz.g_Screen.nHeight-135, m_fz.frameBuffer );
		m_fz.m_sprite.DrawImageByID(2822, m_fz.g_Screen.nWidth-m_fz.m_sprite.GetImageWidthByID(2822), m_fz.g_Screen.nHeight-m_fz.m_sprite.GetImageHeightByID(2822),m_fz.frameBuffer );
		
		
		// Values 1 to 6 match setTouchKey rects 0 to 5 (OK, Clear, then the four directions) and
		// draw the pressed image over that part of the pad; 0 draws nothing extra.
		switch( touchViewVal){
			case 0 :
				
				break;
			case 1 : 
				m_fz.m_sprite.DrawImageByID(2823, m_fz.g_Screen.nWidth-m_fz.m_sprite.GetImageWidthByID(2822), 
						m_fz.g_Screen.nHeight-m_fz.m_sprite.GetImageHeightByID(2822), m_fz.frameBuffer );				
				
				break;
			case 2 : 
				m_fz.m_sprite.DrawImageByID(2794, m_fz.g_Screen.nWidth-m_fz.m_sprite.GetImageWidthByID(2793)-10, 
						m_fz.g_Screen.nHeight-135, m_fz.frameBuffer );
				
				break;
			case 3 : 
				m_fz.m_sprite.DrawImageByID(2799, 37, 
						m_fz.g_Screen.nHeight+1-m_fz.m_sprite.GetImageHeightByID(2796), m_fz.frameBuffer );
				
				break;
			case 4 : 
				m_fz.m_sprite.DrawImageByID(2795, 38, 
						m_fz.g_Screen.nHeight+65-m_fz.m_sprite.GetImageHeightByID(2796), m_fz.frameBuffer );
				
				break;
			case 5 : 
				m_fz.m_sprite.DrawImageByID(2797, 3, 
						m_fz.g_Screen.nHeight+38-m_fz.m_sprite.GetImageHeightByID(2796), m_fz.frameBuffer );				

				
				break;
			case 6 : 
				m_fz.m_sprite.DrawImageByID(2798, 63, 
						m_fz.g_Screen.nHeight+39-m_fz.m_sprite.GetImageHeightByID(2796), m_fz.frameBuffer);
				
				break;
		}
	}
	
	
	/************************************/
	/*				Touch				*/ 
	/************************************/
	public void setTouchKey(int x , int y){
		
		// Pad rectangles for OK, Clear, up, down, left and right, hit-tested in that order; the
		// first hit wins.
		final int rectCnt = 6;
		
		FortressZero.RECT2[] rect = new  FortressZero.RECT2[rectCnt];		
		
		rect[0] = m_fz.new RECT2(FortressZero.TOUCH_OK_X1                              , FortressZero.TOUCH_OK_Y1   , FortressZero.TOUCH_OK_X2               ,   FortressZero.TOUCH_OK_Y2     );
		rect[1] = m_fz.new RECT2(FortressZero.TOUCH_CLR_X1                             , FortressZero.TOUCH_CLR_Y1  , FortressZero.TOUCH_CLR_X2              ,   FortressZero.TOUCH_CLR_Y2    );
		rect[2] = m_fz.new RECT2(FortressZero.TOUCH_UP_X1                              , FortressZero.TOUCH_UP_Y1   , FortressZero.TOUCH_UP_X2               ,   FortressZero.TOUCH_UP_Y2     );
		rect[3] = m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1                            , FortressZero.TOUCH_DOWN_Y1 , FortressZero.TOUCH_DOWN_X2             ,   FortressZero.TOUCH_DOWN_Y2   );
		rect[4] = m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1                            , FortressZero.TOUCH_LEFT_Y1 , FortressZero.TOUCH_LEFT_X2             ,   FortressZero.TOUCH_LEFT_Y2   );
		rect[5] = m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1                           , FortressZero.TOUCH_RIGHT_Y1, FortressZero.TOUCH_RIGHT_X2            ,   FortressZero.TOUCH_RIGHT_Y2  );
		
		
		for (int i = 0; i < rectCnt ; i++) {			
			// A touch outside every rectangle leaves touchViewVal as it was until releaseTouch.
			if( m_fz.m_util.CheckTouchPosition(rect[i] , x , y) ) {
				touchViewVal = i+1;
				break;
			}
		}
	}
	
	public void releaseTouch(){
		touchViewVal = 0;
	}	
	
	/**
	 * Returns the left x that centres an image horizontally; with nWidthHalf 240 and an image 100
	 * px wide it returns 190.
	 */
	public int GetHCenter(int ImageID){
		int y = (m_fz.g_Screen.nWidthHalf-(m_fz.m_sprite.GetImageWidthByID(ImageID)>>1));
		return y;
	}
	
	/**
	 * Draws the whole menu frame from shared fields: header text for the current selection, the
	 * carousel with its rotation offset, the highlighted centre band, then in sub state the sub
	 * items and arrows. It also advances the rotation offsets and arrow counters, so it is
	 * expected to run once per frame.
	 */
	public void DrawMenuAnd(){
		
		//Main Text Image//
		int[] menuImgArr = new int[]{3251, 3253, 3255, 3257
				, 3259};
		// Per item image IDs: plain and highlighted (S) main labels, and plain and highlighted sub
		// labels drawn under them.
		int[] menuSImgArr = new int[]{3252, 3254, 3256, 3258
					, 3260};
		int[] menuSubImgArr = new int[]{3272, 3274, 3276, 3278
				, 3280};
		int[] menuSubSImgArr = new int[]{3273, 3275, 3277, 3279
				, 3281};
		
		// Per-frame offset steps indexed by rotation count minus 1. With one draw per ProcessMenu
		// step, counts 1 to 4 give offsets 18, 34, 49 and 53 before ProcessMenu snaps the mapping
		// and resets to 0; the sub row gives 34, 66, 97 and 119.
		int[] RotateSpeed = new int[]{18,16,15,4,-3};
		int[] RotateSpeed_Sub = new int[]{34,32,31,22,-3};
		
		String menuMsg = null;		
		
		//Sub Text Image//
		int[][] subMenuImgArr = new int[][]{{3269, 3267, 3268, 0, 0}, {3257, 0, 0, 0, 0},
			{3259, 0, 0, 0, 0},{3271, 3270, 3271,
			3270}, {3261, 3262, 3263
			,3264, 3266}
		};
		FortressZero.RECT _rc               = m_fz.new RECT( 5 , 47 , m_fz.g_Screen.nWidth , 15 );	
		m_fz.m_sprite.DrawImageByID( 3283, 0 , 0 , m_fz.frameBuffer );	
		m_fz.m_sprite.DrawImageByID( 3241, 8 , 8 , m_fz.frameBuffer );
		
		// Header text: the main item message, or in sub state the matching sub entry; network sub
		// slots 0..3 read entries 1..4 and slot 4 reads entry 0, mirroring the touch mapping.
		if(menuState == 0){
			menuMsg = m_fz.g_MainMenuInfo[menuKey[0]].menuMsg;
		} else if(menuState == 1){
			switch(menuKey[0]){
				case 0: 
					if(menuKey[1] == 0){
						menuMsg = m_fz.g_SubMenuPremiumShop[0].menuMsg;
					} else if(menuKey[1] == 1){
						menuMsg = m_fz.g_SubMenuPremiumShop[1].menuMsg;
					} else if(menuKey[1] == 2){
						menuMsg = m_fz.g_SubMenuPremiumShop[2].menuMsg;
					}
					break;
					
				case 3:
					switch(menuKey[1]){
						case 0 :
						case 2 :
							menuMsg = m_fz.g_SubMenuGameStart[0].menuMsg;
							break;
						case 1 :
						case 3 :
							menuMsg = m_fz.g_SubMenuGameStart[1].menuMsg;
							break;
						case 4 :							
							break;
					}					
					break;
				case 4:
					switch(menuKey[1]){
						case 0 :
							menuMsg = m_fz.g_SubMenuNetwork[1].menuMsg;
							break;
						case 1 :
							menuMsg = m_fz.g_SubMenuNetwork[2].menuMsg;
							break;
						case 2 :
							menuMsg = m_fz.g_SubMenuNetwork[3].menuMsg;
							break;
						case 3 :
							menuMsg = m_fz.g_SubMenuNetwork[4].menuMsg;
							break;
						case 4 :
							menuMsg = m_fz.g_SubMenuNetwork[0].menuMsg;
							break;
					}
					break;
			}
		}	
				
		m_fz.m_graphics.InitTextbox( m_fz.g_TextBox , m_fz.g_FontInfo , menuMsg , -1 , _rc , 15 );
		m_fz.m_graphics.SetTextboxColor( m_fz.g_TextBox , m_fz.m_graphics.SetColor( 255 , 255 , 255 ) );
		m_fz.m_graphics.SetTextboxFlag( m_fz.g_TextBox , 16 );
		m_fz.m_graphics.DrawTextbox( m_fz.g_TextBox , m_fz.g_FontInfo , m_fz.frameBuffer );
		String s = "Nick Name : " + new String(m_fz.g_GameData.userId);
        String _str = "My Cring : " + m_fz.g_GameData.nPoint + "C";
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, 335, 20, _str, -1 );		
		
		// A count of 0 right after a touch adds nothing, so movement starts on the next step.
		if(menuIsRotate != 0){
			int _count = menuRotateCount - 1;
			if( _count >= 0 ) {
				if(menuIsRotate == 1){
					menuRotatePlus = menuRotatePlus + RotateSpeed[_count];
				} else {
					menuRotatePlus = menuRotatePlus - RotateSpeed[_count];
				}
			}
		}
		
		if( subMenuIsRotate != 0 && subMenuRotateCount > 0 ){
			if( subMenuIsRotate == 1 ){
				subMenuRotatePlus = subMenuRotatePlus + RotateSpeed_Sub[subMenuRotateCount-1];
			} else {
				subMenuRotatePlus = subMenuRotatePlus - RotateSpeed_Sub[subMenuRotateCount-1];
			}
		}
		
		// Passes k 0 to 4 draw the five slots at their y plus the offset; pass 5 draws one extra
		// item just outside them so an item can slide in at the edge.
		for(int k= 0 ; k < 6 ; k++){
		int i = k%5;
		
		if(i==1 && menuIsRotate == 0 && k == 5){
			break;
		}
		
		// The first two passes are drawn under a clip at the top band, which is lifted after k==1.
		if(k==0){
			m_fz.m_graphics.SetClip(0,65,m_fz.g_Screen.nWidth,163);
		}
		
		int _center;
		// Direction 1 draws slot 4's item 50 px above slot 0 inside the top band; otherwise slot
		// 0's item is drawn 50 px below slot 4 inside the bottom band.
		if(k==5){			
			int pos = 0;
			int pos_plus = 0;			
			
			if(menuIsRotate == 1){
				i = 4;
				pos = 0;
				pos_plus = -50;
				m_fz.m_graphics.SetClip(0,65,m_fz.g_Screen.nWidth,163);
			} else {
				i = 0;
				pos = 4;
				pos_plus = 50;
				m_fz.m_graphics.SetClip(0,215,m_fz.g_Screen.nWidth,m_fz.g_Screen.nHeight);					
			}			
			 
					
			_center = GetHCenter(menuImgArr[menuImgRArr[i]]);
			
			m_fz.m_sprite.DrawImageByID(menuImgArr[menuImgRArr[i]], _center, menuImgY[pos] + menuRotatePlus + pos_plus, m_fz.frameBuffer );
			
			_center = GetHCenter(menuSubImgArr[menuImgRArr[i]]);
			
			// The sub label sits under the main label, at label height minus 2.
			m_fz.m_sprite.DrawImageByID(menuSubImgArr[menuImgRArr[i]], _center, menuImgY[pos]
										+ m_fz.m_sprite.GetImageHeightByID(menuImgArr[menuImgRArr[i]])	-2 + menuRotatePlus + pos_plus,  m_fz.frameBuffer);
			m_fz.m_graphics.SetClip(0,0,m_fz.g_Screen.nWidth,m_fz.g_Screen.nHeight);
			
		} else {
			_center = GetHCenter(menuImgArr[menuImgRArr[i]]);
			
			m_fz.m_sprite.DrawImageByID(menuImgArr[menuImgRArr[i]], _center, menuImgY[i] + menuRotatePlus, m_fz.frameBuffer );
			
			_center = GetHCenter(menuSubImgArr[menuImgRArr[i]]);
			
			m_fz.m_sprite.DrawImageByID(menuSubImgArr[menuImgRArr[i]], _center, menuImgY[i]
										+ m_fz.m_sprite.GetImageHeightByID(menuImgArr[menuImgRArr[i]])	-2 + menuRotatePlus,  m_fz.frameBuffer);
		}
		
		if( k==1 ){
			m_fz.m_graphics.SetClip(0,0,m_fz.g_Screen.nWidth,m_fz.g_Screen.nHeight);
		}
		
		}
		
		//top_bg_Over
		m_fz.m_graphics.SetClip(0,163,m_fz.g_Screen.nWidth,215);
		// Repaints the background inside the centre band clip and lays the highlight bar at y 163,
		// hiding plain labels there before the highlighted ones are drawn.
		m_fz.m_sprite.DrawImageByID(3283, 0, 0, m_fz.frameBuffer );
		
		m_fz.m_sprite.DrawImageByID(3282, 0, 163, m_fz.frameBuffer );
		
		for(int i = 0; i < 5 ; i++){
			// Highlighted labels go on slot 2 and, while rotating, on the slot moving into the
			// centre (1 for direction 1, 3 for direction 2); in sub state only the sub label is
			// highlighted.
			if( i == 2 || (menuIsRotate == 1 && i == 1) || (menuIsRotate == 2 && i == 3) ) {
				if(menuState == 0){
					m_fz.m_sprite.DrawImageByID(menuSImgArr[menuImgRArr[i]], GetHCenter(menuSImgArr[menuImgRArr[i]]), menuImgY[i]-14 + menuRotatePlus, m_fz.frameBuffer );
				}
				
				m_fz.m_sprite.DrawImageByID(menuSubSImgArr[menuImgRArr[i]], GetHCenter(menuSubSImgArr[menuImgRArr[i]]), menuImgY[i]
				                            + m_fz.m_sprite.GetImageHeightByID(menuSImgArr[menuImgRArr[i]])-6-14 + menuRotatePlus,  m_fz.frameBuffer );
			}
		}
		
		m_fz.m_graphics.SetClip(0,0,m_fz.g_Screen.nWidth,m_fz.g_Screen.nHeight);				
		
		if(menuState == 1){			
			//SubMenu Text Image
			
			for(int i = 0 ; i < 3 ; i++){
				// Sub slots 0 to 2 use anchors 1 to 3 ((i+1)%4), so they sit at a quarter, half
				// and three quarters of the width, shifted by subMenuRotatePlus, at y 175.
				if(i <= subMenuAmount[menuKey[0]]){
					if( subMenuImgArr[menuKey[0]][subMenuImgRArr[i]] > 0 ) {
						m_fz.m_sprite.DrawImageByID(subMenuImgArr[menuKey[0]][subMenuImgRArr[i]], subMenuImgX[(i+1)%4] - ( m_fz.m_sprite.GetImageWidthByID(subMenuImgArr[menuKey[0]][subMenuImgRArr[i]]) >> 1) + subMenuRotatePlus, 175,  m_fz.frameBuffer);
					}
				}
			}
			
			
			m_fz.m_sprite.DrawImageByID( 3248, 30, 175, m_fz.frameBuffer);	
			// A lit arrow stays lit while its counter runs 1 to 6 and clears to 0 after the sixth
			// draw.
			if(arrowDraw[0] > 0){
				m_fz.m_sprite.DrawImageByID( 3249, 30, 175, m_fz.frameBuffer);
				
				if(arrowDraw[0] > 5){				
					arrowDraw[0] = 0;
				} else {
					arrowDraw[0] = arrowDraw[0] + 1; 
				}
			}
		
			m_fz.m_sprite.DrawImageByID( 3246, m_fz.g_Screen.nWidth-30-27, 175, m_fz.frameBuffer);	
			
			if(arrowDraw[1] > 0){
				m_fz.m_sprite.DrawImageByID( 3247, m_fz.g_Screen.nWidth-30-27, 175, m_fz.frameBuffer);
				if(arrowDraw[1] > 5){
					arrowDraw[1] = 0;
				} else {
					arrowDraw[1] = arrowDraw[1] + 1; 
				}
			}				
			
		}
	}

	/////////////////////////////////////////////////////////////////////////////
	// 메뉴의 처리 루틴
	/////////////////////////////////////////////////////////////////////////////	
	public void UpdateMenu() {
		int popupX     = FortressZero.SPR_BASE_DX + 150;
		
		FortressZero.RECT rc = m_fz.new RECT( 83 , 208 , 181 , 30 );
		// The menu is drawn first so the boxes below end up on top of it.
		DrawMenuAnd();
		
		// Rebuilt from m_bIsMenuButtonOk on every frame while no menu message box is open, so
		// g_bPopupYN set anywhere else then lasts only until the next UpdateMenu.
		if( m_nMenuPopup == 0 ) m_fz.g_bPopupYN = m_bIsMenuButtonOk ? true:false;
		// Only result boxes set a button count here; progress boxes keep 0, so touch cannot close
		// them.
		m_nPopupBtn     = 0;
		String menuMsg;
		if( m_bIsMenuPopup ) {		
			// Once connected, progress codes draw buttonless boxes and result codes draw
			// one-button boxes; before confirming, the Yes/No question is shown.
			if( m_bIsNetworkConnect != 0 ) {
				if( m_nNetMsg == MENU_NET_MSG_CONNECT ) {
					menuMsg = FortressZero.fRes.getString(R.string.jp_1072);
					m_fz.m_menu.DrawPopupAnd( 0 , menuMsg , 0 );
				} else if( m_nNetMsg == MENU_NET_MSG_USER_INFO ) {
					menuMsg = FortressZero.fRes.getString(R.string.jp_1073);
					m_fz.m_menu.DrawPopupAnd( 0 , menuMsg , 0 );
				} else if( m_nNetMsg == MENU_NET_MSG_ROOM_LIST ) {
					menuMsg = FortressZero.fRes.getString(R.string.jp_1074);
					m_fz.m_menu.DrawPopupAnd( 0 , menuMsg , 0 );
				} else if( m_nNetMsg == MENU_NET_MSG_RESENT_YES ) {
					// Gift result: sender number, the item name looked up through
					// GetPremiumItemNo, then the fixed text, with image 2680.
					menuMsg = "From : " + m_fz.m_rankingclient.netValue.resGiftRecv.sNumber + "\n"
							+ m_fz.m_premiumshop.g_cPItemListName[ m_fz.m_premiumshop.GetPremiumItemNo( m_fz.m_rankingclient.netValue.resGiftRecv.sItemId ) ]
							+ FortressZero.fRes.getString(R.string.jp_1075);
					m_nPopupBtn = 1;
					m_fz.m_menu.DrawPopupAnd( 1, menuMsg, 2680 );
				} else if( m_nNetMsg == MENU_NET_MSG_PRESENT_NO ) {
					menuMsg = FortressZero.fRes.getString(R.string.jp_1076);
					m_nPopupBtn = 1;
					m_fz.m_menu.DrawPopupAnd( 1, menuMsg , 0 );
				} else if( m_nNetMsg == MENU_NET_MSG_ERROR ) {
					menuMsg = FortressZero.fRes.getString(R.string.jp_1077);
					m_nPopupBtn = 1;
					m_fz.m_menu.DrawPopupAnd( 1, menuMsg , 0 );
				} else if( m_nNetMsg == MENU_NET_MSG_NOTICE_01 ) {
					menuMsg = m_fz.netValue.sNotice;
					m_nPopupBtn = 1;
					m_fz.m_menu.DrawPopupAnd( 1, menuMsg , 0 );
				}
			} else {
				menuMsg = FortressZero.fRes.getString(R.string.jp_1078);
				m_nPopupBtn = 2;
				m_fz.m_menu.DrawPopupAnd( 2, menuMsg , 0 );
			}
		}
		// Screen popups are drawn last, above any message box.
		if( m_nMenuPopup > 0 ) {
			if( m_nMenuPopup == 1 ) {
				m_fz.m_graphics.DrawStringPopup( FortressZero.fRes.getString(R.string.jp_1079) , 0 , m_fz.frameBuffer );
			} else if( m_nMenuPopup == 2 ) {
				m_fz.m_menu.DrawPopupAnd( 2 , FortressZero.fRes.getString(R.string.jp_1080) , 0 );
			} else if( m_nMenuPopup == 3 ) {
				m_fz.m_menu.DrawPopupAnd( 1 , FortressZero.fRes.getString(R.string.jp_1081) , 0 );
			}
		}
	}
	
	/**
	 * Per-frame logic: ends rotations after five steps, re-sorts m_barRectS, and advances an
	 * active network or gift request from its step and the network status.
	 */
	public void ProcessMenu() {
		
		if( menuState == 0 ){
			if(menuIsRotate != 0){
				
				menuRotateCount++;
				
				// On the fifth step the mapping catches up with menuKey[0]; after Up from 3 to 2
				// it becomes [2,3,4,0,1] and the offset returns to 0.
				if( menuRotateCount >= 5 ){
					for(int i = 0 ; i < 5; i++){
						menuImgRArr[i] = (menuKey[0]+i)%5;
					}
					menuIsRotate = 0;			
					menuRotateCount = 0;
					menuRotatePlus = 0;
				}
				
			} else {
				menuRotateCount = 0;
			}
		} else if( menuState == 1 ){
			if( subMenuIsRotate != 0 ){
				subMenuRotateCount++;
				if( subMenuRotateCount >= 5 ){
					// Only the first subMenuAmount entries of the sub mapping are rewritten.
					for(int i = 0 ; i < subMenuAmount[menuKey[0]] ; i++){
						subMenuImgRArr[i] = (menuKey[1]+i)%subMenuAmount[menuKey[0]];
					}
					subMenuIsRotate = 0;
					subMenuRotateCount = 0;
					subMenuRotatePlus = 0;
				}
			} else {
				menuRotateCount = 0;
			}
		}
		
		// Orders m_barRectS by ascending y; Arrays.sort on objects is stable, so equal y keep
		// their order.
		Compare c = new Compare();
		
		for( int i = 1 ; i < MAIN_MENU_COUNT ; i++ ) {			
		}
		
		Arrays.sort( m_barRectS, c );
		
		for( int i = 1 ; i < MAIN_MENU_COUNT ; i++ ) {		
		}
		
		// Requests only run after OK in the box set the connect flag.
		if( m_bIsNetworkConnect != 0 ) {
			if( m_fz.qtNetInfo.netStatus == 0 ) {
				if( m_fz.g_nMainMenuSelect == 1 ) {
					// Step 1 picks the command from the sub selection (0→13, 1→2, 2→11), shows the
					// connect text and sets netStatus 1 before connecting; a failed connect shows
					// the error at step 3, otherwise message 1 is sent.
					if( m_nNetSendMsgStep == 1 ) {
						if( m_fz.g_nSubMenuSelect == 0 ) {
							m_fz.qtNetInfo.nextCmd = 13;
						} else if( m_fz.g_nSubMenuSelect == 1 ) {
							m_fz.qtNetInfo.nextCmd = 2;
						} else if( m_fz.g_nSubMenuSelect == 2 ) {
							m_fz.qtNetInfo.nextCmd = 11;
						}
						m_nNetMsg = MENU_NET_MSG_CONNECT;
						m_nNetSendMsgStep = 2;
						m_fz.qtNetInfo.netStatus = 1;
						if( m_fz.m_network.QTNetConnect() ) {							
							m_fz.m_network.QTSendMsg( 1 );
						} else {
							m_nNetMsg = MENU_NET_MSG_ERROR;
							m_nNetSendMsgStep = 3;
						}
					} else if( m_nNetSendMsgStep == 2 ) {
						// The connection is polled only on every third frame.
						if( m_fz.g_nAllFrame % 3 == 0 ) {
							m_fz.m_network.NetworkConnectCheck();
						}
						MenuCheckPopup();
					}
				} else if( m_fz.g_nMainMenuSelect == 2 ) {
					if( m_fz.g_nSubMenuSelect == 2 ) {
						// Gift step 1 moves to step 2 and connects through the ranking client; a
						// failed connect or send of message 10 ends at step 3 with the error text.
						if( m_nGiftSendMsgStep == 1 ) {
							m_nGiftSendMsgStep = 2;
							m_nNetMsg = MENU_NET_MSG_CONNECT;
							m_fz.m_rankingclient.qtNetInfo.nNetStatus = 1;
							if( !m_fz.m_rankingclient.QTNetConnect() ) {
								m_nNetMsg = MENU_NET_MSG_ERROR;
								m_nGiftSendMsgStep = 3;
							} else {
								if( !m_fz.m_rankingclient.QTSendMsg( 10 ) ) {
									m_nNetMsg = MENU_NET_MSG_ERROR;
									m_nGiftSendMsgStep = 3;
								}
							}
						} else if( m_nGiftSendMsgStep == 2 ) {
							PresentCheckPopup();
						}
					}
				} 
			} else if( m_fz.qtNetInfo.netStatus == 1 ) {
				// While netStatus is 1 the connection is polled every third frame and the reply
				// checked each frame.
				if( m_fz.g_nAllFrame % 3 == 0 ) {
					m_fz.m_network.NetworkConnectCheck();
				}
				if( m_fz.g_nMainMenuSelect == 1 ) {
					if( m_fz.g_nSubMenuSelect == 0 ) {
						MenuCheckPopup();
					} else if( m_fz.g_nSubMenuSelect == 1 ) {
						
						// For sub 1 the text moves CONNECT → USER_INFO on reply 1 and USER_INFO →
						// ROOM_LIST on reply 2; each needs the previous code, so they advance in
						// order.
						if( m_fz.qtNetInfo.cmd == 1 && m_nNetMsg == MENU_NET_MSG_CONNECT ) {
							m_nNetMsg = MENU_NET_MSG_USER_INFO;
						} else if( m_fz.qtNetInfo.cmd == 2 && m_nNetMsg == MENU_NET_MSG_USER_INFO ) {
							m_nNetMsg = MENU_NET_MSG_ROOM_LIST;
						}
						MenuCheckPopup();
					} else if( m_fz.g_nSubMenuSelect == 2 ) {
						MenuCheckPopup();
					}
				} else if( m_fz.g_nMainMenuSelect == 2 ) {
					if( m_fz.g_nSubMenuSelect == 2 ) {
						PresentCheckPopup();
					}
				}
			}
		}
	}
	
	public void GameGift() {
		
	}
	
	public void GameZone() {
		
	}
	
	/**
	 * Also reached from the exit popup's OK touch; exits through the game object.
	 */
	public void GameExit() {
		m_fz.MC_knlExit(0);
	}
	
	/**
	 * Raw comparator for RECT elements ordered by ascending y; any other element type fails its
	 * cast. Comparing instead of subtracting keeps the result from overflowing.
	 */
	@SuppressWarnings("rawtypes")
	public class Compare implements Comparator {
		@Override
		public int compare( Object a , Object b ) {
			int c1= ((FortressZero.RECT)a).y;
			int c2= ((FortressZero.RECT)b).y;

			if( c1 > c2 ) {
				return 1;
			} else if( c1 < c2 ) {
				return -1;
			} else {
				return 0;
			}
		}
		
		
	}	
	
	/**
	 * Ends a network request for main 1: 10101 or 10102 closes the connection and shows the error,
	 * 60001 shows the server notice, and 90002 or a negative netError shows the error. Each sets
	 * step 3, so the next confirm closes the box; with no match it keeps waiting.
	 */
	void MenuCheckPopup() {
		if( m_fz.g_nMainMenuSelect == 1 ) {
			if( m_fz.m_popupinfo.CheckNetworkPopup( 10101 ) ) {
				m_fz.m_network.QTNetClose();
				m_nNetMsg = MENU_NET_MSG_ERROR;
				m_nNetSendMsgStep = 3;
			} else if( m_fz.m_popupinfo.CheckNetworkPopup( 10102 ) ) {
				m_fz.m_network.QTNetClose();
				m_nNetMsg = MENU_NET_MSG_ERROR;
				m_nNetSendMsgStep = 3;
			} else if( m_fz.m_popupinfo.CheckNetworkPopup( 60001 ) ) {
				m_nNetMsg = MENU_NET_MSG_NOTICE_01;
				m_nNetSendMsgStep = 3;
			} else {
				if( m_fz.m_popupinfo.CheckNetworkPopup( 90002 ) ) {
					m_nNetMsg = MENU_NET_MSG_ERROR;
					m_nNetSendMsgStep = 3;
				} else if( m_fz.qtNetInfo.netError < 0 ) {
					m_nNetMsg = MENU_NET_MSG_ERROR;
					m_nNetSendMsgStep = 3;
				}
			}
		} 
	}
	
	/**
	 * Ends a gift request: 40104 grants the received item and saves data before showing the
	 * result, 40105 shows the no-gift text, and 90002 or a negative ranking-client error shows the
	 * error. Outside the gift sub item only the error checks run; each result sets gift step 3.
	 */
	public void PresentCheckPopup() {
		if( m_fz.g_nMainMenuSelect == 2 ) {
			if( m_fz.g_nSubMenuSelect == 2 ) {
				if( m_fz.m_popupinfo.CheckNetworkPopup( 40104 ) ) {
					m_fz.m_premiumshop.SetPremiumItem( m_fz.m_premiumshop.GetPremiumItemNo( m_fz.m_rankingclient.netValue.resGiftRecv.sItemId.toString() ) );
					m_fz.m_init.SaveData();
					m_nNetMsg = MENU_NET_MSG_RESENT_YES;
					m_nGiftSendMsgStep = 3;
				} else if( m_fz.m_popupinfo.CheckNetworkPopup( 40105 ) ) {
					// 별도의 처리 없음
					m_nNetMsg = MENU_NET_MSG_PRESENT_NO;
					m_nGiftSendMsgStep = 3;
				} else {
					if( m_fz.m_popupinfo.CheckNetworkPopup( 90002 ) ) {
						m_nNetMsg = MENU_NET_MSG_ERROR;
						m_nGiftSendMsgStep = 3;
					} else if( m_fz.m_rankingclient.qtNetInfo.nNetError < 0 ) {
						m_nNetMsg = MENU_NET_MSG_ERROR;
						m_nGiftSendMsgStep = 3;
					}
				}
			}
		} else {
			if( m_fz.m_popupinfo.CheckNetworkPopup( 90002 ) ) {
				m_nNetMsg = MENU_NET_MSG_ERROR;
				m_nGiftSendMsgStep = 3;
			} else if( m_fz.m_rankingclient.qtNetInfo.nNetError < 0 ) {
				m_nNetMsg = MENU_NET_MSG_ERROR;
				m_nGiftSendMsgStep = 3;
			}
		}
		
	}
}
