package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.common.CSprite;
import com.fennovan.fz.free.network.QtNetwork;
import java.util.Arrays;
import java.util.LinkedList;

public class GamePlay {
	public int AirPlaneCount;
	public int MapX;
	public int MapY;
	public CSprite SprBackground;
	public int WeatherSnow;
	public int WindRange;
	public int WindWay;
	public boolean bIsEarthquake;
	public int nAllTotal;
	public int nBGMCount;
	public int nCloudAmount;
	public int nFireAmount;
	public int nFreeCount;
	public int nGameMap;
	public short nGravity;
	public int nIsScenario;
	public boolean nIsTurn;
	public int nItemAmount;
	public int nLoadingCC;
	public int nLoadingCP;
	public int nLoadingCount;
	public int nMineAmount;
	public int nOurTotal;
	public int nOverActionCnt;
	public int nPlayer;
	public int nPopUpKey_Game;
	public int nResStackReadIndex;
	public int nResStackUseIndex;
	public int nTurnDelayCount;
	public int nTurnRound;
	public int nVeiwTankID;
	public int net_CheckCount;
	public long net_DelayTimer;
	public boolean net_IsTurn;
	public long net_ReadyTimer;
	public int net_RecCheckCount;
	public FortressZero.RECT tItemRext;
	public TANK g_tMyTank					= new TANK();
	public TANK[] g_tAllTank				= new TANK[10];
	public TANK[] g_tOpTank					= new TANK[10];
	public TANK[] g_tOurTank				= new TANK[10];
	public TANK g_tPlayTank					= new TANK();
	public LinkedList<MINE> tMine			= new LinkedList<>();
	public LinkedList<FIRE> tFire			= new LinkedList<>();
	public LinkedList<POISON_CLOUD> tCloud	= new LinkedList<>();
	public LinkedList<ITEMBOX> tItemBox		= new LinkedList<>();
	public WALL tTornadoWall				= new WALL();
	public WALL tAmpWall					= new WALL();
	public AIRPLANE tAirplane				= new AIRPLANE();
	public AI_INFO tAI						= new AI_INFO();
	public STAGEINFO[] tStageInfo			= new STAGEINFO[25];
	public STAGEINFO tArcadeInfo			= new STAGEINFO();
	public METEOR tMeteor					= new METEOR();
	public NET_GAMEINFO tNetGameInfo		= new NET_GAMEINFO();
	public NET_VAL net_value				= new NET_VAL();
	public QtNetwork.RESGAMEFIRE[] tResStack	= new QtNetwork.RESGAMEFIRE[20];
	public CSprite[] nLoadingArr;
	public CSprite[] nFreeArr;
	public short[] nKeyState;
	public int nTonadoMax;
	public MAP_TABLE m_MapInfo;
	public boolean[] netIsPlayer;
	FortressZero m_fz;

	public class MINE{
		public TANK tMaster	= new TANK();

		public int nx;					// 지뢰 X좌표
		public int ny;					// 지뢰 Y좌표
		public int nMineRow;			// 지뢰 레벨을 나타냄
		public int	nCount;				// 지뢰의 대기시간
		public int	nExplosionRow;		// 폭발시 넓이 레벨
		public boolean bIsExplosion;	// 지뢰의 폭발상태
		public int nextID;
	}

	public class FIRE{
		public boolean[] bExtinct	= new boolean[8];
		public int[] nx				= new int[8];
		public int[] ny				= new int[8];
		public int[] nExplosionRow	= new int[8];
		public int nAmount;
		public long	nTimeCount;
	}

	public class POISON_CLOUD{
		public long	nTimeCount;
		public int	nRH;				// 독구름의 높이
		public int nRW;					// 독구름의 넓이
		public int nX;					// 독구름의 X좌표
		public int nY;					// 독구름의 Y좌표
		public int nCloudRow;			// 독구름의 수치
		public int	nExplosionRow;		// 독구름의 영향 반경
	}

	public class ITEMBOX {					// 아이템 동작 변수
		public boolean bFlying;			// 착지유무
		public int nCount;				// 이동수치
		public int nContents;			// 아이템의 내용
		public int nX;					// 아이템의 X좌표
		public int nY;					// 아이템의 Y좌표
		public int nRow;				// 아이템의 수직 수치
	}

