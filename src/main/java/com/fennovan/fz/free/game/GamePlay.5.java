package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.common.CSprite;

public class GamePlay {
	public static byte     TANK_MISSILE_TANK   = 5;

	 public TANK g_tMyTank = new TANK() ; // 내 tank 정보
	 /**
	  * Slots start null, so every index that is drawn must be filled first.
	  */
	 public TANK[] g_tAllTank = new TANK[10];
	 public TANK g_tPlayTank = new TANK() ;

	public CSprite [][] SprTank;
	public CSprite [] SprPet;
	public CSprite SprHere ;
	public CSprite SprShield;
	public CSprite SprUIArrow;	
	
	 public class PET {
	 	public boolean nIsPet ;
	 	public int     nPetProperty;
	 	public int     nLookWay	;
	 	public int     nState    ;
	 	public int     nIsProperty;
	 	public int     x,y 	;
	 }

	public int MapX, MapY;
	
	public short[] nKeyState ;	// nKeyState[0] = UI draw , nKeyState[1] = menu. item..

	///////////공중분해되지 않은 탱크 수////////////////
	public int nOpTotal, nOurTotal;
	public int []nTankNameArr ;
	public int nItemMode ;// item list 선택 모드 
	public int WindCalc;
	public int []nWeaponIconArr;
	public int nTurnCount; // turn count
	public int nChalTankAmount ;
	public int nArrowAngle;
	public POSITION tAnglePos;	

	FortressZero m_fz ;
	
