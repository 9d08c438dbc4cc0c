package com.fennovan.fz.free.game;
import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CSprite;
import java.util.LinkedList;

public class GamePlay {
    public class ITEMBOX {
        public int nX;
        public int nY;
        public int nContents;
        public int nCount;
        public int nRow;
        public boolean bFlying;
    }

    public class POISON_CLOUD {
        public long nTimeCount;
        public int nExplosionRow;
        public int nCloudRow;
        public int nY;
        public int nX;
        public int nRW;
        public int nRH;
    }

    public class FIRE {
        public long nTimeCount;
        public int nAmount;
        /**
         * Each fire holds up to 8 flames, and each flame has its own position, row and extinct
         * flag.
         */
        public boolean bExtinct[] = new boolean[8];
        public int nx[] = new int[8];
        public int ny[] = new int[8];
        public int nExplosionRow[] = new int[8];
    }

    public static byte TANK_CANNON_TANK = 2;
    public static byte TANK_CARROT_TANK = 3;
    public static byte TANK_MINE_LANDER = 8;
    public static byte TANK_MISSILE_TANK = 5;
    public static byte TANK_SECWIND = 11;
    FortressZero m_fz;
    public int nGameState;
    public DAMAGESTACK tDamageStack[] = new DAMAGESTACK[20];
    public DAMAGESTACK tItemBoxStack[] = new DAMAGESTACK[10];
    public TANK g_tMyTank = new TANK();
    public TANK g_tAllTank[] = new TANK[10];
    public TANK g_tPlayTank = new TANK();
    public CSprite SprTank[][];
    public LinkedList<FIRE> tFire = new LinkedList();
    public LinkedList<POISON_CLOUD> tCloud = new LinkedList();
    public LinkedList<ITEMBOX> tItemBox = new LinkedList();
    public AIRPLANE tAirplane = new AIRPLANE();
    public AIRPLANE tAirplaneTank = new AIRPLANE();
    public STAGEINFO tArcadeInfo = new STAGEINFO();
    public METEOR tMeteor = new METEOR();
    public NET_VAL net_value = new NET_VAL();
    public int nAllTotal;
    public boolean bfixing;
    public int nItemAmount;
    public int nImpactCount;
    public int nTurnCount;
    public int nChalTankAmount;
    public int nOpTotal;
    public int MapX;
    public int nArrowL;
    public int nArrowR;
    public int nArrowAngle;
    public long nTurnDelayTime;
    public long nTurnGameTime;
    public long nTurnTime;
    public int WindItem;
    public POSITION tAnglePos;
    public int drawAngleArrow;
    public int drawHPArrow;
    public int drawSPArrow;
    public int Wind;
    public int WeatherSnow;
    public CSprite SprItemBox;
    public boolean nMoving;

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
}
