package com.fennovan.fz.free.game;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.common.CSprite;
import com.fennovan.fz.free.common.CUtil;
import com.fennovan.fz.free.common.TANKINFO;
import com.fennovan.fz.free.image.ImageArc;
import com.fennovan.fz.free.network.QtNetwork;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

public class GamePlay {
	FortressZero m_fz;

	/**
	 * The state values run from 0 to 14.
	 */
	public static final int GAME_EMPTY = 0; // 게임 초기 값
	public static final int GAME_INIT = 1; // 각변수 초기화
	public static final int GAME_LOADING = 2; // 게임내 이미지 로딩
	public static final int GAME_SHOP = 3; // 아이템 구매
	public static final int GAME_SCENARIO = 4;
	public static final int GAME_STARTACTION = 5;
	public static final int GAME_READY = 6;
	public static final int GAME_FIRE = 7; // 탱크 공격 부분
	public static final int GAME_COLLISION = 8;
	public static final int GAME_IMAGE1 = 9;
	public static final int GAME_IMAGE2 = 10;
	public static final int GAME_TRUN = 11;
	public static final int GAME_OVERACTION = 12;
	public static final int GAME_OVER = 13; // 게임 오버
	public static final int GAME_END = 14;

	/**
	 * These are the key screen modes, separate from the game states above.
	 */
	public static final int GAMEKEY_MAIN = 0;
	public static final int GAMEKEY_INVEN = 1;
	public static final int GAMEKEY_MENU = 2;
	public static final int GAMEKEY_HELP = 3;
	public static final int GAMEKEY_SHOP = 4;
	public static final int GAMEKEY_SCENARIO = 5;

	public static final int MOVE_POINT = 6;

	/**
	 * This is the global power cap. Each tank also has its own byPower_MAX.
	 */
	public static final int POWER_MAX = 111;

	public static byte TANK_CATAPULT = 0;
	public static byte TANK_CORSS_BOW = 1;
	public static byte TANK_CANNON_TANK = 2;
	public static byte TANK_CARROT_TANK = 3;
	public static byte TANK_DUKE_TANK = 4;
	public static byte TANK_MISSILE_TANK = 5;
	public static byte TANK_MULTI_MISSLE = 6;
	public static byte TANK_LASER_TANK = 7;
	public static byte TANK_MINE_LANDER = 8;
	public static byte TANK_ION_ATTACKER = 9;
	public static byte TANK_POSEIDON = 10;
	public static byte TANK_SECWIND = 11;
	public static byte TANK_SUPER_TANK = 12;
	public byte nMoveLock;
	public byte nPowLock;
	public byte nAngleLock;
	public byte nPowLockAs;
	public int nKeyStateHelp;

	public int nGameState;
	public int nIsScenario;
	public int nGameMap;

	public boolean bIsSetView;
	public int nSetViewX, nSetViewY, nViewPosX;

	public int nTurnCount;
	public int nEarthquake;
	
	public int nItemAmount;
	public int nMineAmount;
	public int nFireAmount;
	public int nCloudAmount;
	public int nChalTankAmount;
	public int nFreeCount;

	public int nLoadingCC;
	public int nLoadingCP;
	public int nLoadingCount;

	public int m_nColorKey = 0;
	public int nVeiwTankID;
	public int nItemBoxIndex;
	public int nTurnDelayCount;

	public int nBGMCount;
	public int nBGMPlusCount;
	public boolean bIsEarthquake;

	public static final int TANK_BLOCK = 13;
	public static final int 	TANK_HIT = 12;
	 public static final int TANK_FALL = 11;
	 public static final int TANK_FIRE = 10;
	 
   /**
    * Each moving state is the matching standing state plus 5. For example, TANK_STAND_L45 is 2 and
    * TANK_MOVE_L45 is 7.
    */
   public static final int TANK_MOVE_R45 = 9;
   public static final int TANK_MOVE_R30 = 8;
   public static final int TANK_MOVE_L45 = 7;
   public static final int TANK_MOVE_L30 = 6;
   public static final int TANK_MOVE_180 = 5;
   
   public static final int TANK_STAND_R45 = 4;
   public static final int TANK_STAND_R30 = 3;
   public static final int TANK_STAND_L45 = 2;
   public static final int TANK_STAND_L30 = 1;
   public static final int TANK_STAND_180 = 0;

   public static final int TANK_CHANGE = 18;
   public static final int TANK_ITEM = 17;
   public static final int TANK_TIRED = 16;
   public static final int TANK_DIE = 15;
   public static final int TANK_FUN = 14;
	