	/**
	 * index 0 draws the opening title for g_nGameMode 0..3, index 1 draws the clear or fail title
	 * at game end. Any other value draws nothing.
	 */
	void DrawTitle(int index)
	{
		int TITLE_1 = 110 ;
		int [] titleImageArr = {402 , 403 , 404 , 405 , 406 , 407 , 
								409 , 410 , 411 , 412 , 413 , 414 , 
								416 , 417 , 418 , 419 , 420 , 421 , 
								423 , 424 , 425 , 426 , 427 , 428 };
		int [] titleNameArr = {401 , 408 , 415 , 422 };			
		FortressZero.RECT numRect = m_fz.new RECT(56 , 66 , 13 , 15) ;
		FortressZero.RECT numRect2 = m_fz.new RECT(5 , 97 , 50 , 20) ;
		FortressZero.RECT freeStagRect = m_fz.new RECT(30 , 40 , 50, 20);
		int offsetX = 0;
		
		// storyModeAge indexes 0..3. storyModePlayStage is 1-based, so it covers stages 1..24.
		int titleName  = titleNameArr[m_fz.g_GameInfo.storyModeAge];
		int titleImage = titleImageArr[m_fz.g_GameInfo.storyModePlayStage-1];
		if( index == 0 )
		{	
				switch(m_fz.g_nGameMode )
				{
					case 0:
						if(m_fz.g_GameData.nStoryModeOpening==0){
							m_fz.m_sprite.DrawClipImageByID2(395,70+offsetX,72,90,20,0,0,m_fz.frameBuffer);
							m_fz.m_sprite.DrawClipImageByID2(391,165+offsetX,72,m_fz.m_sprite.GetImageWidthByID(391)-62,20,62,0,m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(400,m_fz.g_Screen.nWidthHalf-(m_fz.m_sprite.GetImageWidthByID(400)>>1),100, m_fz.frameBuffer);
						}
					    
					    else{
					    	m_fz.m_sprite.DrawNumRect(m_fz.g_GameInfo.storyModePlayStage, freeStagRect , 17 , 20 , 0 , 3 , 429);
					    	m_fz.m_sprite.DrawImageByID(399, 86+offsetX, 41, m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(titleImage , m_fz.g_Screen.nWidthHalf-(m_fz.m_sprite.GetImageWidthByID(titleImage)>>1), 71, m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(400,m_fz.g_Screen.nWidthHalf-(m_fz.m_sprite.GetImageWidthByID(400)>>1),104, m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(titleName , 193+offsetX, 114, m_fz.frameBuffer);
					    }
						break;
					case 1:	
							
							// These fields overwrite the constructor values before the rectangle
							// is used.
							numRect.x = 110+2*FortressZero.SPR_BASE_DX; numRect.y = 11; numRect.w = 34; numRect.h = 20;  
							m_fz.m_sprite.DrawNumRect(m_fz.g_GameData.nArcadeFreeStage, numRect , 17 , 20 , 0 , 18 , 429);
							m_fz.m_sprite.DrawImageByID(399, 149+2*FortressZero.SPR_BASE_DX, 12, m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(400, 92+2*FortressZero.SPR_BASE_DX, 38, m_fz.frameBuffer);
							m_fz.m_sprite.DrawImageByID(392, 115+2*FortressZero.SPR_BASE_DX, 48, m_fz.frameBuffer);	
							m_fz.m_sprite.DrawImageByID(394, 178+2*FortressZero.SPR_BASE_DX, 49, m_fz.frameBuffer);					
							break;
					case 2:	
						switch(m_fz.m_arcade.g_nAcColStage)
						{
						case 0:m_fz.m_sprite.DrawImageByID( 395, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(395)>>1), TITLE_1-100 , m_fz.frameBuffer);break;
						case 1:m_fz.m_sprite.DrawImageByID( 396, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(396)>>1), TITLE_1-100 , m_fz.frameBuffer);break;
						case 2:m_fz.m_sprite.DrawImageByID( 398, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(398)>>1), TITLE_1-100 , m_fz.frameBuffer);break;
						case 3:m_fz.m_sprite.DrawImageByID( 391, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(391)>>1), TITLE_1-100 , m_fz.frameBuffer);break;
						}
					
   					    m_fz.m_sprite.DrawImageByID(400, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(400)>>1), TITLE_1 +26-100, m_fz.frameBuffer);
   					    m_fz.m_sprite.DrawImageByID(385,FortressZero.SPR_BASE_DX+115, TITLE_1 +36-100, m_fz.frameBuffer);
   					    m_fz.m_sprite.DrawImageByID(394,FortressZero.SPR_BASE_DX+178, TITLE_1 +37-100, m_fz.frameBuffer);					
   						break;
					case 3:
						int nn = 391;
						numRect.x = 181; numRect.y = 15; numRect.w = 34; numRect.h = 20;
						// Stage 20 shows a fixed image instead of the stage number.
						if(m_fz.g_GameData.nArcadeChalStage == 20) {
							m_fz.m_sprite.DrawImageByID(390, m_fz.g_Screen.nWidthHalf-(m_fz.m_sprite.GetImageWidthByID(nn)>>1)+130, numRect.y, m_fz.frameBuffer);							
						}
						else {
							m_fz.m_sprite.DrawNumRect(m_fz.g_GameData.nArcadeChalStage , numRect , 17 , 20 , 0 , 17 , 429) ;
							m_fz.m_sprite.DrawImageByID(399, 215 , 15 , m_fz.frameBuffer) ;
						}
						m_fz.m_sprite.DrawImageByID(400, m_fz.g_Screen.nWidthHalf-(m_fz.m_sprite.GetImageWidthByID(400)>>1), 41, m_fz.frameBuffer);
						
						m_fz.m_sprite.DrawImageByID(384, 281, 51, m_fz.frameBuffer);	
						m_fz.m_sprite.DrawImageByID(394, 328, 52, m_fz.frameBuffer);					
					    break;
				}
		}
		else if((index == 1) ) // 게임이 끝났을 때 타이틀
		{
			if(m_fz.g_bIsGameClear){
				m_fz.m_sprite.DrawImageByID( 430,  m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(430)>>1), TITLE_1+2, m_fz.frameBuffer);
			}
			else
			m_fz.m_sprite.DrawImageByID( 393,  m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(393)>>1), TITLE_1+2, m_fz.frameBuffer);	
		}
	}	
	void DrawPet(PET pet)
	{
		m_fz.m_graphics.SetColor(255,0,0);
		if(pet.nIsPet)
		{
			// Facing left draws unflipped (0), any other lookWay flipped (1). The pet is drawn 15
			// px below its stored y.
			if(pet.nLookWay == -1)
			{
				if(pet.nState ==0)
					m_fz.m_sprite.DrawSprite2(SprPet[pet.nPetProperty -1] , pet.x +MapX, pet.y +MapY +15 , 0 , m_fz.frameBuffer);
				else{
					// nPetProperty is 1-based. The first six sprites are for state 0 and the next
					// six for any other state; for example, property 3 in a nonzero state uses
					// SprPet[8].
					m_fz.m_sprite.DrawSprite2(SprPet[pet.nPetProperty -1 + 6] , pet.x +MapX, pet.y +MapY +15 , 0 , m_fz.frameBuffer);
				}
			}
			else 
			{
				if(pet.nState ==0){
					m_fz.m_sprite.DrawSprite2(SprPet[pet.nPetProperty -1] , pet.x +MapX, pet.y +MapY +15 , 1 , m_fz.frameBuffer);
				}
				else{
					m_fz.m_sprite.DrawSprite2(SprPet[pet.nPetProperty -1 + 6], pet.x +MapX, pet.y +MapY +15, 1 , m_fz.frameBuffer);
				}
			}

		}
	}
	void DrawTankInfo(TANK tank)
	{
		
		int tankHeight = 0;
		// Raises the marker, name and HP bar 12 px for this tank type.
		if(tank.tTankInfo.byTankID == TANK_MISSILE_TANK)
			tankHeight = 12;
		
		if(tank.ID == g_tPlayTank.ID) // 현재 플레이어
		{
			m_fz.m_sprite.DrawSprite2(SprHere, tank.judgeX + MapX + 20 , tank.judgeY - 75 + MapY - tankHeight , 0 , m_fz.frameBuffer);
		}
		
		short tankName ;
		// Type 1 tanks always use name image 2741, whatever their byTankID.
		if(tank.nTankType == 1){
			tankName = 2741 ;
		}
		else{
			tankName = (short)nTankNameArr[tank.tTankInfo.byTankID];
		}
		//탱크 이름
		m_fz.m_sprite.DrawImageByID( tankName ,
				tank.judgeX + MapX - (m_fz.m_sprite.GetImageWidthByID(tankName)>>1), 
				tank.judgeY -tank.nHeight -12 - 15 + MapY - tankHeight, m_fz.frameBuffer);
		
		m_fz.m_sprite.DrawImageByID(2755, tank.judgeX+MapX -22,
				tank.judgeY -tank.nHeight -12 + MapY - tankHeight, m_fz.frameBuffer);
		
		//탱크 HP
		if(tank.ID  < nOurTotal + 1 )
		{
			m_fz.m_sprite.DrawClipImageByID(2757, tank.judgeX+MapX -20,
					tank.judgeY -tank.nHeight -12 + MapY + 2 - tankHeight, tank.nDrawHP, 
					m_fz.m_sprite.GetImageHeightByID(2757), 0, 0, m_fz.frameBuffer );
		}
		else
		{
			m_fz.m_sprite.DrawClipImageByID(2756, tank.judgeX+MapX -20,
					tank.judgeY -tank.nHeight -12 + MapY + 2 - tankHeight, tank.nDrawHP,
					m_fz.m_sprite.GetImageHeightByID(2756), 0, 0, m_fz.frameBuffer);
		}				
		
		//item4eatimage
		DrawEatItemImage();
		//damage
		DrawDamage();
		//pet
		DrawPet(tank.tPet);
	}
	
	void DrawTank(TANK tank, int Mapx, int Mapy)
	{
		int angleLook = 0;
		
		// A destroyed tank (state 15) loses its info overlay, but its body is still drawn.
		if(tank.state != 15)//dead
	    	DrawTankInfo(tank); //info
	    //tank
	    	if(tank.lookWay == -1)  { // left
	    			angleLook = -6;
	    			if(SprTank[tank.ID][tank.state] != null){
	    				m_fz.m_sprite.DrawSprite2(SprTank[tank.ID][tank.state], tank.x + MapX, tank.y + MapY, 0, m_fz.frameBuffer);
	    			}
	    		}
	    		else { // right
	    			angleLook = 6;
	    			// Facing right reuses the sprite of the mirror state and draws it flipped.
	    			// States 1, 2, 6 and 7 take the frame two slots up, 3, 4, 8 and 9 the frame
	    			// two slots down, and all others keep their own index.
	    			if( tank.state == 1 ||tank.state == 2||tank.state == 6 ||tank.state == 7)
	    				m_fz.m_sprite.DrawSprite2(SprTank[tank.ID][tank.state+2], tank.x + MapX, tank.y + MapY, 1, m_fz.frameBuffer);
	    			else if( tank.state == 3 ||tank.state == 4||tank.state == 8 ||tank.state == 9)
	    			{
	    				if(SprTank[tank.ID][tank.state] != null)
	    					m_fz.m_sprite.DrawSprite2(SprTank[tank.ID][tank.state-2], tank.x + MapX, tank.y + MapY, 1 , m_fz.frameBuffer);
	    			}
	    			else
	    			{
	    				if(SprTank[tank.ID][tank.state] != null)
	    					m_fz.m_sprite.DrawSprite2(SprTank[tank.ID][tank.state], tank.x+MapX, tank.y+MapY, 1, m_fz.frameBuffer);
	    			}
	    		}
		// 각도
	    	if(tank.ID == 0) 
	    		DrawAngle(tank.judgeX + angleLook,  tank.judgeY - tank.nHeightHalf - 6, tAnglePos.x, tAnglePos.y);// 각도 그려주기
		//////////// shield //////////////////////	
	    	if(tank.nShieldCount > 0){
	    		// The value returned becomes the next shield count, so the shield stops being
	    		// drawn once it reaches 0.
	    		tank.nShieldCount = DrawSprFrame(SprShield, tank.nShieldCount, false,
		    				tank.judgeX, tank.judgeY, 0);
	    	}		
	}	
	
	void DrawUIBox(TANK tank)
	{
			int x = 0 ;
			int [] tankHpArr = {2802,2813,2803,2812,2811,2809,2808,2807,2810,  2804,2806,2805,2814};
			
		    // Tiles image 2832 every 67 px until the screen width is covered, so the last tile may
		    // overhang the edge.
		    while(x <m_fz.g_Screen.nWidth)   {
		        m_fz.m_sprite.DrawImageByID(2832, x, m_fz.g_Screen.nHeight - 64, m_fz.frameBuffer);
		        x += (67);
		    }
		    
		    m_fz.m_sprite.DrawImageByID(2831, FortressZero.SPR_BASE_DX + 111, m_fz.g_Screen.nHeight - 87, m_fz.frameBuffer);

		    	m_fz.m_menu.DrawTouchPad();
		  ///tank info////////////////////////////////////
				m_fz.m_sprite.DrawImageByID(2815, 32, 0,  m_fz.frameBuffer);

				//TANK BLOOD	
				int drawHp = (g_tMyTank.nHP*131)/(g_tMyTank.tTankInfo.nHealthPoint);//131 is length of blood that can be filled///
				m_fz.m_sprite.DrawClipImageByID(2816, 31, 5,  drawHp, m_fz.m_sprite.GetImageHeightByID(2816), 0, 0, m_fz.frameBuffer);
				//real tank img & name
				m_fz.m_sprite.DrawImageByID(tankHpArr[ g_tMyTank.tTankInfo.byTankID], 0, 0, m_fz.frameBuffer);
				
				m_fz.m_sprite.DrawImageByID(2820, 52, 17, m_fz.frameBuffer);
				//tank mp
				int drawMp = (g_tMyTank.nSP*111)/(g_tMyTank.tTankInfo.byMovePoint*6);
				m_fz.m_sprite.DrawClipImageByID(2821, 52, 19,drawMp, m_fz.m_sprite.GetImageHeightByID(2821), 0, 0,  m_fz.frameBuffer);

				m_fz.m_sprite.DrawImageByID(2819, 30, 14, m_fz.frameBuffer);
			///////////////////////////////////////			
				
				//tank wind arrow
				if(WindCalc < 0){
					// Negative wind fills leftward: the clip width is -WindCalc and the start
					// moves left by the same amount from the image's right edge. For example,
					// WindCalc -10 with a 60 px image draws 10 px starting at base + 257.
					m_fz.m_sprite.DrawClipImageByID(2769,FortressZero.SPR_BASE_DX+207+m_fz.m_sprite.GetImageWidthByID(2769)+WindCalc ,
							m_fz.g_Screen.nHeight -71,
							-WindCalc , m_fz.m_sprite.GetImageHeightByID(2769), 0,
							0, m_fz.frameBuffer);				
				}
				else{
					m_fz.m_sprite.DrawClipImageByID(2770, FortressZero.SPR_BASE_DX + 278, m_fz.g_Screen.nHeight -71, WindCalc, m_fz.m_sprite.GetImageHeightByID(2770), 0,0, m_fz.frameBuffer);				
				}			

			//button
				m_fz.m_sprite.DrawImageByID(2771, (m_fz.g_Screen.nWidthHalf) - 9,  0, m_fz.frameBuffer);
				m_fz.m_sprite.DrawImageByID(2772, (m_fz.g_Screen.nWidthHalf) - 9,  m_fz.g_Screen.nHeight - 96, m_fz.frameBuffer);
				m_fz.m_sprite.DrawImageByID(2773, 0,  m_fz.g_Screen.nHeightHalf - 9 - 20, m_fz.frameBuffer);
				m_fz.m_sprite.DrawImageByID(2774, m_fz.g_Screen.nWidth - 13,  m_fz.g_Screen.nHeightHalf - 9 - 20, m_fz.frameBuffer);
												
		//fire chage
				m_fz.m_graphics.SetColor(100, 100, 100);
				// The grey bar marks nPowerRemain. The charge bar is drawn over it only while
				// nFire is nonzero.
				m_fz.m_graphics.DrawFillRect(FortressZero.SPR_BASE_DX + 242, m_fz.g_Screen.nHeight -18, g_tMyTank.nPowerRemain, m_fz.m_sprite.GetImageHeightByID(2768), m_fz.frameBuffer);

				if(g_tMyTank.tControler.nFire != 0)
					m_fz.m_sprite.DrawClipImageByID(2824, FortressZero.SPR_BASE_DX + 242, m_fz.g_Screen.nHeight -18, g_tMyTank.nPower,m_fz.m_sprite.GetImageHeightByID(2824), 0, 0, m_fz.frameBuffer);
				
				m_fz.m_sprite.DrawImageByID2(2833, FortressZero.SPR_BASE_DX + 242,  m_fz.g_Screen.nHeight -15, 0, 0, m_fz.frameBuffer);//findcharge power
////////////////////////////////		
		//weapon
					int dx = FortressZero.SPR_BASE_DX + 205, dy = 278;					
					int TOTAL_ENEMY =   g_tMyTank.tTankInfo.byTankID  ;
					if(g_tMyTank.nWeapon == 0)
					{
						// nWeaponIconArr holds four icons per tank ID. For example, byTankID 2
						// shows icons 9 and 10 for weapon 0, otherwise 11 and 8.
						m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[TOTAL_ENEMY*4+1],dx + 3, dy+0,	0, 22,	m_fz.frameBuffer);
						m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[TOTAL_ENEMY*4+2],dx - 1, dy + 27,	0, 22,	m_fz.frameBuffer);						
					}	
					else					
					{
						m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[TOTAL_ENEMY*4+3], dx + 3, dy +0,	0, 22,	m_fz.frameBuffer);
						m_fz.m_sprite.DrawImageByID2(nWeaponIconArr[TOTAL_ENEMY*4+0],dx - 1, dy + 27, 0, 22, 	m_fz.frameBuffer);						
					}
				  // 각도
				    DrawIndexArrow(SprUIArrow,   nArrowAngle, 145 + FortressZero.SPR_BASE_DX + 12,  288, m_fz.frameBuffer);//arrow image background(gage)
				// turn count
					FortressZero.RECT turnRect = m_fz.new RECT(FortressZero.SPR_BASE_DX + 365 , 290 , 25 , 24) ;
					m_fz.m_sprite.DrawNumRect(nTurnCount , turnRect , 11 , 12 , 0 , 17 , 2830);
				// item
					int itemGap = 27 ,itemX = FortressZero.SPR_BASE_DX + 244, itemY = 268; //dist,itemSX,itemSY
					m_fz.m_graphics.SetColor(255,0,0);
					int i, IMAGE_W = 20,IMAGE_H = 20;
					int drawImageId ;				
					for(i = 0; i < 4; i ++) {
						// The bar shows four items starting at nListFirst. Only values 1..38 are
						// drawn, each at image index value - 1.
						if( tank.tHaveItem.nContents[g_tMyTank.tHaveItem.nListFirst+i] > 0 &&  tank.tHaveItem.nContents[g_tMyTank.tHaveItem.nListFirst+i] <= 38)
						{
							drawImageId =( tank.tHaveItem.nContents[g_tMyTank.tHaveItem.nListFirst+i] - 1); 
							if(drawImageId!=-1)
							if(nItemMode==0)
								
									m_fz.m_graphics.DrawIndexImage((short)2643,m_fz.m_generalshop.g_tItemRect,drawImageId,itemX + i*itemGap, itemY, m_fz.frameBuffer);
							else
							{
								m_fz.m_sprite.DrawClipImageByID(2681, itemX +i*itemGap, itemY,19,19,32,2,m_fz.frameBuffer);
							}
						}
					}//for(i ....)
					// The popup appears only when the selected slot holds an item. The selection
					// box is drawn either way.
					if(nKeyState[0] == 1)
					{	
						///item choiced image!! pop up!!!
						if(g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst] > 0){
							m_fz.m_graphics.DrawPopup(itemX -10, itemY - 30 -10 - 30, 112, 48, m_fz.frameBuffer);
							m_fz.m_graphics.SetColor( 255 , 255  , 255);
							m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, itemX, 	itemY -30-30,
								m_fz.m_generalshop.g_cGItemListName[g_tMyTank.tHaveItem.nContents[nKeyState[1]+g_tMyTank.tHaveItem.nListFirst]-1], -1);
							m_fz.m_graphics.DrawTextScroll(m_fz.m_textScroll); // 스크롤 텍스트
						}
						
					// box/////////////////////////
						m_fz.m_graphics.SetColor(255,0,0);
						m_fz.m_graphics.DrawRect( itemX+nKeyState[1]*itemGap, itemY, IMAGE_W-2, IMAGE_H-2, m_fz.frameBuffer);
						// The second rectangle sits 1 px outside the first and is 2 px larger,
						// giving a double outline.
						m_fz.m_graphics.DrawRect( nKeyState[1]*itemGap + itemX -1, 	itemY -1, 20, 20, m_fz.frameBuffer);
					}
				// arcade mode
					if( m_fz.g_nGameMode == 3 )
					{
						FortressZero.RECT chalRect1 = m_fz.new RECT(75 , 37 , 20 , 15);
						FortressZero.RECT chalRect = m_fz.new RECT(45 , 37 , 20 , 15);
						int _count  = 0 ;
						// Opponents sit at g_tAllTank[1..nOpTotal], since slot 0 is the player's
						// own tank. State 15 counts as destroyed, so only the rest are counted.
						for( i = 0 ; i < nOpTotal ; i ++){
							if(g_tAllTank[i + 1].state != 15) // 살아 있는 탱크라면
								_count ++ ;
						}
						m_fz.m_sprite.DrawNumRect(m_fz.g_GameData.nArcadeChalStage, chalRect1, 9,12,0,0,388);
						m_fz.m_sprite.DrawClipImageByID2(388, chalRect.x + chalRect.w, chalRect1.y, 9, 12, 90, 0,m_fz.frameBuffer);								
						// Shows how many challenge tanks are still to come. For example, stage 10
						// with nChalTankAmount 3 and 2 alive gives 10 - (3 + 2) = 5.
						m_fz.m_sprite.DrawNumRect((m_fz.g_GameData.nArcadeChalStage - (nChalTankAmount+_count)), chalRect, 9,12,0,2,388);
						m_fz.m_sprite.DrawImageByID2(387, 1, 37, 0, 0,m_fz.frameBuffer);
		
					}
	}		
}
