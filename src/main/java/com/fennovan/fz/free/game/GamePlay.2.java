package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;


public class GamePlay {
	
	public static byte TANK_LASER_TANK = 7; 		//光龍坦克代號
	public static byte TANK_ION_ATTACKER  = 9; 		//離子坦克代號
	public static byte TANK_SECWIND  = 11; 			//視風坦克代號

	public TANK 			g_tMyTank = new TANK();					// 自己的坦克
	/**
	 * Indexed by nPlayer and by nVeiwTankID-1.
	 */
	public TANK[] 			g_tAllTank = new TANK[10];	// 所有的坦克
	public int 					MapX,MapY;					// 地圖位置
	public int						nImpactCount;
	public int						nEarthquake;				// 地震計數
	public int						nFrontViewX;
	public int						nFrontViewY;
	public int                     nSetViewX,nSetViewY;      //for viewTanking
	public boolean                 bIsSetView;               //for viewTanking
	public int						nVeiwTankID;
	public boolean					MoveMap;
	public int						nMoveViewX,nMoveViewY;
	public int						nViewPosX,nViewPosY;
	public AIRPLANE			tAirplane = new AIRPLANE();
	public AIRPLANE			tAirplaneTank = new AIRPLANE();
	public MAP_TABLE		m_MapInfo;
	FortressZero			m_fz;
	
	public class BOMB{
		public BOMB()
		{
			// Fills all 6 smoke slots so none is null.
			for(int i=0;i<6;++i)
				tSmoke[i] = new SMOKE();
		}
		public int nX,nY;
		public int gX,gY;			//法本專用
		public int nExplosion;
		public int bSpreedX;       //分裂散開
		public int bSpreedY;
		public int nTagetX,nTagetY;//for ampBomb 附體對像位置
		public int nAccurate;
		public boolean flying;
		public int nState,nBombAngle;
		public boolean bShield; //因殺地面出現防護罩
		public int nIsTornado;
		public boolean nIsAmp;
		public int nDelayCount;  //for離子專用
		public int nTornadoCount;  //for旋風計數
		public SMOKE tSmoke[] = new SMOKE[6];
		public short smkRotate;
		public int nCollState ;                        //for集束射線
	};
	
