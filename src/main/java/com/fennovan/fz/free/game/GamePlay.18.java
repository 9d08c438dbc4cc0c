package com.fennovan.fz.free.game;
import android.graphics.Canvas;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.common.CSprite;

/**
 * Holds one match's play state and turns touch and key input into key codes for the game, shop,
 * help and menu screens.
 */
public class GamePlay {

	FortressZero 	m_fz;
	
// Other Basic Variable구조선언...	

	public NET_GAMEINFO tNetGameInfo = new NET_GAMEINFO();
	
	public boolean 		bGameStop;
		
	public Canvas	m_canvas;
	
	public int nGameState;		//0: 맵로딩중, 1: Computer턴, 2: 나의턴로딩중, 3: 내턴, 4: 승부판정, 5: 시간초부족시 턴넘기기, 6: 플레이턴, 7: 빠른이동, 8: 턴 로딩 , 9: 플레이턴로딩중
	public short nKeyState[];		//Menu Select Value
	public int nPlaySoundNum;
	public int nKeyStateHelp;
	public int nMoveViewX, nMoveViewY;
	public boolean 	MoveMap;	
	public int MapX;
	public int MapY;
	
	public int nItemMode;
	public FortressZero.RECT  tItemRext;
	public int nAllTotal;				//전체 플레이어 수
	public int nPopUpKey_Game;
	public int nTurnDelayCount;
	
	public int nPlayer;
	
	public TANK g_tMyTank = new TANK();
	public TANK g_tPlayTank = new TANK();
//----------------------ImageSprite------------------------------
	public CSprite[][] 	SprTank;			//전차 그림++
	public CSprite 	SprMap;				//맵 그림
	public CSprite 	SprBackground;		//백그라운드 그림
	public CSprite 	SprExplosion;		//필살기 그림

//---------------------- 전차 게임용  -----------------------------------------
	public MAP_TABLE	m_MapInfo;			//맵정보... 
	
