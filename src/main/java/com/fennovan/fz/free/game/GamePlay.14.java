package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CSprite;

public class GamePlay
{
	/** 탱크의 구성 */
	public class TANKCONFIG
	{
		/** 위치 */
		public int nTankX;
		/** 위치 */
		public int nTankY;
		/** 탱크 타입 */
		public int type;
		/** 소속 (0보다 크면 독립) */
		public int nbelong;
		/** HP 감소율 (%) */
		public int nHP;
		/** AI 난이도 */
		public int nTankAI;
		/** tank power */
		public int nPower;
	}
	
	/**
	 * This matches index 5, "missile", in the tank name arrays. Only this tank loads all 18 bomb
	 * sprites.
	 */
	public static byte TANK_MISSILE_TANK = 5;//B형 미사일 사용 탱크
	
	/** 탱크 */
	public TANK g_tMyTank = new TANK();
	
	public CSprite[][] SprBomb;//폭탄 이펙트
	public CSprite[][] SprTank;//탱크 이미지
	public CSprite SprCopter; //헬기
	public CSprite SprUIArrow;//화살표
	public CSprite SprUIArrowTouch;//손모양
	public CSprite SprMine; //지뢰
	public CSprite SprExFire; //화염 이펙트
	public CSprite SprExMine; //지뢰 이펙트
	public CSprite SprHere;
	public CSprite SprShield; //실드
	public CSprite SprAmpWall; //벽
	public CSprite SprTornadoWall; //벽
	public CSprite[] SprItemBomb; //아이템 폭탄
	public CSprite SprSatellite;//위성
	public CSprite SprItemBox; //아이템박스
	public CSprite SprCloud; //구름
	public CSprite[] SprSnow; //눈
	public CSprite[] SprPet; //펫
	public CSprite[] SprMeteor; //운석폭탄
	public CSprite SPRMeteorIS; //운석쏠때 IS이미지
	public CSprite SPREarthQuakeIS;//지진 IS이미지
	
	/** 네트워크 게임의 룸정보 */
	public NET_GAMEINFO tNetGameInfo = new NET_GAMEINFO();
	/**
	 * This is used only in multiplayer, to pick which room slot is the opponent.
	 */
	public int netOwnerPlayer;//멀티플에서만 사용(0번 넷아이디 누구냐 체크)
	public int nAllTotal;
	
	FortressZero m_fz;
	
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
			if(m_fz.g_GameData.nMyPItemEquip[2] > 0)
			{
				// Equip slot 2 doubles the inventory from 4 to 8.
				tTank.tHaveItem.nMaxInventory = 8;
			}
			else
			{
				tTank.tHaveItem.nMaxInventory = 4;
			}
			// 오른손사용 상태
			if(m_fz.g_GameData.nMyPItemEquip[1] > 0)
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
}
