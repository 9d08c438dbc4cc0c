package com.fennovan.fz.free.game;
import android.graphics.Bitmap;

import com.fennovan.fz.free.FortressZero;
import java.util.Arrays;

public class GamePlay {

	public TANK g_tMyTank = new TANK();
	/**
	 * The array holds ten null slots; each slot must be given a TANK before it is read.
	 */
	public TANK[] g_tAllTank = new TANK[10];
	public TANK g_tPlayTank = new TANK();
	
	public AIRPLANE tAirplane = new AIRPLANE();
	public AIRPLANE tAirplaneTank = new AIRPLANE();
	
	public AI_INFO tAI = new AI_INFO();
	
	public STAGEINFO tArcadeInfo = new STAGEINFO();
	
	public METEOR tMeteor = new METEOR();
	
	public NET_GAMEINFO tNetGameInfo = new NET_GAMEINFO();
	
	public NET_VAL net_value = new NET_VAL();
	
	public int Wind = 0;
	
	public boolean bIsEarthquake = false;
	
	/**
	 * Sequence stamp placed in nRandom of each outgoing fire message and advanced after every use.
	 */
	public int net_CheckCount = 0;
	
	/**
	 * ID of the room owner; only that client's wind value goes into sub-command 7.
	 */
	public int netOwnerPlayer;
	
	public int nPlayer = 0;
	/**
	 * Number of tanks in a network game; 2 selects the two-HP layout in sub-command 5.
	 */
	public int nAllTotal;
	public long net_DelayTimer;
	
	
	public WALL tTornadoWall = new WALL();
	public WALL tAmpWall = new WALL();
	
	FortressZero m_fz;
	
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
    public class BOMB
    {
        public int nX,nY;
        public int nTagetX,nTagetY;
        public int nDelayCount,nState;
        public int nCollState;
        public int bSpreedX,bSpreedY;
        public boolean bShield;
        public boolean nIsAmp;
        public int gX,gY,nBombAngle;
        public int nIsTornado;
        public int nTornadoCount;
        public SMOKE[] tSmoke;
        public boolean flying;
        public short smkRotate;
        public int nExplosion;
        public int nAccurate;
        

        public BOMB()
        {
            // Each bomb owns exactly six smoke entries, created up front so none of them is ever
            // null.
            tSmoke = new SMOKE[6];
            for (int i = 0;i<6;i++)
                tSmoke[i] = new SMOKE();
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
        public boolean nUseTwo;
      
    }

    public class PET
    {
        public boolean nIsPet;
        public int x, y;
        public int nState;
        public int nPetProperty;
        public int nIsProperty;
        public int nLookWay;
    }

    public class MAP_TABLE
    {
        public Bitmap mapBuffer;
        public int ix,iy;
        public int[] pMapTable;
        public int nWidth,nHeight;
    }
    public class DAMAGESTACK
    {
        public int nDamage,nX,nY,nCount;
        public int nIndex;
    }

    public class SMOKE
    {
        public int nX,nY;
        public int nIsTornado;
        public boolean nIsAmp;
        public short index;
    }
    public class FIRE
    {
        public int []nx = new int[8],ny = new int[8];
        public boolean[]bExtinct = new boolean[8];
        public int nAmount,nExplosionRow[] = new int[8];
        public long nTimeCount;
    }
    public class MINE
    {
        public int nx,ny,nCount,nExplosionRow;
        public int nMineRow;
        public boolean bIsExplosion;
        public int nextID;
        public TANK tMaster;
        public MINE()
        {
            // Each mine starts with its own TANK object as tMaster.
            tMaster = new TANK();
        }
    }

	public class POISON_CLOUD
	{
		public int nX,nY;
		public int nRW,nRH;
		public int nExplosionRow;
        public int nCloudRow;
	    public long nTimeCount;
	}
    public class ITEMBOX 
    {
        public int nX, nY, nCount;
        public int nRow;
        public boolean bFlying;
        public int nContents;
    }