   public static final String TANKDATANAME = "charcatet.mmf"; // 탱크 전용 데이터

   /**
    * This must equal the byte length of one record in TANKDATANAME. LoadTankInfo multiplies it by
    * the tank id to find the record.
    */
   public static final int TANKINFO_SIZE = 92; // 탱크 한 개의 레코드 크기
   
	public GamePlay(FortressZero fz)
	{
		m_fz = fz;
		// Fill every slot so the fixed-size arrays below hold objects, not nulls. These counts
		// must match the array sizes in the field declarations.
		for (int i = 0; i < 25; i++)
		{
			tStageInfo[i] = new STAGEINFO();
		}
		for (int i = 0; i < 20; i++)
		{
			tDamageStack[i] = new DAMAGESTACK();
		}
		for (int i = 0; i < 10; i++)
		{
			tItemBoxStack[i] = new DAMAGESTACK();
		}
		for (int i = 0; i < 10; i++)
		{
			g_tAllTank[i] = new TANK();
		}
		for (int i = 0; i < 10; i++)
		{
			g_tOpTank[i] = new TANK();
		}
		for (int i = 0; i < 10; i++)
		{
			g_tOurTank[i] = new TANK();
		}
	}

	public void LoadTankInfo(TANKINFO tTankInfo, int nTankID) {
	
		byte[] readTemp = new byte[20];
		Context context = this.m_fz.getApplicationContext();
		AssetManager am = context.getAssets();
		try {
			BufferedInputStream is = new BufferedInputStream(am.open(TANKDATANAME));
			DataInputStream dis = new DataInputStream(is);
			// Each record is TANKINFO_SIZE bytes, so tank 3 starts at byte 3 * 92 = 276. The reads
			// below use 89 bytes, and the last 3 bytes of the record are never read.
			dis.skip(nTankID * TANKINFO_SIZE); // 해당 탱크 레코드로 이동
			// The name keeps all 20 bytes, including any padding after the text. The same buffer
			// is reused for both bomb names, each of which overwrites all 20 bytes.
			dis.read(readTemp, 0, 20); // tankname
			
			if(tTankInfo == null)
			{
				tTankInfo= new TANKINFO();
			}
			
			tTankInfo.cTankName = new String(readTemp);
			tTankInfo.byTankID = dis.readByte(); // 아이디

			tTankInfo.byPermitAngle_MAX = dis.readByte(); // 고각
			tTankInfo.byPermitAngle_MIN = dis.readByte(); // 저각
			// This skipped byte makes the health int that follows start at record offset 24.
			dis.skip(1);

			// Every 4-byte int in the record passes through m_util.ntohi before it is stored.
			tTankInfo.nHealthPoint = m_fz.m_util.ntohi(dis.readInt()); // 에너지
			tTankInfo.byMovePoint = dis.readByte(); // 무브포인트
			tTankInfo.byAttackDelay = dis.readByte(); // 딜레이
			tTankInfo.byShield = dis.readByte(); // 쉴드

			tTankInfo.byPower_MAX = dis.readByte();
			tTankInfo.nGeneralDamage = m_fz.m_util.ntohi(dis.readInt()); // 일반공격


			dis.read(readTemp, 0, 20);
			tTankInfo.cGBombName = new String(readTemp);
			tTankInfo.byGeneralRange = (dis.readByte());
			tTankInfo.byGBombAmount = (dis.readByte()); // 일반사용횟수

			// These two skipped bytes make the special damage int start at record offset 60.
			dis.skip(2);
			tTankInfo.nSpecialDamage = (m_fz.m_util.ntohi(dis.readInt())); // 특공
			dis.read(readTemp, 0, 20);
			tTankInfo.cSBombName = new String(readTemp);

			tTankInfo.bySpecialRange = (dis.readByte());

			tTankInfo.bySBombAmount = (dis.readByte());

			// Masking with 0xff gives 0..255. The special bomb character below is not masked, so
			// it keeps the signed range -128..127.
			tTankInfo.byTankCharacter = (short) (dis.readByte() & 0xff);
			tTankInfo.byGBombCharacter = (short) (dis.readByte() & 0xff);
			tTankInfo.bySBombCharacter = (dis.readByte());
			is.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		
	}
	
	/**
	 * nFrame counts down from Spr.nRow and is returned decremented, so the caller stores it and
	 * passes it back on the next tick. With nRow 4 and nFrame 4, successive calls draw frames 0,
	 * 1, 2, 3. Without repeat, 0 means finished and later calls draw nothing.
	 */
	int DrawSprFrame(CSprite Spr, int nFrame, boolean nRePerater, int x, int y,int nType) // 재생 , 재생되고 첫화면으로 돌아가는
																			// 기능 repeatflag
	{
		if (nFrame > 0) {
			// This turns the remaining count into a forward frame index.
			Spr.nFrame = Spr.nRow - nFrame;

			// nType 0 uses DrawSprite, and any other value uses DrawSprite2 with an extra 0
			// argument.
			if(nType == 0)
			{
				// x and y are offset by MapX and MapY, so callers pass map coordinates, not screen
				// coordinates.
				this.m_fz.m_sprite.DrawSprite(Spr, MapX + x, MapY + y,
						this.m_fz.frameBuffer);
			}
			else
			{
				this.m_fz.m_sprite.DrawSprite2(Spr, MapX + x, MapY + y,0,
						this.m_fz.frameBuffer);
			}

			nFrame--;

			// Resetting to nRow restarts the loop, so a repeating animation never returns 0.
			if (nRePerater && nFrame == 0) {
				nFrame = Spr.nRow;
			}

		}

		return (nFrame);
	}
	
	/*****************************************
	 * 
	 * @비트맵 변수
	 * 
	 */
	public CSprite SprMap;
	/**
	 * The second dimension of 20 covers every tank state index, up to TANK_CHANGE at 18.
	 */
	public CSprite[][] SprTank = new CSprite[10][20];

	public CSprite SprBackground;
	public CSprite SprHere;
	public CSprite SprCopter;
	public CSprite SprTornadoWall;
	public CSprite SprTornadoWallEx;
	public CSprite SprAmpWall;
	public CSprite SprAmpWallEx;
	public CSprite SprItemBox;
	public CSprite[] SprItemBomb = new CSprite[16];
	public CSprite[][] SprBomb = new CSprite[10][18];
	public CSprite SprUIArrow;
	public CSprite SprUIArrowTouch;
	public CSprite SprShield;

	public CSprite SprExplosion;

	public CSprite[] SprMeteor = new CSprite[4];
	public CSprite SPREarthQuakeIS;
	public CSprite SPRMeteorIS;
	public CSprite SprLoading;
	public CSprite SprMine;

	public CSprite SprSatellite;
	public CSprite SprExFire;
	public CSprite SprExMine;
	public CSprite SprCloud;
	public CSprite[] SprSnow = new CSprite[3];
	public CSprite[] SprPet = new CSprite[12];

	public int Wind;
	public int WindCalc;
	public int WindCount;
	public int WindRange;
	public int nArrowAngle;
	public int WindWay;
	public int WindItem;
	public int WeatherSnow;
	public int WallCount;
	public int MapY;

	public boolean bfixing;
	public int MapX;

	public int m_nMe;
	public int nItemMode;
	public int nMoveViewX;
	public int nMoveViewY;

	public int nPlaySoundNum;
	public short[] nItem_bombX = new short[200];
	public short[] nItem_bombY = new short[200];

	public int nViewPosY;
	public long nTurnTime;
	public long nTurnGameTime;
	public int nTurnRound;
	public int nPlayer;
	public int nOpPlayer, nOurPlayer;
	public int nOpTotal, nOurTotal, nAllTotal;
	public int nMoveTankCount;
	

	public int nImpactCount;
	public int AirPlaneCount;

	public int nArrowL, nArrowR;

	public short nGravity;

	public short DebugSetting;
	public boolean MoveMap;
	public int nTestItemSelect;

	
	
	public boolean bGameStop;
	public long nTurnDelayTime;
	public int nDamageIndex;
	public int nResStackUseIndex;
	public int testCount;
	public int nResStackReadIndex;
	public Canvas m_canvas;
	int ForDelayCount;
	int ForMaxCount;

	public static final int PET_REINA = 1;
	public static final int PET_SYALALA = 2;
	public static final int PET_MINT = 3;
	public static final int PET_PRAM = 4;
	public static final int PET_CRIS = 5;
	public static final int PET_ALLSTAR = 6;
	
	int turnCount = 0;
	public int[] nMoveTankArr = new int[10];
	public int[] nRandXArr = new int[20];
	public MAP_TABLE m_MapInfo = new MAP_TABLE();
	public boolean nIsTurn;
	public boolean nMoving;
	public int nPopUpKey_Game;
	public int nOverActionCnt;

	public int nPlayerLoading ;

	/**
	 * SNOW_AMOUNT is a static constant, so it is already set when this instance array is sized,
	 * even though it is declared below.
	 */
	public CUtil.SNOWINFO[] SnowInfo = new CUtil.SNOWINFO[SNOW_AMOUNT];

	public short[] nKeyState = new short[10];
	public boolean[] bTouchKey = new boolean[6];

	public CSprite[] nLoadingArr = new CSprite[200];
	public CSprite[] nFreeArr = new CSprite[200];
	
	public int drawHPArrow = 0;
	public int drawSPArrow = 0;
	public int drawAngleArrow =  0;
	
	public static final int SNOW_AMOUNT = 28;
	
	// timer control
	public static int TIMER_INTERVAL = 90;
	public static int TIMER_PLUS = 10;
	
	 public int nTonadoMax =1;
	 
	public POSITION tAnglePos;
	public int[] nTankNameArr = new int[13];
	public int[] nWeaponIconArr = new int[52];
	
	public long net_ReadyTimer;
	public boolean[] netIsPlayer = new boolean[4];
	public boolean net_IsTurn;
	public int net_CheckCount;
	public int net_RecCheckCount;
	public long net_PingTimer;

	public int net_State;
	public long net_DelayTimer;
	public FortressZero.RECT tItemRext;
	public int viewTank;
	public int nFrontViewX;
	public int nFrontViewY;
	
	public int netOwnerPlayer = 0;
	
	public COLLISION_INFO tCollisionInfo = new COLLISION_INFO();

	public ImageArc m_imageArc = new ImageArc();

	public class COLLISION_INFO
	{
		public int accurate;
		public int nBombCount;
		public short nCollisionState;
		public short nIgnore;
		public short nInduce;
		public int nTagetX;
		public int nTagetY;
		public int x;
		public int y;
	}

	public class NET_GAMEINFO
	{
		
		public int nFrontTankX ;
		public int nNextTankX;
		public boolean bKeyLeftPress;
		public boolean bKeyRightPress;
		public int maxPlayer;
		public int nID;
		public int[] nIDArr = new int[4];
	}
	
	public class NET_VAL
	{
		public int AI_weapon;
		public int AI_rand[] = new int[4];
		public int fire_rand;
		public int itemRand;
		
		public int meteorRand;
		public int planeCountRand;
		public int planeItemRand;
		
		public int guided_missile;
		public int fire_pro;
		public int nTonadorOutWay;
		public int nMeteorX;
	}
	
	public NET_GAMEINFO tNetGameInfo = new NET_GAMEINFO();
	public NET_VAL net_value = new NET_VAL();
	
	public int nSatelliteY;
	
	public QtNetwork.RESGAMEFIRE tResStack[] = new QtNetwork.RESGAMEFIRE[20];

	public class STAGEINFO{
		public int nStartPlayer;
		public int nOurAmount;
		public int nOpAmount;
		public int nTankIDArr[] ;
		public int nMapIndex;
		
		public boolean bMapChange;
		public TANKCONFIG tankConfig[];
		public boolean bEarthDestroy;
		
		/**
		 * It allocates one TANKCONFIG per slot, so init and its callers can index all 10 entries
		 * without null checks.
		 */
		public STAGEINFO()
		{
			nTankIDArr = new int[10];
			tankConfig= new TANKCONFIG[10];
			for(int i=0; i < 10 ; i++)
			{
				tankConfig[i]= new TANKCONFIG();
			}
		
		}
		
		
		/**
		 * This resets the counters and tank settings in place. It keeps the existing nTankIDArr
		 * and tankConfig objects instead of allocating new ones.
		 */
		public void init() 
		{
			nOurAmount = 0;
			nOpAmount = 0;
			Arrays.fill(nTankIDArr, 0);
			
			nMapIndex = 0;
			bMapChange = false;
			nStartPlayer = 0;
			bEarthDestroy = false;
			
			//--Tank info 

			
			for(int i=0; i < 10 ; i++)
			{
				tankConfig[i].nHP = (0);
				tankConfig[i].nPower = (0);
				tankConfig[i].nTankAI = (0);
				tankConfig[i].nbelong = (0); // 아군/적군구분
			}

			
		}
	}
	
	public STAGEINFO tStageInfo[] = new STAGEINFO[25];
	public STAGEINFO tArcadeInfo = new STAGEINFO();
	
	public class FIRE
	{

		public long nTimeCount;
		/**
		 * The eight parallel arrays hold one entry per fire spot, and nAmount is presumably how
		 * many of them are in use.
		 */
		public boolean[] bExtinct = new boolean[8];
		public int[]  nx = new int[8];
		public int[]  ny = new int[8];

		public int[] nExplosionRow = new int[8];
		public int nAmount;
		

	}
	public class ITEMBOX
	{
		public int nRow;
		public int nX;
		public int nY;
		public int nContents;
		public int nCount;
		public boolean bFlying;
	}
	
	public class METEOR
	{
		
		public int nCnt;
		public boolean isMeteor;
		public int nMeteorAmount;
		public TANK tmeteorTank = new TANK();
		public int x;
		public int y;
	}
	
	public METEOR tMeteor = new METEOR();
	
	public class MINE
	{
		public int nMineRow;
		public int nCount;
		public int ny;
		public int nx;
		public TANK tMaster = new TANK();
		public int nExplosionRow;
		public boolean bIsExplosion;
		public int nextID;
	}
	
	public  LinkedList<MINE> tMine = new LinkedList<MINE>();
	public LinkedList<FIRE> tFire = new LinkedList<FIRE>() ;
	public LinkedList<POISON_CLOUD> tCloud = new LinkedList<POISON_CLOUD>() ;
	public LinkedList<ITEMBOX> tItemBox = new LinkedList<ITEMBOX>() ;

	public DAMAGESTACK tDamageStack[] = new DAMAGESTACK[20];
	public DAMAGESTACK tItemBoxStack[] = new DAMAGESTACK[10];
	
	public class DAMAGESTACK
	{
		public int nIndex;
		public int nX;
		public int nY;
		public int nCount;
		public int nDamage;
		
	}
	
	public class WALL
	{
		public int nX;
		public int nY;
		public int nRadius;
		public boolean nIsWall;
	}
	
	
	public WALL tTornadoWall = new WALL();
	public WALL tAmpWall= new WALL();
	public class AIRPLANE
	{
		public boolean bIsFlyPlane;
		public int nX;
		public int nY;
		public int nItemX;
		public int nItemY;
		public int nFlyPlane;
		
		public int nFallTank;
		public int nFallBox;
		public int nCount;
		
		/**
		 * This clears every field, so a reused airplane starts from zero and not from the previous
		 * flight.
		 */
		public void init() {
			bIsFlyPlane = false;
			nX=0;
			nY=0;
			nItemX = 0;
			nItemY = 0;
			nFlyPlane = 0;
			
			nFallTank = 0;
			nFallBox = 0;
			nCount = 0;
		}
	}
	
	public AIRPLANE tAirplane = new AIRPLANE();
	public AIRPLANE tAirplaneTank = new AIRPLANE();
        
        public class AI_INFO
	{
		public int nMoveRange;
		public int nMoveRange2;
		public int nMoveIndex;
		
		public int nUseItem;
		
		public int nFireIndex ;
		public int nMoveCount;

		

		public int nLookMove ;
		public int nLookMove2;
		
		public int nLookWay ;
		public int bIsSearchItem;

		public int nAISearch;
		
		public int nAICount;
		public int nWeaponIndex;
		public int bComplete;
		
		public int nUrgent;
		 /**
		  * This zeroes every AI counter and flag except nMoveIndex, which keeps its last value
		  * across init calls.
		  */
		 public void init()
		{
			bIsSearchItem = 0;
			nUseItem = 0;
			nMoveRange = 0;
			nMoveRange2 = 0;
			
			nLookMove = 0;
			nLookMove2 = 0;
			nLookWay = 0;
			
			nMoveCount = 0;
			nAICount = 0;
			nAISearch = 0;
			bComplete = 0;
			nFireIndex = 0;
			nUrgent = 0;
			
			nWeaponIndex = 0;
		}

		
	}
        
	public AI_INFO tAI = new AI_INFO();
	public AI_SEARCHBOMB tAI_Search = new AI_SEARCHBOMB();

	public class POISON_CLOUD
	{
		public long nTimeCount;
		public int nCloudRow;
		public int nX;
		public int nY;
		public int nExplosionRow;
		public int nRW;
		public int nRH;
	}
	
	
	public TANK g_tMyTank = new TANK();
	public TANK g_tAllTank[] = new TANK[10];
	public TANK g_tOpTank[] = new TANK[10];
	public TANK g_tOurTank[] = new TANK[10];
	
	
	public TANK g_tPlayTank = new TANK();
	
	public TANK g_tCloneTank = new TANK();
	
	
	public class POSITION
	{
		public int x;
		public int y;
		public int nTankState;
		public int nAngle;
		public int njudgeX;
		public int njudgeY;
		
		/**
		 * This resets all fields to 0 so the position can be reused.
		 */
		public void init() 
		{
			x= 0 ;
			y=0;
			nTankState = 0;
			nAngle = 0;
			njudgeX = 0;
			njudgeY= 0 ;
		
		}
	}

}
