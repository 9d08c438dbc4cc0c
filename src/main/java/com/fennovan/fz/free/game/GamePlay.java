package com.fennovan.fz.free.game;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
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

		FIRE() {
			bExtinct = new boolean[8];
			nx = new int[8];
			ny = new int[8];
			nExplosionRow = new int[8];
		}
		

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
		
		public METEOR()
		{
			// The meteor gets its own TANK object at construction, so tmeteorTank is never null.
			tmeteorTank = new TANK();
		}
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

		MINE() {
			tMaster = new TANK();
		}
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
		public boolean nIsWall;					    //游戏中可用墙标识
		public WALL()
		{
			nX = nY = 0 ;
			nRadius = 0 ;
			nIsWall = false;
		}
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

		POISON_CLOUD() {
		}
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
	
	public class BOMB{
		public BOMB()
		{
			// Fills all 6 smoke slots so none is null.
			for(int i=0;i<6;++i)
				tSmoke[i] = new SMOKE();
		}
		public int nX,nY;
		public int gX,gY;			//法本專用
		public int nExplosion;
		public int bSpreedX;       //分裂散開
		public int bSpreedY;
		public int nTagetX,nTagetY;//for ampBomb 附體對像位置
		public int nAccurate;
		public boolean flying;
		public int nState,nBombAngle;
		public boolean bShield; //因殺地面出現防護罩
		public int nIsTornado;
		public boolean nIsAmp;
		public int nDelayCount;  //for離子專用
		public int nTornadoCount;  //for旋風計數
		public SMOKE tSmoke[] = new SMOKE[6];
		public short smkRotate;
		public int nCollState ;                        //for集束射線
	};							//玩家坦克的ID

/*--------function for drawing scene-----------*/
	void DrawView(TANK m_tank)
	{
		int nViewX=m_tank.x,nViewY=m_tank.y;
		int nStandX=m_fz.g_Screen.nWidthHalf,nStandY=m_fz.g_Screen.nHeightHalf;
		int nViewStyle=0;
		int bombNo = 0;
		// While any of these items is pending, the bomb search is skipped and bombNo stays 0.
		if (m_tank.nItemTornadoCreate <=0	        &&
            m_tank.nItemAmpCreate     <=0           &&
            m_tank.nItemCallTank      <=0           &&
            m_tank.nItemflyTank       <=0)	
	    {
			switch(m_tank.nItemBombChange){
			// These bomb types keep focus on bomb 0.
			case 17://牛頭。不顯示子彈
			case 19://地雷
			case 21://炮台
			case 22://炮台
				bombNo =0;
				break;
			default:
				// Start the search a third of the way into the volley and walk forward cyclically
				// to the first flying bomb. With 5 bombs it checks 1,2,3,4,0. If none is flying,
				// bombNo ends back at its start. With 0 bombs the loop never runs and bombNo stays
				// 0.
				bombNo = m_tank.nBombAmount[m_tank.nWeapon]/3;		//焦點在第3,4顆bomb
				for(int n=0;n<m_tank.nBombAmount[m_tank.nWeapon];n++)
				{
					if(m_tank.tBomb[bombNo].flying)
						break;
					bombNo = (bombNo+1)%(m_tank.nBombAmount[m_tank.nWeapon]);

				}
			}
		}
   		if (m_tank.nItemBombEffect != 0) //瑤光炮，大字一放，焦點在原位
   			bombNo =0;

    	BOMB m_Bomb[] = m_tank.tBomb;

		if (bIsSetView)
		{
            nViewX  = nSetViewX;
            nViewY  = nSetViewY-30;
            nStandX = m_fz.g_Screen.nWidthHalf;
            nStandY = m_fz.g_Screen.nHeightHalf;
            nViewStyle = 2;
		}
		else if(nVeiwTankID > 0)
        {
            nViewX = g_tAllTank[nVeiwTankID-1].x;
            nViewY = g_tAllTank[nVeiwTankID-1].y-30;
            nStandX = m_fz.g_Screen.nWidthHalf;
            nStandY = m_fz.g_Screen.nHeightHalf;
            nViewStyle = 2;
        }
		else if(nGameState == 4) //發放實體時，鏡頭飛下來
		{
            if (nIsScenario == 1) //劇情模式
			{
                nViewX =0;
                nViewY =200;
                nStandX = m_fz.g_Screen.nWidthHalf;
                nStandY = m_fz.g_Screen.nHeightHalf;
                nViewStyle = 0;
			}
			else
			{
            nViewX =g_tAllTank[nPlayer].x;
            nViewY =g_tAllTank[nPlayer].y;
            nStandX = m_fz.g_Screen.nWidthHalf;		//預設找畫面中央
            nStandY = m_fz.g_Screen.nHeightHalf;
            nViewStyle = 0;
			}
		}
		else if (nGameState == 6) //從飛機跳下來時的鏡頭
		{
			if (tAirplane.bIsFlyPlane == true)		//扭蛋坦克飛機
			{
				if (tAirplane.nFallBox == 0)
				{
	            	nViewX = m_tank.x;		//地圖的X調整,先飛往這裡
	            	nViewY = m_tank.y+tAirplane.nItemY;
	            	nStandX = m_fz.g_Screen.nWidthHalf;
	            	nStandY =m_fz.g_Screen.nHeightHalf;
	            	nViewStyle = 0;
				}else{
	            	nViewX = m_tank.x;		//地圖的X調整,先飛往這裡
	            	nViewY = m_tank.y+tAirplane.nY-150;
	            	nStandX = m_fz.g_Screen.nWidthHalf;
	            	nStandY =m_fz.g_Screen.nHeightHalf;
	            	nViewStyle = 0;
				}
			}
			else if (tAirplaneTank.bIsFlyPlane == true)		//扭蛋道具飛機
			{
				if (tAirplaneTank.nFallTank == 1)		//飛機飛回來的時候
				{
				nViewX = tAirplaneTank.nItemX;
				nViewY = tAirplaneTank.nItemY;
            	nStandX = m_fz.g_Screen.nWidthHalf;
            	nStandY =m_fz.g_Screen.nHeightHalf;
   	     	 	nViewStyle = 0;
				}
				else
				{
				nViewX = tAirplaneTank.nX;		//地圖的X調整,先飛往這裡
				nViewY = tAirplaneTank.nY;
            	nStandX = m_fz.g_Screen.nWidthHalf;
            	// The stand point is 50 from the top instead of mid-screen.
            	nStandY = 50;
   	     	 	nViewStyle = 0;
				}
			}
			else
			{
            	nViewX = m_tank.x;		//地圖的X調整,先飛往這裡
            	nViewY = m_tank.y;
            	nStandX = m_fz.g_Screen.nWidthHalf;
            	nStandY =m_fz.g_Screen.nHeightHalf;
            	nViewStyle = 0;
			}
		}
		else if(nGameState == 7 && m_tank.bFlyCount>0)
		{
			int nLook=0;
			while(nLook<m_tank.nBombAmount[m_tank.nWeapon])
			{
				if(m_tank.tBomb[nLook].nState ==3){ //arrived
					nViewX = m_Bomb[nLook].nX;
            		nViewY = m_Bomb[nLook].nY;
					nStandX = m_fz.g_Screen.nWidthHalf;
					nStandY = m_fz.g_Screen.nHeightHalf;
					nViewStyle = 2;	//看距離
					break;

				}else if(m_tank.tBomb[nLook].nState == 4){ //OutOfRange
					nViewX = m_Bomb[nLook].nX;
            		// An out-of-range bomb is viewed 100 below its position.
            		nViewY = m_Bomb[nLook].nY+100;
					nStandX = m_fz.g_Screen.nWidthHalf;
					nStandY = m_fz.g_Screen.nHeightHalf;
					nViewStyle = 2;	//看距離
					break;
				}
				nLook++;
			}
						
			// Only reached when no bomb has arrived or gone out of range; then follow the chosen
			// flying bomb.
			if(nLook==m_tank.nBombAmount[m_tank.nWeapon]){
   	     		nViewX = m_Bomb[bombNo].nX;
   	     		nViewY = m_Bomb[bombNo].nY;
   	     		nStandX = m_fz.g_Screen.nWidthHalf;
   	     		nStandY = m_fz.g_Screen.nHeightHalf;
   	     		nViewStyle = 1;
			}
			// These overrides run after the arrival check, so for these weapons they replace an
			// arrival view.
			if((m_tank.tTankInfo.byTankID ==TANK_LASER_TANK || m_tank.tTankInfo.byTankID ==TANK_SECWIND)&& m_tank.nWeapon ==1){	//for法本
				nViewX = m_Bomb[bombNo].gX;
   	     		nViewY = m_Bomb[bombNo].gY;
            	nStandX = m_fz.g_Screen.nWidthHalf;
                nStandY = m_fz.g_Screen.nHeightHalf;
   	     		nViewStyle = 1;
			}
			// Style 3 is used only while the delay count is above 0.
			if(m_tank.tTankInfo.byTankID ==TANK_ION_ATTACKER && m_tank.nWeapon ==1 &&
			   m_Bomb[bombNo].nDelayCount >0)
			{
				nViewX = m_Bomb[bombNo].nX;
   	     		nViewY = m_Bomb[bombNo].nY;
            	nStandX = m_fz.g_Screen.nWidthHalf;
                nStandY = m_fz.g_Screen.nHeightHalf;
   	     		nViewStyle = 3;
			}
       	}
	   	else if(nGameState == 11)	//懸浮運輸戰車
	   	{
            nViewX = nFrontViewX;
            nViewY = nFrontViewY;
            nStandX = m_fz.g_Screen.nWidthHalf;
            nStandY = m_fz.g_Screen.nHeightHalf;
            nViewStyle = 1;
        }
		if(MoveMap){		//for封包切換移動地圖
			int nMoveSpeed=10;
			// Single-digit codes scroll the view 10 per frame. The matching tens codes only shift
			// the stand point by 50 or 30 without scrolling.
			if( g_tMyTank.tControler.nMoveMap ==2 || g_tMyTank.tControler.nMoveMap ==20)
			{
				nStandX = m_fz.g_Screen.nWidthHalf;
				nStandY = m_fz.g_Screen.nHeightHalf+50;
				if(g_tMyTank.tControler.nMoveMap ==2)
				nMoveViewY -=nMoveSpeed;
			}
			else if(g_tMyTank.tControler.nMoveMap ==8 || g_tMyTank.tControler.nMoveMap ==80)
			{
				nStandX = m_fz.g_Screen.nWidthHalf;
				nStandY = m_fz.g_Screen.nHeightHalf-50;
				if(g_tMyTank.tControler.nMoveMap ==8)
				nMoveViewY +=nMoveSpeed;
			}
			else if(g_tMyTank.tControler.nMoveMap ==4|| g_tMyTank.tControler.nMoveMap ==40)
			{
				nStandX = m_fz.g_Screen.nWidthHalf+30;
				nStandY = m_fz.g_Screen.nHeightHalf;
				if(g_tMyTank.tControler.nMoveMap ==4)
				nMoveViewX -=nMoveSpeed;
			}
			else if(g_tMyTank.tControler.nMoveMap ==6 || g_tMyTank.tControler.nMoveMap ==60)
			{
				nStandX = m_fz.g_Screen.nWidthHalf-30;
				nStandY = m_fz.g_Screen.nHeightHalf;
				if(g_tMyTank.tControler.nMoveMap ==6)
				nMoveViewX +=nMoveSpeed;
			}
            nViewX = nMoveViewX;
            nViewY = nMoveViewY;
            nViewStyle = 4;
		}
        // The airplane forces style 2 even over map-move mode.
        if(tAirplane.bIsFlyPlane) //espPlaneOnline
        	nViewStyle = 2;

	    SetMapView(nViewX,nViewY,nStandX,nStandY,nViewStyle);
        // Kept so state 11 can hold the last frame's target.
        nFrontViewX = nViewX;
        nFrontViewY = nViewY;
        nViewPosX = nViewX;
        nViewPosY = nViewY;
	}
	
	
	void SetMapView(int TagX,int TagY,int StandX,int StandY,int nViewStyle)	//調整邊界不要穿幫
	{
	/********************************/
		int nTopViewLimit = (m_fz.g_Screen.nHeight - m_MapInfo.nHeight - 40) - 20 + m_MapInfo.iy;
	/********************************/
		int nType=nViewStyle;
		int nToX,nToY;
		nToX = MapX + TagX;
		nToY = MapY + TagY;
		// Each style steps MapX/MapY so the target's screen position (map offset plus target)
		// moves toward StandX/StandY. MapX always ends within [screen width - map width, 0], and
		// MapY within [nTopViewLimit, 240], except styles 1 and 3, which clamp only on some moves.
		if(nType==0)	//創造左右顛簸感覺的視野
		{
			if(nToX < StandX)
			{
				// Gaps of 5 or more close by half per call and smaller gaps snap. A gap of 40
				// moves 20, 10, 2, then snaps the last 3.
				if(StandX-nToX <5 )
					MapX += StandX - nToX;
				else
					MapX += (StandX - nToX)/2;
				if(MapX >= 0)
					MapX=0;
			}
			else if(nToX > StandX)
			{
				if(nToX-StandX < 5 )
					MapX -= nToX - StandX;
				else
					MapX -= (nToX - StandX)/2;
				if(MapX <= m_fz.g_Screen.nWidth-m_MapInfo.nWidth)
					MapX = m_fz.g_Screen.nWidth-m_MapInfo.nWidth ;
			}
			// Vertically this style leaves the target alone between one third and two thirds of
			// screen height. Outside that band it pulls the target exactly to the band edge.
			if(nToY < m_fz.g_Screen.nHeight/3)
				MapY += m_fz.g_Screen.nHeight/3 - nToY;
			else if(nToY > m_fz.g_Screen.nHeight/3*2)
				MapY -= nToY - m_fz.g_Screen.nHeight/3*2;
	
			if(MapY > 240)		//地圖y座標上限
				MapY = 240;
			else if(MapY < nTopViewLimit)
				MapY = nTopViewLimit;
	
			// Shaking starts at 15 and fires on even counts only. The strength is nEarthquake%6+2,
			// so it ranges from 2 to 7; for example, 16 gives 6. This method never changes the
			// count.
			if(nEarthquake>=15){
				if(nEarthquake%2==0)
	  			  pocessImpact(nEarthquake % 6 + 2);
			}
	
	    	}else if(nType==1)
		{
			// This style snaps X in one step with no easing.
			if(nToX < StandX)
			{
				MapX += StandX - nToX;
				if(MapX >= 0)
					MapX=0;
			}
			else if(nToX > StandX)
			{
				MapX -= nToX - StandX;
				if(MapX <= m_fz.g_Screen.nWidth-m_MapInfo.nWidth)
					MapX = m_fz.g_Screen.nWidth-m_MapInfo.nWidth ;
			}
			// Y is pinned to one third of screen height every frame. Only the bound in the
			// direction moved is applied.
			if(nToY < m_fz.g_Screen.nHeight/3)
			{
				MapY += m_fz.g_Screen.nHeight/3 - nToY;
				if(MapY > 240)		//地圖y座標上限
					MapY = 240;
			}
			else if(nToY > m_fz.g_Screen.nHeight/3)
			{
				MapY -= nToY - m_fz.g_Screen.nHeight/3;
				if(MapY < nTopViewLimit)
					MapY = nTopViewLimit;
			}
	
			// On even counts the count itself is passed as the strength.
			if(nImpactCount>0){
				if(nImpactCount%2==0)
	  			  pocessImpact(nImpactCount);
			}
		
		}else if(nType==2)
		{
			if(nToX < StandX)
			{
		        if(StandX-nToX < 3 )
		        	MapX += StandX - nToX;
		        else
					MapX += (StandX - nToX)/2;
				if(MapX >= 0)
					MapX=0;
			}
			else if(nToX > StandX)
			{
		        if(nToX-StandX < 3 )
					MapX -= nToX - StandX;
				else
		        	MapX -= (nToX - StandX)/2;
				if(MapX <= m_fz.g_Screen.nWidth-m_MapInfo.nWidth)
					MapX = m_fz.g_Screen.nWidth-m_MapInfo.nWidth ;
			}
			// Y snaps to half the screen height; only X is eased.
			if(nToY < m_fz.g_Screen.nHeight/2)
			{
				MapY += m_fz.g_Screen.nHeight/2 - nToY;
			}
			else if(nToY > m_fz.g_Screen.nHeight/2)
			{
				MapY -= nToY - m_fz.g_Screen.nHeight/2;
			}
			if(MapY > 240)		//地圖y座標上限
				MapY = 240;
			else if(MapY < nTopViewLimit)
				MapY = nTopViewLimit;
		}else if(nType==3)	//遠攻
		{
			if(nToX < StandX)
			{
		        if(StandX-nToX < 3 )
		        	MapX += StandX - nToX;
		        else
					MapX += (StandX - nToX)/2;
				if(MapX >= 0)
					MapX=0;
			}
			else if(nToX > StandX)
			{
		        if(nToX-StandX < 3 )
					MapX -= nToX - StandX;
				else
		        	MapX -= (nToX - StandX)/2;
				if(MapX <= m_fz.g_Screen.nWidth-m_MapInfo.nWidth)
					MapX = m_fz.g_Screen.nWidth-m_MapInfo.nWidth ;
			}
			if(nToY < m_fz.g_Screen.nHeight/2)
			{
		        if(m_fz.g_Screen.nHeight/2-nToY < 3 )
					MapY += m_fz.g_Screen.nHeight/2 - nToY;
		        else if(m_fz.g_Screen.nHeight/2-nToY>40)
					MapY += 40;
			}
			else if(nToY > m_fz.g_Screen.nHeight/2)
			{
				MapY -= nToY - m_fz.g_Screen.nHeight/2;
			}
			if(MapY > 240)		//地圖y座標上限
				MapY = 240;
			else if(MapY < nTopViewLimit)
				MapY = nTopViewLimit;
		}else if(nType==4)		//移動地圖模式
		{
			if(nToX < StandX)
			{
		        if(StandX-nToX < 3 )
		        	MapX += StandX - nToX;
		        else
					MapX += (StandX - nToX)/2;
				if(MapX >= 0)
					MapX=0;
			}
			else if(nToX > StandX)
			{
		        if(nToX-StandX < 3 )
					MapX -= nToX - StandX;
				else
		        	MapX -= (nToX - StandX)/2;
				if(MapX <= m_fz.g_Screen.nWidth-m_MapInfo.nWidth)
					MapX = m_fz.g_Screen.nWidth-m_MapInfo.nWidth ;
			}
			// Here Y is eased toward StandY like X, with the same half-step rule and a snap under
			// 3.
			if(nToY < StandY)
			{
		        if(StandY-nToY < 3 )
					MapY += StandY - nToY;
		        else
					MapY += (StandY - nToY)/2;
			}
			else if(nToY > StandY)
			{
		        if(nToY-StandY < 3 )
					MapY -= nToY - StandY;
		        else
		        	MapY -= (nToY - StandY)/2;
			}
			if(MapY > 240)		//地圖y座標上限
				MapY = 240;
			else if(MapY < nTopViewLimit)
				MapY = nTopViewLimit;
		}
	}
	/**
	 * Draws one frame of a battle into m_fz.frameBuffer: the loading screen while nGameState is 2 or
	 * less, otherwise the map, tanks, effects, UI and any open overlay, in back-to-front order.
	 */

    
    /**
     * Nothing is drawn when nKeyState[0] is outside 0..5 or when nGameState is 13 or 14.
     */
    public void UpdateGamePlay() {
        switch (nKeyState[0]) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                if (nGameState != 13 && nGameState != 14) {
                    if (nGameState <= 2) {
                        // The loading sprite is fetched on first use and then kept.
                        if (SprLoading == null) {
                            SprLoading = m_fz.m_sprite.GetSprite("spr/loading_01.spd", -1, 0);
                        }
                    	m_fz.m_graphics.SetColor(0, 0, 0);
                    	m_fz.m_graphics.DrawFillRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);
                        DrawLoading(nLoadingCount, nLoadingCC);
                    	m_fz.m_sprite.DrawSprite3(SprLoading, FortressZero.SPR_BASE_DX, m_fz.SPR_BASE_DY, m_fz.frameBuffer, 0, 0, false);
                        if (nGameState == 1) {
                        	m_fz.m_sprite.DrawSprite3(SprLoading, FortressZero.SPR_BASE_DX, m_fz.SPR_BASE_DY, m_fz.frameBuffer, 0, 1, true);
                        } else if (nGameState <= 2) {
                            // Frame 1 is shown while nLoadingCP is above 10, and frame 2 from 10
                            // down.
                            if (100 - nLoadingCP < 90) {
                            	m_fz.m_sprite.DrawSprite3(SprLoading, FortressZero.SPR_BASE_DX, m_fz.SPR_BASE_DY, m_fz.frameBuffer, 0, 1, true);
                            } else {
                            	m_fz.m_sprite.DrawSprite3(SprLoading, FortressZero.SPR_BASE_DX, m_fz.SPR_BASE_DY, m_fz.frameBuffer, 0, 2, true);
                            }
                        }
                    } else {
                        DrawMap(m_fz.frameBuffer, MapX, MapY);
                        int i;
                        // dead tanks first, so living ones are drawn on top
                        for (i = 0; i < nAllTotal; ++i) {
                            if (g_tAllTank[i].y < m_MapInfo.nHeight - 1 && g_tAllTank[i].state == 15) {
                                DrawTank(g_tAllTank[i], g_tAllTank[i].x, g_tAllTank[i].y);
                            }
                        }
                        for (i = 0; i < nAllTotal; ++i) {
                            // Tanks at or below the map's bottom edge are not drawn.
                            if (g_tAllTank[i].y < m_MapInfo.nHeight && g_tAllTank[i].state != 15) {
                                DrawTank(g_tAllTank[i], g_tAllTank[i].x, g_tAllTank[i].y);
                            }
                        }
                        
                        DrawMine();
                        DrawFire();
                        DrawCloud();
                        DrawItemBox();

                        // The shot is drawn after tanks and ground effects so it stays on top of
                        // them.
                        if (g_tPlayTank != null) {
                            DrawBomb(g_tPlayTank);
                        }
                        if (WeatherSnow > 0) {
                            DrawSnow(Wind);
                        }
                        // Meteor, earthquake and the two airplanes share one slot. Only the first
                        // active one is drawn, and only in state 6.
                        if (tMeteor.isMeteor && nGameState == 6 && tMeteor.nCnt > 1) {
                            // The meteor banner shows only while nCnt is between 2 and 19.
                            if (tMeteor.isMeteor && tMeteor.nCnt < 20) {
                            	m_fz.m_sprite.DrawSprite2(SPRMeteorIS, FortressZero.SPR_BASE_DX, 0, 0, m_fz.frameBuffer);
                            }
                        } else if (bIsEarthquake && nGameState == 6) {
                            if (nEarthquake < 15) {
                            	m_fz.m_sprite.DrawSprite2(SPREarthQuakeIS, FortressZero.SPR_BASE_DX, 0, 0, m_fz.frameBuffer);
                            }
                        } else if (tAirplane.bIsFlyPlane && nGameState == 6) {
                            DrawAirplane(tAirplane.nX, tAirplane.nY + MapY, 0);
                        } else if (tAirplaneTank.bIsFlyPlane && nGameState == 6) {
                            DrawAirplane(tAirplaneTank.nX + MapX, tAirplaneTank.nY + 40 + MapY, 1);
                            // Blinks the marker: it is drawn on 2 of every 4 frames.
                            if (m_fz.g_nAllFrame % 4 > 1) {
                            	m_fz.m_sprite.DrawImageByID2(386, m_fz.g_Screen.nWidthHalf, m_fz.g_Screen.nHeightHalf, 0, 22, m_fz.frameBuffer);
                            }
                        }
                        
                        if (m_fz.g_GameData.nStoryModeOpening == 0) {
                            DrawUIBox(g_tMyTank);
                        } else if (nGameState > 4) {
                            DrawUIBox(g_tMyTank);
                        } else {
                            m_fz.m_graphics.SetColor(255, 255, 255);
                            m_fz.m_graphics.DrawFillRect(0, m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(461), m_fz.g_Screen.nWidth, m_fz.m_sprite.GetImageHeightByID(461), m_fz.frameBuffer);
                            m_fz.m_sprite.DrawImageByID2(461, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(461) >> 1), m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(461), 0, 0, m_fz.frameBuffer);
                        }
                        
                        if (g_tMyTank.nITemViewLine == 1) {
                            m_fz.m_graphics.SetColor(0, 255, 0);
                            // The list ends at the first zero X or after 200 points, so a point
                            // with X equal to 0 cannot be stored.
                            for (i = 0; i < 200 && nItem_bombX[i] != 0; ++i) {
                            	m_fz.m_graphics.DrawFillRect(MapX + nItem_bombX[i], MapY + nItem_bombY[i], 3, 3, m_fz.frameBuffer);
                            }
                        }
                        DrawMiniMap();

                        // Shifts each screen row sideways by a sine of frame and row. The phase
                        // moves 50 degrees per frame. This only happens while the player's own
                        // tank is the one in play.
                        if (g_tMyTank.nItemBeatCount > 0 && g_tPlayTank.ID == g_tMyTank.ID) {
                            int sin;
                            for (int y = 0; y < m_fz.g_Screen.nHeight; ++y) {
                                sin = m_fz.m_util.Sin(((m_fz.g_nAllFrame * 50) + y) % 360);
                                m_fz.m_util.DrawShift(y, sin >> 3);
                            }
                        }
                        if (g_tMyTank.nItemReversCount > 0 && g_tPlayTank.ID == g_tMyTank.ID) {
                            m_fz.m_util.DrawRevers();
                        }
                        
                        // Only one of the direction keys 4, 5, 2 and 3 is highlighted per frame,
                        // in that priority. Each flag is cleared once drawn, so the highlight
                        // lasts one frame unless input sets it again.
                        if (nGameState > 4 || nGameState == 3) {
                            if (bTouchKey[4]) {
                            	m_fz.m_sprite.DrawImageByID2(2797, 0, m_fz.g_Screen.nHeight - 122 + 36, 0, 0, m_fz.frameBuffer);
                                bTouchKey[4] = false;
                            } else if (bTouchKey[5]) {
                            	m_fz.m_sprite.DrawImageByID2(2798, 63, m_fz.g_Screen.nHeight - 122 + 36, 0, 0, m_fz.frameBuffer);
                                bTouchKey[5] = false;
                            } else if (bTouchKey[2]) {
                            	m_fz.m_sprite.DrawImageByID2(2799, 35, m_fz.g_Screen.nHeight - 122, 0, 0, m_fz.frameBuffer);
                                bTouchKey[2] = false;
                            } else if (bTouchKey[3]) {
                            	m_fz.m_sprite.DrawImageByID2(2795, 35, m_fz.g_Screen.nHeight - 122 + 64, 0, 0, m_fz.frameBuffer);
                                bTouchKey[3] = false;
                            }

                            if (bTouchKey[1]) {
                            	m_fz.m_sprite.DrawImageByID2(2794, m_fz.g_Screen.nWidth - 66, m_fz.g_Screen.nHeight - 137, 0, 0, m_fz.frameBuffer);
                                bTouchKey[1] = false;
                            }
                            
                            // Unlike the others, this flag is not cleared here.
                            if (bTouchKey[0]) {
                            	m_fz.m_sprite.DrawImageByID2(2823, m_fz.g_Screen.nWidth - 70, m_fz.g_Screen.nHeight - 70, 0, 0, m_fz.frameBuffer);
                            }
                        }
                        
                        if (nGameState == 4) {
                            if (nIsScenario == 0 || nIsScenario == 2) {
                                DrawTitle(0);
                            } else {
                                m_fz.m_eventscreen.UpdateEventScreen();
                            }
                        } else if (nGameState == 12) {
                            DrawTitle(1);
                        }
                    
                        if (nKeyState[0] == 4) {
                        	m_fz.m_generalshop.UpdateGeneralShop(false);
                        }
                        
                        if (nPopUpKey_Game > 0) {
                            switch (nPopUpKey_Game) {
                                case 1:
                                	m_fz.m_graphics.DrawStringPopup(FortressZero.fRes.getString(R.string.jp_1310), 0, m_fz.frameBuffer);
                                    break;
                                case 2:
                                	m_fz.m_graphics.DrawStringPopup("네트워크 접속이 끊어졌습니다.\n 메인메뉴로 이동합니다.", 0, m_fz.frameBuffer);
                                    break;
                            }
                        }

                        // Config and help are drawn last so they cover the whole scene.
                        if (nKeyState[0] == 2) {
                        	m_fz.m_gameconfig.DrawMenuConfig();
                        } else if (nKeyState[0] == 3) {
                        	m_fz.m_help.UpdateHelp(false);
                        }
                    }
            }
        }
    }


    //DRAWING A BACKGROUND
    void DrawBackground(int stage) {
        // Parallax: the background scrolls at half the map speed on 240-wide screens and at a
        // quarter otherwise. Vertically it always scrolls at half speed, raised 120 px.
        if (m_fz.g_Screen.nWidth == 240) {
        	m_fz.m_sprite.DrawSprite(SprBackground, (MapX) >> 1, (MapY >> 1) - 120, m_fz.frameBuffer);
        } else {
        	m_fz.m_sprite.DrawSprite(SprBackground, (MapX) >> 2, (MapY >> 1) - 120, m_fz.frameBuffer);
        }
    }
    
    //DRAWING MAP
    void DrawMap(Bitmap frameBuffer, int dx, int dy) {
        int sx = 0;
        int sy = 0;
        int nWidth = m_MapInfo.nWidth;
        // Background and walls go first so the terrain bitmap covers their lower parts.
        DrawBackground(m_fz.g_nSelectMap);
        DrawAmpWall();
        DrawTornadoWall();
        // A negative offset becomes a source offset so the blit starts at the screen edge. For
        // example, MapX -300 copies from map column 300 to screen column 0.
        if (dx < 0) {
            sx = -dx;
            dx = 0;
        }
        if (dy < 0) {
            sy = -dy;
            dy = 0;
        }
        
        // Source and destination have equal width and height, so the terrain is copied unscaled.
        // The iy rows at the bottom of the map are left out.
        Rect src = new Rect(sx, sy, m_fz.g_Screen.nWidth + sx, m_MapInfo.nHeight + sy - m_MapInfo.iy - sy);
	    Rect dst = new Rect(dx, dy, m_fz.g_Screen.nWidth + dx, m_MapInfo.nHeight + dy - m_MapInfo.iy - sy);
	    if (m_MapInfo != null && m_MapInfo.mapBuffer != null) {
        	m_fz.m_canvas.drawBitmap(m_MapInfo.mapBuffer, src, dst, null);
	    }
	    // Blacks out the area left of the map's left edge when the map is scrolled right.
	    if (MapX > 0) {
        	m_fz.m_graphics.SetColor(0, 0, 0);
        	m_fz.m_graphics.DrawFillRect(0, 0, MapX, m_fz.g_Screen.nHeight, m_fz.frameBuffer);
	    }
    }
    
    // DRAWS MINI MAP ON THE TOP RIGHT CORNER
    void DrawMiniMap(){
        int minimap_w = m_MapInfo.nWidth;
        int minimap_h = m_MapInfo.nHeight;

        if (tAirplane.bIsFlyPlane == false) {
            int wscale = 16; // scale down
            int hscale = wscale; // use same value in order to preserve the ratio
            int hmargin = 240; // sky height above the map

            int win_w = m_fz.g_Screen.nWidth;
            int win_h = m_fz.g_Screen.nHeight - 60;
            int w = minimap_w / wscale;
            int h = (minimap_h+hmargin) / hscale;
            // position
            int dx = win_w - w;
            int dy = hmargin/hscale;
            
            // clip drawing to the minimap area
            m_fz.m_graphics.SetClip(dx, 0, win_w, h);

            if (tAmpWall.nIsWall == true) {
            	m_fz.m_sprite.DrawSprite(SprAmpWall, (tAmpWall.nX / wscale) + dx, h, wscale, m_fz.frameBuffer);
            }
            if (tTornadoWall.nIsWall == true) {
            	m_fz.m_sprite.DrawSprite(SprTornadoWall, (tTornadoWall.nX / wscale) + dx, h, wscale, m_fz.frameBuffer);
            }

            Rect src = new Rect(0, 0, minimap_w, minimap_h - m_MapInfo.iy);
            Rect dst = new Rect(dx, (m_MapInfo.iy / hscale) + dy, win_w, (m_MapInfo.iy / hscale) + h);
            if (m_MapInfo != null && m_MapInfo.mapBuffer != null) {
	        	m_fz.m_canvas.drawBitmap(m_MapInfo.mapBuffer, src, dst, null);
            }

            m_fz.m_graphics.SetColor(0x00,0x00,0x00);
            for (int i = 0; i < nAllTotal; ++i) {
                // Tanks with index up to nOurTotal are drawn green and the rest red.
                if (i < nOurTotal + 1) {
                	m_fz.m_graphics.SetColor(0, 255, 0);
                } else {
                	m_fz.m_graphics.SetColor(255, 0, 0);
                }
                if (g_tAllTank[i].y < m_MapInfo.nHeight && g_tAllTank[i].state != 15) {
                	m_fz.m_graphics.DrawFillRect((dx + g_tAllTank[i].x / wscale), 
                			(m_MapInfo.iy + g_tAllTank[i].y) / hscale + dy - 2, 3, 3, m_fz.frameBuffer);
                }
            }
            // w and h are reused here as the visible screen area at minimap scale. The bottom 60
            // px of the screen are left out.
            w = win_w / wscale;
            h = win_h / hscale;
            // MapX is negative when scrolled right, so negating it gives the view's left edge in
            // map pixels.
            nViewPosX = -MapX / wscale;
            nViewPosY = (hmargin + -MapY + m_MapInfo.iy) / hscale;
            
            // correction for borderline
            if (nViewPosX < 0) {
                nViewPosX = 0;
            } else if (nViewPosX > win_w - w) {
                nViewPosX = win_w - w;
            }
            if (nViewPosY < 0) {
                nViewPosY = 0;
            } else if (nViewPosY > hmargin/hscale + minimap_h - h) {
                nViewPosY = hmargin/hscale + minimap_h - h;
            }
            
            // DRAWS CURRENT WINDOW WITHIN MINIMAL MAP
            m_fz.m_graphics.DrawRect(dx + nViewPosX, nViewPosY, w, h, m_fz.frameBuffer);

            // reset resets cliping region
            m_fz.m_graphics.ResetClip();
        }
    }


    // DRAWING ITEM SPRITE IMG
    void DrawItemBox() {
        m_fz.m_graphics.SetColor(255, 0, 0);

        for (int i = 0; i < tItemBox.size(); ++i) {
            ITEMBOX _itembox = tItemBox.get(i);
            // DrawSprFrame returns the next animation row. It is stored back so the animation
            // advances each frame.
            _itembox.nRow = DrawSprFrame(SprItemBox, _itembox.nRow, true, _itembox.nX, _itembox.nY, 1);
        }

    }

    //DRAWING TORNADO WALL IMAGE
    void DrawTornadoWall() {
        if (tTornadoWall.nIsWall) {
        	m_fz.m_sprite.DrawSprite2(SprTornadoWall, tTornadoWall.nX + MapX, MapY + m_MapInfo.nHeight, 0, m_fz.frameBuffer);
        }
    }

    //DRAWING AMP WALL IMAGE
    void DrawAmpWall() {
        if (tAmpWall.nIsWall) {
        	m_fz.m_sprite.DrawSprite2(SprAmpWall, tAmpWall.nX + MapX, MapY + m_MapInfo.nHeight, 0, m_fz.frameBuffer);
        }
    }

    public void InitSnow() {
        for (int i = 0; i < 28; ++i) {
            // Must run before DrawSnow, which reads every entry.
            SnowInfo[i] = m_fz.m_util.new SNOWINFO();
        }
        for (int i = 0; i < 28; ++i) {
            // Flakes start up to 100 px off either side so wind drift can carry them onto the
            // screen.
            SnowInfo[i].x = m_fz.m_util.MakeRand(-100, m_fz.g_Screen.nWidth + 100);
            SnowInfo[i].y = 0;
            SnowInfo[i].nImageNum = m_fz.m_util.MakeRand(0, 2);
        }
    }

    void DrawSnow(int wind) {
        int idx = 0;
        for (int i = 0; i < 28; ++i) {
            idx = i % 3;
                // A flake that fell below the screen is respawned at the top before it is drawn.
                if (m_fz.g_Screen.nHeight  < SnowInfo[i].y) {
                    SnowInfo[i].x = m_fz.m_util.MakeRand(-100, m_fz.g_Screen.nWidth + 100);
                    SnowInfo[i].y = 0;
                    SnowInfo[i].nImageNum = m_fz.m_util.MakeRand(0, 2);
                }

                m_fz.m_graphics.SetColor(255, 255, 255);
                m_fz.m_sprite.DrawSprite2(SprSnow[SnowInfo[i].nImageNum], SnowInfo[i].x, SnowInfo[i].y, 0, m_fz.frameBuffer);

            // Inside the 50..150 band the wind is reversed, which makes flakes sway. For example,
            // wind 12 moves a flake 3 px against the wind there and 3 px with it elsewhere, plus
            // 0..3 px of jitter.
            if (SnowInfo[i].y > 50 && SnowInfo[i].y < 150) {
                SnowInfo[i].x += (m_fz.m_util.MakeRand(0, 50) & 3) - (wind >> 2);
            } else {
                SnowInfo[i].x += (m_fz.m_util.MakeRand(0, 50) & 3) + (wind >> 2);
            }
            // Flakes fall in three speed layers by index, 3, 6 or 9 px per frame plus 0..3 px.
            SnowInfo[i].y += 3 + idx * 3 + (m_fz.m_util.MakeRand(0, 10) & 3);
        }
    }

    //DRAWING CLOUD IMAGE
    void DrawCloud() {
        for (int i = 0; i < tCloud.size(); ++i) {
            POISON_CLOUD _cloud = tCloud.get(i);
            _cloud.nCloudRow = DrawSprFrame(SprCloud, _cloud.nCloudRow, true, _cloud.nX, _cloud.nY, 1);
        }
    }


    //DRAWING FIRE IMAGE
    void DrawFire() {
        m_fz.m_graphics.SetColor(255, 0, 0);
        for (int i = 0; i < tFire.size(); ++i) {
            FIRE _fire = tFire.get(i);
            for (int flame = 0; flame < _fire.nAmount; ++flame) {
                if (!_fire.bExtinct[flame]) {
                    _fire.nExplosionRow[flame] = DrawSprFrame(SprExFire, _fire.nExplosionRow[flame], true, _fire.nx[flame], _fire.ny[flame], 0);
                }
            }

        }
    }
    //DRAWING MINE IMAGE
    void DrawMine() {
        m_fz.m_graphics.SetColor(255, 0, 0);

        for (int i = 0; i < tMine.size(); ++i) {
            MINE _mine = tMine.get(i);
            if (!_mine.bIsExplosion) {
                _mine.nMineRow = DrawSprFrame(SprMine, _mine.nMineRow, true, _mine.nx, _mine.ny, 0);
            } else {
                // The explosion animation does not loop, unlike the mine itself.
                _mine.nExplosionRow = DrawSprFrame(SprExMine, _mine.nExplosionRow, false, _mine.nx, _mine.ny, 0);
            }
        }
    }


    //DRAWING LOADING IMAGE
    void DrawLoading(int progress, int progressMax) {
        int calcpro = 0;
        int ix = FortressZero.SPR_BASE_DX + 115;
        int iy = m_fz.SPR_BASE_DY * 2;
        if (progressMax > 0) {
            // For example, progress 50 of 100 gives calcpro 84, leaving 85 px of red. With
            // progressMax 0 no red is drawn.
            calcpro = (progress * 169) / progressMax;
        }
        m_fz.m_graphics.SetColor(100, 100, 100);
        m_fz.m_graphics.DrawFillRect(ix + 34, iy + 267, 173, 8, m_fz.frameBuffer);
        
        m_fz.m_graphics.SetColor(0, 0, 0);
        m_fz.m_graphics.DrawFillRect(ix + 35, iy + 268, 171, 6, m_fz.frameBuffer);
        
        m_fz.m_graphics.SetColor(255, 255, 255);
        m_fz.m_graphics.DrawFillRect(ix + 36, iy + 269, 169, 4, m_fz.frameBuffer);

        m_fz.m_graphics.SetColor(255, 0, 0);
        if (progressMax > 0) {
            m_fz.m_graphics.DrawFillRect(ix + 36, iy + 270, 169 - calcpro, 2, m_fz.frameBuffer);
        }
    }

    /**
     * nWeaponIconArr holds four icon IDs per tank. Weapon 0 uses entries 1 and 2, and any other
     * weapon uses 0 and 3. tankID * 4 + 3 must be inside the array.
     */
    void DrawWeaponIcon(int tankID, int weaponNum, int x, int y) {
        if (weaponNum == 0) {
        	m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[tankID * 4 + 1], x + 3, y, 0, 22, m_fz.frameBuffer);
        	m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[tankID * 4 + 2], x, y + 26, 0, 22, m_fz.frameBuffer);
        } else {
        	m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[tankID * 4], x + 3, y, 0, 22, m_fz.frameBuffer);
        	m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[tankID * 4 + 3], x, y + 26, 0, 22, m_fz.frameBuffer);
        }
    }
	
	/************************************** DrawAirplane() ************************************/
	/**
	 * 功能说明 : 画飞机
	 */
	void DrawAirplane(int nX, int nY, int nState)
	{
		// A coordinate of 0 on either axis means there is no airplane to draw. nState 0 selects
		// frame 0, and any other state selects frame 1.
		if (nX != 0 && nY != 0)
		{
			if (nState == 0) 
				m_fz.m_sprite.DrawSprite2(SprCopter, nX, nY, 0, m_fz.frameBuffer); 	
			else
				m_fz.m_sprite.DrawSprite2(SprCopter, nX, nY, 1, m_fz.frameBuffer);
		}
	}
	
	/************************************** DrawBomb() ************************************/
	/**
	 * 功能说明 : 画炸弹
	 * @param   tank-坦克类
	 */
	void DrawBomb(TANK tank)
	{
		BOMB tBomb[] = tank.tBomb;
		int nBombNum, i;
        boolean bPassDraw = false;
        int _set[] = new int[5];
        _set[0] = 603;
        _set[1] = 604;
        _set[2] = 605;
        _set[3] = 606;
        _set[4] = 607;
        

        // Item-driven shots fire a single bomb, so only slot 0 is scanned. Otherwise the count
        // comes from the weapon, and tBomb must hold at least that many entries.
        if (tank.nItemTornadoCreate > 0
               || tank.nItemAmpCreate > 0
               || tank.nItemCallTank > 0 
               || tank.nItemflyTank > 0)
        {
            nBombNum = 1;
        } 
        else
        {
            switch (tank.nItemBombChange)
            {
	            case 17:
	            case 18:
	            case 19:
	            case 21:
	            case 22:
	                nBombNum = 1;
	                break;
	
	            default:
	                nBombNum = tank.nBombAmount[tank.nWeapon];
	                break;
            }
        }

        for (i = 0; i < nBombNum; i++)
        {
            // A slot whose x and y are both 0 is unused.
            if (tBomb[i].nX == 0 && tBomb[i].nY == 0) 
                continue;

            // While bomb 0 still has a delay count, the satellite is drawn instead of the shell.
            // bPassDraw is never reset inside the loop, so once set it hides the shell sprite for
            // every later bomb in this call too.
            if ((tank.tTankInfo.byTankID == TANK_ION_ATTACKER && tank.nWeapon == 1) 
			    || (tank.nItemBombChange == 17)
			   )
			{
				// 离子炮飞翔时
				if (tBomb[0].nDelayCount > 0)
				{
					bPassDraw = true;
					int _sy = GetEarth(tBomb[0].nX, 1) - 10;
                    // The satellite drops 3 px per delay tick and stops at 60 px after tick 20.
                    // For example, delay 10 gives +30+50 and delay 25 gives +60+50. It is clipped
                    // at 10 px above the ground under bomb 0.
                    if (tBomb[0].nDelayCount < 20)
                    {
                    	m_fz.m_sprite.DrawSpriteLimitY(this.SprSatellite,
                    			tBomb[0].nX + MapX, 
                    			nSatelliteY + MapY + tBomb[0].nDelayCount * 3 + 50,
                    			_sy + MapY,
                    			m_fz.frameBuffer);
					}
                    else 
                    	m_fz.m_sprite.DrawSpriteLimitY(this.SprSatellite,
                    			tBomb[0].nX + MapX, 
                                nSatelliteY + MapY + 60 + 50,
                                _sy + MapY, 
                                m_fz.frameBuffer);
                }
            }
			
			if (tank.tBomb[i].flying)
            {
                // The laser trail links each smoke point with index n+1 to the one with index n+2,
                // giving up to five segments. An x of 0 marks a missing point, and that segment is
                // skipped.
                if (((tank.tTankInfo.byTankID == TANK_LASER_TANK) || (tank.tTankInfo.byTankID == TANK_SECWIND))
                    && (tank.nWeapon == 1))
                {
                    int index, t, from_x, from_y, to_x, to_y;
                    m_fz.m_graphics.SetAlpha(200);
                    m_fz.m_graphics.SetColor(168, 228, 240);
                    for (index = 0; index < 5; index++)
                    {
                    	to_x = 0;
                    	to_y = 0;
                    	from_x = 0;
                    	from_y = 0;

                        for (t = 0; t < 6; t++)
                        {
                            if (tBomb[i].tSmoke[t].index == (index + 1))
                            { 
                                from_x = tBomb[i].tSmoke[t].nX; 
                                from_y = tBomb[i].tSmoke[t].nY;
                            }
                        }

                        for (t = 0; t < 6; t++)
                        {
                            if (tBomb[i].tSmoke[t].index == (index + 2))
                            {
                                to_x = tBomb[i].tSmoke[t].nX;
                                to_y = tBomb[i].tSmoke[t].nY;
                            }
                        }

                        if (from_x != 0 && to_x != 0)
                        {
                            m_fz.m_graphics.DrawLineEffect(from_x + MapX, from_y + MapY, to_x + MapX, to_y + MapY, m_fz.frameBuffer);
                        }
                    }

                    m_fz.m_graphics.SetAlpha(255);
                }
                else
                {
                    // Smoke point index t+2 is drawn with image _set[t]. Index 2 gives 603 and
                    // index 6 gives 607. It is drawn only while nIsAmp is set and no meteor is
                    // active.
                    int t, index;
                    for (t = 0; t < 5; t++)
                    {
                        for (index = 0; index < 6; index++)
                        {
                            if (tBomb[i].tSmoke[index].index == (t + 2))
                            {
                                if ((tBomb[i].tSmoke[index].nIsTornado >= 0) && tBomb[i].tSmoke[index].nIsAmp && (tMeteor.isMeteor == false))
                                {
                                    m_fz.m_sprite.DrawImageByID2(_set[t],
                                    		tBomb[i].tSmoke[index].nX + MapX,
                                    		tBomb[i].tSmoke[index].nY + MapY,
                                    		0,
                                    		22,
                                    		m_fz.frameBuffer);
                                }
                            }
                        }
                    }
                }

                if (tBomb[i].flying == true)
                {
                    if (tBomb[i].nIsTornado >= 0)
                    {
                    	boolean bDraw = false;
                    	
                    	int nType = 0;
                    	
                    	// A missile tank's weapon 0 draws only bomb slot 3. Any other tank or
                    	// weapon, or any active item, draws every slot.
                    	if ((tank.tTankInfo.byTankID != TANK_MISSILE_TANK || i == 3 || tank.nWeapon != 0) 
                                || tank.nItemBombChange != 0 
                                || tank.nItemTornadoCreate > 0 
                                || tank.nItemAmpCreate > 0 
                                || tank.nItemCallTank > 0
                                || tank.nItemflyTank > 0)
                        {
                            bDraw = true;
                        }

                        if (bDraw)
                        {

                            // nType picks the sprite group: 0 uses frames 0-8 for weapon 0, and 9
                            // uses frames 9-17 for any other weapon.
                            if (tank.nWeapon == 0) 
                            	nType = 0;
                            else 
                            	nType = 9;

                            if (!bPassDraw && tank.tTankInfo.byTankID != TANK_MISSILE_TANK 
                                && tank.nItemBombChange == 0 
                                && tank.nItemBombEffect == 0 
                                && tank.nItemTornadoCreate == 0 
                                && tank.nItemAmpCreate == 0)
                            {
                                // A shell above the top of the screen is shown as image 2760 on
                                // the top edge, with its right side at the shell's x.
                                if ((tBomb[i].nY + MapY) < 0)
                                {
                                	m_fz.m_sprite.DrawImageByID(2760,
                                			tBomb[i].nX + MapX - m_fz.m_sprite.GetImageWidthByID(2760), 0,
                                			m_fz.frameBuffer);
                                }
                                else if (tank.nItemBombChange != 0)
                                {
                                	DrawIndexBomb(SprItemBomb,
                                			0,
                                			tBomb[i].nBombAngle - 1,
                                			tBomb[i].nX + MapX,
                                			tBomb[i].nY + MapY,
                                			m_fz.frameBuffer);
                                }
                                else if (tMeteor.isMeteor)
                                {
                                	// Meteor frames: angles 10-13 use SprMeteor[0..3] drawn with
                                	// flag 1, and lower angles from 6 use nBombAngle-6 with flag
                                	// 0.
                                	if (tBomb[i].nBombAngle < 14 && tBomb[i].nBombAngle > 9)
                                    {
                                		m_fz.m_sprite.DrawSprite2(SprMeteor[tBomb[i].nBombAngle - 10],
                                				tBomb[i].nX + MapX,
                                				tBomb[i].nY + MapY,
                                				1,
                                				m_fz.frameBuffer);
                                    }
                                    else if (tBomb[i].nBombAngle > 5)
                                    {
                                    	m_fz.m_sprite.DrawSprite2(SprMeteor[tBomb[i].nBombAngle - 6],
                                    			tBomb[i].nX + MapX,
                                    			tBomb[i].nY + MapY,
                                    			0,
                                    			m_fz.frameBuffer);
                                    }
                                }
                                else if ((tBomb[i].nBombAngle >= 0) || (tBomb[i].nBombAngle <= 16))
                                {
                                    // The Poseidon shell always uses frame index 0, whatever its
                                    // angle.
                                    if (tank.tTankInfo.byTankID == TANK_POSEIDON)
                                    {
                                    	DrawIndexBomb(this.SprBomb[tank.ID],
                                    			nType,
                                    			0,
                                    			tBomb[i].nX + MapX,
                                    			tBomb[i].nY + MapY,
                                    			m_fz.frameBuffer);
                                    }
                                    else
                                    {
                                    	DrawIndexBomb(this.SprBomb[tank.ID], 
                                    			nType, 
                                    			tBomb[i].nBombAngle - 1, 
                                    			tBomb[i].nX + MapX, 
                                    			tBomb[i].nY + MapY, 
                                    			m_fz.frameBuffer);
                                    }
                                }
                            }
                            else if (!bPassDraw)
                            {
                                if (tBomb[i].nBombAngle > 9 && !bPassDraw)
                                {
                                    if ((tBomb[i].nY + MapY) < 0)
                                    {
                                    	m_fz.m_sprite.DrawImageByID(2760,
                                    			tBomb[i].nX + MapX - m_fz.m_sprite.GetImageWidthByID(2760), 0,
                                    			m_fz.frameBuffer);
                                    }
                                    else if (tank.nItemBombChange == 0 
                                        && tank.nItemBombEffect == 0 
                                        && tank.nItemTornadoCreate == 0
                                        && tank.nItemAmpCreate == 0)
                                    {
                                    	if (tMeteor.isMeteor)
                                        {
                                    		if (tBomb[i].nBombAngle < 14)
                                            {
                                    			m_fz.m_sprite.DrawSprite2(SprMeteor[tBomb[i].nBombAngle - 10],
                                    					tBomb[i].nX + MapX,
                                    					tBomb[i].nY + MapY,
                                    					1,
                                    					m_fz.frameBuffer);
                                            }
                                        }
                                        else
                                        {
                                        	// Angles above 9 reuse the same nine frames mirrored
                                        	// (flag 1), counted backwards. For example, angle 10
                                        	// with nType 0 gives 9-1-1 = frame 7.
                                        	m_fz.m_sprite.DrawSprite2(SprBomb[tank.ID]
                                        			[nType + 9 - 1 - (tBomb[i].nBombAngle % 9)],
                                        			tBomb[i].nX + MapX,
                                        			tBomb[i].nY + MapY,
                                        			1,
                                        			m_fz.frameBuffer);
                                        }
                                    }
                                    else
                                    {
                                    	
                                    	m_fz.m_sprite.DrawSprite2(SprItemBomb[8 - (tBomb[i].nBombAngle % 9)],
                                    			tBomb[i].nX + MapX,
                                    			tBomb[i].nY + MapY,
   												1, 
   												m_fz.frameBuffer);
                                    }
                                }
                                else if (!bPassDraw)
                                {
                                    if ((tBomb[i].nY + MapY) < 0)
                                    {
                                    	m_fz.m_sprite.DrawImageByID(2760,
                                    			tBomb[i].nX + MapX - m_fz.m_sprite.GetImageWidthByID(2760), 0,
                                    			m_fz.frameBuffer);
                                    }
                                    else if (tank.nItemBombChange == 0 
                                        && tank.nItemBombEffect == 0 
                                        && tank.nItemTornadoCreate == 0 
                                        && tank.nItemAmpCreate == 0)
                                    {
                                    	if (tMeteor.isMeteor)
                                        {
                                    		if (tBomb[i].nBombAngle > 5)
                                            {
                                    			m_fz.m_sprite.DrawSprite2(SprMeteor[tBomb[i].nBombAngle - 6],
                                    					tBomb[i].nX + MapX,
                                    					tBomb[i].nY + MapY,
                                    					0,
                                    					m_fz.frameBuffer);
                                            }
                                        }
                                        else
                                        {
                                        	// Angles up to 9 map straight to frames: angle 1 with
                                        	// nType 0 gives frame 0, and angle 9 with nType 9
                                        	// gives frame 17.
                                        	m_fz.m_sprite.DrawSprite2(SprBomb[tank.ID][tBomb[i].nBombAngle + nType - 1],
                                            		tBomb[i].nX + MapX,
                                            		tBomb[i].nY + MapY,
                                            		0,
                                            		m_fz.frameBuffer);
                                        }
                                    }
                                    else
                                    {
                                    	m_fz.m_sprite.DrawSprite2(SprItemBomb[tBomb[i].nBombAngle - 1],
                                    			tBomb[i].nX + MapX,
                                    			tBomb[i].nY + MapY,
                                    			0,
                                    			m_fz.frameBuffer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else if (!tBomb[i].bShield)
            {
            	// A bomb that has landed and is not shielded plays the explosion. The returned
            	// frame is stored back so the animation advances each call.
            	tBomb[i].nExplosion = this.DrawSprFrame(SprExplosion, tBomb[i].nExplosion, false, tBomb[i].nX, tBomb[i].nY, 0);
            }
        }
    }
	
	/************************************** DrawIndexBomb() ************************************/
	/**
	 * 功能说明 : 按帧画炸弹
	 * @param   sprBomb-炸弹Sprite ,index-帧数
	 */
	void DrawIndexBomb(CSprite[] sprBomb, int nWeapon, int index, int nX, int nY, Bitmap buffer)
	{
		// The sprite array must hold at least nWeapon+3 entries, because three consecutive frames
		// are taken from nWeapon. Callers pass nBombAngle-1, so angles 1-16 map to index 0-15.
		CSprite[] sprDrawBomb = new CSprite[3];
		int nFram = 0;
		int rl = 0;
		sprDrawBomb[0] = sprBomb[nWeapon + 0];
		sprDrawBomb[1] = sprBomb[nWeapon + 1];
		sprDrawBomb[2] = sprBomb[nWeapon + 2];
		
		// Each index picks one of the three frames plus a draw flag rl. Any index outside 0-15
		// falls back to frame 0 with flag 0.
		switch(index)
		{
			case 0 : 
				nFram = 0;
				rl = 0;
				break;
			case 1 : 
				nFram = 1;
				rl = 0;
				break;
			case 2 : 
				nFram = 2;
				rl = 0;
				break;
			case 3 : 
				nFram = 1;
				rl = 6;
				break;
			case 4 : 
				nFram = 0;
				rl = 6;
				break;
			case 5 : 
				nFram = 1;
				rl = 7;
				break;
			case 6 : 
				nFram = 2;
				rl = 2;
				break;
			case 7 : 
				nFram = 1;
				rl = 2;
				break;
			case 8 : 
				nFram = 0;
				rl = 2;
				break;
			case 9 : 
				nFram = 1;
				rl = 3;
				break;
			case 10 : 
				nFram = 2;
				rl = 3;
				break;
			case 11 : 
				nFram = 1;
				rl = 5;
				break;
			case 12 : 
				nFram = 0;
				rl = 4;
				break;
			case 13 : 
				nFram = 1;
				rl = 4;
				break;
			case 14 : 
				nFram = 2;
				rl = 1;
				break;
			case 15 : 
				nFram = 1;
				rl = 1;
				break;
		}
		m_fz.m_sprite.DrawSprite2(sprDrawBomb[nFram], nX, nY, rl, m_fz.frameBuffer);
	}
	
	/************************************** DrawIndexArrow() ************************************/
	/**
	 * 功能说明 : 按帧画箭头
	 * @param   sprArrow-箭头Sprite ,index-帧数
	 */
	void DrawIndexArrow(CSprite sprArrow, int index, int nX, int nY, Bitmap buffer)
	{
		// The 72 directions are built from ten base frames by reusing them with a draw flag. Each
		// band runs either forward or backward; for example, index 12 gives frame 6 with flag 6.
		// Any index outside 0-71 draws frame 0 with flag 0.
		int nFram = 0;
		int rl = 0;
		if (index >= 0 && index <= 9)
		{
			nFram = index;
			rl = 0;
		}
		else if(index >= 10 && index <= 18)
		{
			nFram = 18 - index;
			rl = 6;
		}
		else if(index >= 19 && index <= 27)
		{
			nFram = index - 18;
			rl = 7;
		}
		else if(index >= 28 && index <= 36)
		{
			nFram = 36 - index;
			rl = 2;
		}
		else if(index >= 37 && index <= 45)
		{
			nFram = index - 36;
			rl = 3;
		}
		else if(index >= 46 && index <= 54)
		{
			nFram = 54 - index;
			rl = 5;
		}
		else if(index >= 55 && index <= 63)
		{
			nFram = index - 54;
			rl = 4;
		}
		else if(index >= 64 && index <= 71)
		{
			nFram = 71 - index;
			rl = 1;
		}
		// This writes the frame into the shared arrow sprite itself, so it stays set after the
		// call.
		sprArrow.nFrame = nFram;
		m_fz.m_sprite.DrawSprite2(sprArrow, nX, nY, rl, m_fz.frameBuffer);
	}
	
	/************************************** DrawAngle() ************************************/
	/**
	 * 功能说明 : 画角度
	 * @param   tankX-坦克X，tankY-坦克Y，dirX-X方向，dirY-Y方向
	 */
	void DrawAngle(int nTankx, int nTanky, int dirx, int diry)
	{
		int i;
	    int _x, _y;
	    
   		this.m_fz.m_graphics.SetColor(255, 0, 0);
        for (i = 6; i < 12; i++)
        {
            // (dir*i*4)>>10 is dir*i/256. With dirx 1024 the dots fall 24 px to 44 px from the
            // tank, in steps of 4.
            _x = (dirx * i * 4) >> 10;
            _y = (diry * i * 4) >> 10;
            m_fz.m_graphics.DrawFillRect(MapX + nTankx + _x, MapY + nTanky + _y, 2, 2, m_fz.frameBuffer);
        }
	}
	
	/************************************** DrawDamage() ************************************/
	/**
	 * 功能说明 : 画攻击力
	 */
	void DrawDamage()
	{
		int s, g, _region;
	    int _imageNum[] = new int[2];
	    _imageNum[0] = 2761;
	    _imageNum[1] = 2762;
	    
	    
   		this.m_fz.m_graphics.SetColor(255, 255, 255);
        // All 20 slots are read on every call, so each entry of tDamageStack must be non-null.
        for (int i = 0; i < 20; i++)
        {
            s = Math.abs(tDamageStack[i].nDamage);
            // g shifts shorter numbers right so they sit roughly centred. One digit adds 16 px,
            // two digits add 8, and three or more add nothing.
            if (s < 10)
            {
                g = 16;
            }
            else if (s < 100) 
            {
                g = 8;
            }
            else 
            {
            	g = 0;
            }
            
            // The sign picks the digit image (2761 when zero or above, 2762 below), while the
            // magnitude is what gets drawn. An entry of 0 means the slot is empty.
            if (tDamageStack[i].nDamage >= 0) 
            {
            	_region = 0;
            }
            else 
            {
            	_region = 1;
            }
            if (tDamageStack[i].nDamage != 0)
            {
            	m_fz.m_sprite.DrawNum(s, 
            			tDamageStack[i].nX + this.MapX - 24 + g, 
            			tDamageStack[i].nY + this.MapY - 40, 
            			17,
            			21, 
            			_imageNum[_region], false);
            }
        }
	}
	
	/************************************** DrawEatItemImage() ************************************/
	/**
	 * 功能说明 : 画吃到的道具箱的道具
	 */
	void DrawEatItemImage()
	{
		this.m_fz.m_graphics.SetColor(255, 255, 255);
        for (int i = 0; i < 10; i++)
        {
            // nDamage here holds the item number plus one, so 0 means an empty slot and nDamage-1
            // is the cell in g_tItemRect.
            if (tItemBoxStack[i].nDamage != 0)
            {
            	this.m_fz.m_graphics.DrawIndexImage((short)2643, 
            			this.m_fz.m_generalshop.g_tItemRect,
            			tItemBoxStack[i].nDamage - 1,
            			tItemBoxStack[i].nX + MapX - 9,
            			tItemBoxStack[i].nY + MapY - 40, 
            			m_fz.frameBuffer);
            }
        }
	}	
	
	 public class PET {
	 	public boolean nIsPet ;
	 	public int     nPetProperty;
	 	public int     nLookWay	;
	 	public int     nState    ;
	 	public int     nIsProperty;
	 	public int     x,y 	; //镜像位置
		public PET()
		{
			super();
		}
	 }
	
	/**
	 * index 0 draws the opening title for g_nGameMode 0..3, index 1 draws the clear or fail title
	 * at game end. Any other value draws nothing.
	 */
	void DrawTitle(int index)
	{
		int TITLE_1 = 110 ;
		int [] titleImageArr = {402 , 403 , 404 , 405 , 406 , 407 , 
								409 , 410 , 411 , 412 , 413 , 414 , 
								416 , 417 , 418 , 419 , 420 , 421 , 
								423 , 424 , 425 , 426 , 427 , 428 };
		int [] titleNameArr = {401 , 408 , 415 , 422 };			
		FortressZero.RECT numRect = m_fz.new RECT(56 , 66 , 13 , 15) ;
		FortressZero.RECT numRect2 = m_fz.new RECT(5 , 97 , 50 , 20) ;
		FortressZero.RECT freeStagRect = m_fz.new RECT(30 , 40 , 50, 20);
		int offsetX = 0;
		
		// storyModeAge indexes 0..3. storyModePlayStage is 1-based, so it covers stages 1..24.
		int titleName  = titleNameArr[m_fz.g_GameInfo.storyModeAge];
		int titleImage = titleImageArr[m_fz.g_GameInfo.storyModePlayStage-1];
		if( index == 0 )
		{	
				switch(m_fz.g_nGameMode )
				{
					case 0:
						if(m_fz.g_GameData.nStoryModeOpening==0){
							m_fz.m_sprite.DrawClipImageByID2(395,70+offsetX,72,90,20,0,0,m_fz.frameBuffer);
							m_fz.m_sprite.DrawClipImageByID2(391,165+offsetX,72,m_fz.m_sprite.GetImageWidthByID(391)-62,20,62,0,m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(400,m_fz.g_Screen.nWidthHalf-(m_fz.m_sprite.GetImageWidthByID(400)>>1),100, m_fz.frameBuffer);
						}
					    
					    else{
					    	m_fz.m_sprite.DrawNumRect(m_fz.g_GameInfo.storyModePlayStage, freeStagRect , 17 , 20 , 0 , 3 , 429);
					    	m_fz.m_sprite.DrawImageByID(399, 86+offsetX, 41, m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(titleImage , m_fz.g_Screen.nWidthHalf-(m_fz.m_sprite.GetImageWidthByID(titleImage)>>1), 71, m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(400,m_fz.g_Screen.nWidthHalf-(m_fz.m_sprite.GetImageWidthByID(400)>>1),104, m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(titleName , 193+offsetX, 114, m_fz.frameBuffer);
					    }
						break;
					case 1:	
							
							// These fields overwrite the constructor values before the rectangle
							// is used.
							numRect.x = 110+2*FortressZero.SPR_BASE_DX; numRect.y = 11; numRect.w = 34; numRect.h = 20;  
							m_fz.m_sprite.DrawNumRect(m_fz.g_GameData.nArcadeFreeStage, numRect , 17 , 20 , 0 , 18 , 429);
							m_fz.m_sprite.DrawImageByID(399, 149+2*FortressZero.SPR_BASE_DX, 12, m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(400, 92+2*FortressZero.SPR_BASE_DX, 38, m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(392, 115+2*FortressZero.SPR_BASE_DX, 48, m_fz.frameBuffer);	
							m_fz.m_sprite.DrawImageByID(394, 178+2*FortressZero.SPR_BASE_DX, 49, m_fz.frameBuffer);					
							break;
					case 2:	
						switch(m_fz.m_arcade.g_nAcColStage)
						{
						case 0:m_fz.m_sprite.DrawImageByID( 395, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(395)>>1), TITLE_1-100 , m_fz.frameBuffer);break;
						case 1:m_fz.m_sprite.DrawImageByID( 396, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(396)>>1), TITLE_1-100 , m_fz.frameBuffer);break;
						case 2:m_fz.m_sprite.DrawImageByID( 398, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(398)>>1), TITLE_1-100 , m_fz.frameBuffer);break;
						case 3:m_fz.m_sprite.DrawImageByID( 391, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(391)>>1), TITLE_1-100 , m_fz.frameBuffer);break;
						}
					
   					    m_fz.m_sprite.DrawImageByID(400, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(400)>>1), TITLE_1 +26-100, m_fz.frameBuffer);
   					    m_fz.m_sprite.DrawImageByID(385,FortressZero.SPR_BASE_DX+115, TITLE_1 +36-100, m_fz.frameBuffer);
   					    m_fz.m_sprite.DrawImageByID(394,FortressZero.SPR_BASE_DX+178, TITLE_1 +37-100, m_fz.frameBuffer);					
   						break;
					case 3:
						int nn = 391;
						numRect.x = 181; numRect.y = 15; numRect.w = 34; numRect.h = 20;
						// Stage 20 shows a fixed image instead of the stage number.
						if(m_fz.g_GameData.nArcadeChalStage == 20) {
							m_fz.m_sprite.DrawImageByID(390, m_fz.g_Screen.nWidthHalf-(m_fz.m_sprite.GetImageWidthByID(nn)>>1)+130, numRect.y, m_fz.frameBuffer);							
						}
						else {
							m_fz.m_sprite.DrawNumRect(m_fz.g_GameData.nArcadeChalStage , numRect , 17 , 20 , 0 , 17 , 429) ;
							m_fz.m_sprite.DrawImageByID(399, 215 , 15 , m_fz.frameBuffer) ;
						}
						m_fz.m_sprite.DrawImageByID(400, m_fz.g_Screen.nWidthHalf-(m_fz.m_sprite.GetImageWidthByID(400)>>1), 41, m_fz.frameBuffer);
						
						m_fz.m_sprite.DrawImageByID(384, 281, 51, m_fz.frameBuffer);	
						m_fz.m_sprite.DrawImageByID(394, 328, 52, m_fz.frameBuffer);					
					    break;
				}
		}
		else if((index == 1) ) // 게임이 끝났을 때 타이틀
		{
			if(m_fz.g_bIsGameClear){
				m_fz.m_sprite.DrawImageByID( 430,  m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(430)>>1), TITLE_1+2, m_fz.frameBuffer);
			}
			else
			m_fz.m_sprite.DrawImageByID( 393,  m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(393)>>1), TITLE_1+2, m_fz.frameBuffer);	
		}
	}	
	void DrawPet(PET pet)
	{
		m_fz.m_graphics.SetColor(255,0,0);
		if(pet.nIsPet)
		{
			// Facing left draws unflipped (0), any other lookWay flipped (1). The pet is drawn 15
			// px below its stored y.
			if(pet.nLookWay == -1)
			{
				if(pet.nState ==0)
					m_fz.m_sprite.DrawSprite2(SprPet[pet.nPetProperty -1] , pet.x +MapX, pet.y +MapY +15 , 0 , m_fz.frameBuffer);
				else{
					// nPetProperty is 1-based. The first six sprites are for state 0 and the next
					// six for any other state; for example, property 3 in a nonzero state uses
					// SprPet[8].
					m_fz.m_sprite.DrawSprite2(SprPet[pet.nPetProperty -1 + 6] , pet.x +MapX, pet.y +MapY +15 , 0 , m_fz.frameBuffer);
				}
			}
			else 
			{
				if(pet.nState ==0){
					m_fz.m_sprite.DrawSprite2(SprPet[pet.nPetProperty -1] , pet.x +MapX, pet.y +MapY +15 , 1 , m_fz.frameBuffer);
				}
				else{
					m_fz.m_sprite.DrawSprite2(SprPet[pet.nPetProperty -1 + 6], pet.x +MapX, pet.y +MapY +15, 1 , m_fz.frameBuffer);
				}
			}

		}
	}
	void DrawTankInfo(TANK tank)
	{
		
		int tankHeight = 0;
		// Raises the marker, name and HP bar 12 px for this tank type.
		if(tank.tTankInfo.byTankID == TANK_MISSILE_TANK)
			tankHeight = 12;
		
		if(tank.ID == g_tPlayTank.ID) // 현재 플레이어
		{
			m_fz.m_sprite.DrawSprite2(SprHere, tank.judgeX + MapX + 20 , tank.judgeY - 75 + MapY - tankHeight , 0 , m_fz.frameBuffer);
		}
		
		short tankName ;
		// Type 1 tanks always use name image 2741, whatever their byTankID.
		if(tank.nTankType == 1){
			tankName = 2741 ;
		}
		else{
			tankName = (short)nTankNameArr[tank.tTankInfo.byTankID];
		}
		//탱크 이름
		m_fz.m_sprite.DrawImageByID( tankName ,
				tank.judgeX + MapX - (m_fz.m_sprite.GetImageWidthByID(tankName)>>1), 
				tank.judgeY -tank.nHeight -12 - 15 + MapY - tankHeight, m_fz.frameBuffer);
		
		m_fz.m_sprite.DrawImageByID(2755, tank.judgeX+MapX -22,
				tank.judgeY -tank.nHeight -12 + MapY - tankHeight, m_fz.frameBuffer);
		
		//탱크 HP
		if(tank.ID  < nOurTotal + 1 )
		{
			m_fz.m_sprite.DrawClipImageByID(2757, tank.judgeX+MapX -20,
					tank.judgeY -tank.nHeight -12 + MapY + 2 - tankHeight, tank.nDrawHP, 
					m_fz.m_sprite.GetImageHeightByID(2757), 0, 0, m_fz.frameBuffer );
		}
		else
		{
			m_fz.m_sprite.DrawClipImageByID(2756, tank.judgeX+MapX -20,
					tank.judgeY -tank.nHeight -12 + MapY + 2 - tankHeight, tank.nDrawHP,
					m_fz.m_sprite.GetImageHeightByID(2756), 0, 0, m_fz.frameBuffer);
		}				
		
		//item4eatimage
		DrawEatItemImage();
		//damage
		DrawDamage();
		//pet
		DrawPet(tank.tPet);
	}
	
	void DrawTank(TANK tank, int Mapx, int Mapy)
	{
		int angleLook = 0;
		
		// A destroyed tank (state 15) loses its info overlay, but its body is still drawn.
		if(tank.state != 15)//dead
	    	DrawTankInfo(tank); //info
	    //tank
	    	if(tank.lookWay == -1)  { // left
	    			angleLook = -6;
	    			if(SprTank[tank.ID][tank.state] != null){
	    				m_fz.m_sprite.DrawSprite2(SprTank[tank.ID][tank.state], tank.x + MapX, tank.y + MapY, 0, m_fz.frameBuffer);
	    			}
	    		}
	    		else { // right
	    			angleLook = 6;
	    			// Facing right reuses the sprite of the mirror state and draws it flipped.
	    			// States 1, 2, 6 and 7 take the frame two slots up, 3, 4, 8 and 9 the frame
	    			// two slots down, and all others keep their own index.
	    			if( tank.state == 1 ||tank.state == 2||tank.state == 6 ||tank.state == 7)
	    				m_fz.m_sprite.DrawSprite2(SprTank[tank.ID][tank.state+2], tank.x + MapX, tank.y + MapY, 1, m_fz.frameBuffer);
	    			else if( tank.state == 3 ||tank.state == 4||tank.state == 8 ||tank.state == 9)
	    			{
	    				if(SprTank[tank.ID][tank.state] != null)
	    					m_fz.m_sprite.DrawSprite2(SprTank[tank.ID][tank.state-2], tank.x + MapX, tank.y + MapY, 1 , m_fz.frameBuffer);
	    			}
	    			else
	    			{
	    				if(SprTank[tank.ID][tank.state] != null)
	    					m_fz.m_sprite.DrawSprite2(SprTank[tank.ID][tank.state], tank.x+MapX, tank.y+MapY, 1, m_fz.frameBuffer);
	    			}
	    		}
		// 각도
	    	if(tank.ID == 0) 
	    		DrawAngle(tank.judgeX + angleLook,  tank.judgeY - tank.nHeightHalf - 6, tAnglePos.x, tAnglePos.y);// 각도 그려주기
		//////////// shield //////////////////////	
	    	if(tank.nShieldCount > 0){
	    		// The value returned becomes the next shield count, so the shield stops being
	    		// drawn once it reaches 0.
	    		tank.nShieldCount = DrawSprFrame(SprShield, tank.nShieldCount, false,
		    				tank.judgeX, tank.judgeY, 0);
	    	}		
	}	
	
	void DrawUIBox(TANK tank)
	{
			int x = 0 ;
			int [] tankHpArr = {2802,2813,2803,2812,2811,2809,2808,2807,2810,  2804,2806,2805,2814};
			
		    // Tiles image 2832 every 67 px until the screen width is covered, so the last tile may
		    // overhang the edge.
		    while(x <m_fz.g_Screen.nWidth)   {
		        m_fz.m_sprite.DrawImageByID(2832, x, m_fz.g_Screen.nHeight - 64, m_fz.frameBuffer);
		        x += (67);
		    }
		    
		    m_fz.m_sprite.DrawImageByID(2831, FortressZero.SPR_BASE_DX + 111, m_fz.g_Screen.nHeight - 87, m_fz.frameBuffer);

		    	m_fz.m_menu.DrawTouchPad();
		  ///tank info////////////////////////////////////
				m_fz.m_sprite.DrawImageByID(2815, 32, 0,  m_fz.frameBuffer);

				//TANK BLOOD	
				int drawHp = (g_tMyTank.nHP*131)/(g_tMyTank.tTankInfo.nHealthPoint);//131 is length of blood that can be filled///
				m_fz.m_sprite.DrawClipImageByID(2816, 31, 5,  drawHp, m_fz.m_sprite.GetImageHeightByID(2816), 0, 0, m_fz.frameBuffer);
				//real tank img & name
				m_fz.m_sprite.DrawImageByID(tankHpArr[ g_tMyTank.tTankInfo.byTankID], 0, 0, m_fz.frameBuffer);
				
				m_fz.m_sprite.DrawImageByID(2820, 52, 17, m_fz.frameBuffer);
				//tank mp
				int drawMp = (g_tMyTank.nSP*111)/(g_tMyTank.tTankInfo.byMovePoint*6);
				m_fz.m_sprite.DrawClipImageByID(2821, 52, 19,drawMp, m_fz.m_sprite.GetImageHeightByID(2821), 0, 0,  m_fz.frameBuffer);

				m_fz.m_sprite.DrawImageByID(2819, 30, 14, m_fz.frameBuffer);
			///////////////////////////////////////			
				
				//tank wind arrow
				if(WindCalc < 0){
					// Negative wind fills leftward: the clip width is -WindCalc and the start
					// moves left by the same amount from the image's right edge. For example,
					// WindCalc -10 with a 60 px image draws 10 px starting at base + 257.
					m_fz.m_sprite.DrawClipImageByID(2769,FortressZero.SPR_BASE_DX+207+m_fz.m_sprite.GetImageWidthByID(2769)+WindCalc ,
							m_fz.g_Screen.nHeight -71,
							-WindCalc , m_fz.m_sprite.GetImageHeightByID(2769), 0,
							0, m_fz.frameBuffer);				
				}
				else{
					m_fz.m_sprite.DrawClipImageByID(2770, FortressZero.SPR_BASE_DX + 278, m_fz.g_Screen.nHeight -71, WindCalc, m_fz.m_sprite.GetImageHeightByID(2770), 0,0, m_fz.frameBuffer);				
				}			

			//button
				m_fz.m_sprite.DrawImageByID(2771, (m_fz.g_Screen.nWidthHalf) - 9,  0, m_fz.frameBuffer);
				m_fz.m_sprite.DrawImageByID(2772, (m_fz.g_Screen.nWidthHalf) - 9,  m_fz.g_Screen.nHeight - 96, m_fz.frameBuffer);
				m_fz.m_sprite.DrawImageByID(2773, 0,  m_fz.g_Screen.nHeightHalf - 9 - 20, m_fz.frameBuffer);
				m_fz.m_sprite.DrawImageByID(2774, m_fz.g_Screen.nWidth - 13,  m_fz.g_Screen.nHeightHalf - 9 - 20, m_fz.frameBuffer);
												
		//fire chage
				m_fz.m_graphics.SetColor(100, 100, 100);
				// The grey bar marks nPowerRemain. The charge bar is drawn over it only while
				// nFire is nonzero.
				m_fz.m_graphics.DrawFillRect(FortressZero.SPR_BASE_DX + 242, m_fz.g_Screen.nHeight -18, g_tMyTank.nPowerRemain, m_fz.m_sprite.GetImageHeightByID(2768), m_fz.frameBuffer);

				if(g_tMyTank.tControler.nFire != 0)
					m_fz.m_sprite.DrawClipImageByID(2824, FortressZero.SPR_BASE_DX + 242, m_fz.g_Screen.nHeight -18, g_tMyTank.nPower,m_fz.m_sprite.GetImageHeightByID(2824), 0, 0, m_fz.frameBuffer);
				
				m_fz.m_sprite.DrawImageByID2(2833, FortressZero.SPR_BASE_DX + 242,  m_fz.g_Screen.nHeight -15, 0, 0, m_fz.frameBuffer);//findcharge power
////////////////////////////////		
		//weapon
					int dx = FortressZero.SPR_BASE_DX + 205, dy = 278;					
					int TOTAL_ENEMY =   g_tMyTank.tTankInfo.byTankID  ;
					if(g_tMyTank.nWeapon == 0)
					{
						// nWeaponIconArr holds four icons per tank ID. For example, byTankID 2
						// shows icons 9 and 10 for weapon 0, otherwise 11 and 8.
						m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[TOTAL_ENEMY*4+1],dx + 3, dy+0,	0, 22,	m_fz.frameBuffer);
						m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[TOTAL_ENEMY*4+2],dx - 1, dy + 27,	0, 22,	m_fz.frameBuffer);						
					}	
					else					
					{
						m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[TOTAL_ENEMY*4+3], dx + 3, dy +0,	0, 22,	m_fz.frameBuffer);
						m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[TOTAL_ENEMY*4+0],dx - 1, dy + 27, 0, 22, 	m_fz.frameBuffer);						
					}
				  // 각도
				    DrawIndexArrow(SprUIArrow,   nArrowAngle, 145 + FortressZero.SPR_BASE_DX + 12,  288, m_fz.frameBuffer);//arrow image background(gage)
				// turn count
					FortressZero.RECT turnRect = m_fz.new RECT(FortressZero.SPR_BASE_DX + 365 , 290 , 25 , 24) ;
					m_fz.m_sprite.DrawNumRect(nTurnCount , turnRect , 11 , 12 , 0 , 17 , 2830);
				// item
					int itemGap = 27 ,itemX = FortressZero.SPR_BASE_DX + 244, itemY = 268; //dist,itemSX,itemSY
					m_fz.m_graphics.SetColor(255,0,0);
					int i, IMAGE_W = 20,IMAGE_H = 20;
					int drawImageId ;				
					for(i = 0; i < 4; i ++) {
						// The bar shows four items starting at nListFirst. Only values 1..38 are
						// drawn, each at image index value - 1.
						if( tank.tHaveItem.nContents[g_tMyTank.tHaveItem.nListFirst+i] > 0 &&  tank.tHaveItem.nContents[g_tMyTank.tHaveItem.nListFirst+i] <= 38)
						{
							drawImageId =( tank.tHaveItem.nContents[g_tMyTank.tHaveItem.nListFirst+i] - 1); 
							if(drawImageId!=-1)
							if(nItemMode==0)
								
									m_fz.m_graphics.DrawIndexImage((short)2643,m_fz.m_generalshop.g_tItemRect,drawImageId,itemX + i*itemGap, itemY, m_fz.frameBuffer);
							else
							{
								m_fz.m_sprite.DrawClipImageByID(2681, itemX +i*itemGap, itemY,19,19,32,2,m_fz.frameBuffer);
							}
						}
					}//for(i ....)
					// The popup appears only when the selected slot holds an item. The selection
					// box is drawn either way.
					if(nKeyState[0] == 1)
					{	
						///item choiced image!! pop up!!!
						if(g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst] > 0){
							m_fz.m_graphics.DrawPopup(itemX -10, itemY - 30 -10 - 30, 112, 48, m_fz.frameBuffer);
							m_fz.m_graphics.SetColor( 255 , 255  , 255);
							m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, itemX, 	itemY -30-30,
								m_fz.m_generalshop.g_cGItemListName[g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst]-1], -1);
							m_fz.m_graphics.DrawTextScroll(m_fz.m_textScroll); // 스크롤 텍스트
						}
						
					// box/////////////////////////
						m_fz.m_graphics.SetColor(255,0,0);
						m_fz.m_graphics.DrawRect( itemX+nKeyState[1]*itemGap, itemY, IMAGE_W-2, IMAGE_H-2, m_fz.frameBuffer);
						// The second rectangle sits 1 px outside the first and is 2 px larger,
						// giving a double outline.
						m_fz.m_graphics.DrawRect( nKeyState[1]*itemGap + itemX -1, 	itemY -1, 20, 20, m_fz.frameBuffer);
					}
				// arcade mode
					if( m_fz.g_nGameMode == 3 )
					{
						FortressZero.RECT chalRect1 = m_fz.new RECT(75 , 37 , 20 , 15);
						FortressZero.RECT chalRect = m_fz.new RECT(45 , 37 , 20 , 15);
						int _count  = 0 ;
						// Opponents sit at g_tAllTank[1..nOpTotal], since slot 0 is the player's
						// own tank. State 15 counts as destroyed, so only the rest are counted.
						for( i = 0 ; i < nOpTotal ; i ++){
							if(g_tAllTank[i + 1].state != 15) // 살아 있는 탱크라면
								_count ++ ;
						}
						m_fz.m_sprite.DrawNumRect(m_fz.g_GameData.nArcadeChalStage, chalRect1, 9,12,0,0,388);
						m_fz.m_sprite.DrawClipImageByID2(388, chalRect.x + chalRect.w, chalRect1.y, 9, 12, 90, 0,m_fz.frameBuffer);								
						// Shows how many challenge tanks are still to come. For example, stage 10
						// with nChalTankAmount 3 and 2 alive gives 10 - (3 + 2) = 5.
						m_fz.m_sprite.DrawNumRect((m_fz.g_GameData.nArcadeChalStage - (nChalTankAmount+_count)), chalRect, 9,12,0,2,388);
						m_fz.m_sprite.DrawImageByID2(387, 1, 37, 0, 0,m_fz.frameBuffer);
		
					}
	}

	/**
	 * Draws a 1-bit mask centred on (x,y) into pMapTable and does nothing when the centre is off
	 * the map. The mask is radius*1.5 wide and radius tall; radius 10 gives 15x10 pixels.
	 */
	void DrawByteArc(short [] arcList, int radius, int x, int y, int color){
		
		int mapWidth = m_MapInfo.nWidth;
		
		if ( x < 0 || y < 0 ||
			 x >= m_MapInfo.nWidth ||
			 y >= m_MapInfo.nHeight)
			     return;
		int [] mapPoint = m_MapInfo.pMapTable;
		
		int arcWidth = radius + radius/2;
		int arcHeight = radius;
		// Shorts per mask row, rounded up from 8 pixels each; 15 pixels need (14/8)+1 = 2.
		int width = ((arcWidth-1) / 8) +1;
		int left = x - (arcWidth/2);
		int top = y - (arcHeight/2);
		
		int offset;
		short val;
		int bPass;
		
		for (int row =0; row <arcHeight; row++){
			for (int col =0; col < arcWidth; col++){
				
				offset = left + (col + (top + row)*mapWidth);
				
				if ( left + col >= 0 && left + col < m_MapInfo.nWidth &&
					   top + row >= 0 && top + row < m_MapInfo.nHeight) {
					
					// arcList는 한 줄을 8픽셀씩 비트로 담고 있다.
					val = arcList[row*width + col/8];
					// Bit (col % 8) of the row's short is the pixel at that column, so the low bit
					// is the leftmost of each group of 8.
					bPass = val & (1 << (col % 8));
					// Pixels already equal to m_nColorKey keep that value, and pixels outside the
					// map are skipped.
					if (bPass != 0 && mapPoint[offset] != m_nColorKey)
						mapPoint[offset] = color;
				}
			}
		}
		
 		// Copies the painted rectangle from pMapTable into mapBuffer with a row stride of nWidth.
 		// This runs only when the top-left corner lies inside the map.
 		offset = m_MapInfo.nWidth *top + left;
		
		if (left + arcWidth >= m_MapInfo.nWidth )
			arcWidth = (m_MapInfo.nWidth -1 - left);
		
		if (top + arcHeight >=m_MapInfo.nHeight )
			arcHeight = (m_MapInfo.nHeight-1- top);
		
		if (left >= 0 && left < m_MapInfo.nWidth
		  && top >= 0 && top < m_MapInfo.nHeight )
			m_MapInfo.mapBuffer.setPixels(
					                   m_MapInfo.pMapTable,
							  	       offset, m_MapInfo.nWidth,
								       left, top, 
								       arcWidth, arcHeight);
	}
	
	/**
	 * The AI uses at most one item a turn, and only when the roll in planeItemRand is below the
	 * tank's probability and nItemMode is 0. Below half HP it takes the first item coded 1-3, the
	 * healing items in ProcessItem. Otherwise it takes the first item coded above 3. The slot is
	 * cleared so the item is spent.
	 */
	void processAIItem(TANK cAITank){
		
		int arrayNum=0;
		
		arrayNum=net_value.planeItemRand;
		
		if(arrayNum<cAITank.nItemUseProbabillty&&nItemMode==0){
			
			if(cAITank.nHP<cAITank.tTankInfo.nHealthPoint/2){
				
				for ( int i = 0; i < 8; i++ ) {
				
					if ( cAITank.tHaveItem.nContents[i] != 0 &&
							cAITank.tHaveItem.nContents[i] <= 3 ) {
						
						tAI.nUseItem = cAITank.tHaveItem.nContents[i];
						
						cAITank.tHaveItem.nContents[i]=0;
						
						return;
					}
				}
			}

			else{

				for ( int i = 0; i < 8; i++ ) {

					if ( cAITank.tHaveItem.nContents[i] != 0 &&
							cAITank.tHaveItem.nContents[i] > 3 ) {
						
						tAI.nUseItem = cAITank.tHaveItem.nContents[i];
						
						cAITank.tHaveItem.nContents[i]=0;

						return;
					}
				    
					
				}
			}
		}
	}

	/**
	 * Returns 1 when both tanks are on the same side and 0 otherwise, and always 0 for an
	 * independent target. IDs 0..nOurTotal are one side; with nOurTotal 2 that is IDs 0, 1 and 2.
	 */
	int GetTankSide( TANK tSrcTank, TANK tDestTank )
	{
		if ( tDestTank.nIndependent == 1 )
			return 0;

		if ( tSrcTank.ID < nOurTotal + 1 ) {

			if ( tDestTank.ID < nOurTotal + 1 ) //같은 편
				return 1;
			else
				return 0;
		}
		else {

			if ( tDestTank.ID < nOurTotal + 1 )
				return 0;
			else
				return 1;
		}
	}	
	

	void ProcessAI2(TANK cAITank){
		
		cAITank.copy(g_tCloneTank);
		
		SearchAIBomb(g_tCloneTank, 20);
		
	}
	
	
	/**
	 * A state machine spread over calls. nFireIndex, nMoveIndex and nUrgent carry progress between
	 * frames, and tAI.bComplete marks that the plan is ready.
	 */
	void ProcessAI( TANK move_tank )

	{
		int nMoveConut = 0;
		int nMoveMax, nIndex;
		TANK tCloneTank=new TANK();
		int nTargetRet = 0;
		
		nMoveMax = move_tank.nAILevel; //레벨
		
		// In escape mode, and on turns 2-9, the tank keeps its facing and planning is skipped.
		if ( tAI.nUrgent == 2 ) { //탈출 무브

			tAI.nLookWay = move_tank.lookWay;
			tAI.bComplete = 1;
		}
		else if ( nTurnCount > 1 && nTurnCount < 10 ) {

			tAI.nLookWay = move_tank.lookWay;
			tAI.bComplete = 1;
		}
		else {
			
			if ( tAI.nFireIndex == 0 ) {
				
				if ( move_tank.nIndependent != 0 ) { //독립 즉 무소속이라면
					
					for ( nIndex = 0; nIndex < nAllTotal; nIndex++ ) {
						
						// Scans from the last tank backward and faces the first live tank that is
						// not itself. Tanks in state 15 are skipped.
						if ( g_tAllTank[nAllTotal-nIndex-1].state != 15 &&
								g_tAllTank[nAllTotal-nIndex-1].ID != move_tank.ID ) {
							
							if ( g_tAllTank[nAllTotal-nIndex-1].x > move_tank.x )
								move_tank.lookWay = 1;//오른쪽을 마주보고
							else
								move_tank.lookWay = -1; //왼쪽을 마주보는 구나
							break;
						}
					}
				}
				else if ( move_tank.ID < nOurTotal + 1 ) { //아군이냐
					
					// There is no break here, so the facing is set by the last live opponent in
					// the scan.
					for ( nIndex = 0; nIndex < nOpTotal; nIndex++ ) {
						
						if ( g_tAllTank[nOurTotal + nIndex + 1].state != 15 ) {
							
							if ( g_tAllTank[nOurTotal + nIndex + 1].x > move_tank.x )
								move_tank.lookWay = 1;//오른쪽을 마주보고
							else
								move_tank.lookWay = -1; //왼쪽을 마주보는 구나
						}
					}
				}
				else { //적이면
					
					for ( nIndex = 0; nIndex < nOurTotal + 1; nIndex++ ) {
						
						if ( g_tAllTank[nIndex].state != 15 ) {
							
							if ( g_tAllTank[nIndex].x > move_tank.x )
								move_tank.lookWay = 1;//오른쪽을 마주보고
							else
								move_tank.lookWay = -1; //왼쪽을 마주보는 구나
						}
					}
				}
				
				move_tank.copy(g_tCloneTank);
				g_tCloneTank.bIsClone = true;

				POSITION itemPos = SearchItem(g_tPlayTank, false);
				
				if (itemPos.x != 0){
					
					int nTarLookWay;
					
					if (itemPos.x > move_tank.judgeX)
						nTarLookWay = 1;
					else
						nTarLookWay = -1;
					
					move_tank.copy(g_tCloneTank);
					g_tCloneTank.bIsClone = true;

					// Walks the clone up to 20 steps toward the item. It stops when the clone
					// cannot move or comes within 20 px of a map edge.
					for ( nMoveConut = 0; nMoveConut < 20; nMoveConut++ ) { //20번까지 이동하면서 아이템을 찾는다

						int nMoveX = g_tCloneTank.x;

						CTankMove(g_tCloneTank, nTarLookWay, 4);

						CTankMove(g_tCloneTank, nTarLookWay, 0);

						if ( nMoveX == g_tCloneTank.x ||
							g_tCloneTank.x < 20 ||
							g_tCloneTank.x > m_MapInfo.nWidth  - 20)
							break;
						
						itemPos = SearchItem(g_tCloneTank, false);
						
						if( itemPos.nTankState == 1){
						//이런, 이동 시키다가 아이템을 발견했다네.
							break;
						}
					}
					
					if( itemPos.nTankState == 1){
						
						tAI.nLookMove = nTarLookWay;
						// The loop broke before its own increment, so one is added to count the
						// step taken.
						tAI.nMoveRange = nMoveConut + 1;
						tCloneTank= g_tCloneTank; //이쪽이 우선이다!!
					}
				}
				
				tAI.bIsSearchItem = 1;
				//여기서 일단보이는 아이템을 구한다.
				
				if ( tAI.nMoveRange != 0 )
					g_tCloneTank = tCloneTank;
				else
					move_tank.copy(g_tCloneTank);
				
				g_tCloneTank.bIsClone = true;
				
				// Index 0 tries moving left and 1 tries right, and both go straight to 2. Indexes
				// 2 and 3 keep the facing and ignore collisions, and 4 raises nUrgent and restarts
				// next call.
				if ( tAI.nMoveIndex == 0 ) {
					
					g_tCloneTank.lookWay = -1;
					tAI.nMoveIndex = 2;
				}
				else if ( tAI.nMoveIndex == 1 ) {
					
					g_tCloneTank.lookWay = 1;
					tAI.nMoveIndex = 2;
				}
				else if ( tAI.nMoveIndex == 2 ) {
					
					g_tCloneTank.lookWay = move_tank.lookWay;
					tAI.nMoveIndex ++;
					tCollisionInfo.nIgnore = 1; //충돌은 무시해~
				}
				else if ( tAI.nMoveIndex == 3 ) {
					
					g_tCloneTank.lookWay = move_tank.lookWay;
					tAI.nMoveIndex ++;
					tCollisionInfo.nIgnore = 1;
				}
				else if ( tAI.nMoveIndex == 4 ) {
					
					tAI.nUrgent ++;
					tAI.nMoveIndex = 0;
					
					// 긴급상황이 되면 다시 AI를 탄다..
					return;
				}

				
				if ( tAI.nMoveIndex < 3 ) {

				for ( nMoveConut = 0; nMoveConut < 30; nMoveConut++ ) {
					
					int nMoveX = g_tCloneTank.x;
					
					g_tCloneTank.moveRange = 4;
					g_tCloneTank.tControler.nMove = (byte) g_tCloneTank.lookWay;
					
					MoveTank(g_tCloneTank);

					if ( nMoveX == g_tCloneTank.x ||
						g_tCloneTank.x < 20 ||
						g_tCloneTank.x > m_MapInfo.nWidth
						                - 20)
						break;
					
					// After more than 4 steps the walk may stop on a standing state; states 1 and
					// 3 also count when urgent.
					if ( nMoveConut > 4 &&
							( g_tCloneTank.state == 0 ||
							g_tCloneTank.state == 5 ||
							( tAI.nUrgent != 0 && (g_tCloneTank.state == 1 || g_tCloneTank.state == 3) ) ) ) {
						// Added because break skips the loop increment, so stopping in pass 5
						// records 6 steps.
						nMoveConut++;
						break;
					}
				}

				}
				if ( g_tCloneTank.state != 15 &&
						g_tCloneTank.state != 11 &&
						( nMoveConut != 0 || tAI.nMoveIndex >= 3 ) &&
						( g_tCloneTank.state == 0 ||
						g_tCloneTank.state == 5 ||
						g_tCloneTank.state == 0 ||
						g_tCloneTank.state == 5 ||
						tAI.nUrgent != 0 ) ) {
					
					// The first accepted move goes to nLookMove/nMoveRange. If an item move
					// already holds those, it goes to the second pair.
					if ( tAI.nMoveRange == 0 ) {
						
						tAI.nLookMove = g_tCloneTank.lookWay;
						tAI.nMoveRange = nMoveConut;
					}
					else {
						
						tAI.nLookMove2 = g_tCloneTank.lookWay;
						tAI.nMoveRange2 = nMoveConut;
					}
					
					tAI.nFireIndex ++;
				}
			}
		
			if ( tAI.nFireIndex > 0 ) {

				// Fire planning tries the current facing, then the reverse, and both end at index
				// 3. When SearchTarget returns 0 at index 3 the whole plan resets.
				if ( tAI.nFireIndex == 1 ) { //공격예상 데미지 생각하는 부분이야

					g_tCloneTank.lookWay = move_tank.lookWay;
					tAI.nFireIndex = 3;
					
				}
				else if ( tAI.nFireIndex == 2 ) { //공격 반대편 데미지 생각하는 부분이야

					g_tCloneTank.lookWay *= -1;
					tAI.nFireIndex = 3;
				}
				
				nTargetRet = SearchTarget(g_tCloneTank) ;
				if ( 2 == nTargetRet ) {
					//적을 향해 낸거야
					move_tank.nPower = g_tCloneTank.nPower;
					move_tank.nAngle = g_tCloneTank.nAngle;
					tAI.nLookWay = g_tCloneTank.lookWay;
					tAI.bComplete = 1;
				}
				else if ( 0 == nTargetRet ) {
					// 왼쪽 오른쪽 모두 공격 불가로 판단 됨.
					if ( tAI.nFireIndex == 3 ) {

						tAI.nLookMove = 0;
						tAI.nLookMove2 = 0;
						tAI.nMoveRange = 0;
						tAI.nMoveRange2 = 0;
						tAI.nFireIndex = 0;
					}
					else
						tAI.nFireIndex ++;
				}
			}
			
			if ( net_value.AI_weapon < 7 )
				tAI.nWeaponIndex = 0;
			else
				tAI.nWeaponIndex = 1;
			
		}
	}	

	/**
	 * Shifts the map view by step*2 in a four-way cycle. Step 4 gives MapX += 8, MapY -= 8, and
	 * odd steps do not move it.
	 */
	void pocessImpact(int nImpactStep){
		
		if (nImpactStep%8==0){
			MapX -= nImpactStep*2;
			MapY -= nImpactStep*2;
		}
		else if (nImpactStep%8==2){
			MapX += nImpactStep*2;
			MapY += nImpactStep*2;
		}
		else if (nImpactStep%8==4){
			MapX += nImpactStep*2;
			MapY -= nImpactStep*2;
		}
		else if (nImpactStep%8==6){
			MapX -= nImpactStep*2;
			MapY += nImpactStep*2;
		}
		else if (nImpactStep%8==8){
			MapX -= nImpactStep*2;
			MapY -= nImpactStep*2;
		}		

	}
	
	
	void ProcessItem( TANK cTankObj, int nIndex )
	{
		//아이템 번호는 1-28까지
		switch( g_tPlayTank.nItemUse[nIndex] ) {
			
		// Healing is passed as negative damage. The number shown drops the part above max HP: with
		// max 100, HP 90 and a 20 heal, nHP is 10 and 10 is shown.
		case 1:
		{
			int nHP = cTankObj.tTankInfo.nHealthPoint * 2 / 10 + cTankObj.nHP - cTankObj.tTankInfo.nHealthPoint;
			if( nHP > 0 ) // 데미지보다 회복량이 클경우
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 2 / 10) + nHP, cTankObj.judgeX, cTankObj.judgeY );
			else
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 2 / 10), cTankObj.judgeX, cTankObj.judgeY );
			SetDamage( cTankObj, -(cTankObj.tTankInfo.nHealthPoint * 2 / 10) );
			
			g_tPlayTank.nItemUse[nIndex] = 0;
			
			// In modes 4 and 5 the delay applies only on the local player's own turn; in other
			// modes it always applies.
			if ( m_fz.g_nGameMode == 4 ||
					m_fz.g_nGameMode == 5) {

				if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
					nTurnDelayCount = 20;
			}
			else
				nTurnDelayCount = 20;
		}
		break;
		
		case 2:
		{
			int nHP = cTankObj.tTankInfo.nHealthPoint * 3 / 10 + cTankObj.nHP - cTankObj.tTankInfo.nHealthPoint;
			if( nHP > 0 ) // 데미지보다 회복량이 클경우
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 3 / 10) + nHP, cTankObj.judgeX, cTankObj.judgeY );
			else
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 3 / 10), cTankObj.judgeX, cTankObj.judgeY );
			SetDamage( cTankObj, -(cTankObj.tTankInfo.nHealthPoint * 3 / 10) );
			
			g_tPlayTank.nItemUse[nIndex] = 0;	
			
			if ( m_fz.g_nGameMode == 4 ||				
					m_fz.g_nGameMode == 5) {

				if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
					nTurnDelayCount = 20;
			}
			else
				nTurnDelayCount = 20;
				
				
		}
		break;
		
		case 3:
		{
			int nHP = cTankObj.tTankInfo.nHealthPoint * 5 / 10 + cTankObj.nHP - cTankObj.tTankInfo.nHealthPoint;
			if( nHP > 0 ) // 데미지보다 회복량이 클경우
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 5 / 10) + nHP, cTankObj.judgeX, cTankObj.judgeY );
			else
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 5 / 10), cTankObj.judgeX, cTankObj.judgeY );
			SetDamage( cTankObj, -(cTankObj.tTankInfo.nHealthPoint * 5 / 10) );
			
			g_tPlayTank.nItemUse[nIndex] = 0;		
		}
		break;
		
		case 5:
			// Clears the old preview first, then plots the path starting 6 px ahead of the barrel
			// and 6 px above the tank's top.
			if ( SearchBombPos(cTankObj) ) {
				
				Arrays.fill(nItem_bombX, (short) 0);
				Arrays.fill(nItem_bombY, (short) 0);
				
				int nBombX = g_tPlayTank.lookWay * 6 + g_tPlayTank.judgeX;
				int nBombY = g_tPlayTank.judgeY - g_tPlayTank.nHeightHalf - 6;
				
				BombPos(nBombX, nBombY, cTankObj.nPower, cTankObj.nTankAngle + cTankObj.nAngle,
						g_tPlayTank.lookWay, nItem_bombX, nItem_bombY);
				
				cTankObj.nITemViewLine = 1;
				cTankObj.nAngle = cTankObj.nAngle;
				// Scales power to 0..111 against the tank maximum; power 50 of 100 gives 55.
				cTankObj.nITemViewPow = cTankObj.nPower * 111 / cTankObj.tTankInfo.byPower_MAX;
			}
			else
				cTankObj.nITemViewLine = -1;
			
			g_tPlayTank.nPower = 0;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
		
		case 6:
			cTankObj.nShield ++;
			g_tPlayTank.nItemUse[nIndex] = 0;
			
			if ( m_fz.g_nGameMode == 4 ||
					m_fz.g_nGameMode == 5)
				{

				if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
					nTurnDelayCount = 20;
			}
			else
				nTurnDelayCount = 20;

			break;
			
		case 7:
			cTankObj.byIsPoison = 0;
			cTankObj.moveLock = 0;
			cTankObj.angleLock = 0;
			cTankObj.powLock = 0;
			cTankObj.powLockAs = 0;
			
			g_tPlayTank.nItemUse[nIndex] = 0;
			
			if ( m_fz.g_nGameMode == 4 ||
					m_fz.g_nGameMode == 5) {

				if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
					nTurnDelayCount = 20;
			}
			else
				nTurnDelayCount = 20;
			break;
			
		case 8:
			cTankObj.nItemBombEffect = 8;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 9:
			cTankObj.nItemBombEffect = 9;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 10:
			cTankObj.nItemBombEffect = 10;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 11:
			cTankObj.nItemBombEffect = 11;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 12:
			cTankObj.nItemBombEffect = 12;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 13:
			cTankObj.nRepeatFire += 2;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 14:
			cTankObj.nRepeatFire += 2;
			cTankObj.nPowerUP = 50;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 15:
			cTankObj.nDrainHP = 1;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 16:
			cTankObj.nPowerUP = 80;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
			case 17:
				cTankObj.nItemBombChange = g_tPlayTank.nItemUse[nIndex];
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
			
			case 18:
				cTankObj.nItemBombChange = g_tPlayTank.nItemUse[nIndex];
				cTankObj.nItemflyTank = 1;
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
			case 19:
				cTankObj.nItemBombChange=	g_tPlayTank.nItemUse[nIndex];
				cTankObj.nItemCallTank=	1;
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
			
			case 20:
				cTankObj.nItemMove=	1;
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
			case 21:
				cTankObj.nItemBombChange=	g_tPlayTank.nItemUse[nIndex];
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;	
			
			
			case 22:
				cTankObj.nItemBombChange=	g_tPlayTank.nItemUse[nIndex];
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;	
				
			
	
		
		case 23:
			cTankObj.nItemAmpCreate= 1; // 증폭기를 설치한다.
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;

		
		case 24:
			WeatherSnow = 4;
			

			if ( m_fz.g_nGameMode == 4 ||
					m_fz.g_nGameMode == 5) {

				if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
					nTurnDelayCount = 20;
			}
			else
				nTurnDelayCount = 20;
				
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 25:
			// Moves Wind one step per call toward -WindItem. The slot is cleared only when Wind
			// gets there, so this case repeats over several calls. WindRange must be nonzero.
			if ( -WindItem > Wind ) {

				Wind ++;
				// Rescales to 38; Wind 5 with WindRange 10 gives 19.
				WindCalc = (Wind * 38) / WindRange;
			}
			else if ( -WindItem < Wind ) {

				Wind --;
				WindCalc = (Wind * 38) / WindRange;
			}
			else if ( -WindItem == Wind ) {

				WindWay *= -1;
				g_tPlayTank.nItemUse[nIndex] = 0;
				
				if ( m_fz.g_nGameMode == 4 ||
						m_fz.g_nGameMode == 5) {

					if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
						nTurnDelayCount = 20;
				}
				else
					nTurnDelayCount = 20;
			}
			

			
			break;

			
		case 26:
			// Steps Wind toward zero each call and spends the item once Wind reaches zero.
			if ( Wind != 0 ) {
				if ( Wind > 0 ) {

					Wind --;
					WindCalc = (Wind * 38) / WindRange;
				}
				else {

					Wind ++;
					WindCalc = (Wind * 38) / WindRange;
				}
			}

			if ( Wind == 0 ) {

				WindWay *= -1;
				g_tPlayTank.nItemUse[nIndex] = 0;
				if ( m_fz.g_nGameMode == 4 ||
						m_fz.g_nGameMode == 5) {

					if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
						nTurnDelayCount = 20;
				}
				else
					nTurnDelayCount = 20;
			}
			break;

		
		case 27:
			cTankObj.nItemTornadoCreate = 1;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 28:
			cTankObj.nItemTornadoPass = 1;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
		}
	}


	/**
	 * Eases the pet toward a resting spot behind the tank: judgeX-48 when lookWay is 1, judgeX+47
	 * otherwise, and 70 px above judgeY. nState 1 means it has arrived.
	 */
	void ProcessPet( TANK cTankObj )
	{
		PET cPet = cTankObj.tPet;
		
		// 기준 위치
		int nStaX = ( cTankObj.judgeX - 35 ) - 3 - 10;
		int nStaX2 = cTankObj.judgeX + 35 + 2 + 10;

		int nStaY = ( cTankObj.judgeY - 60 ) - 10;
		
		if ( cPet.nIsPet ) {
			
			if ( cTankObj.lookWay == 1 ) {
				
				if ( cPet.x != nStaX ) {
					
					cPet.nState = 0;
					if ( cPet.x > nStaX ) {
						
						cPet.nLookWay = -1;
						// Halves the gap while it is over 2, then snaps; a 40 px gap closes as 20,
						// 10, 5, 3, 2.
						if ( Math.abs(cPet.x - nStaX ) > 2 )
							cPet.x -= Math.abs(cPet.x - nStaX ) >> 1;
						else
							cPet.x -= Math.abs(cPet.x - nStaX );
					}
					else {
						
						cPet.nLookWay = 1;
						if ( Math.abs(cPet.x - nStaX ) > 2 )
							cPet.x += Math.abs(cPet.x - nStaX ) >> 1;
						else
							cPet.x += Math.abs(cPet.x - nStaX );
						
					}
				}
				else {
					
					if ( cPet.x == nStaX ) {
						cPet.nLookWay = 1;
						cPet.nState = 1;
					}
					else
						cPet.nState = 0;
				}
				
			}
			else {
				
				if ( cPet.x != nStaX2 ) {
					
					cPet.nState = 0;
					if ( cPet.x > nStaX2 ) {
						
						cPet.nLookWay = -1;
						if ( Math.abs(cPet.x - nStaX2 ) > 2 )
							cPet.x -= Math.abs(cPet.x - nStaX2 ) >> 1;
						else
							cPet.x -= Math.abs(cPet.x - nStaX2 );
					}
					else {
						
						cPet.nLookWay = 1;
						if ( Math.abs(cPet.x - nStaX2 ) > 2 )
							cPet.x += Math.abs(cPet.x - nStaX2 ) >> 1;
						else
							cPet.x += Math.abs(cPet.x - nStaX2 );
					}
				}
				else {
					
					if ( cPet.x == nStaX2 ) {
						cPet.nLookWay = -1;
						cPet.nState = 1;
					}
					else
						cPet.nState = 0;
				}
			}

			// Y좌표
			if ( cPet.y != nStaY ) {
				if ( cPet.y > nStaY )
					cPet.y -= Math.abs(cPet.y - nStaY ) >> 1;
				else
					cPet.y += Math.abs(cPet.y - nStaY ) >> 1;
			}
		}
	}

    void ProcessMeteor() {
        int nMeteorMaxTimer = 20;

        if (tMeteor.nCnt >= nMeteorMaxTimer) {
            int meteorX;
            if (Wind > 0) {
                meteorX = 1;
            } else {
                meteorX = 2;
            }

            // The meteor starts as a copy of the current tank and then takes the cannon tank's
            // stats.
            g_tPlayTank.copy(tMeteor.tmeteorTank);
            TANK meteorTank = tMeteor.tmeteorTank;
            TANKINFO meteorTankInfo = meteorTank.tTankInfo;
            LoadTankInfo(meteorTankInfo, TANK_CANNON_TANK);

            // The spawn x is nMeteorX doubled when the wind is not positive. The meteor starts 300
            // above the top, facing the side it came from.
            meteorTank.judgeX = net_value.nMeteorX * meteorX;
            meteorTank.judgeY = -300;
            meteorTank.x = meteorTank.judgeX;
            meteorTank.y = meteorTank.judgeY;
            meteorTank.nPower = 0;
            meteorTank.nBombExp[0] = 2;
            meteorTank.nWeapon = 0;
            meteorTank.nBombAmount[0] = 2;

            if (meteorX == 1) {
                meteorTank.lookWay = 1;
            } else {
                meteorTank.lookWay = -1;
            }

            nGameState = 7;

            m_fz.m_sound.PlaySound(R.raw.meteor, false);
        }

        tMeteor.nCnt++;
    }

    void ProcessAirPlaneTank() {

        // The first call sets up the flight. After that the plane moves 10 right per tick.
        if (tAirplaneTank.nCount == 0) {
            tAirplaneTank.nX = 1;
            tAirplaneTank.nY = -220;
            tAirplaneTank.nItemX = GetMapRandX(tArcadeInfo.nMapIndex + 1, nChalTankAmount);
            tAirplaneTank.nItemY = tAirplaneTank.nY;
            tAirplaneTank.nFallTank = 0;
            tAirplaneTank.nFallBox = 0;
            tAirplaneTank.nCount++;

            m_fz.m_sound.PlaySound(R.raw.helicopter, false);
        }

        tAirplaneTank.nX += 10;

        // While the dropped tank is in state 11, the carried position follows it.
        if (tAirplaneTank.nFallTank == 1 && g_tAllTank[tAirplaneTank.nFallBox].state == 11) {
            tAirplaneTank.nItemX = g_tAllTank[tAirplaneTank.nFallBox].x;
            tAirplaneTank.nItemY = g_tAllTank[tAirplaneTank.nFallBox].y;
        } else {
            if (tAirplaneTank.nX > tAirplaneTank.nItemX && tAirplaneTank.nFallTank == 0) {
                tAirplaneTank.nFallTank = 1;

                // When the plane passes the drop x, a carrot tank is placed in the first dead slot
                // (state 15) among opponent slots 1 to min(5, nOpTotal). nFallBox keeps that slot.
                for (int k = 0; k < 5 && k < nOpTotal; k++) {
                    if (g_tAllTank[k + 1].state == 15) {
                        TANKCONFIG tankConfig = new TANKCONFIG();
                        tankConfig.nHP = 0;
                        tankConfig.nPower = 0;
                        tankConfig.nTankAI = 0;
                        tankConfig.nTankX = tAirplaneTank.nItemX;
                        tankConfig.nTankY = tAirplaneTank.nItemY + 60;
                        tankConfig.nbelong = 0;
                        tankConfig.type = 1;

                        tAirplaneTank.nFallBox = k + 1;
                        initTank(g_tAllTank[k + 1], TANK_CARROT_TANK, tankConfig, k + 1);
                        nChalTankAmount--;
                        break;
                    }
                }

                return;
            }

            if (tAirplaneTank.nFallTank == 1) {
                tAirplaneTank.nCount++;

                // The flight ends 10 ticks after the drop.
                if (tAirplaneTank.nCount > 10) {
                    tAirplaneTank.bIsFlyPlane = false;
                    tAirplaneTank.nCount = 0;
                }
            }
        }
    }

    void ProcessAirplane() {

        if (tAirplane.nCount == 0) {
            tAirplane.nFallBox = 0;
            // The plane enters at the right screen edge and moves 10 left per tick until it
            // reaches -100.
            tAirplane.nX = m_fz.g_Screen.nWidth;
            tAirplane.nY = -180;
            tAirplane.nCount++;

            m_fz.m_sound.PlaySound(R.raw.helicopter, false);
        }

        if (tAirplane.nX > -100) {
            tAirplane.nX -= 10;
        }

        // The box drops once, when the plane passes the play tank's screen x, which is its map x
        // plus MapX.
        if (tAirplane.nX < g_tPlayTank.x + MapX && tAirplane.nFallBox == 0) {
            ITEMBOX tItem = new ITEMBOX();

            tItem.nX = g_tPlayTank.x;
            tItem.nY = tAirplane.nY;
            tItem.bFlying = true;
            tItem.nRow = SprItemBox.nRow;

            for (; ; ) {
                tItem.nContents = net_value.itemRand;

                // The listed values are not accepted as box contents.
                switch (tItem.nContents) {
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

                    default:
                        tItemBox.add(tItem);
                        tAirplane.nFallBox = 1;
                        nItemAmount++;
                        break;
                }

                break;
            }
        }

        if (tAirplane.nFallBox == 1)
        {
            // Once SetItemPosition reports false, the plane is reset.
            if (SetItemPosition()) {
                if (g_tPlayTank.state != 15) {
                    SearchItem(g_tPlayTank, true);
                }
            } else {
                tAirplane.init();
            }
        }
    }

    void ProcessDrawDamage() {
        for (int i = 0; i < 20; i++) {
            // Each damage number lives for 16 ticks and rises 2 px per tick before it is cleared.
            if (tDamageStack[i].nCount > 15) {
                tDamageStack[i].nCount = 0;
                tDamageStack[i].nDamage = 0;
                continue;
            }

            tDamageStack[i].nCount++;
            tDamageStack[i].nY -= 2;
        }
    }

    void ProcessDrawItemBox() {
        for (int i = 0; i < 10; i++) {
            if (tItemBoxStack[i].nIndex == 0)
            {
                // Index 0 rises for its first 11 ticks, holds until tick 16 and is then cleared.
                if (tItemBoxStack[i].nCount > 15) {
                    tItemBoxStack[i].nCount = 0;
                    tItemBoxStack[i].nDamage = 0;
                } else if (tItemBoxStack[i].nCount > 10) {
                    tItemBoxStack[i].nCount++;
                } else {
                    tItemBoxStack[i].nCount++;
                    tItemBoxStack[i].nY -= 2;
                }
            } else if (tItemBoxStack[i].nIndex == 1)
            {
                // Index 1 jumps 40 up on its first tick and then stays in place until it is
                // cleared.
                if (tItemBoxStack[i].nCount == 0) {
                    tItemBoxStack[i].nY -= 40;
                } else if (tItemBoxStack[i].nCount > 15) {
                    tItemBoxStack[i].nCount = 0;
                    tItemBoxStack[i].nDamage = 0;
                }

                tItemBoxStack[i].nCount++;
            }
        }
    }

    int CalcTankDamage(TANK tTank, TANK tBombTank, int x, int y, int nBombIndex) {
        int _nTemporaryDamage = 0;
        int _nExplodeRange = 0;
        int _nShield = 0;
        short bySTCharacter = 0;

        if (tBombTank.nWeapon == 0) {
            _nTemporaryDamage = tBombTank.tTankInfo.nGeneralDamage;
            _nShield = tBombTank.tTankInfo.byShield;
            _nExplodeRange = tBombTank.tTankInfo.byGeneralRange;
            bySTCharacter = tBombTank.tTankInfo.byGBombCharacter;

            if (tBombTank.tTankInfo.byTankID == TANK_MISSILE_TANK) {
                // Each later missile loses 20% of its base damage: index 0 keeps 100%, 1 keeps 80%
                // and 2 keeps 60%. Index 5 and above give zero or negative damage.
                _nTemporaryDamage = _nTemporaryDamage - _nTemporaryDamage * nBombIndex * 20 / 100;
            }
        } else {
            _nTemporaryDamage = tBombTank.tTankInfo.nSpecialDamage;
            _nShield = tBombTank.tTankInfo.byShield;
            _nExplodeRange = tBombTank.tTankInfo.bySpecialRange;
            bySTCharacter = tBombTank.tTankInfo.bySBombCharacter;

            if (tBombTank.tTankInfo.byTankID == TANK_MINE_LANDER) {
                _nTemporaryDamage = _nTemporaryDamage / 2;
            }
        }

        if (tBombTank.nItemBombChange != 0) {
            switch (tBombTank.nItemBombChange) {
                case 21:
                    _nExplodeRange = 24;
                    break;

                case 22:
                    _nExplodeRange = 26;
                    break;

                case 17:
                    _nExplodeRange = 40;
                    break;
            }
        }

        if (tBombTank.tPet.nIsPet && tBombTank.tPet.nPetProperty == 5)  //攻擊範圍+30%
{
            _nExplodeRange = _nExplodeRange + _nExplodeRange * 3 / 10;
        }

        if (WeatherSnow > 0) {
            _nExplodeRange += _nExplodeRange * 25 / 100;
        }

        // This applies only while HP is below half of the full health points.
        if (tBombTank.tTankInfo.byTankID == TANK_SECWIND && tBombTank.nHP < tBombTank.tTankInfo.nHealthPoint >> 1) {
            _nExplodeRange = _nExplodeRange / 10 + _nExplodeRange;
        }

        // The boosts compound in this order and truncate at every step. For example, 100 becomes
        // 150 with nPowerUP 50, 225 with amp, 270 with pet 1 and 337 with snow.
        if (tBombTank.nPowerUP == 50) {
            _nTemporaryDamage = _nTemporaryDamage / 2 + _nTemporaryDamage;
        }

        if (tBombTank.nPowerUP == 80) {
            _nTemporaryDamage = _nTemporaryDamage * 8 / 10 + _nTemporaryDamage;
        }

        if (tBombTank.tBomb[0].tSmoke[0].nIsAmp != false) {
            _nTemporaryDamage = _nTemporaryDamage / 2 + _nTemporaryDamage;
        }

        if (tBombTank.tPet.nIsPet && tBombTank.tPet.nPetProperty == 1)  //寵物攻擊力+20%
{
            _nTemporaryDamage = _nTemporaryDamage * 2 / 10 + _nTemporaryDamage;
        }

        if (WeatherSnow > 0) {
            _nTemporaryDamage += _nTemporaryDamage * 25 / 100;
        }

        if (tBombTank.tTankInfo.byTankID == TANK_SECWIND && tBombTank.nHP < tBombTank.tTankInfo.nHealthPoint >> 1) {
            _nTemporaryDamage += _nTemporaryDamage * 5 / 10;
        }

        if (tBombTank.tPet.nIsPet && tBombTank.tPet.nPetProperty == 3)  //加強防禦
{
            _nShield = _nShield * 3 / 10 + _nShield;
        }

        // The blast range is widened by half. The reach is then sqrt(range² * 1.25), about 1.12
        // times that, so a range of 20 gives 30, then 1125, then a reach of about 33.
        _nExplodeRange += _nExplodeRange >> 1;
        int n_Temp = _nExplodeRange * _nExplodeRange;
        n_Temp += n_Temp >> 2;
        int nHP = 0;
        int nCount = 0;
        int _nWidth = Math.abs(x - tTank.x);
        // Distance is measured to a point 20 above the tank's y, not to its base.
        int _nHeight = Math.abs(y - (tTank.y - 20));

        nCount = _nWidth * _nWidth + _nHeight * _nHeight;
        n_Temp = m_fz.m_util._Sqrt(n_Temp);
        nCount = m_fz.m_util._Sqrt(nCount);
        // Damage falls off linearly from the edge of the reach to the centre, and it is scaled by
        // 100/_nShield. For example, with reach 33, distance 13, damage 200, range 30 and shield
        // 100: 20*200/30 = 133, then *100/100 = 133. _nExplodeRange and _nShield must be nonzero
        // here, or the integer division throws.
        nHP = (n_Temp - nCount) * _nTemporaryDamage / _nExplodeRange * 100 / _nShield;

        // A hit outside the reach would give negative damage, so it is clamped to 0.
        if (nHP <= 0) {
            nHP = 0;
        } else {
            // The high nibble of both the target and the bomb character must be set. The checks
            // below then stack on the value already reduced here.
            if ((tTank.tTankInfo.byTankCharacter & 0xF0) != 0 && (bySTCharacter & 0xF0) != 0)  //高攻擊高防禦減少破壞力 20%
{
                nHP = nHP * 8 / 10;
            }

            if ((tTank.tTankInfo.byTankCharacter & 0x10) != 0 && (bySTCharacter & 0x80) != 0)  //受傷害增加 10%
{
                nHP += nHP / 10;
            }

            if ((tTank.tTankInfo.byTankCharacter & 0x0F) != 0 && (bySTCharacter & 0x0F) != 0)  //減少破壞力 10%
{
                nHP = nHP * 9 / 10;
            }

            if (tTank.tBomb[0].nIsAmp != false) {
                nHP += nHP / 2;
            }
        }
        return nHP;
    }

    boolean SetItem(TANK tPlayTank, int nItemIndex) {
        // At most two items can be used per turn, and a second only when nUseTwo is set. The
        // method also returns true when nothing is applied.
        if (nItemIndex > 0 && tPlayTank.tHaveItem.nUseCount < 2) {
            if (tPlayTank.tHaveItem.nUseCount == 1 && !tPlayTank.tHaveItem.nUseTwo) {
                return false;
            }
            m_fz.m_gameplay.SetState(tPlayTank, 17, 1);
            // The slot is taken from nUseCount before the increment, so the first item goes in
            // slot 0 and the second in slot 1.
            tPlayTank.nItemUse[tPlayTank.tHaveItem.nUseCount] = nItemIndex;
            tPlayTank.tHaveItem.nUseCount++;
            SetDrawItemBox(tPlayTank, nItemIndex, tPlayTank.judgeX, tPlayTank.judgeY, 1);
            switch (nItemIndex) {
                case 25:
                    // Item 25 records the wind at the moment of use.
                    WindItem = Wind;
                    break;
            }
        }
        return true;
    }

    void SetState(TANK thisTank, int nState, int _nRepeat) {
        // The state 13 side effects run even when the state change below is refused.
        if (nState == 13) {
            if (nMoving) {
                Log.i("SetState", "StopTankSound");
                nMoving = false;
            }
            if (!bfixing) {
                Log.i("SetState", "playTankSound");
                playTankSound(thisTank.tTankInfo.byTankID, 2, false);
                bfixing = true;
            }
        }

        // State 17 is final: once a tank is in it, SetState changes nothing more.
        if (thisTank.state == 17) {
            return;
        }

        // nFrontState keeps the previous state only on a real change. Asking again for the same
        // state does not restart an animation that is still repeating.
        if (thisTank.state != nState) {
            thisTank.nFrontState = thisTank.state;
        } else if (SprTank[thisTank.ID][nState].nRepeat != 0) {
            return;
        }

        SprTank[thisTank.ID][nState].nFrame = 0;
        SprTank[thisTank.ID][nState].nRepeat = _nRepeat;
        thisTank.state = nState;
    }

    void ControlTank(TANK thisTank) {
        if (thisTank.tControler.nChangeWeapon == 1) {
            if (thisTank.nWeapon == 1) {
                thisTank.nWeapon = 0;
            } else {
                thisTank.nWeapon = 1;
            }

            thisTank.tControler.nChangeWeapon = 0;
        }

        int nX = thisTank.x;

        MoveTank(thisTank);

        // Moving costs SP equal to the distance only with nItemMove 1, and twice the distance
        // otherwise. Pet property 2 removes a quarter of the cost. A move of 8 costs 8 (or 6 with
        // the pet), or else 16 (or 12 with the pet).
        if (nX != thisTank.x && thisTank.nSP > 0) {
            int nd_sub = Math.abs(nX - thisTank.x);
            if (thisTank.nItemMove == 1) {
                if (thisTank.tPet.nPetProperty == 2) {
                    nd_sub -= nd_sub >> 2;
                }
                thisTank.nSP -= nd_sub;
            } else {
                if (thisTank.tPet.nPetProperty == 2) {
                    nd_sub = nd_sub * 2 - (nd_sub * 2 >> 2);
                } else {
                    nd_sub *= 2;
                }
                thisTank.nSP -= nd_sub;
            }

            // SP never goes below zero.
            if (thisTank.nSP < 0) {
                thisTank.nSP = 0;
            }
        }

        if (thisTank.tControler.nAngle != 0) {
            m_fz.m_gameplay.SetState(thisTank, 18, 1);
            if (thisTank.tControler.nAngle > 0 && thisTank.angleLock == 0) {
                int nAngleMax = g_tMyTank.tTankInfo.byPermitAngle_MAX;
                // Item 4 in either use slot doubles the allowed maximum angle.
                if (thisTank.nItemUse[0] == 4 || thisTank.nItemUse[1] == 4) {
                    nAngleMax += g_tMyTank.tTankInfo.byPermitAngle_MAX;
                }

                if (g_tMyTank.nAngle < nAngleMax) {
                    g_tMyTank.nAngle++;
                } else {
                    g_tMyTank.nAngle = nAngleMax;
                }
            } else if (thisTank.tControler.nAngle < 0 && thisTank.angleLock == 0) {
                int nAngleMin = g_tMyTank.tTankInfo.byPermitAngle_MIN;

                if (g_tMyTank.nAngle > nAngleMin) {
                    g_tMyTank.nAngle--;
                } else {
                    g_tMyTank.nAngle = nAngleMin;
                }
            }
        }

        if (thisTank.tControler.nAngle != 0) {
            tAnglePos = GetAngleXY(g_tMyTank);//調整座標
        }

        if (thisTank.tControler.nFire == 1) {
            // Charge runs from 0 to 111 at 3 per tick. On reaching the cap, or once fire is
            // released, it is rescaled to the tank's byPower_MAX: 111 maps to byPower_MAX and 55
            // to about half.
            int nPowerMax = 111;

            // A power lock restarts the charge from 55 instead of from the current value.
            if (thisTank.powLockAs != 0) {
                thisTank.nPower = 55;
                thisTank.powLockAs = 0;
            }

            thisTank.nPower += 3;

            if (thisTank.nPower > nPowerMax) {
                thisTank.nPower = nPowerMax;
                thisTank.tControler.nFire = 0;
                thisTank.nPowerRemain = thisTank.nPower;
                thisTank.nPower = thisTank.nPower * thisTank.tTankInfo.byPower_MAX / nPowerMax;
                thisTank.nConstPower = thisTank.nPower;
            }
        } else if (thisTank.nPower > 0) {
            thisTank.nPowerRemain = thisTank.nPower;
            thisTank.nPower = thisTank.nPower * thisTank.tTankInfo.byPower_MAX / 111;
            thisTank.nConstPower = thisTank.nPower;
        }
    }

    void ProcessGamePlay_stop() {
        long current_time = System.currentTimeMillis();

        // The paused time is added to the turn clock and to every running cloud, fire and poison
        // timer, so a pause does not use up any of them. A timer of 0 means inactive and is
        // skipped.
        nTurnDelayTime = current_time - nTurnGameTime;
        nTurnTime += nTurnDelayTime;

        int ik = 0;
        for (ik = 0; ik < tCloud.size(); ik++) {
            POISON_CLOUD tCloudJava = tCloud.get(ik);
            tCloudJava.nTimeCount += nTurnDelayTime;
        }

        for (ik = 0; ik < tFire.size(); ik++) {
            FIRE tFireJava = tFire.get(ik);
            tFireJava.nTimeCount += nTurnDelayTime;
        }

        for (ik = 0; ik < nAllTotal; ik++) {
            if (g_tAllTank[ik].nCloudTimer != 0L) {
                g_tAllTank[ik].nCloudTimer += nTurnDelayTime;
            }
            if (g_tAllTank[ik].nFireTimer != 0L) {
                g_tAllTank[ik].nFireTimer += nTurnDelayTime;
            }
            if (g_tAllTank[ik].nPoisonTimer != 0L) {
                g_tAllTank[ik].nDefPoisonTimer += nTurnDelayTime;
                g_tAllTank[ik].nPoisonTimer += nTurnDelayTime;
            }
        }

        nTurnGameTime = m_fz.MC_knlCurrentTime();
    }

    void ProcessGamePlay_front() {
        // The HP gauge is 37 steps, halved, and then mirrored onto a 72-position ring. Full HP
        // gives 0, and half HP gives 9, which becomes 63. nHealthPoint and byMovePoint must be
        // nonzero.
        drawHPArrow = 37 - g_tMyTank.nHP * 37 / g_tMyTank.tTankInfo.nHealthPoint;
        drawHPArrow >>= 1;
        nArrowL = 72 - drawHPArrow;
        nArrowL = nArrowL % 72;
        drawSPArrow = 37 - g_tMyTank.nSP * 37 / (g_tMyTank.tTankInfo.byMovePoint * 6);
        nArrowR = drawSPArrow;
        nArrowR >>= 1;

        if (g_tMyTank.lookWay == -1) {
            // Each degree moves the arrow 37/180 of a step. A combined angle of 90 gives 19-18-1 =
            // 0, so the position is 0.
            drawAngleArrow = 19 - (g_tMyTank.nAngle - g_tMyTank.nTankAngle) * 37 / 180;
            drawAngleArrow--;
            nArrowAngle = (drawAngleArrow + 72) % 72;
        } else {
            drawAngleArrow = 19 - (g_tMyTank.nAngle + g_tMyTank.nTankAngle) * 37 / 180;
            drawAngleArrow--;
            nArrowAngle = 72 - drawAngleArrow;
            nArrowAngle = nArrowAngle % 72;
        }

        // The turn lasts 20 seconds, and nTurnCount holds the seconds left. If nTurnTime lies
        // ahead of now, the value is forced to 1 ms, which shows as 0.
        if (nGameState < 7) {
            int limit_time = 20000;

            nTurnGameTime = System.currentTimeMillis();
            nTurnCount = (int) (limit_time - (nTurnGameTime - nTurnTime));
            if (nTurnCount > limit_time) {
                nTurnCount = 1;
            }
            nTurnCount /= 1000;
        }

        if (TankFall()) {
            for (int i = 0; i < nAllTotal; i++) {
                int nLookWay = g_tAllTank[i].lookWay;
                CTankMove(g_tAllTank[i], nLookWay, 0);
            }
        } else {
            for (int i = 0; i < nAllTotal; i++) {
                ProcessPet(g_tAllTank[i]); //寵物
            }
        }

        ProcessDrawDamage();
        ProcessDrawItemBox();

        SearchMine();
        SearchFire();
        SearchCloud();
        SearchPoison();

        for (int i = 0; i < nAllTotal; i++) {
            if (g_tAllTank[i].state != 15) {
                SearchItem(g_tAllTank[i], true);
            }
        }

        if (nImpactCount > 0) {
            if (nImpactCount > 0) {
                nImpactCount--;
            }
        }
    }

    public class TANKCONFIG {
        public int nHP;
        public int nTankAI;
        public int nTankX;
        public int nTankY;
        public int nbelong;
        public int type;
        public int nPower;
    }


	/**
	 * One frame of the battle: network checks, resync of received entries, one step of the
	 * nGameState machine, then the draw. Several branches return early and skip the draw.
	 */
	public void ProcessGamePlay() {
		BOMB[] bomb;
		bomb = null;

		if (m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 6) {
			// In network modes the connection check and ping run every third frame.
			if (m_fz.g_nAllFrame % 3 == 0) {
				m_fz.m_network.NetworkConnectCheck();
				m_fz.m_network.SendPingMsg();
			}
		}

		if (bGameStop == true)
			ProcessGamePlay_stop();
		else {
			if (nGameState > 1 && nAllTotal != 0) {
				bomb = g_tPlayTank.tBomb;
				ProcessGamePlay_front();
			}
			if (m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 8) {
				if (nResStackUseIndex != nResStackReadIndex) {
					// Each received entry carries a sequence number in nRandom. A match with
					// net_RecCheckCount advances the expected number, and one below it is a repeat
					// and is ignored. A higher value means entries were lost, so play drops to
					// mode 6, keeping the previous mode unless it was already 6. Lower values are
					// ignored too.
					if (tResStack[nResStackUseIndex].nRandom == net_RecCheckCount) {
						++net_RecCheckCount;
					} else if (tResStack[nResStackUseIndex].nRandom != net_RecCheckCount - 1) {
						if (tResStack[nResStackUseIndex].nRandom > net_RecCheckCount) {
							if (m_fz.g_nGameMode != 6)
								m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;
							m_fz.g_nGameMode = 6;
							SetNetState(8);
						}
					}
					// Any pending entry refreshes the idle timer. With nothing pending, 30000 ms
					// of silence raises popup 2, but only after at least one entry has been
					// counted, so waiting for the first message never triggers it.
					net_DelayTimer = m_fz.MC_knlCurrentTime();
				} else if (net_RecCheckCount > 0) {
					if (m_fz.MC_knlCurrentTime() - net_DelayTimer > 30000L)
						nPopUpKey_Game = 2;
				}
			}
			

			if (m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 6) {
				// The ping timeout counts only once net_PingTimer is non-zero. 20000 ms without a
				// refresh raises popup 2.
				if (net_PingTimer > 0L) {
					if (m_fz.MC_knlCurrentTime() - net_PingTimer > 20000L) {						
						nPopUpKey_Game = 2;
					}
				}					
			}

			switch (nGameState) {
			case 0: // '\0'
				nGameState = 1;
				nLoadingCC = 0;
				break;

			case 1: // '\001'
				initGame(nGameMap);
				SetPing(0);
				if (nAllTotal != 0) {
					for (int i = 0; i < nAllTotal; i++) {
						// At start, our side faces tank nOurTotal + 1 and opponents face tank 0.
						// When g_tMyTank is independent, every facing is reversed.
						if (i < nOurTotal + 1) {
							if (g_tAllTank[nOurTotal + 1].x > g_tAllTank[i].x)
								g_tAllTank[i].lookWay = 1;
							else
								g_tAllTank[i].lookWay = -1;
						} else if (g_tAllTank[0].x > g_tAllTank[i].x)
							g_tAllTank[i].lookWay = 1;
						else
							g_tAllTank[i].lookWay = -1;
						if (g_tMyTank.nIndependent == 1) {
							if (g_tAllTank[i].lookWay == -1)
								g_tAllTank[i].lookWay = 1;
							else
								g_tAllTank[i].lookWay = -1;
						}
					}

					ChangeKeyState(0);
					tAnglePos = GetAngleXY(g_tMyTank);
				}
				nGameState = 2;
				LoadingImage();
				break;

			case 2: // '\002'
				if (LoadingImage()) {
					// Returning from the item shop skips shop state 3. Network modes and mode 0
					// also go straight to state 4.
					if (m_fz.m_generalshop.g_bViaItemShop) {
						m_fz.m_generalshop.g_bViaItemShop = false;
						ChangeGameState(4);
					} else if (m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 6 || m_fz.g_nGameMode == 8)
						ChangeGameState(4);
					else if (m_fz.g_nGameMode == 0)
						ChangeGameState(4);
					else
						ChangeGameState(3);
				}
				break;

			case 3: // '\003'
				m_fz.m_generalshop.ProcessGeneralShop();
				break;

			case 4: // '\004'
				if (m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 8) {
					if (nOverActionCnt == 0) {
						nTurnTime = 0L;
						switch (nGameMap) {
						case 0: // '\0'
							nPlaySoundNum = 7;
							break;

						case 1: // '\001'
							nPlaySoundNum = 7;
							break;

						case 2: // '\002'
							nPlaySoundNum = 1;
							break;

						case 3: // '\003'
							nPlaySoundNum = 7;
							break;

						case 4: // '\004'
							nPlaySoundNum = 4;
							break;

						case 5: // '\005'
							nPlaySoundNum = 2;
							break;

						case 6: // '\006'
							nPlaySoundNum = 5;
							break;

						case 7: // '\007'
							nPlaySoundNum = 6;
							break;
						}
						
						// The map table gives 1-based numbers, and maps not listed keep the
						// previous value. The decrement turns the number into an offset added to
						// the base passed to PlaySound.
						--nPlaySoundNum;
						m_fz.m_sound.PlaySound(2130968576+nPlaySoundNum, true);
						SetNetState(7);
						netIsPlayer[tNetGameInfo.nID] = true;
						net_ReadyTimer = m_fz.MC_knlCurrentTime();
						nOverActionCnt++;
					} else if (nOverActionCnt == 1) {
						if (nResStackUseIndex != nResStackReadIndex && tResStack[nResStackUseIndex].nFireType == 7 && tNetGameInfo.nID != tResStack[nResStackUseIndex].nFireTank) {
							if (tNetGameInfo.nID != netOwnerPlayer)
								Wind = tResStack[nResStackUseIndex].nGameValue[0];
							if (tResStack[nResStackUseIndex].nFireTank >= 0 && tResStack[nResStackUseIndex].nFireTank < netIsPlayer.length)
								netIsPlayer[tResStack[nResStackUseIndex].nFireTank] = true;
							int i;
							int maxPlayer;
							if (m_fz.g_nGameMode == 8)
								maxPlayer = 4;
							else
								maxPlayer = 2;
							Log.e("gaem", "ready fire "+tResStack[nResStackUseIndex].nFireTank+ "d");
							// Counts the leading ready slots. i reaches maxPlayer only when slots
							// 0 to maxPlayer - 1 are all marked: 2 players normally, 4 in mode 8.
							for (i = 0; i < maxPlayer; i++) {
								if (!netIsPlayer[i])
									break;
							}

							// tResStack is a 20-slot ring. nResStackUseIndex is the consume cursor
							// and equals nResStackReadIndex when nothing is pending. Every consume
							// advances it modulo 20, so 19 becomes 0.
							nResStackUseIndex = (nResStackUseIndex + 1) % 20;
							// Once everyone is ready, the ring is emptied and reset so game
							// entries start at slot 0. The ready entry itself was already consumed
							// above.
							if (i == maxPlayer) {
								nResStackReadIndex = 0;
								nResStackUseIndex = 0;
								for (int z = 0; z < 20; z++)
									tResStack[z].init();

								nOverActionCnt++;
							}
						} else if (m_fz.MC_knlCurrentTime() - net_ReadyTimer > 30000L) {
							nOverActionCnt++;
							for (int i = 0; i < 4; i++) {
								if (netIsPlayer[i] && i != tNetGameInfo.nID)
									break;
								if (m_fz.g_nGameMode != 6)
									m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;
								m_fz.g_nGameMode = 6;
								SetNetState(8);
							}
						}
					} else {
						nOverActionCnt = 0;
						ChangeGameState(6);
					}
				} else if (nIsScenario == 0 || nIsScenario == 2) {
					// Outside network modes, 32 frames pass before the first turn.
					if (nOverActionCnt < 32) {
						nOverActionCnt++;
					} else {
						nOverActionCnt = 0;
						ChangeGameState(6);
						nTurnTime = 0L;
						switch (nGameMap) {
						case 0: // '\0'
							nPlaySoundNum = 7;
							break;

						case 1: // '\001'
							nPlaySoundNum = 7;
							break;

						case 2: // '\002'
							nPlaySoundNum = 1;
							break;

						case 3: // '\003'
							nPlaySoundNum = 7;
							break;

						case 4: // '\004'
							nPlaySoundNum = 4;
							break;

						case 5: // '\005'
							nPlaySoundNum = 2;
							break;

						case 6: // '\006'
							nPlaySoundNum = 5;
							break;

						case 7: // '\007'
							nPlaySoundNum = 6;
							break;
						}
						
						--nPlaySoundNum;
						m_fz.m_sound.PlaySound(2130968576+nPlaySoundNum, true);
					}
				} else if (nIsScenario == 1 || nIsScenario == 3 || nIsScenario == 4)
					m_fz.m_eventscreen.ProcessEventScreen();
				break;

			case 5: // '\005'
			default:
				break;

			case 6: // '\006'
				if (!TankFall()) {
					int OurCount = 0;
					int OpCount = 0;
					
					for (int i = 0; i < nAllTotal; i++)
						if (g_tAllTank[i].state == 15) {
							if (i < nOurTotal + 1)
								OurCount++;
							else
								OpCount++;
						}

					// Loss is tested first, so a game where both sides are wiped out counts as
					// lost.
					if (OpCount == nOpTotal || OurCount == nOurTotal + 1) {
						if (OurCount == nOurTotal + 1) {
							m_fz.m_sound.PlaySound(R.raw.lose, false);
							m_fz.g_bIsGameClear = false;
							m_fz.netValue.nGameResult = 0;
						} else if (OpCount == nOpTotal) {
							m_fz.m_sound.PlaySound(R.raw.win, false);
							m_fz.g_bIsGameClear = true;
							m_fz.netValue.nGameResult = 1;
						}
						g_tMyTank.nItemBeatCount = 0;
						g_tMyTank.nItemReversCount = 0;
						nGameState = 12;
						break;
					}else if(m_fz.g_GameInfo.storyModePlayStage == 9){
						if(g_tMyTank.x<50){
							m_fz.m_sound.PlaySound(R.raw.win, false);
							m_fz.g_bIsGameClear = true;
							g_tMyTank.nItemBeatCount = 0;
							g_tMyTank.nItemReversCount = 0;
							nGameState = 12;
							break;
						}
					}
					
					//倒数计时,纪录计时器,当结束时切换下一轮
					if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8) {
						// For nTurnDelayCount, -1 means no countdown, positive values count down
						// once per frame, and 0 ends the turn. The turn also ends at once when the
						// play tank is in state 15, or when the turn has started with nTurnCount
						// <= 0 and no power charged.
						if (!nIsTurn || nTurnCount > 0 || g_tPlayTank.nPower != 0) {
							if (g_tPlayTank.state != 15 && nTurnDelayCount != 0) {
								if (nTurnDelayCount > 0) {
									nTurnDelayCount--;
								}
							} else {
								nTurnDelayCount = -1;
								SetTenkView(0);
								SetTankInit(g_tPlayTank);
								tCollisionInfo.accurate = 0;
								tCollisionInfo.nCollisionState = 0;
								g_tPlayTank.nPower = 0;
								nGameState = 11;
								break;
							}
						} else {
							nTurnDelayCount = -1;
							SetTenkView(0);
							SetTankInit(g_tPlayTank);
							tCollisionInfo.accurate = 0;
							tCollisionInfo.nCollisionState = 0;
							g_tPlayTank.nPower = 0;
							nGameState = 11;
							break;
						}
					}else{
						// While another player acts, a type 1 entry with nWind 1 from that player
						// ends the turn. The owner runs the local path for a slot that is not
						// marked.
						if ((g_tMyTank.ID != nPlayer && (tNetGameInfo.nID != netOwnerPlayer || netIsPlayer[tNetGameInfo.nIDArr[nPlayer]]))) {
							if (nResStackUseIndex != nResStackReadIndex && tNetGameInfo.nID != tResStack[nResStackUseIndex].nFireTank && tResStack[nResStackUseIndex].nFireType == 1 && tResStack[nResStackUseIndex].nWind == 1) {
								SetTenkView(0);
								SetTankInit(g_tPlayTank);
								tCollisionInfo.accurate = 0;
								tCollisionInfo.nCollisionState = 0;
								g_tPlayTank.nPower = 0;
								nGameState = 11;
								nResStackUseIndex = (nResStackUseIndex + 1) % 20;
								break;
							}
						}else{
							// On the local turn, movement input and pending entries also keep the
							// turn open. Ending it sends state 1.
							if (!nIsTurn || nTurnCount > 0 || g_tPlayTank.nPower != 0 || g_tMyTank.tControler.nMove != 0 || nResStackUseIndex != nResStackReadIndex) {
								if (g_tPlayTank.state != 15 && nTurnDelayCount != 0) {
									if (nTurnDelayCount > 0) {
										nTurnDelayCount--;
									}
								} else {
									nTurnDelayCount = -1;
									SetTenkView(0);
									SetTankInit(g_tPlayTank);
									tCollisionInfo.accurate = 0;
									tCollisionInfo.nCollisionState = 0;
									g_tPlayTank.nPower = 0;
									nGameState = 11;
									SetNetState(1);
									break;
								}
							} else {
								nTurnDelayCount = -1;
								SetTenkView(0);
								SetTankInit(g_tPlayTank);
								tCollisionInfo.accurate = 0;
								tCollisionInfo.nCollisionState = 0;
								g_tPlayTank.nPower = 0;
								nGameState = 11;
								SetNetState(1);
								break;
							}
						}
					}
					
					// Animations that do not repeat fall back to nFrontState.
					for (int i = 0; i < nAllTotal; i++)
						if (g_tAllTank[i].state != g_tAllTank[i].nFrontState && SprTank[g_tAllTank[i].ID][g_tAllTank[i].state].nRepeat == 0)
							g_tAllTank[i].state = g_tAllTank[i].nFrontState;
					
					if (tMeteor.isMeteor) {
						ProcessMeteor();
					} else if (bIsEarthquake) {
						// The earthquake lasts 31 frames: sound at 14, a 10 px map shift at 15,
						// and at 30 every live tank settles and the quake ends.
						if (nEarthquake < 15) {
							nEarthquake++;
							if (nEarthquake == 14)
								m_fz.m_sound.PlaySound(R.raw.earthquake, false);
						} else if (nEarthquake < 30) {
							if (nEarthquake == 15)
								m_MapInfo.iy += 10;
							nEarthquake++;
						} else {
							if (nEarthquake == 30) {
								for (int i = 0; i < nAllTotal; i++)
									if (g_tAllTank[i].state != 15)
										CTankMove(g_tAllTank[i], g_tAllTank[i].lookWay, 0);

								nEarthquake = 0;
								bIsEarthquake = false;
							}
						}
					} else if (tAirplane.bIsFlyPlane && nItemMode == 0) {
						ProcessAirplane();
					} else if (tAirplaneTank.bIsFlyPlane) {
						ProcessAirPlaneTank();
					} else {
						if (viewTank > 0) {
							SetTenkView(g_tPlayTank.ID + 1);
							viewTank--;
						} else if (viewTank == 0) {
							if (!nIsTurn) {
								nTurnTime = m_fz.MC_knlCurrentTime();
								nIsTurn = true;
							}
							SetTenkView(0);
							// Heals happen on even nHealCount below 20, giving 10% of max HP
							// capped at the missing amount. With max 200 and HP 185, 20 is capped
							// to 15. Negative damage heals.
							if (g_tPlayTank.bHeal && g_tPlayTank.nHealCount % 2 == 0 && g_tPlayTank.nHealCount < 20 && g_tPlayTank.nHP < g_tPlayTank.tTankInfo.nHealthPoint) {
								int _plusHP = g_tPlayTank.tTankInfo.nHealthPoint / 10;
								int _mHP = g_tPlayTank.tTankInfo.nHealthPoint - g_tPlayTank.nHP;
								int _eHP;
								if (_mHP > _plusHP)
									_eHP = _plusHP;
								else
									_eHP = _mHP;
								int _healDamage = -_eHP;
								SetDrawDamage(_healDamage, g_tPlayTank.judgeX, g_tPlayTank.judgeY);
								SetDamage(g_tPlayTank, -_eHP);
								g_tPlayTank.nHealCount++;
							}
						}
						if (g_tPlayTank.nItemUse[0] > 0) {
							ProcessItem(g_tPlayTank, 0);
						}
						if (g_tPlayTank.nItemUse[1] > 0) {
							ProcessItem(g_tPlayTank, 1);
						}

						// 如果坦克是自己，按下按鍵時
                        int term = 5;
        				// In network play while another tank acts, no turn delay stays pending.
        				if ((m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5 || (m_fz.g_nGameMode == 8 && netIsPlayer[tNetGameInfo.nIDArr[nPlayer]])) && g_tPlayTank.ID != nPlayer) {
        					nTurnDelayCount = -1;
        				}
						if (m_fz.g_nGameMode != 4 && (m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8 || !netIsPlayer[tNetGameInfo.nIDArr[nPlayer]])) {
							if (g_tPlayTank.ID == 0) {
								if (nKeyState[0] == 0) {
									ControlTank(g_tMyTank);
								}
							} else {
								g_tPlayTank.tControler.nMove = 0;
								if (nLoadingCount > 0) {
									// nothing to do
								} else {
									// The AI decides once, while nFrame sits at term - 1 (4). The
									// else branch does not advance nFrame until tAI.bComplete
									// becomes non-zero. In modes 5 and 8 only the owner runs
									// ProcessAI and sends state 9. Other peers copy the decision
									// from a type 9 entry, field by field, in this exact order.
									if(tAI.bComplete == 0 && g_tPlayTank.nFrame == term - 1){
										if(m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 8){
											if (tNetGameInfo.nID == netOwnerPlayer){
												ProcessAI(g_tPlayTank);
												if(tAI.bComplete == 1){
													SetNetState(9);
												}
											}else if (tNetGameInfo.nID != tResStack[nResStackUseIndex].nFireTank &&
													nResStackUseIndex != nResStackReadIndex && tResStack[nResStackUseIndex].nFireType == 9){
												tAI.bComplete = tResStack[nResStackUseIndex].nGameValue[0];
												tAI.bIsSearchItem = tResStack[nResStackUseIndex].nGameValue[1];
												tAI.nAICount = tResStack[nResStackUseIndex].nGameValue[2];
												tAI.nAISearch = tResStack[nResStackUseIndex].nGameValue[3];
												tAI.nFireIndex = tResStack[nResStackUseIndex].nGameValue[4];
												tAI.nLookMove = tResStack[nResStackUseIndex].nGameValue[5];
												tAI.nLookMove2 = tResStack[nResStackUseIndex].nGameValue[6];
												tAI.nLookWay = tResStack[nResStackUseIndex].nGameValue[7];
												tAI.nMoveCount = tResStack[nResStackUseIndex].nGameValue[8];
												tAI.nMoveIndex = tResStack[nResStackUseIndex].nGameValue[9];
												tAI.nMoveRange = tResStack[nResStackUseIndex].nItem;
												tAI.nMoveRange2 = tResStack[nResStackUseIndex].nBomb;
												tAI.nUrgent = tResStack[nResStackUseIndex].nWind;
												tAI.nUseItem = tResStack[nResStackUseIndex].nX;
												tAI.nWeaponIndex = tResStack[nResStackUseIndex].nY;
												g_tPlayTank.nPower = tResStack[nResStackUseIndex].nPower;
												g_tPlayTank.nAngle = tResStack[nResStackUseIndex].nCannonAngle;
												g_tPlayTank.nTankAngle = tResStack[nResStackUseIndex].nTankAngle;
												nResStackUseIndex = (nResStackUseIndex + 1) % 20;
											}
										}else{
											ProcessAI(g_tPlayTank);
										}
									} else {
										// AI timeline with term 5, for example nMoveRange 12 and
										// nMoveRange2 3: frames 1-4 wait (nIsHit cleared at 4),
										// 5-16 first move, 17-21 stop and face nLookWay, 22-24
										// second move, 25 picks weapon and item, 26-55 settle, 56
										// fires. Changing term or the 5 and 30 pads shifts every
										// later phase.
										g_tPlayTank.nFrame++;
										if (g_tPlayTank.nFrame < term) {
											if (g_tPlayTank.nFrame == term - 1)
												g_tPlayTank.nIsHit = 0;
										} else if (g_tPlayTank.nFrame < tAI.nMoveRange + term) {
											g_tPlayTank.lookWay = tAI.nLookMove;
											if (g_tPlayTank.moveLock > 0) {
												m_fz.m_gameplay.SetState(g_tPlayTank, 13, 1);
											} else {
												g_tPlayTank.lookWay = tAI.nLookMove;
												g_tPlayTank.moveRange = 4;
												g_tPlayTank.tControler.nMove = (byte) tAI.nLookMove;
												MoveTank(g_tPlayTank);
											} 
										} else if (g_tPlayTank.nFrame < tAI.nMoveRange + term + 5) {
											if (nMoving) {
												nMoving = false;
												Log.i("ProcessGamePlay", "playTankSound");
											}
											g_tPlayTank.tControler.nMove = 0;
											g_tPlayTank.lookWay = tAI.nLookWay;
											MoveTank(g_tPlayTank);
										} else if (g_tPlayTank.nFrame < tAI.nMoveRange + term + 5 + tAI.nMoveRange2) {
											g_tPlayTank.lookWay = tAI.nLookMove2;
											if (g_tPlayTank.moveLock > 0) {
												m_fz.m_gameplay.SetState(g_tPlayTank, 13, 1);
											}else {
												g_tPlayTank.lookWay = tAI.nLookMove2;
												g_tPlayTank.moveRange = 4;
												g_tPlayTank.tControler.nMove = (byte) tAI.nLookMove2;
												MoveTank(g_tPlayTank);
											} 
										} else if (g_tPlayTank.nFrame < tAI.nMoveRange + term + 5 + tAI.nMoveRange2+1) {
											g_tPlayTank.nWeapon = (short) tAI.nWeaponIndex;
											g_tPlayTank.tControler.nMove = 0;
											// Items are picked and applied here only outside
											// network modes 4, 5 and 8.
											if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8) {
												processAIItem(g_tPlayTank);
												SetItem(g_tPlayTank, tAI.nUseItem);
											}
											
											
										} else if (g_tPlayTank.nFrame < tAI.nMoveRange + term + 5 + tAI.nMoveRange2 + 30+1) {

											if (nMoving) {
												nMoving = false;
												Log.i("ProcessGamePlay:b", "playTankSound");
											}
											g_tPlayTank.tControler.nMove = 0;
											MoveTank(g_tPlayTank);
											
										} else {										
											int angle = g_tPlayTank.nAngle;
											g_tPlayTank.lookWay = tAI.nLookWay;
											tCollisionInfo.nInduce = 1;
											if (g_tPlayTank.nPower != 0) {
												if (g_tPlayTank.angleLock > 0)
													g_tPlayTank.nAngle = angle;
												// A power lock forces at least half of byPower_MAX,
												// using integer division: a max of 99 gives 49. An
												// angle lock restores the angle held when this frame
												// began.
												if (g_tPlayTank.powLock > 0 && g_tPlayTank.nPower < g_tPlayTank.tTankInfo.byPower_MAX / 2)
													g_tPlayTank.nPower = g_tPlayTank.tTankInfo.byPower_MAX / 2;
												g_tPlayTank.nConstPower = g_tPlayTank.nPower;
												nGameState = 7;
												tCollisionInfo.nIgnore = 0;
												g_tPlayTank.nFrame = 0;

												if (g_tPlayTank.nWeapon == 0)
													playTankSound(g_tPlayTank.tTankInfo.byTankID, 3, false);
												else
													playTankSound(g_tPlayTank.tTankInfo.byTankID, 5, false);

												tAI.init();
											} else {
												// Zero power means the AI produced no shot.
												// Opponents then face g_tMyTank, our side faces tank
												// nOurTotal + 1, and the tank fires at power 30 and
												// angle 30, still subject to the locks.
												if (g_tPlayTank.ID >= nOurTotal + 1) {
													if (g_tPlayTank.x - g_tMyTank.x > 0)
														g_tPlayTank.lookWay = -1;
													else
														g_tPlayTank.lookWay = 1;
												} else {
													if (g_tPlayTank.x - g_tAllTank[nOurTotal + 1].x > 0)
														g_tPlayTank.lookWay = -1;
													else
														g_tPlayTank.lookWay = 1;
												}
												g_tPlayTank.nPower = 30;
												g_tPlayTank.nAngle = 30;
												if (g_tPlayTank.angleLock > 0)
													g_tPlayTank.nAngle = angle;
												if (g_tPlayTank.powLock > 0 && g_tPlayTank.nPower < g_tPlayTank.tTankInfo.byPower_MAX / 2)
													g_tPlayTank.nPower = g_tPlayTank.tTankInfo.byPower_MAX / 2;
												g_tPlayTank.nConstPower = g_tPlayTank.nPower;
												nGameState = 7;
												tCollisionInfo.nIgnore = 0;
												g_tPlayTank.nFrame = 0;

												tAI.nMoveRange = 0;
												tAI.nMoveRange2 = 0;
												tAI.nLookWay = 0;
												tAI.nLookMove = 0;
												tAI.nUseItem = 0;

												if (g_tPlayTank.nWeapon == 0)
													playTankSound(g_tPlayTank.tTankInfo.byTankID, 3, false);
												else
													playTankSound(g_tPlayTank.tTankInfo.byTankID, 5, false);

												tAI.init();
											}
										}
									}
								}
							}
						} else if (g_tMyTank.ID == nPlayer) {
							if (nKeyState[0] == 0) {
								ControlTank(g_tMyTank);
							}
							// When the tank has stopped with a pending position (keys released, or
							// state 11), state 2 is sent once. Both positions are then cleared so
							// it is not sent again.
							if ((tNetGameInfo.nFrontTankX != 0 && !tNetGameInfo.bKeyLeftPress && !tNetGameInfo.bKeyRightPress) || (g_tPlayTank.state == 11 && tNetGameInfo.nFrontTankX != 0)) {
								if (tNetGameInfo.nFrontTankX != 0)
									SetNetState(2);
								tNetGameInfo.nNextTankX = 0;
								tNetGameInfo.nFrontTankX = 0;
							}
							if (nResStackUseIndex != nResStackReadIndex && tResStack[nResStackUseIndex].nFireType == 8) {
								// The switch has only a default label, so every mode takes this
								// path. In mode 8 the current player's slot is cleared, and play
								// drops to mode 6 only when no other slot is still marked. Other
								// modes drop at once.
								switch (m_fz.g_nGameMode) {
								default:
									if (m_fz.g_nGameMode != 6)
										m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;

									if (m_fz.g_nGameMode == 8) {
										netIsPlayer[tNetGameInfo.nIDArr[nPlayer]] = false;
										int i;
										for (i = 0; i < 4; ++i) {
											if (tNetGameInfo.nID != i && netIsPlayer[i])
												break;
										}

										if (i == 4) {
											m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;
											m_fz.g_nGameMode = 6; // '\006'
										}
									} else {
										m_fz.g_nGameMode = 6; // '\006'
									}
									nResStackUseIndex = (nResStackUseIndex + 1) % 20;
									break;
								}
							}
						} else if (tNetGameInfo.nID != tResStack[nResStackUseIndex].nFireTank && nResStackUseIndex != nResStackReadIndex) {
							if (tResStack[nResStackUseIndex].nFireType == 3) {
								g_tPlayTank.x = tResStack[nResStackUseIndex].nGameValue[0];
								g_tPlayTank.y = tResStack[nResStackUseIndex].nGameValue[1];
								g_tPlayTank.nPower = tResStack[nResStackUseIndex].nPower;
								g_tPlayTank.nAngle = tResStack[nResStackUseIndex].nCannonAngle;
								g_tPlayTank.nTankAngle = tResStack[nResStackUseIndex].nX;
								Wind = tResStack[nResStackUseIndex].nWind;
								// WindCalc scales Wind by 38 / WindRange with integer division:
								// Wind 5 and WindRange 10 give 19, and Wind -3 gives -11. A zero
								// Wind leaves WindCalc as it was.
								if (Wind != 0)
									WindCalc = Wind * 38 / WindRange;
								g_tPlayTank.lookWay = tResStack[nResStackUseIndex].nY;
								// Only a weapon index inside nBombAmount is accepted from the
								// peer. Anything else falls back to weapon 0.
								if (tResStack[nResStackUseIndex].nBomb >= 0 && tResStack[nResStackUseIndex].nBomb < g_tPlayTank.nBombAmount.length)
									g_tPlayTank.nWeapon = (short) tResStack[nResStackUseIndex].nBomb;
								else
									g_tPlayTank.nWeapon = 0;
								m_fz.m_gameplay.SetState(g_tPlayTank, 10, 1);
								nGameState = 7;
								SetTenkView(0);

								if (g_tPlayTank.nWeapon == 0)
									playTankSound(g_tPlayTank.tTankInfo.byTankID, 3, false);
								else
									playTankSound(g_tPlayTank.tTankInfo.byTankID, 5, false);

								g_tPlayTank.nFrame = 0;
								nResStackUseIndex = (nResStackUseIndex + 1) % 20;
								break;
							} else if (tResStack[nResStackUseIndex].nFireType == 2) {
								if (tResStack[nResStackUseIndex].nWind > 0)
									g_tPlayTank.lookWay = 1;
								else
									g_tPlayTank.lookWay = -1;
								
								// A remote move is replayed at most 4 px per frame, then snapped
								// to the sender's final coordinates. For nX 10 moving right: 4, 4,
								// 2, then the snap frame marks the entry -1 and consumes it.
								if (Math.abs(tResStack[nResStackUseIndex].nX) > 4) {
									CTankMove(g_tPlayTank, g_tPlayTank.lookWay, 4);
									tResStack[nResStackUseIndex].nX -= g_tPlayTank.lookWay * 4;
								} else if (Math.abs(tResStack[nResStackUseIndex].nX) != 0) {
									CTankMove(g_tPlayTank, g_tPlayTank.lookWay, Math.abs(tResStack[nResStackUseIndex].nX));
									tResStack[nResStackUseIndex].nX = 0;
								} else {
									g_tPlayTank.x = tResStack[nResStackUseIndex].nGameValue[0];
									g_tPlayTank.y = tResStack[nResStackUseIndex].nGameValue[1];
									CTankMove(g_tPlayTank, g_tPlayTank.lookWay, 0);
									tResStack[nResStackUseIndex].nFireType = -1;
									nResStackUseIndex = (nResStackUseIndex + 1) % 20;
								}
							} else if (tResStack[nResStackUseIndex].nFireType == 6) {
								SetItem(g_tPlayTank, tResStack[nResStackUseIndex].nItem);
								nResStackUseIndex = (nResStackUseIndex + 1) % 20;
							} else if (tResStack[nResStackUseIndex].nFireType == 8) {
								if (m_fz.g_nGameMode != 6)
									m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;
								if (m_fz.g_nGameMode == 8) {
									netIsPlayer[tNetGameInfo.nIDArr[nPlayer]] = false;
									int i;
									for (i = 0; i < 4; ++i) {
										if (tNetGameInfo.nID != i && netIsPlayer[i])
											break;
									}

									if (i == 4) {
										m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;
										m_fz.g_nGameMode = 6; // '\006'
									}
								} else {
									m_fz.g_nGameMode = 6; // '\006'
								}
								nResStackUseIndex = (nResStackUseIndex + 1) % 20;
							}
						}
						if (g_tMyTank.ID == nPlayer) {
							// The shot leaves when the fire control reads 0 while power is above
							// 0, and state 3 informs the peers. Bomb changes 17, 21 and 22 use the
							// sound sets of TANK_ION_ATTACKER, TANK_CATAPULT and TANK_DUKE_TANK.
							if (g_tPlayTank.tControler.nFire == 0 && g_tPlayTank.nPower > 0) {
								m_fz.m_gameplay.SetState(g_tPlayTank, 10, 1);
								nGameState = 7;
								SetTenkView(0);
								if (g_tPlayTank.nItemBombChange == 0) {
									if (g_tPlayTank.nWeapon == 0)
										playTankSound(g_tPlayTank.tTankInfo.byTankID, 3, false);
									else
										playTankSound(g_tPlayTank.tTankInfo.byTankID, 5, false);
								} else {
									switch (g_tPlayTank.nItemBombChange) {
									case 17: // '\021'
										playTankSound(TANK_ION_ATTACKER, 5, false);
										break;

									case 21: // '\025'
										playTankSound(TANK_CATAPULT, 5, false);
										break;

									case 22: // '\026'
										playTankSound(TANK_DUKE_TANK, 5, false);
										break;

									case 18: // '\022'
									case 19: // '\023'
									case 20: // '\024'
									default:
										break;
									}
								}
								g_tPlayTank.nFrame = 0;
								SetNetState(3);
							}
						}
					}
					
				} else if (tAirplaneTank.bIsFlyPlane) {
					ProcessAirPlaneTank();
				}
				break;

			case 7: // '\007'
			{
				MoveMap = false;
				if (tMeteor.isMeteor)
					g_tPlayTank = tMeteor.tmeteorTank;
				BombFly(g_tPlayTank);
				int BombCnt;
				// Item launches, bomb changes 17, 21 and 22, and any bomb effect fire a single
				// bomb. Otherwise the count comes from nBombAmount for the current weapon.
				if (g_tPlayTank.nItemTornadoCreate <= 0 && g_tPlayTank.nItemAmpCreate <= 0 && g_tPlayTank.nItemCallTank <= 0 && g_tPlayTank.nItemflyTank <= 0)
					switch (g_tPlayTank.nItemBombChange) {
					case 17: // '\021'
					case 21: // '\025'
					case 22: // '\026'
						BombCnt = 1;
						break;

					case 18: // '\022'
					case 19: // '\023'
					case 20: // '\024'
					default:
						BombCnt = g_tPlayTank.nBombAmount[g_tPlayTank.nWeapon];
						break;
					}
				else
					BombCnt = 1;
				if (g_tPlayTank.nItemBombEffect != 0)
					BombCnt = 1;

				int i; 
				for (i = 0; i < BombCnt; i++) {
					// bomb is the tBomb array taken at the top of the frame.
					if (bomb[i].nState != 0) {
						//風暴牆
						if (g_tPlayTank.nItemTornadoCreate > 0 || g_tPlayTank.nItemAmpCreate > 0) {
							// While a wall item is placed, count 1 fixes the wall x from the first
							// bomb. The count then climbs each frame, and above 20 the turn
							// returns to state 6.
							if (g_tPlayTank.nItemTornadoCreate == 1) {
								tTornadoWall.nIsWall = true;
								WallCount = 1;
								tTornadoWall.nX = g_tPlayTank.tBomb[0].nX;
							}
							if (g_tPlayTank.nItemAmpCreate == 1) {
								tAmpWall.nIsWall = true;
								WallCount = 1;
								tAmpWall.nX = g_tPlayTank.tBomb[0].nX;
							}
							if (g_tPlayTank.nItemTornadoCreate > 0)
								g_tPlayTank.nItemTornadoCreate++;
							else
							if (g_tPlayTank.nItemAmpCreate > 0)
								g_tPlayTank.nItemAmpCreate++;
							if (g_tPlayTank.nItemTornadoCreate > 20 || g_tPlayTank.nItemAmpCreate > 20) {
								SetTankInit(g_tPlayTank);
								tCollisionInfo.accurate = 0;
								tCollisionInfo.nCollisionState = 0;
								g_tPlayTank.nItemTornadoCreate = 0;
								g_tPlayTank.nItemAmpCreate = 0;
								g_tPlayTank.nPower = 0;
								nGameState = 6;
							}
							// Returning here also skips DrawView for this frame.
							return;
						}
						
						//乾坤一拳投出狀態
						if (g_tPlayTank.nItemCallTank == 1) {
							// Tanks within a Manhattan distance of 100 from the bomb are lifted
							// 100 above the thrower at alternating offsets. _count runs 1, -2, 3,
							// -4, giving x offsets of +20, -40, +60, -80. Slots within 20 px of
							// either map edge are skipped. _count is shared, so each moved tank
							// takes the next slot.
							int _count = 1;
							// This reuses the bomb index i. Every path of this branch returns, so
							// the outer loop never resumes with it.
							for (i = 0; i < nAllTotal; i++) {
								if (g_tAllTank[i].ID != g_tPlayTank.ID) {
									int _xy = Math.abs(g_tAllTank[i].judgeX - g_tPlayTank.tBomb[0].nX) + Math.abs(g_tAllTank[i].judgeY - g_tPlayTank.tBomb[0].nY);
									if (_xy < 100 && g_tAllTank[i].state != 15) {
										nMoveTankArr[nMoveTankCount++] = g_tAllTank[i].ID;
										while (true) {
											if (_count % 2 == 0) {
												_count = -_count;
											}
											//往左或右求一個空位
											g_tAllTank[i].x = g_tPlayTank.x + _count * 20;
											
											g_tAllTank[i].y = g_tPlayTank.y - 100;
											if (g_tAllTank[i].x < 20 || g_tAllTank[i].x > m_MapInfo.nWidth - 20) {
												_count = Math.abs(_count) + 1;
												continue;
											}
											_count = Math.abs(_count) + 1;
											break;
										}
										g_tAllTank[i].state = 11;
									}
								}
							}
							SetTankInit(g_tPlayTank);
							tCollisionInfo.accurate = 0;
							tCollisionInfo.nCollisionState = 0;
							nGameState = 6;
							g_tPlayTank.nItemCallTank = 0;
							g_tPlayTank.nPower = 0;
							// Ten settling passes let moved tanks land before the turn goes on.
							for (int h = 0; h < 10; h++)
								for (i = 0; i < nAllTotal; i++)
									CTankMove(g_tAllTank[i], g_tAllTank[i].lookWay, 0);

							g_tPlayTank.nItemBombChange = 0;
							
							// A 20-frame turn delay is armed, except on a network peer that is not
							// the current player, where nTurnDelayCount is left as it was.
							if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8) {
								nTurnDelayCount = 20;
								return;
							}else if (g_tMyTank.ID != nPlayer) {
								return;
							} else {
								nTurnDelayCount = 20;
								return;
							}
						}
						
						//飛行坦克狀態
						if (g_tPlayTank.nItemflyTank == 1) {
							// The tank lands 100 above the bomb. Its x follows the bomb only while
							// the bomb is at least 20 px inside both map edges.
							if (g_tPlayTank.tBomb[0].nX <= m_MapInfo.nWidth - 20 && g_tPlayTank.tBomb[0].nX >= 20)
								g_tPlayTank.x = g_tPlayTank.tBomb[0].nX;
							g_tPlayTank.y = g_tPlayTank.tBomb[0].nY - 100;
							SetTankInit(g_tPlayTank);
							tCollisionInfo.accurate = 0;
							tCollisionInfo.nCollisionState = 0;
							nGameState = 6;
							g_tPlayTank.nItemflyTank = 0;
							g_tPlayTank.nPower = 0;
							for (int h = 0; h < 10; h++)
								for (i = 0; i < nAllTotal; i++)
									CTankMove(g_tAllTank[i], g_tAllTank[i].lookWay, 0);

							g_tPlayTank.nItemBombChange = 0;
							if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8) {
								nTurnDelayCount = 20;
								return;
							}else if (g_tMyTank.ID != nPlayer) {
								return;
							} else {
								nTurnDelayCount = 20;
								return;
							}
						}
					}
					// There is no break after the mine case, so a state 1 bomb that is not a mine
					// falls through into state 2 and explodes.
					switch (bomb[i].nState) {
					case 0:
						if (bomb[i].nX < -50 || bomb[i].nX >= m_MapInfo.nWidth + 50) {
							bomb[i].nCollState = 3;
							bomb[i].nState = 5;
						}
						break;

					default:
						break;

					case 1: // '\001'
						if (bomb[i].nY >= m_MapInfo.nHeight) {
							bomb[i].nCollState = 3;
							bomb[i].nState = 5;
							break;
						}
						// A mine lander's special weapon drops a mine instead of exploding. The
						// bomb is retired with collision state 3.
						if (g_tPlayTank.tTankInfo.byTankID == TANK_MINE_LANDER && g_tPlayTank.nWeapon == 1 && g_tPlayTank.nItemBombChange == 0) {
							MINE _mine = new MINE();
							_mine.tMaster = g_tPlayTank;
							_mine.nx = bomb[i].nX;
							_mine.ny = bomb[i].nY;
							_mine.nMineRow = SprMine.nRow;
							tMine.add(_mine);
							nMineAmount++;
							bomb[i].nCollState = 3;
							bomb[i].nState = 5;
							SetMinePosition();
							break;
						}
					case 2: // '\002'
						if (g_tPlayTank.nWeapon == 1 || g_tPlayTank.nItemBombChange != 0) {
							if (g_tPlayTank.tTankInfo.byTankID == 9 && g_tPlayTank.nItemBombChange == 0 ||
								g_tPlayTank.nItemBombChange == 17) {
								// Satellite timing for each bomb: count 1 lifts the bomb to -280,
								// counts 2-24 wait (the satellite sprite is set to repeat at 20),
								// and count 25 switches to state 4 with bSpreedY 100. The bomb
								// keeps its state until then, so this runs every frame.
								bomb[i].nDelayCount++;
								if (bomb[i].nDelayCount == 1) {
									bomb[i].nY = bomb[i].gY = nSatelliteY = -280;
									break;
								}
								if (bomb[i].nDelayCount < 24 + 1) {
									if (bomb[i].nDelayCount == 20)
										SprSatellite.nRepeat = 1;
									break;
								}
								if (bomb[i].nDelayCount == 24+1) {
									bomb[i].nState = 4;
									bomb[i].bSpreedY = 100;
									break;
								}
							} else if (g_tPlayTank.tTankInfo.byTankID == 0 && g_tPlayTank.nItemBombChange == 0 ||
									g_tPlayTank.nItemBombChange == 21) {
								FIRE _fire = new FIRE();
								// The flame count comes from the shared random value and is
								// clamped to 0..8, the size of the FIRE arrays.
								_fire.nAmount = Math.min(Math.max(net_value.fire_pro, 0), _fire.nx.length);
								int _lookWind;
								if (Wind > 0)
									_lookWind = -1;
								else
									_lookWind = 1;
								int h;
								for (h = 0; h < _fire.nAmount; h++) {
									// Flames spread evenly around the impact, laid out against the
									// wind sign. With Wind <= 0, 5 flames sit at -20, -10, 0, +10,
									// +20, and 4 flames at -20 to +10.
									_fire.nx[h] = bomb[i].nX + (h - _fire.nAmount / 2) * 10 * _lookWind;
									_fire.ny[h] = bomb[i].nY;
									_fire.nExplosionRow[h] = SprExFire.nRow;
								}

								tFire.add(_fire);
								_fire.nTimeCount = m_fz.MC_knlCurrentTime();
								nFireAmount++;
								SetFirePosition();
							}else if (g_tPlayTank.tTankInfo.byTankID == 4 && g_tPlayTank.nItemBombChange == 0 ||
									g_tPlayTank.nItemBombChange == 22) {
								POISON_CLOUD _cloud = new POISON_CLOUD();
								_cloud.nX = bomb[i].nX;
								_cloud.nY = bomb[i].nY;
								_cloud.nCloudRow = SprCloud.nRow;
								// A cloud started from a state 1 bomb is raised 5 px.
								if (bomb[i].nState == 1)
									_cloud.nY -= 5;
								_cloud.nRW = 25;
								_cloud.nRH = 15;
								_cloud.nTimeCount = m_fz.MC_knlCurrentTime();
								tCloud.add(_cloud);
								nCloudAmount++;
							}
						}
						
						// nImpactCount grows with blast range: up to 35 gives 4, up to 45 gives 5,
						// larger gives 6. It is left unchanged when the bomb x is off the map.
						if (g_tPlayTank.nWeapon == 0 && bomb[i].nX >= 0 && bomb[i].nX <= m_MapInfo.nWidth) {
							if (g_tPlayTank.tTankInfo.byGeneralRange <= 35)
								nImpactCount = 4;
							else
							if (g_tPlayTank.tTankInfo.byGeneralRange <= 45)
								nImpactCount = 5;
							else
								nImpactCount = 6;
						} else if (bomb[i].nX >= 0 && bomb[i].nX <= m_MapInfo.nWidth) {
							if (g_tPlayTank.tTankInfo.bySpecialRange <= 35)
								nImpactCount = 4;
							else
							if (g_tPlayTank.tTankInfo.bySpecialRange <= 45)
								nImpactCount = 5;
							else
								nImpactCount = 6;
						}
						
						//計算血量
						for (int h = 0; h < nAllTotal; h++) {
							TANK tank = g_tAllTank[h];
							int _damage = CalcTankDamage(tank, g_tPlayTank, bomb[i].nX, bomb[i].nY, i);
							// Damage never exceeds the remaining HP, and tanks already in state 15
							// take none.
							if (_damage > tank.nHP)
								_damage = tank.nHP;
							if (tank.state == 15)
								_damage = 0;
							// nHitDamage is added before the shield check, so a shielded tank
							// still records the hit, and the loop below relies on that. The shield
							// zeroes the damage and nImpactCount.
							tank.nHitDamage += _damage;
							if (_damage > 0 && tank.nShield > 0) {
								_damage = 0;
								tank.nShieldCount = (short) SprShield.nRow;
								nImpactCount = 0;
								bomb[i].bShield = true;
							}
							if (_damage > 0) {
								if (g_tPlayTank.nWeapon == 1) {
									switch (g_tPlayTank.tTankInfo.byTankID) {
									// There is no break: type 10 sets ForMaxCount and then also
									// poisons like type 1.
									case 10: // '\n'
										ForMaxCount = 1500;
									// fall through

									case 1: // '\001'
										tank.byIsPoison++;
										tank.nDefPoisonTimer = m_fz.MC_knlCurrentTime();
										break;
									}
								}
								
								// Angle and move locks add 3 and the power lock adds 2 to existing
								// counts. Reverse and beat set fixed counts of 3 and 4. These
								// apply only to tanks still damaged after the shield.
								switch (g_tPlayTank.nItemBombEffect) {
								case 8: // '\b'
									tank.angleLock += 3;
									break;

								case 9: // '\t'
									tank.moveLock += 3;
									break;

								case 10: // '\n'
									tank.powLock += 2;
									tank.powLockAs = 1;
									break;

								case 11: // '\013'
									tank.nItemReversCount = 3;
									break;

								case 12: // '\f'
									tank.nItemBeatCount = 4;
									break;
								}
							}
							CTankMove(tank, tank.lookWay, 0);
							// Caps again against the current nHP, so the drawn and applied damage
							// never exceed it.
							if (tank.nHP < _damage)
								_damage = tank.nHP;
							SetDrawDamage(_damage, tank.judgeX, tank.judgeY);
							SetDamage(tank, _damage);
							// 0 HP puts the tank in state 15, which the win checks and turn order
							// treat as out. An unshielded hit plays state 12.
							if (tank.nHP <= 0) {
								tank.state = 15;
							} else if (tank.nHitDamage > 0 && tank.nShield == 0) {
								m_fz.m_gameplay.SetState(tank, 12, 1);
							}
						}

						int k;
						// If any shielded tank has recorded damage, the vibration, hit sound and
						// terrain digging are skipped. nHitDamage is cleared only at turn change,
						// so a block earlier in the turn suppresses them too.
						for (k = 0; k < nAllTotal; ++k) {
							if (g_tAllTank[k].nShield > 0 && g_tAllTank[k].nHitDamage != 0)
								break;
						}

						if (k == nAllTotal) {
							m_fz.Vibrate(200);//震動
							if (g_tPlayTank.nItemBombChange == 0) {
								if (g_tPlayTank.nWeapon == 0 && bomb[i].nX >= 0 && bomb[i].nX <= m_MapInfo.nWidth)
									playTankSound(g_tPlayTank.tTankInfo.byTankID, 4, false);
								else
								if (bomb[i].nX >= 0 && bomb[i].nX <= m_MapInfo.nWidth)
									playTankSound(g_tPlayTank.tTankInfo.byTankID, 6, false);
							} else {
								switch (g_tPlayTank.nItemBombChange) {
								case 17: // '\021'
									playTankSound(TANK_ION_ATTACKER, 6, false);
									break;

								case 21: // '\025'
									playTankSound(TANK_CATAPULT, 6, false);
									break;

								case 22: // '\026'
									playTankSound(TANK_DUKE_TANK, 6, false);
									break;

								case 18: // '\022'
								case 19: // '\023'
								case 20: // '\024'
								default:
									break;
								}
							}
							
							//計算破壞地形
							DiggingEarth(g_tPlayTank, g_tPlayTank.nWeapon, i, g_tPlayTank.tBomb[i].nX, g_tPlayTank.tBomb[i].nY);
						}
						SetMinePosition();
						SetFirePosition();

						bomb[i].nExplosion = (short)SprExplosion.nRow; //爆炸幀
						bomb[i].nCollState = 1;//碰撞狀態改成爆炸
						bomb[i].nState = 5;//此炸彈用畢
						break;
					}
					
					//判斷碰撞狀態
					switch (bomb[i].nCollState) {
					// State 1 runs the explosion count. This code decrements it only for shielded
					// hits, and state 2 follows once it reaches 0.
					case 1: // '\001'
						if (bomb[i].nExplosion == 0) {
							bomb[i].nCollState = 2;
							bomb[i].bShield = false;
							break;
						}
						if (bomb[i].bShield) //碰到盾牌
							bomb[i].nExplosion--;
						break;

					// State 2 settles every live tank onto the new ground once, then marks the
					// bomb done (3).
					case 2: // '\002'
						for (int h = 0; h < nAllTotal; h++)
							if (g_tAllTank[h].state != 15)
								CTankMove(g_tAllTank[h], g_tAllTank[h].lookWay, 0);

						bomb[i].nCollState = 3; //無傷判定
						break;

					case 0: // '\0'
					default:
						break;
					}//分支「bomb[i].nCollState」結束
				}
				
				//如果所有子彈皆無傷判定，或著各自碰到地面或邊界
				for (i = 0; i < BombCnt; i++) {
					if (bomb[i].nCollState != 3)
						break;
				}

				if (i == BombCnt) {//無等待的子彈
					if (g_tPlayTank.nDrainHP == 1 || (g_tPlayTank.tPet.nIsPet && g_tPlayTank.tPet.nPetProperty == 4)) {
						// Drain sequence over nDrainHPCount 0..16. At 10 the view follows the
						// shooter, and at 13 (drain only) the pet item roll checks the damage so
						// far. At 16 the damage dealt to others is summed and cleared, and the
						// shooter heals by it when nDrainHP is 1. Resetting nDelayCount holds back
						// the end delay until the sequence is over.
						if (g_tPlayTank.nDrainHPCount <= 16) {
							int allDamage = 0;
							if (g_tPlayTank.nDrainHPCount == 16) {
								for (int k = 0; k < nAllTotal; k++) {
									if (g_tPlayTank.ID != g_tAllTank[k].ID) {
										allDamage += g_tAllTank[k].nHitDamage;
										g_tAllTank[k].nHitDamage = 0;
									}
								}
								if (g_tPlayTank.tPet.nPetProperty == 4 && allDamage > 0) {
									while (true) {
										// Rerolls until the item is none of 14, 18, 19 or 23-28,
										// the same exclusions used for net_value.itemRand.
										int _randItem = m_fz.m_util.MakeRand(1, 28);
										switch (_randItem) {
										case 18: // '\022'
										case 19: // '\023'
										case 23: // '\027'
										case 24: // '\030'
										case 25: // '\031'
										case 26: // '\032'
										case 27: // '\033'
										case 28: // '\034'
										case 14:
											continue;
										default:
											SetDrawItemBox(g_tPlayTank, _randItem, g_tPlayTank.judgeX, g_tPlayTank.judgeY, 0);
											break;
										}
										break;
									}
								}
							} else
							if (g_tPlayTank.nDrainHPCount == 13 && g_tPlayTank.nDrainHP == 1) {
								allDamage = 0;
								for (int k = 0; k < nAllTotal; k++)
									if (g_tPlayTank.ID != g_tAllTank[k].ID)
										allDamage += g_tAllTank[k].nHitDamage;

								if (g_tPlayTank.tPet.nPetProperty == 4 && allDamage > 0) {
									while (true) {
										int _randItem = m_fz.m_util.MakeRand(1, 28);
										switch (_randItem) {
										case 18: // '\022'
										case 19: // '\023'
										case 23: // '\027'
										case 24: // '\030'
										case 25: // '\031'
										case 26: // '\032'
										case 27: // '\033'
										case 28: // '\034'
										case 14:
											continue;
										default:
											SetDrawItemBox(g_tPlayTank, _randItem, g_tPlayTank.judgeX, g_tPlayTank.judgeY, 0);
											break;
										}
										break;
									}
								}
							}

							if (g_tPlayTank.nDrainHPCount == 10)
								SetTenkView(g_tPlayTank.ID + 1);
							else
							if (g_tPlayTank.nDrainHPCount > 15 && g_tPlayTank.nDrainHP == 1) {
								if (g_tPlayTank.nRepeatFire <= 1)
									g_tPlayTank.nDrainHP = 0;
								// The displayed heal is trimmed to what fits under max HP. With HP
								// 80, max 100 and 30 drained, _hp is 10, so -20 is shown while -30
								// goes to SetDamage.
								int _hp = g_tPlayTank.nHP + allDamage - g_tPlayTank.tTankInfo.nHealthPoint;
								if (_hp > 0)
									SetDrawDamage(-allDamage + _hp, g_tPlayTank.judgeX, g_tPlayTank.judgeY);
								else
									SetDrawDamage(-allDamage, g_tPlayTank.judgeX, g_tPlayTank.judgeY);
								SetDamage(g_tPlayTank, -allDamage);
							}
							g_tPlayTank.nDrainHPCount++;
							g_tPlayTank.nDelayCount = 0;
						}
					}
					// Once all bombs are done, the shot lingers 16 frames (nDelayCount 0..15)
					// before the view resets.
					if (g_tPlayTank.nDelayCount > 15) {
						SetTenkView(0);
						int taget;
						switch (g_tPlayTank.nItemBombChange) {
						case 17: 
						case 19: 
						case 21: 
						case 22: 
							taget = 0;
							break;

						case 18: 
						case 20: 
						default:
							// Multi-bomb shots take the view point from bomb nBombAmount / 3, so 3
							// bombs give index 1. Single-bomb cases use 0.
							taget = g_tPlayTank.nBombAmount[g_tPlayTank.nWeapon] / 3;
							break;
						}
						
						if (g_tPlayTank.nItemBombEffect != 0)
							taget = 0;
						nSetViewX = g_tPlayTank.tBomb[taget].nX;
						nSetViewY = g_tPlayTank.tBomb[taget].nY;
						SetTankInit(g_tPlayTank);
						tCollisionInfo.accurate = 0;
						tCollisionInfo.nCollisionState = 0;
						// Repeat fire stays in state 7 for another shot and drops the shield. The
						// last shot ends the turn, and a meteor hands control back to tank nPlayer
						// in state 6 instead of 11.
						if (g_tPlayTank.nRepeatFire > 1) {
							g_tPlayTank.nRepeatFire--;
							g_tPlayTank.nShield = 0;
							if (g_tPlayTank.nWeapon == 0)
								playTankSound(g_tPlayTank.tTankInfo.byTankID, 3, false);
							else
								playTankSound(g_tPlayTank.tTankInfo.byTankID, 5, false);
						} else {
							g_tPlayTank.nRepeatFire = 0;
							g_tPlayTank.nPower = 0;
							if (tMeteor.isMeteor) {
								tMeteor.isMeteor = false;
								g_tPlayTank = g_tAllTank[nPlayer];
								nGameState = 6;
								tMeteor.nCnt = 0;
							} else {
								nGameState = 11;
							}
						}
						g_tPlayTank.nDrainHPCount = 0;
					} else {
						g_tPlayTank.nDelayCount++;
					}
				}
				break;
			}

			case 11: // '\013'
				// net_IsTurn limits this block to one run per turn change. It is cleared again
				// when state 6 resumes.
				if (!net_IsTurn) {
					// Heals happen only on even counts, so an odd count is bumped to keep the next
					// turn on that schedule.
					if (g_tPlayTank.nHealCount % 2 == 1) {
						g_tPlayTank.nHealCount++;
					}
					// Shared random values for the coming turn. In network play the owner sends
					// them, and peers overwrite theirs from type 5 and type 4 entries.
					net_value.AI_rand[0] = m_fz.m_util.MakeRand(-10, 10);
					net_value.AI_rand[1] = m_fz.m_util.MakeRand(-7, 7);
					net_value.AI_rand[2] = m_fz.m_util.MakeRand(-3, 3);
					net_value.AI_rand[3] = m_fz.m_util.MakeRand(-1, 1);
					net_value.AI_weapon = m_fz.m_util.MakeRand(0, 10);
					
					
					net_value.fire_pro = m_fz.m_util.MakeRand(3,8);					
					net_value.fire_rand = m_fz.m_util.MakeRand(1,10);
					
					net_value.guided_missile = m_fz.m_util.MakeRand(-3, 3);
					while (true) {
						net_value.itemRand = m_fz.m_util.MakeRand(1, 28);
						switch (net_value.itemRand) {
						case 18: // '\022'
						case 19: // '\023'
						case 23: // '\027'
						case 24: // '\030'
						case 25: // '\031'
						case 26: // '\032'
						case 27: // '\033'
						case 28: // '\034'
						case 14:
							continue;
						default:
							net_value.meteorRand = m_fz.m_util.MakeRand(0, 9);
							net_value.nMeteorX = m_fz.m_util.MakeRand(0, m_MapInfo.nWidth >> 1);
							net_value.nTonadorOutWay = m_fz.m_util.MakeRand(1, 2);
							net_value.planeCountRand = m_fz.m_util.MakeRand(5, 7);
							net_value.planeItemRand = m_fz.m_util.MakeRand(1, 28);
							nKeyState[0] = 0;
							tAI.init();
							tAI.nMoveIndex = m_fz.m_util.MakeRand(0, 1);
							g_tPlayTank.nFrame = 0;
							g_tPlayTank.nPower = 0;
							// Movement points for the turn: byMovePoint 10 gives nSP 60.
							g_tPlayTank.nSP = g_tPlayTank.tTankInfo.byMovePoint * 6;
							nArrowR = 0;
							nIsTurn = false;
							nTurnTime = 0L;
							MoveMap = false;
							viewTank = 10;
							g_tPlayTank.tPet.nIsProperty = 0; //寵物減少屬性回合
							g_tPlayTank.nItemUse[0] = 0;
							g_tPlayTank.nItemUse[1] = 0;
							g_tPlayTank.tHaveItem.nUseCount = 0;
							g_tPlayTank.nItemMove = 0;
							if (g_tPlayTank.moveLock > 0)
								g_tPlayTank.moveLock--;
							if (g_tPlayTank.angleLock > 0)
								g_tPlayTank.angleLock--;
							if (g_tPlayTank.powLock > 0) {
								g_tPlayTank.powLock--;
								g_tPlayTank.powLockAs = 1;
							}
							SetWind();
							tAirplane.bIsFlyPlane = false;

							if (AirPlaneCount <= 0 && nItemMode == 0) {
								tAirplane.bIsFlyPlane = true;
								tAirplane.nCount = 0;
							}
							
							
							// In mode 3 with challenge tanks, a destroyed tank among indices 1-5
							// launches the tank airplane.
							if (nChalTankAmount > 0 && m_fz.g_nGameMode == 3) {
								for (int i = 0; i < 5; i++) {
									if (g_tAllTank[i + 1].state == 15) {
										tAirplaneTank.bIsFlyPlane = true;
										break;
									}
									
								}
								
							}
							
							// From round 11 on, every even round brings a meteor when meteorRand
							// is above 4, and an earthquake otherwise.
							if (nTurnRound > 10 && nTurnRound % 2 == 0) {
								if(4 < net_value.meteorRand)
									tMeteor.isMeteor = true;
								else
									bIsEarthquake = true;
							}
							for (int i = 0; i < nAllTotal; i++)
								g_tAllTank[i].nHitDamage = 0;

							if (nPlayer == 0) {
								g_tMyTank.nItemUse[0] = 0;
								g_tMyTank.nItemUse[1] = 0;
								if (g_tMyTank.nItemReversCount > 0)
									g_tMyTank.nItemReversCount--;
								if (g_tMyTank.nItemBeatCount > 0)
									g_tMyTank.nItemBeatCount--;
							}
							g_tPlayTank.nItemTornadoPass = 0;
							g_tPlayTank.nItemBombChange = 0;
							g_tPlayTank.nITemViewLine = 0;
							g_tPlayTank.nItemBombEffect = 0;
							g_tPlayTank.nPowerUP = 0;

							if (g_tMyTank.nAngle > g_tMyTank.tTankInfo.byPermitAngle_MAX)
								g_tMyTank.nAngle = g_tMyTank.tTankInfo.byPermitAngle_MAX;
							else
							if (g_tMyTank.nAngle < g_tMyTank.tTankInfo.byPermitAngle_MIN)
								g_tMyTank.nAngle = g_tMyTank.tTankInfo.byPermitAngle_MIN;
							// Only offline play or the network owner picks the next player. Peers
							// take it from a type 4 entry.
							if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8
									|| tNetGameInfo.nID == netOwnerPlayer) {
								// Turn order: independent tanks cycle through every index.
								// Otherwise turns alternate sides, with opponents at nOurTotal + 1
								// + nOpPlayer; for example, with nOurTotal 1 and nOpTotal 2, ours
								// are 0-1 and opponents 2-3. Each search is bounded by its side's
								// size and skips state 15.
								if (g_tPlayTank.nIndependent == 1) {
									for (int h = 0; h < nAllTotal; h++) {
										nPlayer = (nPlayer + 1) % nAllTotal;
										if (g_tAllTank[nPlayer].state != 15)
											break;
									}
								} else if (nPlayer < nOurTotal + 1) {
									for (int h = 0; h < nOpTotal; h++) {
										nOpPlayer = (nOpPlayer + 1) % nOpTotal;
										nPlayer = nOpPlayer;
										nPlayer += nOurTotal + 1;
										if (g_tAllTank[nPlayer].state != 15)
											break;
									}
								} else {
									for (int h = 0; h < nOurTotal + 1; h++) {
										nOurPlayer = (nOurPlayer + 1) % (nOurTotal + 1);
										nPlayer = nOurPlayer;
										// A round starts each time our side's cursor wraps to 0.
										// The airplane countdown and the wall roll happen only
										// then.
										if (nPlayer == 0) {
											
											nTurnRound++;
											//飛機來襲
											if (AirPlaneCount <= 0) {
												AirPlaneCount = net_value.planeCountRand;
											} else {
												AirPlaneCount--;
											}
										    
											//自然災害
											if (WallCount <= 0 && nTurnRound >= 3) {
												// A draw below 5 clears both walls, below 7 sets the
												// amp wall, below 9 a tornado while nTonadoMax lasts
												// (amp otherwise), and below 11 both. An active wall
												// is pushed by Wind * 3 instead of being placed anew
												// at 100..700.
												int randNum = m_fz.m_util.MakeRand(0, 10);
												//randNum決定本转是哪種自然災害
												if (randNum < 5) {
													//無
													tTornadoWall.nIsWall = false;
													tAmpWall.nIsWall = false;
													WallCount = 1;
												} else if (randNum < 7) {
													//風速增加 
													if (tAmpWall.nIsWall) // 風向不變，速度增加
														tAmpWall.nX += Wind * 3;
													else
														tAmpWall.nX = m_fz.m_util.MakeRand(100, 700);
													
													tTornadoWall.nIsWall = false;
													tAmpWall.nIsWall = true;
													WallCount = 1;
												} else if (randNum < 9) {
													//突如其來的颱風
													if (tTornadoWall.nIsWall) {
														tTornadoWall.nX += Wind * 3;		
													}else {
														tTornadoWall.nX = m_fz.m_util.MakeRand(100, 700);
													}
													    
													
													tAmpWall.nIsWall = false;
													if (nTonadoMax > 0) {
														tTornadoWall.nIsWall = true;
														nTonadoMax--;
													}else {
														tAmpWall.nIsWall = true;
													}
													WallCount = 1;
												} else if (randNum < 11) {
												    //風暴來襲
													if (tTornadoWall.nIsWall) {
														tTornadoWall.nX += Wind * 3;//如果正在颱風
													}else {
														tTornadoWall.nX = m_fz.m_util.MakeRand(100, 700);
													}
														
													
													if (tAmpWall.nIsWall) {//如果正在颱風,風速增強
														tAmpWall.nX += Wind * 3;
													}else {
														tAmpWall.nX = m_fz.m_util.MakeRand(100, 700);
													}
													tAmpWall.nIsWall = true;
													if (nTonadoMax > 0) {
														tTornadoWall.nIsWall = true;
														nTonadoMax--;
													}else {
														tAmpWall.nIsWall = true;
													}
													WallCount = 1;
												}
												
												// A story opening value of 0 suppresses the tornado
												// wall.
												if (m_fz.g_GameData.nStoryModeOpening == 0) {
													tTornadoWall.nIsWall = false;
												}
												
												tAmpWall.nIsWall=true;
											} else {
												WallCount--;
											}
										}
										if (g_tAllTank[nPlayer].state != 15)
											break;
									}
								}
								g_tPlayTank = g_tAllTank[nPlayer];//換手
							}
							g_tPlayTank.nShield = 0;
							tAnglePos = GetAngleXY(g_tMyTank);
							break;
						}
						break;
					}
				}
				// Offline drift: clouds move 10..12 and flames 1..3 with the wind sign. Flames
				// rise 20 and go out when their draw exceeds 7. Network play moves clouds a fixed
				// 10.
				if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8) {
					int j;
					for (j = 0; j < tCloud.size(); j++) {
						int _rand = m_fz.m_util.MakeRand(10, 12);//毒雲向風吹方向移動
						if (Wind < 0)
							_rand *= -1;
						POISON_CLOUD _cloud = tCloud.get(j);
						_cloud.nX += _rand;
					}

					for (j = 0; j < tFire.size(); j++) {
						int _rand = m_fz.m_util.MakeRand(1, 3);//火焰隨風移動並可能熄滅
						if (Wind < 0)
							_rand *= -1;
						FIRE _fire = tFire.get(j);
						for (int k = 0; k < _fire.nAmount; k++) {
							int _randOut = m_fz.m_util.MakeRand(1, 10);
							if (_randOut > 7) {
								_fire.bExtinct[k] = true;
							}
							_fire.nx[k] += _rand;
							_fire.ny[k] -= 20;
						}
					}
					SetFirePosition();
					nGameState = 6;//回合中
					m_fz.m_sound.PlaySound(R.raw.turn, false);
					break;
				}
				
				// The owner splits the turn change over two passes: state 5 first, then state 4,
				// which also names the next player.
				if(tNetGameInfo.nID == netOwnerPlayer && turnCount == 0){
					SetNetState(5);
					turnCount = 1;
					net_IsTurn = true;
				}else if (tNetGameInfo.nID == netOwnerPlayer && turnCount == 1){
					tTornadoWall.nIsWall = false;
					
					turnCount = 0;
					SetNetState(4);

					// nPlayer is remapped through a table chosen by netOwnerPlayer. Peers in mode
					// 8 apply the same table keyed by their own ID, so the two tables must match.
					// With owner 2, slot 0 becomes 3 and slot 2 becomes 0.
					switch (netOwnerPlayer) {
					default: break;
					case 0:
						if (nPlayer == 0) {
							nPlayer = 0;
						} else if (nPlayer == 1) {
							nPlayer = 1;
						} else if (nPlayer == 2) {
							nPlayer = 2;
						} else if (nPlayer == 3) {
							nPlayer = 3;
						}
						break;
					case 1:
						if (nPlayer == 0) {
							nPlayer = 1;
						} else if (nPlayer == 1) {
							nPlayer = 0;
						} else if (nPlayer == 2) {
							nPlayer = 3;
						} else if (nPlayer == 3) {
							nPlayer = 2;
						}
						break;
					case 2:
						if (nPlayer == 0) {
							nPlayer = 3;
						} else if (nPlayer == 1) {
							nPlayer = 2;
						} else if (nPlayer == 2) {
							nPlayer = 0;
						} else if (nPlayer == 3) {
							nPlayer = 1;
						}
						break;
					case 3:
						if (nPlayer == 0) {
							nPlayer = 2;
						} else if (nPlayer == 1) {
							nPlayer = 3;
						} else if (nPlayer == 2) {
							nPlayer = 1;
						} else if (nPlayer == 3) {
							nPlayer = 0;
						}
						break;
					}
					g_tPlayTank = g_tAllTank[nPlayer];
					nGameState = 6;//回合中
					net_IsTurn = false;
					m_fz.m_sound.PlaySound(R.raw.turn, false);
				}else{
					int j;
					if (nResStackUseIndex != nResStackReadIndex && tResStack[nResStackUseIndex].nFireType == 5 && tNetGameInfo.nID != netOwnerPlayer) {
						net_value.planeCountRand = tResStack[nResStackUseIndex].nGameValue[0];
						net_value.planeItemRand = tResStack[nResStackUseIndex].nGameValue[1];
						net_value.AI_rand[0] = tResStack[nResStackUseIndex].nGameValue[2];
						net_value.AI_rand[1] = tResStack[nResStackUseIndex].nGameValue[3];
						net_value.AI_rand[2] = tResStack[nResStackUseIndex].nGameValue[4];
						net_value.AI_rand[3] = tResStack[nResStackUseIndex].nGameValue[5];
						// Two-player games place values 7 and 6 on indices 0 and 1. Mode 8 places
						// the four values through the per-ID permutation.
						if (nAllTotal == 2) {
							g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[7];
							g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[6];
						} else if (m_fz.g_nGameMode == 5) {
							g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[7];
							g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[6];
							g_tAllTank[2].nHP = tResStack[nResStackUseIndex].nGameValue[8];
							g_tAllTank[3].nHP = tResStack[nResStackUseIndex].nGameValue[9];
						} else if (m_fz.g_nGameMode == 8) {
							switch (tNetGameInfo.nID) {
							default: break;
							case 0: g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[6];
								g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[7];
								g_tAllTank[2].nHP = tResStack[nResStackUseIndex].nGameValue[8];
								g_tAllTank[3].nHP = tResStack[nResStackUseIndex].nGameValue[9];
								break;
							case 1: g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[7];
								g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[6];
								g_tAllTank[2].nHP = tResStack[nResStackUseIndex].nGameValue[9];
								g_tAllTank[3].nHP = tResStack[nResStackUseIndex].nGameValue[8];
								break;
							case 2: g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[8];
								g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[9];
								g_tAllTank[2].nHP = tResStack[nResStackUseIndex].nGameValue[7];
								g_tAllTank[3].nHP = tResStack[nResStackUseIndex].nGameValue[6];
								break;
							case 3: g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[9];
								g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[8];
								g_tAllTank[2].nHP = tResStack[nResStackUseIndex].nGameValue[6];
								g_tAllTank[3].nHP = tResStack[nResStackUseIndex].nGameValue[7];
								break;
							}
						}
						tAI.nMoveIndex = tResStack[nResStackUseIndex].nItem;
						net_IsTurn = true;
						nResStackUseIndex = (nResStackUseIndex + 1) % 20;
					}else if (nResStackUseIndex != nResStackReadIndex && tResStack[nResStackUseIndex].nFireType == 4 && tNetGameInfo.nID != netOwnerPlayer) {
						
						Wind = tResStack[nResStackUseIndex].nX;
						WindCalc = Wind * 38 / WindRange;
						
		                if (tResStack[nResStackUseIndex].nY == 1) {							
							tAirplane.bIsFlyPlane = true;
						}else				
							tAirplane.bIsFlyPlane = false;

						if (tResStack[nResStackUseIndex].nWind == 1) {
							tAmpWall.nIsWall = true;
						}else
							tAmpWall.nIsWall = false;
							
						if (tResStack[nResStackUseIndex].nCannonAngle == 1)
							tTornadoWall.nIsWall = true;
						else
							tTornadoWall.nIsWall = false;
						
						if (tResStack[nResStackUseIndex].nPower == 1)
							tMeteor.isMeteor = true;					
						else
							tMeteor.isMeteor = false;
						
						if (tResStack[nResStackUseIndex].nBomb == 1) {
							bIsEarthquake = true;
						}else
							bIsEarthquake = false;						
						
						// Mode 8 uses the same per-ID table as the owner, applied to nItem. Other
						// modes swap 0 and 1.
						if (m_fz.g_nGameMode == 8) {
							switch (tNetGameInfo.nID) {
							default: break;
							case 0:
								if (tResStack[nResStackUseIndex].nItem == 0) {
									nPlayer = 0;
								} else if (tResStack[nResStackUseIndex].nItem == 1) {
									nPlayer = 1;
								} else if (tResStack[nResStackUseIndex].nItem == 2) {
									nPlayer = 2;
								} else if (tResStack[nResStackUseIndex].nItem == 3) {
									nPlayer = 3;
								}
								break;

							case 1:
								if (tResStack[nResStackUseIndex].nItem == 0) {
									nPlayer = 1;
								} else if (tResStack[nResStackUseIndex].nItem == 1) {
									nPlayer = 0;
								} else if (tResStack[nResStackUseIndex].nItem == 2) {
									nPlayer = 3;
								} else if (tResStack[nResStackUseIndex].nItem == 3) {
									nPlayer = 2;
								}
								break;

							case 2:
								if (tResStack[nResStackUseIndex].nItem == 0) {
									nPlayer = 3;
								} else if (tResStack[nResStackUseIndex].nItem == 1) {
									nPlayer = 2;
								} else if (tResStack[nResStackUseIndex].nItem == 2) {
									nPlayer = 0;
								} else if (tResStack[nResStackUseIndex].nItem == 3) {
									nPlayer = 1;
								}
								break;

							case 3:
								if (tResStack[nResStackUseIndex].nItem == 0) {
									nPlayer = 2;
								} else if (tResStack[nResStackUseIndex].nItem == 1) {
									nPlayer = 3;
								} else if (tResStack[nResStackUseIndex].nItem == 2) {
									nPlayer = 1;
								} else if (tResStack[nResStackUseIndex].nItem == 3) {
									nPlayer = 0;
								}
								break;
							}
						} else {
							if (tResStack[nResStackUseIndex].nItem == 1) {
								nPlayer = 0;
							} else if (tResStack[nResStackUseIndex].nItem == 0) {
								nPlayer = 1;
							} else if (tResStack[nResStackUseIndex].nItem == 2) {
								nPlayer = 2;
							} else if (tResStack[nResStackUseIndex].nItem == 3) {
								nPlayer = 3;
							}
						}
						g_tPlayTank = g_tAllTank[nPlayer];
						
						tAirplaneTank.nItemX = tResStack[nResStackUseIndex].nGameValue[0];
						tAmpWall.nX = tResStack[nResStackUseIndex].nGameValue[1];
						tTornadoWall.nX = tResStack[nResStackUseIndex].nGameValue[2];
						net_value.AI_weapon = tResStack[nResStackUseIndex].nGameValue[3];
						net_value.fire_pro = tResStack[nResStackUseIndex].nGameValue[4];
						net_value.guided_missile = tResStack[nResStackUseIndex].nGameValue[5];
						net_value.itemRand = tResStack[nResStackUseIndex].nGameValue[6];
						net_value.meteorRand = tResStack[nResStackUseIndex].nGameValue[7];
						net_value.nMeteorX = tResStack[nResStackUseIndex].nGameValue[8];
						net_value.nTonadorOutWay = tResStack[nResStackUseIndex].nGameValue[9];
						
						
						for (j = 0; j < tCloud.size(); j++) {
							POISON_CLOUD _cloud = tCloud.get(j);
							int _rand = 10;
							if (Wind < 0)
								_rand *= -1;
							_cloud.nX += _rand;
						}

						for (j = 0; j < tFire.size(); j++) {
							FIRE _fire = tFire.get(j);
							int _rand = 3;
							if (Wind < 0)
								_rand *= -1;
							for (int k = 0; k < _fire.nAmount; k++) {
								int fire_rand = net_value.fire_rand;
								
								
							}
						}
						// Flame positions are refreshed only on frames divisible by 50.
						if (m_fz.g_nAllFrame % 50 == 0)
							SetFirePosition();


						nResStackUseIndex = (nResStackUseIndex + 1) % 20;
						nGameState = 6;//回合中
						net_IsTurn = false;
						m_fz.m_sound.PlaySound(R.raw.turn, false);
					}else{
						net_IsTurn = true;
					}
				}
				break;

			case 12: // '\f'
				// 50 frames pass before the result is acted on. A cleared scenario returns to
				// state 4 as scenario 3.
				if (nOverActionCnt < 50)
					nOverActionCnt++;
				else
				if (nIsScenario > 0 && m_fz.g_bIsGameClear) {
					nIsScenario = 3;
					ChangeGameState(4);
				} else {
					nGameState = 13;
				}
				break;

			case 13: // '\r'
				m_fz.m_sound.StopSound();
				nGameState = 14;
				EndInitGame();
				if (nIsScenario > 0) {
					m_fz.g_GameInfo.gameType = 0;
					if (m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 6 || m_fz.g_nGameMode == 8) {
						m_fz.m_network.QTSendMsg(10);
					} else {
						m_fz.m_gameresult.InitGameResult();
						m_fz.g_nGameState = FortressZero.FORTRESS_GAME_RESULT;//切換遊戲模式
					}
				} else if (m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 6 || m_fz.g_nGameMode == 8) {
					m_fz.m_network.QTSendMsg(10);
				} else {
					m_fz.m_gameresult.InitGameResult();
					m_fz.g_nGameState = FortressZero.FORTRESS_GAME_RESULT;//切換遊戲模式
				}
				// Each tank owns 20 state sprites. They are freed along with the shared sprites,
				// and the map buffers are dropped.
				for (int h = 0; h < nAllTotal; h++) {
					for (int i = 0; i < 20; i++)
						m_fz.m_sprite.DeleteSprite(SprTank[h][i]);
				}

				m_fz.m_sprite.DeleteSprite(SprBackground);
				m_fz.m_sprite.DeleteSprite(SprExplosion);
				m_fz.m_sprite.DeleteSprite(SprMap);
				SprMap = null;
				m_MapInfo.mapBuffer = null;
				m_MapInfo.pMapTable = null;
				m_fz.m_sprite.DeleteAllImage();
				break;
			}
			// Drawing happens only in states 2..13.
			if (nGameState > 1 && nGameState < 14 && g_tPlayTank != null)
				DrawView(g_tPlayTank);
		}
	}
	
	void DiggingEarth(TANK tank, short nBomb, int nSkill, int nx, int ny)
	{
		int size;
		int index;
            
        if(0 == nBomb)
        {       
            if(tank.tTankInfo.byTankID == TANK_MISSILE_TANK && tank.nWeapon == 0)//原子彈
				{                       
				// The nuke crater shrinks 20% per skill level; a range of 50 at skill 1 gives 50 *
				// 80 / 100 = 40.
				index = nSkill * 2 + 52;
				size = tank.tTankInfo.byGeneralRange * (100 - nSkill * 20) / 100;
				}
				else//一般
				{
				index = tank.tTankInfo.byTankID * 4;
				size = tank.tTankInfo.byGeneralRange;
				}
				}
			else //特殊
				{
				index = tank.tTankInfo.byTankID * 4 + 2;
				size = tank.tTankInfo.bySpecialRange;
				}
				
		// 道具改變炸彈時使用對應的破壞範圍
		if (0 != tank.nItemBombChange )
		{
			switch(tank.nItemBombChange )
			{
			case 17:
				index = 38;
				size = 40;
				break;
			case 21:
				index = 2;
				size = 24;
				break;
			case 22:
				index = 18;
				size = 26;
				break;
			}
		}
		
		// The bomb effect is checked after the item change, so it wins when both are set.
		if(tank.nItemBombEffect != 0)
		{
			index = 18;
			size = 26;
		}
       
		// Each shape is a pair of arcs: index erases the crater with the colour key, then index +
		// 1 draws a border 2 px wider in opaque black.
		DrawByteArc(m_imageArc.arcList[index],(size), nx, ny, m_nColorKey);
		DrawByteArc(m_imageArc.arcList[index + 1], size +2, nx, ny, 0xFF000000);

		for(int i=0; i<tItemBox.size(); i++)
		{
			ITEMBOX item = tItemBox.get(i);
			// The box reaches 1.5 times the border size sideways: size 24 gives 26 + 13 = 39 px
			// across and 26 px up or down. i-- keeps the index right after a removal shifts the
			// list.
			if( Math.abs(item.nX - nx) < size +2 +(size +2) /2 && Math.abs(item.nY - ny) < size +2 )
			{
				tItemBox.remove(i);
				nItemAmount--;
				i--;
			}
		}

		MINE mine;
		for(int i=0; i<tMine.size(); i++)
		{
			mine = tMine.get(i);
			// Mines that are already exploding are left in the list.
			if( Math.abs(mine.nx - nx) < size +2 +(size +2) /2 && Math.abs(mine.ny - ny) < size +2 && !mine.bIsExplosion )
			{
				tMine.remove(i);
				nMineAmount--;
				i--;
			}
		}

	}
	
	void MoveTank(TANK player)
	{
		if (player.state == 15 && player.y > 250)
			return;
			
		if (player.tControler.nMove != 0)
		{
			if (player.tControler.nMove > 0)
			{
				// Changing direction uses up this input; the tank turns in place and moves on a
				// later call.
				if (player.lookWay != 1)
				{
					player.lookWay = 1;
					tAnglePos = GetAngleXY(g_tMyTank);
					return;
				}
			}
			else if (player.tControler.nMove < 0)
				if (player.lookWay != -1)
				{
					player.lookWay = -1;
					tAnglePos = GetAngleXY(g_tMyTank);
					return;
				}
				
		}
		POSITION tPos;		
		// A locked tank or one out of SP cannot move and shows state 13, unless it is falling
		// (state 11).
		if( (player.moveLock != 0 && player.tControler.nMove != 0) || (player.nSP == 0 && player.tControler.nMove != 0))	
		{	
			tPos = SearchFall(player);
			if(tPos.nTankState != 11 && player.state != 11)	// 沒轉力量 下墜中不動
			{
				SetState(player, 13, 1);
				return;
			}
		}
		else if (player.tControler.nMove != 0 && !bfixing && !nMoving)
		{
				Log.i("MoveTank", "playTankSound");
				playTankSound(player.tTankInfo.byTankID, 1, true);
				nMoving = true;
			
		} 

		if (player.tControler.nMove != 0 || player.state == 11)
		{
			if (player.state == 11)
				CTankMove(player, player.lookWay, 0);	// 連續使用力量時 只做效果 不能移動
			else
			{
				// With fewer than 2 players, the distance moved is added to nFrontTankX.
				if (nPlayer < 2)
					tNetGameInfo.nFrontTankX += CTankMove(player, player.lookWay, player.moveRange);
				else
					CTankMove(player, player.lookWay, player.moveRange);
				
			}
			
			player.nFun = 0;
			if( player.state != 11 )
				player.nFallCount = 0;
		}
			
		else	// 玩家沒控制 判斷是否有玩耍
		{
			// nFun counts down from a random start; once it is within the idle sprite's frame
			// count it plays the idle animation, and otherwise states 5 to 9 go back to 0 to 4.
			if (player.nFun > SprTank[player.ID][14].nFrame + 1 || player.nFun <= 0)
			{
				if (player.nFun == 0)
					player.nFun = m_fz.m_util.MakeRand(50, 150);
				player.nFun--;
				if (player.state == 5)
				{
					if (player.nDrawHP < 20)
						player.state = 16;
					else
						player.state = 0;
				}
				else if (player.state == 6)
					player.state = 1;
				else if (player.state == 7)
					player.state = 2;
				else if (player.state == 8)
					player.state = 3;
				else if (player.state == 9)
					player.state = 4;
			}
			else
			{
				SetState(player, 14, 1);
				if (player.nFun == 1)
					CTankMove(player, player.lookWay, 0);
				player.nFun--;
			}
		}
	}
	
	void initBomb(TANK tTank)
	{
		int			i;

		BOMB[]		pBullet	= tTank.tBomb;

		m_fz.m_sprite.DeleteSprite(SprExplosion);
		String str = "spr/exp/explosion" + tTank.nBombExp[tTank.nWeapon] + ".spd";

		if (0 != tTank.nItemBombChange )
		{
			switch(tTank.nItemBombChange )
			{
			case 17:
				str = "spr/exp/explosion10.spd";
				break;
			case 21:
				str = "spr/exp/explosion" + tTank.nBombExp[tTank.nWeapon] + ".spd";
				break;
			case 22:
				str = "spr/exp/explosion4.spd";
				break;
			}
		}
		
		if( tTank.nItemBombEffect != 0 )
			str = "spr/exp/explosion4.spd";
			
		SprExplosion = m_fz.m_sprite.GetSprite(str, -1, 0);

		tCollisionInfo.nInduce	= 0;
		
		// Homing is set only for tanks 5 and 12 on weapon 1, and never when an item has changed
		// the bomb.
		if(tTank.nItemBombChange == 0)
		{
			switch (tTank.tTankInfo.byTankID )
			{
			case 5:
				if( tTank.nWeapon == 1 )
					tCollisionInfo.nInduce = 1;
				break;
			case 12: 
				if( tTank.nWeapon == 1 )
					tCollisionInfo.nInduce = 1;
				break;
			}
		}
			
		for (i = 0; i < tTank.nBombAmount[tTank.nWeapon]; i++) {
			// Every bullet starts 6 px ahead in the facing direction and 6 px above the tank's
			// middle.
			pBullet[i].nX				= tTank.judgeX + tTank.lookWay * 6;
			pBullet[i].nY				= tTank.judgeY - tTank.nHeightHalf - 6;
			pBullet[i].gX				= tTank.judgeX + tTank.lookWay * 6;
			pBullet[i].gY				= tTank.judgeY - tTank.nHeightHalf - 6;

			pBullet[i].nBombAngle		= 0;
		}
	}
	
	/**
	 * A square of half-side nRadius centred 20 px above the tank's x, y; the edges count as
	 * inside.
	 */
	boolean	InduceBox(int nX, int nY, int nRadius, TANK pTank) 
	{
	    if(nX - nRadius > pTank.x) return false;
	    if(nX + nRadius < pTank.x) return false;
	        
	    if(nY - nRadius > pTank.y - 20) return false;              
	    if(nY + nRadius < pTank.y - 20) return false;
	    
	    return true;
	}
	
	boolean	CollisionBox(int nX, int nY, TANK pTank) 
	{
		if(pTank.judgeX - pTank.nWidthHalf > nX) 
			return false;
		else if(pTank.judgeX + pTank.nWidthHalf < nX) 
			return false;
		else if(pTank.judgeY - pTank.nHeight > nY) 
			return false;
		else if(pTank.judgeY < nY) 
			return false;

		return true;
	}
	
	int[]	SetNextSinPos(int nX, int nY, int nFrame, int nAngle)
	{
		int i, nTemp, tempangle;
		int[] pos = new int[2];
		int[] point = new int[16]; 
		point[1]  = 25;
		point[2]  = 50;
		point[3]  = 75;
		point[4]  = 100;
		point[5]  = 75;
		point[6]  = 50;
		point[7]  = 25;
		point[9]  = -25;
		point[10] = -50;
		point[11] = -75;
		point[12] = -100;
		point[13] = -75;
		point[14] = -50; 
		point[15] = -25;

		int[] pointy = new int[16];	
		pointy[0]  = 100;
		pointy[1]  = 75;
		pointy[2]  = 50;
		pointy[3]  = 25;
		pointy[5]  = -25;
		pointy[6]  = -50;
		pointy[7]  = -75;
		pointy[8]  = -100;
		pointy[9]  = -75;
		pointy[10] = -50;  
		pointy[11] = -25; 
		pointy[13] = 25;
		pointy[14] = 50;
		pointy[15] = 75;

		// 30 degrees per frame repeats the wobble every 12 frames; the table values of up to 100
		// scale the offset to at most nTemp.
		i = nFrame * 30; 
		i %= 360;
		nTemp = m_fz.m_util.Sin(i) >> 2;
		// The 16-entry tables give a direction at right angles to nAngle; nAngle 4 gives i 0,
		// which wraps to entry 15.
		i = (nAngle + 12) % 16;
		
		tempangle = (i == 0 ? 15 : i - 1);
		
		nY = nY + pointy[tempangle] * nTemp / 100;
		nX = nX + point[tempangle] * nTemp / 100;
		
		pos[0] = nX;
		pos[1] = nY;
		return pos;
	}
	
	int[]	SetNextCosPos(int nX, int nY, int nFrame, int nAngle)
	{
		int i, nTemp, tempangle;
		int[] pos = new int[2];
		int[] point = new int[16]; 
		point[1]  = 25;
		point[2]  = 50;
		point[3]  = 75;
		point[4]  = 100;
		point[5]  = 75;
		point[6]  = 50;
		point[7]  = 25;
		point[9]  = -25;
		point[10] = -50;
		point[11] = -75;
		point[12] = -100;
		point[13] = -75;
		point[14] = -50; 
		point[15] = -25;

		int[] pointy = new int[16];	
		pointy[0]  = 100;
		pointy[1]  = 75;
		pointy[2]  = 50;
		pointy[3]  = 25;
		pointy[5]  = -25;
		pointy[6]  = -50;
		pointy[7]  = -75;
		pointy[8]  = -100;
		pointy[9]  = -75;
		pointy[10] = -50;  
		pointy[11] = -25; 
		pointy[13] = 25;
		pointy[14] = 50;
		pointy[15] = 75;

		// The 90 degree phase shift keeps this wobble a quarter cycle away from SetNextSinPos.
		i = nFrame * 30+90;
		i %= 360;
		nTemp = m_fz.m_util.Cos(i) >> 2; 
 		i = (nAngle + 12) % 16;

		tempangle = (i == 0 ? 15 : i - 1);
		
		nY = nY + pointy[tempangle] * nTemp / 100;
		nX = nX + point[tempangle] * nTemp / 100;  

        pos[0] = nX;
        pos[1] = nY;
        return pos;
	}
	
	POSITION MakeTornadoBombPos(int nFront, int nCount , int nBombY, int lookWay)
	{
		POSITION	NextPos = new POSITION();
		
		int y = m_fz.m_util.Sin(nCount*1+20)*20/100;
		int x = m_fz.m_util.Cos(nCount*1+20)*20/100;
		// 碰到龍捲風牆邊界時反向
		if(x*lookWay+nFront>tTornadoWall.nX+tTornadoWall.nRadius)	lookWay = -1;
		else if(x*lookWay+nFront<tTornadoWall.nX-tTornadoWall.nRadius)	lookWay = 1;

			x = x*lookWay;

		if(x != 0)
			NextPos.x = x;
		else
			NextPos.x = 1;
			
		if(y != 0)
			NextPos.y = y ;
		else
			NextPos.y = 1;
			
		// nAngle is 2 once the bomb is above the top of the map, and otherwise the direction of
		// travel.
		NextPos.nAngle	= NextPos.y + nBombY + MapY < 0 ? 2 : lookWay;
		
		return NextPos;
	}
	
	POSITION MakeNextPos(int nPower, int nWind, int nFrame, int nGravity, int nAngle)
	{
		POSITION	NextPos 			= new POSITION();
		int 	nX, nY;

		// Angles above 90 are mirrored: 120 becomes 30, so x = -Sin(30) and y = Cos(30), scaled by
		// nPower / 100.
		if(nAngle > 90)
		{
			nAngle-= 90;
			nY = m_fz.m_util.Cos(nAngle) * nPower / 100;
			nX = m_fz.m_util.Sin(nAngle) * nPower / 100;
			nX = -nX;
		}
		else if(nAngle < 0)
		{
			nAngle = -nAngle;
			nX = m_fz.m_util.Cos(nAngle) * nPower / 100;
			nY = m_fz.m_util.Sin(nAngle) * nPower / 100;
			nY = -nY;
		}
		else
		{	
			nX = m_fz.m_util.Cos(nAngle) * nPower / 100;
			nY = m_fz.m_util.Sin(nAngle) * nPower / 100;
		}
		
		// Wind adds wind * frame / 16 and gravity takes frame^2 * gravity / 100, so frame 10 with
		// gravity 50 drops by 50.
		nX+= (nWind * nFrame) >> 4;
		nY-= (nFrame * nFrame * nGravity / 100);
		
		// A zero step is never returned; 1 is used instead.
		if( nX != 0 )
			NextPos.x			= nX;
		else
			NextPos.x			= 1;					
		if( nY != 0 )
			NextPos.y			= nY;
		else
			NextPos.y			= 1;
		
		return NextPos;
	}
	
	/**
	 * Walks the line pixel by pixel from the start, without testing the start, and returns the
	 * first non-zero collision, or 0 on reaching the end.
	 */
	int CheckLine(int ix, int iy, int fx, int fy)
	{
		FortressZero.LINE 	Line 	= m_fz.new LINE();
		int nx = ix;
		int ny = iy;

		m_fz.m_graphics.MakeLine(Line, ix, iy, fx, fy);

		while(true)
		{
			if(nx == fx && ny == fy)
			{	
				return 0;
			}
			int[] nxy = m_fz.m_graphics.FindNextLinePos(Line, nx, ny);
			nx = nxy[0];
			ny = nxy[1];
			int ret = CollisionCheck(nx, ny);
			if(ret != 0)
			{
				return ret;
			}	
		}
	}
	
	/**
	 * True only when ix and fx are on opposite sides of the amp wall's x; landing exactly on it
	 * does not count.
	 */
	boolean	CheakAmp(int ix, int fx)
	{
		if(!tAmpWall.nIsWall) return false;
			
		if(ix > tAmpWall.nX)
		{
			if(fx < tAmpWall.nX) return true;
		}
		else
		{
			if(fx > tAmpWall.nX) return true;
		}

		return	false;
	}
	
    int CheakTornado(int ix, int fx)
    {
		if(!tTornadoWall.nIsWall) return 0;
			
		// -1 when entering the tornado from the right, 1 when entering from the left or already
		// inside it.
		if(ix > tTornadoWall.nX + tTornadoWall.nRadius)
			if(fx < tTornadoWall.nX + tTornadoWall.nRadius) return -1;
			else return 0;
		else if(ix < tTornadoWall.nX - tTornadoWall.nRadius)
			if(fx > tTornadoWall.nX - tTornadoWall.nRadius) return 1;
			else return 0;
		else return 1;
    }
	
	int CollisionCheck(int x, int y)
	{
		
    	int seek;
    	
	  	TANK pis ;
	    if (g_tPlayTank.nIndependent == 0)
	    {
	    	if (g_tPlayTank.ID < nOurTotal+1)
	    		seek = nOpTotal;
	        else
	        	seek = nOurTotal + 1;
	    }
	    else
	    	seek = nAllTotal;

	    for (int i = 0; i < seek && tCollisionInfo.nCollisionState != 4; i++)
	    {
			if (g_tPlayTank.nIndependent == 0)
	        {
				if( g_tPlayTank.ID < nOurTotal+1 )
				{
					pis = g_tOpTank[i];
				}
				else if(nOurTotal == i)	
					pis = g_tMyTank;
				else
				{
					pis = g_tOurTank[i];
				}
			}
			else
			{
				if( nOurTotal == seek-1)	
					pis = g_tMyTank;
				else
					pis = g_tAllTank[seek - i - 1];
		        if (pis.ID == g_tPlayTank.ID ) continue;
			}
			
			if (pis.state == 15) continue;
			
			if (CollisionBox(x, y, pis))
			{
				int xx, yy;
				
				xx = Math.abs(x - pis.x);
				yy = Math.abs(y - (pis.y-pis.nHeightHalf));
	
				// The hit distance is kept as a squared value, so no square root is needed; xx=3,
				// yy=4 gives 25, a hit if nWidthHalf is above 5. A hit is only reported once the
				// distance stops shrinking, at the bomb's nearest point to the tank.
				if (xx * xx + yy * yy < (pis.nWidthHalf * pis.nWidthHalf))
				{
					if(tCollisionInfo.accurate <= 0)
						tCollisionInfo.accurate = xx * xx + yy * yy; 
					else
					{
						int temp = (xx * xx + yy * yy);
						if( tCollisionInfo.accurate <= temp)
						{
							tCollisionInfo.nCollisionState = 2;
							tCollisionInfo.x = x;
							tCollisionInfo.y = y;
							return 1;
						}
						else
							tCollisionInfo.accurate = temp; 
					}
				}
			}
	    }

		// The homing search runs only after the fourth step (nBombCount >= 4) and only for bombs
		// that initBomb marked with nInduce.
		for (int i = 0; i < seek && tCollisionInfo.nBombCount >= 4 && tCollisionInfo.nInduce != 0 && tCollisionInfo.nCollisionState != 3; i++)
	    {
			if (g_tPlayTank.nIndependent == 0)
	        {
				if( g_tPlayTank.ID < nOurTotal+1 )
				{
					pis = g_tOpTank[i];
				}
				else if(nOurTotal == i)	
					pis = g_tMyTank;
				else
				{
					pis = g_tOurTank[i];
				}
					
			}
			else
			{
				if( nOurTotal == i )	
					pis = g_tMyTank;
				else
					pis = g_tAllTank[i];
		        if (pis.ID == g_tPlayTank.ID) continue;
			}
				
	        if (InduceBox(x, y, 80, pis))
	        {
				int xx, yy;
				
				xx = Math.abs(x - pis.x);
				yy = Math.abs(y - (pis.y-pis.nHeightHalf));
	
				// 6400 is 80 squared, the same radius as the InduceBox test, so a homing target
				// must be within 80 px of the tank's centre.
				if (xx * xx + yy * yy < 6400)
				{
					tCollisionInfo.nCollisionState = 3;
					tCollisionInfo.nTagetX = pis.x;
					tCollisionInfo.nTagetY = pis.y;
					tCollisionInfo.x = x;
					tCollisionInfo.y = y;
					return 1;
				}
           }
	   }

	   
	    tCollisionInfo.x = x;
	    tCollisionInfo.y = y;

        int[]		pMapTable	= m_MapInfo.pMapTable;
        int			nWidth		= m_MapInfo.nWidth;

        // Points with y <= 0 are above the map and never collide with terrain. Leaving the sides
        // returns -1 while the bottom returns 1, so callers can tell the two apart.
        if(y > 0)
        {
        	if( y >= m_MapInfo.nHeight-1)
        	{
		    	tCollisionInfo.nCollisionState = 1;
		    	tCollisionInfo.x = x;
		    	tCollisionInfo.y = y;
        		return 1;
        	}
        	else if( x < 0 || x >= m_MapInfo.nWidth-1 )
        	{
		    	tCollisionInfo.nCollisionState = 1;
		    	tCollisionInfo.x = x;
		    	tCollisionInfo.y = y;
        		return -1;
        	}
            else if(tCollisionInfo.nIgnore == 0 && pMapTable[y * nWidth + x] != m_nColorKey)
            {
		    	tCollisionInfo.nCollisionState = 1;
		    	tCollisionInfo.x = x;
		    	tCollisionInfo.y = y;
                return 1;
            }
        }
       
	    return 0;
	}
	
	POSITION SearchItem(TANK pPlayer, boolean eat)
	{
	    POSITION adjoinPos = new POSITION();

	    for(int i=0; i<tItemBox.size(); i++)
	    {
			ITEMBOX _pItem = tItemBox.get(i);
			// adjoinPos keeps the last item within 120 px sideways of the player.
			if(Math.abs(_pItem.nX - pPlayer.judgeX) <= 120)
			{
				adjoinPos.x = _pItem.nX;
				adjoinPos.y = _pItem.nY;
			}
			
			if(_pItem.nX >= 0 && _pItem.nX <= (this.m_MapInfo.nWidth) && (_pItem.nY < (this.m_MapInfo.nHeight )))
			{
				if(Math.abs(_pItem.nX - pPlayer.judgeX) <= 20 && Math.abs(_pItem.nY - pPlayer.judgeY) <= 15)
				{
					if(pPlayer.state != 15)
					{
						if(eat)
						{
							SetDrawItemBox(pPlayer, _pItem.nContents, pPlayer.judgeX, pPlayer.judgeY, 0);
							tItemBox.remove(i);
							nItemAmount--;
						}
						// The flag is set whenever the player is in pick-up range, even when eat
						// is false.
						adjoinPos.nTankState = 1;
					}
				}
			}
			else
			{
				tItemBox.remove(i);
				nItemAmount--;
			}
	    }
	    
	    return adjoinPos;		
	}
	
	void SearchPoison()
	{
        for (int j = 0; j < nAllTotal; j++)
        {
        	if(g_tAllTank[j].nHP > 0)
        	{
                TANK _tank = g_tAllTank[j];
                    
                if (_tank.byIsPoison > 0)
                {
                    if (ForMaxCount <= 0)
                    {
                    	_tank.byIsPoison = 0;
                        _tank.nPoisonTimer = 0;
                    	_tank.nDefPoisonTimer = 0;
                    }
                    else
                    {
                    	// ForMaxCount drops by 5 for each poisoned tank on every call and does 4
                    	// damage at multiples of 50; at 0 or below the poison is cleared.
                    	if (ForMaxCount % 50 == 0)
                        {
                    		_tank.nPoisonTimer += 500;
                            SetDrawDamage(4,_tank.judgeX, _tank.judgeY);
                            SetDamage(_tank, 4);
        
                            // Only HP below zero sets state 15; exactly 0 does not.
                            if( _tank.nHP < 0 ) 
                                _tank.state = 15;
                            else if(_tank.nHitDamage > 0)
            		    		SetState(_tank, 12, 1);
                        }
                    				
                       ForMaxCount -= 5;
                    }
                }
        	}
        }
		
	}
	
	
	// Poison clouds hurt tanks standing inside them; expired clouds (or snow) are removed
	void SearchCloud()
	{
		for (int j = 0; j < nAllTotal; j++)
		{
			if (g_tAllTank[j].nHP > 0)
			{
				if (tCloud != null)
				{
					TANK _tank = g_tAllTank[j];
					boolean _damage = false;
					for (int i = 0; i < tCloud.size(); i++)
					{
						POISON_CLOUD _cloud = tCloud.get(i);
						// The cloud's half-size is widened by 20 horizontally and 10 vertically
						// and checked against a point 20 above the tank's y.
						if (Math.abs(_cloud.nX - _tank.x) < _cloud.nRW + 20
								&& Math.abs(_cloud.nY - (_tank.y - 20)) < _cloud.nRH + 10)
						{
							_damage = true;
						}
						if (m_fz.MC_knlCurrentTime() - _cloud.nTimeCount <= 15000L && WeatherSnow <= 0)
						{
							if (_damage)
							{
								break;
							}
						}
						else
						{
							tCloud.remove(i);
							if (nCloudAmount > 0)
							{
								nCloudAmount--;
							}
							_damage = false;
						}
					}
					// First contact stores the current time. The next call after that deals 10
					// damage and pushes the timer 600 ms ahead, so a tank inside takes 10 every
					// 600 ms.
					if (_tank.nCloudTimer > 0L && m_fz.MC_knlCurrentTime() - _tank.nCloudTimer > 0L)
					{
						_tank.nCloudTimer = m_fz.MC_knlCurrentTime() + 600L;
						SetDrawDamage(10, _tank.judgeX, _tank.judgeY);
						SetDamage(_tank, 10);
						if (_tank.nHP < 0)
						{
							_tank.state = 15;
							return;
						}
						if (_tank.nHitDamage > 0)
						{
							SetState(_tank, 12, 1);
						}
						// Returning here means at most one tank takes cloud damage per call; later
						// tanks wait for the next call.
						return;
					}
					if (_damage)
					{
						if (_tank.nCloudTimer == 0L)
						{
							_tank.nCloudTimer = m_fz.MC_knlCurrentTime();
						}
						continue;
					}
					_tank.nCloudTimer = 0L;
					continue;
				}
				return;
			}
		}
	}
	
	// Fire on the ground hurts tanks standing in it; expired fires (or snow) are removed
	void SearchFire()
	{
		for (int j = 0; j < nAllTotal; j++)
		{
			if (g_tAllTank[j].nHP > 0)
			{
				if (tFire != null)
				{
					TANK _tank = g_tAllTank[j];
					boolean _damage = false;
					for (int i = 0; i < tFire.size(); i++)
					{
						FIRE _fire = tFire.get(i);
						// nAmount must not exceed 8, the size of the per-fire arrays.
						for (int h = 0; h < _fire.nAmount; h++)
						{
							// A tank is in a fire when a burning point lies within 5 horizontally
							// and 15 vertically of its judgeX and judgeY.
							if (!_fire.bExtinct[h] && Math.abs(_tank.judgeY - _fire.ny[h]) <= 15
									&& Math.abs(_tank.judgeX - _fire.nx[h]) <= 5)
							{
								_damage = true;
								break;
							}
						}
						if (m_fz.MC_knlCurrentTime() - _fire.nTimeCount <= 15000L && WeatherSnow <= 0)
						{
							if (_damage)
							{
								break;
							}
						}
						else
						{
							tFire.remove(i);
							nFireAmount--;
							_damage = false;
						}
					}
					// Same 600 ms cadence as clouds, but every tank standing in fire is handled in
					// the same call, and leaving the fire clears the timer right after a hit.
					if (_tank.nFireTimer > 0L && m_fz.MC_knlCurrentTime() - _tank.nFireTimer > 0L)
					{
						_tank.nFireTimer = m_fz.MC_knlCurrentTime() + 600L;
						SetDrawDamage(10, _tank.judgeX, _tank.judgeY);
						SetDamage(_tank, 10);
						if (_tank.nHP < 0)
						{
							_tank.state = 15;
						}
						else if (_tank.nHitDamage > 0)
						{
							SetState(_tank, 12, 1);
						}
					}
					if (_damage)
					{
						if (_tank.nFireTimer == 0L)
						{
							_tank.nFireTimer = m_fz.MC_knlCurrentTime();
						}
						continue;
					}
					_tank.nFireTimer = 0L;
					continue;
				}
				return;
			}
		}
	}
	
	// Triggers mines that a tank stands on and applies the blast to every tank
	void SearchMine()
	{
		for (int i = 0; i < tMine.size(); i++)
		{
			MINE _mine = tMine.get(i);
			if (!_mine.bIsExplosion)
			{
				int h;
				for (h = 0; h < nAllTotal; h++)
				{
					// Poseidon and laser tanks never set off mines. Any other live tank within 20
					// horizontally and 10 vertically of the mine does.
					if (g_tAllTank[h].nHP > 0 && (g_tAllTank[h].tTankInfo.byTankID != TANK_POSEIDON
							&& g_tAllTank[h].tTankInfo.byTankID != TANK_LASER_TANK)
							&& Math.abs(g_tAllTank[h].x - _mine.nx) < 20 && Math.abs(g_tAllTank[h].y - _mine.ny) < 10)
					{
						_mine.bIsExplosion = true;
						_mine.nExplosionRow = SprExMine.nRow;
					}
				}
				if (_mine.bIsExplosion)
				{
					playTankSound(TANK_MINE_LANDER, 6, false);
					DiggingEarth(_mine.tMaster, _mine.tMaster.nWeapon, -1, _mine.nx, _mine.ny);
					// Damage for every tank is worked out after the ground is dug but before any
					// tank moves, and is applied only after all tanks have moved.
					for (h = 0; h < nAllTotal; h++)
					{
						// The blast centre is 20 above the mine, and the mine's owner counts as
						// the shooter.
						g_tAllTank[h].nHitDamage = CalcTankDamage(g_tAllTank[h], _mine.tMaster, _mine.nx, _mine.ny - 20, i);
					}
					for (h = 0; h < nAllTotal; h++)
					{
						CTankMove(g_tAllTank[h], g_tAllTank[h].lookWay, 0);
					}
					for (h = 0; h < nAllTotal; h++)
					{
						SetDrawDamage(g_tAllTank[h].nHitDamage, g_tAllTank[h].judgeX, g_tAllTank[h].judgeY);
						SetDamage(g_tAllTank[h], g_tAllTank[h].nHitDamage);
						if (g_tAllTank[h].nHP < 0)
						{
							g_tAllTank[h].state = 15;
						}
						else if (g_tAllTank[h].nHitDamage > 0)
						{
							SetState(g_tAllTank[h], 12, 1);
						}
					}
					SetMinePosition();
				}
			}
			else if (_mine.nExplosionRow == 0)
			{
				tMine.remove(i);
			}
		}
	}
	
	// AI aiming search, spread over several calls: returns 2 when a hit was found
	// (power and angle set on the tank), 1 to continue searching, 0 to give up
	int SearchTarget(TANK myTank)
	{
		int AILevel = myTank.nAILevel;
		int _speed = 2;
		int targetX = 0;
		int i;
		if (tAI_Search.nCount == 0)
		{
			// The shot starts 6 ahead of the tank and 6 above its half height, e.g. judge point
			// (100, 200), facing left, half height 10 gives (94, 184).
			tAI_Search.tankX = myTank.judgeX + myTank.lookWay * 6;
			tAI_Search.tankY = myTank.judgeY - myTank.nHeightHalf - 6;
			tAI_Search.power = myTank.tTankInfo.byPower_MAX;
			tAI_Search.powerSec = myTank.tTankInfo.byPower_MAX;
			// Aiming starts at the middle of the permitted range, e.g. 20 to 80 gives 50.
			tAI_Search.angle = (myTank.tTankInfo.byPermitAngle_MAX - myTank.tTankInfo.byPermitAngle_MIN) / 2
					+ myTank.tTankInfo.byPermitAngle_MIN;
			tAI_Search.powerCount = myTank.tTankInfo.byPower_MAX + 20;
			tAI_Search.angleCount = myTank.tTankInfo.byPermitAngle_MAX - myTank.tTankInfo.byPermitAngle_MIN;
			if (myTank.lookWay == 1)
			{
				tAI_Search.tankAngle = myTank.nTankAngle;
			}
			else
			{
				tAI_Search.tankAngle = -myTank.nTankAngle;
			}
			tAI_Search.targetPalyerIndex = 0;
			for (i = 0; i < nAllTotal; i++)
			{
				if (GetTankSide(myTank, g_tAllTank[i]) == 0)
				{
					tAI_Search.targetPlayer[tAI_Search.targetPalyerIndex++] = g_tAllTank[i].ID;
				}
			}
			m_fz.m_init.Shuffle2(tAI_Search.targetPlayer, tAI_Search.targetPalyerIndex);
			tAI_Search.angleCountSum = 20;
			tAI_Search.nCount++;
		}
		for (i = 0; i < tAI_Search.targetPalyerIndex; i++)
		{
			// Stored IDs are used as indexes into g_tAllTank, so a tank's ID must equal its slot.
			// Targets in state 15 are skipped, and with no live target targetX stays 0.
			if (g_tAllTank[tAI_Search.targetPlayer[i]].state != 15)
			{
				targetX = g_tAllTank[tAI_Search.targetPlayer[i]].x;
				break;
			}
		}
		
		// sweep the angle alternately down and up around the start angle
		int j;
		for (j = tAI_Search.j; j < tAI_Search.angleCountSum; j++)
		{
			tAI_Search.j = j;
			if (tAI_Search.dummy_j == j)
			{
				tAI_Search.dummy_j += _speed;
				// The angle alternates around the start value by growing steps, e.g. from 50 it
				// goes 50, 52, 48, 54, 46 and so on. Each call tries one angle, and a value
				// outside the permitted range is clamped and the next step is taken.
				tAI_Search.angle += (short) -j * _speed;
				if (tAI_Search.angle >= myTank.tTankInfo.byPermitAngle_MIN)
				{
					tAI_Search.j++;
					break;
				}
				tAI_Search.angle = myTank.tTankInfo.byPermitAngle_MIN;
			}
			else
			{
				tAI_Search.angle += (short) j * _speed;
				if (tAI_Search.angle <= myTank.tTankInfo.byPermitAngle_MAX)
				{
					tAI_Search.j++;
					break;
				}
				tAI_Search.angle = myTank.tTankInfo.byPermitAngle_MAX;
			}
		}
		// All 20 angle steps are used, so the sweep restarts from j = 0 on the next call.
		if (j == tAI_Search.angleCountSum)
		{
			tAI_Search.nCount++;
			tAI_Search.j = 0;
			if (tAI_Search.targetPalyerIndex == nAllTotal)
			{
				tCollisionInfo.nCollisionState = 0;
				tAI_Search.init();
				return 0;
			}
		}
		tAI_Search.power = myTank.tTankInfo.byPower_MAX;
		if (tAI_Search.tankX > targetX)
		{
			myTank.lookWay = -1;
		}
		else
		{
			myTank.lookWay = 1;
		}
		tAI_Search.checkWall = 0;
		i = 0;
		int i1;
		while (true)
		{
			// binary search on the power, halving the step each time
			if (i < 10)
			{
				// Shift binds looser than addition, so this is byPower_MAX >> (i + 1): with a
				// maximum of 100 the steps are 50, 25, 12, 6, and the coarse search moves on to
				// the fine search once a step would fall below 5.
				int plusPower = myTank.tTankInfo.byPower_MAX >> i + 1;
				if (plusPower >= 5)
				{
					int tankX = tAI_Search.tankX;
					int tankY = tAI_Search.tankY;
					int power = tAI_Search.power;
					int angle = tAI_Search.angle;
					BombPos(tankX, tankY, power, tAI_Search.tankAngle + angle, myTank.lookWay, null, null);
					// State 2 is a hit and ends the search. State 1 leaves a landing point in
					// tCollisionInfo.x. Any other state just moves on to the next, smaller step.
					if (tCollisionInfo.nCollisionState != 1)
					{
						if (tCollisionInfo.nCollisionState == 2)
						{
							if (tAI_Search.power > myTank.tTankInfo.byPower_MAX)
							{
								tAI_Search.power = myTank.tTankInfo.byPower_MAX;
							}
							if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5)
							{
								// Higher AILevel aims tighter: level 0 adds up to ±10 to power and
								// angle, level 4 uses the found values exactly, and any other
								// level leaves the tank's aim unchanged.
								switch (AILevel)
								{
									case 0:
										myTank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-10, 10);
										myTank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-10, 10);
										break;
									case 1:
										myTank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-7, 7);
										myTank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-7, 7);
										break;
									case 2:
										myTank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-2, 2);
										myTank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-5, 5);
										break;
									case 3:
										myTank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-1, 1);
										myTank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-1, 1);
										break;
									case 4:
										myTank.nPower = tAI_Search.power;
										myTank.nAngle = tAI_Search.angle;
										break;
									default:
										break;
								}
							}
							else
							{
								// network modes use the shared random offsets so all peers agree
								switch (AILevel)
								{
									case 0:
										// One shared offset is added to both power and angle, and
										// AILevel must be a valid index into AI_rand.
										myTank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
										myTank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
										break;
									case 1:
										myTank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
										myTank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
										break;
									case 2:
										myTank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
										myTank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
										break;
									case 3:
										myTank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
										myTank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
										break;
									case 4:
										myTank.nPower = tAI_Search.power;
										myTank.nAngle = tAI_Search.angle;
										break;
									default:
										break;
								}
							}
							tCollisionInfo.nCollisionState = 0;
							tAI_Search.init();
							i1 = 2;
							break;
						}
						i++;
						continue;
					}
					// Positive when the shell lands beyond the target in the facing direction, so
					// the power is lowered; otherwise the shot fell short and the power is raised.
					int bombGap = (tCollisionInfo.x - targetX) * myTank.lookWay;
					if (bombGap > 0)
					{
						tAI_Search.power = tAI_Search.power - plusPower;
						i++;
						continue;
					}
					tAI_Search.checkWall++;
					// More than two short shots in one call set nIgnore and restart the count.
					if (tAI_Search.checkWall > 2)
					{
						tCollisionInfo.nIgnore = 1;
						tAI_Search.checkWall = 0;
					}
					tAI_Search.power = tAI_Search.power + plusPower;
					if (tAI_Search.power <= myTank.tTankInfo.byPower_MAX)
					{
						i++;
						continue;
					}
					// Power starts at the maximum, so a short first shot means this angle cannot
					// reach and the method returns 0. On later steps it drops to the fine search
					// instead.
					if (i == 0)
					{
						i1 = 0;
						break;
					}
				}
			}
			
			// fine search: nudge the power alternately up and down
			tAI_Search.dummy_i = 0;
			for (i = 0; i < 15 && tAI_Search.power <= myTank.tTankInfo.byPower_MAX; i++)
			{
				if (tAI_Search.dummy_i == i)
				{
					tAI_Search.dummy_i += _speed;
					// Power is tried as P, P-2, P+2, P-4, P+4 and so on, and the loop ends as soon
					// as it exceeds the maximum.
					tAI_Search.power += i * _speed;
					int tankX = tAI_Search.tankX;
					int tankY = tAI_Search.tankY;
					int power = tAI_Search.power;
					int angle = tAI_Search.angle;
					BombPos(tankX, tankY, power, tAI_Search.tankAngle + angle, myTank.lookWay, null, null);
				}
				else
				{
					tAI_Search.power += -i * _speed;
					int tankX = tAI_Search.tankX;
					int tankY = tAI_Search.tankY;
					int power = tAI_Search.power;
					int angle = tAI_Search.angle;
					BombPos(tankX, tankY, power, tAI_Search.tankAngle + angle, myTank.lookWay, null, null);
				}
				if (tCollisionInfo.nCollisionState == 2)
				{
					if (tAI_Search.power > myTank.tTankInfo.byPower_MAX)
					{
						tAI_Search.power = myTank.tTankInfo.byPower_MAX;
					}
					if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5)
					{
						switch (AILevel)
						{
							case 0:
								myTank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-10, 10);
								myTank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-10, 10);
								break;
							case 1:
								myTank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-7, 7);
								myTank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-7, 7);
								break;
							case 2:
								myTank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-2, 2);
								myTank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-5, 5);
								break;
							case 3:
								myTank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-1, 1);
								myTank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-1, 1);
								break;
							case 4:
								myTank.nPower = tAI_Search.power;
								myTank.nAngle = tAI_Search.angle;
								break;
							default:
								break;
						}
					}
					else
					{
						switch (AILevel)
						{
							case 0:
								myTank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
								myTank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
								break;
							case 1:
								myTank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
								myTank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
								break;
							case 2:
								myTank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
								myTank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
								break;
							case 3:
								myTank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
								myTank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
								break;
							case 4:
								myTank.nPower = tAI_Search.power;
								myTank.nAngle = tAI_Search.angle;
								break;
							default:
								break;
						}
					}
					// The level spread can push the power below zero; it is raised to 1.
					if (myTank.nPower < 0)
					{
						myTank.nPower = 1;
					}
					tCollisionInfo.nCollisionState = 0;
					tAI_Search.init();
					i1 = 2;
					return i1;
				}
			}
			// No hit at this angle; returning 1 lets the next call try the next angle.
			i1 = 1;
			break;
		}
		return i1;
	}
	
	/*
	 AI用　爆弾を撃つ
	return
	0=撃てる弾が無かった				1=まだ途中
	2=撃てる弾を見つけた
	*/

	int SearchAIBomb(TANK tank, int loopCount) {
		int		i, j;
		int		nCount = 0;
		int		addCount = 2;
		int		AILevel = tank.nAILevel;
		// タンクのHPが少なくなったら強さにあわせて処理をかえる
		if (tank.nHP < ((int)tank.tTankInfo.nHealthPoint >> (int)1) ) {
			AILevel++;
			if (AILevel==4 || AILevel==5)
				AILevel = 2;
		}

		tCollisionInfo.nInduce = 0;				// 誘爆フラグはとりあえず無し
		// A count of 0 means a fresh search. It starts 6 ahead in the facing direction and 6 above
		// the top of the tank.
		if (tAI_Search.nCount == 0) {
			tAI_Search.tankX   = tank.judgeX + 6 * tank.lookWay;
			tAI_Search.tankY = tank.judgeY - tank.nHeightHalf - 6;
			tAI_Search.power = (int)(tank.tTankInfo.byPower_MAX + 20) / 2;
			tAI_Search.powerSec = (int)(tank.tTankInfo.byPower_MAX + 20) / 2;
			tAI_Search.angle   = (int)(tank.tTankInfo.byPermitAngle_MAX - tank.tTankInfo.byPermitAngle_MIN) / 2 + tank.tTankInfo.byPermitAngle_MIN;
			tAI_Search.powerCount = tank.tTankInfo.byPower_MAX + 20;
			tAI_Search.angleCount = tank.tTankInfo.byPermitAngle_MAX - tank.tTankInfo.byPermitAngle_MIN;
			if( tank.lookWay == 1 )
				tAI_Search.tankAngle   = tank.nTankAngle;
			else
				tAI_Search.tankAngle   = -tank.nTankAngle;
		}

		tAI_Search.nCount++;

		// The search can be resumed: i, j, power and angle live in tAI_Search, so each call
		// continues where the last one stopped.
		for(j = tAI_Search.j; j < tAI_Search.angleCount/addCount; j++) {
			tAI_Search.j = j;

			// Angle uses the same alternation but goes up first: mid, mid+2, mid-2, mid+4.
			// Clamping at MIN or MAX shifts every later value.
			if (tAI_Search.dummy_j == j) {
				tAI_Search.dummy_j += addCount; 	// 2のときは今のj の値をもつ
				tAI_Search.angle += (-j) * (addCount);
				if (tAI_Search.angle < tank.tTankInfo.byPermitAngle_MIN)
					tAI_Search.angle = tank.tTankInfo.byPermitAngle_MIN;
			}
			else {
				tAI_Search.angle += j * (addCount);
				if (tAI_Search.angle > tank.tTankInfo.byPermitAngle_MAX)
					tAI_Search.angle = tank.tTankInfo.byPermitAngle_MAX;
			}

			for(i = tAI_Search.i; i < tAI_Search.powerCount/addCount; i++) {
				tAI_Search.i = i;

				nCount++;
				// The budget is checked before the shot, so the stored i is the first one
				// simulated on the next call.
				if (nCount >= loopCount)
					return 1;
				// Power zig-zags outward from its midpoint: with addCount 2 it goes mid, mid-2,
				// mid+2, mid-4, mid+4. For example, byPower_MAX 80 gives 50, 48, 52, 46, 54.
				if (tAI_Search.dummy_i == i) {
					tAI_Search.dummy_i += addCount;
					tAI_Search.power += i * (addCount);
					BombPos(tAI_Search.tankX, tAI_Search.tankY, tAI_Search.power, tAI_Search.tankAngle + tAI_Search.angle, tank.lookWay, null, null);
				}
				else {
					tAI_Search.power += (-i) * (addCount);
					BombPos(tAI_Search.tankX, tAI_Search.tankY, tAI_Search.power, tAI_Search.tankAngle + tAI_Search.angle, tank.lookWay, null, null);
				}

				if (tCollisionInfo.nCollisionState == 2) {		// 目標地に達したかどうか
					// The search runs up to byPower_MAX+20, and only this upper end is clamped
					// before firing.
					if (tAI_Search.power > tank.tTankInfo.byPower_MAX)
						tAI_Search.power = tank.tTankInfo.byPower_MAX;
					// Modes 4 and 5 take their offsets from net_value.AI_rand instead of a local
					// draw, so every side can arrive at the same shot.
					if (m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5) {
					// 通信対戦時
						switch(AILevel) {
						case 0: {
							tank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
							tank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
							break;
						}
						case 1: {
							tank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
							tank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
							break;
						}
						case 2: {
							tank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
							tank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
							break;
						}
						case 3: {
							tank.nPower = tAI_Search.power + net_value.AI_rand[AILevel];
							tank.nAngle = tAI_Search.angle + net_value.AI_rand[AILevel];
							break;
						}
						case 4:	{
							tank.nPower = tAI_Search.power;
							tank.nAngle = tAI_Search.angle;
							break;
						}
						}
					}
					else {
						// Lower levels scatter more, and level 4 fires the found shot exactly. A
						// level outside 0..4 leaves nPower and nAngle unchanged.
						switch(AILevel) {
						case 0: {
							tank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-10,10);
							tank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-10,10);
							break;
						}
						case 1: {
							tank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-7,7);
							tank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-7,7);
							break;
						}
						case 2:	{
							tank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-1,1);
							tank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-5,5);
							break;
						}
						case 3:	{
							tank.nPower = tAI_Search.power + m_fz.m_util.MakeRand(-1,1);
							tank.nAngle = tAI_Search.angle + m_fz.m_util.MakeRand(-1,1);
							break;
						}
						case 4:	{
							tank.nPower = tAI_Search.power;
							tank.nAngle = tAI_Search.angle;
							break;
						}
						}
					}
					// Only negative power is raised to 1; zero passes through unchanged.
					if (tank.nPower < 0) tank.nPower = 1;
					tCollisionInfo.nCollisionState = 0;
					tAI_Search.init();
					return 2;
				}
			}
			// Each new angle restarts the power zig-zag from its midpoint.
			tAI_Search.power = tAI_Search.powerSec;
			tAI_Search.i = 0;
			tAI_Search.dummy_i = 0;
		}
		// Every pair was tried without a hit, so the state is cleared and the next call starts
		// over.
		tAI_Search.init();
		return 0;
	}

	/**
	 * Runs the whole search in one call with step 1 and no randomness, and returns false if no
	 * pair reaches the target.
	 */
	boolean SearchBombPos(TANK tank) {
		int		i, j;
		int		nDummy_i = 0;
		int		nDummy_j = 0;
		int		tankX, tankY;
		int		tankAngle;
		int		power, powerSec, powerCount;
		int		angle, angleCount;
		int		addCount = 1;

		tCollisionInfo.nInduce = 0;
		tankX   = tank.judgeX + 6 * tank.lookWay;
		tankY = tank.judgeY - tank.nHeightHalf - 6;
		power = (int)tank.tTankInfo.byPower_MAX / 2;
		powerSec = (int)tank.tTankInfo.byPower_MAX / 2;
		angle   = (int)(tank.tTankInfo.byPermitAngle_MAX - tank.tTankInfo.byPermitAngle_MIN) / 2 + tank.tTankInfo.byPermitAngle_MIN;
		powerCount = tank.tTankInfo.byPower_MAX;
		angleCount = tank.tTankInfo.byPermitAngle_MAX - tank.tTankInfo.byPermitAngle_MIN;
		if( tank.lookWay == 1 )
			tankAngle   = tank.nTankAngle;
		else
			tankAngle   = -tank.nTankAngle;
		for(j = 0; j < angleCount/addCount; j++) {
			if (nDummy_j == j) {
				nDummy_j += 2;
				angle += (-j) * (addCount);
				if (angle < tank.tTankInfo.byPermitAngle_MIN)
					angle = tank.tTankInfo.byPermitAngle_MIN;
			}
			else {
				angle += j * (addCount);
 				if (angle > tank.tTankInfo.byPermitAngle_MAX)
					angle = tank.tTankInfo.byPermitAngle_MAX;
			}
			for(i = 0; i < powerCount/addCount; i++) {
				if (nDummy_i == i) {
					nDummy_i += 2;
					power += i * (addCount);
					BombPos(tankX, tankY, power, angle + tankAngle, tank.lookWay, null, null);
				} else { 
					power += (-i) * (addCount);
					BombPos(tankX, tankY, power, angle + tankAngle, tank.lookWay, null, null);
				}

				if (tCollisionInfo.nCollisionState == 2) {		// 目標地に達したかどうか
					tank.nPower = power;
					if (tank.nPower < 0) tank.nPower = 1;
					tank.nAngle = angle;
					tCollisionInfo.nCollisionState = 0;
					return true;
				}
			}
			power = powerSec;
			nDummy_i = 0;
		}
		return false;
	}

	// 衝突するまで爆弾の軌跡を計算する
	void BombPos(int ix, int iy, int nPower, int nAngle, int lookWay, short[] nArrBombX, short [] nArrBombY){
		int		tankX, tankY, nFrame = 0;
		POSITION tOutputPos = new POSITION();
		int		nIndex;

		tankX   = ix;
		tankY = iy;

		// There is no frame cap; the loop ends only when CheckLine returns nonzero.
		do {
			nFrame++;

			// Wind is flipped with the facing, so the step is computed as if firing right and then
			// mirrored.
			tOutputPos = MakeNextPos( nPower, Wind * lookWay, nFrame, nGravity, nAngle);

			if( lookWay == -1)
				tOutputPos.x *= -1;
			tOutputPos.x += tankX;
			// Screen y grows downward, so upward motion is subtracted.
			tOutputPos.y = tankY - tOutputPos.y;
			nIndex = CheckLine(tankX, tankY, tOutputPos.x, tOutputPos.y);
			tankX   = tOutputPos.x;
			tankY = tOutputPos.y;
			// When arrays are given they need one slot per frame until CheckLine reports a hit,
			// and each point is cut to short.
			if (nArrBombX != null) {
					nArrBombX[nFrame-1] = (short)tankX;
					nArrBombY[nFrame-1] = (short)tankY;
			}
		} while(nIndex == 0);
	}

	/**
	 * Six-slot ring of smoke puffs: live puffs age once per call and free up after passing 6. A
	 * new puff takes slot smkRotate and overwrites what is there.
	 */
	void SetSmoke(TANK tank, BOMB pBomb, boolean bIsAdd, int judgeX){
		for(int i = 0; i < 6; i++) {
			 if (pBomb.tSmoke[i].index > 0) {
				 pBomb.tSmoke[i].index++;
				 if (pBomb.tSmoke[i].index > 6) pBomb.tSmoke[i].index = 0;
			 }
		}
		if (bIsAdd) {
			pBomb.tSmoke[pBomb.smkRotate].index = 1;
			pBomb.tSmoke[pBomb.smkRotate].nX = pBomb.nX;
			pBomb.tSmoke[pBomb.smkRotate].nY = pBomb.nY;
			// Once nIsAmp is true it stays set, and a power-up forces it on.
			if (pBomb.tSmoke[pBomb.smkRotate].nIsAmp == false)
				pBomb.tSmoke[pBomb.smkRotate].nIsAmp = CheakAmp(judgeX, pBomb.tSmoke[pBomb.smkRotate].nX);
			if (tank.nPowerUP > 0)
				pBomb.tSmoke[pBomb.smkRotate].nIsAmp = true;
			pBomb.tSmoke[pBomb.smkRotate].nIsTornado = pBomb.nIsTornado;
			pBomb.smkRotate++;
			pBomb.smkRotate %= 6;
		}
	}

    public class MAP_TABLE{
        public Bitmap mapBuffer;
        public int[] pMapTable;
        public int iy;
        public int ix;
        public int nWidth;
        public int nHeight;
    }

    //弾の飛行処理
    void BombFly(TANK ptTmpTank){
        BOMB[] bomb = ptTmpTank.tBomb;
        POSITION tInPos = new POSITION();
        tInPos.init();
        int angle;
        if(ptTmpTank.lookWay == 1) angle = ptTmpTank.nAngle + ptTmpTank.nTankAngle;
        else angle = ptTmpTank.nAngle - ptTmpTank.nTankAngle;

        //発射する弾の数
        int nBombCount;
        // Any active item effect fires a single bomb; bomb changes 17, 21 and 22 fire one too.
        if(ptTmpTank.nItemTornadoCreate <= 0 && ptTmpTank.nItemAmpCreate <= 0 && ptTmpTank.nItemCallTank <= 0
                && ptTmpTank.nItemflyTank <= 0){
            switch(ptTmpTank.nItemBombChange){
                case 17:
                case 21:
                case 22:
                    nBombCount = 1;
                    break;
                default:
                    nBombCount = ptTmpTank.nBombAmount[ptTmpTank.nWeapon];
                    break;
            }
        }
        else nBombCount = 1;
        if(ptTmpTank.nItemBombEffect != 0) nBombCount = 1;

        // initBomb runs only on the first tick, before the counter moves, so MakeNextPos sees 1 on
        // that tick.
        if(ptTmpTank.bFlyCount == 0) initBomb(ptTmpTank);
        ptTmpTank.bFlyCount++;

        //竜巻から抜けた弾は竜巻の向きで飛ぶ
        int nLookWay;
        // Bomb 0's tornado state sets the wind direction for every bomb in the volley.
        if(bomb[0].nIsTornado == 2) nLookWay = ptTmpTank.tornadoLookWay;
        else nLookWay = ptTmpTank.lookWay;
        POSITION tPos = MakeNextPos(ptTmpTank.nPower, Wind * nLookWay, ptTmpTank.bFlyCount, nGravity, angle);
        if(ptTmpTank.lookWay == -1) tPos.x *= -1;

        for(int i = 0; i < nBombCount; i++){
            int nextX;
            int nextY;
            if(bomb[i].nState == 0){
                tCollisionInfo.nCollisionState = (short)bomb[i].nState;
                tCollisionInfo.accurate = bomb[i].nAccurate;
                //竜巻に巻き込まれた弾
                if((bomb[i].nIsTornado == 1 || bomb[i].nIsTornado == -1) && tTornadoWall.nIsWall && !tMeteor.isMeteor
                        && ptTmpTank.nItemTornadoPass != 1){
                    tPos = MakeTornadoBombPos(bomb[i].nX, bomb[i].nTornadoCount, bomb[i].nY, bomb[i].nIsTornado);
                    // The next tornado state comes back in nAngle; 2 means the bomb has left the
                    // tornado.
                    bomb[i].nIsTornado = tPos.nAngle;
                    bomb[i].nTornadoCount++;
                    // Leaving the tornado restarts the arc from the exit point: bFlyCount returns
                    // to 1 and power halves, so nConstPower 50 gives 25.
                    if(bomb[i].nIsTornado == 2){
                        if(net_value.nTonadorOutWay == 0) ptTmpTank.tornadoLookWay = 1;
                        else ptTmpTank.tornadoLookWay = -1;
                        ptTmpTank.bFlyCount = 1;
                        ptTmpTank.nPower = ptTmpTank.nConstPower / 2;
                    }
                }
                nextX = tPos.x;
                nextY = tPos.y;
                //戦車別の弾のばらつき
                if(ptTmpTank.nItemBombChange == 0 && ptTmpTank.nItemBombEffect == 0){
                    if(ptTmpTank.nWeapon == 0){
                        switch(ptTmpTank.tTankInfo.byTankID){
                            case 6:
                            case 12:
                                // (i - 1) gives -1, 0, 1. Bomb 0 sits 3 px back along lookWay and
                                // 2 px lower.
                                nextX = tPos.x + (i - 1) * 3 * ptTmpTank.lookWay;
                                nextY = tPos.y + (i - 1) * 2;
                                break;
                            default:
                                break;
                        }
                        if(tMeteor.isMeteor){
                            // Under a meteor, bomb 0 is nudged 2 px forward and every other bomb 2
                            // px back.
                            if(i == 0) nextX = tPos.x + ptTmpTank.lookWay * 2;
                            else nextX = tPos.x - ptTmpTank.lookWay * 2;
                            nextY = tPos.y;
                        }
                    }
                    else{
                        switch(ptTmpTank.tTankInfo.byTankID){
                            case 3:
                                nextX = tPos.x + (i - 1) * 3 * ptTmpTank.lookWay;
                                nextY = tPos.y + (i - 1) * 2;
                                break;
                            case 6:
                                // i / 3 and i % 3 lay up to nine bombs on a 3 by 3 grid. Bomb 4 is
                                // the centre; bomb 0 is 3 px back and 2 px higher.
                                nextX = tPos.x + (i / 3 - 1) * 3 * ptTmpTank.lookWay;
                                nextY = tPos.y - (i % 3 - 1) * 2;
                                break;
                            case 8:
                                if(i == 0) nextX = tPos.x + ptTmpTank.lookWay * 2;
                                else nextX = tPos.x - ptTmpTank.lookWay * 2;
                                nextY = tPos.y;
                                break;
                            case 12:
                                nextX = tPos.x + (i / 3 - 1) * 4 * ptTmpTank.lookWay;
                                nextY = tPos.y - (i % 3 - 1) * 3;
                                break;
                            default:
                                break;
                        }
                    }
                }
                bomb[i].nBombAngle = GetAngle(nextX, -nextY);
                // CheckLine works through the shared tCollisionInfo. It must be loaded with this
                // bomb's values before the call and read back before the next bomb.
                tCollisionInfo.x = bomb[i].nX;
                tCollisionInfo.y = bomb[i].nY;
                tCollisionInfo.nBombCount = ptTmpTank.bFlyCount;
                //レーザー系の特殊弾
                if(ptTmpTank.nWeapon == 1
                        && (ptTmpTank.tTankInfo.byTankID == TANK_LASER_TANK || ptTmpTank.tTankInfo.byTankID == TANK_SECWIND)
                        && ptTmpTank.nItemBombChange == 0 && ptTmpTank.nItemBombEffect == 0){
                    // Laser bombs keep their straight path in gX/gY. Bombs 0 and 1 are checked at
                    // a sine or cosine offset from it and bomb 2 on the path itself; any further
                    // bombs get no check here.
                    int bombX = bomb[i].gX;
                    int bombY = bomb[i].gY;
                    nextX += bombX;
                    nextY = bombY - nextY;
                    bomb[i].gX = nextX;
                    bomb[i].gY = nextY;
                    int[] nextXY;
                    switch(i){
                        case 0:
                            nextXY = SetNextSinPos(nextX, nextY, ptTmpTank.bFlyCount, bomb[i].nBombAngle);
                            CheckLine(bombX, bombY, nextXY[0], nextXY[1]);
                            if(!bomb[i].nIsAmp) bomb[i].nIsAmp = CheakAmp(ptTmpTank.judgeX, bombX);
                            if(bomb[i].nIsTornado == 0) bomb[i].nIsTornado = CheakTornado(ptTmpTank.judgeX, bombX);
                            break;
                        case 1:
                            nextXY = SetNextCosPos(nextX, nextY, ptTmpTank.bFlyCount, bomb[i].nBombAngle);
                            CheckLine(bombX, bombY, nextXY[0], nextXY[1]);
                            if(!bomb[i].nIsAmp) bomb[i].nIsAmp = CheakAmp(ptTmpTank.judgeX, bombX);
                            if(bomb[i].nIsTornado == 0) bomb[i].nIsTornado = CheakTornado(ptTmpTank.judgeX, bombX);
                            break;
                        case 2:
                            CheckLine(bombX, bombY, nextX, nextY);
                            if(!bomb[i].nIsAmp) bomb[i].nIsAmp = CheakAmp(ptTmpTank.judgeX, bombX);
                            if(bomb[i].nIsTornado == 0) bomb[i].nIsTornado = CheakTornado(ptTmpTank.judgeX, bombX);
                            break;
                        default:
                            break;
                    }
                }
                else{
                    int bombX = bomb[i].nX;
                    int bombY = bomb[i].nY;
                    nextX += bombX;
                    // Screen y grows downward, so the upward offset is subtracted from the current
                    // y.
                    nextY = bombY - nextY;
                    tCollisionInfo.nIgnore = 0;
                    CheckLine(bombX, bombY, nextX, nextY);
                    if(!bomb[i].nIsAmp) bomb[i].nIsAmp = CheakAmp(ptTmpTank.judgeX, bombX);
                    if(bomb[i].nIsTornado == 0) bomb[i].nIsTornado = CheakTornado(ptTmpTank.judgeX, bombX);
                }
                bomb[i].nX = tCollisionInfo.x;
                bomb[i].nY = tCollisionInfo.y;
                if(ptTmpTank.nItemBombChange != 0){
                    bomb[i].gX = tCollisionInfo.x;
                    bomb[i].gY = tCollisionInfo.y;
                }
                bomb[i].nTagetX = tCollisionInfo.nTagetX;
                bomb[i].nTagetY = tCollisionInfo.nTagetY;
                bomb[i].nState = tCollisionInfo.nCollisionState;
                bomb[i].nAccurate = tCollisionInfo.accurate;
                SetSmoke(ptTmpTank, bomb[i], true, ptTmpTank.judgeX);
                switch(bomb[i].nState){
                    case 3: //目標への誘導開始(飛行継続)
                        tInPos.x = bomb[i].nTagetX - bomb[i].nX;
                        tInPos.y = bomb[i].nTagetY - 20 - bomb[i].nY;
                        // Speed is a quarter of the offset to a point 20 px above the target,
                        // truncated toward zero. A target 80 px right and 60 px below gives
                        // bSpreedX 20 and bSpreedY -10.
                        bomb[i].bSpreedX = tInPos.x / 4;
                        bomb[i].bSpreedY = -tInPos.y / 4;
                        if(ptTmpTank.tTankInfo.byTankID == 12){
                            bomb[i].bSpreedX += net_value.guided_missile;
                            bomb[i].bSpreedY += net_value.guided_missile;
                        }
                    // State 3 has no break, so a bomb that starts homing is also marked flying
                    // here.
                    case 0:
                        bomb[i].flying = true;
                        break;
                    case 1:
                    case 2:
                        bomb[i].flying = false;
                        break;
                    default:
                        break;
                }
                // For TANK_MISSILE_TANK, the first bomb to leave state 0 ends the whole tick, so
                // later bombs are not advanced until the next call.
                if(ptTmpTank.tTankInfo.byTankID == TANK_MISSILE_TANK && bomb[i].nState > 0) return;
            }
            else if(bomb[i].nState == 3){
                //誘導中の弾
                tCollisionInfo.nCollisionState = (short)bomb[i].nState;
                tCollisionInfo.accurate = bomb[i].nAccurate;
                // A homing bomb hangs still while nDelayCount is below 5, then moves by
                // bSpreedX/bSpreedY each tick.
                if(bomb[i].nDelayCount < 5){
                    nextX = 0;
                    nextY = 0;
                }
                else{
                    nextX = bomb[i].bSpreedX;
                    nextY = bomb[i].bSpreedY;
                }
                bomb[i].nDelayCount++;
                bomb[i].nBombAngle = GetAngle(bomb[i].bSpreedX, -bomb[i].bSpreedY);
                int bombX = bomb[i].nX;
                int bombY = bomb[i].nY;
                nextX += bombX;
                nextY = bombY - nextY;
                tCollisionInfo.x = bomb[i].nX;
                tCollisionInfo.y = bomb[i].nY;
                CheckLine(bombX, bombY, nextX, nextY);
                bomb[i].nX = tCollisionInfo.x;
                bomb[i].nY = tCollisionInfo.y;
                bomb[i].nState = tCollisionInfo.nCollisionState;
                bomb[i].nAccurate = tCollisionInfo.accurate;
                // Homing ends once nDelayCount passes 20; the bomb is then forced to state 1.
                if(bomb[i].nDelayCount > 20) bomb[i].nState = 1;
                SetSmoke(ptTmpTank, bomb[i], true, ptTmpTank.judgeX);
                if(bomb[i].nState != 3 && bomb[i].nState != 0) bomb[i].flying = false;
                else bomb[i].flying = true;
            }
            else if(bomb[i].nState == 4){
                //縦方向に移動する弾
                tCollisionInfo.nCollisionState = (short)bomb[i].nState;
                tCollisionInfo.accurate = bomb[i].nAccurate;
                // The step shrinks to zero at nDelayCount 24 and then reverses. With bSpreedY 2, a
                // count of 20 moves 8 px up and 28 moves 8 px down.
                nextY = -(bomb[i].bSpreedY * (bomb[i].nDelayCount - 24));
                nextX = 0;
                bomb[i].nDelayCount++;
                bomb[i].nBombAngle = GetAngle(nextX, -nextX);
                int bombX = bomb[i].nX;
                int bombY = bomb[i].nY;
                nextX += bombX;
                nextY = bombY - nextY;
                tCollisionInfo.x = bomb[i].nX;
                tCollisionInfo.y = bomb[i].nY;
                CheckLine(bombX, bombY, nextX, nextY);
                bomb[i].nX = tCollisionInfo.x;
                bomb[i].nY = tCollisionInfo.y;
                bomb[i].gX = tCollisionInfo.x;
                bomb[i].gY = tCollisionInfo.y;
                bomb[i].nState = tCollisionInfo.nCollisionState;
                bomb[i].nAccurate = tCollisionInfo.accurate;
                SetSmoke(ptTmpTank, bomb[i], true, ptTmpTank.judgeX);
                if(bomb[i].nState == 4) bomb[i].flying = true;
                else bomb[i].flying = false;
            }
            else{
                SetSmoke(ptTmpTank, bomb[i], false, ptTmpTank.judgeX);
            }
        }
    }

    //マップ画像を作成し、当たり判定用テーブルを取得
    void MakeMap(int nStage){
        // The sprite loads only when none is held and is released after drawing, so every call
        // reloads it. Stage 3 reads "spr/map/map03.spd".
        if(SprMap == null){
            String strPath = "spr/map/map0" + nStage + ".spd";
            SprMap = m_fz.m_sprite.GetSprite(strPath, 0, 0);
        }
        m_MapInfo.mapBuffer = Bitmap.createBitmap(SprMap.sprHeader.nWidth, SprMap.sprHeader.nHeight,
                Bitmap.Config.ARGB_8888);
        int mapw = m_MapInfo.mapBuffer.getWidth();
        int maph = m_MapInfo.mapBuffer.getHeight();
        m_canvas = new Canvas(m_MapInfo.mapBuffer);
        m_canvas.drawARGB(0, 0, 0, 0);
        m_fz.m_sprite.DrawSprite(SprMap, 0, 0, m_MapInfo.mapBuffer);
        m_fz.m_sprite.DeleteSprite(SprMap);
        SprMap = null;
        m_MapInfo.iy = 0;
        m_MapInfo.ix = 0;
        m_MapInfo.nWidth = mapw;
        m_MapInfo.nHeight = maph;
        // Row-major copy of the drawn map, indexed y * width + x. Later drawing on m_canvas does
        // not update it. Collision code treats any entry other than m_nColorKey as ground.
        m_MapInfo.pMapTable = new int[mapw * maph];
        m_MapInfo.mapBuffer.getPixels(m_MapInfo.pMapTable, 0, mapw, 0, 0, mapw, maph);
    }

    POSITION GetAngleXY(TANK ptTmpTank){
        int angle = 0;
        int sx = 0, sy = 0;
        POSITION tPos = new POSITION();
        tPos.init();
        if(ptTmpTank.lookWay == 1) angle = ptTmpTank.nAngle + ptTmpTank.nTankAngle;
        else angle = ptTmpTank.nAngle - ptTmpTank.nTankAngle;
        //補正
        if(angle < 0) {
            angle = -angle;
            sx = m_fz.m_util.Cos(angle);
            sy = m_fz.m_util.Sin(angle);
        }
        else if(angle > 90) {
            angle = 180 - angle;
            sx = -m_fz.m_util.Cos(angle);
            sy = -m_fz.m_util.Sin(angle);
        }
        else {
            sx = m_fz.m_util.Cos(angle);
            sy = -m_fz.m_util.Sin(angle);
        }

        if(ptTmpTank.lookWay == -1) sx*=-1;
        // Scales by 1024/100, so a component of 50 becomes 512.
        tPos.x = sx * 1024 / 100;
        tPos.y = sy * 1024 / 100;
        return tPos;
    }

    //ランダムX設定
    int GetMapRandX(int nStage, int index){
        int cchCount=0;
        int nRandx =0;
		int i;
		int nRandCount = 15;
		i = 0;
        //マップ別の範囲データ
        do{
            cchCount++;
            nRandx = (m_fz.m_util.MakeRand(50, 750));
            // Stages 3 and 4 redraw until the value leaves 401..459 or 361..419 respectively.
            if(nStage == 3){
                while(nRandx > 400 && nRandx < 460){
                    nRandx = m_fz.m_util.MakeRand(50, 750);
                }
            }
            else if(nStage == 4){
                while(nRandx > 360 && nRandx < 420){
                    nRandx = (m_fz.m_util.MakeRand(50, 750));
                }
            }
            //戦車間の距離をチェック
            for(i = 0; i < index - 1; i++){
                // Earlier positions sit at indices 1..index-1. A close one stops the loop early,
                // which leaves i below index-1.
                if(Math.abs(nRandx - nRandXArr[i+1]) < 70 && nRandx > 50 && nRandx < 750){
                    break;
                }
            }
        // Takes the first candidate that is at least 70 px from every earlier tank. After more
        // than 15 tries, a candidate strictly inside 50..750 is taken even if it is too close. For
        // index 1 the distance loop is empty, so the first candidate wins.
        if(i == index-1)	break;
        else if(nRandx > 50 && nRandx < 750 && cchCount > nRandCount)  break;
        }while(true);
        nRandXArr[index] = nRandx;
        // Slot 0 holds the tank count, so positions start at index 1 and nRandXArr needs index+1
        // entries.
        nRandXArr[0] = index;//戦車間の距離チェック用    nRandXArr[0]番目が戦車の数
		return nRandx;
    }



    //角度を検索
    int GetAngle(int ndx, int ndy)        {
        int	Index=0, CollAngle=0, AngleNum=0;
		int[] s_angle = new int[2];
        short[] ArcTan = new short[]{0, 22, 22, 22 , 24};
        CollAngle = m_fz.m_util.GetAngle2(ndx, -ndy*1000);

        CollAngle += (CollAngle<0 ? 360:0);
		// Shifts by 15 degrees before bucketing, so a raw angle of 350 becomes 5 and falls in the
		// first sector.
		CollAngle += 15;
		CollAngle %= 360;
		// s_angle is never reset, so each pass keeps adding to the previous sums. The lower bounds
		// lag, but sectors are tested in order, so each sector runs from the previous upper bound
		// up to 22, 44, 66, 90, 112 and so on, ending at 360.
		for(Index=0;Index<4;Index++)		{
			for(int i = 0; i<4; i++){
			    s_angle[0] = s_angle[0] + ArcTan[i];
			    s_angle[1] = s_angle[1] + ArcTan[i+1];
			    if(CollAngle>=s_angle[0]&&CollAngle<=s_angle[1]){
				    AngleNum = i+1 + (Index*4);
				    break;
                }
            }
            if(AngleNum!=0)break;
        }

        // Rotates the 16 sectors by 12 and turns 0 into 1, so the result is always 1..15. An
        // offset angle of 100 lands in sector 5 and returns 1; sector 4 also returns 1.
        AngleNum += 12;
		AngleNum %= 16;
		if(AngleNum == 0)	AngleNum = 1;
		return AngleNum;
    }

    boolean TankFall(){
        // True while any tank is in state 11, the falling state set by SearchFall. nAllTotal must
        // not exceed the 10 slots.
        for(int i=0; i<nAllTotal; i++) {
            if(g_tAllTank[i].state == 11)
                return true;
        }
        return false;
    }

    //戦車を落とす
    POSITION SearchFall(TANK ptTmpTank)        {
        int j = 0, k;
        int TDay;
        int[] touch = new int[]{0, 0, 0};
        int THeight = ptTmpTank.nHeight - 10 ;


        int mapw = m_MapInfo.nWidth;

        int n;
		POSITION tPos = new POSITION();

        n = ptTmpTank.x - 12;
        int[] map = m_MapInfo.pMapTable;
        int nY=0;
        // Scans THeight rows from the tank's y downward, across 25 columns centred on x.
        for(j=0; j<THeight;j++)        {
            if(ptTmpTank.y + j < m_MapInfo.nHeight){
                nY = ((ptTmpTank.y + j) * mapw);
                for(k=0;k<25;k++){
                    // nY > 0 skips map row 0.
                    if(n+k >= 0 && nY > 0 && map[n+k+nY] != m_nColorKey) {
                        if(ptTmpTank.y + j < m_MapInfo.nHeight - m_MapInfo.iy){
                            if(nY>0){
                                // Columns 0-11 are the left side, 12 the centre, 13-24 the right.
                                // Setting k to 11 skips the rest of the left side once it is hit.
                                if(k<12){
                                touch[0] = 1;
                                k=11;
                                }
                                else if(k==12){touch[1]=1;}
                                else if(k>12){touch[2]=1;}
                                if((touch[0]+touch[1]+touch[2]) > 1){break;}
                            }
                        }
                    }
                }
                if((touch[0]+touch[1]+touch[2]) > 1){break;}
            }
            else{
                // Running past the map bottom sets j to THeight, which feeds the state check
                // below.
                j = THeight;
                break;
            }
        }
        switch(touch[0]+touch[1]+touch[2]){
            case 1: //片側だけ接地している場合は横にずらして落下させる
                    if(ptTmpTank.lookWay > 0) ptTmpTank.x += 5;
                    else ptTmpTank.x -= 5;
            // Case 1 falls through here. A tank touching ground on only one side is pushed 5 px
            // toward its facing, then falls like an unsupported tank.
            case 0: TDay = ptTmpTank.nFallCount;
                    // The fall per call is nFallCount capped at THeight; with nHeight 30 the cap
                    // is 20.
                    TDay = TDay > THeight ? THeight : TDay;
					ptTmpTank.y += TDay;
					// State 11 (falling) holds until the tank passes 50 px below the map height
					// minus iy; then it becomes 15.
					if(ptTmpTank.y + j < m_MapInfo.nHeight - m_MapInfo.iy + 50)
						tPos.nTankState = 11;
					else tPos.nTankState = 15;
                    break;
            case 2:
            // Two or more touched sides mean the tank stands. It gets 15 instead of 0 when HP is 0
            // or less.
            case 3: if(ptTmpTank.nHP <= 0){
							tPos.nTankState = 15;
                    }
					else tPos.nTankState = 0;
                    break;
            default: break;
        }
        tPos.x = ptTmpTank.x;
        tPos.y = ptTmpTank.y;
        tPos.njudgeX = tPos.x;
        tPos.njudgeY = tPos.y;
        tPos.nAngle = 0;
        return tPos;
    }

    boolean CollisionMoveCheck(TANK tTank, int nAddX, int n) {
        boolean nMove = true;
        int nPlusX = 0;
        int i = 0, j = 0, col;
        int mapw = m_MapInfo.nWidth;
        int nY = 0;
        //現在位置の前方の地形の高さ
        int nMapX = tTank.x + (nAddX * 12);
        // Probes ground 12 px ahead within half a tank height above y; j becomes how far that
        // ground rises above y.
        for(i = 0; i < tTank.nHeightHalf; i++){
            nY = ((tTank.y - tTank.nHeightHalf + i));
            if(nY < 0) nY = 0;
            col = m_MapInfo.pMapTable[(nY*mapw)+nMapX];
            if(col != m_nColorKey) {
                j = tTank.nHeightHalf - i;
                if(j > tTank.nHeightHalf)
                { nMove = false; return nMove; }
                break;
            }
        }
        //移動先の地形との高低差
        if(nAddX != 0) nMapX = tTank.x + ((n+12) * nAddX);
        for(i = 0; i < tTank.nHeightHalf; i++){
            nY = ((tTank.y - tTank.nHeightHalf + i));
            if(nY < 0) nY = 0;
            col = m_MapInfo.pMapTable[(nY*mapw)+nMapX];
            if(col != m_nColorKey){
                j = tTank.nHeightHalf - i - j;
				if(j > 15) return false;
				if(j < 0) j = 0;
                break;
            }
        }
        //移動経路上の障害物
        for(i = 0; i < tTank.nHeightHalf; i++){
            // Walks one column per row along the path above the raised ground; any pixel other
            // than the key blocks.
            nY = ((tTank.y - j - tTank.nHeight + i));
            if(nY < 0) nY = 0;
            nPlusX += nAddX;
            col = m_MapInfo.pMapTable[(nY*mapw)+tTank.x+nPlusX];
            if(col != m_nColorKey) return false;
        }
        // && binds before ||. Moving right is blocked within 20 px of the right edge; any other
        // direction is blocked when x is below 0.
        if(nAddX == 1 && tTank.x > m_MapInfo.nWidth - 20 || nAddX != 1 && tTank.x < 0) return false;
        return nMove;
    }

    void SetFreeSpr(CSprite ISpr){
        // Capped at 200 entries; later sprites are dropped without notice.
        if(nFreeCount < 200){
            nFreeArr[nFreeCount++] = ISpr;
        }
    }

    void SetLoadSpr(CSprite ISpr){
        if(nLoadingCount<200){
            nLoadingArr[nLoadingCount++] = ISpr;
            // nLoadingCC copies the count after each accepted add.
            nLoadingCC = nLoadingCount;
        }
    }
	private static final int DAMAGESTACK_MAX = 20;
	/**
	 * WindCount counts frames down to the next direction flip. MakeRand(10, 100)*7%20+5 is always
	 * between 5 and 24.
	 */
	void SetWind()
	{
		if(WindCount==0){
			WindCount = m_fz.m_util.MakeRand(10, 100)*7%20+5;
			WindWay = WindWay * -1;
		}
		else
		{
			WindCount--;
		}
		
		Wind += m_fz.m_util.MakeRand(10, 100)*7%6*WindWay;
		// At the limit, wind is clamped to +/-WindRange and reverses with a 1 in 4 chance.
		if(Wind<-WindRange||Wind>WindRange) {
			Wind = WindRange*WindWay;
			int nChance = m_fz.m_util.MakeRand(10, 100)*7%4;
			if(nChance==0) {
				WindCount = m_fz.m_util.MakeRand(10, 100)*7%20+5;
				WindWay = WindWay * -1;
			}
		}
		if(Wind!=0) {
			// Scales wind to the range -38..38. For example, Wind 10 with WindRange 20 gives 19.
			WindCalc = Wind*38/WindRange;
		}
	}
	void SetTenkView(int tankID)
	{
		nVeiwTankID = tankID;
	}
	void SetView(int x,int y,boolean _is)
	{
		nSetViewX = x;
		nSetViewY = y;
		bIsSetView = _is;
	}
	void SetGameStart()
	{
		ChangeKeyState(0);
		nGameState = 2;
	}
	void SetNotDrawTank()
	{
		m_fz.m_sprite.DrawSprite(SprMap, 0, 0, m_MapInfo.mapBuffer);
		nAllTotal = 0;
	}
	void EndGame()
	{
		nGameState = 13;
	}
	void SetTankInit(TANK tank)
	{
		tank.bFlyCount = 0;
		tank.nDelayCount = 0;
		tank.tornadoLookWay = 0;
		
		// Only bombs up to the current weapon's bomb amount are reset; later bombs keep their
		// state.
		for(int k=0;k<tank.nBombAmount[tank.nWeapon];k++)
		{
			tank.tBomb[k].nDelayCount = 0;
			tank.tBomb[k].nX = 0;
			tank.tBomb[k].nY = 0;
			tank.tBomb[k].nAccurate = 0;
			tank.tBomb[k].nState = 0;
			tank.tBomb[k].nCollState = 0;
			tank.tBomb[k].nIsAmp = false;
			tank.tBomb[k].nIsTornado = 0;
			tank.tBomb[k].nTornadoCount = 0;
			for(int j=0;j<6;j++)
			{
				tank.tBomb[k].tSmoke[j].nIsAmp = false;
				tank.tBomb[k].tSmoke[j].nIsTornado = 0;
			}
		}
	}
	void ChangeGameState(int state)
	{
		// The key state changes before nGameState is updated. State 4 changes keys only when
		// g_nGameMode is 0.
		switch(state)
		{
		case 3:
			m_fz.m_generalshop.InitGeneralShop(1);
			ChangeKeyState(4);
			break;
		case 4:
			if(m_fz.g_nGameMode == 0)
				ChangeKeyState(5);
			break;
		case 6:
			ChangeKeyState(0);
			break;
		}
		nGameState = state;
	}
	void SetDamage(TANK tank,int damage)
	{
		// Negative damage heals, capped at the tank's maximum HP. Only positive damage marks a
		// hit.
		tank.nHP -= damage;
		if(damage > 0)tank.nIsHit = 1;
		if(tank.nHP > (tank.tTankInfo.nHealthPoint))tank.nHP = tank.tTankInfo.nHealthPoint;
		// The drawn HP runs from 0 to 38. For example, 50 of 100 HP gives 19, which is below 20,
		// so an idle tank (state 0) switches to state 16.
		tank.nDrawHP = tank.nHP*38/tank.tTankInfo.nHealthPoint;
		if(tank.state == 0 ){
			if(tank.nDrawHP < 20)tank.state = 16;
			else tank.state = 0;
		}
	}
	void SetDrawDamage(int damage,int dx,int dy)
	{
		tDamageStack[nDamageIndex].nDamage = damage;
		tDamageStack[nDamageIndex].nCount = 0;
		tDamageStack[nDamageIndex].nX = dx;
		tDamageStack[nDamageIndex].nY = dy;
		// Ring of DAMAGESTACK_MAX entries: the oldest damage number is overwritten.
		nDamageIndex = (nDamageIndex+1)%DAMAGESTACK_MAX;
	}
	void SetDrawItemBox(TANK tank,int nItemNum,int dx,int dy,int index)
	{
		// Index 0 stores the item in the first empty slot (content 0); if every slot is full, the
		// item is not stored. For tank ID 0 the item is also mirrored to saved data, and the data
		// is saved at once.
		if(index == 0){
			for(int h=0;h<tank.tHaveItem.nMaxInventory;h++)
			{
				if(tank.tHaveItem.nContents[h] == 0){
					tank.tHaveItem.nContents[h] = nItemNum;
					if(tank.ID == 0)
					{
						m_fz.g_GameData.nMyGItem[h] = (byte) nItemNum;
						m_fz.m_init.SaveData();
					}
					break;
				}
			}
		}
		tItemBoxStack[nItemBoxIndex].nIndex = index;
		tItemBoxStack[nItemBoxIndex].nDamage = nItemNum;
		tItemBoxStack[nItemBoxIndex].nCount = 0;
		tItemBoxStack[nItemBoxIndex].nX = dx;
		tItemBoxStack[nItemBoxIndex].nY = dy;
		// Ring of 10 entries: the oldest pop-up is overwritten.
		nItemBoxIndex = (nItemBoxIndex+1)%10;
	}
	boolean SetItemPosition()
	{
		boolean retVal=false;
		int fallSpeed;
		for(int i=0;i<tItemBox.size();i++)
		{
			ITEMBOX _itemBox=tItemBox.get(i);
			if(_itemBox.bFlying)
			{
				// Drift grows with flight time. For example, WindCalc 38 at count 8 gives 304>>6 =
				// 4 px.
				_itemBox.nX += (WindCalc*_itemBox.nCount)>>6;
				// Fall speed is count squared over 4, capped at 40. Count 10 gives 25, and count
				// 13 gives 42, which is capped to 40.
				fallSpeed = _itemBox.nCount*_itemBox.nCount>>2;
				if(fallSpeed > 40)fallSpeed = 40;
				_itemBox.nY += fallSpeed;
				_itemBox.nCount++;
				int earthY = GetEarth(_itemBox.nX,1);
				if(_itemBox.nY > earthY)
				{
					int earthY_f = GetEarth(_itemBox.nX-1,1);
					int earthY_e = GetEarth(_itemBox.nX+1,1);
					// The box lands only when it is below the surface of its own column and of
					// both neighbouring columns. It then steps back one frame and snaps to the
					// surface.
					if(_itemBox.nY > earthY_f && _itemBox.nY > earthY_e)
					{
						m_fz.m_sound.PlaySound(R.raw.itemboxfall,false);
						_itemBox.nY -= fallSpeed;
						_itemBox.nY = GetEarth(_itemBox.nX,_itemBox.nY);
						_itemBox.nCount = 0;
						_itemBox.bFlying = false;
					}
				}
				tAirplane.nItemX = _itemBox.nX;
				tAirplane.nItemY = _itemBox.nY;
				// A box that falls past the map bottom is parked 100 rows below it.
				if(_itemBox.nY>m_MapInfo.nHeight)_itemBox.nY = m_MapInfo.nHeight+100;
				retVal=true;
			}
		}
		return retVal;
	}
	void SetFirePosition()
	{
		int startX,startY;
		for(int i=0;i<tFire.size();i++)
		{
			FIRE _fire=tFire.get(i);
			for(int k=0;k<_fire.nAmount;k++)
			{
				startX = _fire.nx[k];
				// Searches down from 20 rows above the fire, for at most 200 rows. If no ground is
				// found, ny stays unchanged.
				startY = _fire.ny[k]-20;
				for(int h=0;h<200;h++)
				{
					if(startY < 0)startY = 0;
					if(startY + h + 1 >= m_MapInfo.nHeight || startX > m_MapInfo.nWidth)
					{
						//next fire->start
						break;
					}
					if(m_MapInfo.pMapTable[(startY+h)*m_MapInfo.nWidth+startX] != m_nColorKey)
					{
						_fire.ny[k] = startY+h;
						break;
					}
				}
			}
		}
	}
	void SetMinePosition()
	{
		int startX,startY,ny;
		MINE _mine;
		for(int i=0;i<tMine.size();i++)
		{
			_mine=tMine.get(i);
			startX = _mine.nx;
			ny = _mine.ny;
			for(int h=0;h<m_MapInfo.nHeight;h++)
			{
				startY = _mine.ny+h;
				if(startY >= m_MapInfo.nHeight)
				{
					// A mine whose scan reaches the map bottom is removed, and the count is kept
					// in step.
					tMine.remove(i);
					nMineAmount--;
					break;
				}
				
				if(startY < 0)startY = 0;
				
				if(m_MapInfo.pMapTable[m_MapInfo.nWidth*(startY)+startX] != m_nColorKey)
				{
					int earthY_f = GetEarth(startX-1,1);
					int earthY_e = GetEarth(startX+1,1);
					// A mine settles only where its row lies below the surface of both
					// neighbouring columns.
					if(startY > earthY_f && startY > earthY_e)
					{
						_mine.ny = startY;
						break;
					}
				}
			}			
		}
	}
	/**
	 * Returns the first row at or below nY whose pixel in column nX is not the color key, or
	 * nHeight if there is none. The column is clamped into the map first. Row offsets of 0 or
	 * less, and offsets above 638400, count as empty, so row 0 is never reported as ground.
	 */
	int GetEarth(int nX,int nY)
	{
		int startX = nX, startY = nY*m_MapInfo.nWidth;
		
		if(startX < 0) startX = 0;
		if (startX >= m_MapInfo.nWidth) startX = m_MapInfo.nWidth - 1;
		int i=nY;
		while(i < m_MapInfo.nHeight && (startY <= 0 || startY > 638400 || m_MapInfo.pMapTable[startX + startY] == m_nColorKey || startY <= 0))
		{
			startY += m_MapInfo.nWidth;
			i++;
		}
		return i;
	}
	/**
	 * Samples 25 columns centred on the tank's destination x, which is tank.x plus moveWay*plusX.
	 * Each column is scanned from nHeightHalf above tank.y across 2*nHeight rows for ground; if
	 * none is found, the last row is used. Columns 0..11 give the highest (sH[0]) and lowest
	 * (sH[1]) ground on the left, column 12 the ground under the centre (sH[2]), and columns
	 * 13..24 the highest (sH[3]) and lowest (sH[4]) on the right.
	 */
	POSITION GetPosition(TANK tank,int moveWay,int plusX)
	{
		POSITION position = new POSITION();
		int startX,startY;
		int[] sH = new int[5];
		int sC[] = new int[5];
		
		int k,j;

		int tankAngle2 = 12;
		boolean isLeft=false;
		
		int tLeft = tank.x - 12;
		int i = tank.x+12;
		for(j=0;j<25;j++)
		{
			startX = moveWay*plusX + tLeft+j;
			if(startX >= m_MapInfo.nWidth)
				break;
			for(k=0;k<tank.nHeight+tank.nHeight;k++)
			{
				startY = tank.y - tank.nHeightHalf + k;
				if(startY >= m_MapInfo.nHeight -1)
				{
					sH[0] = tank.y;
					sH[1] = tank.y;
					sH[2] = tank.y;
					break;
				}
				if(startY < 0)startY = 0;
				// keep scanning down until ground is found or the last row is reached
				if(m_MapInfo.pMapTable[m_MapInfo.nWidth*startY+startX] == m_nColorKey && k!=tank.nHeight+tank.nHeight-1)continue;
				if(j<12)
				{
					// 0 means "not yet set", so ground found at row 0 cannot be told apart from no
					// sample.
					if(sH[0] == 0)//detecting address[0] equals the first time.
					{
						sH[0] = startY;
						sH[1] = startY;
						sC[0] = j;
						sC[1] = j;
					}
					else if(sH[0] >= startY)
					{
						sH[0] = startY;
						sC[0] = j;
					}
					else if(sH[1] < startY)
					{
						sH[1] = startY;
						sC[1] = j;
					}
				}
				else if(j==12){//The ground just under my tank
					sH[2] = startY;
					sC[2] = j;
				}else{
					if(sH[3] == 0)//detecting address[0] equals the first time.
					{
						sH[3] = startY;
						sH[4] = startY;
						sC[3] = j;
						sC[4] = j;
					}
					else if(sH[3] > startY)
					{
						sH[3] = startY;
						sC[3] = j;
					}
					else if(sH[4] <= startY)
					{
						sH[4] = startY;
						sC[4] = j;
					}
				}
				break;
			}
		}
		int nWidth;
		int nHeight;
		
		position.x = tank.x + plusX*moveWay;
		position.y = sH[2];
		if(sH[0] < sH[2])
		{
			if(sH[2] < sH[3])
			{
				nHeight = sH[0] - sH[2];
				nWidth = Math.abs(sC[0] - sC[2]);
			}
			else if(sH[0] < sH[3])
			{
				nHeight = sH[0] - sH[3];
				nWidth = Math.abs(sC[0] - sC[3]);
				position.y = sH[3];
			}
			else
			{
				if(sH[0] == sH[3])
				{
					nWidth = 0;
					nHeight = 0;
					position.y = sH[0];
				}
				else if(sH[2] == sH[3]){
					nHeight = sH[0] - sH[3];
					nWidth = Math.abs(sC[0] - sC[3]);
				}else{
					nHeight = sH[0] - sH[3];
					nWidth = Math.abs(sC[0] - sC[3]);
					position.y = sH[1];
				}
			}
		}else if(sH[3] < sH[0]){
			if(sH[3] < sH[2])
			{
				nHeight = sH[2] - sH[3];
				nWidth = Math.abs(sC[2] - sC[3]);
			}
			else if(sH[3] == sH[2])
			{
				nHeight = sH[0] - sH[2];
				nWidth = Math.abs(sC[0] - sC[2]);				
			}
			else if(sH[0] == sH[2])
			{
				nHeight = sH[0] - sH[3];
				nWidth = Math.abs(sC[0] - sC[3]);				
			}
			else
			{
				nHeight = sH[2] - sH[3];
				nWidth = Math.abs(sC[0] - sC[3]);
			}
		}
		else
		{
			if(sH[0] == sH[2]){
				nHeight = sH[2] - sH[3];
				nWidth = Math.abs(sC[2] - sC[3]);
			}
			else if(sH[2] == sH[0])
			{
				nWidth = 0;
				nHeight = 0;
			}
			else{
				nHeight = sH[0] - sH[2];
				nWidth = Math.abs(sC[0] - sC[2]);
			}
		}
		if(nHeight < 0)
		{
			isLeft = true;
			nHeight = -nHeight;
		}
		int nAngle;
		// A slope needs at least 2 pixels of rise and run; anything flatter counts as level. The
		// rise is scaled by 1000 before GetAngle2.
		if(nWidth > 1 && nHeight > 1)
		{
			nAngle = m_fz.m_util.GetAngle2(nWidth,- nHeight*1000)*-1;
		}
		else
		{
			nAngle = 0;
		}
		if(isLeft)nAngle = -nAngle;
		position.nAngle = nAngle;
		position.nTankState = 5;
		// States 5..9 mean moving; when plusX is 0 they drop to the standing states 0..4. Angles
		// of 45 or more use the steep states, and angles from 12 up to 44 use the mild ones.
		if(nAngle > 0)	//left
		{
			if(nAngle >= 45) position.nTankState = 9;
			else if(nAngle >= tankAngle2) position.nTankState = 8;	
			
		}else if(nAngle < 0){ //right
			nAngle = -nAngle;
			if(nAngle >= 45) position.nTankState = 7;
			else if(nAngle >=tankAngle2) position.nTankState = 6;
		}
		switch(position.nTankState)
		{
		case 5:
			if(plusX==0) position.nTankState = 0;			
			position.njudgeX = position.x;
			position.njudgeY = position.y;
			break;
		case 6:
			if(plusX==0) position.nTankState = 1;
			position.njudgeX = position.x+5;
			position.njudgeY = position.y+5;
			break;
		case 7:
			if(plusX==0) position.nTankState = 2;
			position.njudgeX = position.x+10;
			position.njudgeY = position.y+10;
			break;
		case 8:
			if(plusX==0) position.nTankState = 3;
			position.njudgeX = position.x-5;
			position.njudgeY = position.y+5;
			break;
		case 9:
			if(plusX==0) position.nTankState = 4;
			position.njudgeX = position.x-10;
			position.njudgeY = position.y+10;
			break;
		}
		return position;
	}
	/**
	 * Returns the signed distance actually moved. i counts how many one-pixel steps passed
	 * CollisionMoveCheck, from 0 up to plusX.
	 */
	int CTankMove(TANK tank,int moveWay,int plusX)
	{
		POSITION position = new POSITION();
		if(tank.state == 15 && tank.y > 250)return 0;

		int i;
		for(i=0;i<plusX;i++)
		{
			if(!CollisionMoveCheck(tank,moveWay,i+1))
				break;
		}
		TANK _tank=new TANK();
		// Each step is tested on a copy so that SearchFall cannot move the real tank. State 15
		// zeroes HP, and state 11 begins a fall only on the first falling frame.
		for(int j=0;j<i+1;j++)
		{
			_tank.x = tank.x + moveWay*(j);
			_tank.y = tank.y;
			_tank.nHeight = tank.nHeight;
			_tank.lookWay = tank.lookWay;
			_tank.nFallCount = tank.nFallCount;
			_tank.nHeight = tank.nHeight;
			_tank.nHP = tank.nHP;
			position = SearchFall(_tank);
			
			tank.nFallCount = _tank.nFallCount;
			if(position.nTankState == 11 || position.nTankState == 15)
			{
				if(position.nTankState == 15)
				{
					tank.nDrawHP = 0;
					tank.nHP = 0;
				}
				else
				{
					if(position.nTankState == 11){
						if(tank.nFallCount == 0) tank.state = 11;
					}
				}
				tank.nFallCount++;
				break;
			}
			else
			{
				tank.nFallCount = 0;
			}
		}
		if(position.nTankState != 11)
		{
			_tank = new TANK();
			_tank.x = tank.x;
			_tank.y = tank.y;
			_tank.nHeight = tank.nHeight;
			_tank.nHeightHalf = tank.nHeightHalf;
			position = GetPosition(_tank,moveWay,i);
		}		
		tank.x = position.x;
		tank.y = position.y;
		// A real move blocked at the very first pixel, while not falling, sets state 13. Clones
		// are exempt.
		if(plusX > 0 && i == 0 && tank.nFallCount == 0 && !tank.bIsClone)
		{
			SetState(tank, 13, 1);
		}else{
			SetState(tank, position.nTankState, -1);
			
		}
		
		
		tank.judgeY = position.njudgeY;
		tank.judgeX = position.njudgeX;
		tank.nTankAngle = position.nAngle;
		
		tAnglePos = GetAngleXY(g_tMyTank);
		if(tank.nHP <= 0)tank.state = 15;
		return i*moveWay;
	}
	void initArcDef()
	{
		m_imageArc.arcList[0] = ImageArc.arcBuf0;
		m_imageArc.arcList[1] = ImageArc.arcBuf1;
		m_imageArc.arcList[2] = ImageArc.arcBuf2;
		m_imageArc.arcList[3] = ImageArc.arcBuf3;
		m_imageArc.arcList[4] = ImageArc.arcBuf4;
		m_imageArc.arcList[5] = ImageArc.arcBuf5;
		m_imageArc.arcList[6] = ImageArc.arcBuf6;
		m_imageArc.arcList[7] = ImageArc.arcBuf7;
		m_imageArc.arcList[8] = ImageArc.arcBuf8;
		m_imageArc.arcList[9] = ImageArc.arcBuf9;
		m_imageArc.arcList[10] = ImageArc.arcBuf10;
		m_imageArc.arcList[11] = ImageArc.arcBuf11;
		m_imageArc.arcList[12] = ImageArc.arcBuf12;
		m_imageArc.arcList[13] = ImageArc.arcBuf13;
		m_imageArc.arcList[14] = ImageArc.arcBuf14;
		m_imageArc.arcList[15] = ImageArc.arcBuf15;
		m_imageArc.arcList[16] = ImageArc.arcBuf16;
		m_imageArc.arcList[17] = ImageArc.arcBuf17;
		m_imageArc.arcList[18] = ImageArc.arcBuf18;
		m_imageArc.arcList[19] = ImageArc.arcBuf19;
		
		m_imageArc.arcList[20] = ImageArc.arcBuf20;
		m_imageArc.arcList[21] = ImageArc.arcBuf21;
		m_imageArc.arcList[22] = ImageArc.arcBuf22;
		m_imageArc.arcList[23] = ImageArc.arcBuf23;
		m_imageArc.arcList[24] = ImageArc.arcBuf24;
		m_imageArc.arcList[25] = ImageArc.arcBuf25;
		m_imageArc.arcList[26] = ImageArc.arcBuf26;
		m_imageArc.arcList[27] = ImageArc.arcBuf27;
		m_imageArc.arcList[28] = ImageArc.arcBuf28;
		m_imageArc.arcList[29] = ImageArc.arcBuf29;
		
		m_imageArc.arcList[30] = ImageArc.arcBuf30;
		m_imageArc.arcList[31] = ImageArc.arcBuf31;
		m_imageArc.arcList[32] = ImageArc.arcBuf32;
		m_imageArc.arcList[33] = ImageArc.arcBuf33;
		m_imageArc.arcList[34] = ImageArc.arcBuf34;
		m_imageArc.arcList[35] = ImageArc.arcBuf35;
		m_imageArc.arcList[36] = ImageArc.arcBuf36;
		m_imageArc.arcList[37] = ImageArc.arcBuf37;
		m_imageArc.arcList[38] = ImageArc.arcBuf38;
		m_imageArc.arcList[39] = ImageArc.arcBuf39;
		m_imageArc.arcList[40] = ImageArc.arcBuf40;
		m_imageArc.arcList[41] = ImageArc.arcBuf41;
		m_imageArc.arcList[42] = ImageArc.arcBuf42;
		m_imageArc.arcList[43] = ImageArc.arcBuf43;
		m_imageArc.arcList[44] = ImageArc.arcBuf44;
		m_imageArc.arcList[45] = ImageArc.arcBuf45;
		m_imageArc.arcList[46] = ImageArc.arcBuf46;
		m_imageArc.arcList[47] = ImageArc.arcBuf47;
		m_imageArc.arcList[48] = ImageArc.arcBuf48;
		m_imageArc.arcList[49] = ImageArc.arcBuf49;

		
		m_imageArc.arcList[50] = ImageArc.arcBuf50;
		m_imageArc.arcList[51] = ImageArc.arcBuf51;
		m_imageArc.arcList[52] = ImageArc.arcBuf52;
		m_imageArc.arcList[53] = ImageArc.arcBuf53;
		m_imageArc.arcList[54] = ImageArc.arcBuf54;
		m_imageArc.arcList[55] = ImageArc.arcBuf55;
		m_imageArc.arcList[56] = ImageArc.arcBuf56;
		m_imageArc.arcList[57] = ImageArc.arcBuf57;
		m_imageArc.arcList[58] = ImageArc.arcBuf58;
		m_imageArc.arcList[59] = ImageArc.arcBuf59;
	}
	/**
	 * Frees the 19 tank sprites and 18 bomb sprites of nTankIndex, but only while that index is
	 * below nAllTotal. After SetNotDrawTank resets nAllTotal to 0, it frees nothing.
	 */
	void destroySprTank(int nSelectTank,int nTankIndex)
	{
		int h,i;
		for(h=0;h<nAllTotal;h++)
		{
			if(nTankIndex == h)
			{
				for(i=0;i<19;i++)
					SetFreeSpr(SprTank[h][i]);
			}
		}
		for(i=0;i<nAllTotal;i++)
		{
			if(nTankIndex == i)
			{
				for(h=0;h<18;h++)
					SetFreeSpr(SprBomb[i][h]);
			}
		}
	}
	
	/**
	 * 지정한 탱크 인덱스의 탱크/폭탄 스프라이트를 로드한다.
	 */
	void LoadSprTank(int nSelectTank, int nTankIndex)
	{
		String _tankName[] = new String[]
		{"CATAPULT", "CROSSBOW", "CANNON",
				"CARROT", "DUKE", "MISSILE",
				"MULTI", "LASER", "MINE",
				"ION", "POSEIDON", "SECWIND",
				"SUPER"};
		int i = 0, h = 0;
		
		// 유닛 이미지
		for (h = 0; h < nAllTotal; h++)
		{
			if (nTankIndex == h)
			{
				for (i = 0; i < 19; i++)
				{
					SetLoadSpr(SprTank[h][i]);
				}	
			}
				
		}
		
		for (i = 0; i < nAllTotal; i++)
		{
			if (nTankIndex == i)
			{
				for (h = 0; h < 18; h++)
				{
					if (h < 9)
					{
						SetLoadSpr(SprBomb[i][h]);	
					}
					else
					{
						SetLoadSpr(SprBomb[i][h]);	
					}
				}
			}
		}
	}
	
	/**
	 * 선택된 탱크들의 이미지, 사운드, 폭탄 이미지를 생성한다.
	 */
	void CreateSprTank(int nTankIDArr[])
	{
		String _str;
		int i = 0, h = 0;
		String _tankName[] = new String[]
		{"catapult", "crossbow", "cannon",
				"carrot", "duke", "missile",
				"multi", "laser", "mine",
				"ion", "poseidon", "secwind",
				"super"};
		
		m_fz.m_sound.addSound(R.raw.turn, R.raw.turn);
		
		// UNIT IMAGE
		for (h = 0; h < nAllTotal; h++)
		{
			for (i = 0; i < 19; i++)
			{
				// The row h is the player slot, and the tank type picks only the folder name. For
				// example, slot 2 with type 7 loads spr/tank/laser/state1 to state19.
				_str = "spr/tank/" + _tankName[nTankIDArr[h]] + "/state" + (i+1) + ".spd";
				SprTank[h][i] = m_fz.m_sprite.GetSprite(_str, -1, 0);	
			}	
			
			// 유닛사운드
			for(int z = 0; z < 6; z++)
			{
				// Each case relies on the six sounds of a tank being consecutive raw ids, so base
				// + z names its z-th sound.
				switch(nTankIDArr[h])
				{
					case 0:
						m_fz.m_sound.addSound(R.raw.catapult1+z, R.raw.catapult1+z);
						break;
					case 1:
						m_fz.m_sound.addSound(R.raw.crossbow1+z, R.raw.crossbow1+z);
						break;
					case 2:
						m_fz.m_sound.addSound(R.raw.cannon1+z, R.raw.cannon1+z);
						break;
					case 3:
						m_fz.m_sound.addSound(R.raw.carrot1+z, R.raw.carrot1+z);
						break;
					case 4:
						m_fz.m_sound.addSound(R.raw.duke1+z, R.raw.duke1+z);
						break;
					case 5:
						m_fz.m_sound.addSound(R.raw.missile1+z, R.raw.missile1+z);
						break;
					case 6:
						m_fz.m_sound.addSound(R.raw.multi1+z, R.raw.multi1+z);
						break;
					case 7:
						m_fz.m_sound.addSound(R.raw.laser1+z, R.raw.laser1+z);
						break;
					case 8:
						m_fz.m_sound.addSound(R.raw.mine1+z, R.raw.mine1+z);
						break;
					case 9:
						m_fz.m_sound.addSound(R.raw.ion1+z, R.raw.ion1+z);
						break;
					case 10:
						m_fz.m_sound.addSound(R.raw.poseidon1+z, R.raw.poseidon1+z);
						break;
					case 11:
						m_fz.m_sound.addSound(R.raw.secwind1+z, R.raw.secwind1+z);
						break;
					case 12:
						m_fz.m_sound.addSound(R.raw.super1+z, R.raw.super1+z);
						break;	
				}
			}// for ANM.. SOUND
		}// for nAllTotal

		// BOMB IMAGE (A형 1~9, B형 1~9, 미사일 탱크 외에는 A형 3개, B형 3개만)
		for (i = 0; i < nAllTotal; i++)
		{
			for (h = 0; h < 18; h++)
			{
				if (h < 9)
				{
					if ((h > 2) && (nTankIDArr[i] != TANK_MISSILE_TANK))
					{
						// Setting h to 8 lets the loop's h++ jump straight to slot 9, so a
						// non-missile tank loads only A bombs 1 to 3 into slots 0 to 2.
						h = 8;	
					}
					else
					{
						_str = "spr/bomb/" + _tankName[nTankIDArr[i]] + "/" + _tankName[nTankIDArr[i]] + "A/bomb" + (h + 1) + ".spd";
						SprBomb[i][h] = m_fz.m_sprite.GetSprite(_str, -1, 0);	
					}
				}
				else
				{
					if ((h > 11) && (nTankIDArr[i] != TANK_MISSILE_TANK))
					{
						// Setting h to 999 ends the loop, so a non-missile tank fills only B slots
						// 9 to 11. Slots 3 to 8 and 12 to 17 are never assigned for that tank.
						h = 999;	
					}
					else
					{
						// B slots begin at index 9, so h - 8 turns slot 9 into file bomb1 and slot
						// 17 into file bomb9.
						_str = "spr/bomb/" + _tankName[nTankIDArr[i]] + "/" + _tankName[nTankIDArr[i]] + "B/bomb" + (h - 8) + ".spd";
						SprBomb[i][h] = m_fz.m_sprite.GetSprite(_str, -1, 0);	
					}
				}
			}
		}
	}
	
	/**
	 * 게임에 필요한 스프라이트를 생성한다. bIscrtTank가 true이면 탱크 스프라이트도 생성한다.
	 */
	void CreateSpr(int nMapState, int nSelectTank[], boolean bIscrtTank)
	{
		String _str;
		int i = 0, h = 0;
		String _tankName[] = new String[]
		{"catapult", "crossbow", "cannon",
				"carrot", "duke", "missile",
				"multi", "laser", "mine",
				"ion", "poseidon", "secwind",
				"super"};
		
		// When bIscrtTank is false, only the shared effect, item and UI sprites are created.
		if (bIscrtTank)
		{
			m_fz.m_sound.addSound(R.raw.turn, R.raw.turn);
			
			// UNIT IMAGE
			for (h = 0; h < nAllTotal; h++)
			{
				for (i = 0; i < 19; i++)
				{
					_str = "spr/tank/" + _tankName[nSelectTank[h]] + "/state" + (i+1) + ".spd";
					SprTank[h][i] = m_fz.m_sprite.GetSprite(_str, -1, 0);	
				}	
				
				// 유닛사운드
				for(int z = 0; z < 6; z++)
				{
					switch(nSelectTank[h])
					{
						case 0:
							m_fz.m_sound.addSound(R.raw.catapult1+z, R.raw.catapult1+z);
							break;
						case 1:
							m_fz.m_sound.addSound(R.raw.crossbow1+z, R.raw.crossbow1+z);
							break;
						case 2:
							m_fz.m_sound.addSound(R.raw.cannon1+z, R.raw.cannon1+z);
							break;
						case 3:
							m_fz.m_sound.addSound(R.raw.carrot1+z, R.raw.carrot1+z);
							break;
						case 4:
							m_fz.m_sound.addSound(R.raw.duke1+z, R.raw.duke1+z);
							break;
						case 5:
							m_fz.m_sound.addSound(R.raw.missile1+z, R.raw.missile1+z);
							break;
						case 6:
							m_fz.m_sound.addSound(R.raw.multi1+z, R.raw.multi1+z);
							break;
						case 7:
							m_fz.m_sound.addSound(R.raw.laser1+z, R.raw.laser1+z);
							break;
						case 8:
							m_fz.m_sound.addSound(R.raw.mine1+z, R.raw.mine1+z);
							break;
						case 9:
							m_fz.m_sound.addSound(R.raw.ion1+z, R.raw.ion1+z);
							break;
						case 10:
							m_fz.m_sound.addSound(R.raw.poseidon1+z, R.raw.poseidon1+z);
							break;
						case 11:
							m_fz.m_sound.addSound(R.raw.secwind1+z, R.raw.secwind1+z);
							break;
						case 12:
							m_fz.m_sound.addSound(R.raw.super1+z, R.raw.super1+z);
							break;	
					}
				}// for ANM.. SOUND
			}// for nAllTotal

			// BOMB IMAGE
			for (i = 0; i < nAllTotal; i++)
			{
				for (h = 0; h < 18; h++)
				{
					if (h < 9)
					{
						if ((h > 2) && (nSelectTank[i] != TANK_MISSILE_TANK))
						{
							// This skips to B slot 9 on the next h++, so only the missile tank
							// gets A bombs 4 to 9.
							h = 8;	
						}
						else
						{
							_str = "spr/bomb/" + _tankName[nSelectTank[i]] + "/" + _tankName[nSelectTank[i]] + "A/bomb" + (h + 1) + ".spd";
							SprBomb[i][h] = m_fz.m_sprite.GetSprite(_str, -1, 0);	
						}
					}
					else
					{
						if ((h > 11) && (nSelectTank[i] != TANK_MISSILE_TANK))
						{
							// This ends the loop, so a non-missile tank has B slots 9 to 11 only.
							h = 999;	
						}
						else
						{
							_str = "spr/bomb/" + _tankName[nSelectTank[i]] + "/" + _tankName[nSelectTank[i]] + "B/bomb" + (h - 8) + ".spd";
							SprBomb[i][h] = m_fz.m_sprite.GetSprite(_str, -1, 0);	
						}
					}
				}
			}
		}
		// item bomb IMAGE
		for(h = 0; h < 9; h++)
		{
			_str = "spr/bomb/itemBomb/bomb" + (h + 1) + ".spd";
			SprItemBomb[h] = m_fz.m_sprite.GetSprite(_str, -1, 0);
		}
		// EFFECT
		SprExMine = m_fz.m_sprite.GetSprite("spr/exp/explosion1.spd", -1, 0); 
		SprSatellite = m_fz.m_sprite.GetSprite("spr/effect/satellite.spd", 0, 0);
		SprShield = m_fz.m_sprite.GetSprite("spr/effect/shield.spd", -1, 0);
		SprAmpWall = m_fz.m_sprite.GetSprite("spr/effect/ampWall/ampWall.spd", -1, 0);
		SprTornadoWall = m_fz.m_sprite.GetSprite("spr/effect/tornadoWall/tornadoWall.spd", -1, 0);
		SprCopter = m_fz.m_sprite.GetSprite("spr/effect/copter/copter.spd", -1, 0);
		SprItemBox = m_fz.m_sprite.GetSprite("spr/effect/itemBox.spd", -1, 0);
		SprMine = m_fz.m_sprite.GetSprite("spr/effect/mine.spd", -1, 0);
		SprCloud = m_fz.m_sprite.GetSprite("spr/effect/cloud.spd", -1, 0);
		SprExFire = m_fz.m_sprite.GetSprite("spr/exp/explosion13.spd", -1, 0);
		SprHere = m_fz.m_sprite.GetSprite("spr/effect/here.spd", -1, 0);
		SetLoadSpr(SprHere);

		// EFFECT - SNOW
		for(int i1=0; i1<3; i1++)// 특수효과
		{
			String str1 = "spr/effect/snow/snow"+(i1+1)+".spd";
			SprSnow[i1] = m_fz.m_sprite.GetSprite(str1, -1, 0);
		}
		
		// PET
		for(int st = 0; st < 6; st++)
		{
			String str1 = "spr/pet/pet"+(st+1)+".spd";
			SprPet[st] = m_fz.m_sprite.GetSprite(str1, -1, 0);
		}
		
		for(int st = 0; st < 6; st++)
		{
			// These are files pet11 to pet16 stored in slots 6 to 11, so SprPet needs 12 entries.
			String str1 = "spr/pet/pet1"+(st+1)+".spd";
			SprPet[st+6] = m_fz.m_sprite.GetSprite(str1, -1, 0);
		}

		// METEOR EFFECT
		for(int i1=0; i1<4; i1++)// 운석폭탄 ( 6, 7, 8, 9번 )
		{
			// Files bomb6 to bomb9 go into slots 0 to 3.
			String str1 = "spr/effect/meteorBomb/bomb"+(i1+6)+".spd";
			SprMeteor[i1] = m_fz.m_sprite.GetSprite(str1, -1, 0);
		}
		SPRMeteorIS = m_fz.m_sprite.GetSprite("spr/effect/meteorBomb/isMeteor.spd", -1, 0);
		SPREarthQuakeIS = m_fz.m_sprite.GetSprite("spr/effect/meteorBomb/isEarthQuake.spd", -1, 0);
		
		SprUIArrowTouch = m_fz.m_sprite.GetSprite("touch/spr/touch_arrow.spd", 0, 0);
		SprUIArrow = m_fz.m_sprite.GetSprite("spr/ui/arrow.spd", 0, 0);
		SetLoadSpr(SprUIArrow);
	}
	

	/** 탱크 */
	void initTank(TANK tTank, int nSelectTank, TANKCONFIG tankConfig, int tankID)
	{
		int _AI = tankConfig.nTankAI;
		
		int _pet;
		
		int item_index;
		
		// 탱크별 주무기/보조무기 폭발 종류
		short nSetExpro[][] =
		{
				{0, 0},
				{1, 1},
				{2, 1},
				{3, 4},
				{5, 4},
				{1, 6},
				{6, 5},
				{7, 8},
				{6, 1},
				{9, 10},
				{11, 12},
				{10, 10},
				{5, 5}
		};
		
		int storyModePlayStage = 0;
		
		 if(m_fz.g_GameData.nStoryModeOpening != 0 )storyModePlayStage = m_fz.g_GameInfo.storyModePlayStage;

		// init() runs first, so everything below overrides its defaults.
		tTank.init();
		
		LoadTankInfo(tTank.tTankInfo, nSelectTank);
		
		tTank.ID = tankID;
		tTank.x = tankConfig.nTankX;
		tTank.y = tankConfig.nTankY;
		tTank.nWidth = 40;
		tTank.nWidthHalf = 20;
		tTank.nHeight = 40;
		tTank.nHeightHalf = 20;

		// This is the midpoint of g_tMyTank's allowed angle range, not tTank's. For example, MIN
		// 10 and MAX 70 give 40.
		tTank.nAngle = (((int)((g_tMyTank.tTankInfo.byPermitAngle_MAX - g_tMyTank.tTankInfo.byPermitAngle_MIN) / 2)) + g_tMyTank.tTankInfo.byPermitAngle_MIN);
		tTank.moveRange = 4;
		tTank.state = 11;
		
		// Power 1/2 증가.
		tTank.tTankInfo.byPower_MAX += tTank.tTankInfo.byPower_MAX/2;
		
		// Slots 0 and 1 face right (+1), and every later slot faces left.
		if (tankID > 1)
		{
			tTank.lookWay = -1;
		}
		else
		{
			tTank.lookWay = 1;
		}

		// 게임 모드 4, 5, 8에서는 기본 HP 부여
		if(m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 8)
		{
			tTank.nHP = tTank.tTankInfo.nHealthPoint;
		}
		else if (tankID == 0) // 0번 플레이어
		{
			// 스테이지 HP감소라면 
			if (tankConfig.nHP>0)
			{
				// nHP is a percentage cut of max HP. For example, HP 200 with nHP 25 gives 200 -
				// 50 = 150.
				tTank.nHP = tTank.tTankInfo.nHealthPoint - tTank.tTankInfo.nHealthPoint * tankConfig.nHP / 100;
			}
			else
			{
				// 보통이면 기본 HP 부여
				tTank.nHP = tTank.tTankInfo.nHealthPoint;
			}
			
		}
		else // 0번 플레이어가 아닌 AI
		{
			// AI 난이도에 따른 능력치 조정
			switch(_AI)
			{
			case	0	:	{
					// The AI switch scales tTankInfo before HP is derived below, so nHP and
					// nDrawHP use the scaled maximum. Levels outside 0 to 4 keep the base stats.
					tTank.tTankInfo.nHealthPoint = tTank.tTankInfo.nHealthPoint * 7 / 10;		// 체력
					tTank.tTankInfo.byShield = tTank.tTankInfo.byShield * 7 / 10;		// 실드	
					tTank.tTankInfo.nGeneralDamage = tTank.tTankInfo.nGeneralDamage * 5 / 10;		// 물리공격	
					tTank.tTankInfo.nSpecialDamage = tTank.tTankInfo.nSpecialDamage * 8 / 10;		// 화학공격	
					tTank.nItemUseProbabillty = 10;
				}	break;
			case	1	:	{		// 80%
					tTank.tTankInfo.nHealthPoint = tTank.tTankInfo.nHealthPoint * 8 / 10;		// 체력
					tTank.tTankInfo.byShield = tTank.tTankInfo.byShield * 8 / 10;		// 실드	
					tTank.tTankInfo.nGeneralDamage = tTank.tTankInfo.nGeneralDamage * 6 / 10;		// 물리공격	
					tTank.tTankInfo.nSpecialDamage = tTank.tTankInfo.nSpecialDamage * 8 / 10;		// 화학공격	
					tTank.nItemUseProbabillty = 20;
				}	break;
			case	2	:	{		// 90%
					tTank.tTankInfo.nHealthPoint = tTank.tTankInfo.nHealthPoint * 9 / 10;		// 체력
					tTank.tTankInfo.byShield = tTank.tTankInfo.byShield * 9 / 10;		// 실드	
					tTank.tTankInfo.nGeneralDamage = tTank.tTankInfo.nGeneralDamage * 8 / 10;		// 물리공격	
					tTank.tTankInfo.nSpecialDamage = tTank.tTankInfo.nSpecialDamage * 8 / 10;		// 화학공격	
					tTank.nItemUseProbabillty = 25;
				}	break;
			case	3	:	{		// 100%
					tTank.nItemUseProbabillty = 30;
				}	break;
			case	4	:	{
					// 공격력 120%
					tTank.tTankInfo.nHealthPoint = tTank.tTankInfo.nHealthPoint * 15 / 10;		// 체력
					tTank.tTankInfo.byShield = tTank.tTankInfo.byShield * 11 / 10;		// 실드	
					tTank.tTankInfo.nGeneralDamage = tTank.tTankInfo.nGeneralDamage * 12 / 10;		// 물리공격	
					tTank.tTankInfo.nSpecialDamage = tTank.tTankInfo.nSpecialDamage * 12 / 10;		// 화학공격	
					tTank.nItemUseProbabillty = 30;
				}	break;
			}
			
			if(tankConfig.nHP>0)
			{
				tTank.nHP = tTank.tTankInfo.nHealthPoint - tTank.tTankInfo.nHealthPoint * tankConfig.nHP / 100;
			}
			else
			{ 
				tTank.nHP = tTank.tTankInfo.nHealthPoint;
				
			}
		}	
		
		// This is applied after any AI scaling. For example, shield 30 at AI 0 becomes 21, then 21
		// + 2 = 23.
		tTank.tTankInfo.byShield += tTank.tTankInfo.byShield/10;
		
				// 독립되어 있는 탱크의 지정
			if (tankConfig.nbelong > 0)
			{
				// 독립되어 있다.
				tTank.nIndependent = 1;
			}
			
			// AI 난이도
			tTank.nAILevel = tankConfig.nTankAI;
		
		// This scales HP to a 0 to 38 range. For example, 150 of 200 gives 5700 / 200 = 28.
		tTank.nDrawHP = (((int)(tTank.nHP * 38 / tTank.tTankInfo.nHealthPoint)));
		// This is derived from g_tMyTank's move points, whatever tank is being set up.
		tTank.nSP = g_tMyTank.tTankInfo.byMovePoint * 6;

		// Bomb exp, amount setting
		tTank.nBombAmount[0] = tTank.tTankInfo.byGBombAmount;
		tTank.nBombAmount[1] = tTank.tTankInfo.bySBombAmount;
		
		// Rows follow byTankID 0 to 12 and give {main, secondary} explosion kinds. A new tank type
		// needs a row here.
		tTank.nBombExp[0] = nSetExpro[tTank.tTankInfo.byTankID][0];
		tTank.nBombExp[1] = nSetExpro[tTank.tTankInfo.byTankID][1];
		
		if (tankID == 0)
		{
			// Item
			tTank.tHaveItem.nContents[0] = m_fz.g_GameData.nMyGItem[0];
			tTank.tHaveItem.nContents[1] = m_fz.g_GameData.nMyGItem[1];
			tTank.tHaveItem.nContents[2] = m_fz.g_GameData.nMyGItem[2];
			tTank.tHaveItem.nContents[3] = m_fz.g_GameData.nMyGItem[3];
			tTank.tHaveItem.nContents[4] = m_fz.g_GameData.nMyGItem[4];
			tTank.tHaveItem.nContents[5] = m_fz.g_GameData.nMyGItem[5];
			tTank.tHaveItem.nContents[6] = m_fz.g_GameData.nMyGItem[6];
			tTank.tHaveItem.nContents[7] = m_fz.g_GameData.nMyGItem[7];
			// 특수스킬 보유 상태
			if(m_fz.g_GameData.nMyPItemEquip[2] > -1)
			{
				// Equip slot 2 doubles the inventory from 4 to 8.
				tTank.tHaveItem.nMaxInventory = 8;
			}
			else
			{
				tTank.tHaveItem.nMaxInventory = 4;
			}
			// 오른손사용 상태
			if(m_fz.g_GameData.nMyPItemEquip[1] > -1)
			{
				tTank.tHaveItem.nUseTwo = true;
			}
			else
			{
				tTank.tHaveItem.nUseTwo = false;
			}
			// 펫 상태
			if(m_fz.g_GameData.nMyPItemEquip[4] > -1)
			{
				item_index = m_fz.g_GameData.nMyPItemEquip[4];
				tTank.tPet.nIsPet = true;
				tTank.tPet.x = tTank.x;
				tTank.tPet.y = tTank.y;
				tTank.tPet.nLookWay = 1;
				// 펫의 종류
				switch(m_fz.g_GameData.nMyPItem[item_index][0])
				{
					case 11:
					case 16:
						tTank.tPet.nPetProperty = 1;
						break;
					case 12:
					case 17:
						tTank.tPet.nPetProperty = 2;
						break;
					case 13:
					case 18:
						tTank.tPet.nPetProperty = 3;
						break;
					case 14:
					case 19:
						tTank.tPet.nPetProperty = 4;
						break;
					case 15:
					case 20:
						tTank.tPet.nPetProperty = 5;
						break;
					case 25:
						tTank.tPet.nPetProperty = 6;
						break;
				}
				
				// 11~15번 펫만 사용 횟수 차감
				if(m_fz.g_GameData.nMyPItem[item_index][0] >= 11 && m_fz.g_GameData.nMyPItem[item_index][0] <= 15)
				{
					
					m_fz.g_GameData.nMyPItem[item_index][1] -= 1;
					if(m_fz.g_GameData.nMyPItem[item_index][1] == 0)
					{
						// 사용 횟수 소진 시 펫 해제
						m_fz.g_GameData.nMyPItemEquip[4] = -1;
						m_fz.g_GameData.nMyPItem[item_index][0] = 0;
						m_fz.m_myroom.CleanUpPItem();
					}
				}
			}
		}
		else if(tankID == 1 && (m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5))
		{
			int _id;
		
			// The opponent's room slot is the one that is not ours. If we are the owner, that is
			// slot 1.
			if(tNetGameInfo.nID == netOwnerPlayer)	_id = 1;
			else 									_id = 0;
			
			// The opponent's pet number is read from the shared room info.
			_pet = m_fz.netValue.gameRoomInfo.roomUserInfo[_id].tankInfo.nMyPetNo;
			
			// 오른손사용 상태
			tTank.tHaveItem.nUseTwo = true;
			// 펫 상태
			if(_pet > 0)
			{
				item_index = _pet;
				tTank.tPet.nIsPet = true;
				tTank.tPet.x = tTank.x;
				tTank.tPet.y = tTank.y;
				tTank.tPet.nLookWay = 1;
				// 펫의 종류
				switch(item_index)
				{
					case 11:
					case 16:
						tTank.tPet.nPetProperty = 1;
						break;
					case 12:
					case 17:
						tTank.tPet.nPetProperty = 2;
						break;
					case 13:
					case 18:
						tTank.tPet.nPetProperty = 3;
						break;
					case 14:
					case 19:
						tTank.tPet.nPetProperty = 4;
						break;
					case 15:
					case 20:
						tTank.tPet.nPetProperty = 5;
						break;
					case 25:
						tTank.tPet.nPetProperty = 6;
						break;
				}
				
				// 11~15번 펫만 사용 횟수 차감
				if(item_index < m_fz.g_GameData.nMyPItem.length
						&& m_fz.g_GameData.nMyPItem[item_index][0] >= 11 && m_fz.g_GameData.nMyPItem[item_index][0] <= 15)
				{
					
					m_fz.g_GameData.nMyPItem[item_index][1] -= 1;
					if(m_fz.g_GameData.nMyPItem[item_index][1] == 0)
					{
						// 사용 횟수 소진 시 펫 해제
						m_fz.g_GameData.nMyPItemEquip[4] = -1;
						m_fz.g_GameData.nMyPItem[item_index][0] = 0;
					}
				}
			}
			tTank.tHaveItem.nMaxInventory = 4;
		}
		else
		{
			// Item
			tTank.tHaveItem.nMaxInventory = 4;
		}
		
		
		tTank.nTankType = tankConfig.type;
		
		// Item use  count
		tTank.nItemUse[0] = 0;
		tTank.nItemUse[1] = 0;
		tTank.nRepeatFire = 0;
		
		// 치유효과 ( 아이템 장착시 치유적용 )
		if(tankID == 0 && m_fz.g_GameData.nMyPItemEquip[0] != -1)
			{
				tTank.bHeal = true;
			}
			else
			{
				tTank.bHeal = false;
			}
		
		tTank.nHealCount = 0;
		tTank.nItemBeatCount = 0;
		tTank.nItemReversCount = 0;
		tTank.byIsPoison = 0;
	}
	/**
	 * Holds the tank ID constants and the per-stage setup table. The constants are public static but
	 * not final, so any code can reassign them, and SetSnioConfig stores whatever values they hold
	 * when it runs. IDs 2, 3, 5 and 6 have no constant here.
	 */

	
	/**
	 * Each block fills one stage in order. In every stage, the number of nTankIDArr entries and
	 * tankConfig slots written equals nOurAmount + nOpAmount + 1. For example, stage 0 has 0 + 1 +
	 * 1 = 2 and stage 13 has 1 + 2 + 1 = 4. Entries past that count are never cleared, so a stage
	 * keeps whatever a wider stage or an earlier call left there. Slot 0 always gets nTankAI 0 and
	 * is the only slot that ever gets a nonzero nHP or nPower. X values run from 57 to 1557, Y
	 * values from 37 to 330, and nMapIndex from 1 to 8.
	 */
	public void SetSnioConfig()
	{
		// These two indexes are the only cursors. Every block ends with stage++ followed by slot =
		// 0. Without the reset, the next stage would begin writing at the last slot index of the
		// stage before it.
		int stage = 0, slot = 0;

		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 1;
		tStageInfo[stage].nMapIndex = 3;
		// Every stage in this method sets 0 here, so under the stated mapping none starts with the
		// opponent.
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		// Only stages 0, 18, 19 and 24 put a named tank in entry 0. The others store a literal 0,
		// which has the same value as TANK_CATAPULT, so a reader of this entry cannot tell those
		// two cases apart.
		tStageInfo[stage].nTankIDArr[0] = TANK_LASER_TANK;				//tank ID of OUR
		tStageInfo[stage].nTankIDArr[1] = TANK_POSEIDON;				//tank ID of OPPONENT
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 385;
		tStageInfo[stage].tankConfig[slot].nTankY = 179;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 1247;
		tStageInfo[stage].tankConfig[slot].nTankY = 116;
		// There are 24 advances in all, taking stage from 0 to 24, the last index of the
		// 25-element array. One more block without a longer array would throw
		// ArrayIndexOutOfBoundsException.
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 1;
		tStageInfo[stage].nMapIndex = 2;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;							//tank ID of OUR
		tStageInfo[stage].nTankIDArr[1] = TANK_SECWIND;					//tank ID of OPPONENT
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 334;
		tStageInfo[stage].tankConfig[slot].nTankY = 174;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 673;
		tStageInfo[stage].tankConfig[slot].nTankY = 232;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 2;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;							//tank ID of OUR
		tStageInfo[stage].nTankIDArr[1] = TANK_CORSS_BOW;				//tank ID of OPPONENT
		tStageInfo[stage].nTankIDArr[2] = TANK_CATAPULT;				//tank ID of OPPONENT
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 773;
		tStageInfo[stage].tankConfig[slot].nTankY = 100;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 339;
		tStageInfo[stage].tankConfig[slot].nTankY = 178;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 1553;
		tStageInfo[stage].tankConfig[slot].nTankY = 126;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 2;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_POSEIDON;
		tStageInfo[stage].nTankIDArr[2] = TANK_LASER_TANK;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 1409;
		tStageInfo[stage].tankConfig[slot].nTankY = 238;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		// Stage 3 is the first stage to give opponent slots a nonzero nTankAI. Stages 0 to 2 leave
		// every slot at 0.
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 895;
		tStageInfo[stage].tankConfig[slot].nTankY = 237;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 770;
		tStageInfo[stage].tankConfig[slot].nTankY = 93;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 4;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_POSEIDON;
		tStageInfo[stage].nTankIDArr[2] = TANK_POSEIDON;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 840;
		tStageInfo[stage].tankConfig[slot].nTankY = 167;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1256;
		tStageInfo[stage].tankConfig[slot].nTankY = 92;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 420;
		tStageInfo[stage].tankConfig[slot].nTankY = 135;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 4;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_SECWIND;
		tStageInfo[stage].nTankIDArr[2] = TANK_ION_ATTACKER;
		tStageInfo[stage].bEarthDestroy = true;
		// Stage 5 raises slot 0's nHP to 30 and leaves nPower at 0. Stages 18 and 19 set both
		// fields.
		tStageInfo[stage].tankConfig[slot].nHP = 30;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 798;
		tStageInfo[stage].tankConfig[slot].nTankY = 93;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 408;
		tStageInfo[stage].tankConfig[slot].nTankY = 139;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 184;
		tStageInfo[stage].tankConfig[slot].nTankY = 157;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 1;
		tStageInfo[stage].nMapIndex = 2;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_LASER_TANK;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 1417;
		tStageInfo[stage].tankConfig[slot].nTankY = 234;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 890;
		tStageInfo[stage].tankConfig[slot].nTankY = 238;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 1;
		tStageInfo[stage].nMapIndex = 6;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_SECWIND;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 530;
		tStageInfo[stage].tankConfig[slot].nTankY = 202;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1345;
		tStageInfo[stage].tankConfig[slot].nTankY = 199;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 6;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_MINE_LANDER;
		tStageInfo[stage].nTankIDArr[2] = TANK_MINE_LANDER;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 791;
		tStageInfo[stage].tankConfig[slot].nTankY = 261;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		// Stage 8 is the first to use nTankAI 1. Across the method, opponent slots take values 0
		// to 4 and slot 0 only ever takes 0.
		tStageInfo[stage].tankConfig[slot].nTankAI = 1;
		tStageInfo[stage].tankConfig[slot].nTankX = 247;
		tStageInfo[stage].tankConfig[slot].nTankY = 196;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 1;
		tStageInfo[stage].tankConfig[slot].nTankX = 1363;
		tStageInfo[stage].tankConfig[slot].nTankY = 195;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 4;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_DUKE_TANK;
		tStageInfo[stage].nTankIDArr[2] = TANK_DUKE_TANK;
		// Stage 9 is the only stage that sets bEarthDestroy to false.
		tStageInfo[stage].bEarthDestroy = false;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 311;
		tStageInfo[stage].tankConfig[slot].nTankY = 155;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1081;
		tStageInfo[stage].tankConfig[slot].nTankY = 157;
		// slot is 1 at this point, so assigning 2 reaches the same index an increment would. This
		// is the only block that does not use slot++. If a slot is inserted above it, this line
		// still writes index 2 and overwrites it.
		slot = 2;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1252;
		tStageInfo[stage].tankConfig[slot].nTankY = 95;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		// Stage 10 has nOpAmount 3, so it writes four IDs and four slots: 0 + 3 + 1. Index 3 is
		// the highest entry this method uses in either inner array.
		tStageInfo[stage].nOpAmount = 3;
		tStageInfo[stage].nMapIndex = 6;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_DUKE_TANK;
		tStageInfo[stage].nTankIDArr[2] = TANK_DUKE_TANK;
		tStageInfo[stage].nTankIDArr[3] = TANK_DUKE_TANK;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 586;
		tStageInfo[stage].tankConfig[slot].nTankY = 195;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 1;
		tStageInfo[stage].tankConfig[slot].nTankX = 180;
		tStageInfo[stage].tankConfig[slot].nTankY = 198;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 1;
		tStageInfo[stage].tankConfig[slot].nTankX = 1178;
		tStageInfo[stage].tankConfig[slot].nTankY = 255;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 1;
		tStageInfo[stage].tankConfig[slot].nTankX = 1371;
		tStageInfo[stage].tankConfig[slot].nTankY = 194;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 7;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_ION_ATTACKER;
		tStageInfo[stage].nTankIDArr[2] = TANK_SECWIND;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 417;
		tStageInfo[stage].tankConfig[slot].nTankY = 107;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 957;
		tStageInfo[stage].tankConfig[slot].nTankY = 191;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1298;
		tStageInfo[stage].tankConfig[slot].nTankY = 104;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 3;
		tStageInfo[stage].nMapIndex = 7;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_POSEIDON;
		tStageInfo[stage].nTankIDArr[2] = TANK_POSEIDON;
		tStageInfo[stage].nTankIDArr[3] = TANK_LASER_TANK;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 872;
		tStageInfo[stage].tankConfig[slot].nTankY = 195;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 217;
		tStageInfo[stage].tankConfig[slot].nTankY = 78;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1166;
		tStageInfo[stage].tankConfig[slot].nTankY = 125;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1400;
		tStageInfo[stage].tankConfig[slot].nTankY = 93;
		stage++;
		slot = 0;
		// Stage 13 is the first with nOurAmount 1. It still writes only four entries, 1 + 2 + 1,
		// not five.
		tStageInfo[stage].nOurAmount = 1;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 1;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_SUPER_TANK;
		tStageInfo[stage].nTankIDArr[2] = TANK_POSEIDON;
		tStageInfo[stage].nTankIDArr[3] = TANK_LASER_TANK;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 240;
		tStageInfo[stage].tankConfig[slot].nTankY = 177;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 424;
		tStageInfo[stage].tankConfig[slot].nTankY = 327;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1066;
		tStageInfo[stage].tankConfig[slot].nTankY = 329;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1302;
		tStageInfo[stage].tankConfig[slot].nTankY = 242;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 1;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 6;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_SUPER_TANK;
		tStageInfo[stage].nTankIDArr[2] = TANK_ION_ATTACKER;
		tStageInfo[stage].nTankIDArr[3] = TANK_ION_ATTACKER;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 146;
		tStageInfo[stage].tankConfig[slot].nTankY = 189;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 1432;
		tStageInfo[stage].tankConfig[slot].nTankY = 195;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 656;
		tStageInfo[stage].tankConfig[slot].nTankY = 201;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 1120;
		tStageInfo[stage].tankConfig[slot].nTankY = 257;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 4;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_POSEIDON;
		tStageInfo[stage].nTankIDArr[2] = TANK_POSEIDON;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 107;
		tStageInfo[stage].tankConfig[slot].nTankY = 149;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 925;
		tStageInfo[stage].tankConfig[slot].nTankY = 145;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 570;
		tStageInfo[stage].tankConfig[slot].nTankY = 157;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 8;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_LASER_TANK;
		tStageInfo[stage].nTankIDArr[2] = TANK_LASER_TANK;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 94;
		tStageInfo[stage].tankConfig[slot].nTankY = 185;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 1040;
		tStageInfo[stage].tankConfig[slot].nTankY = 330;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 1398;
		tStageInfo[stage].tankConfig[slot].nTankY = 200;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 8;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_LASER_TANK;
		tStageInfo[stage].nTankIDArr[2] = TANK_LASER_TANK;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 781;
		tStageInfo[stage].tankConfig[slot].nTankY = 117;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 66;
		tStageInfo[stage].tankConfig[slot].nTankY = 181;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 1193;
		tStageInfo[stage].tankConfig[slot].nTankY = 37;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 8;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		// Stage 18 sets the tank in entry 0 together with nHP 30 and nPower 20 on slot 0. Its slot
		// 2 gets nTankAI 4, a value used otherwise only in stage 24.
		tStageInfo[stage].nTankIDArr[0] = TANK_SUPER_TANK;
		tStageInfo[stage].nTankIDArr[1] = TANK_LASER_TANK;
		tStageInfo[stage].nTankIDArr[2] = TANK_ION_ATTACKER;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 30;
		tStageInfo[stage].tankConfig[slot].nPower = 20;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 104;
		tStageInfo[stage].tankConfig[slot].nTankY = 193;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1172;
		tStageInfo[stage].tankConfig[slot].nTankY = 323;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 4;
		tStageInfo[stage].tankConfig[slot].nTankX = 936;
		tStageInfo[stage].tankConfig[slot].nTankY = 241;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 5;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = TANK_SUPER_TANK;
		tStageInfo[stage].nTankIDArr[1] = TANK_POSEIDON;
		tStageInfo[stage].nTankIDArr[2] = TANK_POSEIDON;
		tStageInfo[stage].bEarthDestroy = true;
		// Stage 19 repeats the stage 18 pattern with nHP 40 instead of 30 and the same nPower of
		// 20.
		tStageInfo[stage].tankConfig[slot].nHP = 40;
		tStageInfo[stage].tankConfig[slot].nPower = 20;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 399;
		tStageInfo[stage].tankConfig[slot].nTankY = 278;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 1;
		tStageInfo[stage].tankConfig[slot].nTankX = 926;
		tStageInfo[stage].tankConfig[slot].nTankY = 269;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 1263;
		tStageInfo[stage].tankConfig[slot].nTankY = 284;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 8;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_POSEIDON;
		tStageInfo[stage].nTankIDArr[2] = TANK_POSEIDON;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 1061;
		tStageInfo[stage].tankConfig[slot].nTankY = 256;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 655;
		tStageInfo[stage].tankConfig[slot].nTankY = 248;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 82;
		tStageInfo[stage].tankConfig[slot].nTankY = 175;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 8;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_LASER_TANK;
		tStageInfo[stage].nTankIDArr[2] = TANK_LASER_TANK;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 1157;
		tStageInfo[stage].tankConfig[slot].nTankY = 44;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1557;
		tStageInfo[stage].tankConfig[slot].nTankY = 192;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 57;
		tStageInfo[stage].tankConfig[slot].nTankY = 175;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 3;
		tStageInfo[stage].nMapIndex = 5;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_SUPER_TANK;
		tStageInfo[stage].nTankIDArr[2] = TANK_ION_ATTACKER;
		tStageInfo[stage].nTankIDArr[3] = TANK_ION_ATTACKER;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 211;
		tStageInfo[stage].tankConfig[slot].nTankY = 221;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 672;
		tStageInfo[stage].tankConfig[slot].nTankY = 206;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 899;
		tStageInfo[stage].tankConfig[slot].nTankY = 278;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 1;
		tStageInfo[stage].tankConfig[slot].nTankX = 1547;
		tStageInfo[stage].tankConfig[slot].nTankY = 238;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 2;
		tStageInfo[stage].nMapIndex = 3;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		tStageInfo[stage].nTankIDArr[0] = 0;
		tStageInfo[stage].nTankIDArr[1] = TANK_LASER_TANK;
		tStageInfo[stage].nTankIDArr[2] = TANK_POSEIDON;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 818;
		tStageInfo[stage].tankConfig[slot].nTankY = 224;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 3;
		tStageInfo[stage].tankConfig[slot].nTankX = 263;
		tStageInfo[stage].tankConfig[slot].nTankY = 202;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 2;
		tStageInfo[stage].tankConfig[slot].nTankX = 1473;
		tStageInfo[stage].tankConfig[slot].nTankY = 150;
		stage++;
		slot = 0;
		tStageInfo[stage].nOurAmount = 0;
		tStageInfo[stage].nOpAmount = 1;
		tStageInfo[stage].nMapIndex = 3;
		tStageInfo[stage].nStartPlayer = 0;	//0 - player, 1 - opponent
		// This is stage 24, the final index. Both entries hold TANK_SUPER_TANK, and nOpAmount 1
		// gives two slots, 0 + 1 + 1.
		tStageInfo[stage].nTankIDArr[0] = TANK_SUPER_TANK;
		tStageInfo[stage].nTankIDArr[1] = TANK_SUPER_TANK;
		tStageInfo[stage].bEarthDestroy = true;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 0;
		tStageInfo[stage].tankConfig[slot].nTankX = 281;
		tStageInfo[stage].tankConfig[slot].nTankY = 199;
		slot++;
		tStageInfo[stage].tankConfig[slot].nHP = 0;
		tStageInfo[stage].tankConfig[slot].nPower = 0;
		tStageInfo[stage].tankConfig[slot].nTankAI = 4;
		tStageInfo[stage].tankConfig[slot].nTankX = 1390;
		tStageInfo[stage].tankConfig[slot].nTankY = 139;
	}
	/**
	 * Holds the tank lists, stage tables and per-game state; InitGamePlay fills them for arcade,
	 * network and story play.
	 */

	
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
					if(g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst] > 0) m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
							m_fz.m_generalshop.g_cItemListEX[g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst]-1], tItemRext );
					break;
				case 7:
					// 아이템 1
					if(nKeyState[1] == 1 )		retVal = 16;
					else						nKeyState[1] = 1;
					if(g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst] > 0) m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
							m_fz.m_generalshop.g_cItemListEX[g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst]-1], tItemRext );
					break;
				case 8:
					// 아이템 2
					if(nKeyState[1] == 2 )		retVal = 16;
					else						nKeyState[1] = 2;
					if(g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst] > 0) m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
							m_fz.m_generalshop.g_cItemListEX[g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst]-1], tItemRext );
					break;
				case 9:
					// 아이템 3
					if(nKeyState[1] == 3 )		retVal = 16;
					else						nKeyState[1] = 3;
					if(g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst] > 0) m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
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

				if(g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst] > 0) m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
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

				if(g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst] > 0) m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll,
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
	/**
	 * Holds one match's play state and turns touch and key input into key codes for the game, shop,
	 * help and menu screens.
	 */
			//맵정보... 
	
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
		if( m_fz.g_nGameState == FortressZero.FORTRESS_GAME_PLAY && nGameState == 6 && nTurnDelayCount < 0 ) {						//무기 선택중 && 플레이 턴일때 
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
					// Slot contents are item numbers, one-based. An empty slot (0) has no text and,
					// as in the general shop, leaves the previous one in place.
					if( g_tMyTank.tHaveItem.nContents[ ( nKeyState[1] + g_tMyTank.tHaveItem.nListFirst ) ] > 0 ) m_fz.m_graphics.InitTextScroll( m_fz.m_textScroll, m_fz.m_generalshop.g_cItemListEX[ g_tMyTank.tHaveItem.nContents[ ( nKeyState[1] + g_tMyTank.tHaveItem.nListFirst ) ] -1 ], tItemRext );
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
							
							m_fz.ChangeMainState( FortressZero.FORTRESS_MENU );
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
    
    
    /**
     * Builds the twelve hit areas on every call, since they depend on the current screen size.
     * They are checked in order and a later match overwrites an earlier one. Returns 0xFF when no
     * area is hit.
     */
    int KeyRelease_GameTouch(int x,int y){            
        int rectCnt = 12, retVal = 0xFF;
        FortressZero.RECT2[] rect = new FortressZero.RECT2[rectCnt];
        
        rect[0] = m_fz.new RECT2(FortressZero.TOUCH_OK_X1,FortressZero.TOUCH_OK_Y1,FortressZero.TOUCH_OK_X2,FortressZero.TOUCH_OK_Y2);
        rect[1] = m_fz.new RECT2(FortressZero.TOUCH_CLR_X1,FortressZero.TOUCH_CLR_Y1,FortressZero.TOUCH_CLR_X2,FortressZero.TOUCH_CLR_Y2);
        rect[2] = m_fz.new RECT2(FortressZero.TOUCH_UP_X1,FortressZero.TOUCH_UP_Y1,FortressZero.TOUCH_UP_X2,FortressZero.TOUCH_UP_Y2);
        rect[3] = m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1,FortressZero.TOUCH_DOWN_Y1,FortressZero.TOUCH_DOWN_X2,FortressZero.TOUCH_DOWN_Y2);
        rect[4] = m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1,FortressZero.TOUCH_LEFT_Y1,FortressZero.TOUCH_LEFT_X2,FortressZero.TOUCH_LEFT_Y2);
        rect[5] = m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1,FortressZero.TOUCH_RIGHT_Y1,FortressZero.TOUCH_RIGHT_X2,FortressZero.TOUCH_RIGHT_Y2);
        
        rect[6] = m_fz.new RECT2(FortressZero.SPR_BASE_DX+128+57, 255,FortressZero.SPR_BASE_DX+168+ 57, m_fz.g_Screen.nHeight);
        rect[7] = m_fz.new RECT2(FortressZero.SPR_BASE_DX+180+57,260,FortressZero.SPR_BASE_DX+294+58,295);
        // Areas 8 to 11 are 50x50 squares at the left, top, right and bottom edges. They yield
        // codes 4, 2, 6 and 8, which KeyRelease_Game turns into nMoveMap values of ten times the
        // code.
        rect[8] = m_fz.new RECT2(0, m_fz.g_Screen.nHeightHalf-9-20-12, 0+50, m_fz.g_Screen.nHeightHalf-9-20-12+50);
        rect[9] = m_fz.new RECT2(m_fz.g_Screen.nWidthHalf-9-12, 0, m_fz.g_Screen.nWidthHalf-9-12+50, 0+50);
        rect[10] = m_fz.new RECT2(m_fz.g_Screen.nWidth-50, m_fz.g_Screen.nHeightHalf-9-20-12, m_fz.g_Screen.nWidth-50+50, m_fz.g_Screen.nHeightHalf-9-20-12+50);
        rect[11] = m_fz.new RECT2(m_fz.g_Screen.nWidthHalf-9-12, m_fz.g_Screen.nHeight-96-12, m_fz.g_Screen.nWidthHalf-9-12+50, m_fz.g_Screen.nHeight-96-12+50);
        
        // The two switches use disjoint indexes, so each hit area sets retVal in only one of them.
        for(int i=0;i<rectCnt;i++){
            if(m_fz.m_util.CheckTouchPosition(rect[i], x, y)){
                switch(i){
                case 6: retVal = 10; break;
                case 7: retVal = 11; break;
                
                case 8: retVal = 4; break;
                case 9: retVal = 2; break;
                case 10: retVal = 6; break;
                case 11: retVal = 8;break;
                }
                // Areas 0 to 5 yield the same codes that handleGamePlayEvent uses for fire, clear
                // and the four direction keys.
                switch(i){                    
                    case 0: retVal = 16; break;
                    case 1: retVal = 23; break;              
                    case 2: retVal = 12; break;
                    case 3: retVal = 13; break;
                    case 4: retVal = 14; break;
                    case 5: retVal = 15; break;
                    
                }   
                
            }
        }
        
        return retVal;
    };
    
    
    

    /**
     * Release handling applies only while the main state is 3; releases in any other state are
     * dropped.
     */
    void KeyRelease_Game(int nKeyCode){
        int keyCode = nKeyCode;
        
        if(m_fz.g_nGameState == FortressZero.FORTRESS_GAME_PLAY) {            
                    
            if(keyCode==4) {
                g_tMyTank.tControler.nMoveMap =40;             
            }else if(keyCode==6) {
                g_tMyTank.tControler.nMoveMap =60;             
            }else if(keyCode==2) {
                g_tMyTank.tControler.nMoveMap =20;                             
            }else if(keyCode==8) {
                g_tMyTank.tControler.nMoveMap=80;             
            }            
            else if(keyCode==14) {
                g_tMyTank.tControler.nMove = 0;                
                if((m_fz.g_nGameMode == 4)||(m_fz.g_nGameMode == 5)) {
                    if(tNetGameInfo.bKeyLeftPress||tNetGameInfo.bKeyRightPress){
                        tNetGameInfo.bKeyLeftPress= false;
                        tNetGameInfo.bKeyRightPress=false;                        
                    }
                }     
                if(nMoving){
                    nMoving = false;
                    Log.i("KeyRelease_Game", "KEY_LEFT");
                }
                
            }else if(keyCode==15) {
                if(nMoving){
                    nMoving = false;
                    Log.i("KeyRelease_Game", "KEY_RIGHT");
                }
                
                g_tMyTank.tControler.nMove=0;
                if((m_fz.g_nGameMode == 4)||(m_fz.g_nGameMode == 5)) {
                    if(tNetGameInfo.bKeyRightPress){
                        tNetGameInfo.bKeyRightPress=false;
                    }
                }                 
            }else if(keyCode==12) {
                // Releasing up or down both stop angle changes.
                g_tMyTank.tControler.nAngle = 0;
            }else if(keyCode==13) {
                g_tMyTank.tControler.nAngle = 0;
            }                                    
            
            
            else if(keyCode==16) {//FIRE                
                g_tMyTank.tControler.nFire = 0;
                bTouchKey[0] = false;
            }  
        
        }
        
    }
    
     /**
      * Requires nKeyState to hold at least 10 entries. A negative argument leaves entry 0 at 0,
      * which routes input to the game handlers.
      */
     void ChangeKeyState(int gamekeyMenu){
    
    for(int i=0;i<10;i++) nKeyState[i] = 0;
    
    if(gamekeyMenu >= 0)
        nKeyState[0] = (short) gamekeyMenu;
   }
    /**
     * Uses strict comparisons, so a point on the border counts as outside.
     */
    boolean positionSize(int tx,int ty,int x,int y,int dx,int dy){
   
        return (tx > x) && (tx < dx) && ( ty > y) && (ty < dy);
   
   }
    
    /**
     * Type 3 is a press and type 4 a release. Input is routed by nKeyState[0]. Returns 0xFF when
     * nothing handled it.
     */
    public int handleGamePlayEventTouch(int type, int x, int y)
    {
        int result = 0xFF;     
        if(type == 3) // Touch
        { 
            switch(nKeyState[0])
            {
            case 0:
                // In game mode, presses are ignored until nGameState reaches 6.
                if(nGameState >= 6)
                    result = KeyPress_GameTouch(x, y);
                break;
            case 1:
                result = KeyPrees_ItemTouch(x, y);
                break;
            case 2:
                result = KeyPress_MenuTouch(x, y);
                break;
            case 3:
                result = KeyPress_HelpTouch(x, y);
                break;
            case 4:
                result = m_fz.m_generalshop.handleGeneralShopEventTouch(x, y);
                break;   
            case 5:
                result = m_fz.m_eventscreen.handleEventScreenEventTouch(x, y);
                break;
            }
        }
        else  if(type == 4) // Release
        { 
            switch(nKeyState[0])
            {
            case 0:
                result = KeyRelease_GameTouch(x, y);
                break;
            }     
            // The fire flag is cleared on every release, whatever mode is active.
            bTouchKey[0] = false;
        }
                
        return result;
    }
    
    
    /**
     * Type 0 is a key press and type 1 a release. The press flags are set before dispatch, so the
     * handlers see them.
     */
    public void handleGamePlayEvent(int type, int nKeyCode,int x) {
                
                
        switch(type)
        {                        
        case 0:
            switch(nKeyCode)
            {      
            case 23:
                bTouchKey[1] = true;
                break;
            case 12:
                bTouchKey[2] = true;
                break;
            case 13:
                bTouchKey[3] = true;
                break;
            case 14:
                bTouchKey[4] = true;
                break;
            case 15:
                bTouchKey[5] = true;
                break;
                
            case 16:
                bTouchKey[0] = true;
                break;
            }
            
            // Teardown order: stop sound before freeing resources, delete sprites and drop
            // buffers, reset the popup key so this runs only once, then close the network and
            // leave to main state 2. The key is still dispatched below afterwards.
            if(nPopUpKey_Game == 2) //Exit Game ok
            {
                m_fz.m_sound.StopSound();

                EndInitGame();

                // SprTank must have nAllTotal rows of 20 sprites each.
                for(int h = 0; h < this.nAllTotal; h++){
                    for(int i=0; i < 20;i++)
                        m_fz.m_sprite.DeleteSprite(SprTank[h][i]);
                }

                m_fz.m_sprite.DeleteSprite(SprBackground);        
                m_fz.m_sprite.DeleteSprite(SprExplosion);           
                m_fz.m_sprite.DeleteSprite(SprMap);
                SprMap = null;

                m_MapInfo.mapBuffer = null;
                m_MapInfo.pMapTable = null;
                m_canvas = null;

                m_fz.m_sprite.DeleteAllImage();
                nPopUpKey_Game = 0;

                m_fz.m_network.QTNetClose();

                m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);                        
            }    
	
            switch(nKeyState[0])
            {
            case 0:
                KeyPress_Game(nKeyCode);
                break;           
            case 1:
                KeyPrees_Item(nKeyCode);
                break;    
            case 2:
                KeyPress_Menu(type, nKeyCode);
                break;
            case 3:
                KeyPress_Help(type, nKeyCode);
                break;            
            case 4:
                KeyPress_Shop(type, nKeyCode);
                break;  
            case 5:
                m_fz.m_eventscreen.handleEventScreenEvent(type, nKeyCode, x);
                break;
            }                
            break;
        case 1:
            switch(nKeyState[0])
            {
            case 0:
                KeyRelease_Game(nKeyCode);
                break;                
            }     
            bTouchKey[0] = false;
            break;
        }                
    }
    
    
    /**
     * actType is 1-based. For example, type 0 with actType 3 plays the type 0 base id + 2. Types
     * outside 0 to 12 play nothing.
     */
    public void playTankSound(int type,int actType,boolean isloop){
       
       int i = actType - 1;
       
       switch(type){
       
       case 0:
           m_fz.m_sound.PlaySound(2130968596 + i, isloop);
           break;
       case 1:
           m_fz.m_sound.PlaySound(2130968602 + i, isloop);
           break;
       case 2:
           m_fz.m_sound.PlaySound(2130968584 + i, isloop);
           break;
       case 3:
           m_fz.m_sound.PlaySound(2130968590 + i, isloop);
           break;
       case 4:
           m_fz.m_sound.PlaySound(2130968608 + i, isloop);
           break;
       case 5:
           m_fz.m_sound.PlaySound(2130968637 + i, isloop);
           break;
       case 6:
           m_fz.m_sound.PlaySound(2130968643 + i, isloop);
           break;
       case 7:
           m_fz.m_sound.PlaySound(2130968623 + i, isloop);
           break;
       case 8:
           m_fz.m_sound.PlaySound(2130968631 + i, isloop);
           break;
       case 9:
           m_fz.m_sound.PlaySound(2130968616 + i, isloop);
           break;           
       case 10:
           m_fz.m_sound.PlaySound(2130968649 + i, isloop);
           break;
       case 11:
           m_fz.m_sound.PlaySound(2130968655 + i, isloop);
           break;
       case 12:
           m_fz.m_sound.PlaySound(2130968661 + i, isloop);
           break;                       
       
       }
       
   }
    
    
    /**
     * Any pending extra delay in nBGMPlusCount is used once and then cleared. A count of 0 or less
     * means no music is started.
     */
    void SndSetBGM(int num){            
            if(num == 1) if(bfixing) bfixing = false;
            nBGMCount = nBGMPlusCount + num;
            nBGMPlusCount = 0;               
    }


    void SndProcess(){
        // Counts up once per call. When the count reaches 50, the track for the current main state
        // is requested. Starting at 1, the track starts on the 50th call.
        if(nBGMCount >0){

            if(nBGMCount == 50){

                switch(m_fz.g_nGameState)
                    {
                    case 1:
                        m_fz.m_sound.PlaySound(R.raw.bgm3, true);
                        break;			
                    case 2:

                        m_fz.m_sound.PlaySound(R.raw.bgm3, true);

                        break;

                    case 3:                        
                        m_fz.m_sound.PlaySound(2130968576+nPlaySoundNum, true);
                        break;
                    case 15:
                        m_fz.m_sound.PlaySound(R.raw.bgm4, true);
                        break;
                    }                    
            }
            else  nBGMCount++;            
        }
    }
    
   
    /**
     * Sound always stops. In modes 4, 5 and 6 the game is not paused. States 2 and 4 skip the
     * config screen, and state 3 skips everything after the sound stop.
     */
    public void StopGame(){    
            m_fz.m_sound.StopSound();
            if(nGameState != 3 ){
                if((m_fz.g_nGameMode != 4)&& (m_fz.g_nGameMode != 5 )  &&(m_fz.g_nGameMode != 6 )) bGameStop = true;
                if(nGameState != 2 && nGameState != 4 ){
                    
                    m_fz.m_gameconfig.InitGameConfig();
                    m_fz.m_gameconfig.SetConfigState(1);
                    ChangeKeyState(2);
                }                
            }        	
    }
    
	
    /**
     * Play resumes only from states 2 or 4.
     */
    public void StartGame(){
        if(nGameState == 2 || nGameState == 4) 
                bGameStop = false;        
    }
    
    /**
     * 0 resets the timer. A nonzero value starts it only if it is not already running, so repeated
     * calls keep the first start time.
     */
    public void SetPing(int val) {
        if(val == 0) net_PingTimer = 0;
        else {
            if(net_PingTimer == 0) {
                net_PingTimer = m_fz.MC_knlCurrentTime();
            }
        }        
    }
	
    void SetNetState(int m_nSubCmd)
     {
         // Network fire messages are built only while a socket exists; with no connection this
         // method does nothing.
         if(m_fz.qtNetInfo.socket != null)
         {
             // Only game modes 4, 5, 6 and 8 send anything; any other mode leaves the timer and
             // the pending request untouched.
             if(m_fz.g_nGameMode == 4 ||
                     m_fz.g_nGameMode == 5 ||
                     m_fz.g_nGameMode == 8 ||
                     m_fz.g_nGameMode == 6)
             {
                 // The timer and a new request object are set up for every sub-command in these
                 // modes, even one that matches no branch below and so sends nothing.
                 net_DelayTimer = m_fz.MC_knlCurrentTime();
                 m_fz.netValue.reqGameFire = m_fz.m_network.new REQGAMEFIRE();
                 // Every branch stamps nRandom with the current net_CheckCount and then increments
                 // it, so successive messages carry 0, 1, 2 and so on. Every branch except 10
                 // sends the filled request as message 9.
                 if(m_nSubCmd == 9)
                 {
                     m_fz.netValue.reqGameFire.init();
                     m_fz.netValue.reqGameFire.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
                     m_fz.netValue.reqGameFire.nFireTank = tNetGameInfo.nID;
                     m_fz.netValue.reqGameFire.nFireType = 9;
                     // The AI state is packed in a fixed order: ten values in nGameValue and five
                     // more in nItem, nBomb, nWind, nX and nY, whose names do not match what they
                     // hold here. The receiver must unpack them in the same order.
                     m_fz.netValue.reqGameFire.nGameValue[0] = tAI.bComplete;
                     m_fz.netValue.reqGameFire.nGameValue[1] = tAI.bIsSearchItem;
                     m_fz.netValue.reqGameFire.nGameValue[2] = tAI.nAICount;
                     m_fz.netValue.reqGameFire.nGameValue[3] = tAI.nAISearch;
                     m_fz.netValue.reqGameFire.nGameValue[4] = tAI.nFireIndex;
                     m_fz.netValue.reqGameFire.nGameValue[5] = tAI.nLookMove;
                     m_fz.netValue.reqGameFire.nGameValue[6] = tAI.nLookMove2;
                     m_fz.netValue.reqGameFire.nGameValue[7] = tAI.nLookWay;
                     m_fz.netValue.reqGameFire.nGameValue[8] = tAI.nMoveCount;
                     m_fz.netValue.reqGameFire.nGameValue[9] = tAI.nMoveIndex;
                     m_fz.netValue.reqGameFire.nItem = tAI.nMoveRange;
                     m_fz.netValue.reqGameFire.nBomb = tAI.nMoveRange2;
                     m_fz.netValue.reqGameFire.nWind = tAI.nUrgent;
                     m_fz.netValue.reqGameFire.nX = tAI.nUseItem;
                     m_fz.netValue.reqGameFire.nY = tAI.nWeaponIndex;
                     m_fz.netValue.reqGameFire.nPower = g_tPlayTank.nPower;
                     m_fz.netValue.reqGameFire.nCannonAngle = g_tPlayTank.nAngle;
                     m_fz.netValue.reqGameFire.nTankAngle = g_tPlayTank.nTankAngle;
                     m_fz.netValue.reqGameFire.nRandom = net_CheckCount++;
                     m_fz.m_network.QTSendMsg(9);
                 }
                 else
                 {
                     if(m_nSubCmd == 8) {
                         m_fz.netValue.reqGameFire.init();
                         m_fz.netValue.reqGameFire.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
                         m_fz.netValue.reqGameFire.nFireTank = tNetGameInfo.nID;
                         m_fz.netValue.reqGameFire.nFireType = 8;
                         m_fz.netValue.reqGameFire.nRandom = net_CheckCount++;
                         m_fz.m_network.QTSendMsg(9);
                     }
                     else
                     if(m_nSubCmd == 7) {
                         m_fz.netValue.reqGameFire.init();
                         m_fz.netValue.reqGameFire.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
                         m_fz.netValue.reqGameFire.nFireTank = tNetGameInfo.nID;
                         m_fz.netValue.reqGameFire.nFireType = 7;
                         // Wind is included only when this client is the room owner; otherwise
                         // nGameValue[0] keeps whatever init() left there.
                         if(tNetGameInfo.nID == netOwnerPlayer)
                             m_fz.netValue.reqGameFire.nGameValue[0] = Wind;
                         m_fz.netValue.reqGameFire.nRandom = net_CheckCount++;
                         m_fz.m_network.QTSendMsg(9);
                     }
                     else
                     if(m_nSubCmd == 6) {
                         m_fz.netValue.reqGameFire.init();
                         m_fz.netValue.reqGameFire.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
                         m_fz.netValue.reqGameFire.nFireTank = tNetGameInfo.nID;
                         m_fz.netValue.reqGameFire.nFireType = 6;
                         // This reads the most recently used item, so it expects
                         // tHaveItem.nUseCount to be at least 1. A count of 0 indexes -1 and
                         // throws ArrayIndexOutOfBoundsException.
                         m_fz.netValue.reqGameFire.nItem = g_tPlayTank.nItemUse[g_tPlayTank.tHaveItem.nUseCount - 1];
                         m_fz.netValue.reqGameFire.nRandom = net_CheckCount++;
                         m_fz.m_network.QTSendMsg(9);
                     }
                     else
                     if(m_nSubCmd == 4) {
                         m_fz.netValue.reqGameFire.init();
                         m_fz.netValue.reqGameFire.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
                         m_fz.netValue.reqGameFire.nFireTank = tNetGameInfo.nID;
                         m_fz.netValue.reqGameFire.nFireType = 4;
                         // nX carries the wind, and each active effect is flagged as 1 in a reused
                         // field: plane in nY, amp wall in nWind, tornado wall in nCannonAngle,
                         // meteor in nPower and earthquake in nBomb.
                         m_fz.netValue.reqGameFire.nX = Wind;
                         if(tAirplane.bIsFlyPlane)
                             m_fz.netValue.reqGameFire.nY = 1;
                         if(tAmpWall.nIsWall)
                             m_fz.netValue.reqGameFire.nWind = 1;
                         if(tTornadoWall.nIsWall)
                             m_fz.netValue.reqGameFire.nCannonAngle = 1;
                         if(tMeteor.isMeteor)
                             m_fz.netValue.reqGameFire.nPower = 1;
                         if(bIsEarthquake)
                             m_fz.netValue.reqGameFire.nBomb = 1;
                         m_fz.netValue.reqGameFire.nItem = nPlayer;
                         // The plane's drop X is drawn here and stored locally before it is sent,
                         // so the sender and the receivers use the same value. The map argument is
                         // one-based; for example, nMapIndex 0 passes 1.
                         tAirplaneTank.nItemX = GetMapRandX(tArcadeInfo.nMapIndex + 1,6);
                         m_fz.netValue.reqGameFire.nGameValue[0] = tAirplaneTank.nItemX;
                         m_fz.netValue.reqGameFire.nGameValue[1] = tAmpWall.nX;
                         m_fz.netValue.reqGameFire.nGameValue[2] = tTornadoWall.nX;
                         m_fz.netValue.reqGameFire.nGameValue[3] = net_value.AI_weapon;
                         m_fz.netValue.reqGameFire.nGameValue[4] = net_value.fire_pro;
                         m_fz.netValue.reqGameFire.nGameValue[5] = net_value.guided_missile;
                         m_fz.netValue.reqGameFire.nGameValue[6] = net_value.itemRand;
                         m_fz.netValue.reqGameFire.nGameValue[7] = net_value.meteorRand;
                         m_fz.netValue.reqGameFire.nGameValue[8] = net_value.nMeteorX;
                         m_fz.netValue.reqGameFire.nGameValue[9] = net_value.nTonadorOutWay;
                         m_fz.netValue.reqGameFire.nRandom = net_CheckCount++;
                         m_fz.m_network.QTSendMsg(9);
                     }
                     else
                     if(m_nSubCmd == 5) {
                         m_fz.netValue.reqGameFire.init();
                         m_fz.netValue.reqGameFire.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
                         m_fz.netValue.reqGameFire.nFireTank = tNetGameInfo.nID;
                         m_fz.netValue.reqGameFire.nFireType = 5;
                         m_fz.netValue.reqGameFire.nGameValue[0] = net_value.planeCountRand;
                         m_fz.netValue.reqGameFire.nGameValue[1] = net_value.planeItemRand;
                         m_fz.netValue.reqGameFire.nGameValue[2] = net_value.AI_rand[0];
                         m_fz.netValue.reqGameFire.nGameValue[3] = net_value.AI_rand[1];
                         m_fz.netValue.reqGameFire.nGameValue[4] = net_value.AI_rand[2];
                         m_fz.netValue.reqGameFire.nGameValue[5] = net_value.AI_rand[3];
                         // A two-tank game sends two HP values in slots 6 and 7; any other total
                         // sends four, so g_tAllTank[0] to [3] must already hold tanks.
                         if(nAllTotal == 2) {
                             m_fz.netValue.reqGameFire.nGameValue[6] = g_tAllTank[0].nHP;
                             m_fz.netValue.reqGameFire.nGameValue[7] = g_tAllTank[1].nHP;
                         }
                         else {
                             m_fz.netValue.reqGameFire.nGameValue[6] = g_tAllTank[0].nHP;
                             m_fz.netValue.reqGameFire.nGameValue[7] = g_tAllTank[1].nHP;
                             m_fz.netValue.reqGameFire.nGameValue[8] = g_tAllTank[2].nHP;
                             m_fz.netValue.reqGameFire.nGameValue[9] = g_tAllTank[3].nHP;
                         }
                         m_fz.netValue.reqGameFire.nItem = tAI.nMoveIndex;
                         m_fz.netValue.reqGameFire.nRandom = net_CheckCount++;
                         m_fz.m_network.QTSendMsg(9);
                     }
                     else
                     if(m_nSubCmd == 1) {
                         m_fz.netValue.reqGameFire.init();
                         m_fz.netValue.reqGameFire.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
                         m_fz.netValue.reqGameFire.nFireTank = tNetGameInfo.nID;
                         m_fz.netValue.reqGameFire.nFireType = 1;
                         m_fz.netValue.reqGameFire.nX = 0;
                         m_fz.netValue.reqGameFire.nY = 0;
                         // This message always carries nWind 1 and zeroes for the other shot
                         // fields.
                         m_fz.netValue.reqGameFire.nWind = 1;
                         m_fz.netValue.reqGameFire.nCannonAngle = 0;
                         m_fz.netValue.reqGameFire.nPower = 0;
                         m_fz.netValue.reqGameFire.nBomb = 0;
                         m_fz.netValue.reqGameFire.nItem = 0;
                         m_fz.netValue.reqGameFire.nRandom = net_CheckCount++;
                         m_fz.m_network.QTSendMsg(9);
                     }
                     else
                     if(m_nSubCmd == 2) {
                         m_fz.netValue.reqGameFire.init();
                         m_fz.netValue.reqGameFire.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
                         m_fz.netValue.reqGameFire.nFireTank = tNetGameInfo.nID;
                         m_fz.netValue.reqGameFire.nFireType = 2;
                         m_fz.netValue.reqGameFire.nX = tNetGameInfo.nFrontTankX;
                         m_fz.netValue.reqGameFire.nY = 0;
                         // nWind carries only the sign of nFrontTankX: for example, 25 gives 1,
                         // and both 0 and -25 give -1.
                         if(m_fz.netValue.reqGameFire.nX > 0)
                             m_fz.netValue.reqGameFire.nWind = 1;
                         else
                             m_fz.netValue.reqGameFire.nWind = -1;
                         m_fz.netValue.reqGameFire.nCannonAngle = 0;
                         m_fz.netValue.reqGameFire.nPower = 0;
                         m_fz.netValue.reqGameFire.nBomb = 0;
                         m_fz.netValue.reqGameFire.nItem = 0;

                         m_fz.netValue.reqGameFire.nGameValue[0] = g_tMyTank.x;
                         m_fz.netValue.reqGameFire.nGameValue[1] = g_tMyTank.y;
                         m_fz.netValue.reqGameFire.nRandom = net_CheckCount++;
                         m_fz.m_network.QTSendMsg(9);
                     }
                     else
                     if(m_nSubCmd == 3) {
                         int nBarrelangle;
                         if(g_tPlayTank.lookWay == 1)
                             nBarrelangle = g_tPlayTank.nAngle + g_tPlayTank.nTankAngle;
                         else
                             nBarrelangle = g_tPlayTank.nAngle - g_tPlayTank.nTankAngle;

                         m_fz.netValue.reqGameFire.init();
                         m_fz.netValue.reqGameFire.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo;
                         m_fz.netValue.reqGameFire.nFireTank = tNetGameInfo.nID;
                         m_fz.netValue.reqGameFire.nFireType = 3;
                         // The shot is sent as its raw parts: tank tilt in nX, facing in nY, the
                         // current wind, cannon angle, power and weapon in nBomb.
                         m_fz.netValue.reqGameFire.nX = g_tPlayTank.nTankAngle;
                         m_fz.netValue.reqGameFire.nY = g_tPlayTank.lookWay;
                         m_fz.netValue.reqGameFire.nWind = this.Wind;
                         m_fz.netValue.reqGameFire.nCannonAngle = g_tPlayTank.nAngle;
                         m_fz.netValue.reqGameFire.nPower = g_tPlayTank.nPower;
                         m_fz.netValue.reqGameFire.nBomb = g_tPlayTank.nWeapon;
                         m_fz.netValue.reqGameFire.nItem = 0;

                         m_fz.netValue.reqGameFire.nGameValue[0] = g_tMyTank.x;
                         m_fz.netValue.reqGameFire.nGameValue[1] = g_tMyTank.y;
                         m_fz.netValue.reqGameFire.nRandom = net_CheckCount++;
                         m_fz.m_network.QTSendMsg(9);

                     }
                     else

                     if(m_nSubCmd == 10)
                     {
                         // Unlike the other sub-commands, this sends message 10 on a request that
                         // has not gone through init(); only nRandom is set.
                         m_fz.netValue.reqGameFire.nRandom = net_CheckCount++;
                         m_fz.m_network.QTSendMsg(10);
                     }
                 }
             }
         }
     }
    public class ITEM
    {
        /**
         * An inventory holds at most eight content slots.
         */
        public int []nContents = new int[8];
        public int nAmount;
        public int nListFirst;
        public int nMaxInventory;
        public int nUseCount;
        public boolean nUseTwo;				//该道具的数目
		/**
		 * nContents always has a fixed length of 8, so valid indices run 0 to 7.
		 */
		public ITEM()
		{
			super();
			nContents = new int[8];
		}
      
    }

    public class SMOKE
    {
        public int nX,nY;
        public int nIsTornado;
        public boolean nIsAmp;
        public short index;
    }

    public class SPRID
    {
        public int nID;
        public int nFrame;
        public int nRow;
    }
    
    public class AI_SEARCHBOMB
    {
		public int tankX, tankY;
	    public int angle, angleCount, angleCountSum;
	    public int power, powerCount, powerSec;
	    public int i, j, dummy_i, dummy_j;
	    public int tankAngle;
	    public int nCount;
	    public int launchPower;
	    public int[] targetPlayer = new int[10];
	    public int targetPalyerIndex;
	    public int[] targetTankArr = new int[5];
	    
	    public int checkWall;
	    public void init()
	    {
	    	tankX = tankY = angle = powerCount = power = powerSec = 0;
	    	i = j = angleCount = dummy_j = dummy_i = tankAngle = nCount = 0;
	    	
	    	launchPower = 0;
	    	
	    	// Clears all ten target slots, matching the array length.
	    	for (int k = 0;k<10;k++)
	    	{
	    		targetPlayer[k] = 0;
	    	}
	    	targetPalyerIndex = 0;
	    	
	    	// The target order is reset to 0, 1, 2, 3, 4.
	    	targetTankArr[0] = 0;
	    	targetTankArr[1] = 1;
	    	targetTankArr[2] = 2;
	    	targetTankArr[3] = 3;
	    	targetTankArr[4] = 4;
	    	
	    	angleCountSum = 0;
	    	
	    	checkWall = 0;
	    }
    }
    //坦克结构体
	public class TANK  implements Cloneable
	{
		public boolean bIsClone;
		public int ID ;                //坦克编号
		public int lookWay;			//面向
		public int tornadoLookWay;
		public int x;					//真实地图
		public int y;
		public short nWidth;				//宽度
		public short nHeight;			//长度
		public short nWidthHalf;		//跳跃的时候需要用
		public short nHeightHalf;		
		public long nCloudTimer; //受到云影响的
		
		public int nDelayCount;//延迟某段时间
		public int nIsHit;//是否被子弹打中 计时用
		public int nHitDamage;
		public int nFrame;//记录其转了多少帧
		public int state; // 状态 移动 跳跃 静止
		public int nFrontState;
		public int nFallCount;      //高空坠落	
		public int bFlyCount;
		
		public int nDrawHP; //绘制血量的坐标
		public int nDrawSP;
		public long  nFireTimer;
		public long nPoisonTimer;// 毒开启计时器
		public long nDefPoisonTimer;// 抗毒计时器
		public int  nPower; //力量

		public int nAngle;  //角度
		public int nAILevel; //AI级别
		public int nHP;//血量

		public int judgeX;  //人物搜索开始
		public int judgeY;
		public int nBombID;//玩家选择装备

		public int nSP;
		/**
		 * These three arrays each hold exactly two entries, indices 0 and 1.
		 */
		public int [] nBombAmount = new int[2];
		public int [] nBombExp = new int[2];       //使用该装备需要的sp
		public int [] nItemUse = new int[2];
		public int nITemViewLine;                   //道具炫光效果
		public int	nITemViewPow;				//道具的原威力

		public BOMB [] tBomb;               //对自己所使用的装备库进行引用
		public TANK_CONTROL tControler;     //自己的管控器进行移动，射击
		public ITEM tHaveItem;
		// 以下为道具效果参数 ----------------------------
		public int nPowerUP; //力量翻倍
		public int nShield; //力墙时间
		public int nShieldCount;
		public int nItemAmpCreate; //AMP放大倍率
		public short nWeapon;
		public int nConstPower;
		public int nItemMove;
		public boolean bHeal;
		public byte byIsPoison; //是否处于中毒状态

		public int nRepeatFire;    //连射
		public int nItemReversCount;  //调整道具时长
		public int nItemBeatCount;    //野蛮时长
		public int nItemTornadoCreate;  //飓风无处不在
		public int nItemTornadoPass;   //飓风无视距离
		public int nHealCount;        //大地呼唤
		public int nDrainHP;	//吸血
		public int nDrainHPCount;
		public int nItemBombChange;
		public int nItemBombEffect;
		public int nItemCallTank;
		public int nItemflyTank;
		public int nItemUseProbabillty;

		public short moveRange; //最大移动上限
		public byte moveLock;	//移动上限影响
		public byte powLock;	//力量上限影响
		public byte powLockAs;
		public byte angleLock;	//瞄准影响
		public int nPowerRemain; //影响力量上缩后的剩余力量

		public int nFun;
		public TANKINFO tTankInfo;
		public int nTankType;

		public PET tPet;
		/**
		 * Every nested object is created here, including all nine BOMB entries. That is why copy
		 * can write into other.tTankInfo without allocating it first.
		 */
		public TANK()
		{
			super();
			tTankInfo = new TANKINFO();
			tHaveItem = new ITEM();
			tBomb = new BOMB[9];
			tControler = new TANK_CONTROL();
			tPet = new PET();
			for ( int i = 0 ; i < 9 ; i ++ )
			{
				tBomb[i] = new BOMB();
			}

		}
		public void init()
		{

		}
		/**
		 * Writes this tank's values into other, not the reverse. Only the fields listed are
		 * copied; other keeps its own bombs, controller, items, pet and timers. tTankInfo is
		 * copied field by field, so this method never makes the two tanks share that object.
		 */
		public void copy(TANK other)
		{
			other.ID = ID;
			other.bIsClone = bIsClone;
			other.lookWay = lookWay;
			other.x = x;
			other.y = y;
			other.nDrawHP = nDrawHP;
			other.nFallCount = nFallCount;
			other.state = state;
			other.nPower = nPower;
			other.nHeight = nHeight;
			other.nAngle = nAngle;
			other.nAILevel = nAILevel;
			other.nHP = nHP;
			other.judgeX = judgeX;
			other.judgeY = judgeY;
			other.tTankInfo.byPower_MAX = tTankInfo.byPower_MAX;
			other.tTankInfo.byPermitAngle_MAX = tTankInfo.byPermitAngle_MAX;
			other.tTankInfo.byPermitAngle_MIN = tTankInfo.byPermitAngle_MIN;

			other.nTankAngle = nTankAngle;
			other.nIndependent = nIndependent;
			other.nSP = nSP;
			other.nHeightHalf = nHeightHalf;

		}

		public int nIndependent; //是否累积
		public int nTankAngle;   //坦克倾斜角度


	};
	public class TANK_CONTROL extends Object
	{
		public byte nAngle;
		public byte nFire;
		public byte nChangeWeapon;
		public byte nMove;
		public byte nMoveMap;//地图移动
		public byte nChangeItem;
		public TANK_CONTROL()
		{
			super();
		}
		/**
		 * Clears all six inputs to zero; nFire holds the charge value.
		 */
		public void init()
		{
			nAngle = 0 ;
			nFire = 0 ; //蓄力
			nMove = 0 ;
			nChangeWeapon = 0 ;
			nMoveMap = 0 ;
			nChangeItem = 0;
		}
	};
}
