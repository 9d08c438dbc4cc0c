package com.fennovan.fz.free.game;

/**
 * Holds the tank ID constants and the per-stage setup table. The constants are public static but
 * not final, so any code can reassign them, and SetSnioConfig stores whatever values they hold
 * when it runs. IDs 2, 3, 5 and 6 have no constant here.
 */
public class GamePlay
{
	//tank ID of game
	public static byte TANK_CATAPULT 	= 0;
	public static byte TANK_CORSS_BOW 	= 1;
	public static byte TANK_DUKE_TANK 	= 4;
	public static byte TANK_LASER_TANK	= 7;
	public static byte TANK_MINE_LANDER = 8;	
	public static byte TANK_ION_ATTACKER = 9;
	public static byte TANK_POSEIDON	= 10;
	public static byte TANK_SECWIND		= 11;
	public static byte TANK_SUPER_TANK	= 12;
	
	/**
	 * The array starts as 25 null references. SetSnioConfig writes through every index from 0 to
	 * 24 without allocating anything, so each element must already exist before that call. Its
	 * nTankIDArr and tankConfig arrays must exist too, each with at least four entries, because
	 * indices up to 3 are written. A new stage also needs this length raised.
	 */
	public STAGEINFO[] tStageInfo = new STAGEINFO[25];
	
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

}