	void initGame(int state) {
		turnCount = 0;

		initArcDef();				// 아케이드모드의 초기 설정을 수행한다.

		m_fz.m_graphics.ResetClip();

		net_RecCheckCount=0;
		net_DelayTimer=0;
		nPopUpKey_Game=0;
		net_ReadyTimer=0;
		net_CheckCount=0;
		Arrays.fill(nKeyState,(short)0);
		net_IsTurn=false;
		nBGMCount=0;

		net_value.AI_rand[0] = m_fz.m_util.MakeRand( -10, 10);
		net_value.AI_rand[1] = m_fz.m_util.MakeRand( -7,7);
		net_value.AI_rand[2] = m_fz.m_util.MakeRand( -3,3);
		net_value.AI_rand[3] = m_fz.m_util.MakeRand( -1,1);

		net_value.AI_weapon	 = m_fz.m_util.MakeRand( 0, 10);

		net_value.fire_pro	 = m_fz.m_util.MakeRand( 3,8);
		net_value.fire_rand	 = m_fz.m_util.MakeRand( 1,10);
		net_value.guided_missile = m_fz.m_util.MakeRand( -3,3);
		// 제외된 아이템 번호가 나오면 다시 뽑는다.
		while (true) {
			// Values in the case list are redrawn and any other value ends the loop, so itemRand
			// never holds 14, 18, 19 or 23 to 28.
			net_value.itemRand = m_fz.m_util.MakeRand( 1,28);
			switch (net_value.itemRand) {
			case 14:
			case 18:
			case 19:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
				continue;
			}
			break;
		}

		net_value.meteorRand = m_fz.m_util.MakeRand( 0,9 );
		// The meteor X is drawn from the left half of the map width. A width of 800 gives a range
		// of 0 to 400.
		net_value.nMeteorX	 = m_fz.m_util.MakeRand( 0, (m_MapInfo.nWidth>>1) );
		net_value.nTonadorOutWay =  m_fz.m_util.MakeRand( 1, 2);
		net_value.planeCountRand =  m_fz.m_util.MakeRand( 5, 7);
		net_value.planeItemRand =  m_fz.m_util.MakeRand(1, 28);

		nResStackReadIndex = 0;
		nResStackUseIndex = 0;
		// All 20 result slots are reset and the read and use indices start at 0, so the stack
		// begins empty. A slot is allocated only when it is null, so later games reuse the same
		// objects.
		for( short i=0; i < 20; i++ ) {
			if(tResStack[i] == null)	tResStack[i] = m_fz.m_network.new RESGAMEFIRE();
			tResStack[i].init();
		}

		nTurnDelayCount = -1;
		WeatherSnow = 0;

		nTonadoMax = 1;

		nIsTurn = false;
		nTurnRound = 0;

		// In modes 4 and 5, the side with network ID 0 takes turn slot 0 and the other side takes
		// slot 1.
		if (m_fz.g_nGameMode==4 ||
				m_fz.g_nGameMode==5) {
			if(tNetGameInfo.nID==0) {
				nPlayer= 0;
			}
			else {
				nPlayer= 1;
			}
		}
		else {
			nPlayer= tArcadeInfo.nStartPlayer;
		}
		// 초기화
		AirPlaneCount = 5;
		nGravity = 10;
		WindRange = 18;
		if (WindWay == 0) {
			if (m_fz.m_util.MakeRand(0, 1) == 1)
				WindWay = 1;
			else
				WindWay = -1;
		}
		WindWay = -1;
		//------------------------------------------------------------------ A.I 정보
		tAI.init();
		MapX = 0;
		MapY = 150;

		tAmpWall.nIsWall = false;
		tAmpWall.nX = 250;
		tAmpWall.nY = m_fz.g_Screen.nHeightHalf;

		tTornadoWall.nX = 400;
		tTornadoWall.nY = m_fz.g_Screen.nHeightHalf;
		tTornadoWall.nIsWall = false;
		tTornadoWall.nRadius = 50;

		bIsEarthquake = false;

		tAirplane.bIsFlyPlane = false;

		//------------------------------------------------------------------ 유성
		tMeteor.isMeteor = false;

		nVeiwTankID = 0;
		int nMapIndex;
		nMapIndex = tStageInfo[state].nMapIndex;
		m_fz.g_nSelectMap = state;
		// 배경 블록 생성
		String resFN;
		// The file name uses state+1, so state 2 loads "spr/map/map03_back.spd".
		resFN = "spr/map/map0"+(state+1)+"_back.spd";
		SprBackground = m_fz.m_sprite.GetSprite(resFN, 0, 0);
		nOverActionCnt=0;

		// Mines, fire, clouds, item boxes and their counters are cleared before any tank is
		// placed.
		EndInitGame();
		for(short i=0; i < nAllTotal; i++ )
		{
			// This folds each tank ID into 0..19 for non-negative IDs. For example, 23 becomes 3.
			tArcadeInfo.nTankIDArr[i] = tArcadeInfo.nTankIDArr[i] % 20;
		}
		//----------------------------------------------------------------------------------------------------
		if( nIsScenario == 0 ) {
			// 다른 스테이지의 경우
			for(short i=0; i < nAllTotal; i++ ) {
				if(m_fz.g_nGameMode==4) {
					// Mode 4 puts my tank in slot 0 and the first opponent in every other slot.
					if(i==0)				g_tAllTank[i] = g_tMyTank;
					else					g_tAllTank[i] = g_tOpTank[0];
				}
				else if(m_fz.g_nGameMode==5) {
					if(i==0)				g_tAllTank[i] = g_tMyTank;
					else if(i==1)			g_tAllTank[i] = g_tOurTank[0];
					else if(i==2)			g_tAllTank[i] = g_tOpTank[0];
					else if(i==3)			g_tAllTank[i] = g_tOpTank[1];
				}
				else if(m_fz.g_nGameMode==8) {
					if(i==0)				g_tAllTank[i] = g_tMyTank;
					else if(i==1)			g_tAllTank[i] = g_tOurTank[0];
					else if(i==2)			g_tAllTank[i] = g_tOpTank[0];
					else if(i==3)			g_tAllTank[i] = g_tOpTank[1];
				}
				else {
					// 아군탱크	: 1 ~ nOurTotal
					// 상대방탱크	: nOurTotal+1 ~ nAllTotal-1
					if( i == 0 )	// 내 탱크
						g_tAllTank[i] = g_tMyTank;
					else {
						// With nOurTotal 2 and nAllTotal 5, slots 1 and 2 take allies 0 and 1, and
						// slots 3 and 4 take opponents 0 and 1.
						if( i < nOurTotal+1 )
							g_tAllTank[i] = g_tOurTank[i-1];
						else
							g_tAllTank[i] = g_tOpTank[i-(nOurTotal+1)];
					}
				}

				int tankId = tArcadeInfo.nTankIDArr[i];
				initTank(g_tAllTank[i], tankId, tArcadeInfo.tankConfig[i], i);
			}

			CreateSpr(state, tArcadeInfo.nTankIDArr, true);
		}
		else {
			final int stageNo = state;
			CreateSpr(stageNo, tStageInfo[nGameMap].nTankIDArr, false);
		}

		// The first four flags are reset, so netIsPlayer needs at least four entries.
		netIsPlayer[0] = false;
		netIsPlayer[1] = false;
		netIsPlayer[2] = false;
		netIsPlayer[3] = false;

		// The playing tank is the same object as slot nPlayer, so nPlayer must be a slot filled
		// above.
		g_tPlayTank = g_tAllTank[nPlayer];
		g_tPlayTank.nWeapon = 0;

		// Any state above 7 loads map 2. State 3 loads map 4.
		int mapIndex = ((state > 7) ? 1 : state);
		MakeMap(mapIndex+1);
	}

