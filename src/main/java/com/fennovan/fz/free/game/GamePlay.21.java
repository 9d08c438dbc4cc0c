package com.fennovan.fz.free.game;

import com.fennovan.fz.free.common.TANKINFO;

public class GamePlay {

    /**
     * Non-static inner class, so each BOMB can only be created through an enclosing GamePlay
     * instance.
     */
    public class BOMB extends Object
    {
		public boolean flying;			//是否存在
		public int nX;
		public int nY;
		public int nDelayCount;
		public int nExplosion;
		public int nState;
		public int nTornadoCount;	//飓风调用TIME
		public int nIsTornado;			//是爆炸还是飓风
		public int nCollState;
		public int nBombAngle;	//角度。
		public boolean nIsAmp;
		public int nTagetX;
		public int nTagetY;
		public int nAccurate;
		public boolean bShield;
		public int bSpreedX;
		public int bSpreedY;
		public int gX;
		public int gY;
		public SMOKE tSmoke[];
		public short smkRotate;				//烟的旋转角度。
		/**
		 * Always allocates six SMOKE objects, so tSmoke entries are never null after construction
		 * and valid indices run 0 to 5.
		 */
		public BOMB()
	    {
			super();
	    	tSmoke = new SMOKE[6];
	    	for ( int i = 0 ; i < 6 ; i ++ )
	    	{
	    		tSmoke[i] = new SMOKE();
	    	}
	    }
    };
    //坦克道具结构体
	public class ITEM extends Object
	{
		public int nListFirst;				    //道具栏第一可用道具位置
		public int	nAmount;				    //道具数目
		public int	nMaxInventory;			    //最大格子数目
		public boolean	nUseTwo;				        //是否可以连续使用两次
		public int  nUseCount;				    //用于道具的被控状态
		public int [] nContents;				//该道具的数目
		/**
		 * nContents always has a fixed length of 8, so valid indices run 0 to 7.
		 */
		public ITEM()
		{
			super();
			nContents = new int[8];
		}
		
	};
	public class PET extends Object
	{
		public boolean  nIsPet;
		public int      nIsProperty;            //几宠物
		public int		x;      //x
		public int 		y;         //y
		public int 		nState;    //状态
		public int		nLookWay;     //朝向
		public int      nPetProperty; //镜像位置
		public PET()
		{
			super();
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
	public  class WALL extends Object
	{
		public int nX;
		public int nY;
		public int nRadius;
		public boolean	nIsWall;					    //游戏中可用墙标识
		public WALL()
		{
			nX = nY = 0 ;
			nRadius = 0 ;
			nIsWall = false;
		}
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
	public class TANKCONFIG
	{
		public int  nbelong;		// 坦克的阵营
		public int  type;			// 坦克的种类
		public int  nHP;			// 坦克的生命值
		public int  nTankX;		// 坦克的位置,X坐标
		public int  nTankY;		// 坦克的位置Y坐标
		public int  nPower;  	// 坦克的力量
		public int  nTankAI;		// 坦克的AI
	}

}
