package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.network.QtNetwork;

/**
 * Holds the tank lists, stage tables and per-game state; InitGamePlay fills them for arcade,
 * network and story play.
 */
public class GamePlay {
	
	public static byte TANK_CARROT_TANK	= 3;
	
	public static byte TANK_LASER_TANK	= 7; //레이져탱크
	
	public TANK g_tMyTank = new TANK();

	/**
	 * g_tAllTank references these tanks; g_tOurTank and g_tOpTank also hold ten entries each, the
	 * limit for every list.
	 */
	public TANK []g_tAllTank = new TANK[10];
	public TANK []g_tOpTank = new TANK[10];
	public TANK []g_tOurTank = new TANK[10];	
	
	public TANK g_tPlayTank = new TANK();
	
	public int nOurTotal;
	public int nOpTotal;
	public int nAllTotal;
	public int nIsScenario;

	
	/**
	 * Story setup reads entries 0 to 24 through the story play stage index.
	 */
	public STAGEINFO[] tStageInfo = new STAGEINFO[25];
	public int nGameMap;
	public STAGEINFO tArcadeInfo = new STAGEINFO();
	public int nChalTankAmount; //도전자 모드에서만 사용하는 변수로 나올 수 있는 전차를 제한한다.
	
	FortressZero m_fz;
	public FortressZero.RECT tItemRext;
	public int nWeaponIconArr[];
	
	public int nTankNameArr[];

	public int nGameState;
	
	public NET_GAMEINFO tNetGameInfo = new NET_GAMEINFO();
	
	public int nItemMode;
	public int nOurPlayer;
	public int nOpPlayer;
	public int netOwnerPlayer; // 내가 대표로 만들어야 할 아이디
	
	/**
	 * Refilled with 20 new entries on every InitGamePlay call.
	 */
	public QtNetwork.RESGAMEFIRE tResStack[] = new QtNetwork.RESGAMEFIRE[20];
	
