package com.fennovan.fz.free.game;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CSprite;
import com.fennovan.fz.free.common.CUtil;
import java.util.LinkedList;

/**
 * Draws one frame of a battle into m_fz.frameBuffer: the loading screen while nGameState is 2 or
 * less, otherwise the map, tanks, effects, UI and any open overlay, in back-to-front order.
 */
public class GamePlay {
    public int Wind;
    public CSprite SprBackground, SPRMeteorIS, SPREarthQuakeIS;
    
    public CSprite SprTornadoWall, SprAmpWall, SprItemBox;
    public CSprite SprLoading;
    public CSprite[] SprSnow;
    public int nOurTotal, nLoadingCC, nLoadingCP;
    public TANK g_tMyTank = new TANK();
    public int nViewPosX, nViewPosY;
    public int nAllTotal;
    
    public TANK[] g_tAllTank = new TANK[10];
    public int nGameState;
    
    public TANK g_tPlayTank = new TANK();
    public short[] nKeyState;
    public CSprite SprMine, SprExMine, SprExFire, SprCloud;
    
    public int nLoadingCount, WeatherSnow;
    public boolean bIsEarthquake;
    public int nEarthquake;
    public LinkedList<MINE> tMine = new LinkedList<>();
    public LinkedList<FIRE> tFire = new LinkedList<>();
    public LinkedList<POISON_CLOUD> tCloud = new LinkedList<>();
    public LinkedList<ITEMBOX> tItemBox = new LinkedList<>();
    
    public short[] nItem_bombX;
    public short[] nItem_bombY;
    
    public int MapX, MapY;
    public WALL tTornadoWall = new WALL();
    public WALL tAmpWall = new WALL();
    public AIRPLANE tAirplane = new AIRPLANE();
    public AIRPLANE tAirplaneTank = new AIRPLANE();
    public MAP_TABLE m_MapInfo;
    public METEOR tMeteor = new METEOR();
    public int nPopUpKey_Game;
    public int nIsScenario;
    public boolean[] bTouchKey;
    public CUtil.SNOWINFO[] SnowInfo = new CUtil.SNOWINFO[28];
    public int[] nWeaponIconArr;
    FortressZero m_fz;

    /**
     * Up to eight flames share one fire. The arrays are parallel and indexed by flame, and nAmount
     * must not exceed 8.
     */
    public class FIRE {
        public int nAmount;
        public long nTimeCount;
        public boolean[] bExtinct = new boolean[8];
        public int[] nx = new int[8];
        public int[] ny = new int[8];
        public int[] nExplosionRow = new int[8];
    }

    public class ITEMBOX {
        public boolean bFlying;
        public int nContents;
        public int nCount;
        public int nRow;
        public int nX;
        public int nY;
    }

    public class MINE {
        public boolean bIsExplosion;
        public int nCount;
        public int nExplosionRow;
        public int nMineRow;
        public int nextID;
        public int nx;
        public int ny;
        public TANK tMaster = new TANK();
    }

    public class POISON_CLOUD {
        public int nCloudRow;
        public int nExplosionRow;
        public int nRH;
        public int nRW;
        public long nTimeCount;
        public int nX;
        public int nY;
    }
    
