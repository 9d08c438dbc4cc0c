/*
 * Runs a name entry screen where the player picks letters from an on-screen grid, saves the result
 * as the stored user id, and returns to the menu. Touch input is turned into key codes by
 * handleUserIdEventTouch, and handleUserIdEvent acts on them, except for grid taps, which edit
 * UserName directly. ProcessUserId carries out a requested save and opens the result popup.
 * UpdateUserId draws the screen each frame and also counts down the success popup, so both must
 * run every frame for the screen to leave on its own. The flags and counter fields are the state
 * these methods share.
 */
package com.fennovan.fz.free.network;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;

import java.util.Arrays;

/**
 * Name entry screen. Touching letters builds UserName (at most 10 characters), and saving copies
 * it into g_GameData.userId, shows a result popup, then leaves with ChangeMainState(FortressZero.FORTRESS_MENU).
 */
public class FortressUserId
{
	boolean m_bIsUserIdAppend;
	boolean m_bIsUserIdPopup;		/* 메시지창 표시 여부 */
	boolean m_bIsUserIdSaveData;	/* 데이터 저장(Delay) */
	boolean m_bIsUserIdSaveResult;	/* 저장 성공/실패 전달 */

	int selectKey;

	String m_sprNameUserIdBg = new String("");		// spr 이름

	int	m_nColumn;		// 현재 칸 (x)
	int	m_nRow;			// 현재 칸 (y)
	int	m_nSelectAlphabet;

	int	m_nUserIdPopupFrame;		/* 메시지창 표시 시간 */

	byte[] m_strUserId = new byte[11];
	/**
	 * In each pair, the first value equals the previous pair's first value plus its second value,
	 * for example 14 = 0 + 14 and 26 = 14 + 12.
	 */
	short[][] m_nImgIdAlphabetB =
		{{0, 14},   {14, 12}, {26, 13}, {39, 12},	{51, 11},	{62, 11},
		 {73, 14},  {87, 13}, {100, 6}, {106, 8},	{114, 12},	{126, 11},
		 {137, 14}, {151, 13},{164, 14},{178, 12},	{190, 14},	{204, 12},
		 {216, 13}, {229, 13},{242, 13},{255, 13},	{268, 17},	{285, 14},
		 {299, 14}, {313, 13}};
	short m_nImgIdSelectRect;

	/**
	 * Spacing of grid cells, shared by touch hit boxes and drawing so taps line up with glyphs.
	 */
	public static final int UserGapX = 35;
	public static final int UserGapY = 31; 

	String UserName = " ";
	FortressZero m_fz;

	/**
	 * InitUserId must be called before use, because UserName and the flags are only reset there.
	 */
	public FortressUserId(FortressZero obj) { m_fz = obj; }
	public void InitUserId()
	{
		byte[] m_strAlphabet = {65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90};
		m_sprNameUserIdBg = "spr/menu_userid_01.spd";
		
		// Sprites are cached on the shared FortressZero object and loaded only when absent, so
		// re-entering the screen reuses them.
		if(m_fz.g_SprCommonBg == null) {
			m_fz.g_SprCommonBg = m_fz.m_sprite.GetSprite(m_fz.g_sprNameCommonBg, 0, 0);
		}
		if(m_fz.g_SprUserId01 == null) {
			m_fz.g_SprUserId01 = m_fz.m_sprite.GetSprite(m_sprNameUserIdBg, 0, 0);
		}

		m_bIsUserIdPopup = false;
		m_bIsUserIdSaveData = false;
		m_bIsUserIdSaveResult = false;
		m_bIsUserIdAppend = false;
		
		m_nColumn = 0;
		m_nRow = 0;

		m_nUserIdPopupFrame = 0;
		// String.trim drops leading and trailing characters at or below space, which removes the
		// zero padding left in userId by ProcessUserId.
		UserName = new String(m_fz.g_GameData.userId).trim();
	}