	/**
	 * Sets up one game. isScenario picks arcade (0), story (2 and 4) and others. In arcade the
	 * game mode picks the layout, and stage -1 asks for a random map and opponent.
	 */
	public void InitGamePlay(int selectTank, int isScenario, int stage) {
		 
		final int [][][] tankPos = new int[][][] {
			{{106, 51}, {253,182}, {474,338}, {695,352}, {950,329}, {1123,331}, {1296,244}, {1500,51}},
			{{115,180}, {403,238}, {554,165}, {764, 88}, {887,229}, {993,176}, {1392,232}, {1588,129}},
			{{ 86,212}, {188,207}, {352,178}, {632,251}, {932,205}, {1230,110}, {1405,145}, {1554,180}},
			{{ 69,162}, {193,157}, {446,139}, {649,159}, {905,158}, {1118,162}, {1255,97}, {1441,51}},
			{{118,282}, {311,224}, {520,278}, {712,225}, {935,264}, {1121,222}, {1392,237}, {1548,240}},
			{{113,196}, {389,262}, {544,195}, {731,262}, {990,202}, {1210,264}, {1426,194}, {1576,263}},
			{{ 40, 89}, {322, 97}, {566,126}, {769,200}, {979,196}, {1161,132}, {1338,110}, {1511,81}},
			{{ 52,196}, {337,207}, {602,258}, {470,51}, {1175,51}, {1004,245}, {1528,189}, {833,111}},
		};
		// One distinct tankPos column per tank slot 0 to 3.
		int []tankPosRand = new int[4];
		int tankCnt = 0;
		
		// Keeps selectTank within 0 to 19, for example 23 becomes 3; a negative selectTank stays
		// negative.
		int tankId = selectTank % 20;
		
		tItemRext        	= m_fz.new RECT(FortressZero.SPR_BASE_DX + 244, 228, 90, 15);
		
		// nTankNameArr must hold at least 13 entries.
		nTankNameArr[0]   = 2742;
		nTankNameArr[1]  = 2747;
		nTankNameArr[2]  = 2748;
		nTankNameArr[3]  = 2749;
		nTankNameArr[4]  = 2750;
		nTankNameArr[5]  = 2751;
		nTankNameArr[6]  = 2752;
		nTankNameArr[7]  = 2753;
		nTankNameArr[8]  = 2754;
		nTankNameArr[9]  = 2743;
		nTankNameArr[10]  = 2744;
		nTankNameArr[11]  = 2745;
		nTankNameArr[12]  = 2746;
		
		// Weapon icons run in one sequence, nWeaponIconArr[i] = 33 + i, so index 10 holds 43. The
		// array must hold at least 52 entries.
		nWeaponIconArr[0] 	= 33;
		nWeaponIconArr[1] 	= 34;
		nWeaponIconArr[2] 	= 35;
		nWeaponIconArr[3] 	= 36;
		nWeaponIconArr[4] 	= 37;
		nWeaponIconArr[5] 	= 38;
		nWeaponIconArr[6] 	= 39;
		nWeaponIconArr[7] 	= 40;
		nWeaponIconArr[8] 	= 41;
		nWeaponIconArr[9] 	= 42;
		nWeaponIconArr[10] 	= 43;
		nWeaponIconArr[11] 	= 44;
		nWeaponIconArr[12] 	= 45;
		nWeaponIconArr[13] 	= 46;
		nWeaponIconArr[14] 	= 47;
		nWeaponIconArr[15] 	= 48;
		nWeaponIconArr[16] 	= 49;
		nWeaponIconArr[17] 	= 50;
		nWeaponIconArr[18] 	= 51;
		nWeaponIconArr[19] 	= 52;
		nWeaponIconArr[20]	= 53;
		nWeaponIconArr[21] 	= 54;
		nWeaponIconArr[22] 	= 55;
		nWeaponIconArr[23] 	= 56;
		nWeaponIconArr[24] 	= 57;
		nWeaponIconArr[25] 	= 58;
		nWeaponIconArr[26] 	= 59;
		nWeaponIconArr[27] 	= 60;
		nWeaponIconArr[28] 	= 61;
		nWeaponIconArr[29] 	= 62;
		nWeaponIconArr[30] 	= 63;
		nWeaponIconArr[31] 	= 64;
		nWeaponIconArr[32] 	= 65;
		nWeaponIconArr[33] 	= 66;
		nWeaponIconArr[34] 	= 67;
		nWeaponIconArr[35] 	= 68;
		nWeaponIconArr[36] 	= 69;
		nWeaponIconArr[37] 	= 70;
		nWeaponIconArr[38] 	= 71;
		nWeaponIconArr[39] 	= 72;
		nWeaponIconArr[40] 	= 73;
		nWeaponIconArr[41] 	= 74;
		nWeaponIconArr[42] 	= 75;
		nWeaponIconArr[43] 	= 76;
		nWeaponIconArr[44] 	= 77;
		nWeaponIconArr[45] 	= 78;
		nWeaponIconArr[46] 	= 79;
		nWeaponIconArr[47] 	= 80;
		nWeaponIconArr[48]	= 81;
		nWeaponIconArr[49] 	= 82;
		nWeaponIconArr[50] 	= 83;
		nWeaponIconArr[51] 	= 84;
		
		// Raises every start position by 50 before use, for example {106, 51} becomes {106, 1}.
		// tankPos is rebuilt on each call, so the shift never adds up across calls.
		for(int i = 0  ; i< 8 ; i++) {
			for(int j = 0 ; j < 8 ; j++) {
				tankPos[i][j][1] = tankPos[i][j][1] - 50 ;
			}
		}
		
		//서로 다른 시작 위치 4개를 고른다
		for (int i = 0; i < 4; i++) {
			// Picks four distinct start slots by rejection: on a repeat, i-- makes the same index
			// draw again. The inner loop checks only earlier picks, skipping j == i. The loop ends
			// only if MakeRand(0, 7) can return at least four different values. Four slots are
			// enough because no branch here places more than four tanks from tankPos.
			tankPosRand[i] = m_fz.m_util.MakeRand(0, 7);

			for (int j = 0; j < i + 1; j++) {
				if (i == j) {
					continue;
				}
				
				if (tankPosRand[i] == tankPosRand[j]) {
					i--;
					break;
				}
			} 
		} 	
		
		// Replaces all 20 fire-result entries on each call, so results from an earlier game are
		// not reused.
		for(int i = 0 ; i < 20 ; i++) {
			tResStack[i] = m_fz.m_network.new RESGAMEFIRE();
		}
		
		int tempStoryModePlayStage;
		
		// Until the story opening flag is set, story setup always uses stage 0.
		if(m_fz.g_GameData.nStoryModeOpening == 0) {
			tempStoryModePlayStage = 0;
		} else {
			tempStoryModePlayStage = m_fz.g_GameInfo.storyModePlayStage;
		}
		
		m_fz.g_nSelectTank = tankId;
		
		nItemMode = 0;
		nOurPlayer = 0;
		// Reads nOpTotal before this call recomputes it, so nOpPlayer gets the opponent count of
		// the previous setup.
		nOpPlayer = nOpTotal;
		netOwnerPlayer = 0;
		
		// Identity seat map; the network branches overwrite it when they reorder slots.
		tNetGameInfo.nIDArr[0] = 0;
		tNetGameInfo.nIDArr[1] = 1;
		tNetGameInfo.nIDArr[2] = 2;
		tNetGameInfo.nIDArr[3] = 3;
		
		
		// Clears every slot's type so tanks from an earlier challenge game do not stay marked as
		// carrot tanks.
		for(int i = 0 ; i < 10 ; i++) {
			tArcadeInfo.tankConfig[i].type = 0;
		}
		
		switch(isScenario) {
		case 0 :  //아케이드 모드 설정
			// Stage 100 skips init() and keeps the arcade setup already in tArcadeInfo. Only stage
			// -1 redraws the map and the opponent tank; any other stage keeps those fields as they
			// stand.
			if(stage != 100) {
				tArcadeInfo.init();
			}
			
			switch(m_fz.g_nGameMode) {
				case 1 :
					// Past free stage 100 the counter wraps to 1 and the cycle count goes up by
					// one.
					if(m_fz.g_GameData.nArcadeFreeStage > 100) {
						m_fz.g_GameData.nArcadeFreeStageCycle++;
						m_fz.g_GameData.nArcadeFreeStage = 1;
					}
					
					tArcadeInfo.nStartPlayer = 0;
					
					
					tArcadeInfo.nOurAmount = 0;
					tArcadeInfo.nOpAmount= 1;
					if( stage == -1 ) {
						tArcadeInfo.nMapIndex = m_fz.m_util.MakeRand(0, 7);
					}
					tArcadeInfo.nTankIDArr[0] = tankId;//선택한 탱크 지정
					
					if( stage == -1 ) {
						tArcadeInfo.nTankIDArr[1] = m_fz.m_util.MakeRand(0, 12);
					}
					tArcadeInfo.bEarthDestroy = true;
					
					tArcadeInfo.tankConfig[tankCnt].nHP = 0;
					tArcadeInfo.tankConfig[tankCnt].nPower = 0;
					tArcadeInfo.tankConfig[tankCnt].nTankAI = 0;
					tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
					tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];

					tankCnt = 1;
					tArcadeInfo.tankConfig[tankCnt].nHP = 0;
					tArcadeInfo.tankConfig[tankCnt].nPower = 0;
					tArcadeInfo.tankConfig[tankCnt].nTankAI = 2;
					tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
					tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
					
					break;
					
				case 2 :
					
					switch(m_fz.m_arcade.g_nAcColStage) {				
					// All four tanks here get nbelong 1; the player's tank has AI 0 and the three
					// random opponents have AI 2, 1 and 2.
					case 0 :   // 1판전
						tArcadeInfo.nOurAmount = 0;
						tArcadeInfo.nOpAmount= 3;
						tArcadeInfo.nMapIndex = m_fz.m_util.MakeRand(0, 7);
						tArcadeInfo.nStartPlayer = 0;						
						
						tArcadeInfo.nTankIDArr[0] = tankId;
						
						tArcadeInfo.nTankIDArr[1] = m_fz.m_util.MakeRand(0, 12);
						tArcadeInfo.nTankIDArr[2] = m_fz.m_util.MakeRand(0, 12);
						tArcadeInfo.nTankIDArr[3] = m_fz.m_util.MakeRand(0, 12);
						tArcadeInfo.bEarthDestroy = true;
						
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						tArcadeInfo.tankConfig[tankCnt].nbelong = 1;
						
						tankCnt = 1;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 2;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						tArcadeInfo.tankConfig[tankCnt].nbelong = 1;
						
						tankCnt = 2;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 1;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						tArcadeInfo.tankConfig[tankCnt].nbelong = 1;
						
						tankCnt = 3;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 2;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						tArcadeInfo.tankConfig[tankCnt].nbelong = 1;
						
						break;
						
					case 1 : //2판전
					case 2 :
					case 3 :
						tArcadeInfo.nOurAmount = 0;
						tArcadeInfo.nOpAmount= 1;
						tArcadeInfo.nMapIndex = m_fz.m_util.MakeRand(0, 7);
						tArcadeInfo.nStartPlayer = 0;	
						
						tArcadeInfo.nTankIDArr[0] = tankId;
						
						tArcadeInfo.nTankIDArr[1] = m_fz.m_arcade.g_nEnemyTank;
						tArcadeInfo.bEarthDestroy = true;
						
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						tArcadeInfo.tankConfig[tankCnt].nbelong = 0;						
						
						tankCnt = 1;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						// For columns 1 to 3 the single opponent's AI level is column + 1, so 2, 3
						// or 4.
						tArcadeInfo.tankConfig[tankCnt].nTankAI = m_fz.m_arcade.g_nAcColStage + 1;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0]; 
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						tArcadeInfo.tankConfig[tankCnt].nbelong = 0;						
						break;
											
					default :
						break;
					}
					break;
					
				case 3 :
					
					// Past challenge stage 20 initArcadeMode(3) runs first, before the stage value
					// is read below.
					if(m_fz.g_GameData.nArcadeChalStage > 20) {
						m_fz.m_arcade.initArcadeMode(3);
					}
					
					// nChalTankAmount starts at the challenge stage and is spent one per added
					// tank. At most five carrot tanks are added, in slots 1 to 5, so stage 3 gives
					// three opponents and stage 7 gives five. Zero or less gives none.
					nChalTankAmount = m_fz.g_GameData.nArcadeChalStage;
					tArcadeInfo.nOurAmount	= 0;
					tArcadeInfo.nOpAmount	= 0;
					if( stage == -1 ) {
						tArcadeInfo.nMapIndex	= m_fz.m_util.MakeRand(0, 7);
					}					
					tArcadeInfo.nStartPlayer = 0;	
					tArcadeInfo.nTankIDArr[0] = tankId;
					tArcadeInfo.bEarthDestroy = true;
					tArcadeInfo.tankConfig[tankCnt].nHP = 0;
					tArcadeInfo.tankConfig[tankCnt].nPower = 0;
					tArcadeInfo.tankConfig[tankCnt].nTankAI= 0;
					tArcadeInfo.tankConfig[tankCnt].nTankX= tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
					tArcadeInfo.tankConfig[tankCnt].nTankY= tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
					tArcadeInfo.tankConfig[tankCnt].type = 0;
					
					for(int i = 0 ; i < 5 ; i++) {
						if(nChalTankAmount <= 0) {
							break;
						} else {
							nChalTankAmount--;
						}
						
						tArcadeInfo.nOpAmount++;
						tArcadeInfo.nTankIDArr[tArcadeInfo.nOpAmount] = TANK_CARROT_TANK;
						tArcadeInfo.tankConfig[tArcadeInfo.nOpAmount].nHP = 0;
						tArcadeInfo.tankConfig[tArcadeInfo.nOpAmount].nPower = 0;
						tArcadeInfo.tankConfig[tArcadeInfo.nOpAmount].nTankAI =	0;
						// Carrot tanks do not use tankPos; the map is passed 1-based and i + 2 is
						// passed with it.
						tArcadeInfo.tankConfig[tArcadeInfo.nOpAmount].nTankX=  GetMapRandX(tArcadeInfo.nMapIndex + 1, i + 2);
						tArcadeInfo.tankConfig[tArcadeInfo.nOpAmount].nTankY=  1;
						tArcadeInfo.tankConfig[tArcadeInfo.nOpAmount].nbelong=  0;
						// type 1 marks the added carrot tanks; the loop near the top resets type
						// to 0 for all ten slots on every call.
						tArcadeInfo.tankConfig[tArcadeInfo.nOpAmount].type = 1;
					}
					
					break;
					
				case 4 :
					
					for(int i = 0 ; i < 4 ; i++) {
						// Finds our seat by matching the user number against each seat's nSocket.
						// The last match wins. With no match, nID keeps its previous value.
						if(m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket) {
							tNetGameInfo.nID = i;
						}
					}
					
					// The mapping is inverted: nItemUse 0 gives nItemMode 1 and any other value
					// gives 0.
					if(m_fz.netValue.gameRoomInfo.nItemUse == 0) {
						nItemMode = 1;
					} else {
						nItemMode = 0;
					}
					
					// netOwnerPlayer is always 0 here, so seat 0 picks the start positions and
					// sends them with message 8; every other seat takes them from the server
					// reply.
					if(tNetGameInfo.nID == netOwnerPlayer) {
						//방장이 전차 위치를 정해 서버로 보낸다
						tArcadeInfo.nOurAmount = 0;
						tArcadeInfo.nOpAmount= 1;
						// nMapId is 1-based; after the decrement it indexes tankPos, so only 1 to
						// 8 give a valid row there.
						tArcadeInfo.nMapIndex = m_fz.netValue.gameRoomInfo.nMapId;
						tArcadeInfo.nMapIndex--;
						tArcadeInfo.bEarthDestroy = true;

						tArcadeInfo.nStartPlayer = 0;	
						
						tArcadeInfo.nTankIDArr[0] = m_fz.netValue.gameRoomInfo.roomUserInfo[0].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[1] = m_fz.netValue.gameRoomInfo.roomUserInfo[1].tankInfo.nTankNo;
						
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						
						tankCnt = 1;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];

						
						m_fz.netValue.reqGameStart = m_fz.m_network.new REQGAMESTART();
						m_fz.netValue.reqGameStart.init();									
						
						m_fz.netValue.reqGameStart.nTankCount = 2;
						m_fz.netValue.reqGameStart.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
						
						m_fz.netValue.reqGameStart.tankPosition[0].nTankIdx = 0;
						m_fz.netValue.reqGameStart.tankPosition[0].nPositionX = tArcadeInfo.tankConfig[0].nTankX;
						m_fz.netValue.reqGameStart.tankPosition[0].nPositionY = tArcadeInfo.tankConfig[0].nTankY;

						m_fz.netValue.reqGameStart.tankPosition[1].nTankIdx = 1;
						m_fz.netValue.reqGameStart.tankPosition[1].nPositionX = tArcadeInfo.tankConfig[1].nTankX;
						m_fz.netValue.reqGameStart.tankPosition[1].nPositionY = tArcadeInfo.tankConfig[1].nTankY;
						
						tNetGameInfo.nIDArr[0] = 0;
						tNetGameInfo.nIDArr[1] = 1;
						
						m_fz.m_network.QTSendMsg(8);					
						
					} else {
						//서버가 보낸 위치를 사용한다
						tArcadeInfo.nOurAmount = 0;
						tArcadeInfo.nOpAmount= 1;
						tArcadeInfo.nMapIndex = m_fz.netValue.gameRoomInfo.nMapId;
						tArcadeInfo.nMapIndex--;
						tArcadeInfo.bEarthDestroy = true;

						tArcadeInfo.nStartPlayer = 1;	
						
						// The guest swaps both tank types and positions so its own tank is in slot
						// 0. Response entry 1 becomes local 0 and entry 0 becomes local 1.
						tArcadeInfo.nTankIDArr[0] = m_fz.netValue.gameRoomInfo.roomUserInfo[1].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[1] = m_fz.netValue.gameRoomInfo.roomUserInfo[0].tankInfo.nTankNo;
						
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[1].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[1].nPositionY;
						
						tankCnt = 1;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[0].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[0].nPositionY;
						
						tNetGameInfo.nIDArr[0] = 1;
						tNetGameInfo.nIDArr[1] = 0;
					}
					
