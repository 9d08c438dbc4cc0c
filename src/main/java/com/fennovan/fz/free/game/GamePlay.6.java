package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;
import java.util.Arrays;

public class GamePlay {

	public int m_nColorKey=0;
	
	public class POSITION {
		
		public int x;
		public int y;
		public int nTankState;
		public int nAngle;
		public int njudgeX;
		public int njudgeY;
		
		public void init(){
			x=0;
			y=0;
			nTankState=0;
			nAngle=0;
			njudgeX=0;
			njudgeY=0;
		}
	}

	/**
	 * Draws a 1-bit mask centred on (x,y) into pMapTable and does nothing when the centre is off
	 * the map. The mask is radius*1.5 wide and radius tall; radius 10 gives 15x10 pixels.
	 */
	void DrawByteArc(short [] arcList, int radius, int x, int y, int color){
		
		int mapWidth = m_MapInfo.nWidth;
		
		if ( x < 0 || y < 0 ||
			 x >= m_MapInfo.nWidth ||
			 y >= m_MapInfo.nHeight)
			     return;
		int [] mapPoint = m_MapInfo.pMapTable;
		
		int arcWidth = radius + radius/2;
		int arcHeight = radius;
		// Shorts per mask row, rounded up from 8 pixels each; 15 pixels need (14/8)+1 = 2.
		int width = ((arcWidth-1) / 8) +1;
		int left = x - (arcWidth/2);
		int top = y - (arcHeight/2);
		
		int offset;
		short val;
		int bPass;
		
		for (int row =0; row <arcHeight; row++){
			for (int col =0; col < arcWidth; col++){
				
				offset = left + (col + (top + row)*mapWidth);
				
				if ( left + col >= 0 && left + col < m_MapInfo.nWidth &&
					   top + row >= 0 && top + row < m_MapInfo.nHeight) {
					
					// arcList는 한 줄을 8픽셀씩 비트로 담고 있다.
					val = arcList[row*width + col/8];
					// Bit (col % 8) of the row's short is the pixel at that column, so the low bit
					// is the leftmost of each group of 8.
					bPass = val & (1 << (col % 8));
					// Pixels already equal to m_nColorKey keep that value, and pixels outside the
					// map are skipped.
					if (bPass != 0 && mapPoint[offset] != m_nColorKey)
						mapPoint[offset] = color;
				}
			}
		}
		
 		// Copies the painted rectangle from pMapTable into mapBuffer with a row stride of nWidth.
 		// This runs only when the top-left corner lies inside the map.
 		offset = m_MapInfo.nWidth *top + left;
		
		if (left + arcWidth >= m_MapInfo.nWidth )
			arcWidth = (m_MapInfo.nWidth -1 - left);
		
		if (top + arcHeight >=m_MapInfo.nHeight )
			arcHeight = (m_MapInfo.nHeight-1- top);
		
		if (left >= 0 && left < m_MapInfo.nWidth
		  && top >= 0 && top < m_MapInfo.nHeight )
			m_MapInfo.mapBuffer.setPixels(
					                   m_MapInfo.pMapTable,
							  	       offset, m_MapInfo.nWidth,
								       left, top, 
								       arcWidth, arcHeight);
	}	
	
	FortressZero m_fz;
	public int nAllTotal;
	public int nOurTotal;
	public int nOpTotal;
	public int nPlayer;
	public int nItemMode;
	public int nTurnCount;
	public int nTurnDelayCount;
	public int MapX;
	public int MapY;
	public int WeatherSnow;
	public int Wind;
	public int WindCalc;
	public int WindItem;
	public int WindRange;
	public int WindWay;
	public short[] nItem_bombX;
	public short[] nItem_bombY;
	public MAP_TABLE m_MapInfo;
	public TANK g_tMyTank=new TANK();
	public TANK [] g_tAllTank = new TANK [10];
	public TANK g_tPlayTank = new TANK();
	public TANK g_tCloneTank = new TANK();
	public AI_INFO tAI=new AI_INFO();
	public COLLISION_INFO tCollisionInfo=new COLLISION_INFO();
	
