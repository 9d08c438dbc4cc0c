package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;

public class GamePlay {
	FortressZero m_fz;
	
	public class POSITION {
		public int x, y;
		public int nTankState;
		public int nAngle;

		public int njudgeX, njudgeY;		// 当たり判定

		public void init() {
			x = 0;
			y = 0;
			nTankState = 0;
			nAngle = 0;
			njudgeX = 0;
			njudgeY = 0;
		}
	}

	public COLLISION_INFO tCollisionInfo = new COLLISION_INFO();

	public class BOMB {
		public int		nBombAngle;
		public boolean	flying;
		public int		nX, nY;
		public int		nTagetX, nTagetY;
		public int 		gX, gY;
		public int		nAccurate;
		public int		nCollState;
		public int		nState;
		public int		nExplosion;
		public int		nDelayCount;
		public int		nIsTornado;				// 強龍炎判定
		public int		nTornadoCount;
		public boolean	nIsAmp;					// アンプ判定
		public SMOKE	tSmoke[] = new SMOKE[6];
		public int		bSpreedX;
		public int		bSpreedY;
		public short 	smkRotate;
		public boolean	bShield;
		public BOMB() {
			for (int i = 0; i < 6; i++)
				tSmoke[i] = new SMOKE();
		}
	}

	public AI_SEARCHBOMB tAI_Search = new AI_SEARCHBOMB();

	public int		Wind;
	public short	nGravity;

	public NET_VAL net_value = new NET_VAL();
	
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
}