	public int            nIsScenario;                   //是否為劇情模式
	public int            nGameState;
	public int   			nPlayer;							//玩家坦克的ID

/*--------function for drawing scene-----------*/
	void DrawView(TANK m_tank)
	{
		int nViewX=m_tank.x,nViewY=m_tank.y;
		int nStandX=m_fz.g_Screen.nWidthHalf,nStandY=m_fz.g_Screen.nHeightHalf;
		int nViewStyle=0;
		int bombNo = 0;
		// While any of these items is pending, the bomb search is skipped and bombNo stays 0.
		if (m_tank.nItemTornadoCreate <=0	        &&
            m_tank.nItemAmpCreate     <=0           &&
            m_tank.nItemCallTank      <=0           &&
            m_tank.nItemflyTank       <=0)	
	    {
			switch(m_tank.nItemBombChange){
			// These bomb types keep focus on bomb 0.
			case 17://牛頭。不顯示子彈
			case 19://地雷
			case 21://炮台
			case 22://炮台
				bombNo =0;
				break;
			default:
				// Start the search a third of the way into the volley and walk forward cyclically
				// to the first flying bomb. With 5 bombs it checks 1,2,3,4,0. If none is flying,
				// bombNo ends back at its start. With 0 bombs the loop never runs and bombNo stays
				// 0.
				bombNo = m_tank.nBombAmount[m_tank.nWeapon]/3;		//焦點在第3,4顆bomb
				for(int n=0;n<m_tank.nBombAmount[m_tank.nWeapon];n++)
				{
					if(m_tank.tBomb[bombNo].flying)
						break;
					bombNo = (bombNo+1)%(m_tank.nBombAmount[m_tank.nWeapon]);

				}
			}
		}
   		if (m_tank.nItemBombEffect != 0) //瑤光炮，大字一放，焦點在原位
   			bombNo =0;

    	BOMB m_Bomb[] = m_tank.tBomb;

		if (bIsSetView)
		{
            nViewX  = nSetViewX;
            nViewY  = nSetViewY-30;
            nStandX = m_fz.g_Screen.nWidthHalf;
            nStandY = m_fz.g_Screen.nHeightHalf;
            nViewStyle = 2;
		}
		else if(nVeiwTankID > 0)
        {
            nViewX = g_tAllTank[nVeiwTankID-1].x;
            nViewY = g_tAllTank[nVeiwTankID-1].y-30;
            nStandX = m_fz.g_Screen.nWidthHalf;
            nStandY = m_fz.g_Screen.nHeightHalf;
            nViewStyle = 2;
        }
		else if(nGameState == 4) //發放實體時，鏡頭飛下來
		{
            if (nIsScenario == 1) //劇情模式
			{
                nViewX =0;
                nViewY =200;
                nStandX = m_fz.g_Screen.nWidthHalf;
                nStandY = m_fz.g_Screen.nHeightHalf;
                nViewStyle = 0;
			}
			else
			{
            nViewX =g_tAllTank[nPlayer].x;
            nViewY =g_tAllTank[nPlayer].y;
            nStandX = m_fz.g_Screen.nWidthHalf;		//預設找畫面中央
            nStandY = m_fz.g_Screen.nHeightHalf;
            nViewStyle = 0;
			}
		}
		else if (nGameState == 6) //從飛機跳下來時的鏡頭
		{
			if (tAirplane.bIsFlyPlane == true)		//扭蛋坦克飛機
			{
				if (tAirplane.nFallBox == 0)
				{
	            	nViewX = m_tank.x;		//地圖的X調整,先飛往這裡
	            	nViewY = m_tank.y+tAirplane.nItemY;
	            	nStandX = m_fz.g_Screen.nWidthHalf;
	            	nStandY =m_fz.g_Screen.nHeightHalf;
	            	nViewStyle = 0;
				}else{
	            	nViewX = m_tank.x;		//地圖的X調整,先飛往這裡
	            	nViewY = m_tank.y+tAirplane.nY-150;
	            	nStandX = m_fz.g_Screen.nWidthHalf;
	            	nStandY =m_fz.g_Screen.nHeightHalf;
	            	nViewStyle = 0;
				}
			}
			else if (tAirplaneTank.bIsFlyPlane == true)		//扭蛋道具飛機
			{
				if (tAirplaneTank.nFallTank == 1)		//飛機飛回來的時候
				{
				nViewX = tAirplaneTank.nItemX;
				nViewY = tAirplaneTank.nItemY;
            	nStandX = m_fz.g_Screen.nWidthHalf;
            	nStandY =m_fz.g_Screen.nHeightHalf;
   	     	 	nViewStyle = 0;
				}
				else
				{
				nViewX = tAirplaneTank.nX;		//地圖的X調整,先飛往這裡
				nViewY = tAirplaneTank.nY;
            	nStandX = m_fz.g_Screen.nWidthHalf;
            	// The stand point is 50 from the top instead of mid-screen.
            	nStandY = 50;
   	     	 	nViewStyle = 0;
				}
			}
			else
			{
            	nViewX = m_tank.x;		//地圖的X調整,先飛往這裡
            	nViewY = m_tank.y;
            	nStandX = m_fz.g_Screen.nWidthHalf;
            	nStandY =m_fz.g_Screen.nHeightHalf;
            	nViewStyle = 0;
			}
		}
		else if(nGameState == 7 && m_tank.bFlyCount>0)
		{
			int nLook=0;
			while(nLook<m_tank.nBombAmount[m_tank.nWeapon])
			{
				if(m_tank.tBomb[nLook].nState ==3){ //arrived
					nViewX = m_Bomb[nLook].nX;
            		nViewY = m_Bomb[nLook].nY;
					nStandX = m_fz.g_Screen.nWidthHalf;
					nStandY = m_fz.g_Screen.nHeightHalf;
					nViewStyle = 2;	//看距離
					break;

				}else if(m_tank.tBomb[nLook].nState == 4){ //OutOfRange
					nViewX = m_Bomb[nLook].nX;
            		// An out-of-range bomb is viewed 100 below its position.
            		nViewY = m_Bomb[nLook].nY+100;
					nStandX = m_fz.g_Screen.nWidthHalf;
					nStandY = m_fz.g_Screen.nHeightHalf;
					nViewStyle = 2;	//看距離
					break;
				}
				nLook++;
			}
						
			// Only reached when no bomb has arrived or gone out of range; then follow the chosen
			// flying bomb.
			if(nLook==m_tank.nBombAmount[m_tank.nWeapon]){
   	     		nViewX = m_Bomb[bombNo].nX;
   	     		nViewY = m_Bomb[bombNo].nY;
   	     		nStandX = m_fz.g_Screen.nWidthHalf;
   	     		nStandY = m_fz.g_Screen.nHeightHalf;
   	     		nViewStyle = 1;
			}
			// These overrides run after the arrival check, so for these weapons they replace an
			// arrival view.
			if((m_tank.tTankInfo.byTankID ==TANK_LASER_TANK || m_tank.tTankInfo.byTankID ==TANK_SECWIND)&& m_tank.nWeapon ==1){	//for法本
				nViewX = m_Bomb[bombNo].gX;
   	     		nViewY = m_Bomb[bombNo].gY;
            	nStandX = m_fz.g_Screen.nWidthHalf;
                nStandY = m_fz.g_Screen.nHeightHalf;
   	     		nViewStyle = 1;
			}
			// Style 3 is used only while the delay count is above 0.
			if(m_tank.tTankInfo.byTankID ==TANK_ION_ATTACKER && m_tank.nWeapon ==1 &&
			   m_Bomb[bombNo].nDelayCount >0)
			{
				nViewX = m_Bomb[bombNo].nX;
   	     		nViewY = m_Bomb[bombNo].nY;
            	nStandX = m_fz.g_Screen.nWidthHalf;
                nStandY = m_fz.g_Screen.nHeightHalf;
   	     		nViewStyle = 3;
			}
       	}
	   	else if(nGameState == 11)	//懸浮運輸戰車
	   	{
            nViewX = nFrontViewX;
            nViewY = nFrontViewY;
            nStandX = m_fz.g_Screen.nWidthHalf;
            nStandY = m_fz.g_Screen.nHeightHalf;
            nViewStyle = 1;
        }
		if(MoveMap){		//for封包切換移動地圖
			int nMoveSpeed=10;
			// Single-digit codes scroll the view 10 per frame. The matching tens codes only shift
			// the stand point by 50 or 30 without scrolling.
			if( g_tMyTank.tControler.nMoveMap ==2 || g_tMyTank.tControler.nMoveMap ==20)
			{
				nStandX = m_fz.g_Screen.nWidthHalf;
				nStandY = m_fz.g_Screen.nHeightHalf+50;
				if(g_tMyTank.tControler.nMoveMap ==2)
				nMoveViewY -=nMoveSpeed;
			}
			else if(g_tMyTank.tControler.nMoveMap ==8 || g_tMyTank.tControler.nMoveMap ==80)
			{
				nStandX = m_fz.g_Screen.nWidthHalf;
				nStandY = m_fz.g_Screen.nHeightHalf-50;
				if(g_tMyTank.tControler.nMoveMap ==8)
				nMoveViewY +=nMoveSpeed;
			}
			else if(g_tMyTank.tControler.nMoveMap ==4|| g_tMyTank.tControler.nMoveMap ==40)
			{
				nStandX = m_fz.g_Screen.nWidthHalf+30;
				nStandY = m_fz.g_Screen.nHeightHalf;
				if(g_tMyTank.tControler.nMoveMap ==4)
				nMoveViewX -=nMoveSpeed;
			}
			else if(g_tMyTank.tControler.nMoveMap ==6 || g_tMyTank.tControler.nMoveMap ==60)
			{
				nStandX = m_fz.g_Screen.nWidthHalf-30;
				nStandY = m_fz.g_Screen.nHeightHalf;
				if(g_tMyTank.tControler.nMoveMap ==6)
				nMoveViewX +=nMoveSpeed;
			}
            nViewX = nMoveViewX;
            nViewY = nMoveViewY;
            nViewStyle = 4;
		}
        // The airplane forces style 2 even over map-move mode.
        if(tAirplane.bIsFlyPlane) //espPlaneOnline
        	nViewStyle = 2;

	    SetMapView(nViewX,nViewY,nStandX,nStandY,nViewStyle);
        // Kept so state 11 can hold the last frame's target.
        nFrontViewX = nViewX;
        nFrontViewY = nViewY;
        nViewPosX = nViewX;
        nViewPosY = nViewY;
	}
	
	
	void SetMapView(int TagX,int TagY,int StandX,int StandY,int nViewStyle)	//調整邊界不要穿幫
	{
	/********************************/
		int nTopViewLimit = (m_fz.g_Screen.nHeight - m_MapInfo.nHeight - 40) - 20 + m_MapInfo.iy;
	/********************************/
		int nType=nViewStyle;
		int nToX,nToY;
		nToX = MapX + TagX;
		nToY = MapY + TagY;
		// Each style steps MapX/MapY so the target's screen position (map offset plus target)
		// moves toward StandX/StandY. MapX always ends within [screen width - map width, 0], and
		// MapY within [nTopViewLimit, 240], except styles 1 and 3, which clamp only on some moves.
		if(nType==0)	//創造左右顛簸感覺的視野
		{
			if(nToX < StandX)
			{
				// Gaps of 5 or more close by half per call and smaller gaps snap. A gap of 40
				// moves 20, 10, 2, then snaps the last 3.
				if(StandX-nToX <5 )
					MapX += StandX - nToX;
				else
					MapX += (StandX - nToX)/2;
				if(MapX >= 0)
					MapX=0;
			}
			else if(nToX > StandX)
			{
				if(nToX-StandX < 5 )
					MapX -= nToX - StandX;
				else
					MapX -= (nToX - StandX)/2;
				if(MapX <= m_fz.g_Screen.nWidth-m_MapInfo.nWidth)
					MapX = m_fz.g_Screen.nWidth-m_MapInfo.nWidth ;
			}
			// Vertically this style leaves the target alone between one third and two thirds of
			// screen height. Outside that band it pulls the target exactly to the band edge.
			if(nToY < m_fz.g_Screen.nHeight/3)
				MapY += m_fz.g_Screen.nHeight/3 - nToY;
			else if(nToY > m_fz.g_Screen.nHeight/3*2)
				MapY -= nToY - m_fz.g_Screen.nHeight/3*2;
	
			if(MapY > 240)		//地圖y座標上限
				MapY = 240;
			else if(MapY < nTopViewLimit)
				MapY = nTopViewLimit;
	
			// Shaking starts at 15 and fires on even counts only. The strength is nEarthquake%6+2,
			// so it ranges from 2 to 7; for example, 16 gives 6. This method never changes the
			// count.
			if(nEarthquake>=15){
				if(nEarthquake%2==0)
	  			  pocessImpact(nEarthquake % 6 + 2);
			}
	
	    	}else if(nType==1)
		{
			// This style snaps X in one step with no easing.
			if(nToX < StandX)
			{
				MapX += StandX - nToX;
				if(MapX >= 0)
					MapX=0;
			}
			else if(nToX > StandX)
			{
				MapX -= nToX - StandX;
				if(MapX <= m_fz.g_Screen.nWidth-m_MapInfo.nWidth)
					MapX = m_fz.g_Screen.nWidth-m_MapInfo.nWidth ;
			}
			// Y is pinned to one third of screen height every frame. Only the bound in the
			// direction moved is applied.
			if(nToY < m_fz.g_Screen.nHeight/3)
			{
				MapY += m_fz.g_Screen.nHeight/3 - nToY;
				if(MapY > 240)		//地圖y座標上限
					MapY = 240;
			}
			else if(nToY > m_fz.g_Screen.nHeight/3)
			{
				MapY -= nToY - m_fz.g_Screen.nHeight/3;
				if(MapY < nTopViewLimit)
					MapY = nTopViewLimit;
			}
	
			// On even counts the count itself is passed as the strength.
			if(nImpactCount>0){
				if(nImpactCount%2==0)
	  			  pocessImpact(nImpactCount);
			}
		
		}else if(nType==2)
		{
			if(nToX < StandX)
			{
		        if(StandX-nToX < 3 )
		        	MapX += StandX - nToX;
		        else
					MapX += (StandX - nToX)/2;
				if(MapX >= 0)
					MapX=0;
			}
			else if(nToX > StandX)
			{
		        if(nToX-StandX < 3 )
					MapX -= nToX - StandX;
				else
		        	MapX -= (nToX - StandX)/2;
				if(MapX <= m_fz.g_Screen.nWidth-m_MapInfo.nWidth)
					MapX = m_fz.g_Screen.nWidth-m_MapInfo.nWidth ;
			}
			// Y snaps to half the screen height; only X is eased.
			if(nToY < m_fz.g_Screen.nHeight/2)
			{
				MapY += m_fz.g_Screen.nHeight/2 - nToY;
			}
			else if(nToY > m_fz.g_Screen.nHeight/2)
			{
				MapY -= nToY - m_fz.g_Screen.nHeight/2;
			}
			if(MapY > 240)		//地圖y座標上限
				MapY = 240;
			else if(MapY < nTopViewLimit)
				MapY = nTopViewLimit;
		}else if(nType==3)	//遠攻
		{
			if(nToX < StandX)
			{
		        if(StandX-nToX < 3 )
		        	MapX += StandX - nToX;
		        else
					MapX += (StandX - nToX)/2;
				if(MapX >= 0)
					MapX=0;
			}
			else if(nToX > StandX)
			{
		        if(nToX-StandX < 3 )
					MapX -= nToX - StandX;
				else
		        	MapX -= (nToX - StandX)/2;
				if(MapX <= m_fz.g_Screen.nWidth-m_MapInfo.nWidth)
					MapX = m_fz.g_Screen.nWidth-m_MapInfo.nWidth ;
			}
			if(nToY < m_fz.g_Screen.nHeight/2)
			{
		        if(m_fz.g_Screen.nHeight/2-nToY < 3 )
					MapY += m_fz.g_Screen.nHeight/2 - nToY;
		        else if(m_fz.g_Screen.nHeight/2-nToY>40)
					MapY += 40;
			}
			else if(nToY > m_fz.g_Screen.nHeight/2)
			{
				MapY -= nToY - m_fz.g_Screen.nHeight/2;
			}
			if(MapY > 240)		//地圖y座標上限
				MapY = 240;
			else if(MapY < nTopViewLimit)
				MapY = nTopViewLimit;
		}else if(nType==4)		//移動地圖模式
		{
			if(nToX < StandX)
			{
		        if(StandX-nToX < 3 )
		        	MapX += StandX - nToX;
		        else
					MapX += (StandX - nToX)/2;
				if(MapX >= 0)
					MapX=0;
			}
			else if(nToX > StandX)
			{
		        if(nToX-StandX < 3 )
					MapX -= nToX - StandX;
				else
		        	MapX -= (nToX - StandX)/2;
				if(MapX <= m_fz.g_Screen.nWidth-m_MapInfo.nWidth)
					MapX = m_fz.g_Screen.nWidth-m_MapInfo.nWidth ;
			}
			// Here Y is eased toward StandY like X, with the same half-step rule and a snap under
			// 3.
			if(nToY < StandY)
			{
		        if(StandY-nToY < 3 )
					MapY += StandY - nToY;
		        else
					MapY += (StandY - nToY)/2;
			}
			else if(nToY > StandY)
			{
		        if(nToY-StandY < 3 )
					MapY -= nToY - StandY;
		        else
		        	MapY -= (nToY - StandY)/2;
			}
			if(MapY > 240)		//地圖y座標上限
				MapY = 240;
			else if(MapY < nTopViewLimit)
				MapY = nTopViewLimit;
		}
	}
}