	public NET_VAL net_value = new NET_VAL(); 
	public class PET{
		public int x;
		public int y;
		public int nLookWay;
		public int nState;
		public int nIsProperty;
		public int nPetProperty;//펫 속성
		public boolean nIsPet; //펫이 있냐
	}
	
	/**
	 * The AI uses at most one item a turn, and only when the roll in planeItemRand is below the
	 * tank's probability and nItemMode is 0. Below half HP it takes the first item coded 1-3, the
	 * healing items in ProcessItem. Otherwise it takes the first item coded above 3. The slot is
	 * cleared so the item is spent.
	 */
	void processAIItem(TANK cAITank){
		
		int arrayNum=0;
		
		arrayNum=net_value.planeItemRand;
		
		if(arrayNum<cAITank.nItemUseProbabillty&&nItemMode==0){
			
			if(cAITank.nHP<cAITank.tTankInfo.nHealthPoint/2){
				
				for ( int i = 0; i < 8; i++ ) {
				
					if ( cAITank.tHaveItem.nContents[i] != 0 &&
							cAITank.tHaveItem.nContents[i] <= 3 ) {
						
						tAI.nUseItem = cAITank.tHaveItem.nContents[i];
						
						cAITank.tHaveItem.nContents[i]=0;
						
						return;
					}
				}
			}

			else{

				for ( int i = 0; i < 8; i++ ) {

					if ( cAITank.tHaveItem.nContents[i] != 0 &&
							cAITank.tHaveItem.nContents[i] > 3 ) {
						
						tAI.nUseItem = cAITank.tHaveItem.nContents[i];
						
						cAITank.tHaveItem.nContents[i]=0;

						return;
					}
				    
					
				}
			}
		}
	}

	/**
	 * Returns 1 when both tanks are on the same side and 0 otherwise, and always 0 for an
	 * independent target. IDs 0..nOurTotal are one side; with nOurTotal 2 that is IDs 0, 1 and 2.
	 */
	int GetTankSide( TANK tSrcTank, TANK tDestTank )
	{
		if ( tDestTank.nIndependent == 1 )
			return 0;

		if ( tSrcTank.ID < nOurTotal + 1 ) {

			if ( tDestTank.ID < nOurTotal + 1 ) //같은 편
				return 1;
			else
				return 0;
		}
		else {

			if ( tDestTank.ID < nOurTotal + 1 )
				return 0;
			else
				return 1;
		}
	}	
	

	void ProcessAI2(TANK cAITank){
		
		cAITank.copy(g_tCloneTank);
		
		SearchAIBomb(g_tCloneTank, 20);
		
	}
	
	
	/**
	 * A state machine spread over calls. nFireIndex, nMoveIndex and nUrgent carry progress between
	 * frames, and tAI.bComplete marks that the plan is ready.
	 */
	void ProcessAI( TANK move_tank )

