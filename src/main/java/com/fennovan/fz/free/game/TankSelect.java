/*
 * Runs the tank selection screen. InitTankSelect resets the cursor and loads sprites. The key and
 * touch handlers move a cursor over a two-row grid of six tanks plus a seventh "random" column,
 * ProcessTankSelect turns a pending save into stored data and a timed popup and cycles the random
 * preview, and UpdateTankSelect draws each frame. The cursor is kept in the shared FortressZero
 * fields g_nTankSelectTankIdx1 (row) and g_nTankSelectTankIdx2 (column), mapped to a tank index
 * through g_nTankSelectInx. nSelTak_StateIndex chooses between this screen (0) and the general
 * shop (1), and every public method hands off to m_generalshop in state 1.
 */
package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CSprite;

public class TankSelect {

	/**
	 * Indices 0-11 are the two rows of six slots and index 12 is the random slot; UpdateTankSelect
	 * indexes this array with the value read from g_nTankSelectInx to place the red frame.
	 */
	MENUTANK[] m_menuTank = new MENUTANK[13];

	/**
	 * nSelTak_StateIndex is 0 on the selection screen and 1 while the general shop opened from
	 * here is active.
	 */
	int       nSelTak_StateIndex, nSelTak_PopupIndex;
	/**
	 * Both frame counters are counted down by UpdateTankSelect and checked for exactly 0 by
	 * ProcessTankSelect, so they must be drawn and processed in turn each frame.
	 */
	int       m_nTankSelectPopupFrame, m_nRandomTankFrame, m_nRandomTank;
	String    m_sprNameTankSelectBg;
	CSprite   m_pSpriteBg;
	/**
	 * m_bIsTankSelectSaveData is a one-shot request set on confirm and cleared by
	 * ProcessTankSelect once the data is saved.
	 */
	boolean   m_bIsTankSelectPopup, m_bIsTankSelectSaveData, m_bIsRandom;

	short m_nImgIdSelectRectS, m_nImgIdSelectRectB, m_nImgIdGage, m_nImgIdText, m_nImgIdTankName;
	/**
	 * Full size of the gauge image, used as the width of a stat bar at its maximum value.
	 */
	int   m_nGageWidth, m_nGageHeight;
	
	FortressZero m_fz;

	public TankSelect(FortressZero fz) {
		m_fz = fz;
	}

	// Position of one tank slot in the selection grid
	public class MENUTANK {
		public int tnid;
		/**
		 * Top-left of the slot in screen-independent coordinates; UpdateTankSelect adds
		 * SPR_BASE_DX before drawing.
		 */
		public int dx, dy;
	}
	
	/**
	 * Must run before the first UpdateTankSelect, since it creates the m_menuTank slots and loads
	 * the background sprite drawn there; it is also called again when leaving the shop.
	 */
	public void InitTankSelect() {

		final int _dx = 0, _dy = 0;
		// Slots are 32 px apart, with rows at y 103 and 135; slot 12 sits right of the first row
		// at x 322 and is framed 61 px high so it spans both rows.
		final int[][] rectXY = {
			{ _dx + 130, _dy + 103 }, { _dx + 162, _dy + 103 }, { _dx + 194, _dy + 103 },
			{ _dx + 226, _dy + 103 }, { _dx + 258, _dy + 103 }, { _dx + 290, _dy + 103 }, 
			{ _dx + 130, _dy + 135 }, { _dx + 162, _dy + 135 }, { _dx + 194, _dy + 135 },
			{ _dx + 226, _dy + 135 }, { _dx + 258, _dy + 135 }, { _dx + 290, _dy + 135 },
			// 12
			{ _dx + 322, _dy + 103 }
		};
		int i, j;

		// Existing slot objects are kept when InitTankSelect runs again, so only the first call
		// allocates them.
		for(i=0; i<13; i++)
			if(m_menuTank[i] == null) m_menuTank[i] = new MENUTANK();

		m_fz.g_nTankSelectTankIdx1  = 0;
		m_fz.g_nTankSelectTankIdx2  = 0;

		m_bIsTankSelectPopup        = false;
		m_bIsTankSelectSaveData     = false;
		m_bIsRandom                 = false;
		m_sprNameTankSelectBg       = "spr/menu_tank_select_01.spd";

		// These sprites are cached in shared FortressZero fields and loaded only when still null.
		if( m_fz.g_SprCommonBg == null ) {
			m_fz.g_SprCommonBg = m_fz.m_sprite.GetSprite( m_fz.g_sprNameCommonBg, 0,0 );
		}
		if( m_fz.g_SprTankSelectBg == null ) {
			m_fz.g_SprTankSelectBg = m_fz.m_sprite.GetSprite( m_sprNameTankSelectBg, 0,0  );	
		}

		// Puts the cursor on the grid cell whose stored tank index is 0; if several match, the
		// last one in row-major order wins, and if none match the cursor stays at row 0, column 0.
		for( i=0; i<2; i++ ) {
			for( j=0; j<6; j++ ) {
				if( m_fz.g_nTankSelectInx[i][j]==0 ) {
					m_fz.g_nTankSelectTankIdx1  = i;
					m_fz.g_nTankSelectTankIdx2  = j;
				}
			}
		}

		for( i=0; i<13; i++ ) {
			m_menuTank[i].dx = rectXY[i][0];
			m_menuTank[i].dy = rectXY[i][1];
		}

		m_nImgIdSelectRectS  = 2673;
		m_nImgIdSelectRectB  = 2693;
		m_nImgIdGage         = 2770;
		m_nImgIdText         = 2671;
		m_nImgIdTankName     = 2722;

		m_nGageWidth         = m_fz.m_sprite.GetImageWidthByID(  m_nImgIdGage );
		m_nGageHeight        = m_fz.m_sprite.GetImageHeightByID( m_nImgIdGage );

		m_nTankSelectPopupFrame     = 0;
		m_nRandomTankFrame          = 0;
		m_fz.m_generalshop.g_bViaItemShop      = true;

		m_fz.m_sound.PlaySound( R.raw.bgm4, true );
	}