					break;
					
				case 5 :
					
					for(int i = 0 ; i < 4 ; i++) {
						if(m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket) {
							tNetGameInfo.nID = i;
						}
					}
					
					if(m_fz.netValue.gameRoomInfo.nItemUse == 0) {
						nItemMode = 1;
					} else {
						nItemMode = 0;
					}
					
					if(tNetGameInfo.nID == netOwnerPlayer) {
						tArcadeInfo.nOurAmount = 1;
						tArcadeInfo.nOpAmount= 2;
						tArcadeInfo.nMapIndex = m_fz.netValue.gameRoomInfo.nMapId;
						tArcadeInfo.nMapIndex--;
						tArcadeInfo.bEarthDestroy = true;

						tArcadeInfo.nStartPlayer = 0;	
						
						tArcadeInfo.nTankIDArr[0] = m_fz.netValue.gameRoomInfo.roomUserInfo[0].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[1] = m_fz.netValue.gameRoomInfo.roomUserInfo[1].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[2] = m_fz.m_util.MakeRand(0, 12);
						tArcadeInfo.nTankIDArr[3] = m_fz.m_util.MakeRand(0, 12);
						
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						
						tankCnt = 1;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						
						tankCnt = 2;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						
						tankCnt = 3;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						
						m_fz.netValue.reqGameStart = m_fz.m_network.new REQGAMESTART();
						m_fz.netValue.reqGameStart.init();									
						
						m_fz.netValue.reqGameStart.nTankCount = 4;
						m_fz.netValue.reqGameStart.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
						
						m_fz.netValue.reqGameStart.tankPosition[0].nTankIdx = 0;
						m_fz.netValue.reqGameStart.tankPosition[0].nPositionX = tArcadeInfo.tankConfig[0].nTankX;
						m_fz.netValue.reqGameStart.tankPosition[0].nPositionY = tArcadeInfo.tankConfig[0].nTankY;

						m_fz.netValue.reqGameStart.tankPosition[1].nTankIdx = 1;
						m_fz.netValue.reqGameStart.tankPosition[1].nPositionX = tArcadeInfo.tankConfig[1].nTankX;
						m_fz.netValue.reqGameStart.tankPosition[1].nPositionY = tArcadeInfo.tankConfig[1].nTankY;
						
						// In this mode nTankIdx of slots 2 and 3 carries the random tank type
						// rather than a slot index; guests read it back as nTankIDArr[2] and [3].
						m_fz.netValue.reqGameStart.tankPosition[2].nTankIdx = tArcadeInfo.nTankIDArr[2];
						m_fz.netValue.reqGameStart.tankPosition[2].nPositionX = tArcadeInfo.tankConfig[2].nTankX;
						m_fz.netValue.reqGameStart.tankPosition[2].nPositionY = tArcadeInfo.tankConfig[2].nTankY;

						m_fz.netValue.reqGameStart.tankPosition[3].nTankIdx = tArcadeInfo.nTankIDArr[3];
						m_fz.netValue.reqGameStart.tankPosition[3].nPositionX = tArcadeInfo.tankConfig[3].nTankX;
						m_fz.netValue.reqGameStart.tankPosition[3].nPositionY = tArcadeInfo.tankConfig[3].nTankY;
						
						tNetGameInfo.nIDArr[0] = 0;
						tNetGameInfo.nIDArr[1] = 1;
						tNetGameInfo.nIDArr[2] = 2;
						tNetGameInfo.nIDArr[3] = 3;
						
						m_fz.m_network.QTSendMsg(8);					
											
					} else {
						tArcadeInfo.nOurAmount = 1;
						tArcadeInfo.nOpAmount= 2;
						tArcadeInfo.nMapIndex = m_fz.netValue.gameRoomInfo.nMapId;
						tArcadeInfo.nMapIndex--;
						tArcadeInfo.bEarthDestroy = true;

						tArcadeInfo.nStartPlayer = 1;	
						
						tArcadeInfo.nTankIDArr[0] = m_fz.netValue.gameRoomInfo.roomUserInfo[1].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[1] = m_fz.netValue.gameRoomInfo.roomUserInfo[0].tankInfo.nTankNo;
						// Takes the owner's random tank types for the two extra tanks from the
						// nTankIdx fields of the start response.
						tArcadeInfo.nTankIDArr[2] = m_fz.netValue.resGameStart.tankPosition[2].nTankIdx;
						tArcadeInfo.nTankIDArr[3] = m_fz.netValue.resGameStart.tankPosition[3].nTankIdx;
						
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[1].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[1].nPositionY;
						
						tankCnt = 1;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[0].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[0].nPositionY;
						
						tankCnt = 2;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[2].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[2].nPositionY;
						
						tankCnt = 3;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[3].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[3].nPositionY;
						
						tNetGameInfo.nIDArr[0] = 1;
						tNetGameInfo.nIDArr[1] = 0;
						tNetGameInfo.nIDArr[2] = 2;
						tNetGameInfo.nIDArr[3] = 3;
					}
					
