package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.common.CSprite;
import java.util.LinkedList;

public class GamePlay
{
	public int nAllTotal;
	
	public int nFireAmount;
	
	public int nCloudAmount;
	
	
	public class FIRE
	{
		public boolean[]  bExtinct	     = new boolean[8];
		public int[]      nx			 = new int[8];
		public int[]      ny			 = new int[8];
		public int[]      nExplosionRow  = new int[8];
				
		public int     nAmount           ;
		public long    nTimeCount        ;	
						
	}	
	
	public class MINE
	{
		public int nx;
		public int ny;
		public int nMineRow;
		public int nExplosionRow;
		public boolean bIsExplosion;	
			
		public int nCount;
		public int nextID;	
		
	    public TANK tMaster = new TANK();
	}
	
	
	public class POISON_CLOUD
	{
		public int nX;
		public int nY;
		public int nRW;
		public int nRH;
		
		public int nCloudRow;
		public int nExplosionRow;

		public long nTimeCount;       
		
	};
	
	
	
	public static byte TANK_LASER_TANK		 = 7;
	public static byte TANK_MINE_LANDER		 = 8;    
	public static byte TANK_POSEIDON		 = 10;   
	

	
	
	/**
	 * Slots 0 to nAllTotal - 1 must hold tanks, since the loops index them without null checks.
	 */
	public TANK[] g_tAllTank = new TANK[10];
	
	public LinkedList<MINE>  tMine       = new LinkedList<MINE>();
	public LinkedList<FIRE>  tFire       = new LinkedList<FIRE>();
	public LinkedList<POISON_CLOUD> tCloud    = new LinkedList<POISON_CLOUD>();	
	public int WeatherSnow;
	
	
	
	
	
	public AI_SEARCHBOMB tAI_Search = new AI_SEARCHBOMB();
	public COLLISION_INFO tCollisionInfo = new COLLISION_INFO();
	public NET_VAL net_value = new NET_VAL();	
	
	public CSprite SprExMine;
	
	FortressZero m_fz = null;
	
	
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
    
}