	// Touch input
	public int handleTankSelectEventTouch(int nEventID, int x, int y ) {

		// 0xff is returned when no rectangle was hit or the touch only moved the cursor.
		int nRet = 0xff;

		// Hit rectangles carry the same SPR_BASE_DX shift as the drawing, so touches line up with
		// the slots in rectXY.
		final int w = FortressZero.SPR_BASE_DX; 
		final int _rectCnt = 22;
		// The position of each rectangle in this array is the case number used in the switch
		// below: 0-11 grid slots, 12 random slot, 13-15 bottom buttons, 16-21 touch pad.
		FortressZero.RECT2[] rect = {
			// tank slots
			m_fz.new RECT2( w + 130, 104, w + 161, 134 ), m_fz.new RECT2( w + 161, 104, w + 193, 134 ), m_fz.new RECT2( w + 193, 104, w + 225, 134 ),
			m_fz.new RECT2( w + 225, 104, w + 257, 134 ), m_fz.new RECT2( w + 257, 104, w + 289, 134 ), m_fz.new RECT2( w + 289, 104, w + 321, 134 ),
			m_fz.new RECT2( w + 130, 134, w + 161, 164 ), m_fz.new RECT2( w + 161, 134, w + 193, 164 ), m_fz.new RECT2( w + 193, 134, w + 225, 164 ),
			m_fz.new RECT2( w + 225, 134, w + 257, 164 ), m_fz.new RECT2( w + 257, 134, w + 289, 164 ), m_fz.new RECT2( w + 289, 134, w + 321, 164 ),
			// random slot
			m_fz.new RECT2( w + 321, 104, w + 353, 164 ),
			// bottom buttons
			m_fz.new RECT2( w + 130, 285, w + 200, 310 ), m_fz.new RECT2( w + 200, 285, w + 285, 310 ), m_fz.new RECT2( w + 285, 285, w + 355, 310 ),
			// touch pad
			m_fz.new RECT2( FortressZero.TOUCH_OK_X1,    FortressZero.TOUCH_OK_Y1,    FortressZero.TOUCH_OK_X2,    FortressZero.TOUCH_OK_Y2 ),
			m_fz.new RECT2( FortressZero.TOUCH_CLR_X1,   FortressZero.TOUCH_CLR_Y1,   FortressZero.TOUCH_CLR_X2,   FortressZero.TOUCH_CLR_Y2 ),
			m_fz.new RECT2( FortressZero.TOUCH_UP_X1,    FortressZero.TOUCH_UP_Y1,    FortressZero.TOUCH_UP_X2,    FortressZero.TOUCH_UP_Y2 ),
			m_fz.new RECT2( FortressZero.TOUCH_DOWN_X1,  FortressZero.TOUCH_DOWN_Y1,  FortressZero.TOUCH_DOWN_X2,  FortressZero.TOUCH_DOWN_Y2 ),
			m_fz.new RECT2( FortressZero.TOUCH_LEFT_X1,  FortressZero.TOUCH_LEFT_Y1,  FortressZero.TOUCH_LEFT_X2,  FortressZero.TOUCH_LEFT_Y2 ),
			m_fz.new RECT2( FortressZero.TOUCH_RIGHT_X1, FortressZero.TOUCH_RIGHT_Y1, FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2 )
		};

		switch( nSelTak_StateIndex ) {
		case 0:
			// Every rectangle is tested, and any hit first clears random mode, which case 12 turns
			// back on.
			for( int i=0; i<_rectCnt; i++ ) {
				if( m_fz.m_util.CheckTouchPosition( rect[i],  x, y ) ) {
					m_bIsRandom = false;
					switch( i ) {
					// touching the already selected slot confirms it
					case 0: 
						// A first touch moves the cursor and a second touch on the same slot
						// confirms it. For example, with the cursor at (0,2), touching slot 0 sets
						// (0,0) and returns 0xff; touching it again returns 0x10.
						if( m_fz.g_nTankSelectTankIdx1==0 && 
							m_fz.g_nTankSelectTankIdx2==0 )
						{
							nRet = 0x10;
						} else {
							m_fz.g_nTankSelectTankIdx1  = 0;
							m_fz.g_nTankSelectTankIdx2  = 0;
						}
						break;
					case 1: 
						if( m_fz.g_nTankSelectTankIdx1==0 && 
							m_fz.g_nTankSelectTankIdx2==1 )
						{
							nRet = 0x10;
						} else {
							m_fz.g_nTankSelectTankIdx1  = 0;
							m_fz.g_nTankSelectTankIdx2  = 1;
						}
						break;
					case 2: 
						if( m_fz.g_nTankSelectTankIdx1==0 && 
							m_fz.g_nTankSelectTankIdx2==2 )
						{
							nRet = 0x10;
						} else {
							m_fz.g_nTankSelectTankIdx1  = 0;
							m_fz.g_nTankSelectTankIdx2  = 2;
						}
						break;
					case 3: 
						if( m_fz.g_nTankSelectTankIdx1==0 && 
							m_fz.g_nTankSelectTankIdx2==3 )
						{
							nRet = 0x10;
						} else {
							m_fz.g_nTankSelectTankIdx1  = 0;
							m_fz.g_nTankSelectTankIdx2  = 3;
						}
						break;
					case 4:
						if( m_fz.g_nTankSelectTankIdx1==0 && 
							m_fz.g_nTankSelectTankIdx2==4 )
						{
							nRet = 0x10;
						} else {
							m_fz.g_nTankSelectTankIdx1  = 0;
							m_fz.g_nTankSelectTankIdx2  = 4;
						}
						break;
					case 5: 
						if( m_fz.g_nTankSelectTankIdx1==0 && 
							m_fz.g_nTankSelectTankIdx2==5 )
						{
							nRet = 0x10;
						} else {
							m_fz.g_nTankSelectTankIdx1  = 0;
							m_fz.g_nTankSelectTankIdx2  = 5;
						}
						break;
					case 6: 
						if( m_fz.g_nTankSelectTankIdx1==1 && 
							m_fz.g_nTankSelectTankIdx2==0 )
						{
							nRet = 0x10;
						} else {
							m_fz.g_nTankSelectTankIdx1  = 1;
							m_fz.g_nTankSelectTankIdx2  = 0;
						}
						break;
					case 7: 
						if( m_fz.g_nTankSelectTankIdx1==1 && 
							m_fz.g_nTankSelectTankIdx2==1 )
						{
							nRet = 0x10;
						} else {
							m_fz.g_nTankSelectTankIdx1  = 1;
							m_fz.g_nTankSelectTankIdx2  = 1;
						}
						break;
					case 8: 
						if( m_fz.g_nTankSelectTankIdx1==1 && 
							m_fz.g_nTankSelectTankIdx2==2 )
						{
							nRet = 0x10;
						} else {
							m_fz.g_nTankSelectTankIdx1  = 1;
							m_fz.g_nTankSelectTankIdx2  = 2;
						}
						break;
					case 9:
						if( m_fz.g_nTankSelectTankIdx1==1 && 
							m_fz.g_nTankSelectTankIdx2==3 )
						{
							nRet = 0x10;	
						} else {
							m_fz.g_nTankSelectTankIdx1  = 1;
							m_fz.g_nTankSelectTankIdx2  = 3;
						}
						break;
					case 10:
						if( m_fz.g_nTankSelectTankIdx1==1 && 
							m_fz.g_nTankSelectTankIdx2==4 )
						{
							nRet = 0x10;
						} else {
							m_fz.g_nTankSelectTankIdx1  = 1;
							m_fz.g_nTankSelectTankIdx2  = 4; 
						}
						break;
					case 11: 
						if( m_fz.g_nTankSelectTankIdx1==1 && 
							m_fz.g_nTankSelectTankIdx2==5 )
						{
							nRet = 0x10;
						} else {
							m_fz.g_nTankSelectTankIdx1  = 1;
							m_fz.g_nTankSelectTankIdx2  = 5; 
						}
						break;
					// random slot
					case 12: 
						// Only the column is set to 6 and the row is left as it was, so the random
						// slot is read through g_nTankSelectInx[row][6].
						if( m_fz.g_nTankSelectTankIdx2==6 ) {
							nRet = 0x10;
							m_bIsRandom = true;
						} else {
							m_bIsRandom = true;
							m_fz.g_nTankSelectTankIdx2  = 6; 
						}
						break;
					// GENERAL SHOP
					case 13:
						// The shop opens only when the game is not in the standalone
						// FORTRESS_TANK_SELECT state; from the game room it is opened with 0, from
						// anywhere else with 1.
						if( m_fz.g_nGameState != FortressZero.FORTRESS_TANK_SELECT ) {
							if( m_fz.g_nGameState==FortressZero.FORTRESS_GAME_ROOM ) {
								m_fz.m_generalshop.InitGeneralShop( 0 );
							} else {
								m_fz.m_generalshop.InitGeneralShop( 1 );
							}
							nSelTak_StateIndex = 1;
						}
						break;
					case 14:
						nRet = 0x10;
						break;
					case 15:
						nRet = 0x17;
						break;
					case 16:
						nRet = 0x10;
						break;
					case 17:
						nRet = 0x17;
						break;
					// The four touch-pad directions return the codes 0x0c to 0x0f.
					case 18: nRet = 0x0c; break;
					case 19: nRet = 0x0d; break;
					case 20: nRet = 0x0e; break;
					case 21: nRet = 0x0f; break;
					}
				}								
			}
			break;
		case 1 :
			// In shop state every touch goes to the shop handler and its result is returned
			// unchanged, unlike the key path, which rewrites it.
			nRet = m_fz.m_generalshop.handleGeneralShopEventTouch( x, y );
			break;
		}
		return nRet; 
	}