					break;
					
				case 8 :
					
					for(int i = 0 ; i < 4 ; i++) {
						if(m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket) {
							tNetGameInfo.nID = i;
						}
					}
					
					if(m_fz.netValue.gameRoomInfo.nItemUse == 0) {
						nItemMode = 1;
					} else {
						nItemMode = 0;
					}
					
					if(tNetGameInfo.nID == netOwnerPlayer) {
						tArcadeInfo.nOurAmount = 1;
						tArcadeInfo.nOpAmount= 2;
						tArcadeInfo.nMapIndex = m_fz.netValue.gameRoomInfo.nMapId;
						tArcadeInfo.nMapIndex--;
						tArcadeInfo.bEarthDestroy = true;
						
						tArcadeInfo.nStartPlayer = 0;	
						
						tArcadeInfo.nTankIDArr[0] = m_fz.netValue.gameRoomInfo.roomUserInfo[0].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[1] = m_fz.netValue.gameRoomInfo.roomUserInfo[1].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[2] = m_fz.netValue.gameRoomInfo.roomUserInfo[2].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[3] = m_fz.netValue.gameRoomInfo.roomUserInfo[3].tankInfo.nTankNo;
						
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						
						tankCnt = 1;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						
						tankCnt = 2;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						
						tankCnt = 3;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][0];
						tArcadeInfo.tankConfig[tankCnt].nTankY = tankPos[tArcadeInfo.nMapIndex][tankPosRand[tankCnt]][1];
						