    /**
     * Nothing is drawn when nKeyState[0] is outside 0..5 or when nGameState is 13 or 14.
     */
    public void UpdateGamePlay() {
        switch (nKeyState[0]) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                if (nGameState != 13 && nGameState != 14) {
                    if (nGameState <= 2) {
                        // The loading sprite is fetched on first use and then kept.
                        if (SprLoading == null) {
                            SprLoading = m_fz.m_sprite.GetSprite("spr/loading_01.spd", -1, 0);
                        }
                    	m_fz.m_graphics.SetColor(0, 0, 0);
                    	m_fz.m_graphics.DrawFillRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);
                        DrawLoading(nLoadingCount, nLoadingCC);
                    	m_fz.m_sprite.DrawSprite3(SprLoading, FortressZero.SPR_BASE_DX, m_fz.SPR_BASE_DY, m_fz.frameBuffer, 0, 0, false);
                        if (nGameState == 1) {
                        	m_fz.m_sprite.DrawSprite3(SprLoading, FortressZero.SPR_BASE_DX, m_fz.SPR_BASE_DY, m_fz.frameBuffer, 0, 1, true);
                        } else if (nGameState <= 2) {
                            // Frame 1 is shown while nLoadingCP is above 10, and frame 2 from 10
                            // down.
                            if (100 - nLoadingCP < 90) {
                            	m_fz.m_sprite.DrawSprite3(SprLoading, FortressZero.SPR_BASE_DX, m_fz.SPR_BASE_DY, m_fz.frameBuffer, 0, 1, true);
                            } else {
                            	m_fz.m_sprite.DrawSprite3(SprLoading, FortressZero.SPR_BASE_DX, m_fz.SPR_BASE_DY, m_fz.frameBuffer, 0, 2, true);
                            }
                        }
                    } else {
                        DrawMap(m_fz.frameBuffer, MapX, MapY);
                        int i;
                        // dead tanks first, so living ones are drawn on top
                        for (i = 0; i < nAllTotal; ++i) {
                            if (g_tAllTank[i].y < m_MapInfo.nHeight - 1 && g_tAllTank[i].state == 15) {
                                DrawTank(g_tAllTank[i], g_tAllTank[i].x, g_tAllTank[i].y);
                            }
                        }
                        for (i = 0; i < nAllTotal; ++i) {
                            // Tanks at or below the map's bottom edge are not drawn.
                            if (g_tAllTank[i].y < m_MapInfo.nHeight && g_tAllTank[i].state != 15) {
                                DrawTank(g_tAllTank[i], g_tAllTank[i].x, g_tAllTank[i].y);
                            }
                        }
                        
                        DrawMine();
                        DrawFire();
                        DrawCloud();
                        DrawItemBox();

                        // The shot is drawn after tanks and ground effects so it stays on top of
                        // them.
                        if (g_tPlayTank != null) {
                            DrawBomb(g_tPlayTank);
                        }
                        if (WeatherSnow > 0) {
                            DrawSnow(Wind);
                        }
                        // Meteor, earthquake and the two airplanes share one slot. Only the first
                        // active one is drawn, and only in state 6.
                        if (tMeteor.isMeteor && nGameState == 6 && tMeteor.nCnt > 1) {
                            // The meteor banner shows only while nCnt is between 2 and 19.
                            if (tMeteor.isMeteor && tMeteor.nCnt < 20) {
                            	m_fz.m_sprite.DrawSprite2(SPRMeteorIS, FortressZero.SPR_BASE_DX, 0, 0, m_fz.frameBuffer);
                            }
                        } else if (bIsEarthquake && nGameState == 6) {
                            if (nEarthquake < 15) {
                            	m_fz.m_sprite.DrawSprite2(SPREarthQuakeIS, FortressZero.SPR_BASE_DX, 0, 0, m_fz.frameBuffer);
                            }
                        } else if (tAirplane.bIsFlyPlane && nGameState == 6) {
                            DrawAirplane(tAirplane.nX, tAirplane.nY + MapY, 0);
                        } else if (tAirplaneTank.bIsFlyPlane && nGameState == 6) {
                            DrawAirplane(tAirplaneTank.nX + MapX, tAirplaneTank.nY + 40 + MapY, 1);
                            // Blinks the marker: it is drawn on 2 of every 4 frames.
                            if (m_fz.g_nAllFrame % 4 > 1) {
                            	m_fz.m_sprite.DrawImageByID2(386, m_fz.g_Screen.nWidthHalf, m_fz.g_Screen.nHeightHalf, 0, 22, m_fz.frameBuffer);
                            }
                        }
                        
                        if (m_fz.g_GameData.nStoryModeOpening == 0) {
                            DrawUIBox(g_tMyTank);
                        } else if (nGameState > 4) {
                            DrawUIBox(g_tMyTank);
                        } else {
                            m_fz.m_graphics.SetColor(255, 255, 255);
                            m_fz.m_graphics.DrawFillRect(0, m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(461), m_fz.g_Screen.nWidth, m_fz.m_sprite.GetImageHeightByID(461), m_fz.frameBuffer);
                            m_fz.m_sprite.DrawImageByID2(461, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(461) >> 1), m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(461), 0, 0, m_fz.frameBuffer);
                        }
                        
                        if (g_tMyTank.nITemViewLine == 1) {
                            m_fz.m_graphics.SetColor(0, 255, 0);
                            // The list ends at the first zero X or after 200 points, so a point
                            // with X equal to 0 cannot be stored.
                            for (i = 0; i < 200 && nItem_bombX[i] != 0; ++i) {
                            	m_fz.m_graphics.DrawFillRect(MapX + nItem_bombX[i], MapY + nItem_bombY[i], 3, 3, m_fz.frameBuffer);
                            }
                        }
                        DrawMiniMap();

                        // Shifts each screen row sideways by a sine of frame and row. The phase
                        // moves 50 degrees per frame. This only happens while the player's own
                        // tank is the one in play.
                        if (g_tMyTank.nItemBeatCount > 0 && g_tPlayTank.ID == g_tMyTank.ID) {
                            int sin;
                            for (int y = 0; y < m_fz.g_Screen.nHeight; ++y) {
                                sin = m_fz.m_util.Sin(((m_fz.g_nAllFrame * 50) + y) % 360);
                                m_fz.m_util.DrawShift(y, sin >> 3);
                            }
                        }
                        if (g_tMyTank.nItemReversCount > 0 && g_tPlayTank.ID == g_tMyTank.ID) {
                            m_fz.m_util.DrawRevers();
                        }
                        
                        // Only one of the direction keys 4, 5, 2 and 3 is highlighted per frame,
                        // in that priority. Each flag is cleared once drawn, so the highlight
                        // lasts one frame unless input sets it again.
                        if (nGameState > 4 || nGameState == 3) {
                            if (bTouchKey[4]) {
                            	m_fz.m_sprite.DrawImageByID2(2797, 0, m_fz.g_Screen.nHeight - 122 + 36, 0, 0, m_fz.frameBuffer);
                                bTouchKey[4] = false;
                            } else if (bTouchKey[5]) {
                            	m_fz.m_sprite.DrawImageByID2(2798, 63, m_fz.g_Screen.nHeight - 122 + 36, 0, 0, m_fz.frameBuffer);
                                bTouchKey[5] = false;
                            } else if (bTouchKey[2]) {
                            	m_fz.m_sprite.DrawImageByID2(2799, 35, m_fz.g_Screen.nHeight - 122, 0, 0, m_fz.frameBuffer);
                                bTouchKey[2] = false;
                            } else if (bTouchKey[3]) {
                            	m_fz.m_sprite.DrawImageByID2(2795, 35, m_fz.g_Screen.nHeight - 122 + 64, 0, 0, m_fz.frameBuffer);
                                bTouchKey[3] = false;
                            }

                            if (bTouchKey[1]) {
                            	m_fz.m_sprite.DrawImageByID2(2794, m_fz.g_Screen.nWidth - 66, m_fz.g_Screen.nHeight - 137, 0, 0, m_fz.frameBuffer);
                                bTouchKey[1] = false;
                            }
                            
                            // Unlike the others, this flag is not cleared here.
                            if (bTouchKey[0]) {
                            	m_fz.m_sprite.DrawImageByID2(2823, m_fz.g_Screen.nWidth - 70, m_fz.g_Screen.nHeight - 70, 0, 0, m_fz.frameBuffer);
                            }
                        }
                        
                        if (nGameState == 4) {
                            if (nIsScenario == 0 || nIsScenario == 2) {
                                DrawTitle(0);
                            } else {
                                m_fz.m_eventscreen.UpdateEventScreen();
                            }
                        } else if (nGameState == 12) {
                            DrawTitle(1);
                        }
                    
                        if (nKeyState[0] == 4) {
                        	m_fz.m_generalshop.UpdateGeneralShop(false);
                        }
                        
                        if (nPopUpKey_Game > 0) {
                            switch (nPopUpKey_Game) {
                                case 1:
                                	m_fz.m_graphics.DrawStringPopup(FortressZero.fRes.getString(R.string.jp_1310), 0, m_fz.frameBuffer);
                                    break;
                                case 2:
                                	m_fz.m_graphics.DrawStringPopup("네트워크 접속이 끊어졌습니다.\n 메인메뉴로 이동합니다.", 0, m_fz.frameBuffer);
                                    break;
                            }
                        }

                        // Config and help are drawn last so they cover the whole scene.
                        if (nKeyState[0] == 2) {
                        	m_fz.m_gameconfig.DrawMenuConfig();
                        } else if (nKeyState[0] == 3) {
                        	m_fz.m_help.UpdateHelp(false);
                        }
                    }
            }
        }
    }


    //DRAWING A BACKGROUND
    void DrawBackground(int stage) {
        // Parallax: the background scrolls at half the map speed on 240-wide screens and at a
        // quarter otherwise. Vertically it always scrolls at half speed, raised 120 px.
        if (m_fz.g_Screen.nWidth == 240) {
        	m_fz.m_sprite.DrawSprite(SprBackground, (MapX) >> 1, (MapY >> 1) - 120, m_fz.frameBuffer);
        } else {
        	m_fz.m_sprite.DrawSprite(SprBackground, (MapX) >> 2, (MapY >> 1) - 120, m_fz.frameBuffer);
        }
    }
    
    //DRAWING MAP
    void DrawMap(Bitmap frameBuffer, int dx, int dy) {
        int sx = 0;
        int sy = 0;
        int nWidth = m_MapInfo.nWidth;
        // Background and walls go first so the terrain bitmap covers their lower parts.
        DrawBackground(m_fz.g_nSelectMap);
        DrawAmpWall();
        DrawTornadoWall();
        // A negative offset becomes a source offset so the blit starts at the screen edge. For
        // example, MapX -300 copies from map column 300 to screen column 0.
        if (dx < 0) {
            sx = -dx;
            dx = 0;
        }
        if (dy < 0) {
            sy = -dy;
            dy = 0;
        }
        
        // Source and destination have equal width and height, so the terrain is copied unscaled.
        // The iy rows at the bottom of the map are left out.
        Rect src = new Rect(sx, sy, m_fz.g_Screen.nWidth + sx, m_MapInfo.nHeight + sy - m_MapInfo.iy - sy);
	    Rect dst = new Rect(dx, dy, m_fz.g_Screen.nWidth + dx, m_MapInfo.nHeight + dy - m_MapInfo.iy - sy);
	    if (m_MapInfo != null && m_MapInfo.mapBuffer != null) {
        	m_fz.m_canvas.drawBitmap(m_MapInfo.mapBuffer, src, dst, null);
	    }
	    // Blacks out the area left of the map's left edge when the map is scrolled right.
	    if (MapX > 0) {
        	m_fz.m_graphics.SetColor(0, 0, 0);
        	m_fz.m_graphics.DrawFillRect(0, 0, MapX, m_fz.g_Screen.nHeight, m_fz.frameBuffer);
	    }
    }
    
    // DRAWS MINI MAP ON THE TOP RIGHT CORNER
    void DrawMiniMap(){
        int minimap_w = m_MapInfo.nWidth;
        int minimap_h = m_MapInfo.nHeight;

        if (tAirplane.bIsFlyPlane == false) {
            int wscale = 16; // scale down
            int hscale = wscale; // use same value in order to preserve the ratio
            int hmargin = 240; // sky height above the map

            int win_w = m_fz.g_Screen.nWidth;
            int win_h = m_fz.g_Screen.nHeight - 60;
            int w = minimap_w / wscale;
            int h = (minimap_h+hmargin) / hscale;
            // position
            int dx = win_w - w;
            int dy = hmargin/hscale;
            
            // clip drawing to the minimap area
            m_fz.m_graphics.SetClip(dx, 0, win_w, h);

            if (tAmpWall.nIsWall == true) {
            	m_fz.m_sprite.DrawSprite(SprAmpWall, (tAmpWall.nX / wscale) + dx, h, wscale, m_fz.frameBuffer);
            }
            if (tTornadoWall.nIsWall == true) {
            	m_fz.m_sprite.DrawSprite(SprTornadoWall, (tTornadoWall.nX / wscale) + dx, h, wscale, m_fz.frameBuffer);
            }

            Rect src = new Rect(0, 0, minimap_w, minimap_h - m_MapInfo.iy);
            Rect dst = new Rect(dx, (m_MapInfo.iy / hscale) + dy, win_w, (m_MapInfo.iy / hscale) + h);
            if (m_MapInfo != null && m_MapInfo.mapBuffer != null) {
	        	m_fz.m_canvas.drawBitmap(m_MapInfo.mapBuffer, src, dst, null);
            }

            m_fz.m_graphics.SetColor(0x00,0x00,0x00);
            for (int i = 0; i < nAllTotal; ++i) {
                // Tanks with index up to nOurTotal are drawn green and the rest red.
                if (i < nOurTotal + 1) {
                	m_fz.m_graphics.SetColor(0, 255, 0);
                } else {
                	m_fz.m_graphics.SetColor(255, 0, 0);
                }
                if (g_tAllTank[i].y < m_MapInfo.nHeight && g_tAllTank[i].state != 15) {
                	m_fz.m_graphics.DrawFillRect((dx + g_tAllTank[i].x / wscale), 
                			(m_MapInfo.iy + g_tAllTank[i].y) / hscale + dy - 2, 3, 3, m_fz.frameBuffer);
                }
            }
            // w and h are reused here as the visible screen area at minimap scale. The bottom 60
            // px of the screen are left out.
            w = win_w / wscale;
            h = win_h / hscale;
            // MapX is negative when scrolled right, so negating it gives the view's left edge in
            // map pixels.
            nViewPosX = -MapX / wscale;
            nViewPosY = (hmargin + -MapY + m_MapInfo.iy) / hscale;
            
            // correction for borderline
            if (nViewPosX < 0) {
                nViewPosX = 0;
            } else if (nViewPosX > win_w - w) {
                nViewPosX = win_w - w;
            }
            if (nViewPosY < 0) {
                nViewPosY = 0;
            } else if (nViewPosY > hmargin/hscale + minimap_h - h) {
                nViewPosY = hmargin/hscale + minimap_h - h;
            }
            
            // DRAWS CURRENT WINDOW WITHIN MINIMAL MAP
            m_fz.m_graphics.DrawRect(dx + nViewPosX, nViewPosY, w, h, m_fz.frameBuffer);

            // reset resets cliping region
            m_fz.m_graphics.ResetClip();
        }
    }


    // DRAWING ITEM SPRITE IMG
    void DrawItemBox() {
        m_fz.m_graphics.SetColor(255, 0, 0);

        for (int i = 0; i < tItemBox.size(); ++i) {
            ITEMBOX _itembox = tItemBox.get(i);
            // DrawSprFrame returns the next animation row. It is stored back so the animation
            // advances each frame.
            _itembox.nRow = DrawSprFrame(SprItemBox, _itembox.nRow, true, _itembox.nX, _itembox.nY, 1);
        }

    }

    //DRAWING TORNADO WALL IMAGE
    void DrawTornadoWall() {
        if (tTornadoWall.nIsWall) {
        	m_fz.m_sprite.DrawSprite2(SprTornadoWall, tTornadoWall.nX + MapX, MapY + m_MapInfo.nHeight, 0, m_fz.frameBuffer);
        }
    }

    //DRAWING AMP WALL IMAGE
    void DrawAmpWall() {
        if (tAmpWall.nIsWall) {
        	m_fz.m_sprite.DrawSprite2(SprAmpWall, tAmpWall.nX + MapX, MapY + m_MapInfo.nHeight, 0, m_fz.frameBuffer);
        }
    }

    public void InitSnow() {
        for (int i = 0; i < 28; ++i) {
            // Must run before DrawSnow, which reads every entry.
            SnowInfo[i] = m_fz.m_util.new SNOWINFO();
        }
        for (int i = 0; i < 28; ++i) {
            // Flakes start up to 100 px off either side so wind drift can carry them onto the
            // screen.
            SnowInfo[i].x = m_fz.m_util.MakeRand(-100, m_fz.g_Screen.nWidth + 100);
            SnowInfo[i].y = 0;
            SnowInfo[i].nImageNum = m_fz.m_util.MakeRand(0, 2);
        }
    }

    void DrawSnow(int wind) {
        int idx = 0;
        for (int i = 0; i < 28; ++i) {
            idx = i % 3;
                // A flake that fell below the screen is respawned at the top before it is drawn.
                if (m_fz.g_Screen.nHeight  < SnowInfo[i].y) {
                    SnowInfo[i].x = m_fz.m_util.MakeRand(-100, m_fz.g_Screen.nWidth + 100);
                    SnowInfo[i].y = 0;
                    SnowInfo[i].nImageNum = m_fz.m_util.MakeRand(0, 2);
                }

                m_fz.m_graphics.SetColor(255, 255, 255);
                m_fz.m_sprite.DrawSprite2(SprSnow[SnowInfo[i].nImageNum], SnowInfo[i].x, SnowInfo[i].y, 0, m_fz.frameBuffer);

            // Inside the 50..150 band the wind is reversed, which makes flakes sway. For example,
            // wind 12 moves a flake 3 px against the wind there and 3 px with it elsewhere, plus
            // 0..3 px of jitter.
            if (SnowInfo[i].y > 50 && SnowInfo[i].y < 150) {
                SnowInfo[i].x += (m_fz.m_util.MakeRand(0, 50) & 3) - (wind >> 2);
            } else {
                SnowInfo[i].x += (m_fz.m_util.MakeRand(0, 50) & 3) + (wind >> 2);
            }
            // Flakes fall in three speed layers by index, 3, 6 or 9 px per frame plus 0..3 px.
            SnowInfo[i].y += 3 + idx * 3 + (m_fz.m_util.MakeRand(0, 10) & 3);
        }
    }

    //DRAWING CLOUD IMAGE
    void DrawCloud() {
        for (int i = 0; i < tCloud.size(); ++i) {
            POISON_CLOUD _cloud = tCloud.get(i);
            _cloud.nCloudRow = DrawSprFrame(SprCloud, _cloud.nCloudRow, true, _cloud.nX, _cloud.nY, 1);
        }
    }


    //DRAWING FIRE IMAGE
    void DrawFire() {
        m_fz.m_graphics.SetColor(255, 0, 0);
        for (int i = 0; i < tFire.size(); ++i) {
            FIRE _fire = tFire.get(i);
            for (int flame = 0; flame < _fire.nAmount; ++flame) {
                if (!_fire.bExtinct[flame]) {
                    _fire.nExplosionRow[flame] = DrawSprFrame(SprExFire, _fire.nExplosionRow[flame], true, _fire.nx[flame], _fire.ny[flame], 0);
                }
            }

        }
    }
    //DRAWING MINE IMAGE
    void DrawMine() {
        m_fz.m_graphics.SetColor(255, 0, 0);

        for (int i = 0; i < tMine.size(); ++i) {
            MINE _mine = tMine.get(i);
            if (!_mine.bIsExplosion) {
                _mine.nMineRow = DrawSprFrame(SprMine, _mine.nMineRow, true, _mine.nx, _mine.ny, 0);
            } else {
                // The explosion animation does not loop, unlike the mine itself.
                _mine.nExplosionRow = DrawSprFrame(SprExMine, _mine.nExplosionRow, false, _mine.nx, _mine.ny, 0);
            }
        }
    }


    //DRAWING LOADING IMAGE
    void DrawLoading(int progress, int progressMax) {
        int calcpro = 0;
        int ix = FortressZero.SPR_BASE_DX + 115;
        int iy = m_fz.SPR_BASE_DY * 2;
        if (progressMax > 0) {
            // For example, progress 50 of 100 gives calcpro 84, leaving 85 px of red. With
            // progressMax 0 no red is drawn.
            calcpro = (progress * 169) / progressMax;
        }
        m_fz.m_graphics.SetColor(100, 100, 100);
        m_fz.m_graphics.DrawFillRect(ix + 34, iy + 267, 173, 8, m_fz.frameBuffer);
        
        m_fz.m_graphics.SetColor(0, 0, 0);
        m_fz.m_graphics.DrawFillRect(ix + 35, iy + 268, 171, 6, m_fz.frameBuffer);
        
        m_fz.m_graphics.SetColor(255, 255, 255);
        m_fz.m_graphics.DrawFillRect(ix + 36, iy + 269, 169, 4, m_fz.frameBuffer);

        m_fz.m_graphics.SetColor(255, 0, 0);
        if (progressMax > 0) {
            m_fz.m_graphics.DrawFillRect(ix + 36, iy + 270, 169 - calcpro, 2, m_fz.frameBuffer);
        }
    }

    /**
     * nWeaponIconArr holds four icon IDs per tank. Weapon 0 uses entries 1 and 2, and any other
     * weapon uses 0 and 3. tankID * 4 + 3 must be inside the array.
     */
    void DrawWeaponIcon(int tankID, int weaponNum, int x, int y) {
        if (weaponNum == 0) {
        	m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[tankID * 4 + 1], x + 3, y, 0, 22, m_fz.frameBuffer);
        	m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[tankID * 4 + 2], x, y + 26, 0, 22, m_fz.frameBuffer);
        } else {
        	m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[tankID * 4], x + 3, y, 0, 22, m_fz.frameBuffer);
        	m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[tankID * 4 + 3], x, y + 26, 0, 22, m_fz.frameBuffer);
        }
    }
}
