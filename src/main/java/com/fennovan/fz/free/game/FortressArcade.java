/*
 * Drives the arcade section of the game: a three-row mode menu, a hand-off to the tank-select
 * screen, and an eight-tank knockout bracket for the second row's mode. nArcadeIndex picks the
 * screen, and that one value routes touch input, key input, per-frame processing (ProcessArcade)
 * and drawing (UpdateArcade). Touch handlers only turn a tap into a key code (16 confirm, 23 back,
 * 12 to 15 directions) of the kind the key handlers test for. The bracket keeps its state in
 * playList, playRemainList, g_nAcColStage and playTagetIndex, which the draft filling,
 * SetArcadeIndex, the popup keys and the LineCreate animation all read and advance.
 */
package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CSprite;

public class FortressArcade {
	/**
	 * Current arcade screen: 0 mode menu, 1 tank select, 2 bracket; every dispatch switch in this
	 * class branches on it.
	 */
	int nArcadeIndex;
	/**
	 * Popup state: 1 after InitArcade, which also lets the bracket show its round popup; 2 draws
	 * the string popup and blocks menu up/down; 0 means none.
	 */
	int nArcadePopup;
	/**
	 * Only element 0 is used: the selected menu row 0..2, mapped to game modes 1..3.
	 */
	int[] nArcadeSelectKey = new int[3];
	CSprite SprArcadeMenu;
	CSprite SprArcadeMenu2;
	CSprite SprArcadeMenu3;
	String m_sprNameArcadeBg;
	
	int g_nGameMode;
	public int g_nGameModeFront;
	
	/**
	 * Owner game object; every sprite, graphics, util and state call goes through it.
	 */
	FortressZero m_fz=null;
	FortressZero.TEXTBOX textBox = null;
	FortressZero.TEXTSCROLL textscroll = null;
	FortressZero.FONTINFO textInfo = null;
	
	//arcade col mode
	int[][] playList = new int[8][2];
	/**
	 * Bracket progress counter shared by several steps: below 8 while slots are being drafted, 8
	 * once the draft is full, then 9 to 14 as the popup keys and LineCreate advance it.
	 */
	int playTagetIndex;
	/**
	 * Survivors copied from playList as [tank, slot] pairs: all eight at round 1, winners in 0..3
	 * at round 2, finalists in 4..5 at round 3.
	 */
	int[][] playRemainList = new int[8][2];
	/**
	 * Tank of the current opponent, set by SetArcadeIndex from the survivor list.
	 */
	int g_nEnemyTank;
	/**
	 * Maps a tank index (0..12) to the image ID drawn for it in the bracket.
	 */
	int[] playImageList;
	int playDelayCount;
	/**
	 * Line segments for the bracket animation, each [x, y, width, height]; LineCreate fills
	 * entries 0..25.
	 */
	int[][] playLine = new int[40][4];
	/**
	 * First entry of the segment group that LineCreate is currently growing.
	 */
	int playLineIndex;
	/**
	 * Pixels grown so far in the current LineCreate phase.
	 */
	int playLineCount;
	/**
	 * Bracket round: 0 means not started; 1 to 3 select which round's highlight, popup image and
	 * survivor update apply.
	 */
	int g_nAcColStage=0;
	
	/**
	 * Fills the tank image table and creates the textbox objects as inner instances of the
	 * FortressZero passed in.
	 */
	public FortressArcade(FortressZero fortressZero){
		m_fz = fortressZero;
		playImageList = new int[13];
		
		// IDs run consecutively from 3128, so playImageList[k] is 3128 + k.
		playImageList[0] = 3128;
		playImageList[1] = 3129;
		playImageList[2] = 3130;
		playImageList[3] = 3131;
		playImageList[4] = 3132;
		playImageList[5] = 3133;
		playImageList[6] = 3134;
		playImageList[7] = 3135;
		playImageList[8] = 3136;
		playImageList[9] = 3137;
		playImageList[10] = 3138;
		playImageList[11] = 3139;
		playImageList[12] = 3140;
		
    	textBox = m_fz.new TEXTBOX();
    	textscroll = m_fz.new TEXTSCROLL();
    	textInfo = m_fz.new FONTINFO();
	}
	/**
	 * Loads the three menu sprites only on the first call, then resets to the mode menu with row 0
	 * selected and popup state 1, so back from the menu leaves the arcade.
	 */
	public void InitArcade() {
		m_sprNameArcadeBg 	= m_fz.g_sprNameCommonBg;
		
		if (SprArcadeMenu == null) {
			SprArcadeMenu = m_fz.m_sprite.GetSprite(m_fz.g_sprNameCommonBg, 0, 0);
		}
		if (SprArcadeMenu2 == null) {
			SprArcadeMenu2 = m_fz.m_sprite.GetSprite("spr/menu_arcade_01.spd", 0, 0);
		}
		if (SprArcadeMenu3 == null) {
			SprArcadeMenu3 = m_fz.m_sprite.GetSprite("spr/menu_arcade_02.spd", 0, 0);
		}
		nArcadeIndex 	= 0;
		nArcadeSelectKey[0] = 0;
		nArcadePopup	= 1;
	}