						m_fz.netValue.reqGameStart = m_fz.m_network.new REQGAMESTART();
						m_fz.netValue.reqGameStart.init();									
						
						m_fz.netValue.reqGameStart.nTankCount = 4;
						m_fz.netValue.reqGameStart.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
						
						m_fz.netValue.reqGameStart.tankPosition[0].nTankIdx = 0;
						m_fz.netValue.reqGameStart.tankPosition[0].nPositionX = tArcadeInfo.tankConfig[0].nTankX;
						m_fz.netValue.reqGameStart.tankPosition[0].nPositionY = tArcadeInfo.tankConfig[0].nTankY;
						
						m_fz.netValue.reqGameStart.tankPosition[1].nTankIdx = 1;
						m_fz.netValue.reqGameStart.tankPosition[1].nPositionX = tArcadeInfo.tankConfig[1].nTankX;
						m_fz.netValue.reqGameStart.tankPosition[1].nPositionY = tArcadeInfo.tankConfig[1].nTankY;
						
						m_fz.netValue.reqGameStart.tankPosition[2].nTankIdx = 2;
						m_fz.netValue.reqGameStart.tankPosition[2].nPositionX = tArcadeInfo.tankConfig[2].nTankX;
						m_fz.netValue.reqGameStart.tankPosition[2].nPositionY = tArcadeInfo.tankConfig[2].nTankY;
						
