package com.fennovan.fz.free.game;
import android.graphics.Canvas;
import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CSprite;

public class GamePlay {
    
    //////////////////////////////// Variable ////////////////////////////////
    public int nGameState,nPopUpKey_Game;
    public int nAllTotal;
    public long net_PingTimer;
    
    // Sound   
    public int nBGMCount ,nBGMPlusCount;
    public boolean bfixing;

    public TANK g_tMyTank = new TANK();        
    public NET_GAMEINFO tNetGameInfo = new NET_GAMEINFO();   
    
    public Canvas m_canvas;
    
    public CSprite SprTank[][];
    public CSprite SprBackground;//clear by gameExit
    public CSprite SprExplosion ;//clear by gameExit
    public CSprite SprMap ;      //clear by gameExit
    
    public int nPlaySoundNum;
    
    public boolean nMoving;
    
    public boolean bGameStop;    
 
    // Touch
    public short nKeyState[];    
    public boolean bTouchKey[];        
    public MAP_TABLE m_MapInfo;
    
    FortressZero m_fz;
    
    
    /**
     * Builds the twelve hit areas on every call, since they depend on the current screen size.
     * They are checked in order and a later match overwrites an earlier one. Returns 0xFF when no
     * area is hit.
     */
    int KeyRelease_GameTouch(int x,int y){            
        int rectCnt = 12, retVal = 0xFF;
        FortressZero.RECT2[] rect = new FortressZero.RECT2[rectCnt];
        
        rect[0] = m_fz.new RECT2(FortressZero.TOUCH_OK_X1,FortressZero.TOUCH_OK_Y1,FortressZero.TOUCH_OK_X2,FortressZero.TOUCH_OK_Y2);
        rect[1] = m_fz.new RECT2(FortressZero.TOUCH_CLR_X1,FortressZero.TOUCH_CLR_Y1,FortressZero.TOUCH_CLR_X2,FortressZero.TOUCH_CLR_Y2);
        rect[2] = m_fz.new RECT2(FortressZero.TOUCH_UP_X1,FortressZero.TOUCH_UP_Y1,FortressZero.TOUCH_UP_X2,FortressZero.TOUCH_UP_Y2);
        rect[3] = m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1,FortressZero.TOUCH_DOWN_Y1,FortressZero.TOUCH_DOWN_X2,FortressZero.TOUCH_DOWN_Y2);
        rect[4] = m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1,FortressZero.TOUCH_LEFT_Y1,FortressZero.TOUCH_LEFT_X2,FortressZero.TOUCH_LEFT_Y2);
        rect[5] = m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1,FortressZero.TOUCH_RIGHT_Y1,FortressZero.TOUCH_RIGHT_X2,FortressZero.TOUCH_RIGHT_Y2);
        
        rect[6] = m_fz.new RECT2(FortressZero.SPR_BASE_DX+128+57, 255,FortressZero.SPR_BASE_DX+168+ 57, m_fz.g_Screen.nHeight);
        rect[7] = m_fz.new RECT2(FortressZero.SPR_BASE_DX+180+57,260,FortressZero.SPR_BASE_DX+294+58,295);
        // Areas 8 to 11 are 50x50 squares at the left, top, right and bottom edges. They yield
        // codes 4, 2, 6 and 8, which KeyRelease_Game turns into nMoveMap values of ten times the
        // code.
        rect[8] = m_fz.new RECT2(0, m_fz.g_Screen.nHeightHalf-9-20-12, 0+50, m_fz.g_Screen.nHeightHalf-9-20-12+50);
        rect[9] = m_fz.new RECT2(m_fz.g_Screen.nWidthHalf-9-12, 0, m_fz.g_Screen.nWidthHalf-9-12+50, 0+50);
        rect[10] = m_fz.new RECT2(m_fz.g_Screen.nWidth-50, m_fz.g_Screen.nHeightHalf-9-20-12, m_fz.g_Screen.nWidth-50+50, m_fz.g_Screen.nHeightHalf-9-20-12+50);
        rect[11] = m_fz.new RECT2(m_fz.g_Screen.nWidthHalf-9-12, m_fz.g_Screen.nHeight-96-12, m_fz.g_Screen.nWidthHalf-9-12+50, m_fz.g_Screen.nHeight-96-12+50);
        
        // The two switches use disjoint indexes, so each hit area sets retVal in only one of them.
        for(int i=0;i<rectCnt;i++){
            if(m_fz.m_util.CheckTouchPosition(rect[i], x, y)){
                switch(i){
                case 6: retVal = 10; break;
                case 7: retVal = 11; break;
                
                case 8: retVal = 4; break;
                case 9: retVal = 2; break;
                case 10: retVal = 6; break;
                case 11: retVal = 8;break;
                }
                // Areas 0 to 5 yield the same codes that handleGamePlayEvent uses for fire, clear
                // and the four direction keys.
                switch(i){                    
                    case 0: retVal = 16; break;
                    case 1: retVal = 23; break;              
                    case 2: retVal = 12; break;
                    case 3: retVal = 13; break;
                    case 4: retVal = 14; break;
                    case 5: retVal = 15; break;
                    
                }   
                
            }
        }
        
        return retVal;
    };
    
    
    

    /**
     * Release handling applies only while the main state is 3; releases in any other state are
     * dropped.
     */
    void KeyRelease_Game(int nKeyCode){
        int keyCode = nKeyCode;
        
        if(m_fz.g_nGameState == 3) {            
                    
            if(keyCode==4) {
                g_tMyTank.tControler.nMoveMap =40;             
            }else if(keyCode==6) {
                g_tMyTank.tControler.nMoveMap =60;             
            }else if(keyCode==2) {
                g_tMyTank.tControler.nMoveMap =20;                             
            }else if(keyCode==8) {
                g_tMyTank.tControler.nMoveMap=80;             
            }            
            else if(keyCode==14) {
                g_tMyTank.tControler.nMove = 0;                
                if((m_fz.g_nGameMode == 4)||(m_fz.g_nGameMode == 5)) {
                    if(tNetGameInfo.bKeyLeftPress||tNetGameInfo.bKeyRightPress){
                        tNetGameInfo.bKeyLeftPress= false;
                        tNetGameInfo.bKeyRightPress=false;                        
                    }
                }     
                if(nMoving){
                    nMoving = false;
                    Log.i("KeyRelease_Game", "KEY_LEFT");
                }
                
            }else if(keyCode==15) {
                if(nMoving){
                    nMoving = false;
                    Log.i("KeyRelease_Game", "KEY_RIGHT");
                }
                
                g_tMyTank.tControler.nMove=0;
                if((m_fz.g_nGameMode == 4)||(m_fz.g_nGameMode == 5)) {
                    if(tNetGameInfo.bKeyRightPress){
                        tNetGameInfo.bKeyRightPress=false;
                    }
                }                 
            }else if(keyCode==12) {
                // Releasing up or down both stop angle changes.
                g_tMyTank.tControler.nAngle = 0;
            }else if(keyCode==13) {
                g_tMyTank.tControler.nAngle = 0;
            }                                    
            
            
            else if(keyCode==16) {//FIRE                
                g_tMyTank.tControler.nFire = 0;
                bTouchKey[0] = false;
            }  
        
        }
        
    }
    
     /**
      * Requires nKeyState to hold at least 10 entries. A negative argument leaves entry 0 at 0,
      * which routes input to the game handlers.
      */
     void ChangeKeyState(int gamekeyMenu){
    
    for(int i=0;i<10;i++) nKeyState[i] = 0;
    
    if(gamekeyMenu >= 0)
        nKeyState[0] = (short) gamekeyMenu;
   }
    /**
     * Uses strict comparisons, so a point on the border counts as outside.
     */
    boolean positionSize(int tx,int ty,int x,int y,int dx,int dy){
   
        return (tx > x) && (tx < dx) && ( ty > y) && (ty < dy);
   
   }
    
    /**
     * Type 3 is a press and type 4 a release. Input is routed by nKeyState[0]. Returns 0xFF when
     * nothing handled it.
     */
    public int handleGamePlayEventTouch(int type, int x, int y)
    {
        int result = 0xFF;     
        if(type == 3) // Touch
        { 
            switch(nKeyState[0])
            {
            case 0:
                // In game mode, presses are ignored until nGameState reaches 6.
                if(nGameState >= 6)
                    result = KeyPress_GameTouch(x, y);
                break;
            case 1:
                result = KeyPrees_ItemTouch(x, y);
                break;
            case 2:
                result = KeyPress_MenuTouch(x, y);
                break;
            case 3:
                result = KeyPress_HelpTouch(x, y);
                break;
            case 4:
                result = m_fz.m_generalshop.handleGeneralShopEventTouch(x, y);
                break;   
            case 5:
                result = m_fz.m_eventscreen.handleEventScreenEventTouch(x, y);
                break;
            }
        }
        else  if(type == 4) // Release
        { 
            switch(nKeyState[0])
            {
            case 0:
                result = KeyRelease_GameTouch(x, y);
                break;
            }     
            // The fire flag is cleared on every release, whatever mode is active.
            bTouchKey[0] = false;
        }
                
        return result;
    }
    
    
    /**
     * Type 0 is a key press and type 1 a release. The press flags are set before dispatch, so the
     * handlers see them.
     */
    public void handleGamePlayEvent(int type, int nKeyCode,int x) {
                
                
        switch(type)
        {                        
        case 0:
            switch(nKeyCode)
            {      
            case 23:
                bTouchKey[1] = true;
                break;
            case 12:
                bTouchKey[2] = true;
                break;
            case 13:
                bTouchKey[3] = true;
                break;
            case 14:
                bTouchKey[4] = true;
                break;
            case 15:
                bTouchKey[5] = true;
                break;
                
            case 16:
                bTouchKey[0] = true;
                break;
            }
            
            // Teardown order: stop sound before freeing resources, delete sprites and drop
            // buffers, reset the popup key so this runs only once, then close the network and
            // leave to main state 2. The key is still dispatched below afterwards.
            if(nPopUpKey_Game == 2) //Exit Game ok
            {
                m_fz.m_sound.StopSound();

                EndInitGame();

                // SprTank must have nAllTotal rows of 20 sprites each.
                for(int h = 0; h < this.nAllTotal; h++){
                    for(int i=0; i < 20;i++)
                        m_fz.m_sprite.DeleteSprite(SprTank[h][i]);
                }

                m_fz.m_sprite.DeleteSprite(SprBackground);        
                m_fz.m_sprite.DeleteSprite(SprExplosion);           
                m_fz.m_sprite.DeleteSprite(SprMap);
                SprMap = null;

                m_MapInfo.mapBuffer = null;
                m_MapInfo.pMapTable = null;
                m_canvas = null;

                m_fz.m_sprite.DeleteAllImage();
                nPopUpKey_Game = 0;

                m_fz.m_network.QTNetClose();

                m_fz.ChangeMainState(2);                        
            }    
	
            switch(nKeyState[0])
            {
            case 0:
                KeyPress_Game(nKeyCode);
                break;           
            case 1:
                KeyPrees_Item(nKeyCode);
                break;    
            case 2:
                KeyPress_Menu(type, nKeyCode);
                break;
            case 3:
                KeyPress_Help(type, nKeyCode);
                break;            
            case 4:
                KeyPress_Shop(type, nKeyCode);
                break;  
            case 5:
                m_fz.m_eventscreen.handleEventScreenEvent(type, nKeyCode, x);
                break;
            }                
            break;
        case 1:
            switch(nKeyState[0])
            {
            case 0:
                KeyRelease_Game(nKeyCode);
                break;                
            }     
            bTouchKey[0] = false;
            break;
        }                
    }
    
    
    /**
     * actType is 1-based. For example, type 0 with actType 3 plays the type 0 base id + 2. Types
     * outside 0 to 12 play nothing.
     */
    public void playTankSound(int type,int actType,boolean isloop){
       
       int i = actType - 1;
       
       switch(type){
       
       case 0:
           m_fz.m_sound.PlaySound(2130968596 + i, isloop);
           break;
       case 1:
           m_fz.m_sound.PlaySound(2130968602 + i, isloop);
           break;
       case 2:
           m_fz.m_sound.PlaySound(2130968584 + i, isloop);
           break;
       case 3:
           m_fz.m_sound.PlaySound(2130968590 + i, isloop);
           break;
       case 4:
           m_fz.m_sound.PlaySound(2130968608 + i, isloop);
           break;
       case 5:
           m_fz.m_sound.PlaySound(2130968637 + i, isloop);
           break;
       case 6:
           m_fz.m_sound.PlaySound(2130968643 + i, isloop);
           break;
       case 7:
           m_fz.m_sound.PlaySound(2130968623 + i, isloop);
           break;
       case 8:
           m_fz.m_sound.PlaySound(2130968631 + i, isloop);
           break;
       case 9:
           m_fz.m_sound.PlaySound(2130968616 + i, isloop);
           break;           
       case 10:
           m_fz.m_sound.PlaySound(2130968649 + i, isloop);
           break;
       case 11:
           m_fz.m_sound.PlaySound(2130968655 + i, isloop);
           break;
       case 12:
           m_fz.m_sound.PlaySound(2130968661 + i, isloop);
           break;                       
       
       }
       
   }
    
    
    /**
     * Any pending extra delay in nBGMPlusCount is used once and then cleared. A count of 0 or less
     * means no music is started.
     */
    void SndSetBGM(int num){            
            if(num == 1) if(bfixing) bfixing = false;
            nBGMCount = nBGMPlusCount + num;
            nBGMPlusCount = 0;               
    }


    void SndProcess(){
        // Counts up once per call. When the count reaches 50, the track for the current main state
        // is requested. Starting at 1, the track starts on the 50th call.
        if(nBGMCount >0){

            if(nBGMCount == 50){

                switch(m_fz.g_nGameState)
                    {
                    case 1:
                        m_fz.m_sound.PlaySound(R.raw.bgm3, true);
                        break;			
                    case 2:

                        m_fz.m_sound.PlaySound(R.raw.bgm3, true);

                        break;

                    case 3:                        
                        m_fz.m_sound.PlaySound(2130968576+nPlaySoundNum, true);
                        break;
                    case 15:
                        m_fz.m_sound.PlaySound(R.raw.bgm4, true);
                        break;
                    }                    
            }
            else  nBGMCount++;            
        }
    }
    
   
    /**
     * Sound always stops. In modes 4, 5 and 6 the game is not paused. States 2 and 4 skip the
     * config screen, and state 3 skips everything after the sound stop.
     */
    public void StopGame(){    
            m_fz.m_sound.StopSound();
            if(nGameState != 3 ){
                if((m_fz.g_nGameMode != 4)&& (m_fz.g_nGameMode != 5 )  &&(m_fz.g_nGameMode != 6 )) bGameStop = true;
                if(nGameState != 2 && nGameState != 4 ){
                    
                    m_fz.m_gameconfig.InitGameConfig();
                    m_fz.m_gameconfig.SetConfigState(1);
                    ChangeKeyState(2);
                }                
            }        	
    }
    
	
    /**
     * Play resumes only from states 2 or 4.
     */
    public void StartGame(){
        if(nGameState == 2 || nGameState == 4) 
                bGameStop = false;        
    }
    
    /**
     * 0 resets the timer. A nonzero value starts it only if it is not already running, so repeated
     * calls keep the first start time.
     */
    public void SetPing(int val) {
        if(val == 0) net_PingTimer = 0;
        else {
            if(net_PingTimer == 0) {
                net_PingTimer = m_fz.MC_knlCurrentTime();
            }
        }        
    }
}
