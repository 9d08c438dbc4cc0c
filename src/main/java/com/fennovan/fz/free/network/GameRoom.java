/*
 * Runs the multiplayer waiting room. InitGameRoom loads its sprite and resets state.
 * handleGameRoomEventTouch and handleGameRoomEvent turn touches and keys into flags and pending
 * settings. ProcessGameRoom sends those over the network and starts play, while UpdateGameRoom
 * draws the room each frame. Item, map and tank choices go out only after a 2000 ms quiet period,
 * and while the room status is the premium shop, input, processing and drawing go to
 * m_premiumshop. Owner-only controls are chosen by comparing the local user number with the room's
 * owner socket.
 */
package com.fennovan.fz.free.network;

import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CRECT;

import java.util.ArrayList;

public class GameRoom
{
	// GAME_ROOM 定数
	public static final int ROOM_STATUS_GAME_ROOM			= 0x00;
	/**
	 * m_nRoomStatus takes one of these two values; the premium shop value routes input, processing
	 * and drawing to m_premiumshop.
	 */
	public static final int ROOM_STATUS_PREMIUMSHOP			= 0x01;
	
	/**
	 * Milliseconds a setting must stay unchanged before ProcessGameRoom saves and sends it; every
	 * new tap restarts the timer, so a burst of taps yields one send.
	 */
	public static final int GAME_SETTING_SAVE_DELAY			= (int) 2000;
	
	public static final int GAME_ROOM_POPUP_TYPE_NET_ERROR	= 0x00;
	/**
	 * Selects which popup UpdateGameRoom draws and which touch area handleGameRoomEventTouch
	 * checks while m_bIsGameRoomPopup is true.
	 */
	public static final int GAME_ROOM_POPUP_TYPE_PRIMIUM	= 0x01;
	
	int m_nRoomStatus;
	
	/**
	 * Set by ProcessGameRoom for the owner when the ready count fits the room type; the owner's
	 * start button acts only while this is true.
	 */
	boolean m_bIsReady;
	/**
	 * Queued by a non-owner ready touch and consumed once by ProcessGameRoom; while it is set,
	 * further ready touches are ignored.
	 */
	boolean m_bIsGameRoomReady;
	/**
	 * False only when the saved basic tank is exactly 12, in which case slot 12 shows other images
	 * and choosing it is not random.
	 */
	boolean m_bIsRandomAble;
	
	String	 m_sprNameGameRoomBg;
	
	int	m_nGameSettingItemType;
	int	m_nGameSettingMapId;
	/**
	 * Index into the tank image tables; the tank arrows keep it within 0..12.
	 */
	int	m_nGameSettingTankIdx;
	
	boolean m_bIsRandomTank;
	
	short[] m_nTankImgId;
	short[] m_nTankNameImgId;
	short[] m_nMapNameImgId;
	
	/**
	 * Time of the last tank or item/map change; 0 means nothing is pending, any other value starts
	 * the GAME_SETTING_SAVE_DELAY countdown in ProcessGameRoom.
	 */
	long m_nCurrTimeGameSettingTank;
	long m_nCurrTimeGameSettingEtc;
	
	/**
	 * Exit and start are request flags set by input and read in ProcessGameRoom.
	 */
	boolean m_bIsGameRoomExit;
	boolean m_bIsGameRoomStart;
	
	FortressZero m_fz;
	
	/**
	 * Touch rectangles in the same order as the switch cases in handleGameRoomEventTouch, so an
	 * entry's index is its action.
	 */
	ArrayList<CRECT> m_Touclist;
	
	boolean m_bIsGameRoomPopup;
	int     m_nGameRoomPopupType;
	ArrayList<CRECT> m_TouclistPopup01;
	String  m_sGameRoomErrorMsg = "";
	
	/**
	 * The lists and image tables stay null until InitGameRoom runs, so it must be called before
	 * touch handling or drawing.
	 */
	public GameRoom(FortressZero fz)
	{
		m_fz = fz;
	}