	// Key input
	public int handleTankSelectEvent(int nEventID, int x, int y ) {

		// The key handler reports "nothing happened" as 0, where the touch handler uses 0xff.
		int nRet = 0;

		switch( nSelTak_StateIndex ) {
		case 0:
			// Only event ID 0 is handled, with x carrying the key code; each action accepts two
			// key codes.
			switch( nEventID ) {
			case 0:
				switch( x ) {
				// previous column
				case 4:
				case 14:
					if( !m_bIsTankSelectPopup ) {
						// The column is clamped at 0 and the row is kept, so moving left from the
						// random column lands on column 5 of the current row and leaves random
						// mode.
						m_fz.g_nTankSelectTankIdx2--;
						if( m_fz.g_nTankSelectTankIdx2<0 )  m_fz.g_nTankSelectTankIdx2 = 0;
						if( m_bIsRandom ) {
							m_bIsRandom = false;
						}
					}
					break;

				// next column, the last one is the random slot
				case 6:
				case 15:
					if( !m_bIsTankSelectPopup ) {
						m_fz.g_nTankSelectTankIdx2++;
						// The column is clamped at 6; arriving on 6 resets the preview to tank 0
						// and sets its counter to 2, so the first cycling step comes one frame
						// later.
						if( m_fz.g_nTankSelectTankIdx2>6 )  m_fz.g_nTankSelectTankIdx2 = 6;
						if( m_fz.g_nTankSelectTankIdx2==6 ) {
							m_bIsRandom       = true;
							m_nRandomTank     = 0;
							m_nRandomTankFrame = 2;
						}
					}
					break;
				// confirm
				case 5:
				case 16:
					// What confirm does depends on g_nGameState: in play and arcade the chosen
					// tank goes to m_eventscreen and 1 is returned; in other states only a save
					// request is set.
					if( m_fz.g_nTankSelectTankIdx2==6 ) {
						m_bIsRandom = true;
					}
					if( m_fz.g_nGameState==FortressZero.FORTRESS_GAME_PLAY ) {
						if( m_bIsRandom ) {
							while( true ) {
								// A candidate is drawn and redrawn until it is unlocked for
								// storyModePlayStage: 0, 1 and 2 always; 3, 4 and 8 from stage 9;
								// 5 and 6 from stage 13; 7, 9, 10 and 11 from stage 20. At stage
								// 10 a draw of 6 is rejected, while a draw of 8 is kept.
								m_nRandomTank = m_fz.m_util.MakeRand( 0, 11 ); 
								// re-roll until the tank is unlocked for the current stage
								if( !( (m_fz.g_GameInfo.storyModePlayStage >= 0 && 
									(m_nRandomTank==0 ||
									m_nRandomTank==1 || 
									m_nRandomTank==2) ) ||
									(m_fz.g_GameInfo.storyModePlayStage >= 9 && 
									(m_nRandomTank==3 || 
									m_nRandomTank==4 ||
									m_nRandomTank==8) ) ||
									(m_fz.g_GameInfo.storyModePlayStage >= 13 && 
									(m_nRandomTank==5 || 
									m_nRandomTank==6) ) ||
									(m_fz.g_GameInfo.storyModePlayStage >= 20 && 
									(m_nRandomTank==7 || 
									m_nRandomTank==9 ||
									m_nRandomTank==10 ||
									m_nRandomTank==11) ) ) )
								{
									continue;
								}

								// If item slot 3 is equipped, its count in column 1 is reduced by
								// one, an entry whose count reaches 0 has column 0 cleared before
								// CleanUpPItem, and the drawn tank is replaced by index 12.
								if( m_fz.g_GameData.nMyPItemEquip[3] > -1 ) {
									m_fz.g_GameData.nMyPItem[ m_fz.g_GameData.nMyPItemEquip[3] ][1] -= 1;
									if( m_fz.g_GameData.nMyPItem[ m_fz.g_GameData.nMyPItemEquip[3] ][1]==0 ) {
										m_fz.g_GameData.nMyPItem[ m_fz.g_GameData.nMyPItemEquip[3] ][0]  = 0;
									}	
									m_fz.m_myroom.CleanUpPItem();	
									m_nRandomTank = 12;
								}
								break;
							}	
							m_fz.m_eventscreen.SetSelectTank( m_nRandomTank );
						} else {
							m_fz.m_eventscreen.SetSelectTank( m_fz.g_nTankSelectInx[m_fz.g_nTankSelectTankIdx1][m_fz.g_nTankSelectTankIdx2] );
						}
						nRet = 1;
					} else
					if( m_fz.g_nGameState==FortressZero.FORTRESS_ARCADE ) {
						if( m_bIsRandom ) {
							while( true ) {
								// There is no stage filter here; a draw of 12 is redrawn once, so
								// 12 still results only when the second draw is also 12.
								m_nRandomTank = m_fz.m_util.MakeRand( 0, 12 ); 
								if( m_nRandomTank==12 ) {
									m_nRandomTank = m_fz.m_util.MakeRand( 0, 12 ); 
								}
								if( m_fz.g_GameData.nMyPItemEquip[3] > -1 ) {
									m_fz.g_GameData.nMyPItem[ m_fz.g_GameData.nMyPItemEquip[3] ][1] -= 1;
									if( m_fz.g_GameData.nMyPItem[ m_fz.g_GameData.nMyPItemEquip[3] ][1]==0 ) {
										m_fz.g_GameData.nMyPItem[ m_fz.g_GameData.nMyPItemEquip[3] ][0]  = 0;
									}	
									m_fz.m_myroom.CleanUpPItem();
									m_nRandomTank = 12;
								}
								break;
							}	
							m_fz.m_eventscreen.SetSelectTank( m_nRandomTank );
						} else {
							m_fz.m_eventscreen.SetSelectTank( m_fz.g_nTankSelectInx[m_fz.g_nTankSelectTankIdx1][m_fz.g_nTankSelectTankIdx2] );
						}

						nRet = 1;
					}
					else
					{
						// Only front states 2 and 11 set the save request, and not while the popup
						// is open; ProcessTankSelect writes the data on its next call.
						switch( m_fz.g_nFrontGameState ) {
						case  2 : 
						case  11 :
							if( !m_bIsTankSelectPopup ) {
								m_bIsTankSelectSaveData = true;
							} 
							break;
						}
					}

					break;
				// lower row
				case 8: 
				case 13:
					if( !m_bIsTankSelectPopup ) {
						m_fz.g_nTankSelectTankIdx1 = 1;
					}
					break;
				// upper row
				case 2: 
				case 12: 
					if( !m_bIsTankSelectPopup ) {
						m_fz.g_nTankSelectTankIdx1 = 0;
					}
					break;          
				// GENERAL SHOP
				case 10: 
					if( m_fz.g_nGameState != FortressZero.FORTRESS_TANK_SELECT ) {
						if( m_fz.g_nGameState==FortressZero.FORTRESS_GAME_ROOM ) {
							m_fz.m_generalshop.InitGeneralShop( 0 );
						} else {
							m_fz.m_generalshop.InitGeneralShop( 1 );
						}
						nSelTak_StateIndex = 1;
					}
					break;
				// back
				case 23: 
					// In the standalone state, back returns to g_nFrontGameState unless the popup
					// is showing; in any other state it returns 1.
					if( m_fz.g_nGameState==FortressZero.FORTRESS_TANK_SELECT ) {
						if( !m_bIsTankSelectPopup ) {
							m_fz.ChangeMainState( m_fz.g_nFrontGameState );
						}
					} else {
						nRet = 0x01;
					}
					break;
				}

				break;
			}
			break;
		case 1 :
			// Any nonzero shop result is swallowed and reported as 0xff; if the key was back (23),
			// the tank screen is first reinitialised, which moves the cursor back to the tank-0
			// cell and restarts the music.
			nRet = m_fz.m_generalshop.handleGeneralShopEvent( nEventID, x, y );
			if( nRet != 0 ) {
				switch( nEventID ) {
				case 0:
					switch( x ) {
					case 23:
						InitTankSelect();
						nSelTak_StateIndex = 0;
						break;
					}
					break;
				}
				nRet = 0xff;
			}
			break;
		}
		return nRet;
	} 

