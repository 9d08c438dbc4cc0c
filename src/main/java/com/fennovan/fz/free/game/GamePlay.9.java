package com.fennovan.fz.free.game;

import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.common.CSprite;
import com.fennovan.fz.free.image.ImageArc;
import java.util.LinkedList;

public class GamePlay 
{
	public class POSITION 
	{
		public int	x;
		public int y;
		public int nAngle;
		public int nTankState;
		public int njudgeX;//原始位置x  
		public int njudgeY;
		
		public void init()
		{
			x				= 0;
			y				= 0;
			nTankState		= 0;
			nAngle			= 0;
			njudgeX			= 0;
			njudgeY			= 0;
		}
	}
	
	public class BOMB
	{
		public int			nX;
		public int			nY;
		public int			nAccurate;
		public short		smkRotate;
		public boolean		flying;
		public int			nExplosion;
		public boolean		bShield;
		public int			nCollState;
		public int 			gX;			
		public int 			gY;	
		public int			bSpreedX;
		public int			bSpreedY;
		public int			nDelayCount;
		public int			nTagetX;
		public int			nTagetY;
		public int			nIsTornado;
		public int			nTornadoCount;
		public boolean		nIsAmp;
		public SMOKE		tSmoke[];
		public int			nBombAngle;	//自爆彈角度
		
		public BOMB()
		{
			tSmoke = new SMOKE[6];
			for(int i=0; i<6; i++)
				tSmoke[i] = new SMOKE();
		}
	}
	
	public class ITEMBOX 
	{
		public int 		nX;						
		public int 		nY;						
		public int 		nContents; 			
		public int 		nCount; 				
		public int 		nRow; 					
		public boolean 	bFlying; 				
	}
	
	public class MINE 
	{
		public int		 nx;		//當前X位置
		public int		 ny;		//當前Y位置
		public int		 nCount; 	//存轟時間
		public int		 nMineRow; 				
		public boolean	 bIsExplosion; 
		public int   	 nextID;			//取得主人ID	
		public int		 nExplosionRow;			//爆炸動畫階段
		public TANK	     tMaster = new TANK();	//主人
	}
	
	public	int 			m_nColorKey = 0;
	public 	ImageArc		m_imageArc 	= new ImageArc();	
	
	public 	CSprite[][]		SprTank;
	public	CSprite			SprExplosion;

	public	TANK			g_tMyTank 	= new TANK();			// 全球	
	public TANK[]			g_tAllTank 	= new TANK[10];
	public	TANK[]			g_tOpTank 	= new TANK[10];	// 全球
	public	TANK[]			g_tOurTank  = new TANK[10];
	public	TANK 			g_tPlayTank = new TANK();
	public	int				nMineAmount, nItemAmount, MapY;
	public	LinkedList<MINE>		tMine 		= new LinkedList<MINE>();	// 全球
	public	LinkedList<ITEMBOX>		tItemBox 	= new LinkedList<ITEMBOX>();	// 全球
	public	WALL					tTornadoWall= new WALL();
	public	WALL					tAmpWall	= new WALL();
	public	NET_GAMEINFO			tNetGameInfo= new NET_GAMEINFO();	
	public	COLLISION_INFO			tCollisionInfo= new COLLISION_INFO();
	FortressZero			m_fz;
	public	MAP_TABLE				m_MapInfo;
	public int 	nPlayer, nAllTotal, nOurTotal, nOpTotal;
	int 	ForMaxCount;
	public	boolean  	bfixing, nMoving;
	public	POSITION 	tAnglePos;		
	public static byte TANK_MISSILE_TANK = 5;
	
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
}