	{
		int nMoveConut = 0;
		int nMoveMax, nIndex;
		TANK tCloneTank=new TANK();
		int nTargetRet = 0;
		
		nMoveMax = move_tank.nAILevel; //레벨
		
		// In escape mode, and on turns 2-9, the tank keeps its facing and planning is skipped.
		if ( tAI.nUrgent == 2 ) { //탈출 무브

			tAI.nLookWay = move_tank.lookWay;
			tAI.bComplete = 1;
		}
		else if ( nTurnCount > 1 && nTurnCount < 10 ) {

			tAI.nLookWay = move_tank.lookWay;
			tAI.bComplete = 1;
		}
		else {
			
			if ( tAI.nFireIndex == 0 ) {
				
				if ( move_tank.nIndependent != 0 ) { //독립 즉 무소속이라면
					
					for ( nIndex = 0; nIndex < nAllTotal; nIndex++ ) {
						
						// Scans from the last tank backward and faces the first live tank that is
						// not itself. Tanks in state 15 are skipped.
						if ( g_tAllTank[nAllTotal-nIndex-1].state != 15 &&
								g_tAllTank[nAllTotal-nIndex-1].ID != move_tank.ID ) {
							
							if ( g_tAllTank[nAllTotal-nIndex-1].x > move_tank.x )
								move_tank.lookWay = 1;//오른쪽을 마주보고
							else
								move_tank.lookWay = -1; //왼쪽을 마주보는 구나
							break;
						}
					}
				}
				else if ( move_tank.ID < nOurTotal + 1 ) { //아군이냐
					
					// There is no break here, so the facing is set by the last live opponent in
					// the scan.
					for ( nIndex = 0; nIndex < nOpTotal; nIndex++ ) {
						
						if ( g_tAllTank[nOurTotal + nIndex + 1].state != 15 ) {
							
							if ( g_tAllTank[nOurTotal + nIndex + 1].x > move_tank.x )
								move_tank.lookWay = 1;//오른쪽을 마주보고
							else
								move_tank.lookWay = -1; //왼쪽을 마주보는 구나
						}
					}
				}
				else { //적이면
					
					for ( nIndex = 0; nIndex < nOurTotal + 1; nIndex++ ) {
						
						if ( g_tAllTank[nIndex].state != 15 ) {
							
							if ( g_tAllTank[nIndex].x > move_tank.x )
								move_tank.lookWay = 1;//오른쪽을 마주보고
							else
								move_tank.lookWay = -1; //왼쪽을 마주보는 구나
						}
					}
				}
				
				move_tank.copy(g_tCloneTank);
				g_tCloneTank.bIsClone = true;

				POSITION itemPos = SearchItem(g_tPlayTank, false);
				
				if (itemPos.x != 0){
					
					int nTarLookWay;
					
					if (itemPos.x > move_tank.judgeX)
						nTarLookWay = 1;
					else
						nTarLookWay = -1;
					
					move_tank.copy(g_tCloneTank);
					g_tCloneTank.bIsClone = true;

					// Walks the clone up to 20 steps toward the item. It stops when the clone
					// cannot move or comes within 20 px of a map edge.
					for ( nMoveConut = 0; nMoveConut < 20; nMoveConut++ ) { //20번까지 이동하면서 아이템을 찾는다

						int nMoveX = g_tCloneTank.x;

						CTankMove(g_tCloneTank, nTarLookWay, 4);

						CTankMove(g_tCloneTank, nTarLookWay, 0);

						if ( nMoveX == g_tCloneTank.x ||
							g_tCloneTank.x < 20 ||
							g_tCloneTank.x > m_MapInfo.nWidth  - 20)
							break;
						
						itemPos = SearchItem(g_tCloneTank, false);
						
						if( itemPos.nTankState == 1){
						//이런, 이동 시키다가 아이템을 발견했다네.
							break;
						}
					}
					
					if( itemPos.nTankState == 1){
						
						tAI.nLookMove = nTarLookWay;
						// The loop broke before its own increment, so one is added to count the
						// step taken.
						tAI.nMoveRange = nMoveConut + 1;
						tCloneTank= g_tCloneTank; //이쪽이 우선이다!!
					}
				}
				
				tAI.bIsSearchItem = 1;
				//여기서 일단보이는 아이템을 구한다.
				
				if ( tAI.nMoveRange != 0 )
					g_tCloneTank = tCloneTank;
				else
					move_tank.copy(g_tCloneTank);
				
				g_tCloneTank.bIsClone = true;
				
				// Index 0 tries moving left and 1 tries right, and both go straight to 2. Indexes
				// 2 and 3 keep the facing and ignore collisions, and 4 raises nUrgent and restarts
				// next call.
				if ( tAI.nMoveIndex == 0 ) {
					
					g_tCloneTank.lookWay = -1;
					tAI.nMoveIndex = 2;
				}
				else if ( tAI.nMoveIndex == 1 ) {
					
					g_tCloneTank.lookWay = 1;
					tAI.nMoveIndex = 2;
				}
				else if ( tAI.nMoveIndex == 2 ) {
					
					g_tCloneTank.lookWay = move_tank.lookWay;
					tAI.nMoveIndex ++;
					tCollisionInfo.nIgnore = 1; //충돌은 무시해~
				}
				else if ( tAI.nMoveIndex == 3 ) {
					
					g_tCloneTank.lookWay = move_tank.lookWay;
					tAI.nMoveIndex ++;
					tCollisionInfo.nIgnore = 1;
				}
				else if ( tAI.nMoveIndex == 4 ) {
					
					tAI.nUrgent ++;
					tAI.nMoveIndex = 0;
					
					// 긴급상황이 되면 다시 AI를 탄다..
					return;
				}

				
				if ( tAI.nMoveIndex < 3 ) {

				for ( nMoveConut = 0; nMoveConut < 30; nMoveConut++ ) {
					
					int nMoveX = g_tCloneTank.x;
					
					g_tCloneTank.moveRange = 4;
					g_tCloneTank.tControler.nMove = (byte) g_tCloneTank.lookWay;
					
					MoveTank(g_tCloneTank);

					if ( nMoveX == g_tCloneTank.x ||
						g_tCloneTank.x < 20 ||
						g_tCloneTank.x > m_MapInfo.nWidth
						                - 20)
						break;
					
					// After more than 4 steps the walk may stop on a standing state; states 1 and
					// 3 also count when urgent.
					if ( nMoveConut > 4 &&
							( g_tCloneTank.state == 0 ||
							g_tCloneTank.state == 5 ||
							( tAI.nUrgent != 0 && (g_tCloneTank.state == 1 || g_tCloneTank.state == 3) ) ) ) {
						// Added because break skips the loop increment, so stopping in pass 5
						// records 6 steps.
						nMoveConut++;
						break;
					}
				}

				}
				if ( g_tCloneTank.state != 15 &&
						g_tCloneTank.state != 11 &&
						( nMoveConut != 0 || tAI.nMoveIndex >= 3 ) &&
						( g_tCloneTank.state == 0 ||
						g_tCloneTank.state == 5 ||
						g_tCloneTank.state == 0 ||
						g_tCloneTank.state == 5 ||
						tAI.nUrgent != 0 ) ) {
					
					// The first accepted move goes to nLookMove/nMoveRange. If an item move
					// already holds those, it goes to the second pair.
					if ( tAI.nMoveRange == 0 ) {
						
						tAI.nLookMove = g_tCloneTank.lookWay;
						tAI.nMoveRange = nMoveConut;
					}
					else {
						
						tAI.nLookMove2 = g_tCloneTank.lookWay;
						tAI.nMoveRange2 = nMoveConut;
					}
					
					tAI.nFireIndex ++;
				}
			}
		
			if ( tAI.nFireIndex > 0 ) {

				// Fire planning tries the current facing, then the reverse, and both end at index
				// 3. When SearchTarget returns 0 at index 3 the whole plan resets.
				if ( tAI.nFireIndex == 1 ) { //공격예상 데미지 생각하는 부분이야

					g_tCloneTank.lookWay = move_tank.lookWay;
					tAI.nFireIndex = 3;
					
				}
				else if ( tAI.nFireIndex == 2 ) { //공격 반대편 데미지 생각하는 부분이야

					g_tCloneTank.lookWay *= -1;
					tAI.nFireIndex = 3;
				}
				
				nTargetRet = SearchTarget(g_tCloneTank) ;
				if ( 2 == nTargetRet ) {
					//적을 향해 낸거야
					move_tank.nPower = g_tCloneTank.nPower;
					move_tank.nAngle = g_tCloneTank.nAngle;
					tAI.nLookWay = g_tCloneTank.lookWay;
					tAI.bComplete = 1;
				}
				else if ( 0 == nTargetRet ) {
					// 왼쪽 오른쪽 모두 공격 불가로 판단 됨.
					if ( tAI.nFireIndex == 3 ) {

						tAI.nLookMove = 0;
						tAI.nLookMove2 = 0;
						tAI.nMoveRange = 0;
						tAI.nMoveRange2 = 0;
						tAI.nFireIndex = 0;
					}
					else
						tAI.nFireIndex ++;
				}
			}
			
			if ( net_value.AI_weapon < 7 )
				tAI.nWeaponIndex = 0;
			else
				tAI.nWeaponIndex = 1;
			
		}
	}	