	/**
	 * Every hit rectangle is checked and each hit overwrites nKeyCode, so the highest-indexed hit
	 * wins; 255 means nothing was hit.
	 */
	int KeyPress_GameTouch(int x, int y ) {
		int nKeyCode = 255;
		FortressZero.RECT2[] rect = new FortressZero.RECT2[18];
		int nCount = 18;
		rect[0]= m_fz.new RECT2( m_fz.g_Screen.nWidth -70, m_fz.g_Screen.nHeight -75, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight -75 +70);					//IF	
		rect[1]= m_fz.new RECT2( m_fz.g_Screen.nWidth -66, m_fz.g_Screen.nHeight -137, m_fz.g_Screen.nWidth -66 +56, m_fz.g_Screen.nHeight-137 +56);	//PUPUP메뉴
		rect[2]= m_fz.new RECT2( 36, m_fz.g_Screen.nHeight -122, 86, m_fz.g_Screen.nHeight -122 +36);					//방향키 <-
		rect[3]= m_fz.new RECT2( 36, m_fz.g_Screen.nHeight -38, 86, m_fz.g_Screen.nHeight);									//방향키->
		rect[4]= m_fz.new RECT2( 0, m_fz.g_Screen.nHeight -87, 36, m_fz.g_Screen.nHeight -87+48);							//방향키/1
		rect[5]= m_fz.new RECT2( 85, m_fz.g_Screen.nHeight -87, 121, m_fz.g_Screen.nHeight -87+48);							//방향키\2
		rect[6]= m_fz.new RECT2( FortressZero.SPR_BASE_DX + 185, 255, FortressZero.SPR_BASE_DX + 225, m_fz.g_Screen.nHeight);							//아이템 사용
		rect[7]= m_fz.new RECT2( FortressZero.SPR_BASE_DX + 237, 260, FortressZero.SPR_BASE_DX + 352, 295);							//파워Gate
		rect[8]= m_fz.new RECT2( 0,  m_fz.g_Screen.nHeightHalf -9 -20 -12, 50, m_fz.g_Screen.nHeightHalf -9 -20 -12 +50);  //왼쪽
		rect[9]= m_fz.new RECT2( m_fz.g_Screen.nWidthHalf -9 -12,  0, m_fz.g_Screen.nWidthHalf -9 -12 +50,  50);	 		//위
		rect[10]=  m_fz.new RECT2( m_fz.g_Screen.nWidth -50, m_fz.g_Screen.nHeightHalf -9 -20 -12, m_fz.g_Screen.nWidth ,m_fz.g_Screen.nHeightHalf -9 -20 -12 +50);
		rect[11]=  m_fz.new RECT2( m_fz.g_Screen.nWidthHalf -9 -12, m_fz.g_Screen.nHeight -96 -12, m_fz.g_Screen.nWidthHalf -9 -12 +50, m_fz.g_Screen.nHeight -96 -12 +50);
		rect[12]=  m_fz.new RECT2( 241, 262,  267, 292 );
		rect[13]=  m_fz.new RECT2( 267, 262,  293, 292 );
		rect[14]=  m_fz.new RECT2( 293, 262,  321, 292 );
		rect[15]=  m_fz.new RECT2( 321, 262,  247, 292 );
		rect[16]=  m_fz.new RECT2( 100, 72, 222, 180 );		//PopUp첫번째 메뉴선택...
		rect[17]=  m_fz.new RECT2( FortressZero.SPR_BASE_DX + 365, 260, FortressZero.SPR_BASE_DX + 400, 285 );		//턴넘기기
		
		for ( int i = 0 ; i < nCount; i++ ) {
			// Both switches run for every hit; each only assigns for its own indices, so their
			// order does not matter.
			if ( m_fz.m_util.CheckTouchPosition( rect[i], x, y )) {
				switch( i )
				{				
					case 6:  nKeyCode = 10; break;
					case 7: case 12: case 13: case 14: case 15: nKeyCode = 11; break;
					case 8:  nKeyCode = 4; break;
					case 9:  nKeyCode = 2; break;
					case 10: nKeyCode = 6; break;
					case 11: nKeyCode = 8; break;
					// The popup-menu rectangle only counts while a popup is open.
					case 16: if ( nPopUpKey_Game > 0 ) nKeyCode = 16; break;
					// Pass turn sets no key code; it only zeroes the delay counter, and only on
					// the local player's own turn.
					case 17: if ( nPlayer == g_tMyTank.ID ) nTurnDelayCount = 0; break;
					default: break;					
				}
				
				switch( i )
				{
					case 0: nKeyCode = 16; break;
					case 1: nKeyCode = 23; break;
					case 2: nKeyCode = 12; break;
					case 3: nKeyCode = 13; break;
					case 4: nKeyCode = 14; break;
					case 5: nKeyCode = 15; break;
					default: break;
				}
			}
		}
		return nKeyCode;
	}
	void KeyPress_Game( int nKeyCode ) {
		int nY;
		nY = m_fz.g_Screen.nHeight - m_MapInfo.nHeight - 40;
		// Input is taken only while the outer state is 3, the play turn (6) is active and the turn
		// delay has run out.
		if( m_fz.g_nGameState == 3 && nGameState == 6 && nTurnDelayCount < 0 ) {						//무기 선택중 && 플레이 턴일때 
			// While a fire is pending, only key 16 gets through; otherwise every key does. The
			// controller is cleared first so that one key press drives one action.
			if( g_tMyTank.tControler.nFire == 1 && nKeyCode == 16 || g_tMyTank.tControler.nFire == 0 ) 
			{
				g_tMyTank.tControler.nAngle = g_tMyTank.tControler.nFire = g_tMyTank.tControler.nMove = 0;		//기본정보 0 으로 초기화~~.
				g_tMyTank.tControler.nChangeWeapon = 0;	
				
				if( nKeyCode == 0) {
				} else if( nKeyCode == 5) {
					MoveMap = false;
					g_tMyTank.tControler.nMoveMap = 5;
				}else if( nKeyCode == 4)
				{
					// The view origin is captured only on the first scroll key, so repeated scroll
					// presses keep panning from the current view rather than snapping back to the
					// map position.
					if( !MoveMap )
					{
						nMoveViewX = m_fz.g_Screen.nWidthHalf - MapX;	//맵 중심으로 raw.
						nMoveViewY = m_fz.g_Screen.nHeightHalf - MapY;
					}
					MoveMap = true;				
					g_tMyTank.tControler.nMoveMap = 4;
				}else if( nKeyCode == 6)
				{
					if( !MoveMap )
					{
						nMoveViewX = m_fz.g_Screen.nWidthHalf - MapX;	//맵 중심으로 raw.
						nMoveViewY = m_fz.g_Screen.nHeightHalf - MapY;
					}
					MoveMap = true;	
					g_tMyTank.tControler.nMoveMap = 6;
				}else if( nKeyCode == 2)
				{
					if( !MoveMap )
					{
						nMoveViewX = m_fz.g_Screen.nWidthHalf - MapX;	//맵 중심으로 raw.
						nMoveViewY = m_fz.g_Screen.nHeightHalf - MapY;
					}
					MoveMap = true;	
					g_tMyTank.tControler.nMoveMap = 2;
				}else if( nKeyCode == 8)
				{
					if( !MoveMap )
					{
						nMoveViewX = m_fz.g_Screen.nWidthHalf - MapX;	//맵 중심으로 raw.
						nMoveViewY = m_fz.g_Screen.nHeightHalf - MapY;
					}
					MoveMap = true;						
					g_tMyTank.tControler.nMoveMap = 8;
				}else if( nKeyCode == 14)				//LEFT
				{ 
					// A direction already set in this frame is kept, so a second move key in the
					// same frame does not reverse it.
					if( g_tMyTank.tControler.nMove == 0 )
						g_tMyTank.tControler.nMove = -1;
					if ( ( m_fz.g_nGameMode == 4 ) || ( m_fz.g_nGameMode == 5 ) )
					{						
						// In modes 4 and 5, a reversed direction drops the opposite flag and
						// clears the tracked positions. State 2 is sent only if a front position
						// was already recorded.
						if ( !tNetGameInfo.bKeyLeftPress) {
							if ( tNetGameInfo.bKeyRightPress ) {
								tNetGameInfo.bKeyRightPress = false;
								if ( tNetGameInfo.nFrontTankX != 0 )
									SetNetState( 2 );
								tNetGameInfo.nNextTankX = 0;
								tNetGameInfo.nFrontTankX = 0;
							}
							tNetGameInfo.bKeyLeftPress = true;
							tNetGameInfo.nFrontTankX = 0;								
						}
					}
					MoveMap = false;
				}else if( nKeyCode == 15)				//RIGHT
				{ 
					if( g_tMyTank.tControler.nMove == 0 )
						g_tMyTank.tControler.nMove = 1;
					if ( ( m_fz.g_nGameMode == 4 ) || ( m_fz.g_nGameMode == 5 ) )
					{						
						if ( !tNetGameInfo.bKeyRightPress) {
							if ( tNetGameInfo.bKeyLeftPress ) {
								tNetGameInfo.bKeyLeftPress = false;
								if ( tNetGameInfo.nFrontTankX != 0 )
									SetNetState( 2 );
								tNetGameInfo.nNextTankX = 0;
								tNetGameInfo.nFrontTankX = 0;
							}
							tNetGameInfo.bKeyRightPress = true;		
							tNetGameInfo.nFrontTankX = 0;
						}
					}
					MoveMap = false;
				}else if( nKeyCode == 12)
				{  
					g_tMyTank.tControler.nAngle = 1;
				}else if( nKeyCode == 13)
				{  
					g_tMyTank.tControler.nAngle = -1;
				}else if( nKeyCode == 16)
				{  
					// Key 16 first closes an open popup and does nothing else.
					if ( nPopUpKey_Game > 0)
						nPopUpKey_Game = 0;
					else {
						if ( ( m_fz.g_nGameMode == 4 ) || ( m_fz.g_nGameMode == 5 ) )
						{
							// In network modes, movement still in progress is stopped and reported
							// before the fire flag is set.
							if ( tNetGameInfo.nFrontTankX != 0 && ( tNetGameInfo.bKeyLeftPress  || tNetGameInfo.bKeyRightPress  ) )
							{
									tNetGameInfo.bKeyLeftPress  = false;
									tNetGameInfo .bKeyRightPress = false;
									if ( tNetGameInfo.nFrontTankX != 0 )
										SetNetState( 2 );
									tNetGameInfo.nNextTankX = 0;
									tNetGameInfo.nFrontTankX = 0;
							}
						}
						g_tMyTank.tControler.nFire = 1;
					}
				}else if( nKeyCode == 23)
				{  
					if ( nPopUpKey_Game > 0)
						nPopUpKey_Game = 0;
					else {
						StopGame();
					}
				}else if( nKeyCode == 11)			//아이템 선택.
				{  
					// Items can only be chosen on the local player's own turn.
					if( g_tPlayTank.ID != g_tMyTank.ID ) return;
					if( nItemMode == 0 )
						ChangeKeyState( 1 ); 
					// Slot contents are used one-based here, so the selected slot, list offset
					// plus cursor, must hold a nonzero item number.
					m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll, m_fz.m_generalshop.g_cItemListEX[ g_tMyTank.tHaveItem.nContents[ ( nKeyState[1] + g_tMyTank.tHaveItem.nListFirst ) ] -1 ], tItemRext );
				} else if( nKeyCode ==10 )			//특수 무기 발싸~~!!.
				{
					if( g_tPlayTank.ID == g_tMyTank.ID )
						g_tMyTank.tControler.nChangeWeapon = 1; 
				}				
			}
		}
	}	
	
	int KeyPress_Shop( int nType, int nKeyCode ) {
		int nRetCode = m_fz.m_generalshop.handleGeneralShopEvent( nType, nKeyCode, 0);

		// Only a positive result from the shop handler is acted on. Result 1 with key 23 starts
		// the match.
		if( nRetCode > 0 ) {
			switch( nKeyCode ) {
						case 23:
							if (  nRetCode == 1 )
							{
								// The tank's inventory is refilled from the saved game items
								// before play begins.
								for( int i=0; i < g_tMyTank.tHaveItem.nMaxInventory; i++ )
								{
									g_tMyTank.tHaveItem.nContents[ i ] = m_fz.g_GameData.nMyGItem[ i ];
								}		
								// Slot 4 of the equipment holds the pet's index, and -1 means no
								// pet.
								if ( m_fz.g_GameData.nMyPItemEquip[ 4 ] > -1 )
								{
									int index = m_fz.g_GameData.nMyPItemEquip[ 4 ];
									g_tMyTank.tPet.nIsPet				= true;
									g_tMyTank.tPet.x					= g_tMyTank.x;
									g_tMyTank.tPet.y					= g_tMyTank.y;
									g_tMyTank.tPet.nLookWay				= 1;
									
									// Two pet type ranges map to the same five properties: 11 and
									// 16 give 1, and so on up to 15 and 20 giving 5. Type 25 gives
									// 6, and any other type leaves the property unchanged.
									switch ( m_fz.g_GameData.nMyPItem[ index ][ 0 ] )
									{
									case 11:
									case 16: g_tMyTank.tPet.nPetProperty = 1; break;//불
									case 12:
									case 17: g_tMyTank.tPet.nPetProperty = 2; break;//물
									case 13:
									case 18: g_tMyTank.tPet.nPetProperty = 3; break; //풀
									case 14:
									case 19: g_tMyTank.tPet.nPetProperty = 4; break; //땅
									case 15:
									case 20: g_tMyTank.tPet.nPetProperty = 5; break; //금속
									case 25: g_tMyTank.tPet.nPetProperty = 6; break; //만능화
									}
									// Only types 11 to 15 use up a charge per match. At zero
									// charges the pet is unequipped and removed.
									if ( m_fz.g_GameData.nMyPItem[ index ][ 0 ] >= 11 && m_fz.g_GameData.nMyPItem[ index ][ 0 ] <= 15 )
									{
										m_fz.g_GameData.nMyPItem[ index ][ 1 ]--;
										if ( m_fz.g_GameData.nMyPItem[ index ][ 1 ] == 0 )
										{
											m_fz.g_GameData.nMyPItemEquip[ 4 ] = -1;
											m_fz.g_GameData.nMyPItem[ index ][ 0 ] = 0;
											m_fz.m_myroom.CleanUpPItem();
										}
									}									
								}
								ChangeGameState( 4 );
							}
					break;
			}
		}
		return nRetCode;
	}
	
	int KeyPress_HelpTouch( int x, int y ) {
		int nKeyCode = 0;
		FortressZero.RECT2[] rect2 = {
				m_fz.new RECT2( 270, 125, 315, 155 ),   	
				m_fz.new RECT2( 5, 125, 50, 155 ), 			
				m_fz.new RECT2( 265, 190, 320, 223 ),		
				m_fz.new RECT2( 265, 223, 320, 240 ),		
				m_fz.new RECT2( 0, 190, 30, 240 ),			
				m_fz.new RECT2( 30, 190, 60, 240 ),			
		};
		int nArrayCnt2 = 6;
		// Key codes from the help handler are overridden by any of these rectangles that is hit.
		nKeyCode = m_fz.m_help.handleHelpEventTouch( x, y  );
		for( int i = 0 ; i < nArrayCnt2; i++ ) {
			if ( m_fz.m_util.CheckTouchPosition( rect2[i],x,y ))
			{
				switch( i )
				{
				case 0: nKeyCode = 16; break;
				case 1: nKeyCode = 23; break;
				case 2: nKeyCode = 12; break;
				case 3: nKeyCode = 13; break;
				case 4: nKeyCode = 14; break;
				case 5: nKeyCode = 15; break;
				default: break;
				}
			}
		}
		return nKeyCode;
	}	
	
	/***********************
	 * @function     : KeyPress_Help
	 * @comment	     : 도움말 부분 눌렀을때 처리~
	 ***********************/
	int KeyPress_Help( int nType, int nKeyCode ) {
		// The return value is always 0.
		int args[] = new int[1];	//args policy...
		args[0] = 0;		
		switch( nKeyStateHelp ) {
		case 0: //도움말 메인부분
			// On the main help page, key 23 returns to menu key state 2 and is not passed on to
			// the help page.
			if ( nKeyCode == 16 || nKeyCode == 5 ) nKeyStateHelp = 1;
			else if ( nKeyCode == 23 ) ChangeKeyState( 2 );
			if ( nKeyCode != 23 ) m_fz.m_help.keyPressHelp1( nType, nKeyCode );
			break;
		case 1: //세부 설명 부분
			if ( nKeyCode == 23 ) nKeyStateHelp = 0;
			m_fz.m_help.keyPressHelp2( nType, nKeyCode );
			break;
		}
		return args[0];
	}
	
	int KeyPress_MenuTouch( int x, int y  ) {
		int nKeyCode = 0;
		FortressZero.RECT2[] rect2 = {
				m_fz.new RECT2( FortressZero.TOUCH_OK_X1, FortressZero.TOUCH_OK_Y1, FortressZero.TOUCH_OK_X2, FortressZero.TOUCH_OK_Y2 ),   	//OK
				m_fz.new RECT2( FortressZero.TOUCH_CLR_X1, FortressZero.TOUCH_CLR_Y1, FortressZero.TOUCH_CLR_X2, FortressZero.TOUCH_CLR_Y2 ), 	//CLR
				m_fz.new RECT2( FortressZero.TOUCH_UP_X1, FortressZero.TOUCH_UP_Y1, FortressZero.TOUCH_UP_X2, FortressZero.TOUCH_UP_Y2 ),		//UP
				m_fz.new RECT2( FortressZero.TOUCH_DOWN_X1, FortressZero.TOUCH_DOWN_Y1, FortressZero.TOUCH_DOWN_X2, FortressZero.TOUCH_DOWN_Y2 ),		//DOWN
				m_fz.new RECT2( FortressZero.TOUCH_LEFT_X1, FortressZero.TOUCH_LEFT_Y1, FortressZero.TOUCH_LEFT_X2, FortressZero.TOUCH_LEFT_Y2 ),			//LEFT
				m_fz.new RECT2( FortressZero.TOUCH_RIGHT_X1, FortressZero.TOUCH_RIGHT_Y1, FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2 ),		//RIGHT
				m_fz.new RECT2( FortressZero.SPR_BASE_DX + 130, 280, FortressZero.SPR_BASE_DX + 205, 307 ),			//SHOP
		};
		int nArrayCnt2 = 7;
		// Key codes from the config handler are overridden by a hit on the first six rectangles.
		// The shop rectangle has no case, so a hit there leaves the config code.
		nKeyCode = m_fz.m_gameconfig.KeyPress_Config1Touch( x ,y  );
		for( int i = 0 ; i < nArrayCnt2; i++ ) {
			if ( m_fz.m_util.CheckTouchPosition( rect2[i],x,y ))
			{
				switch( i )
				{
				case 0: nKeyCode = 16; break;
				case 1: nKeyCode = 23; break;
				case 2: nKeyCode = 12; break;
				case 3: nKeyCode = 13; break;
				case 4: nKeyCode = 14; break;
				case 5: nKeyCode = 15; break;
				}
			}
		}		

		return nKeyCode;
	}	
	
	/***********************
	 * @function     : KeyPress_Menu
	 * @comment	     : 메뉴부분 눌렀을때 처리~
	 ***********************/
	int KeyPress_Menu( int nType, int nKeyCode ) {
		int nRetCode;
		
		nRetCode = m_fz.m_gameconfig.KeyPress_Config1( nType, nKeyCode);

		if( nRetCode > 0 ) {
			switch( nKeyCode ) {
				case 23:
					ChangeKeyState( 0 );
					// nPlaySoundNum is an offset from a fixed sound base value.
					m_fz.m_sound.PlaySound( 2130968576 + nPlaySoundNum, true );
					// Network modes 4 and 5 never pause, so the stop flag is cleared only outside
					// them.
					if ( ( m_fz.g_nGameMode != 4 ) && ( m_fz.g_nGameMode != 5 ) ) 
						bGameStop = false;
					break;
				case 16: case 5:
					if( nRetCode == 1 ){
						ChangeKeyState( 0 ); 
						m_fz.m_sound.PlaySound( 2130968576 + nPlaySoundNum, true );							
					} else if( nRetCode == 2 ){
						// Result 2 leaves the match. Single-player modes return to main state 2
						// and arcade mode; the other modes also notify the network and move to
						// state 14.
						if ( ( m_fz.g_nGameMode != 4 ) && ( m_fz.g_nGameMode != 5 ) && ( m_fz.g_nGameMode != 8 ) && ( m_fz.g_nGameMode != 6 ) ) {
							// Assumes nAllTotal rows of 20 tank frames each. Single sprites are
							// deleted before DeleteAllImage clears the rest.
							for ( int h = 0; h < nAllTotal; h++ )
							for ( int i = 0; i < 20; i++ )						
								m_fz.m_sprite.DeleteSprite( SprTank[h][i] );
							m_fz.m_sprite.DeleteSprite( SprBackground );			//백그라운드 스프라이트를 지운다.
							m_fz.m_sprite.DeleteSprite( SprExplosion );
							m_fz.m_sprite.DeleteSprite( SprMap );
							SprMap = null;		
							m_MapInfo.mapBuffer = null;
							m_MapInfo.pMapTable = null;
							m_canvas = null;
							
							m_fz.m_sprite.DeleteAllImage();
							
							m_fz.ChangeMainState( 2 );
							ChangeKeyState( 0 ); 
							m_fz.m_arcade.initArcadeMode( 2 );
							
						} else {
							for ( int h = 0; h < nAllTotal; h++ )
							for ( int i = 0; i < 20; i++ )						
								m_fz.m_sprite.DeleteSprite( SprTank[h][i] );
							m_fz.m_sprite.DeleteSprite( SprBackground );			//백그라운드 스프라이트를 지운다.
							m_fz.m_sprite.DeleteSprite( SprExplosion );
							m_fz.m_sprite.DeleteSprite( SprMap );
							SprMap = null;		
							m_MapInfo.mapBuffer = null;
							m_MapInfo.pMapTable = null;
							
							m_fz.m_sprite.DeleteAllImage();
							m_canvas = null;
							
							ChangeKeyState( 0 ); 
							// Mode 6 sends message 6 without setting network state 8 first.
							if ( m_fz.g_nGameMode != 6 )
								SetNetState( 8 );
							m_fz.m_network.QTSendMsg( 6 );
							nGameState = 14;
							nKeyState[0] = 0;
						}
					}
					if ( ( m_fz.g_nGameMode != 4 ) && ( m_fz.g_nGameMode != 5 ) ) 
						bGameStop = false;
					break;
				case 10:
					m_fz.m_help.InitHelp();
					nKeyStateHelp = 0;
					ChangeKeyState( 3 ); 
					break;	
			} 
		}		
		return nRetCode;
	}

}
