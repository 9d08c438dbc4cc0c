package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CSprite;
import com.fennovan.fz.free.image.ImageArc;
import java.util.LinkedList;

public class GamePlay {
	public int m_nColorKey = 0;
	public CSprite[][] SprTank;
	public CSprite[][] SprBomb;
	public CSprite SprMap;
	public ImageArc m_imageArc = new ImageArc();
	
	public MAP_TABLE m_MapInfo;
	private static final int DAMAGESTACK_MAX = 20;
	public DAMAGESTACK tDamageStack[] = new DAMAGESTACK[DAMAGESTACK_MAX];
	public DAMAGESTACK tItemBoxStack[] = new DAMAGESTACK[10];
	
	public TANK g_tMyTank = new TANK();

	public class MINE{
		public boolean bIsExplosion;
		public int nMineRow;
		public int nx;
		public int ny;
		public int nExplosionRow;
		public int nCount;				
		public int nextID;			
		public TANK tMaster = new TANK();
		
	}
	public LinkedList<MINE> tMine = new LinkedList<MINE>();
	public int nMineAmount;

	public class FIRE{
		public boolean bExtinct[] = new boolean[8];
		public int nAmount;
		public int nx[] = new int[8];
		public int ny[] = new int[8];
		public int nExplosionRow[] = new int[8];
		public long nTimeCount;
		
	}
	public LinkedList<FIRE> tFire = new LinkedList<FIRE>();

	public class ITEMBOX{
		public boolean bFlying;
		public int nContents;
		public int nCount;
		public int nX;
		public int nY;
		public int nRow;
		
	}
	public LinkedList<ITEMBOX> tItemBox = new LinkedList<ITEMBOX>();
	public int nAllTotal;
	public int nItemBoxIndex;
	public int nDamageIndex;
	public int nGameState;
	public boolean bIsSetView;
	public int nSetViewX;
	public int nSetViewY;
	public int nVeiwTankID;
	
	public AIRPLANE tAirplane = new AIRPLANE();

	public int Wind;
	
	public int WindCount;
	
	public int WindRange;
	public int WindCalc;
	public int WindWay;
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
	
	FortressZero m_fz;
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
	public class POSITION{
		public int x;
		public int y;
		public int njudgeX;
		public int njudgeY;
		public int nTankState;
		public int nAngle;
		public void init(){
			x = 0;
			y = 0;
			nTankState = 0;
			nAngle = 0;
			njudgeX = 0;
			njudgeY = 0;
			
		}
	}
	public POSITION tAnglePos;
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
}