	void EndInitGame() {
		tMine.clear();
		tFire.clear();
		tCloud.clear();
		tItemBox.clear();

		nItemAmount = 0;
		nMineAmount = 0;
		nFireAmount = 0;
		nCloudAmount = 0;
	}

	boolean LoadingImage() {
		// Each call loads at most 20 sprites and stops once 150 ms have passed. Sprites load from
		// the end of nLoadingArr backwards. The method returns true only when nothing is left.
		long startTime = System.currentTimeMillis();
		if(nLoadingCount==0)
			return true;

		for (int i = 0; i < 20; i++) {
			if (nLoadingCount > 0 ) {
				m_fz.m_sprite.LoadSprImage( nLoadingArr[--nLoadingCount] );
			}

			if (m_fz.MC_knlCurrentTime() - startTime > 150 ) {
				break;
			}
		}

		// This is the percent still left to load, and nLoadingCC must not be zero. With 30 of 120
		// left it gives 25.
		nLoadingCP = (nLoadingCount*100)/nLoadingCC;

		return false;
	}

	boolean LoadingFreeImage() {
		long startTime = m_fz.MC_knlCurrentTime();
		if(nLoadingCount==0)	return true;

		// Sprites are freed from the end of nFreeArr backwards, at most 20 per call and within
		// about 150 ms.
		for (int i = 0; i < 20; i++) {
			if (nFreeCount > 0 )
				m_fz.m_sprite.FreeSprImage( nFreeArr[--nFreeCount] );

			if (m_fz.MC_knlCurrentTime() - startTime > 150) {
				break;
			}
		}
		nLoadingCP = (nLoadingCount*100)/nLoadingCC;
		return false;
	}

