package com.fennovan.fz.free.game;
import android.graphics.Bitmap;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.common.CSprite;

public class GamePlay
{
	static public byte TANK_MISSILE_TANK = 5;
	static public byte TANK_LASER_TANK = 7;					//雷射坦克
	static public byte TANK_ION_ATTACKER = 9;				//離子攻擊車
	static public byte TANK_POSEIDON = 10;					//海神車
	static public byte TANK_SECWIND = 11;
	
	/**
	 * The map scroll offset. Every world coordinate is drawn at its value plus MapX/MapY.
	 */
	public int MapX;
	public int MapY;
	
	public CSprite SprExplosion;
	public CSprite SprItemBomb[];
	public CSprite SprBomb[][];
	public CSprite SprMeteor[];
	/**
	 * The fixed sizes must match the loops in DrawDamage (20) and DrawEatItemImage (10).
	 */
	public DAMAGESTACK[] tDamageStack = new DAMAGESTACK[20];	
	public DAMAGESTACK[] tItemBoxStack = new DAMAGESTACK[10];
	public int nSatelliteY;
	public CSprite SprSatellite;
	public METEOR tMeteor = new METEOR();
	public CSprite SprCopter;
	
	// 炸弹信息
	public class BOMB 
    {
        public int nX;
        public int nY;

        public int nTagetX;
        public int nTagetY;
        public int nState;

        public int bSpreedX;
        public int bSpreedY;

        public int gX;
        public int gY;

        public boolean bShield;

        public int nCollState;
        public int nAccurate;

        public int nExplosion;
        public int nBombAngle;
        public short smkRotate;

        public int nDelayCount;
        public int nTornadoCount;
        public int nIsTornado;
        public boolean nIsAmp;
        public boolean flying;

        /**
         * Each bomb keeps six smoke points, and every smoke loop below scans exactly these six.
         */
        public SMOKE tSmoke[] = new SMOKE[6];

        
        public BOMB()
        {
        	for(int i = 0; i < 6; i++)
        		tSmoke[i] = new SMOKE();
        }
    };
    
    FortressZero m_fz;
	
	/************************************** DrawAirplane() ************************************/
	/**
	 * 功能说明 : 画飞机
	 */
	void DrawAirplane(int nX, int nY, int nState)
	{
		// A coordinate of 0 on either axis means there is no airplane to draw. nState 0 selects
		// frame 0, and any other state selects frame 1.
		if (nX != 0 && nY != 0)
		{
			if (nState == 0) 
				m_fz.m_sprite.DrawSprite2(SprCopter, nX, nY, 0, m_fz.frameBuffer); 	
			else
				m_fz.m_sprite.DrawSprite2(SprCopter, nX, nY, 1, m_fz.frameBuffer);
		}
	}
	