	public void UpdateTankSelect()  {
		int   dw=0;

		String[] ss     = { "\ud30c\uc6cc", "\ubc29\uc5b4", "\uc774\ub3d9", "\uc0ac\uac70\ub9ac" };
		int[][]  textXY = { {122,153},{122,168},{122,183},{117,198} };	
		int ix, iy, i1, h, i2, selectRect, _item;
		// The four stat gauges are stacked 14 px apart at x 278.
		final int[][] nGageXY = new int[4][];
		nGageXY[0] = new int[]{ 278, 192 };
		nGageXY[1] = new int[]{ 278, 206 };
		nGageXY[2] = new int[]{ 278, 220 };
		nGageXY[3] = new int[]{ 278, 234 };

		// A 222 x 24 box centred on the screen at y 254, used for the description text in the
		// default branch below.
		FortressZero.RECT   rc = m_fz.new RECT( m_fz.g_Screen.nWidthHalf-111, 254, 222, 24 );

		ix = FortressZero.SPR_BASE_DX; iy = 0;

		switch( nSelTak_StateIndex ) {
		case 0:
			{
				// The header passed to DrawBackInfo depends on which game state opened this
				// screen.
				if( m_fz.g_nGameState==FortressZero.FORTRESS_TANK_SELECT ) {
					m_fz.m_menu.DrawBackInfo( 2849, "" );
				} else
				if( m_fz.g_nGameState==FortressZero.FORTRESS_GAME_PLAY ) {
					m_fz.m_menu.DrawBackInfo( 3236, " " );
				} else {
					m_fz.m_menu.DrawBackInfo( 3115, "" );
				}

				m_fz.m_menu.DrawTouchPad();

				// The background sprite is drawn twice, here and again after the tank preview with
				// different arguments, so the preview sits between the two layers.
				m_fz.m_sprite.DrawSprite3( m_fz.g_SprTankSelectBg, ix, iy, m_fz.frameBuffer, 0, 0, false );      
				if( m_fz.g_nGameState == FortressZero.FORTRESS_ARCADE ) {
					m_fz.m_sprite.DrawImageByID( 3169, FortressZero.SPR_BASE_DX+134, 286, m_fz.frameBuffer );
				}
				// selection frame
				selectRect = m_fz.g_nTankSelectInx[m_fz.g_nTankSelectTankIdx1][m_fz.g_nTankSelectTankIdx2];
				m_fz.m_graphics.SetColor( 255, 0, 0 );
				// Slot 12 gets a 29 x 61 frame that spans both rows, while the others get 29 x 29;
				// the second rectangle, 1 px further out and 2 px larger, gives a 2 px red border.
				if( selectRect==12 ) {
					m_fz.m_graphics.DrawRect( m_menuTank[selectRect].dx+ix, m_menuTank[selectRect].dy+iy, 29, 61, m_fz.frameBuffer );
					m_fz.m_graphics.DrawRect( m_menuTank[selectRect].dx+ix-1, m_menuTank[selectRect].dy+iy-1, 31, 63, m_fz.frameBuffer );
				} else {
					m_fz.m_graphics.DrawRect( m_menuTank[selectRect].dx+ix, m_menuTank[selectRect].dy+iy, 29, 29, m_fz.frameBuffer );
					m_fz.m_graphics.DrawRect( m_menuTank[selectRect].dx+ix-1, m_menuTank[selectRect].dy+iy-1, 31, 31, m_fz.frameBuffer );
				}

				// equipped items or description text
				switch( m_fz.g_nGameState ) {
				// States 3 and 9 show the four items in nMyGItem at 27 px spacing; ids are stored
				// one-based with 0 meaning empty, so after the decrement -1 is skipped.
				case 3:
				case 9:
					m_fz.m_sprite.DrawImageByID( 3158, ix+167, iy+253, m_fz.frameBuffer );
					for( i1=0; i1<4; i1++ ) {
						_item = m_fz.g_GameData.nMyGItem[i1];
						_item--;
						if( _item != -1 ) {
							m_fz.m_graphics.DrawIndexImage( (short) 2643, m_fz.m_generalshop.g_tItemRect, _item,
									ix+202+i1*27, iy+258, m_fz.frameBuffer );	
						}
					}
					break;
				default:
					m_fz.m_sprite.DrawImageByID( 2668, m_fz.g_Screen.nWidthHalf-111, iy+254, m_fz.frameBuffer );
					{
						String  msg = m_fz.fRes.getString( R.string.jp_800 );
						m_fz.m_graphics.InitTextbox( m_fz.g_TextBox, m_fz.g_FontInfo, msg, -1, rc, 15 ); 
						m_fz.m_graphics.SetTextboxColor( m_fz.g_TextBox, m_fz.m_graphics.SetColor( 255,255,255 ) );
						m_fz.m_graphics.SetTextboxFlag( m_fz.g_TextBox, 17 );            
						m_fz.m_graphics.DrawTextbox( m_fz.g_TextBox, m_fz.g_FontInfo, m_fz.frameBuffer );  
					}
					break;
				}

				// tank preview
				int selectTank;
				// In random mode the preview shows m_nRandomTank and ticks down the counter that
				// ProcessTankSelect uses to pick the next preview tank.
				if( m_bIsRandom ) {
					selectTank = m_nRandomTank;
					m_nRandomTankFrame--;
				} else {
					selectTank = m_fz.g_nTankSelectInx[m_fz.g_nTankSelectTankIdx1][m_fz.g_nTankSelectTankIdx2];
				}
				// Each tank's move sprite is loaded the first time it is previewed and cached by
				// tank index; nRepeat is set to -1 only on that first load.
				if( m_fz.g_SprTankSelectTank[selectTank] == null ) {
					m_fz.g_SprTankSelectTank[selectTank] = m_fz.m_sprite.GetSprite( m_fz.g_strTankSprMove[selectTank], 0,0  ); 
					m_fz.g_SprTankSelectTank[selectTank].nRepeat = -1;
				}
				m_fz.m_sprite.DrawSprite3( m_fz.g_SprTankSelectTank[selectTank], ix+183, iy+240, m_fz.frameBuffer, 0,0, true );   

				boolean bIsFrameIncrease;
				// While the popup is shown, the second background layer is drawn without advancing
				// its frame.
				if( m_bIsTankSelectPopup ) {
					bIsFrameIncrease = false;
				} else {
					bIsFrameIncrease = true;
				}
				m_fz.m_sprite.DrawSprite3( m_fz.g_SprTankSelectBg, ix, iy, m_fz.frameBuffer, 0,1, bIsFrameIncrease );    

				// tank name
				m_fz.m_sprite.DrawClipImageByID( m_nImgIdTankName, ix+140, iy+171, 75, 13, 0, selectTank*13, m_fz.frameBuffer );

				// stat gauges
				m_fz.m_graphics.SetColor( 255, 255, 255 );
				for( i2=0; i2<4; i2++ ) {      
					// Bar width is the stat times the full gauge width divided by the stat's
					// maximum, using integer division. For example, a gauge 80 px wide with shield
					// 3 of a maximum of 5 gives a bar of 48 px.
					if( i2==0 )      dw =  m_fz.g_TankInfo[selectTank].nSpecialDamage * m_nGageWidth / m_fz.g_nMaxSpecialDamage;
					else if( i2==1 ) dw =  m_fz.g_TankInfo[selectTank].byShield       * m_nGageWidth / m_fz.g_nMaxShield;
					else if( i2==2 ) dw =  m_fz.g_TankInfo[selectTank].byMovePoint    * m_nGageWidth / m_fz.g_nMaxMovePoint;
					else if( i2==3 ) dw =  m_fz.g_TankInfo[selectTank].byPower_MAX    * m_nGageWidth / m_fz.g_nMaxPowerMax;
					m_fz.m_sprite.DrawClipImageByID( m_nImgIdGage, nGageXY[i2][0]+ix, nGageXY[i2][1]+iy, dw, m_nGageHeight, 0, 0, m_fz.frameBuffer );
				}

				// popup
				if( m_bIsTankSelectPopup ) {
					String  msg = m_fz.fRes.getString( R.string.jp_801 ); 
					m_fz.m_menu.DrawPopupAnd( 0, msg, m_nImgIdText );
					// The popup counter drops by one per drawn frame; ProcessTankSelect closes the
					// popup when it reaches 0, about 30 frames after saving.
					m_nTankSelectPopupFrame--;
				} 

				// grey out tanks not unlocked yet in story mode
				if( m_fz.g_nGameMode==0 ) {
					// In story mode (g_nGameMode 0), each grid slot is greyed out using the same
					// stage thresholds as the random draw, treating the slot number h + row * 6 as
					// the tank index.
					for( i2=0; i2<2; i2++ ) {
						for( h=0; h<6; h++ ) {
							selectRect = h+i2*6;
							if( !( (m_fz.g_GameInfo.storyModePlayStage >= 0 && 
									(selectRect==0 ||
									selectRect==1 || 
									selectRect==2) ) ||
									(m_fz.g_GameInfo.storyModePlayStage >= 9 && 
									(selectRect==3 || 
									selectRect==4 ||
									selectRect==8) ) ||
									(m_fz.g_GameInfo.storyModePlayStage >= 13 && 
									(selectRect==5 || 
									selectRect==6) ) ||
									(m_fz.g_GameInfo.storyModePlayStage >= 20 && 
									(selectRect==7 || 
									selectRect==9 ||
									selectRect==10 ||
									selectRect==11) ) ) )
							{
								m_fz.m_graphics.DrawRectFade( FortressZero.SPR_BASE_DX+130+h*32, i2*33+103, 30, 30, m_fz.frameBuffer );
							}
						}
					}
				} 
			}
			break;
		case 1:
			m_fz.m_generalshop.UpdateGeneralShop( true );
			break;
		}
	} 