	/**
	 * Resets progress for one mode: 1 and 3 set their stage counters in the shared game data to 1,
	 * 2 puts the bracket back to round 0 so it can be started again from tank select; other values
	 * do nothing.
	 */
	void initArcadeMode(int nDefMode)
	{
		switch (nDefMode)
		{
		case 1:
			m_fz.g_GameData.nArcadeFreeStage = 1;
			break;
		case 2:
			g_nAcColStage = 0;
			break;
		case 3:
			m_fz.g_GameData.nArcadeChalStage = 1;
			break;
		}
	}

	/**
	 * Sets the global game mode from the selected row before routing the tap, then returns the key
	 * code the screen's touch handler produced; 255 is returned if nArcadeIndex is outside 0..2.
	 */
	public int handleArcadeEventTouch(int act, int x, int y) {		
		int r = 255;
		
		switch (nArcadeSelectKey[0])
		{
		case 0:
			m_fz.g_nGameMode = 1;
			break;
		case 1:
			m_fz.g_nGameMode = 2;
			break;
		case 2:
			m_fz.g_nGameMode = 3;
			break;
		}
		
		switch (nArcadeIndex)
		{
		case 0:
			r = ArcadeKey1Touch(x, y);
			break;
		case 1:
			r = ArcadeKey2Touch(x, y);
			break;
		case 2:
			r = ArcadeKey3Touch(x, y);
			break;
		}
		
		return r;
	}
	
	/**
	 * Same mode update and routing as the touch version, but for key input; the screen handlers
	 * change state directly and return nothing.
	 */
	public void handleArcadeEvent(int act, int keyCode, int event) {		
		switch (nArcadeSelectKey[0])
		{
		case 0:
			m_fz.g_nGameMode = 1;
			break;
		case 1:
			m_fz.g_nGameMode = 2;
			break;
		case 2:
			m_fz.g_nGameMode = 3;
			break;
		}
		
		switch (nArcadeIndex)
		{
		case 0:
			ArcadeKey1(act, keyCode);
			break;
		case 1:
			ArcadeKey2(act, keyCode);
			break;
		case 2:
			ArcadeKey3(act, keyCode);
			break;
		}
	}
	