    public class AIRPLANE
    {
        public boolean bIsFlyPlane;
        public int nX,nY,nCount;
        public int nItemX,nItemY;
        public int nFlyPlane;
        public int nFallBox;
        public int nFallTank;
        /**
         * Returns the plane to its idle state with every position and counter at 0.
         */
        public void init()
        {
            bIsFlyPlane = false;
            nX = nY = 0;
            nItemX = nItemY = 0;
            nFlyPlane = nFallBox = nFallTank = nCount = 0;
        }
    }

    public class AI_INFO
    {
        
        public int bIsSearchItem;
        public int nUseItem;
        public int nMoveRange,nMoveRange2,
        		nLookMove,nLookMove2,nLookWay,nMoveCount,nMoveIndex;
        public int nAICount,nAISearch;
        public int bComplete;
        public int nFireIndex,nUrgent;
        public int nWeaponIndex;
        /**
         * Clears the AI fields listed below before they are packed by sub-command 9.
         */
        public void init()
        {
        	bIsSearchItem = 0;
            nUseItem = 0;
            nMoveRange = nMoveRange2 = nLookMove = nLookMove2
            		=nLookWay=nMoveCount=nAICount=nAISearch=bComplete
            		=nFireIndex=nUrgent=nWeaponIndex=0;

        }
    }
    public class NET_VAL
    {
        public int AI_weapon,fire_pro,guided_missile,itemRand,meteorRand;
        public int []AI_rand = new int[4];
        public int fire_rand;
        public int planeCountRand,planeItemRand;
        public int nMeteorX,nTonadorOutWay;
    }

	public class METEOR
	{
		public int x, y,nCnt,nMeteorAmount;
		public boolean isMeteor;
		public TANK tmeteorTank;
		
		public METEOR()
		{
			// The meteor gets its own TANK object at construction, so tmeteorTank is never null.
			tmeteorTank = new TANK();
		}
	}

    public class NET_GAMEINFO
    {
        public int nID;
        public int nFrontTankX,nNextTankX,maxPlayer;
        /**
         * Up to four player IDs, matching the four HP slots sent by sub-command 5.
         */
        public int[] nIDArr = new int[4];
        public boolean bKeyLeftPress,bKeyRightPress;
    }

    
    public class TANKCONFIG
    {
    	public int nHP;
    	public int nPower;
    	public int nTankAI;
    	public int nbelong;
    	public int nTankX;
    	public int nTankY;
    	public int type;
    }

    public class STAGEINFO
    {
        public int nMapIndex,nOurAmount,nOpAmount,nStartPlayer;
        /**
         * Ten slots, the same as g_tAllTank and tankConfig.
         */
        public int[] nTankIDArr = new int[10];
        public boolean bMapChange;
        public boolean bEarthDestroy;
        public TANKCONFIG[] tankConfig = new TANKCONFIG[10];
        
        public STAGEINFO()
        {
        	// All ten configs are created once here; init() only resets their values and never
        	// replaces the objects.
        	for (int i = 0;i<10;i++)
            	tankConfig[i] = new TANKCONFIG();
        }

        public void init()
        {
            nOurAmount = nOpAmount = 0;
            Arrays.fill(nTankIDArr, 0);
            nMapIndex = 0;
            bMapChange = false;
            nStartPlayer = 0;
            bEarthDestroy = false;
            
            // Only HP, power, AI and ownership are reset; nTankX, nTankY and type keep their
            // previous values.
            for (int i = 0;i<10;i++)
            {
            	tankConfig[i].nHP = 0;
            	tankConfig[i].nPower = 0;
            	tankConfig[i].nTankAI = 0;
            	tankConfig[i].nbelong = 0;
            }
        }
    }


    public class POSITION
    {

        public int x,y,nAngle,nTankState,njudgeX,njudgeY;
        public void init()
        {
            x=y=nTankState=nAngle=njudgeX=njudgeY=0;

        }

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
    
    public class COLLISION_INFO
    {
        public int nTagetX,nTagetY,x,y,accurate,nBombCount;
        public short nIgnore,nInduce;
        public short nCollisionState;
    }
}