	public void InitGameRoom()
	{
		m_sprNameGameRoomBg = "spr/menu_game_room_01.spd";
		// Loaded only while the shared sprite is null, so re-entering the room reuses the one kept
		// on FortressZero.
		if(m_fz.g_SprGameRoom01 == null){
			m_fz.g_SprGameRoom01 = m_fz.m_sprite.GetSprite(m_sprNameGameRoomBg, 0, 0);
		}
		
		m_bIsReady = false;
		m_bIsGameRoomReady = false;
		m_bIsGameRoomExit = false;
		m_bIsGameRoomStart = false;
		
		m_bIsGameRoomPopup = false;
		
		m_bIsRandomTank = false;
		
		m_nGameRoomPopupType = -1;
		
		m_nCurrTimeGameSettingEtc = (long) 0;
		m_nCurrTimeGameSettingTank = (long) 0;
		
		// Starts from the room info's item and map values, so the owner's first arrow press steps
		// from those.
		m_nGameSettingItemType = m_fz.netValue.gameRoomInfo.nItemUse;
		m_nGameSettingMapId = m_fz.netValue.gameRoomInfo.nMapId;
		Log.i("===== GameRoom.InitGameRoom() : m_fz.g_GameData.nBasicTank =>", m_fz.g_GameData.nBasicTank + " =====");
		// Saved values of 20 or more mark a random tank; the modulo keeps the index below 20, e.g.
		// 23 gives 3, though the branch below then replaces it with 12.
		m_nGameSettingTankIdx = m_fz.g_GameData.nBasicTank % 20;
		Log.i("===== GameRoom.InitGameRoom() : m_nGameSettingTankIdx =>", m_nGameSettingTankIdx + " =====");
		
		m_nRoomStatus = ROOM_STATUS_GAME_ROOM;
		
		m_nTankImgId = new short[] {
			2836, // ZERO-Normal
			2838, // ZERO-Shield
			2837, // ZERO-Magnetic
			2839, // ZERO-ENT
			2840, // D
			2842, // S
			2843, // M
			2844, // L
			2841, // F
			2847, // MUTE
			2845, // VIPER
			2846, // GOLEM
			3018  // EXBOSS
		};
		
		m_nTankNameImgId = new short[] {
			2990, // ZERO-Normal
			2991, // ZERO-Shield
			2989, // ZERO-Magnetic
			2988, // ZERO-ENT
			2992, // D
			2996, // S
			2997, // M
			2994, // L
			2995, // F
			2993, // MUTE
			2998, // VIPER
			2999, // GOLEM
			3017  // EXBOSS
		};
		
		// Example: nBasicTank 23 selects slot 12 with random allowed; nBasicTank 12 also selects
		// slot 12, but random is disabled and slot 12's images are swapped; nBasicTank 5 selects
		// slot 5 with random allowed.
		if(m_fz.g_GameData.nBasicTank >= 20){
			m_bIsRandomAble = true;
			m_nGameSettingTankIdx = 12;
		}else{
			if(m_nGameSettingTankIdx == 12){
				m_bIsRandomAble = false;
				m_nTankImgId[12] = 2848; // ZERO-EXBOSS
				m_nTankNameImgId[12] = 3000; // ZERO-EXBOSS
			}else{
				m_bIsRandomAble = true;
			}
		}
		
		// Map ids run 1..8, so entry 0 fills the unused slot and a map id indexes this array
		// directly.
		m_nMapNameImgId = new short[] {
			0,    // dummy
			2928, // SAME_01
			2929, // SAME_02
			2930, // SAME_03
			2931, // SAME_04
			2932, // SAME_05
			2933, // SAME_06
			2934, // SAME_07
			2935, // SAME_08
		};
		
		// Built with an anonymous subclass whose instance initializer adds the rectangles; x
		// values carry the same SPR_BASE_DX + 4 offset that UpdateGameRoom uses as dx.
		m_Touclist = new ArrayList<CRECT>() {
			{
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 324, 186, FortressZero.SPR_BASE_DX + 4 + 364, 212)); 	// Item left
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 421, 186, FortressZero.SPR_BASE_DX + 4 + 461, 212)); 	// Item right
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 324, 214, FortressZero.SPR_BASE_DX + 4 + 364, 240)); 	// Map  left
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 421, 214, FortressZero.SPR_BASE_DX + 4 + 461, 240)); 	// Map  right
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 324, 244, FortressZero.SPR_BASE_DX + 4 + 364, 270)); 	// Tank left
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 421, 244, FortressZero.SPR_BASE_DX + 4 + 461, 270)); 	// Tank right
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 247, 274, FortressZero.SPR_BASE_DX + 4 + 247+54, 306)); // Ready or Cancel
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 330, 274, FortressZero.SPR_BASE_DX + 4 + 330+54, 306));	// PremiumShop
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 412, 274, FortressZero.SPR_BASE_DX + 4 + 412+54, 306));  // Exit
			}
		};
		
		m_TouclistPopup01 = new ArrayList<CRECT>() {
			{
				// Game Error Message
				add(new CRECT(FortressZero.SPR_BASE_DX + 4 + 300, 264, FortressZero.SPR_BASE_DX + 4 + 344, 283)); 	// OK
			}
		};
	}
	
	public int handleGameRoomEventTouch(int sx,int sy)
	{
		// 0xFF is returned for every touch in the room itself; only the premium shop branch
		// returns another value, taken from the shop's handler.
		int ret = 0xFF;
		
		int i;
		
		if(m_nRoomStatus == ROOM_STATUS_GAME_ROOM){
			if(m_bIsGameRoomPopup == false){
				for(i=0;i<m_Touclist.size();i++){
					// Only the first matching rectangle acts, because the break after the switch
					// leaves the loop.
					if(m_fz.m_util.CheckTouchPosition(m_Touclist.get(i), sx,sy)){
						switch(i){
							case 0x00:
								Log.i("GameRoom.handleGameRoomEventTouch() : ","Item-Left");
								// Item and map arrows act only for the owner; for others the touch
								// matches but changes nothing. Both item arrows toggle between 0
								// and 1 and restart the item/map send timer.
								if(m_fz.netValue.userInfo.nUserNo  == m_fz.netValue.gameRoomInfo.nOwnerSocket){
									if(m_nGameSettingItemType == 0){
										m_nGameSettingItemType = 1;
										m_nCurrTimeGameSettingEtc = System.currentTimeMillis();
									}else{
										m_nGameSettingItemType = 0;
										m_nCurrTimeGameSettingEtc = System.currentTimeMillis();
									}
								}
								break;
							case 0x01:
								Log.i("GameRoom.handleGameRoomEventTouch() : ","Item-right");
								if(m_fz.netValue.userInfo.nUserNo  == m_fz.netValue.gameRoomInfo.nOwnerSocket){
									if(m_nGameSettingItemType == 1){
										m_nGameSettingItemType = 0;
										m_nCurrTimeGameSettingEtc = System.currentTimeMillis();
									}else{
										m_nGameSettingItemType = 1;
										m_nCurrTimeGameSettingEtc = System.currentTimeMillis();
									}
								}
								break;
							case 0x02:
								Log.i("GameRoom.handleGameRoomEventTouch() : ","Map-Left");
								if(m_fz.netValue.userInfo.nUserNo  == m_fz.netValue.gameRoomInfo.nOwnerSocket){
									// The old value is kept so the timer restarts only on a real
									// change; stepping left wraps 1 to 8.
									int tmpValue = m_nGameSettingMapId;
									
									m_nGameSettingMapId--;
									if(m_nGameSettingMapId < 1){
										m_nGameSettingMapId = 8;
									}
									
									if(tmpValue != m_nGameSettingMapId){
										m_nCurrTimeGameSettingEtc = System.currentTimeMillis();
									}
								}
								break;
							case 0x03:
								Log.i("GameRoom.handleGameRoomEventTouch() : ","Map-right");
								if(m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.nOwnerSocket){
									int tmpValue = m_nGameSettingMapId;
									
									// Stepping right wraps 8 back to 1.
									m_nGameSettingMapId++;
									if(m_nGameSettingMapId > 8){
										m_nGameSettingMapId = 1;
									}
									
									if(tmpValue != m_nGameSettingMapId){
										m_nCurrTimeGameSettingEtc = System.currentTimeMillis();
									}
								}
								break;
							case 0x04:
								Log.i("GameRoom.handleGameRoomEventTouch() : ","Tank-left");
								{
									// Any player may change tank; the index wraps 0 to 12, and
									// landing on 12 marks a random tank only when random is
									// allowed, while any other index clears it.
									int tmpValue = m_nGameSettingTankIdx;
									
									m_nGameSettingTankIdx--;
									if(m_nGameSettingTankIdx < 0){
										m_nGameSettingTankIdx = 12;
									}
									
									if(tmpValue != m_nGameSettingTankIdx){
										m_bIsRandomTank = (m_bIsRandomAble == true) && (m_nGameSettingTankIdx == 12);
										m_nCurrTimeGameSettingTank = System.currentTimeMillis();
									}
								}
								break;
							case 0x05:
								Log.i("GameRoom.handleGameRoomEventTouch() : ","Tank-right");
								{
									int tmpValue = m_nGameSettingTankIdx;
									
									m_nGameSettingTankIdx++;
									if(m_nGameSettingTankIdx > 12){
										m_nGameSettingTankIdx = 0;
									}
									
									if(tmpValue != m_nGameSettingTankIdx){
										// Same rule as the left arrow: e.g. 11 to 12 with random
										// allowed sets the random flag, 12 to 0 clears it.
										if(m_bIsRandomAble == true){
											if(m_nGameSettingTankIdx == 12){
												m_bIsRandomTank = true;
											}else{
												m_bIsRandomTank = false;
											}
										}else{
											m_bIsRandomTank = false;
										}
										m_nCurrTimeGameSettingTank = System.currentTimeMillis();
									}
								}
								break;
							case 0x06:
								Log.i("GameRoom.handleGameRoomEventTouch() : ","Ready <-> cancel or wait -> start");
								// The owner only raises the start flag, and only once
								// ProcessGameRoom has found the room ready; a non-owner queues a
								// ready toggle that sends 2 when the current status is 1 and 1
								// when it is 2.
								if(m_fz.netValue.userInfo.nUserNo  == m_fz.netValue.gameRoomInfo.nOwnerSocket){
									if(m_bIsReady == true){
										m_bIsGameRoomStart = true;
									}
								}else{
									if(m_bIsGameRoomReady == false){
										if(m_fz.netValue.userInfo.nStatus == 1){
											m_fz.netValue.nPlayerStatus = 2;
										}
										else if(m_fz.netValue.userInfo.nStatus == 2){
											m_fz.netValue.nPlayerStatus = 1;
										}
										m_bIsGameRoomReady = true;
									}
								}
								break;
							case 0x07:
								Log.i("GameRoom.handleGameRoomEventTouch() : ","Premiumshop");
								// The shop takes over input, processing and drawing until
								// handleGameRoomEvent switches the status back.
								m_nRoomStatus = ROOM_STATUS_PREMIUMSHOP;
								m_fz.m_premiumshop.InitPremiumShop(0);
								break;
							case 0x08:
								Log.i("GameRoom.handleGameRoomEventTouch() : ","Exit");
								// Exit only sets a flag; the leave message goes out from
								// ProcessGameRoom.
								if(m_bIsGameRoomExit == false){
									m_bIsGameRoomExit = true;
								}
								break;
						}
						break;
					}
				}
			}else{
				// The premium popup closes on the shared PopupSEL rectangle and leaves the type at
				// the network error value.
				if(m_nGameRoomPopupType == GAME_ROOM_POPUP_TYPE_PRIMIUM){
					if(m_fz.m_util.CheckTouchPosition(m_fz.PopupSEL, sx, sy)){
						m_bIsGameRoomPopup = false;
						m_nGameRoomPopupType = GAME_ROOM_POPUP_TYPE_NET_ERROR;
					}
				}else{
					for(i=0;i<m_TouclistPopup01.size();i++){
						if(m_fz.m_util.CheckTouchPosition(m_TouclistPopup01.get(i), sx,sy)){
							switch(i)
							{
								case 0x00:
									Log.i("GameRoom.handleGameRoomEventTouch() : ","Error-OK");
									// The connection is closed before changing to the main menu,
									// so OK on the error popup ends the network session.
									m_fz.m_network.QTNetClose();
									m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
									break;
							}
						}
					}
				}
			}
		}else if(m_nRoomStatus == ROOM_STATUS_PREMIUMSHOP){
			ret = m_fz.m_premiumshop.handlePremiumShopEventTouch(sx, sy);
		}
		
		return ret;
	}
	
	public void handleGameRoomEvent(int type, int keyCode, int data)
	{
		int ret;
		
		// In the room, key code 23 on key down requests exit unless a popup is showing; other
		// types and keys are ignored.
		if(m_nRoomStatus == ROOM_STATUS_GAME_ROOM){
			switch(type){
				case 0x00: // Key Down
					switch(keyCode){
						case 23:
							if((m_bIsGameRoomPopup == false) && (m_bIsGameRoomExit == false)){
								m_bIsGameRoomExit = true;
							}
							break;
					}
					break;
			}
		}else if(m_nRoomStatus == ROOM_STATUS_PREMIUMSHOP){
			// The shop handles the key first; the room is restored only when it returns 1 for a
			// key down with code 23.
			ret = m_fz.m_premiumshop.handlePremiumShopEvent(type, keyCode, data);
			if(ret == 1){
				switch(type){
					case 0x00: // Key Down
						switch(keyCode){
							case 23:
								m_nRoomStatus = ROOM_STATUS_GAME_ROOM;
								break;
						}
						break;
				}
			}
		}
	}

	public void UpdateGameRoom()
	{
		int tmpImgId = 0;
		int tmpDx = 0;
		int tmpDy = 0;
		
		FortressZero.RECT rect;
		
		int nUserGameClass = 0;
		
		int selectTemp = 0;
		
		int gameStatus = 0;
		
		// Origin for all room drawing; player rows sit 51 pixels apart, so row 2 starts at dy + 45
		// + 102.
		int dx = FortressZero.SPR_BASE_DX + 4;
		int dy = FortressZero.SPR_BASE_DY + 64;
		
		rect = m_fz.new RECT();
		
		// Room types 0, 1 and 2 each pick a header image; for any other type the id stays 0.
		if(m_fz.netValue.gameRoomInfo.nRoomType == 0){
			tmpImgId = 2976;
		}else if(m_fz.netValue.gameRoomInfo.nRoomType == 1){
			tmpImgId = 2869;
		}else if(m_fz.netValue.gameRoomInfo.nRoomType == 2){
			tmpImgId = 2870;
		}
		
		m_fz.m_menu.DrawBackInfo(tmpImgId, FortressZero.fRes.getString(R.string.jp_1261));
		
		m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameRoom01, FortressZero.SPR_BASE_DX, FortressZero.SPR_BASE_DY, m_fz.frameBuffer, 0, 0, true);
		
		// Occupied slots (socket above 0) are drawn in this pass, open slots in the next.
		for(int i=0;i<4;i++){
			if(m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket > 0){
				// User no
				rect.x = dx + 15; rect.y = dy + 45 + i * 51; rect.w = 15; rect.h = 15;
				m_fz.m_sprite.DrawNumRect((i+1), rect, 6, 8, 0, 0x11, 2960);
				
				// User Level
				nUserGameClass = m_fz.netValue.gameRoomInfo.roomUserInfo[i].nClass;
				// The clip source x steps by 12 per class: class 20 gives 0, class 18 gives 24.
				m_fz.m_sprite.DrawClipImageByID(546, dx + 32, dy + 47 + i * 51, 0x0C, 0x0C, (20 - nUserGameClass) * 0x0C, 0, m_fz.frameBuffer);
				
				m_fz.m_graphics.SetColor(255,255,255);
				
				// User name
				m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, dx + 47, dy + 47 + i * 51, (new String(m_fz.netValue.gameRoomInfo.roomUserInfo[i].sAlias)), 0xFFFFFFFF);
				
				// Party Icon
				if(m_fz.netValue.gameRoomInfo.nRoomType == 2){
					if(m_fz.netValue.gameRoomInfo.roomUserInfo[i].nTeam == 0){
						tmpImgId = 2980; tmpDx = 17;
					}else if(m_fz.netValue.gameRoomInfo.roomUserInfo[i].nTeam == 1){
						tmpImgId = 2981; tmpDx = 18;
					}
					m_fz.m_sprite.DrawImageByID(tmpImgId, dx + tmpDx, dy + 65 + i * 51, m_fz.frameBuffer);
					
					// Remembers the local player's team for the team label drawn further down.
					if(m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket){
						selectTemp = m_fz.netValue.gameRoomInfo.roomUserInfo[i].nTeam;
					}
				}
				
				// Weapon
				rect.x = 10; rect.y = 4; rect.w = 19; rect.h = 19;
				// For the local player, tank and items come from saved game data, so a new choice
				// shows before the room info changes; others use their room tank info. Item values
				// are 1-based, so value 1 draws frame 0.
				if(m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket){
					tmpImgId = m_fz.g_GameData.nBasicTank;
					
					for(int j=0;j<4;j++){
						m_fz.m_graphics.DrawIndexImage((short) 2643, rect, m_fz.g_GameData.nMyGItem[j]-1, dx + 47 + j * 21, dy + 62 + i * 51, m_fz.frameBuffer);
					}
				}else{
					tmpImgId = m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nTankNo;
					
					for(int j=0;j<4;j++){
						m_fz.m_graphics.DrawIndexImage((short) 2643, rect, m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[j]-1, dx + 47 + j * 21, dy + 62 + i * 51, m_fz.frameBuffer);
					}
				}
				
				// Values of 20 or more are random-tank markers and draw the id slot 12 holds by
				// default; smaller values index the tank table.
				if(tmpImgId >= 20){
					tmpImgId = 3018; // EX_BOSS
				}else{
					tmpImgId = m_nTankImgId[tmpImgId];
				}
				// Centres the image in a 52 by 37 cell: an image 40 wide gets an x offset of 6.
				tmpDx = (52 - m_fz.m_sprite.GetImageWidthByID(tmpImgId)) / 2;
				tmpDy = (37 - m_fz.m_sprite.GetImageHeightByID(tmpImgId)) / 2;
				m_fz.m_sprite.DrawImageByID(tmpImgId, dx + 170 + tmpDx, dy + 45 + tmpDy + i * 51, m_fz.frameBuffer);
				
				// Status 2 overlays an extra image on the tank cell, centred the same way.
				if(m_fz.netValue.gameRoomInfo.roomUserInfo[i].nStatus == 2){
					tmpDx = (52 - m_fz.m_sprite.GetImageWidthByID(3011)) / 2;
					tmpDy = (37 - m_fz.m_sprite.GetImageHeightByID(3011)) / 2;
					m_fz.m_sprite.DrawImageByID(3011, dx + 170 + tmpDx, dy + 45 + tmpDy + i * 51, m_fz.frameBuffer);
				}
				
				// The local player's status decides what the button area shows for non-owners
				// below.
				if(m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket){
					gameStatus = m_fz.netValue.gameRoomInfo.roomUserInfo[i].nStatus;
				}
				
			}
		}
		
		for(int i=0;i<4;i++){
			if(m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket == 0){
				// User no
				rect.x = dx + 15; rect.y = dy + 45 + i * 51; rect.w = 15; rect.h = 15;
				m_fz.m_sprite.DrawNumRect((i+1), rect, 6, 8, 0, 0x11, 2960);
				
				// OPEN
				m_fz.m_sprite.DrawImageByID(3007, dx + 9, dy + 40 + i * 51, m_fz.frameBuffer);
				
				// User Level
				m_fz.m_sprite.DrawImageByID(2982, dx + 102, dy + 51 + i * 51, m_fz.frameBuffer);
			}
		}
		
		// A room without a secret shows a fixed image; otherwise the password bytes are shown
		// trimmed, and only when not empty.
		if(m_fz.netValue.gameRoomInfo.nSecretRoom == 0){
			m_fz.m_sprite.DrawImageByID(2965, dx + 303, dy + 56, m_fz.frameBuffer);
		}else{
			String tmpStr = new String(m_fz.netValue.gameRoomInfo.sPassword);
			if(tmpStr != null){
				if(tmpStr.length() > 0){
					rect.x = dx + 247; rect.y = dy + 40; rect.w = 216; rect.h = 50;
					m_fz.m_sprite.DrawStringNumRect(tmpStr.trim(), rect, 11, 15, 2, 0x11, 2926);
				}
			}
		}
		
		if(m_fz.netValue.gameRoomInfo.nRoomType == 2){
			if(selectTemp == 0){
				tmpImgId = 2987;
			}else{
				tmpImgId = 2985;
			}
			tmpDx = (137 - m_fz.m_sprite.GetImageWidthByID(tmpImgId)) / 2;
			tmpDy = (26 - m_fz.m_sprite.GetImageHeightByID(tmpImgId)) / 2;
			m_fz.m_sprite.DrawImageByID(tmpImgId, dx + 324 + tmpDx, dy + 93 + tmpDy, m_fz.frameBuffer);
		}else{
			m_fz.m_sprite.DrawImageByID(3008, dx + 248, dy + 93, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID(2983, dx + 344, dy + 96, m_fz.frameBuffer);
		}
		
		// The owner sees the item setting at x 402 for 0 and 362 otherwise; others see it centred
		// in a 137 by 26 box over a backing image.
		if(m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.nOwnerSocket){
			if(m_fz.netValue.gameRoomInfo.nItemUse == 0){
				tmpImgId = 2924;
				tmpDx = 402;
			}else{
				tmpImgId = 2922;
				tmpDx = 362;
			}
			m_fz.m_sprite.DrawImageByID(tmpImgId, dx + tmpDx, dy + 128, m_fz.frameBuffer);
		}else{
			m_fz.m_sprite.DrawImageByID(3012, dx + 324, dy + 122, m_fz.frameBuffer);
			
			if(m_fz.netValue.gameRoomInfo.nItemUse == 0){
				tmpImgId = 2924;
			}else{
				tmpImgId = 2922;
			}
			tmpDx = (137 - m_fz.m_sprite.GetImageWidthByID(tmpImgId)) / 2;
			tmpDy = (26 - m_fz.m_sprite.GetImageHeightByID(tmpImgId)) / 2;
			m_fz.m_sprite.DrawImageByID(tmpImgId, dx + 324 + tmpDx, dy + 122 + tmpDy, m_fz.frameBuffer);
		}
		
		if(m_fz.netValue.userInfo.nUserNo != m_fz.netValue.gameRoomInfo.nOwnerSocket){
			m_fz.m_sprite.DrawImageByID(3012, dx + 324, dy + 150, m_fz.frameBuffer);
		}
		
		// For the owner, ProcessGameRoom copies the local map id into the room info each frame, so
		// this follows the owner's arrows at once.
		tmpImgId = m_nMapNameImgId[m_fz.netValue.gameRoomInfo.nMapId];
		tmpDx = (137 - m_fz.m_sprite.GetImageWidthByID(tmpImgId)) / 2;
		tmpDy = (26 - m_fz.m_sprite.GetImageHeightByID(tmpImgId)) / 2;
		m_fz.m_sprite.DrawImageByID(tmpImgId, dx + 324 + tmpDx, dy + 150 + tmpDy, m_fz.frameBuffer);
		
		// The tank name uses the local index, not saved data, so it follows the arrows before the
		// delayed save.
		tmpImgId = m_nTankNameImgId[m_nGameSettingTankIdx];
		tmpDx = (137 - m_fz.m_sprite.GetImageWidthByID(tmpImgId)) / 2;
		tmpDy = (26 - m_fz.m_sprite.GetImageHeightByID(tmpImgId)) / 2;
		m_fz.m_sprite.DrawImageByID(tmpImgId, dx + 324 + tmpDx, dy + 180 + tmpDy, m_fz.frameBuffer);
		
		// The owner's button image follows m_bIsReady; a non-owner sees an image only when their
		// own status is 2.
		if(m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.nOwnerSocket){
			if(m_bIsReady == true){
				tmpImgId = 3015;
			}else{
				tmpImgId = 3013;
			}
			
			m_fz.m_sprite.DrawImageByID(tmpImgId, dx + 247, dy + 210, m_fz.frameBuffer);
		}else{
			if(gameStatus == 2){
				m_fz.m_sprite.DrawImageByID(3009, dx + 247, dy + 210, m_fz.frameBuffer);
			}
		}
		
		if(m_bIsGameRoomPopup == true){
			if(m_nGameRoomPopupType == GAME_ROOM_POPUP_TYPE_NET_ERROR){
				rect.x = dx + 117; rect.y = dy + 36; rect.w = 236; rect.h = 213;
				
				m_fz.m_graphics.DrawPopup(dx + 116, dy + 36, 236, 213, m_fz.frameBuffer);
				m_fz.m_graphics.DrawPopupText(rect, m_sGameRoomErrorMsg, false, 0x11, m_fz.m_graphics.SetColor(255,255,255));
				m_fz.m_sprite.DrawImageByID(2651, dx + 300, dy + 200, m_fz.frameBuffer);
			}else if(m_nGameRoomPopupType == GAME_ROOM_POPUP_TYPE_PRIMIUM){
				m_fz.m_menu.DrawPopupAnd(1, FortressZero.fRes.getString(R.string.jp_1081), 0);
			}
		}
		
		// The shop is drawn last, over the room.
		if(m_nRoomStatus == ROOM_STATUS_PREMIUMSHOP){
			m_fz.m_premiumshop.UpdatePremiumShop();
		}
	}
	
	public void ProcessGameRoom()
	{
		int readyUserCount = 0;
		
		// Connection check and ping run every third frame, in the room and in the shop alike,
		// because they come before the shop's early return.
		if(m_fz.g_nAllFrame % 3 == 0){
			m_fz.m_network.NetworkConnectCheck();
			m_fz.m_network.SendPingMsg();
		}
		
		if(m_nRoomStatus == ROOM_STATUS_PREMIUMSHOP){
			m_fz.m_premiumshop.ProcessPremiumShop();
			return;
		}
		
		// While a network error is pending nothing below runs, so queued settings, ready and exit
		// requests wait.
		if(CheckPupup() == false){
			return; // Network Error check
		}
		
		// Example: a tank change at time T is handled on the first frame after T + 2000 ms, which
		// saves, sends message 7 and clears the timer.
		if((m_nCurrTimeGameSettingTank > 0) && (System.currentTimeMillis() - m_nCurrTimeGameSettingTank > GAME_SETTING_SAVE_DELAY)){
			if(m_bIsRandomTank == true){
				// A random choice stores 12 when equip slot 3 holds a value above -1, otherwise a
				// random tank plus 20, which the drawing code treats as a random marker.
				if(m_fz.g_GameData.nMyPItemEquip[3] > -1){
					m_fz.g_GameData.nBasicTank = 12;
				}else{
					m_fz.g_GameData.nBasicTank = (byte) (m_fz.m_util.getRandomTank() + 20);
				}
				Log.i("===== GameRoom.ProcessGameRoom() : RandomTank Select Idx =>", m_fz.g_GameData.nBasicTank + " =====");
				m_fz.netValue.nPlayerTank = m_fz.g_GameData.nBasicTank;
				m_bIsRandomTank = false;
			}else{
				m_fz.g_GameData.nBasicTank = (byte) m_nGameSettingTankIdx;
				m_fz.netValue.nPlayerTank = m_fz.g_GameData.nBasicTank;
			}
			
			m_fz.m_init.SaveData();
			
			// Message 7 is also used for ready toggles below; here it goes out with the player's
			// current status.
			m_fz.netValue.nPlayerStatus = m_fz.netValue.userInfo.nStatus;
			m_fz.m_network.QTSendMsg(7);
			m_nCurrTimeGameSettingTank = 0;
		}
		
		// Sends the ready toggle queued by the touch handler, with nPlayerStatus already set
		// there.
		if(m_bIsGameRoomReady == true){
			m_bIsGameRoomReady = false;
			m_fz.netValue.nPlayerTank = m_fz.g_GameData.nBasicTank;
			m_fz.m_network.QTSendMsg(7);
		}
		
		if(m_bIsGameRoomExit == true){
			m_bIsGameRoomExit = false;
			m_fz.m_network.QTSendMsg(6);
		}
		
		// Owner only: local item and map values go into the room info every frame, while the
		// network send waits for the delay.
		if(m_fz.netValue.userInfo.nUserNo  == m_fz.netValue.gameRoomInfo.nOwnerSocket){
			m_fz.netValue.gameRoomInfo.nItemUse = m_nGameSettingItemType;
			m_fz.netValue.gameRoomInfo.nMapId = m_nGameSettingMapId;
			
			if((m_nCurrTimeGameSettingEtc > 0) && (System.currentTimeMillis() - m_nCurrTimeGameSettingEtc > GAME_SETTING_SAVE_DELAY)){
				m_nCurrTimeGameSettingEtc = 0;
				m_fz.m_network.QTSendMsg(17);
			}
			
			// Counts occupied slots whose status is 2.
			for(int i=0;i<4;i++){
				if(m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket > 0){
					if(m_fz.netValue.gameRoomInfo.roomUserInfo[i].nStatus == 2){
						readyUserCount++;
					}
				}
			}

			// Room types 0 and 1 need exactly one such slot, other types exactly three; any other
			// count clears ready.
			if((m_fz.netValue.gameRoomInfo.nRoomType == 0) || (m_fz.netValue.gameRoomInfo.nRoomType == 1)){
				if(readyUserCount == 1){
					m_bIsReady = true;
				}else{
					m_bIsReady = false;
				}
			}else{
				if(readyUserCount == 3){
					m_bIsReady = true;
				}else{
					m_bIsReady = false;
				}
			}
			
			// Starting needs both the ready state and the owner's start touch; room type 0 maps to
			// mode 4, 1 to mode 5 and any other to mode 8.
			if((m_bIsReady == true) && (m_bIsGameRoomStart == true)){
				// Game 시작
				if(m_fz.netValue.gameRoomInfo.nRoomType == 0){
					m_fz.g_nGameMode = 4;
				}else if(m_fz.netValue.gameRoomInfo.nRoomType == 1){
					m_fz.g_nGameMode = 5;
				}else{
					m_fz.g_nGameMode = 8;
				}
				
				m_fz.m_gameplay.tNetGameInfo.nID = 0;
				
				m_fz.m_gameplay.InitGamePlay(m_fz.g_GameData.nBasicTank, 0, 0);
				
				m_fz.ChangeMainState(FortressZero.FORTRESS_GAME_PLAY);
				
				return;
			}
		}
	}
	
	public void setRoomState(int val)
	{
		m_nRoomStatus = val;
	}
	
	// Returns false and shows the network error popup when a network error is pending
	public boolean CheckPupup()
	{
		// The pending popup check runs first and the negative network error second; both set the
		// same popup and message.
		if(m_fz.m_popupinfo.CheckNetworkPopup(90002) == true){
			m_bIsGameRoomPopup = true;
			m_nGameRoomPopupType = GAME_ROOM_POPUP_TYPE_NET_ERROR;
			m_sGameRoomErrorMsg = FortressZero.fRes.getString(R.string.jp_1077);
			return false;
		}else{
			if(m_fz.qtNetInfo.netError < 0){
				m_bIsGameRoomPopup = true;
				m_nGameRoomPopupType = GAME_ROOM_POPUP_TYPE_NET_ERROR;
				m_sGameRoomErrorMsg = FortressZero.fRes.getString(R.string.jp_1077);
				return false;
			}
		}
		return true;
	}

}