	/**
	 * Tests the tap against eleven rectangles: the three mode rows, two on-screen buttons and the
	 * shared OK, clear and direction pads. Every rectangle is checked, so when two overlap the
	 * later one's code wins. Returns 0 when nothing needs handling.
	 */
	int ArcadeKey1Touch(int x, int y)
	{
		int r = 0;
		FortressZero.RECT2 rcBtn[] = new FortressZero.RECT2[11];
		rcBtn[0] = m_fz.new RECT2(FortressZero.SPR_BASE_DX + 160, 120, FortressZero.SPR_BASE_DX + 317, 165);
		rcBtn[1] = m_fz.new RECT2(FortressZero.SPR_BASE_DX + 160, 165, FortressZero.SPR_BASE_DX + 317, 200);
		rcBtn[2] = m_fz.new RECT2(FortressZero.SPR_BASE_DX + 160, 200, FortressZero.SPR_BASE_DX + 317, 239);
		rcBtn[3] = m_fz.new RECT2(FortressZero.SPR_BASE_DX + 160, 280, FortressZero.SPR_BASE_DX + 230, 310);
		rcBtn[4] = m_fz.new RECT2(FortressZero.SPR_BASE_DX + 250, 280, FortressZero.SPR_BASE_DX + 320, 310);
		rcBtn[5] = m_fz.new RECT2(FortressZero.TOUCH_OK_X1, 		FortressZero.TOUCH_OK_Y1, 	FortressZero.TOUCH_OK_X2, 	FortressZero.TOUCH_OK_Y2);
		rcBtn[6] = m_fz.new RECT2(FortressZero.TOUCH_CLR_X1, 		FortressZero.TOUCH_CLR_Y1, 	FortressZero.TOUCH_CLR_X2, 	FortressZero.TOUCH_CLR_Y2);
		rcBtn[7] = m_fz.new RECT2(FortressZero.TOUCH_UP_X1, 		FortressZero.TOUCH_UP_Y1, 	FortressZero.TOUCH_UP_X2, 	FortressZero.TOUCH_UP_Y2);
		rcBtn[8] = m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1, 	FortressZero.TOUCH_DOWN_Y1, 	FortressZero.TOUCH_DOWN_X2, 	FortressZero.TOUCH_DOWN_Y2);
		rcBtn[9] = m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1, 	FortressZero.TOUCH_LEFT_Y1, 	FortressZero.TOUCH_LEFT_X2, 	FortressZero.TOUCH_LEFT_Y2);
		rcBtn[10] = m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1, 	FortressZero.TOUCH_RIGHT_Y1, FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2);
		
		for (int i=0; i < 11; i++) {
			if (m_fz.m_util.CheckTouchPosition(rcBtn[i], x, y)) {
				switch(i){
				case 0:
					// The first tap on a row only selects it (result stays 0); tapping the row
					// that is already selected confirms it with 16.
					if (nArcadeSelectKey[0] == 0){
						r = 16;
					} else {
						nArcadeSelectKey[0] = 0;
					}
					break;
				case 1:
					if (nArcadeSelectKey[0] == 1) {
						r = 16;
					} else {
						nArcadeSelectKey[0] = 1;
					}
					break;
				case 2:
					if (nArcadeSelectKey[0] == 2){
						r = 16;
					} else {
						nArcadeSelectKey[0] = 2;
					}
					break;
				// Buttons under the rows: 16 confirms and 23 goes back, the same codes the OK and
				// clear pads give.
				case 3:
					r = 16;
					break;
				case 4:
					r = 23;
					break;
				case 5:
					r = 16;
					break;
				case 6:
					r = 23;
					break;
				case 7:
					r = 12;
					break;
				case 8:
					r = 13;
					break;
				case 9:
					r = 14;
					break;
				case 10:
					r = 15;
					break;
				}
			}
		}
		return r;
	}

	/**
	 * Only act 0 is handled. Up and down wrap over the three rows, e.g. up from row 0 gives 2 and
	 * down from row 2 gives (2+1)%3 = 0; both are ignored while popup state is 2, and left and
	 * right do nothing.
	 */
	void ArcadeKey1(int act, int keyCode) {
		switch (act)
		{
		case 0:
			switch (keyCode)
			{
			case 2:
			case 12:
				if (nArcadePopup != 2)
				{
					if (nArcadeSelectKey[0] > 0) 
					{
						nArcadeSelectKey[0]--;
					} else 
					{
						nArcadeSelectKey[0] = 2;
					}
				}
				break;
			case 4:
			case 14:
				if (nArcadePopup == 2)
				{
				}
				break;
			case 6:
			case 15:
				if (nArcadePopup == 2)
				{
				}
				break;
			case 8:
			case 13:
				if (nArcadePopup != 2)
				{
					nArcadeSelectKey[0] = (nArcadeSelectKey[0] + 1) % 3;
				}
				break;
			// Confirm enters tank select; the chosen row stays in nArcadeSelectKey for ArcadeKey2
			// to act on.
			case 5:
			case 16:
				m_fz.m_tankselect.InitTankSelect();
				nArcadeIndex = 1;
				break;
			// Back first closes any popup other than states 0 and 1; with none open it leaves the
			// arcade for the main menu.
			case 23:
				if (nArcadePopup != 0 && nArcadePopup != 1)
				{
					nArcadePopup = 0;
				} else 
				{
					m_fz.ChangeMainState( FortressZero.FORTRESS_MENU );
				}
				break;
			}
			break;
		}
	}
	
	/**
	 * Tank select handles its own taps; the code it returns is passed back unchanged.
	 */
	int ArcadeKey2Touch(int x, int y)
	{
		int r = m_fz.m_tankselect.handleTankSelectEventTouch(0, x, y);
			
		return r;
	}
	
	/**
	 * Acts only when the tank-select handler returns 1; then confirm starts play with the chosen
	 * tank, and back returns to the mode menu.
	 */
	void ArcadeKey2(int act, int keyCode) {
		
		if (m_fz.m_tankselect.handleTankSelectEvent(act, keyCode, 0) ==1){
			switch (act)
			{
				case 0:
					switch (keyCode)
					{
					case 5:
					case 16:
						switch (nArcadeSelectKey[0])
						{
							case 0:
								m_fz.m_gameplay.InitGamePlay(m_fz.g_nSelectTank, 0, -1);
								m_fz.g_nGameState = FortressZero.FORTRESS_GAME_PLAY;
								break;
							case 1:
								// The bracket mode starts only from round 0: initCol clears the
								// draft and play begins with third argument 1 instead of -1. In
								// any later round this confirm does nothing.
								if (g_nAcColStage == 0){
									initCol();
									m_fz.m_gameplay.InitGamePlay(m_fz.g_nSelectTank, 0, 1);
									m_fz.g_nGameState = FortressZero.FORTRESS_GAME_PLAY;
								}
								break;
							case 2:
								m_fz.m_gameplay.InitGamePlay(m_fz.g_nSelectTank, 0, -1);
								m_fz.g_nGameState = FortressZero.FORTRESS_GAME_PLAY;
								break;
						}
						break;
					case 23:
						nArcadeIndex = 0;
						break;
					}
					break;
			}
		}
	}
	
	/**
	 * Bracket screen taps: the six shared pads give the usual codes, and the box at rcBtn[6]
	 * confirms only while the round popup is up (popup 1, draft full). rcBtn[7] maps to no code.
	 */
	int ArcadeKey3Touch(int x, int y)
	{
		int r = 0;
		FortressZero.RECT2 rcBtn[] = new FortressZero.RECT2[8];
		rcBtn[0] = m_fz.new RECT2(FortressZero.TOUCH_OK_X1, 		FortressZero.TOUCH_OK_Y1, 	FortressZero.TOUCH_OK_X2, 	FortressZero.TOUCH_OK_Y2);
		rcBtn[1] = m_fz.new RECT2(FortressZero.TOUCH_CLR_X1, 		FortressZero.TOUCH_CLR_Y1, 	FortressZero.TOUCH_CLR_X2, 	FortressZero.TOUCH_CLR_Y2);
		rcBtn[2] = m_fz.new RECT2(FortressZero.TOUCH_UP_X1, 		FortressZero.TOUCH_UP_Y1, 	FortressZero.TOUCH_UP_X2, 	FortressZero.TOUCH_UP_Y2);
		rcBtn[3] = m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1, 	FortressZero.TOUCH_DOWN_Y1, 	FortressZero.TOUCH_DOWN_X2, 	FortressZero.TOUCH_DOWN_Y2);
		rcBtn[4] = m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1, 	FortressZero.TOUCH_LEFT_Y1, 	FortressZero.TOUCH_LEFT_X2, 	FortressZero.TOUCH_LEFT_Y2);
		rcBtn[5] = m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1, 	FortressZero.TOUCH_RIGHT_Y1, FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2);
		rcBtn[6] = m_fz.new RECT2(FortressZero.SPR_BASE_DX + 197, 133, FortressZero.SPR_BASE_DX + 278, 278 );
		rcBtn[7] = m_fz.new RECT2(FortressZero.SPR_BASE_DX + 200, 278, FortressZero.SPR_BASE_DX + 280, 315 );
		
		for (int i=0; i < 8; i++) {
			if (m_fz.m_util.CheckTouchPosition(rcBtn[i], x, y)) {
				// The 16 set here survives because the switch below has no case 6.
				if (nArcadePopup == 1 && playTagetIndex >= 8) {
					switch(i){
					case 6:
						r = 16;
						break;
					}
				}
				switch(i){
				case 0:
					r = 16;
					break;
				case 1:
					r = 23;
					break;
				case 2:
					r = 12;
					break;
				case 3:
					r = 13;
					break;
				case 4:
					r = 14;
					break;
				case 5:
					r = 15;
					break;
				}
			}
		}
		
		return r;
	}
	/**
	 * While the round popup is showing, both back and confirm dismiss it and step playTagetIndex
	 * forward by one. Otherwise back resets the bracket to round 0 and returns to the mode menu,
	 * and confirm starts a match only once playTagetIndex is past 8.
	 */
	void ArcadeKey3(int act, int keyCode) {
		switch (act)
		{
		case 0:
			switch (keyCode)
			{
			case 23:
				if (nArcadePopup == 1 && playTagetIndex >= 8){
					nArcadePopup = 0;
					playTagetIndex++;
				} else {
					initArcadeMode(2);
					nArcadeIndex = 0;
				}
				break;
				
			case 5:
			case 16:
				if (nArcadePopup == 1 && playTagetIndex >= 8){
					nArcadePopup = 0;
					playTagetIndex++;
				} else {
					if (playTagetIndex > 8){
						m_fz.g_nGameMode = 2;
						// Play uses the player's entry, kept in survivor slot 0 by every round of
						// SetArcadeIndex, with mode 2 forced.
						m_fz.m_gameplay.InitGamePlay(playRemainList[0][0], 0, 1);
						m_fz.g_nGameState = FortressZero.FORTRESS_GAME_PLAY;
					} //COL
				}
				break;
			}
			break;
		}
	}
	
	/**
	 * Draws the current screen into the frame buffer, then draws the string popup on top of any
	 * screen while popup state is 2.
	 */
	public void UpdateArcade() {
		final int ix=FortressZero.SPR_BASE_DX;
		final int iy=0;
		final String[] menu_name = {
				FortressZero.fRes.getString(R.string.jp_760),
				FortressZero.fRes.getString(R.string.jp_761),
				FortressZero.fRes.getString(R.string.jp_762)};


		
		final int initX = 139;
		final int initY = 89;
		final int initW = 184;
		final int initH = 55;
		final int arcadeY = 10;
		
		int i, h;

		// Text area for the selected row's description, shifted by the sprite base offset.
		FortressZero.RECT _rc = m_fz.new RECT( 164, 241, 150, 40 );
		_rc.x += ix;
		_rc.y += iy;
		
		switch (nArcadeIndex)
		{
		case 0:
			m_fz.m_sprite.DrawImageByID(3283, 0, 0, m_fz.frameBuffer);
			m_fz.m_sprite.DrawImageByID(3115, 8, 8, m_fz.frameBuffer);
			m_fz.m_menu.DrawTouchPad();
			m_fz.m_sprite.DrawSprite(SprArcadeMenu2, ix, iy, m_fz.frameBuffer);

			m_fz.m_graphics.DrawPopup(FortressZero.SPR_BASE_DX + 159, 241, 160,40, m_fz.frameBuffer);

			// Each row draws its highlighted image and loads its description into the shared
			// textbox when selected, otherwise its plain image; as one row is selected at a time,
			// the single DrawTextbox below shows that row's text.
			if (nArcadeSelectKey[0] == 0) {
				m_fz.m_sprite.DrawImageByID2(365, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(365) >> 1), iy + 135,0,0,m_fz.frameBuffer);

				m_fz.m_graphics.InitTextbox( textBox, textInfo, FortressZero.fRes.getString(R.string.jp_763),
						-1, _rc, 15 );
				m_fz.m_graphics.SetTextboxColor( textBox, m_fz.m_graphics.SetColor( 255, 255, 255 ) );
				m_fz.m_graphics.SetTextboxFlag( textBox, 0x10 );
				
			} else {
				m_fz.m_sprite.DrawImageByID(368, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(368) >> 1), arcadeY + 130, m_fz.frameBuffer);
			}
			
			if (nArcadeSelectKey[0] == 1){
				m_fz.m_sprite.DrawImageByID(366, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(366) >> 1), arcadeY + 160, m_fz.frameBuffer);
				m_fz.m_graphics.InitTextbox( textBox, textInfo, FortressZero.fRes.getString(R.string.jp_764),
						-1, _rc, 15 );
				m_fz.m_graphics.SetTextboxColor( textBox, m_fz.m_graphics.SetColor( 255, 255, 255 ) );
				m_fz.m_graphics.SetTextboxFlag( textBox, 0x10 );
			} else {
				m_fz.m_sprite.DrawImageByID(369, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(369) >> 1), arcadeY + 165, m_fz.frameBuffer);
			}
			
			if (nArcadeSelectKey[0] == 2) {
				m_fz.m_sprite.DrawImageByID(367, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(367) >> 1), arcadeY + 195, m_fz.frameBuffer);
				m_fz.m_graphics.InitTextbox( textBox, textInfo, FortressZero.fRes.getString(R.string.jp_765),
						-1, _rc, 15 );
				m_fz.m_graphics.SetTextboxColor( textBox, m_fz.m_graphics.SetColor( 255, 255, 255 ) );
				m_fz.m_graphics.SetTextboxFlag( textBox, 0x10 );
			} else {
				m_fz.m_sprite.DrawImageByID(370, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(370) >> 1), arcadeY + 200, m_fz.frameBuffer);
			}
			m_fz.m_graphics.DrawTextbox( textBox, textInfo, m_fz.frameBuffer );
			break;
		case 1:
			m_fz.m_tankselect.UpdateTankSelect();
			break;
		case 2:
			m_fz.m_menu.DrawBackInfo(3115, " ");
			m_fz.m_menu.DrawTouchPad();
			m_fz.m_sprite.DrawSprite(SprArcadeMenu3, ix, iy, m_fz.frameBuffer);
			
			m_fz.m_graphics.SetColor(0, 0, 0);
			
			// Draws the eight draft slots as two columns of four, slot index i*4+h; e.g. slot 5
			// (i=1, h=1) sits at x 139+184+ix = 323+ix, y 89+55 = 144. The lower two rows are
			// raised 2 pixels. An empty slot (-1) shows a random tank each frame until
			// ProcessArcade fills it.
			for (i=0; i<2; i++) {
				for (h=0; h<4; h++) {
					if (h >= 2) {
						if (playList[i*4+h][0]==-1) {
							m_fz.m_sprite.DrawImageByID(playImageList[m_fz.m_util.MakeRand(0,12)], i*initW + initX+ix, h*initH + initY+iy-2, m_fz.frameBuffer);
						} else {
							m_fz.m_sprite.DrawImageByID(playImageList[playList[i*4+h][0]], i*initW + initX+ix, h*initH + initY+iy-2, m_fz.frameBuffer);
							
							// Round 1 outlines slot 0, the player's entry, in red.
							if (g_nAcColStage == 1 && i*4+h==0) {
								m_fz.m_graphics.SetColor(255, 0, 0);
								m_fz.m_graphics.DrawRect(i*initW + initX+ix, h*initH + initY+iy-2, 23, 23, m_fz.frameBuffer);
							}
						}
					} else {
						if (playList[i*4+h][0]==-1) {
							m_fz.m_sprite.DrawImageByID(playImageList[m_fz.m_util.MakeRand(0,12)], i*initW + initX+ix, h*initH + initY+iy, m_fz.frameBuffer);
						} else {
							m_fz.m_sprite.DrawImageByID(playImageList[playList[i*4+h][0]], i*initW + initX+ix, h*initH + initY+iy, m_fz.frameBuffer);
							
							if (g_nAcColStage == 1 && i*4+h==0) {
								m_fz.m_graphics.SetColor(255, 0, 0);
								m_fz.m_graphics.DrawRect(i*initW + initX+ix, h*initH + initY+iy, 23, 23, m_fz.frameBuffer);
							}
						}
					}
				}
			}
			
			// From round 2 the four survivors in playRemainList 0..3 are drawn in a 2x2 grid,
			// index i*2+h; the outline test i*4+h==0 only matches i=0, h=0, which is slot 0.
			if (g_nAcColStage > 1) {
				for (i=0; i<2; i++) {
					for (h=0; h<2; h++) {
						m_fz.m_sprite.DrawImageByID(playImageList[playRemainList[i*2+h][0]], i*110 + 176+ix, h*109 + 117+iy, m_fz.frameBuffer);
						
						if (g_nAcColStage == 2 && i*4+h==0) {
							m_fz.m_graphics.SetColor(255, 0, 0);
							m_fz.m_graphics.DrawRect(i*110 + 176+ix, h*109 + 117+iy, 23, 23, m_fz.frameBuffer);
						}
					}
				}
			}
			
			// From round 3 the two finalists in playRemainList 4 and 5 are drawn side by side, 36
			// pixels apart, with slot 4 outlined in round 3.
			if (g_nAcColStage > 2) {
				for (i=0; i<2; i++) {
					m_fz.m_sprite.DrawImageByID(playImageList[playRemainList[i+4][0]], i*36 + 213+ix, iy+171, m_fz.frameBuffer);
					
					if (g_nAcColStage == 3 && i*4==0) {
						m_fz.m_graphics.SetColor(255, 0, 0);
						m_fz.m_graphics.DrawRect(i*36 + 213+ix, iy+171, 23, 23, m_fz.frameBuffer);
					}
				}
			}
			
			m_fz.m_graphics.SetColor(255, 0, 0);
			// The round popup shows while popup state is 1 and the draft is full, with image 375,
			// 374 or 373 for rounds 1, 2 and 3.
			if (nArcadePopup == 1 && playTagetIndex >= 8) {
				m_fz.m_menu.DrawPopupAnd(1, " ", 0);
				if (g_nAcColStage == 1){
					m_fz.m_sprite.DrawImageByID(375, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(375) >> 1), m_fz.g_Screen.nHeightHalf - 25+iy, m_fz.frameBuffer);
				} else if (g_nAcColStage == 2){
					m_fz.m_sprite.DrawImageByID(374, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(374) >> 1), m_fz.g_Screen.nHeightHalf - 25+iy, m_fz.frameBuffer);
				} else if (g_nAcColStage == 3){
					m_fz.m_sprite.DrawImageByID(373, m_fz.g_Screen.nWidthHalf - (m_fz.m_sprite.GetImageWidthByID(373) >> 1), m_fz.g_Screen.nHeightHalf - 25+iy, m_fz.frameBuffer);
				}
			}
			
			break;
		}
		
		if (nArcadePopup == 2) {
			m_fz.m_graphics.DrawStringPopup(FortressZero.fRes.getString(R.string.jp_766), 0,m_fz.frameBuffer);
		}
	}
	
	/**
	 * Per-frame logic: tank select runs its own processing, and the bracket screen drafts its
	 * eight entrants; the mode menu needs none.
	 */
	public void ProcessArcade() {
		switch (nArcadeIndex)
		{
		case 1:
			m_fz.m_tankselect.ProcessTankSelect();
			break;
		case 2:
			if (playTagetIndex >= 8) {
				
			}
			
			// Each pass writes the slot at playTagetIndex and then post-increments it, so starting
			// from 0 as initCol leaves it the loop fills slots 0..7 with [tank, slot], e.g.
			// playList[3] = [random, 3]. Slot 0 gets the player's tank, the rest random tanks from
			// MakeRand(0,12).
			if (playTagetIndex < 8) {
				for (int i=0; i<8; i++) {
					if (i==0) {
						playList[playTagetIndex][0] = m_fz.g_nSelectTank;
						playList[playTagetIndex][1] = playTagetIndex++;
					} else {
						playList[playTagetIndex][0] = m_fz.m_util.MakeRand(0,12);
						playList[playTagetIndex][1] = playTagetIndex++;
					}
				}
				// SetArcadeIndex copies or thins the draft into playRemainList for the current
				// round before playTagetIndex is pinned at 8, which stops redrafting and enables
				// the round popup.
				SetArcadeIndex(2);
				playTagetIndex = 8;
			}
			break;
		}
	}
	
	// advances the bracket line animation one step per call
	public void LineCreate() {
		// Each phase is chosen by playTagetIndex (8 to 13); a phase grows its group by speed
		// pixels per call until playLineCount reaches its limit, then seeds 1x1 segments where the
		// next group starts and moves playLineIndex to them. The limits 30 and 60 are multiples of
		// speed, which the == tests need in order to fire.
		final int initX = 30;
		final int initY = 50;
		final int initW = 3;
		final int initH = 6;
		
		final int speed = 2;
		
		int i, h;
		
		switch (playTagetIndex) {
		// Seeds eight 1x1 segments, one per slot, at x 30 or 135 and y 50, 122, 194 or 266.
		case 8:
			for (i=0; i<2; i++) {
				for (h=0; h<4; h++) {
					playLine[playLineIndex+(i*4+h)][0] = i*35*initW+initX;
					playLine[playLineIndex+(i*4+h)][1] = h*12*initH+initY;
					playLine[playLineIndex+(i*4+h)][2] = 1;
					playLine[playLineIndex+(i*4+h)][3] = 1;
				}
			}
			playTagetIndex++;
			break;
		// Left-column segments grow rightward; right-column ones move left as they grow, so both
		// reach toward the centre. After 15 calls (count 30) each gets a follow-on seed eight
		// entries later at its inner end: x+w and bottom row y+h-1 on the left side, x,y on the
		// right.
		case 9:
			for (i=0; i<2; i++) {
				for (h=0; h<4; h++) {
					if (i==0) {
						playLine[playLineIndex+(i*4+h)][2] += speed;
					} else {
						playLine[playLineIndex+(i*4+h)][0] -= speed;
						playLine[playLineIndex+(i*4+h)][2] += speed;
					}
				}
			}
			
			playLineCount += speed;
			
			if (playLineCount == initW*10) {
				for (i=0; i<2; i++) {
					for (h=0; h<4; h++) {
						if (i==0) {
							playLine[playLineIndex+(i*4+h)+8][0] = playLine[playLineIndex+(i*4+h)][0]+playLine[playLineIndex+(i*4+h)][2];
							playLine[playLineIndex+(i*4+h)+8][1] = playLine[playLineIndex+(i*4+h)][1]+playLine[playLineIndex+(i*4+h)][3]-1;
							playLine[playLineIndex+(i*4+h)+8][2] = 1;
							playLine[playLineIndex+(i*4+h)+8][3] = 1;
						} else {
							playLine[playLineIndex+(i*4+h)+8][0] = playLine[playLineIndex+(i*4+h)][0];
							playLine[playLineIndex+(i*4+h)+8][1] = playLine[playLineIndex+(i*4+h)][1];
							playLine[playLineIndex+(i*4+h)+8][2] = 1;
							playLine[playLineIndex+(i*4+h)+8][3] = 1;
						}
					}
				}
				
				playTagetIndex++;
				playLineCount = 0;
				playLineIndex = 8;
			}
			
			break;
		// Vertical phase for entries 8..15: even entries grow down, odd ones move up while
		// growing, so each pair closes its gap after 15 calls. The tops of odd entries 9, 11, 13
		// and 15 seed entries 16..19.
		case 10:
			for (i=0; i<2; i++) {
				for (h=0; h<4; h++) {
					if ((i*4+h)%2 == 0) {
						playLine[playLineIndex+(i*4+h)][3] += speed;
					} else {
						playLine[playLineIndex+(i*4+h)][1] -= speed;
						playLine[playLineIndex+(i*4+h)][3] += speed;
					}
				}
			}
			
			playLineCount += speed;
			
			if (playLineCount == initH*5) {
				for (h=0; h<4; h++) {
					playLine[playLineIndex+h+8][0] = playLine[playLineIndex+h*2+1][0];
					playLine[playLineIndex+h+8][1] = playLine[playLineIndex+h*2+1][1];
					playLine[playLineIndex+h+8][2] = 1;
					playLine[playLineIndex+h+8][3] = 1;
				}
				
				playTagetIndex++;
				playLineCount = 0;
				playLineIndex = 16;
			}
			
			break;
		// Second horizontal phase on entries 16..19: the first two grow right, the last two grow
		// left; their ends seed 20..23 the same way as phase 9.
		case 11:
			for (h=0; h<4; h++) {
				if (h<2) {
					playLine[playLineIndex+h][2] += speed;
				} else {
					playLine[playLineIndex+h][0] -= speed;
					playLine[playLineIndex+h][2] += speed;
				}
			}
			
			playLineCount += speed;
			
			if (playLineCount == initW*10) {
				for (h=0; h<4; h++) {
					if (h<2) {
						playLine[playLineIndex+h+4][0] = playLine[playLineIndex+h][0] + playLine[playLineIndex+h][2];
						playLine[playLineIndex+h+4][1] = playLine[playLineIndex+h][1] + playLine[playLineIndex+h][3] - 1;
						playLine[playLineIndex+h+4][2] = 1;
						playLine[playLineIndex+h+4][3] = 1;
					} else {
						playLine[playLineIndex+h+4][0] = playLine[playLineIndex+h][0];
						playLine[playLineIndex+h+4][1] = playLine[playLineIndex+h][1];
						playLine[playLineIndex+h+4][2] = 1;
						playLine[playLineIndex+h+4][3] = 1;
					}
				}
				playTagetIndex++;
				playLineCount = 0;
				playLineIndex = 20;
			}
			
			break;
		// Second vertical phase on 20..23 with twice the limit (60, so 30 calls); entries 21 and
		// 23 seed 24 and 25.
		case 12:
			for (h=0; h<4; h++) {
				if (h%2 == 0) {
					playLine[playLineIndex+h][3] += speed;
				} else {
					playLine[playLineIndex+h][1] -= speed;
					playLine[playLineIndex+h][3] += speed;
				}
			}
			
			playLineCount += speed;
			
			if (playLineCount == initH*10) {
				for (h=0; h<2; h++) {
					if (h==0) {
						playLine[playLineIndex+h+4][0] = playLine[playLineIndex+h*2+1][0];
						playLine[playLineIndex+h+4][1] = playLine[playLineIndex+h*2+1][1];
						playLine[playLineIndex+h+4][2] = 1;
						playLine[playLineIndex+h+4][3] = 1;
					} else {
						playLine[playLineIndex+h+4][0] = playLine[playLineIndex+h*2+1][0];
						playLine[playLineIndex+h+4][1] = playLine[playLineIndex+h*2+1][1];
						playLine[playLineIndex+h+4][2] = 1;
						playLine[playLineIndex+h+4][3] = 1;
					}
				}
				
				playTagetIndex++;
				playLineCount = 0;
				playLineIndex = 24;
			}
			
			break;
		// Final phase: entry 24 grows right and 25 grows left; once done playTagetIndex becomes
		// 14, which no case matches, so later calls do nothing.
		case 13:
			for (h=0; h<2; h++) {
				if (h==0) {
					playLine[playLineIndex+h][2] += speed;
				} else {
					playLine[playLineIndex+h][0] -= speed;
					playLine[playLineIndex+h][2] += speed;
				}
			}
			
			playLineCount += speed;
			
			if (playLineCount == initW*10) {
				playTagetIndex++;
				playLineCount = 0;
				playLineIndex = 26;
			}
			
			break;
		}
	}
	
	/**
	 * Empties all eight draft slots (-1) and rewinds the draft and line counters to 0, so
	 * ProcessArcade drafts afresh from slot 0.
	 */
	public void initCol() {
		playDelayCount = 0;
		playTagetIndex = 0;
		for (int i=0; i<8; i++) {
			playList[i][0] = -1;
			playList[i][1] = 0;
		}
		
		playLineCount = 0;
		playLineIndex = 0;
	}

	/**
	 * Same row-to-mode mapping as the event handlers, with 0 for any other value.
	 */
	public int GetArcadeState() {
		int mode;
		switch (nArcadeSelectKey[0])
		{
		case 0:
			mode = 1;
			break;
		case 1:
			mode = 2;
			break;
		case 2:
			mode = 3;
			break;
		default:
			mode = 0;
			break;
		}
		
		return mode;
	}
	
	/**
	 * Switches screens; entering the bracket also updates the survivor list for the round in
	 * g_nAcColStage and picks the opponent. Other rounds leave playRemainList unchanged.
	 */
	void SetArcadeIndex(int index) {
		nArcadeIndex = index;
		
		if (nArcadeIndex == 2) {
			switch (g_nAcColStage) {
				case 1: {
					// Round 1 copies the whole draft; the player in slot 0 meets slot 1.
					for (int i=0; i<8; i++) {
						playRemainList[i][0] = playList[i][0];
						playRemainList[i][1] = playList[i][1];
					}
					
					g_nEnemyTank = playRemainList[1][0];
					break;
				}
				case 2:
					// Round 2 keeps the player in slot 0 and, for i = 1..3, picks the winner of
					// pair 2i, 2i+1: a MakeRand(0,9) roll below 4 keeps the lower slot. Reads come
					// from indices above i, so writing slot i in order never overwrites a pair
					// still to be decided; e.g. i=1 reads 2 or 3 before i=2 overwrites slot 2.
					for (int i=0; i<4; i++) {
						if (i==0) {
							playRemainList[i][0] = playRemainList[i][0];
							playRemainList[i][1] = playRemainList[i][1];
						} else {
							if (m_fz.m_util.MakeRand(0,9)<4) {
								playRemainList[i][0] = playRemainList[i*2][0];
								playRemainList[i][1] = playRemainList[i*2][1];
							} else {
								playRemainList[i][0] = playRemainList[i*2+1][0];
								playRemainList[i][1] = playRemainList[i*2+1][1];
							}
						}
					}
					
					// The player's next opponent is the new slot 1.
					g_nEnemyTank = playRemainList[1][0];
					break;
				case 3:
					// Round 3 puts the finalists in slots 4 and 5: the player from slot 0 and the
					// winner of slots 2 and 3 by the same roll, leaving 0..3 intact for drawing.
					for (int i=0; i<2; i++) {
						if (i==0) {
							playRemainList[i+4][0] = playRemainList[i][0];
							playRemainList[i+4][1] = playRemainList[i][1];
						} else {
							if (m_fz.m_util.MakeRand(0,9)<4) {
								playRemainList[i+4][0] = playRemainList[i*2][0];
								playRemainList[i+4][1] = playRemainList[i*2][1];
							} else {
								playRemainList[i+4][0] = playRemainList[i*2+1][0];
								playRemainList[i+4][1] = playRemainList[i*2+1][1];
							}
						}
					}
					
					// The final opponent is the finalist in slot 5.
					g_nEnemyTank = playRemainList[5][0];
					break;
			}
		}
	}
}