	int turnCount;

	// 처리하는 키 없음
	void KeyEvent( int nKeyCode ) {
		switch( nKeyCode )
		{
		default:
			return;
		}
	}

	//------------------------------------------------------------------------------------------------------------------------------- 터치 위치를 아이템 화면의 키 코드로 바꾼다.
	int KeyPrees_ItemTouch( int x, int y )
	{
		// 255 means the touch hit no region. The loop does not stop at the first hit, so the last
		// matching region sets the result.
		int				retVal	= 255;
		int				rectCnt = 11;
		FortressZero.RECT2 []	rect	= { 	m_fz.new RECT2(m_fz.g_Screen.nWidth-70, m_fz.g_Screen.nHeight-75, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight-5),				// 0 : 확인
															m_fz.new RECT2(m_fz.g_Screen.nWidth-66, m_fz.g_Screen.nHeight-137, m_fz.g_Screen.nWidth-66+56, m_fz.g_Screen.nHeight-137+56),	// 1 : 취소
															m_fz.new RECT2(36, m_fz.g_Screen.nHeight - 122, 86, m_fz.g_Screen.nHeight-122+36),	// 2 : UP
															m_fz.new RECT2(36, m_fz.g_Screen.nHeight - 38, 86, m_fz.g_Screen.nHeight),							// 3 : Down
															m_fz.new RECT2(0, m_fz.g_Screen.nHeight - 87, 36, m_fz.g_Screen.nHeight-87+48),										// 4 : LEFT
															m_fz.new RECT2(85, m_fz.g_Screen.nHeight - 87, 121, m_fz.g_Screen.nHeight-87+48),										// 5 : RIGHT
															m_fz.new RECT2( FortressZero.SPR_BASE_DX+241, 262, FortressZero.SPR_BASE_DX+267, 292),	// 6 : Item1
															m_fz.new RECT2( FortressZero.SPR_BASE_DX+267, 262, FortressZero.SPR_BASE_DX+293, 292),	// 7 : Item2
															m_fz.new RECT2( FortressZero.SPR_BASE_DX+293, 262, FortressZero.SPR_BASE_DX+321, 292),	// 8 : Item3
															m_fz.new RECT2( FortressZero.SPR_BASE_DX+321, 262, FortressZero.SPR_BASE_DX+347, 292),	// 9 : Item4
															m_fz.new RECT2(0, 0, m_fz.g_Screen.nWidth, 180)};				// 10 : item사용화면 clear

		for( int i=0; i < rectCnt; i++ ) {
			if( m_fz.m_util.CheckTouchPosition( rect[i] , x, y ) ) {

				switch(i) {
				case 0: retVal = 16;		break;		// 확인
				case 1: retVal = 23;		break;		// 취소
				case 2: retVal = 12;		break;		// 상
				case 3: retVal = 13;		break;		// 하
				case 4: retVal = 14;		break;		// 좌
				case 5: retVal = 15;		break;		// 우
				// The first tap on an item slot selects it. A second tap on the same slot returns
				// 16 to confirm. The description table is indexed by item number minus one.
				case 6:
					// 아이템 0
					if(nKeyState[1] == 0 )		retVal = 16;
					else						nKeyState[1] = 0;
					m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
							m_fz.m_generalshop.g_cItemListEX[g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst]-1], tItemRext );
					break;
				case 7:
					// 아이템 1
					if(nKeyState[1] == 1 )		retVal = 16;
					else						nKeyState[1] = 1;
					m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
							m_fz.m_generalshop.g_cItemListEX[g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst]-1], tItemRext );
					break;
				case 8:
					// 아이템 2
					if(nKeyState[1] == 2 )		retVal = 16;
					else						nKeyState[1] = 2;
					m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
							m_fz.m_generalshop.g_cItemListEX[g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst]-1], tItemRext );
					break;
				case 9:
					// 아이템 3
					if(nKeyState[1] == 3 )		retVal = 16;
					else						nKeyState[1] = 3;
					m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
							m_fz.m_generalshop.g_cItemListEX[g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst]-1], tItemRext );
					break;
				case 10: retVal = 11;		break;		// 닫기
				}
			}
		}

		return retVal;
	}

	//---------------------------------------------------------------------------------------------------------------------------------------------------------- Item(인벤토리아이템-key)
	void KeyPrees_Item( int nListKey )
	{
		switch( nListKey )
		{
		case 11	:
			// Key 11 first closes an open popup, and only then changes the key state to 0.
			if(nPopUpKey_Game>0)
				nPopUpKey_Game=0;
			else
				ChangeKeyState(0);
			break;

		case 14 :
			if(nPopUpKey_Game>0)
				nPopUpKey_Game=0;
			else {
				if( nKeyState[1] > 0 )
					nKeyState[1]--;
				else
				{
					// Moving left from slot 0 wraps. On a later page it goes back to slot 3 of
					// page 0. On page 0 it jumps to slot 3 of the last page, so nMaxInventory 8
					// gives nListFirst 4.
					if( g_tMyTank.tHaveItem.nListFirst > 0 ) {
						g_tMyTank.tHaveItem.nListFirst = 0;	nKeyState[1] = 3;
					}
					else{		nKeyState[1] = 3;	g_tMyTank.tHaveItem.nListFirst = (g_tMyTank.tHaveItem.nMaxInventory - 4);	}
				}

				m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
						m_fz.m_generalshop.g_cItemListEX[g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst]-1], tItemRext );
			}
			break;

		case 15:
			// 아래
			if(nPopUpKey_Game>0)
				nPopUpKey_Game=0;
			else {
				// 한칸 아래로
				if( nKeyState[1] < 3 )
					nKeyState[1]++;
				// 다음페이지
				else
				{
					// 스크롤해서 아래 4개 보여준다.
					if( g_tMyTank.tHaveItem.nListFirst < (g_tMyTank.tHaveItem.nMaxInventory - 4) )
					{ g_tMyTank.tHaveItem.nListFirst = 4; nKeyState[1] = 0; }
					else // 맨 첫번째로 이동한다.
					{ g_tMyTank.tHaveItem.nListFirst = 0;	nKeyState[1] = 0;	}
				}

				m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
						m_fz.m_generalshop.g_cItemListEX[g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst]-1], tItemRext );
			}
			break;

		case 16 :
			if( nPopUpKey_Game > 0 )
			{
				nPopUpKey_Game = 0;
				ChangeKeyState(0);
			}
			else{
				// The chosen inventory index is nListFirst plus nKeyState[1]. If the item is used,
				// modes 4 and 5 send state 6. The slot is then emptied in both the tank and the
				// saved game data and written out. If it fails, popup 1 opens, and the next 16
				// closes it.
				if( SetItem( g_tMyTank, g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst] ) ) {
					if(m_fz.g_nGameMode==4 ||	m_fz.g_nGameMode==5) {
						SetNetState( 6 );
					}

					g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst] = 0;
					m_fz.g_GameData.nMyGItem[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst] = 0;
					m_fz.m_init.SaveData();
					ChangeKeyState(0);
				}
				else
				{
					nPopUpKey_Game = 1;
				}
			}
			break;

		case 23	:
			if( nPopUpKey_Game > 0 )
			{
				nPopUpKey_Game = 0;
				ChangeKeyState(0);
			}
			else
			{
				// Cancel returns the selection to slot 0 of the first page before leaving.
				nKeyState[1] = 0;
				g_tMyTank.tHaveItem.nListFirst = 0;
				ChangeKeyState(0);
			}
			break;
		}
	}
}