						m_fz.netValue.reqGameStart.tankPosition[3].nTankIdx = 3;
						m_fz.netValue.reqGameStart.tankPosition[3].nPositionX = tArcadeInfo.tankConfig[3].nTankX;
						m_fz.netValue.reqGameStart.tankPosition[3].nPositionY = tArcadeInfo.tankConfig[3].nTankY;
						
						tNetGameInfo.nIDArr[0] = 0;
						tNetGameInfo.nIDArr[1] = 1;
						tNetGameInfo.nIDArr[2] = 2;
						tNetGameInfo.nIDArr[3] = 3;
						
						m_fz.m_network.QTSendMsg(8);
						
					} else if(tNetGameInfo.nID == 1) { //시작 2
					
						tArcadeInfo.nOurAmount = 1;
						tArcadeInfo.nOpAmount= 2;
						tArcadeInfo.nMapIndex = m_fz.netValue.gameRoomInfo.nMapId;
						tArcadeInfo.nMapIndex--;
						tArcadeInfo.bEarthDestroy = true;
						
						tArcadeInfo.nStartPlayer = 1;	
						
						tArcadeInfo.nTankIDArr[0] = m_fz.netValue.gameRoomInfo.roomUserInfo[1].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[1] = m_fz.netValue.gameRoomInfo.roomUserInfo[0].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[2] = m_fz.netValue.gameRoomInfo.roomUserInfo[3].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[3] = m_fz.netValue.gameRoomInfo.roomUserInfo[2].tankInfo.nTankNo;
						
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[1].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[1].nPositionY;
						
						tankCnt = 1;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[0].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[0].nPositionY;
						
						tankCnt = 2;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[3].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[3].nPositionY;
						
						tankCnt = 3;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[2].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[2].nPositionY;						
						
						tNetGameInfo.nIDArr[0] = 1;
						tNetGameInfo.nIDArr[1] = 0;
						tNetGameInfo.nIDArr[2] = 3;
						tNetGameInfo.nIDArr[3] = 2;
						
					} else if(tNetGameInfo.nID == 2) { // 시작 3
						tArcadeInfo.nOurAmount = 1;
						tArcadeInfo.nOpAmount= 2;
						tArcadeInfo.nMapIndex = m_fz.netValue.gameRoomInfo.nMapId;
						tArcadeInfo.nMapIndex--;
						tArcadeInfo.bEarthDestroy = true;				
						// For every seat, nStartPlayer is the local slot now holding seat 0. Here
						// nIDArr[3] is 0, so it is 3; for seat 3 it is 2, and for seat 1 and
						// two-player guests it is 1.
						tArcadeInfo.nStartPlayer = 3;	
						
						tArcadeInfo.nTankIDArr[0] = m_fz.netValue.gameRoomInfo.roomUserInfo[2].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[1] = m_fz.netValue.gameRoomInfo.roomUserInfo[3].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[2] = m_fz.netValue.gameRoomInfo.roomUserInfo[1].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[3] = m_fz.netValue.gameRoomInfo.roomUserInfo[0].tankInfo.nTankNo;
						
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[2].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[2].nPositionY;
						
						tankCnt = 1;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[3].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[3].nPositionY;
						
						tankCnt = 2;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[1].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[1].nPositionY;
						
						tankCnt = 3;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[0].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[0].nPositionY;
						
						tNetGameInfo.nIDArr[0] = 2;
						tNetGameInfo.nIDArr[1] = 3;
						tNetGameInfo.nIDArr[2] = 1;
						tNetGameInfo.nIDArr[3] = 0;
					} else if(tNetGameInfo.nID == 3) { //시작 4	    		
						tArcadeInfo.nOurAmount = 1;
						tArcadeInfo.nOpAmount= 2;
						tArcadeInfo.nMapIndex = m_fz.netValue.gameRoomInfo.nMapId;
						tArcadeInfo.nMapIndex--;
						tArcadeInfo.bEarthDestroy = true;
						
						tArcadeInfo.nStartPlayer = 2;	
						
						tArcadeInfo.nTankIDArr[0] = m_fz.netValue.gameRoomInfo.roomUserInfo[3].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[1] = m_fz.netValue.gameRoomInfo.roomUserInfo[2].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[2] = m_fz.netValue.gameRoomInfo.roomUserInfo[0].tankInfo.nTankNo;
						tArcadeInfo.nTankIDArr[3] = m_fz.netValue.gameRoomInfo.roomUserInfo[1].tankInfo.nTankNo;
						
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI= 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[3].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[3].nPositionY;
						
						tankCnt = 1;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[2].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[2].nPositionY;
						
						tankCnt = 2;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI = 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[0].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[0].nPositionY;
						
						tankCnt = 3;
						tArcadeInfo.tankConfig[tankCnt].nHP = 0;
						tArcadeInfo.tankConfig[tankCnt].nPower = 0;
						tArcadeInfo.tankConfig[tankCnt].nTankAI= 3;
						tArcadeInfo.tankConfig[tankCnt].nTankX = m_fz.netValue.resGameStart.tankPosition[1].nPositionX;
						tArcadeInfo.tankConfig[tankCnt].nTankY = m_fz.netValue.resGameStart.tankPosition[1].nPositionY;
						
						tNetGameInfo.nIDArr[0] = 3;
						tNetGameInfo.nIDArr[1] = 2;
						tNetGameInfo.nIDArr[2] = 0;
						tNetGameInfo.nIDArr[3] = 1;
					}
					
					break;
					
				default :
					break;
			}
			
			// Overwritten at the end of the method, which sets nIsScenario from isScenario in
			// every case.
			nIsScenario = 0;
			nOurTotal = tArcadeInfo.nOurAmount;
			nOpTotal = tArcadeInfo.nOpAmount;
			// The + 1 counts our own tank. For example, challenge stage 3 gives 0 + 3 + 1 = 4
			// tanks.
			nAllTotal = nOpTotal + nOurTotal + 1;
			nGameMap =  tArcadeInfo.nMapIndex;
			nGameState = 0;
			
			break;
			
		// Only zeroes the totals and picks the map; no tank is set up in this mode.
		case 1 :
			nOurTotal = 0;
			nOpTotal = 0;
			nAllTotal = 0;
			// Stage map indices are 1-based, so 1 is subtracted.
			nGameMap = tStageInfo[tempStoryModePlayStage].nMapIndex - 1;
			nGameState = 0;
			break;
			
		case 2 :  //스토리 모드
		case 4 :
			nGameState = 0;
			nIsScenario = isScenario;
			nOurTotal = tStageInfo[tempStoryModePlayStage].nOurAmount;
			nOpTotal = tStageInfo[tempStoryModePlayStage].nOpAmount;
			nAllTotal = nOpTotal + nOurTotal + 1;
			nGameMap = tStageInfo[tempStoryModePlayStage].nMapIndex - 1;
			
			// Stages 18, 19 and 24 force tank 12 and stage 0 forces TANK_LASER_TANK for the
			// player; other stages use the selected tank.
			if(tempStoryModePlayStage == 18 
			|| tempStoryModePlayStage == 19
			|| tempStoryModePlayStage == 24) {
				tStageInfo[tempStoryModePlayStage].nTankIDArr[0] = 12;
			} else {
				if(tempStoryModePlayStage == 0) {
					tStageInfo[tempStoryModePlayStage].nTankIDArr[0] = TANK_LASER_TANK;
				} else {
					tStageInfo[tempStoryModePlayStage].nTankIDArr[0] = tankId;
				}
			}
			
			// g_tAllTank order is our tank at 0, then allies, then opponents. With nOurTotal 1 and
			// nOpTotal 2 the four entries are g_tMyTank, g_tOurTank[0], g_tOpTank[0] and
			// g_tOpTank[1]. nAllTotal must not pass 10, the array size.
			for(int i = 0 ; i < nAllTotal ; i++) {
				if(i == 0) {
					g_tAllTank[i] = g_tMyTank;					
					g_tPlayTank = g_tAllTank[i];					
				} else if(i < nOurTotal + 1) {
					g_tAllTank[i] = g_tOurTank[i - 1];
				} else {
					g_tAllTank[i] = g_tOpTank[i - (nOurTotal + 1)];
				}
				
				int _selectTank;
				_selectTank = tStageInfo[tempStoryModePlayStage].nTankIDArr[i]; 
				initTank(g_tAllTank[i], _selectTank, tStageInfo[tempStoryModePlayStage].tankConfig[i], i);
			}
			
			// Runs after initTank, so initTank gets the unreduced IDs. IDs above 0 are cut mod 20
			// and written back into tStageInfo, so 23 becomes 3; zero and negative IDs stay as
			// they are.
			for (int i = 0; i < tStageInfo[tempStoryModePlayStage].nTankIDArr.length; i++) {
				if (tStageInfo[tempStoryModePlayStage].nTankIDArr[i] > 0) {
					tStageInfo[tempStoryModePlayStage].nTankIDArr[i] = tStageInfo[tempStoryModePlayStage].nTankIDArr[i] % 20;
				}
			}
			
			
			CreateSprTank(tStageInfo[tempStoryModePlayStage].nTankIDArr);//스토리 등장 전차타입
			
			break;
			
		// Changes isScenario so nIsScenario ends as 2, but no stage or tank is set up here.
		case 5 :
			isScenario = 2;
			break;
			
		default :
			break;
		} 
		
		// Runs for every case, so a mode's own nIsScenario assignment is replaced by this one.
		nIsScenario = isScenario;
		
	}
}