	/************************************** DrawBomb() ************************************/
	/**
	 * 功能说明 : 画炸弹
	 * @param   tank-坦克类
	 */
	void DrawBomb(TANK tank)
	{
		BOMB tBomb[] = tank.tBomb;
		int nBombNum, i;
        boolean bPassDraw = false;
        int _set[] = new int[5];
        _set[0] = 603;
        _set[1] = 604;
        _set[2] = 605;
        _set[3] = 606;
        _set[4] = 607;
        

        // Item-driven shots fire a single bomb, so only slot 0 is scanned. Otherwise the count
        // comes from the weapon, and tBomb must hold at least that many entries.
        if (tank.nItemTornadoCreate > 0
               || tank.nItemAmpCreate > 0
               || tank.nItemCallTank > 0 
               || tank.nItemflyTank > 0)
        {
            nBombNum = 1;
        } 
        else
        {
            switch (tank.nItemBombChange)
            {
	            case 17:
	            case 18:
	            case 19:
	            case 21:
	            case 22:
	                nBombNum = 1;
	                break;
	
	            default:
	                nBombNum = tank.nBombAmount[tank.nWeapon];
	                break;
            }
        }

        for (i = 0; i < nBombNum; i++)
        {
            // A slot whose x and y are both 0 is unused.
            if (tBomb[i].nX == 0 && tBomb[i].nY == 0) 
                continue;

            // While bomb 0 still has a delay count, the satellite is drawn instead of the shell.
            // bPassDraw is never reset inside the loop, so once set it hides the shell sprite for
            // every later bomb in this call too.
            if ((tank.tTankInfo.byTankID == TANK_ION_ATTACKER && tank.nWeapon == 1) 
			    || (tank.nItemBombChange == 17)
			   )
			{
				// 离子炮飞翔时
				if (tBomb[0].nDelayCount > 0)
				{
					bPassDraw = true;
					int _sy = GetEarth(tBomb[0].nX, 1) - 10;
                    // The satellite drops 3 px per delay tick and stops at 60 px after tick 20.
                    // For example, delay 10 gives +30+50 and delay 25 gives +60+50. It is clipped
                    // at 10 px above the ground under bomb 0.
                    if (tBomb[0].nDelayCount < 20)
                    {
                    	m_fz.m_sprite.DrawSpriteLimitY(this.SprSatellite,
                    			tBomb[0].nX + MapX, 
                    			nSatelliteY + MapY + tBomb[0].nDelayCount * 3 + 50,
                    			_sy + MapY,
                    			m_fz.frameBuffer);
					}
                    else 
                    	m_fz.m_sprite.DrawSpriteLimitY(this.SprSatellite,
                    			tBomb[0].nX + MapX, 
                                nSatelliteY + MapY + 60 + 50,
                                _sy + MapY, 
                                m_fz.frameBuffer);
                }
            }
			
			if (tank.tBomb[i].flying)
            {
                // The laser trail links each smoke point with index n+1 to the one with index n+2,
                // giving up to five segments. An x of 0 marks a missing point, and that segment is
                // skipped.
                if (((tank.tTankInfo.byTankID == TANK_LASER_TANK) || (tank.tTankInfo.byTankID == TANK_SECWIND))
                    && (tank.nWeapon == 1))
                {
                    int index, t, from_x, from_y, to_x, to_y;
                    m_fz.m_graphics.SetAlpha(200);
                    m_fz.m_graphics.SetColor(168, 228, 240);
                    for (index = 0; index < 5; index++)
                    {
                    	to_x = 0;
                    	to_y = 0;
                    	from_x = 0;
                    	from_y = 0;

                        for (t = 0; t < 6; t++)
                        {
                            if (tBomb[i].tSmoke[t].index == (index + 1))
                            { 
                                from_x = tBomb[i].tSmoke[t].nX; 
                                from_y = tBomb[i].tSmoke[t].nY;
                            }
                        }

                        for (t = 0; t < 6; t++)
                        {
                            if (tBomb[i].tSmoke[t].index == (index + 2))
                            {
                                to_x = tBomb[i].tSmoke[t].nX;
                                to_y = tBomb[i].tSmoke[t].nY;
                            }
                        }

                        if (from_x != 0 && to_x != 0)
                        {
                            m_fz.m_graphics.DrawLineEffect(from_x + MapX, from_y + MapY, to_x + MapX, to_y + MapY, m_fz.frameBuffer);
                        }
                    }

                    m_fz.m_graphics.SetAlpha(255);
                }
                else
                {
                    // Smoke point index t+2 is drawn with image _set[t]. Index 2 gives 603 and
                    // index 6 gives 607. It is drawn only while nIsAmp is set and no meteor is
                    // active.
                    int t, index;
                    for (t = 0; t < 5; t++)
                    {
                        for (index = 0; index < 6; index++)
                        {
                            if (tBomb[i].tSmoke[index].index == (t + 2))
                            {
                                if ((tBomb[i].tSmoke[index].nIsTornado >= 0) && tBomb[i].tSmoke[index].nIsAmp && (tMeteor.isMeteor == false))
                                {
                                    m_fz.m_sprite.DrawImageByID2(_set[t],
                                    		tBomb[i].tSmoke[index].nX + MapX,
                                    		tBomb[i].tSmoke[index].nY + MapY,
                                    		0,
                                    		22,
                                    		m_fz.frameBuffer);
                                }
                            }
                        }
                    }
                }

                if (tBomb[i].flying == true)
                {
                    if (tBomb[i].nIsTornado >= 0)
                    {
                    	boolean bDraw = false;
                    	
                    	int nType = 0;
                    	
                    	// A missile tank's weapon 0 draws only bomb slot 3. Any other tank or
                    	// weapon, or any active item, draws every slot.
                    	if ((tank.tTankInfo.byTankID != TANK_MISSILE_TANK || i == 3 || tank.nWeapon != 0) 
                                || tank.nItemBombChange != 0 
                                || tank.nItemTornadoCreate > 0 
                                || tank.nItemAmpCreate > 0 
                                || tank.nItemCallTank > 0
                                || tank.nItemflyTank > 0)
                        {
                            bDraw = true;
                        }

                        if (bDraw)
                        {

                            // nType picks the sprite group: 0 uses frames 0-8 for weapon 0, and 9
                            // uses frames 9-17 for any other weapon.
                            if (tank.nWeapon == 0) 
                            	nType = 0;
                            else 
                            	nType = 9;

                            if (!bPassDraw && tank.tTankInfo.byTankID != TANK_MISSILE_TANK 
                                && tank.nItemBombChange == 0 
                                && tank.nItemBombEffect == 0 
                                && tank.nItemTornadoCreate == 0 
                                && tank.nItemAmpCreate == 0)
                            {
                                // A shell above the top of the screen is shown as image 2760 on
                                // the top edge, with its right side at the shell's x.
                                if ((tBomb[i].nY + MapY) < 0)
                                {
                                	m_fz.m_sprite.DrawImageByID(2760,
                                			tBomb[i].nX + MapX - m_fz.m_sprite.GetImageWidthByID(2760), 0,
                                			m_fz.frameBuffer);
                                }
                                else if (tank.nItemBombChange != 0)
                                {
                                	DrawIndexBomb(SprItemBomb,
                                			0,
                                			tBomb[i].nBombAngle - 1,
                                			tBomb[i].nX + MapX,
                                			tBomb[i].nY + MapY,
                                			m_fz.frameBuffer);
                                }
                                else if (tMeteor.isMeteor)
                                {
                                	// Meteor frames: angles 10-13 use SprMeteor[0..3] drawn with
                                	// flag 1, and lower angles from 6 use nBombAngle-6 with flag
                                	// 0.
                                	if (tBomb[i].nBombAngle < 14 && tBomb[i].nBombAngle > 9)
                                    {
                                		m_fz.m_sprite.DrawSprite2(SprMeteor[tBomb[i].nBombAngle - 10],
                                				tBomb[i].nX + MapX,
                                				tBomb[i].nY + MapY,
                                				1,
                                				m_fz.frameBuffer);
                                    }
                                    else if (tBomb[i].nBombAngle > 5)
                                    {
                                    	m_fz.m_sprite.DrawSprite2(SprMeteor[tBomb[i].nBombAngle - 6],
                                    			tBomb[i].nX + MapX,
                                    			tBomb[i].nY + MapY,
                                    			0,
                                    			m_fz.frameBuffer);
                                    }
                                }
                                else if ((tBomb[i].nBombAngle >= 0) || (tBomb[i].nBombAngle <= 16))
                                {
                                    // The Poseidon shell always uses frame index 0, whatever its
                                    // angle.
                                    if (tank.tTankInfo.byTankID == TANK_POSEIDON)
                                    {
                                    	DrawIndexBomb(this.SprBomb[tank.ID],
                                    			nType,
                                    			0,
                                    			tBomb[i].nX + MapX,
                                    			tBomb[i].nY + MapY,
                                    			m_fz.frameBuffer);
                                    }
                                    else
                                    {
                                    	DrawIndexBomb(this.SprBomb[tank.ID], 
                                    			nType, 
                                    			tBomb[i].nBombAngle - 1, 
                                    			tBomb[i].nX + MapX, 
                                    			tBomb[i].nY + MapY, 
                                    			m_fz.frameBuffer);
                                    }
                                }
                            }
                            else if (!bPassDraw)
                            {
                                if (tBomb[i].nBombAngle > 9 && !bPassDraw)
                                {
                                    if ((tBomb[i].nY + MapY) < 0)
                                    {
                                    	m_fz.m_sprite.DrawImageByID(2760,
                                    			tBomb[i].nX + MapX - m_fz.m_sprite.GetImageWidthByID(2760), 0,
                                    			m_fz.frameBuffer);
                                    }
                                    else if (tank.nItemBombChange == 0 
                                        && tank.nItemBombEffect == 0 
                                        && tank.nItemTornadoCreate == 0
                                        && tank.nItemAmpCreate == 0)
                                    {
                                    	if (tMeteor.isMeteor)
                                        {
                                    		if (tBomb[i].nBombAngle < 14)
                                            {
                                    			m_fz.m_sprite.DrawSprite2(SprMeteor[tBomb[i].nBombAngle - 10],
                                    					tBomb[i].nX + MapX,
                                    					tBomb[i].nY + MapY,
                                    					1,
                                    					m_fz.frameBuffer);
                                            }
                                        }
                                        else
                                        {
                                        	// Angles above 9 reuse the same nine frames mirrored
                                        	// (flag 1), counted backwards. For example, angle 10
                                        	// with nType 0 gives 9-1-1 = frame 7.
                                        	m_fz.m_sprite.DrawSprite2(SprBomb[tank.ID]
                                        			[nType + 9 - 1 - (tBomb[i].nBombAngle % 9)],
                                        			tBomb[i].nX + MapX,
                                        			tBomb[i].nY + MapY,
                                        			1,
                                        			m_fz.frameBuffer);
                                        }
                                    }
                                    else
                                    {
                                    	
                                    	m_fz.m_sprite.DrawSprite2(SprItemBomb[8 - (tBomb[i].nBombAngle % 9)],
                                    			tBomb[i].nX + MapX,
                                    			tBomb[i].nY + MapY,
   												1, 
   												m_fz.frameBuffer);
                                    }
                                }
                                else if (!bPassDraw)
                                {
                                    if ((tBomb[i].nY + MapY) < 0)
                                    {
                                    	m_fz.m_sprite.DrawImageByID(2760,
                                    			tBomb[i].nX + MapX - m_fz.m_sprite.GetImageWidthByID(2760), 0,
                                    			m_fz.frameBuffer);
                                    }
                                    else if (tank.nItemBombChange == 0 
                                        && tank.nItemBombEffect == 0 
                                        && tank.nItemTornadoCreate == 0 
                                        && tank.nItemAmpCreate == 0)
                                    {
                                    	if (tMeteor.isMeteor)
                                        {
                                    		if (tBomb[i].nBombAngle > 5)
                                            {
                                    			m_fz.m_sprite.DrawSprite2(SprMeteor[tBomb[i].nBombAngle - 6],
                                    					tBomb[i].nX + MapX,
                                    					tBomb[i].nY + MapY,
                                    					0,
                                    					m_fz.frameBuffer);
                                            }
                                        }
                                        else
                                        {
                                        	// Angles up to 9 map straight to frames: angle 1 with
                                        	// nType 0 gives frame 0, and angle 9 with nType 9
                                        	// gives frame 17.
                                        	m_fz.m_sprite.DrawSprite2(SprBomb[tank.ID][tBomb[i].nBombAngle + nType - 1],
                                            		tBomb[i].nX + MapX,
                                            		tBomb[i].nY + MapY,
                                            		0,
                                            		m_fz.frameBuffer);
                                        }
                                    }
                                    else
                                    {
                                    	m_fz.m_sprite.DrawSprite2(SprItemBomb[tBomb[i].nBombAngle - 1],
                                    			tBomb[i].nX + MapX,
                                    			tBomb[i].nY + MapY,
                                    			0,
                                    			m_fz.frameBuffer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else if (!tBomb[i].bShield)
            {
            	// A bomb that has landed and is not shielded plays the explosion. The returned
            	// frame is stored back so the animation advances each call.
            	tBomb[i].nExplosion = this.DrawSprFrame(SprExplosion, tBomb[i].nExplosion, false, tBomb[i].nX, tBomb[i].nY, 0);
            }
        }
    }
	
	/************************************** DrawIndexBomb() ************************************/
	/**
	 * 功能说明 : 按帧画炸弹
	 * @param   sprBomb-炸弹Sprite ,index-帧数
	 */
	void DrawIndexBomb(CSprite[] sprBomb, int nWeapon, int index, int nX, int nY, Bitmap buffer)
	{
		// The sprite array must hold at least nWeapon+3 entries, because three consecutive frames
		// are taken from nWeapon. Callers pass nBombAngle-1, so angles 1-16 map to index 0-15.
		CSprite[] sprDrawBomb = new CSprite[3];
		int nFram = 0;
		int rl = 0;
		sprDrawBomb[0] = sprBomb[nWeapon + 0];
		sprDrawBomb[1] = sprBomb[nWeapon + 1];
		sprDrawBomb[2] = sprBomb[nWeapon + 2];
		
		// Each index picks one of the three frames plus a draw flag rl. Any index outside 0-15
		// falls back to frame 0 with flag 0.
		switch(index)
		{
			case 0 : 
				nFram = 0;
				rl = 0;
				break;
			case 1 : 
				nFram = 1;
				rl = 0;
				break;
			case 2 : 
				nFram = 2;
				rl = 0;
				break;
			case 3 : 
				nFram = 1;
				rl = 6;
				break;
			case 4 : 
				nFram = 0;
				rl = 6;
				break;
			case 5 : 
				nFram = 1;
				rl = 7;
				break;
			case 6 : 
				nFram = 2;
				rl = 2;
				break;
			case 7 : 
				nFram = 1;
				rl = 2;
				break;
			case 8 : 
				nFram = 0;
				rl = 2;
				break;
			case 9 : 
				nFram = 1;
				rl = 3;
				break;
			case 10 : 
				nFram = 2;
				rl = 3;
				break;
			case 11 : 
				nFram = 1;
				rl = 5;
				break;
			case 12 : 
				nFram = 0;
				rl = 4;
				break;
			case 13 : 
				nFram = 1;
				rl = 4;
				break;
			case 14 : 
				nFram = 2;
				rl = 1;
				break;
			case 15 : 
				nFram = 1;
				rl = 1;
				break;
		}
		m_fz.m_sprite.DrawSprite2(sprDrawBomb[nFram], nX, nY, rl, m_fz.frameBuffer);
	}
	
	/************************************** DrawIndexArrow() ************************************/
	/**
	 * 功能说明 : 按帧画箭头
	 * @param   sprArrow-箭头Sprite ,index-帧数
	 */
	void DrawIndexArrow(CSprite sprArrow, int index, int nX, int nY, Bitmap buffer)
	{
		// The 72 directions are built from ten base frames by reusing them with a draw flag. Each
		// band runs either forward or backward; for example, index 12 gives frame 6 with flag 6.
		// Any index outside 0-71 draws frame 0 with flag 0.
		int nFram = 0;
		int rl = 0;
		if (index >= 0 && index <= 9)
		{
			nFram = index;
			rl = 0;
		}
		else if(index >= 10 && index <= 18)
		{
			nFram = 18 - index;
			rl = 6;
		}
		else if(index >= 19 && index <= 27)
		{
			nFram = index - 18;
			rl = 7;
		}
		else if(index >= 28 && index <= 36)
		{
			nFram = 36 - index;
			rl = 2;
		}
		else if(index >= 37 && index <= 45)
		{
			nFram = index - 36;
			rl = 3;
		}
		else if(index >= 46 && index <= 54)
		{
			nFram = 54 - index;
			rl = 5;
		}
		else if(index >= 55 && index <= 63)
		{
			nFram = index - 54;
			rl = 4;
		}
		else if(index >= 64 && index <= 71)
		{
			nFram = 71 - index;
			rl = 1;
		}
		// This writes the frame into the shared arrow sprite itself, so it stays set after the
		// call.
		sprArrow.nFrame = nFram;
		m_fz.m_sprite.DrawSprite2(sprArrow, nX, nY, rl, m_fz.frameBuffer);
	}
	
	/************************************** DrawAngle() ************************************/
	/**
	 * 功能说明 : 画角度
	 * @param   tankX-坦克X，tankY-坦克Y，dirX-X方向，dirY-Y方向
	 */
	void DrawAngle(int nTankx, int nTanky, int dirx, int diry)
	{
		int i;
	    int _x, _y;
	    
   		this.m_fz.m_graphics.SetColor(255, 0, 0);
        for (i = 6; i < 12; i++)
        {
            // (dir*i*4)>>10 is dir*i/256. With dirx 1024 the dots fall 24 px to 44 px from the
            // tank, in steps of 4.
            _x = (dirx * i * 4) >> 10;
            _y = (diry * i * 4) >> 10;
            m_fz.m_graphics.DrawFillRect(MapX + nTankx + _x, MapY + nTanky + _y, 2, 2, m_fz.frameBuffer);
        }
	}
	
	/************************************** DrawDamage() ************************************/
	/**
	 * 功能说明 : 画攻击力
	 */
	void DrawDamage()
	{
		int s, g, _region;
	    int _imageNum[] = new int[2];
	    _imageNum[0] = 2761;
	    _imageNum[1] = 2762;
	    
	    
   		this.m_fz.m_graphics.SetColor(255, 255, 255);
        // All 20 slots are read on every call, so each entry of tDamageStack must be non-null.
        for (int i = 0; i < 20; i++)
        {
            s = Math.abs(tDamageStack[i].nDamage);
            // g shifts shorter numbers right so they sit roughly centred. One digit adds 16 px,
            // two digits add 8, and three or more add nothing.
            if (s < 10)
            {
                g = 16;
            }
            else if (s < 100) 
            {
                g = 8;
            }
            else 
            {
            	g = 0;
            }
            
            // The sign picks the digit image (2761 when zero or above, 2762 below), while the
            // magnitude is what gets drawn. An entry of 0 means the slot is empty.
            if (tDamageStack[i].nDamage >= 0) 
            {
            	_region = 0;
            }
            else 
            {
            	_region = 1;
            }
            if (tDamageStack[i].nDamage != 0)
            {
            	m_fz.m_sprite.DrawNum(s, 
            			tDamageStack[i].nX + this.MapX - 24 + g, 
            			tDamageStack[i].nY + this.MapY - 40, 
            			17,
            			21, 
            			_imageNum[_region], false);
            }
        }
	}
	
	/************************************** DrawEatItemImage() ************************************/
	/**
	 * 功能说明 : 画吃到的道具箱的道具
	 */
	void DrawEatItemImage()
	{
		this.m_fz.m_graphics.SetColor(255, 255, 255);
        for (int i = 0; i < 10; i++)
        {
            // nDamage here holds the item number plus one, so 0 means an empty slot and nDamage-1
            // is the cell in g_tItemRect.
            if (tItemBoxStack[i].nDamage != 0)
            {
            	this.m_fz.m_graphics.DrawIndexImage((short)2643, 
            			this.m_fz.m_generalshop.g_tItemRect,
            			tItemBoxStack[i].nDamage - 1,
            			tItemBoxStack[i].nX + MapX - 9,
            			tItemBoxStack[i].nY + MapY - 40, 
            			m_fz.frameBuffer);
            }
        }
	}
}