	/**
	 * Returns 16, 23, 12, 13, 14, 15 or 11, the key codes handleUserIdEvent acts on, or 255 when
	 * nothing matched or a grid tap was handled here.
	 */
	public int handleUserIdEventTouch(int px, int py)
	{
		int i;
		int c = 255;
		FortressZero.RECT2 temp = m_fz.new RECT2();
		FortressZero.RECT2 obj[] = new FortressZero.RECT2[10] ;
		
		obj[0] = m_fz.new RECT2(FortressZero.TOUCH_OK_X1, FortressZero.TOUCH_OK_Y1, FortressZero.TOUCH_OK_X2, FortressZero.TOUCH_OK_Y2);
		obj[1] = m_fz.new RECT2(FortressZero.TOUCH_CLR_X1, FortressZero.TOUCH_CLR_Y1, FortressZero.TOUCH_CLR_X2, FortressZero.TOUCH_CLR_Y2);
		obj[2] = m_fz.new RECT2(FortressZero.TOUCH_UP_X1, FortressZero.TOUCH_UP_Y1, FortressZero.TOUCH_UP_X2, FortressZero.TOUCH_UP_Y2);
		obj[3] = m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1, FortressZero.TOUCH_DOWN_Y1, FortressZero.TOUCH_DOWN_X2, FortressZero.TOUCH_DOWN_Y2);
		obj[4] = m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1, FortressZero.TOUCH_LEFT_Y1, FortressZero.TOUCH_LEFT_X2, FortressZero.TOUCH_LEFT_Y2);
		obj[5] = m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1, FortressZero.TOUCH_RIGHT_Y1, FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2);
		obj[6] = m_fz.LeftButton;
		obj[7] = m_fz.CenterButton;
		obj[8] = m_fz.RightButton;
		obj[9] = m_fz.new RECT2(FortressZero.SPR_BASE_DX + 138, 131, FortressZero.SPR_BASE_DX + 348, 286);

		if(m_fz.m_util.CheckTouchPosition(obj[0], px, py)) {
			c = 16;
		} else if(m_fz.m_util.CheckTouchPosition(obj[1], px, py)) {
			c = 23;
		} else if(m_fz.m_util.CheckTouchPosition(obj[2], px, py)) {
			c = 12;
		} else if(m_fz.m_util.CheckTouchPosition(obj[3], px, py)) {
			c = 13;
		} else if(m_fz.m_util.CheckTouchPosition(obj[4], px, py)) {
			c = 14;
		} else if(m_fz.m_util.CheckTouchPosition(obj[5], px, py)) {
			c = 15;
		} else if(m_bIsUserIdPopup) {
			if(!m_bIsUserIdSaveResult) {
				// Same position where UpdateUserId draws image 2651 for the failure popup.
				temp.x1 = FortressZero.SPR_BASE_DX + 68; 
				temp.y1 = FortressZero.SPR_BASE_DY + 154; 
				temp.x2 = temp.x1 + 44; 
				temp.y2 = temp.y1 + 19; 
				
				if(m_fz.m_util.CheckTouchPosition(temp, px, py)) {
					c = 16;
				}				
			}
		} else {

			for(i = 6; i < 10; i++) {
				if(m_fz.m_util.CheckTouchPosition(obj[i], px, py)) {
					switch(i) {
					case 6:
						c = 11;
						break;
					case 7:
						c = 16;
						break;
					case 8:
						c = 23;
						break;
					case 9:
						// ix is the row and iy the column, so the cell index is ix * 6 + iy.
						for(int ix = 0; ix < 6; ix++) {
							for(int iy = 0; iy < 6; iy++) {
								// Hit boxes sit 2 px left of and 1 px above each drawn glyph, and
								// rows step UserGapY. For row 1, column 2: x1 = DX+204, y1 = 161.
								temp.x1 = FortressZero.SPR_BASE_DX + 136 + (iy * UserGapX) - 2; 
								temp.y1 = 131 + (ix * UserGapY) - 1; 
								temp.x2 = temp.x1 + UserGapX; 
								temp.y2 = temp.y1 + UserGapY; 
								if(m_fz.m_util.CheckTouchPosition(temp, px, py)) {
									final String m_strAlphabet[] = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
										"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
				
									m_nRow = ix;
									m_nColumn = iy;
				
									// 26번 이후 칸은 한 글자 지우기
									if ((ix * 6) + iy >= 26) {
										if (UserName.length() > 0) {
											UserName = UserName.substring(0, UserName.length() - 1);
											selectKey = (ix * 6) + iy;
										}
									} else {
										// Caps the name at 10 letters; extra taps are ignored and
										// selectKey keeps its old value.
										if (UserName.length() < 10)	{
											UserName =  UserName + m_strAlphabet[(ix * 6) + iy];
											selectKey = (ix * 6) + iy;
										}
									}

									break;
								}
							}
						}
						// Grid taps are applied in place, so no key code is returned for them.
						c = 255;
						break;
					}
				}
			}

		}
		return(c);
	}


	public void handleUserIdEvent(int type, int code, int stat)
	{
		// Only event type 0 is handled; other types are ignored.
		switch(type) {
		case 0:
			switch(code) {
			default:
				break;
			case 2:
			case 12:
				if(!m_bIsUserIdPopup) {
					m_nRow--;
					if(m_nRow < 0) {
						m_nRow = 0;
					}
				}
				break;
			case 8:
			case 13:
				if(!m_bIsUserIdPopup) {
					m_nRow++;
					// Cursor rows are clamped to 0..2 and columns to 0..8.
					if(m_nRow > 2) {
						m_nRow = 2;
					}
				}
				break;
			case 4:
			case 14:
				if(!m_bIsUserIdPopup) {
					m_nColumn--;
					if(m_nColumn < 0) {
						m_nColumn = 0;
					}
				}
				break;
			case 6:
			case 15:
				if(!m_bIsUserIdPopup) {
					m_nColumn++;
					if(m_nColumn > 8) {
						m_nColumn = 8;
					}
				}
				break;
			case 5:
			case 16:
				// Dismisses only the failure popup; the success popup stays until its countdown
				// ends.
				if(m_bIsUserIdPopup && !m_bIsUserIdSaveResult) {
					m_bIsUserIdPopup = false;
				}
				break;
			case 11:
				if(!m_bIsUserIdPopup) {
					// Only marks the request; the check and saving happen in ProcessUserId.
					m_bIsUserIdSaveData = true;
				}
				break;
			case 23:
				if(!m_bIsUserIdPopup) {
					m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
				} else {
					// With a popup open, this key closes it instead of leaving, and the screen
					// then stays open.
					m_bIsUserIdPopup = false;
				}
				break;
			}
			break;
		}
	}
	
	public void UpdateUserId()
	{
		int b_dx, b_dy;

		b_dx = FortressZero.SPR_BASE_DX;
		b_dy = FortressZero.SPR_BASE_DY;

		String m_strInput = new String("");

		final int m_nImgIdAlphabet[][] = {
			{3172,3173}, {3174,3175}, {3176,3177}, {3178,3179}, {3180,3181}, {3182,3183},
			{3184,3185}, {3186,3187}, {3188,3189}, {3190,3191}, {3192,3193}, {3194,3195},
			{3196,3197}, {3198,3199}, {3200,3201}, {3202,3203}, {3204,3205}, {3206,3207},
			{3208,3209}, {3210,3211}, {3212,3213}, {3214,3215}, {3216,3217}, {3218,3219},
			{3220,3221}, {3222,3223}, {3224,3225}};
		
		FortressZero.RECT rc1 = m_fz.new RECT();
		FortressZero.RECT rc2 = m_fz.new RECT(FortressZero.SPR_BASE_DX + 138, 104, 210, 28);

		m_strInput = "";

		m_fz.m_menu.DrawBackInfo(0, m_strInput);
		m_fz.m_menu.DrawTouchPad();
	
		m_fz.m_sprite.DrawSprite3(m_fz.g_SprUserId01, FortressZero.SPR_BASE_DX, FortressZero.SPR_BASE_DY, m_fz.frameBuffer, 0, 0, true);

		m_fz.m_sprite.DrawImageByID(3226, (b_dx + 138), 104, m_fz.frameBuffer);
	
		// 문자열 테이블
		int i;
		int h;
		for(i = 0; i < 6; i++) {
			for(h=0; h < 6; h++) {
				// The cell whose index equals selectKey is drawn with its second image, and all
				// others with the first.
				if(selectKey==((i * 6) + h)) {
					m_fz.m_sprite.DrawImageByID(m_nImgIdAlphabet[(i * 6) + h][1], b_dx + 138 + (h * UserGapX), 131 + (i * UserGapY), m_fz.frameBuffer);
				} else {
					m_fz.m_sprite.DrawImageByID(m_nImgIdAlphabet[(i * 6) + h][0], b_dx + 138 + (h * UserGapX), 131 + (i * UserGapY), m_fz.frameBuffer);
				}
				
				// Index 26 is the last cell drawn (row 4, column 2), so both loops stop there and
				// 27 cells appear.
				if ((i * 6) + h == 26) {
					break;	
				}	
			}
			if ((i * 6) + h == 26) {
				break;	
			}	
		}

		m_fz.m_graphics.InitTextbox(m_fz.g_TextBox, m_fz.g_FontInfo, UserName, -1, rc2, 15);
		m_fz.m_graphics.SetTextboxColor(m_fz.g_TextBox, m_fz.m_graphics.SetColor(0, 0, 0));
		m_fz.m_graphics.SetTextboxFlag(m_fz.g_TextBox, 17);
		m_fz.m_graphics.DrawTextbox(m_fz.g_TextBox, m_fz.g_FontInfo, m_fz.frameBuffer);
	
		if(m_bIsUserIdPopup) {
			String m_strInputEx = "";;

			if(m_bIsUserIdSaveResult) {
				m_strInputEx = FortressZero.fRes.getString(R.string.jp_1267) + UserName + FortressZero.fRes.getString(R.string.jp_1268);
			} else {
				m_strInputEx = FortressZero.fRes.getString(R.string.jp_1269);
				m_fz.m_sprite.DrawImageByID(2651, b_dx + 68, b_dy + 154, m_fz.frameBuffer);
			}
			m_fz.m_menu.DrawPopupAnd(0, m_strInputEx, 0);

			// The countdown falls once per drawn frame while the success popup shows;
			// ProcessUserId leaves when it reaches zero.
			if(m_bIsUserIdSaveResult) {
				m_nUserIdPopupFrame--;
			}
		}
	}


	public void ProcessUserId()
	{
		if(m_bIsUserIdSaveData)
		{
			// Names shorter than 5 letters are refused, and the failure popup opens with nothing
			// saved.
			if(UserName.length() < 5) {
				m_bIsUserIdSaveResult = false;
			} else {
				// Zero-filling first clears any longer previous name; only UserName.length() bytes
				// are copied, which matches the byte count because the grid only adds A to Z.
				Arrays.fill(m_fz.g_GameData.userId, (byte) 0);
				System.arraycopy(UserName.getBytes(), 0, m_fz.g_GameData.userId , 0, UserName.length());

				m_fz.m_init.SaveData();
				m_bIsUserIdSaveResult = true;
				// Keeps the success popup up for 30 calls of UpdateUserId.
				m_nUserIdPopupFrame = 30;
			}
			m_bIsUserIdSaveData = false;
			m_bIsUserIdPopup = true;
		}
		if(m_bIsUserIdPopup && m_bIsUserIdSaveResult) {
			if(m_nUserIdPopupFrame == 0) {
				m_bIsUserIdPopup = false;
				m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
			}
		}
	}
}
