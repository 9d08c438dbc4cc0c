package com.fennovan.fz.free.game;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.common.CSprite;

public class GamePlay {
	public static byte TANK_MISSILE_TANK = 5;
	public static byte TANK_LASER_TANK = 7;
	public static byte TANK_SECWIND = 11;
    public Canvas m_canvas; //マップ描画用バックバッファ

    public CSprite SprMap;
    public int Wind; //風
    public int nAllTotal;
    public int[] nRandXArr;
    public CSprite[] nLoadingArr;
    public CSprite[] nFreeArr;
    public short nGravity; //重力
    public MAP_TABLE m_MapInfo;
    public int m_nColorKey = 0; //カラーキー
    public int nLoadingCount, nFreeCount, nLoadingCC;
    public TANK[] g_tAllTank = new TANK[10];
    public WALL tTornadoWall = new WALL();
    public METEOR tMeteor = new METEOR();
    public COLLISION_INFO tCollisionInfo = new COLLISION_INFO();
    public NET_VAL net_value = new NET_VAL();
    FortressZero m_fz;

    public class BOMB{
        public int nX, nY;
        public boolean nIsAmp;
        public SMOKE[] tSmoke;
        public int nBombAngle;
		public int nState;
        public int nAccurate;
        //ゲームアイテム用変数
		public int nDelayCount, nExplosion;
		public int gX, gY;
        public int nIsTornado, nTornadoCount, nTagetX, nTagetY,
                   nCollState;
		public int bSpreedX, bSpreedY;
		public boolean flying;
		public boolean bShield;
		public short smkRotate;

        //コンストラクタ
        public BOMB()
        {
            // Each bomb owns six smoke entries.
            tSmoke = new SMOKE[6];
            for(int j = 0; j < 6; j++)
            {
                tSmoke[j] = new SMOKE();
            }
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

    public class POSITION{
        public int x, y;
        public int nTankState;
        public int nAngle;
        public int njudgeX;
        public int njudgeY;
        public void init(){
            x = 0;
            y = 0;
            nTankState = 0;
            nAngle = 0;
            njudgeX = 0;
            njudgeY = 0;
        }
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

}