	/**
	 * Per-frame logic: it forces random mode on column 6, performs a requested save, closes the
	 * popup when its counter reaches 0, and advances the random preview.
	 */
	public void ProcessTankSelect() {  

		switch( nSelTak_StateIndex ) {
		case 0:
			// Column 6 always restores random mode, even after a touch on another button cleared
			// it without moving the cursor.
			if( m_fz.g_nTankSelectTankIdx2==6 ) {
				m_bIsRandom         = true;
			}
			if( m_bIsTankSelectSaveData ) {
				if( m_bIsRandom ) {
					// For a random choice, nBasicTank becomes 12 when item slot 3 is equipped and
					// getRandomTank() plus 20 otherwise; a fixed choice stores the grid cell's
					// tank index.
					if( m_fz.g_GameData.nMyPItemEquip[3]>-1 ) {
						m_fz.g_GameData.nBasicTank      = 12;
					} else {
						m_fz.g_GameData.nBasicTank = (byte)(m_fz.m_util.getRandomTank()+20);
					}     
					m_bIsRandom  = false;
				} else {
					m_fz.g_GameData.nBasicTank = (byte)m_fz.g_nTankSelectInx[m_fz.g_nTankSelectTankIdx1][m_fz.g_nTankSelectTankIdx2];
				}
				// The save request is cleared right after SaveData so the data is written once,
				// and the popup starts with 30 frames.
				m_fz.m_init.SaveData();
				m_bIsTankSelectSaveData     = false;
				m_bIsTankSelectPopup        = true;
				m_nTankSelectPopupFrame    = 30;
			}
			if( m_bIsTankSelectPopup ) {
				// When the counter reaches 0, the game room is told to go to room state 0 and the
				// popup closes; from any other state the game returns to the main menu.
				if( m_nTankSelectPopupFrame==0 ) {
					if( m_fz.g_nGameState==FortressZero.FORTRESS_GAME_ROOM ) {
						m_fz.m_gameroom.setRoomState( 0 );
						m_bIsTankSelectPopup  = false;
					} else {
						m_bIsTankSelectPopup   = false;
						m_fz.ChangeMainState( FortressZero.FORTRESS_MENU ); 
					}
				}   
			}
			// cycle the preview while the random slot is selected
			if( m_bIsRandom ) {
				if( m_nRandomTankFrame==0 ) {
					// The preview pool grows with storyModeAge, and repeated entries such as 3
					// show more often. The entry is chosen by g_nAllFrame modulo the pool length;
					// for example, age 1 at frame 9 gives 9 % 6 = 3, which is tank 8. An age
					// outside 0-3 leaves the preview unchanged.
					final int[] _tank1Arr = { 0, 1, 2 };
					final int[] _tank2Arr = { 0, 1, 3, 8, 3, 4 };
					final int[] _tank3Arr = { 0, 1, 3, 8, 3, 4, 5, 6 };
					final int[] _tank4Arr = { 0, 1, 3, 8, 3, 4, 5, 6, 7, 9, 10, 11 };
					int _tankIndex;
					if( m_fz.g_nGameMode==0 ) {
						switch( m_fz.g_GameInfo.storyModeAge ) {
						case 0:
							_tankIndex = _tank1Arr.length;
							m_nRandomTank = _tank1Arr[(m_fz.g_nAllFrame%_tankIndex)];
							break;
						case 1:
							_tankIndex = _tank2Arr.length;
							m_nRandomTank = _tank2Arr[(m_fz.g_nAllFrame%_tankIndex)];
							break;
						case 2:
							_tankIndex = _tank3Arr.length;
							m_nRandomTank = _tank3Arr[(m_fz.g_nAllFrame%_tankIndex)];
							break;
						case 3:
							_tankIndex = _tank4Arr.length;
							m_nRandomTank = _tank4Arr[(m_fz.g_nAllFrame%_tankIndex)];
							break;
						}
						m_nRandomTankFrame   = 1;

					} else {
						// Outside story mode the preview steps through tanks 0 to 12 one per cycle
						// and wraps to 0.
						m_nRandomTank++;
						m_nRandomTankFrame = 1;
						if( m_nRandomTank>12 ) {
							m_nRandomTank = 0;
						}
					}
				}
			}
			break;

		case 1:
			m_fz.m_generalshop.ProcessGeneralShop();
			break;
		}
	}
}