	/**
	 * Shifts the map view by step*2 in a four-way cycle. Step 4 gives MapX += 8, MapY -= 8, and
	 * odd steps do not move it.
	 */
	void pocessImpact(int nImpactStep){
		
		if (nImpactStep%8==0){
			MapX -= nImpactStep*2;
			MapY -= nImpactStep*2;
		}
		else if (nImpactStep%8==2){
			MapX += nImpactStep*2;
			MapY += nImpactStep*2;
		}
		else if (nImpactStep%8==4){
			MapX += nImpactStep*2;
			MapY -= nImpactStep*2;
		}
		else if (nImpactStep%8==6){
			MapX -= nImpactStep*2;
			MapY += nImpactStep*2;
		}
		else if (nImpactStep%8==8){
			MapX -= nImpactStep*2;
			MapY -= nImpactStep*2;
		}		

	}
	
	
	void ProcessItem( TANK cTankObj, int nIndex )
	{
		//아이템 번호는 1-28까지
		switch( g_tPlayTank.nItemUse[nIndex] ) {
			
		// Healing is passed as negative damage. The number shown drops the part above max HP: with
		// max 100, HP 90 and a 20 heal, nHP is 10 and 10 is shown.
		case 1:
		{
			int nHP = cTankObj.tTankInfo.nHealthPoint * 2 / 10 + cTankObj.nHP - cTankObj.tTankInfo.nHealthPoint;
			if( nHP > 0 ) // 데미지보다 회복량이 클경우
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 2 / 10) + nHP, cTankObj.judgeX, cTankObj.judgeY );
			else
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 2 / 10), cTankObj.judgeX, cTankObj.judgeY );
			SetDamage( cTankObj, -(cTankObj.tTankInfo.nHealthPoint * 2 / 10) );
			
			g_tPlayTank.nItemUse[nIndex] = 0;
			
			// In modes 4 and 5 the delay applies only on the local player's own turn; in other
			// modes it always applies.
			if ( m_fz.g_nGameMode == 4 ||
					m_fz.g_nGameMode == 5) {

				if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
					nTurnDelayCount = 20;
			}
			else
				nTurnDelayCount = 20;
		}
		break;
		
		case 2:
		{
			int nHP = cTankObj.tTankInfo.nHealthPoint * 3 / 10 + cTankObj.nHP - cTankObj.tTankInfo.nHealthPoint;
			if( nHP > 0 ) // 데미지보다 회복량이 클경우
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 3 / 10) + nHP, cTankObj.judgeX, cTankObj.judgeY );
			else
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 3 / 10), cTankObj.judgeX, cTankObj.judgeY );
			SetDamage( cTankObj, -(cTankObj.tTankInfo.nHealthPoint * 3 / 10) );
			
			g_tPlayTank.nItemUse[nIndex] = 0;	
			
			if ( m_fz.g_nGameMode == 4 ||				
					m_fz.g_nGameMode == 5) {

				if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
					nTurnDelayCount = 20;
			}
			else
				nTurnDelayCount = 20;
				
				
		}
		break;
		
		case 3:
		{
			int nHP = cTankObj.tTankInfo.nHealthPoint * 5 / 10 + cTankObj.nHP - cTankObj.tTankInfo.nHealthPoint;
			if( nHP > 0 ) // 데미지보다 회복량이 클경우
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 5 / 10) + nHP, cTankObj.judgeX, cTankObj.judgeY );
			else
				SetDrawDamage( -(cTankObj.tTankInfo.nHealthPoint * 5 / 10), cTankObj.judgeX, cTankObj.judgeY );
			SetDamage( cTankObj, -(cTankObj.tTankInfo.nHealthPoint * 5 / 10) );
			
			g_tPlayTank.nItemUse[nIndex] = 0;		
		}
		break;
		
		case 5:
			// Clears the old preview first, then plots the path starting 6 px ahead of the barrel
			// and 6 px above the tank's top.
			if ( SearchBombPos(cTankObj) ) {
				
				Arrays.fill(nItem_bombX, (short) 0);
				Arrays.fill(nItem_bombY, (short) 0);
				
				int nBombX = g_tPlayTank.lookWay * 6 + g_tPlayTank.judgeX;
				int nBombY = g_tPlayTank.judgeY - g_tPlayTank.nHeightHalf - 6;
				
				BombPos(nBombX, nBombY, cTankObj.nPower, cTankObj.nTankAngle + cTankObj.nAngle,
						g_tPlayTank.lookWay, nItem_bombX, nItem_bombY);
				
				cTankObj.nITemViewLine = 1;
				cTankObj.nAngle = cTankObj.nAngle;
				// Scales power to 0..111 against the tank maximum; power 50 of 100 gives 55.
				cTankObj.nITemViewPow = cTankObj.nPower * 111 / cTankObj.tTankInfo.byPower_MAX;
			}
			else
				cTankObj.nITemViewLine = -1;
			
			g_tPlayTank.nPower = 0;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
		
		case 6:
			cTankObj.nShield ++;
			g_tPlayTank.nItemUse[nIndex] = 0;
			
			if ( m_fz.g_nGameMode == 4 ||
					m_fz.g_nGameMode == 5)
				{

				if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
					nTurnDelayCount = 20;
			}
			else
				nTurnDelayCount = 20;

			break;
			
		case 7:
			cTankObj.byIsPoison = 0;
			cTankObj.moveLock = 0;
			cTankObj.angleLock = 0;
			cTankObj.powLock = 0;
			cTankObj.powLockAs = 0;
			
			g_tPlayTank.nItemUse[nIndex] = 0;
			
			if ( m_fz.g_nGameMode == 4 ||
					m_fz.g_nGameMode == 5) {

				if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
					nTurnDelayCount = 20;
			}
			else
				nTurnDelayCount = 20;
			break;
			
		case 8:
			cTankObj.nItemBombEffect = 8;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 9:
			cTankObj.nItemBombEffect = 9;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 10:
			cTankObj.nItemBombEffect = 10;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 11:
			cTankObj.nItemBombEffect = 11;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 12:
			cTankObj.nItemBombEffect = 12;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 13:
			cTankObj.nRepeatFire += 2;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 14:
			cTankObj.nRepeatFire += 2;
			cTankObj.nPowerUP = 50;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 15:
			cTankObj.nDrainHP = 1;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 16:
			cTankObj.nPowerUP = 80;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
			case 17:
				cTankObj.nItemBombChange = g_tPlayTank.nItemUse[nIndex];
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
			
			case 18:
				cTankObj.nItemBombChange = g_tPlayTank.nItemUse[nIndex];
				cTankObj.nItemflyTank = 1;
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
			case 19:
				cTankObj.nItemBombChange=	g_tPlayTank.nItemUse[nIndex];
				cTankObj.nItemCallTank=	1;
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
			
			case 20:
				cTankObj.nItemMove=	1;
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
			case 21:
				cTankObj.nItemBombChange=	g_tPlayTank.nItemUse[nIndex];
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;	
			
			
			case 22:
				cTankObj.nItemBombChange=	g_tPlayTank.nItemUse[nIndex];
				g_tPlayTank.nItemUse[nIndex] = 0;
			break;	
				
			
	
		
		case 23:
			cTankObj.nItemAmpCreate= 1; // 증폭기를 설치한다.
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;

		
		case 24:
			WeatherSnow = 4;
			

			if ( m_fz.g_nGameMode == 4 ||
					m_fz.g_nGameMode == 5) {

				if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
					nTurnDelayCount = 20;
			}
			else
				nTurnDelayCount = 20;
				
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 25:
			// Moves Wind one step per call toward -WindItem. The slot is cleared only when Wind
			// gets there, so this case repeats over several calls. WindRange must be nonzero.
			if ( -WindItem > Wind ) {

				Wind ++;
				// Rescales to 38; Wind 5 with WindRange 10 gives 19.
				WindCalc = (Wind * 38) / WindRange;
			}
			else if ( -WindItem < Wind ) {

				Wind --;
				WindCalc = (Wind * 38) / WindRange;
			}
			else if ( -WindItem == Wind ) {

				WindWay *= -1;
				g_tPlayTank.nItemUse[nIndex] = 0;
				
				if ( m_fz.g_nGameMode == 4 ||
						m_fz.g_nGameMode == 5) {

					if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
						nTurnDelayCount = 20;
				}
				else
					nTurnDelayCount = 20;
			}
			

			
			break;

			
		case 26:
			// Steps Wind toward zero each call and spends the item once Wind reaches zero.
			if ( Wind != 0 ) {
				if ( Wind > 0 ) {

					Wind --;
					WindCalc = (Wind * 38) / WindRange;
				}
				else {

					Wind ++;
					WindCalc = (Wind * 38) / WindRange;
				}
			}

			if ( Wind == 0 ) {

				WindWay *= -1;
				g_tPlayTank.nItemUse[nIndex] = 0;
				if ( m_fz.g_nGameMode == 4 ||
						m_fz.g_nGameMode == 5) {

					if ( g_tMyTank.ID == nPlayer ) // 자기 턴에만 지연을 준다.
						nTurnDelayCount = 20;
				}
				else
					nTurnDelayCount = 20;
			}
			break;

		
		case 27:
			cTankObj.nItemTornadoCreate = 1;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
			
		case 28:
			cTankObj.nItemTornadoPass = 1;
			g_tPlayTank.nItemUse[nIndex] = 0;
			break;
		}
	}


	/**
	 * Eases the pet toward a resting spot behind the tank: judgeX-48 when lookWay is 1, judgeX+47
	 * otherwise, and 70 px above judgeY. nState 1 means it has arrived.
	 */
	void ProcessPet( TANK cTankObj )
	{
		PET cPet = cTankObj.tPet;
		
		// 기준 위치
		int nStaX = ( cTankObj.judgeX - 35 ) - 3 - 10;
		int nStaX2 = cTankObj.judgeX + 35 + 2 + 10;

		int nStaY = ( cTankObj.judgeY - 60 ) - 10;
		
		if ( cPet.nIsPet ) {
			
			if ( cTankObj.lookWay == 1 ) {
				
				if ( cPet.x != nStaX ) {
					
					cPet.nState = 0;
					if ( cPet.x > nStaX ) {
						
						cPet.nLookWay = -1;
						// Halves the gap while it is over 2, then snaps; a 40 px gap closes as 20,
						// 10, 5, 3, 2.
						if ( Math.abs(cPet.x - nStaX ) > 2 )
							cPet.x -= Math.abs(cPet.x - nStaX ) >> 1;
						else
							cPet.x -= Math.abs(cPet.x - nStaX );
					}
					else {
						
						cPet.nLookWay = 1;
						if ( Math.abs(cPet.x - nStaX ) > 2 )
							cPet.x += Math.abs(cPet.x - nStaX ) >> 1;
						else
							cPet.x += Math.abs(cPet.x - nStaX );
						
					}
				}
				else {
					
					if ( cPet.x == nStaX ) {
						cPet.nLookWay = 1;
						cPet.nState = 1;
					}
					else
						cPet.nState = 0;
				}
				
			}
			else {
				
				if ( cPet.x != nStaX2 ) {
					
					cPet.nState = 0;
					if ( cPet.x > nStaX2 ) {
						
						cPet.nLookWay = -1;
						if ( Math.abs(cPet.x - nStaX2 ) > 2 )
							cPet.x -= Math.abs(cPet.x - nStaX2 ) >> 1;
						else
							cPet.x -= Math.abs(cPet.x - nStaX2 );
					}
					else {
						
						cPet.nLookWay = 1;
						if ( Math.abs(cPet.x - nStaX2 ) > 2 )
							cPet.x += Math.abs(cPet.x - nStaX2 ) >> 1;
						else
							cPet.x += Math.abs(cPet.x - nStaX2 );
					}
				}
				else {
					
					if ( cPet.x == nStaX2 ) {
						cPet.nLookWay = -1;
						cPet.nState = 1;
					}
					else
						cPet.nState = 0;
				}
			}

			// Y좌표
			if ( cPet.y != nStaY ) {
				if ( cPet.y > nStaY )
					cPet.y -= Math.abs(cPet.y - nStaY ) >> 1;
				else
					cPet.y += Math.abs(cPet.y - nStaY ) >> 1;
			}
		}
	}
}
