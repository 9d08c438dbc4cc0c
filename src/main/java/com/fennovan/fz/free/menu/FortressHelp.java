/*
 * Runs the help screen of the game menu: a list of three help sections and, once one is opened, a
 * paged text popup with arrow navigation. Touch input goes through handleHelpEventTouch, which
 * turns a tap into a key code. The caller then feeds that code to handleHelpEvent, which routes it
 * by keyIndexHelp to the list handler (keyPressHelp1) or the popup handler (keyPressHelp2). Those
 * handlers only change the shared state: the selection and page in keyStateHelp, the popup mode,
 * the arrow highlight and the rebuild flag. UpdateHelp and DrawHelp read that state each frame to
 * draw it. InitHelp must run before the first UpdateHelp, because the background sprites it loads
 * are drawn there.
 */
package com.fennovan.fz.free.menu;

import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;

public class FortressHelp {

	/**
	 * Owning game object; every sprite, graphics, utility and screen-size call in this class goes
	 * through it.
	 */
	FortressZero		m_fz;

	int m_nIsHelpPopup;			// 0: closed, 1: help page popup, 2: info popup
	int m_nTouchKey;			// -1: left arrow pressed, 1: right arrow pressed, 0: none
	boolean	m_bIsInitScroll;

	String m_sprNameHelpBg;
	/**
	 * All help text lines as one flat array of 234 entries. Entry k comes from the k-th resource
	 * in the run, and a few slots reuse an earlier resource, so text is found by position, not by
	 * resource id. The sections start at indexes 0, 53, 163 and 222, each start being the sum of
	 * the line counts of the pages before it in DrawHelp's helpGameArr (0 + 53 = 53, 53 + 110 =
	 * 163, 163 + 59 = 222). The initializer runs at construction, so FortressZero.fRes must
	 * already be assigned when this object is created.
	 */
	String HelpStr[] = {
			FortressZero.fRes.getString(R.string.jp_807),
			FortressZero.fRes.getString(R.string.jp_808),
			FortressZero.fRes.getString(R.string.jp_809),
			FortressZero.fRes.getString(R.string.jp_810),
			FortressZero.fRes.getString(R.string.jp_811),
			FortressZero.fRes.getString(R.string.jp_812),
			FortressZero.fRes.getString(R.string.jp_813),
			FortressZero.fRes.getString(R.string.jp_814),
			FortressZero.fRes.getString(R.string.jp_815),
			FortressZero.fRes.getString(R.string.jp_816),
			FortressZero.fRes.getString(R.string.jp_817),
			FortressZero.fRes.getString(R.string.jp_818),
			FortressZero.fRes.getString(R.string.jp_819),
			FortressZero.fRes.getString(R.string.jp_820),
			FortressZero.fRes.getString(R.string.jp_821),
			FortressZero.fRes.getString(R.string.jp_822),
			FortressZero.fRes.getString(R.string.jp_823),
			FortressZero.fRes.getString(R.string.jp_824),
			FortressZero.fRes.getString(R.string.jp_825),
			FortressZero.fRes.getString(R.string.jp_826),
			FortressZero.fRes.getString(R.string.jp_827),
			FortressZero.fRes.getString(R.string.jp_828),
			FortressZero.fRes.getString(R.string.jp_829),
			FortressZero.fRes.getString(R.string.jp_830),
			FortressZero.fRes.getString(R.string.jp_831),
			FortressZero.fRes.getString(R.string.jp_832),
			FortressZero.fRes.getString(R.string.jp_833),
			FortressZero.fRes.getString(R.string.jp_834),
			FortressZero.fRes.getString(R.string.jp_827),
			FortressZero.fRes.getString(R.string.jp_836),
			FortressZero.fRes.getString(R.string.jp_837),
			FortressZero.fRes.getString(R.string.jp_838),
			FortressZero.fRes.getString(R.string.jp_839),
			FortressZero.fRes.getString(R.string.jp_840),
			FortressZero.fRes.getString(R.string.jp_841),
			FortressZero.fRes.getString(R.string.jp_842),
			FortressZero.fRes.getString(R.string.jp_843),
			FortressZero.fRes.getString(R.string.jp_844),
			FortressZero.fRes.getString(R.string.jp_845),
			FortressZero.fRes.getString(R.string.jp_846),
			FortressZero.fRes.getString(R.string.jp_847),
			FortressZero.fRes.getString(R.string.jp_848),
			FortressZero.fRes.getString(R.string.jp_849),
			FortressZero.fRes.getString(R.string.jp_850),
			FortressZero.fRes.getString(R.string.jp_851),
			FortressZero.fRes.getString(R.string.jp_852),
			FortressZero.fRes.getString(R.string.jp_853),
			FortressZero.fRes.getString(R.string.jp_854),
			FortressZero.fRes.getString(R.string.jp_855),
			FortressZero.fRes.getString(R.string.jp_856),
			FortressZero.fRes.getString(R.string.jp_857),
			FortressZero.fRes.getString(R.string.jp_858),
			FortressZero.fRes.getString(R.string.jp_859),
			FortressZero.fRes.getString(R.string.jp_860),
			FortressZero.fRes.getString(R.string.jp_861),
			FortressZero.fRes.getString(R.string.jp_862),
			FortressZero.fRes.getString(R.string.jp_863),
			FortressZero.fRes.getString(R.string.jp_864),
			FortressZero.fRes.getString(R.string.jp_865),
			FortressZero.fRes.getString(R.string.jp_866),
			FortressZero.fRes.getString(R.string.jp_860),
			FortressZero.fRes.getString(R.string.jp_868),
			FortressZero.fRes.getString(R.string.jp_862),
			FortressZero.fRes.getString(R.string.jp_870),
			FortressZero.fRes.getString(R.string.jp_871),
			FortressZero.fRes.getString(R.string.jp_872),
			FortressZero.fRes.getString(R.string.jp_873),
			FortressZero.fRes.getString(R.string.jp_874),
			FortressZero.fRes.getString(R.string.jp_875),
			FortressZero.fRes.getString(R.string.jp_860),
			FortressZero.fRes.getString(R.string.jp_877),
			FortressZero.fRes.getString(R.string.jp_862),
			FortressZero.fRes.getString(R.string.jp_879),
			FortressZero.fRes.getString(R.string.jp_880),
			FortressZero.fRes.getString(R.string.jp_881),
			FortressZero.fRes.getString(R.string.jp_882),
			FortressZero.fRes.getString(R.string.jp_883),
			FortressZero.fRes.getString(R.string.jp_884),
			FortressZero.fRes.getString(R.string.jp_885),
			FortressZero.fRes.getString(R.string.jp_886),
			FortressZero.fRes.getString(R.string.jp_887),
			FortressZero.fRes.getString(R.string.jp_888),
			FortressZero.fRes.getString(R.string.jp_889),
			FortressZero.fRes.getString(R.string.jp_890),
			FortressZero.fRes.getString(R.string.jp_891),
			FortressZero.fRes.getString(R.string.jp_884),
			FortressZero.fRes.getString(R.string.jp_893),
			FortressZero.fRes.getString(R.string.jp_886),
			FortressZero.fRes.getString(R.string.jp_895),
			FortressZero.fRes.getString(R.string.jp_896),
			FortressZero.fRes.getString(R.string.jp_897),
			FortressZero.fRes.getString(R.string.jp_898),
			FortressZero.fRes.getString(R.string.jp_899),
			FortressZero.fRes.getString(R.string.jp_884),
			FortressZero.fRes.getString(R.string.jp_901),
			FortressZero.fRes.getString(R.string.jp_886),
			FortressZero.fRes.getString(R.string.jp_903),
			FortressZero.fRes.getString(R.string.jp_904),
			FortressZero.fRes.getString(R.string.jp_905),
			FortressZero.fRes.getString(R.string.jp_906),
			FortressZero.fRes.getString(R.string.jp_907),
			FortressZero.fRes.getString(R.string.jp_908),
			FortressZero.fRes.getString(R.string.jp_909),
			FortressZero.fRes.getString(R.string.jp_910),
			FortressZero.fRes.getString(R.string.jp_911),
			FortressZero.fRes.getString(R.string.jp_912),
			FortressZero.fRes.getString(R.string.jp_913),
			FortressZero.fRes.getString(R.string.jp_914),
			FortressZero.fRes.getString(R.string.jp_915),
			FortressZero.fRes.getString(R.string.jp_916),
			FortressZero.fRes.getString(R.string.jp_917),
			FortressZero.fRes.getString(R.string.jp_909),
			FortressZero.fRes.getString(R.string.jp_919),
			FortressZero.fRes.getString(R.string.jp_911),
			FortressZero.fRes.getString(R.string.jp_921),
			FortressZero.fRes.getString(R.string.jp_922),
			FortressZero.fRes.getString(R.string.jp_923),
			FortressZero.fRes.getString(R.string.jp_924),
			FortressZero.fRes.getString(R.string.jp_925),
			FortressZero.fRes.getString(R.string.jp_926),
			FortressZero.fRes.getString(R.string.jp_927),
			FortressZero.fRes.getString(R.string.jp_928),
			FortressZero.fRes.getString(R.string.jp_929),
			FortressZero.fRes.getString(R.string.jp_930),
			FortressZero.fRes.getString(R.string.jp_931),
			FortressZero.fRes.getString(R.string.jp_932),
			FortressZero.fRes.getString(R.string.jp_933),
			FortressZero.fRes.getString(R.string.jp_934),
			FortressZero.fRes.getString(R.string.jp_935),
			FortressZero.fRes.getString(R.string.jp_936),
			FortressZero.fRes.getString(R.string.jp_927),
			FortressZero.fRes.getString(R.string.jp_938),
			FortressZero.fRes.getString(R.string.jp_929),
			FortressZero.fRes.getString(R.string.jp_940),
			FortressZero.fRes.getString(R.string.jp_941),
			FortressZero.fRes.getString(R.string.jp_942),
			FortressZero.fRes.getString(R.string.jp_943),
			FortressZero.fRes.getString(R.string.jp_927),
			FortressZero.fRes.getString(R.string.jp_945),
			FortressZero.fRes.getString(R.string.jp_929),
			FortressZero.fRes.getString(R.string.jp_947),
			FortressZero.fRes.getString(R.string.jp_948),
			FortressZero.fRes.getString(R.string.jp_949),
			FortressZero.fRes.getString(R.string.jp_950),
			FortressZero.fRes.getString(R.string.jp_951),
			FortressZero.fRes.getString(R.string.jp_952),
			FortressZero.fRes.getString(R.string.jp_927),
			FortressZero.fRes.getString(R.string.jp_954),
			FortressZero.fRes.getString(R.string.jp_929),
			FortressZero.fRes.getString(R.string.jp_956),
			FortressZero.fRes.getString(R.string.jp_957),
			FortressZero.fRes.getString(R.string.jp_958),
			FortressZero.fRes.getString(R.string.jp_959),
			FortressZero.fRes.getString(R.string.jp_960),
			FortressZero.fRes.getString(R.string.jp_961),
			FortressZero.fRes.getString(R.string.jp_909),
			FortressZero.fRes.getString(R.string.jp_963),
			FortressZero.fRes.getString(R.string.jp_911),
			FortressZero.fRes.getString(R.string.jp_965),
			FortressZero.fRes.getString(R.string.jp_966),
			FortressZero.fRes.getString(R.string.jp_967),
			FortressZero.fRes.getString(R.string.jp_968),
			FortressZero.fRes.getString(R.string.jp_969),
			FortressZero.fRes.getString(R.string.jp_970),
			FortressZero.fRes.getString(R.string.jp_971),
			FortressZero.fRes.getString(R.string.jp_972),
			FortressZero.fRes.getString(R.string.jp_973),
			FortressZero.fRes.getString(R.string.jp_974),
			FortressZero.fRes.getString(R.string.jp_975),
			FortressZero.fRes.getString(R.string.jp_976),
			FortressZero.fRes.getString(R.string.jp_977),
			FortressZero.fRes.getString(R.string.jp_978),
			FortressZero.fRes.getString(R.string.jp_979),
			FortressZero.fRes.getString(R.string.jp_980),
			FortressZero.fRes.getString(R.string.jp_981),
			FortressZero.fRes.getString(R.string.jp_982),
			FortressZero.fRes.getString(R.string.jp_983),
			FortressZero.fRes.getString(R.string.jp_984),
			FortressZero.fRes.getString(R.string.jp_985),
			FortressZero.fRes.getString(R.string.jp_986),
			FortressZero.fRes.getString(R.string.jp_987),
			FortressZero.fRes.getString(R.string.jp_988),
			FortressZero.fRes.getString(R.string.jp_989),
			FortressZero.fRes.getString(R.string.jp_990),
			FortressZero.fRes.getString(R.string.jp_991),
			FortressZero.fRes.getString(R.string.jp_992),
			FortressZero.fRes.getString(R.string.jp_993),
			FortressZero.fRes.getString(R.string.jp_994),
			FortressZero.fRes.getString(R.string.jp_995),
			FortressZero.fRes.getString(R.string.jp_996),
			FortressZero.fRes.getString(R.string.jp_997),
			FortressZero.fRes.getString(R.string.jp_998),
			FortressZero.fRes.getString(R.string.jp_999),
			FortressZero.fRes.getString(R.string.jp_1000),
			FortressZero.fRes.getString(R.string.jp_1001),
			FortressZero.fRes.getString(R.string.jp_1002),
			FortressZero.fRes.getString(R.string.jp_1003),
			FortressZero.fRes.getString(R.string.jp_1004),
			FortressZero.fRes.getString(R.string.jp_1005),
			FortressZero.fRes.getString(R.string.jp_1006),
			FortressZero.fRes.getString(R.string.jp_1007),
			FortressZero.fRes.getString(R.string.jp_1008),
			FortressZero.fRes.getString(R.string.jp_1009),
			FortressZero.fRes.getString(R.string.jp_1010),
			FortressZero.fRes.getString(R.string.jp_1011),
			FortressZero.fRes.getString(R.string.jp_1012),
			FortressZero.fRes.getString(R.string.jp_1013),
			FortressZero.fRes.getString(R.string.jp_1014),
			FortressZero.fRes.getString(R.string.jp_1015),
			FortressZero.fRes.getString(R.string.jp_1016),
			FortressZero.fRes.getString(R.string.jp_1017),
			FortressZero.fRes.getString(R.string.jp_1018),
			FortressZero.fRes.getString(R.string.jp_1019),
			FortressZero.fRes.getString(R.string.jp_1020),
			FortressZero.fRes.getString(R.string.jp_1021),
			FortressZero.fRes.getString(R.string.jp_1022),
			FortressZero.fRes.getString(R.string.jp_1023),
			FortressZero.fRes.getString(R.string.jp_1024),
			FortressZero.fRes.getString(R.string.jp_1025),
			FortressZero.fRes.getString(R.string.jp_1026),
			FortressZero.fRes.getString(R.string.jp_1027),
			FortressZero.fRes.getString(R.string.jp_1028),
			FortressZero.fRes.getString(R.string.jp_1029),
			FortressZero.fRes.getString(R.string.jp_1030),
			FortressZero.fRes.getString(R.string.jp_1031),
			FortressZero.fRes.getString(R.string.jp_1032),
			FortressZero.fRes.getString(R.string.jp_1033),
			FortressZero.fRes.getString(R.string.jp_1034),
			FortressZero.fRes.getString(R.string.jp_1035),
			FortressZero.fRes.getString(R.string.jp_1036),
			FortressZero.fRes.getString(R.string.jp_1037),
			FortressZero.fRes.getString(R.string.jp_1038),
			FortressZero.fRes.getString(R.string.jp_1039),
			FortressZero.fRes.getString(R.string.jp_1040),
	};

	String m_helpText[] = new String[5];
	/**
	 * Index 0 is the selected section (0 to 2 from the list handlers) and index 1 is the page
	 * within that section; InitHelp replaces this array with a zeroed one of length 5.
	 */
	int[] keyStateHelp = new int[3];
	/**
	 * Input mode read by both event dispatchers: 0 routes keys to the section list, 1 routes them
	 * to the open popup.
	 */
	int keyIndexHelp;
	int keyScrollCeheck;		// 1: text box must be rebuilt for the current page

	int			m_nHelpSelectSubMenu;
	/**
	 * Text box rebuilt from the current page text by DrawHelp whenever keyScrollCeheck is 1, and
	 * scrolled by the up and down keys in keyPressHelp2.
	 */
	FortressZero.TEXTBOX	textBox;
	FortressZero.TEXTSCROLL	textscroll;
	FortressZero.FONTINFO	textInfo;

	/**
	 * Equals the length of HelpStr.
	 */
	public final static int HELP_LINE = 234;
	/**
	 * Number of section bars; UpdateHelp draws exactly this many but uses the literal 3 in its
	 * loops.
	 */
	public final static int HELP_MENU = 3;
	/**
	 * These match the literal popup rectangle passed to DrawPopup in UpdateHelp, which does not
	 * read these constants.
	 */
	public final static int POP_HEIGHT = 200;
	public final static int POP_WIDTH = 220;
	public final static int POP_X = 131;
	public final static int POP_Y = 95;

	/**
	 * The helper objects are inner-class instances of the game object, so fz must be non-null.
	 */
	public FortressHelp(FortressZero fz) {
		m_fz = fz;
		textBox = m_fz.new TEXTBOX();
		textscroll = m_fz.new TEXTSCROLL();
		textInfo = m_fz.new FONTINFO();
	}

	/**
	 * Closes any popup, clears the arrow highlight and resets the selection and page to 0 by
	 * replacing keyStateHelp. keyIndexHelp is not reset here.
	 */
	public void InitHelp () {
		// init HELP
		m_nIsHelpPopup = 0;
		m_nTouchKey = 0;
		m_bIsInitScroll = false;
		keyStateHelp = new int[5];
		m_sprNameHelpBg = "spr/menu_help_01.spd";

		// load sprite background
		if(m_fz.g_SprCommonBg == null) m_fz.g_SprCommonBg = m_fz.m_sprite.GetSprite(m_fz.g_sprNameCommonBg, 0, 0);
		// Both sprites are kept on the game object and loaded only when still null, so entering
		// help again reuses them.
		if(m_fz.g_SprHelpBg == null) m_fz.g_SprHelpBg = m_fz.m_sprite.GetSprite(m_sprNameHelpBg, 0, 0);

		// initialize data help
		HelpData();
	}

	/**
	 * Maps a tap to a key code, using the same hit test in list and popup modes; the popup modes
	 * are told apart inside keyPressHelp1Touch by m_nIsHelpPopup. Any other keyIndexHelp value
	 * returns 0.
	 */
	public int handleHelpEventTouch(int x, int y){
		int retVal = 0;
		switch (keyIndexHelp) {
			case 0:
			case 1:{
				retVal = keyPressHelp1Touch(x, y);
			}
				break;
		}
		return retVal;
	}

	/**
	 * Returns keyPressHelp1's result in list mode, which is always 0; popup mode returns 0.
	 */
	public int handleHelpEvent(int type, int keyCode, int keyCode2) {
		// when user press key
		int retVal = 0;
		switch (keyIndexHelp) {
		case 0:
			retVal = keyPressHelp1(type, keyCode);
			break;
		case 1:
			keyPressHelp2(type, keyCode);
			break;
		}

		return retVal;
	}

	/**
	 * Returns the key code a tap stands for: 12 and 13 up and down, 14 and 15 previous and next,
	 * 16 confirm, 23 back. These are the codes keyPressHelp1 and keyPressHelp2 accept. When
	 * nothing is hit the result stays 0xFF, which neither key handler acts on.
	 */
	int keyPressHelp1Touch(int x, int y){
		int retVal = 0xFF;
		int rectCnt = 13, i;
		// Rectangles 0 to 4 are the section bar rows in list order; 5 and 6 are on-screen confirm
		// and back buttons; 7 to 12 are the touch pad keys.
		FortressZero.RECT2 	rect[] = {
				m_fz.new RECT2(m_fz.SPR_BASE_DX + 150, 		107, m_fz.SPR_BASE_DX + 335, 141),
				m_fz.new RECT2(m_fz.SPR_BASE_DX + 150, 		141, m_fz.SPR_BASE_DX + 335, 175),
				m_fz.new RECT2(m_fz.SPR_BASE_DX + 150, 		175, m_fz.SPR_BASE_DX + 335, 210),
				m_fz.new RECT2(m_fz.SPR_BASE_DX + 150, 		210, m_fz.SPR_BASE_DX + 335, 242),
				m_fz.new RECT2(m_fz.SPR_BASE_DX + 150, 		242, m_fz.SPR_BASE_DX + 335, 277),
				m_fz.new RECT2(m_fz.SPR_BASE_DX + 200, 		280, m_fz.SPR_BASE_DX + 280, 310),
				m_fz.new RECT2(m_fz.SPR_BASE_DX + 280, 		280, m_fz.SPR_BASE_DX + 350, 310),
				m_fz.new RECT2(m_fz.TOUCH_OK_X1, m_fz.TOUCH_OK_Y1, m_fz.TOUCH_OK_X2, m_fz.TOUCH_OK_Y2),
				m_fz.new RECT2(m_fz.TOUCH_CLR_X1, m_fz.TOUCH_CLR_Y1, m_fz.TOUCH_CLR_X2, m_fz.TOUCH_CLR_Y2),
				m_fz.new RECT2(m_fz.TOUCH_UP_X1, m_fz.TOUCH_UP_Y1, m_fz.TOUCH_UP_X2, m_fz.TOUCH_UP_Y2),
				m_fz.new RECT2(m_fz.TOUCH_DOWN_X1, m_fz.TOUCH_DOWN_Y1, m_fz.TOUCH_DOWN_X2, m_fz.TOUCH_DOWN_Y2),
				m_fz.new RECT2(m_fz.TOUCH_LEFT_X1, m_fz.TOUCH_LEFT_Y1, m_fz.TOUCH_LEFT_X2, m_fz.TOUCH_LEFT_Y2),
				m_fz.new RECT2(m_fz.TOUCH_RIGHT_X1, m_fz.TOUCH_RIGHT_Y1, m_fz.TOUCH_RIGHT_X2, m_fz.TOUCH_RIGHT_Y2),
			};
		if(m_nIsHelpPopup == 0){
			// The loop does not stop at the first hit, so where rectangles overlap, the last
			// matching one decides the result.
			for( i = 0; i < rectCnt; i++){
				if( m_fz.m_util.CheckTouchPosition( rect[i], x, y ) ){
					switch (i) {

					case 0:
					case 1:
					case 2:{
						// touching the selected entry again opens it
						if(keyStateHelp[0] == i){
							retVal = 16;
						}
						else{
							keyStateHelp[0] = i;
						}
					}
						break;
					// Rows 3 and 4 have no bar drawn by UpdateHelp, so taps there do nothing.
					case 3:
					case 4:
						break;
					case 5:
						retVal = 16;
						break;
					case 6:
						retVal = 23;
						break;
					case 7:
						retVal = 16;
						break;
					case 8:
						retVal = 23;
						break;
					case 9:
						retVal = 12;
						break;
					case 10:
						retVal = 13;
						break;
					case 11:
						retVal = 14;
						break;
					case 12:
						retVal = 15;
						break;
					default:
						break;
					}
				}
			}
			// Selection changes made above are side effects; the caller still gets 0xFF when a bar
			// was only highlighted.
			return retVal;
		}
		else if(m_nIsHelpPopup == 1){
			int rectCnt2 = 13;
			// Inside the page popup, the first two rectangles are the previous and next arrows,
			// the next two are the up and down scroll areas beside the text, and the last one is
			// the close button below it.
			FortressZero.RECT2[] rect2 = {
					m_fz.new RECT2(m_fz.SPR_BASE_DX + 165, 225, m_fz.SPR_BASE_DX + 195, 253),
					m_fz.new RECT2(m_fz.SPR_BASE_DX + 279, 225, m_fz.SPR_BASE_DX + 317, 253),
					m_fz.new RECT2(m_fz.SPR_BASE_DX + 330, 110, m_fz.SPR_BASE_DX + 365, 180),
					m_fz.new RECT2(m_fz.SPR_BASE_DX + 330, 180, m_fz.SPR_BASE_DX + 365, 240),
					m_fz.new RECT2(m_fz.TOUCH_OK_X1, m_fz.TOUCH_OK_Y1, m_fz.TOUCH_OK_X2, m_fz.TOUCH_OK_Y2),
					m_fz.new RECT2(m_fz.TOUCH_CLR_X1, m_fz.TOUCH_CLR_Y1, m_fz.TOUCH_CLR_X2, m_fz.TOUCH_CLR_Y2),
					m_fz.new RECT2(m_fz.TOUCH_UP_X1, m_fz.TOUCH_UP_Y1, m_fz.TOUCH_UP_X2, m_fz.TOUCH_UP_Y2),
					m_fz.new RECT2(m_fz.TOUCH_DOWN_X1, m_fz.TOUCH_DOWN_Y1, m_fz.TOUCH_DOWN_X2, m_fz.TOUCH_DOWN_Y2),
					m_fz.new RECT2(m_fz.TOUCH_LEFT_X1, m_fz.TOUCH_LEFT_Y1, m_fz.TOUCH_LEFT_X2, m_fz.TOUCH_LEFT_Y2),
					m_fz.new RECT2(m_fz.TOUCH_RIGHT_X1, m_fz.TOUCH_RIGHT_Y1, m_fz.TOUCH_RIGHT_X2, m_fz.TOUCH_RIGHT_Y2),
					m_fz.new RECT2(0, 0, 0, 0),
					m_fz.new RECT2(0, 0, 0, 0),
					m_fz.new RECT2(m_fz.SPR_BASE_DX + 205, 257, m_fz.SPR_BASE_DX + 278, 284),
			};
			for( i = 0; i < rectCnt2; i++){
				if(m_fz.m_util.CheckTouchPosition( rect2[i], x, y )){
					switch(i){
					case 0: retVal = 14; break;
					case 1: retVal = 15; break;
					case 2: retVal = 12; break;
					case 3: retVal = 13; break;
					case 4: retVal = 16; break;
					case 5: retVal = 23; break;
					case 6: retVal = 12; break;
					case 7: retVal = 13; break;
					case 8: retVal = 14; break;
					case 9: retVal = 15; break;
					case 10: retVal = 16; break;
					case 11: retVal = 23; break;
					case 12: retVal = 23; break;
					default: break;
					}

				}
			}

		}
		else if(m_nIsHelpPopup == 2){
			// The info popup has only close targets: OK, clear and one button area. Any hit
			// returns 16, which closes it in keyPressHelp2.
			int rectCnt2 = 3;
			FortressZero.RECT2[] rect2 = {
					m_fz.new RECT2(m_fz.TOUCH_OK_X1, m_fz.TOUCH_OK_Y1, m_fz.TOUCH_OK_X2, m_fz.TOUCH_OK_Y2),
					m_fz.new RECT2(m_fz.TOUCH_CLR_X1, m_fz.TOUCH_CLR_Y1, m_fz.TOUCH_CLR_X2, m_fz.TOUCH_CLR_Y2),
					m_fz.new RECT2(90, 200, 150, 225),
				};
			for( i = 0; i < rectCnt2; i++){
				if(m_fz.m_util.CheckTouchPosition( rect2[i], x, y )){
					retVal = 16;
				}
			}
		}
		return retVal;
	}

	/**
	 * Only type 0 events are handled; other types return 0 with no change.
	 */
	public int keyPressHelp1 (int type, int keyCode) {
		// when user press key when subMenu is not active
		int retVal = 0;
		switch (type) {
		case 0:
			switch (keyCode) {
			// Up wraps from the first section (0) to the last (2); down wraps from 2 back to 0.
			case 2:case 12:{
				if(keyStateHelp[0] > 0) keyStateHelp[0]--;
				else keyStateHelp[0] = 2;
			}
				break;
			case 8:case 13:{
				if(keyStateHelp[0] < 2) keyStateHelp[0]++;
				else keyStateHelp[0] = 0;
			}
				break;
			case 5:case 16:{
				Log.d("keyStateHelp"+keyStateHelp[0], "keyStateHelp");
				// Opens the info popup for selection 4, otherwise the paged help popup. It
				// switches input to popup mode and sets the rebuild flag, so the next DrawHelp
				// loads the text of the current page.
				if(keyStateHelp[0] == 4)m_nIsHelpPopup = 2;
				else m_nIsHelpPopup = 1;
				keyIndexHelp = 1;
				keyScrollCeheck = 1;
			}
				break;
			// Leaves help for the main menu and clears the selection and page, so the next visit
			// starts at the first section.
			case 23:
				m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);	// go to main
				keyStateHelp[0] = 0;
				keyStateHelp[1] = 0;
				break;
			}
			break;
		}

		return retVal;
	}

	/**
	 * Handles keys while a popup is open, in two modes: the info popup only closes on 5, 16 or 23,
	 * while the page popup scrolls, turns pages and closes.
	 */
	public void keyPressHelp2 (int type, int keyCode) {
		// when user press key in sub menu state
		if(m_nIsHelpPopup == 2){
			switch (type) {
			case 0:
				switch (keyCode) {
				case 5:case 16:case 23:
					m_nIsHelpPopup = 0;
					keyIndexHelp = 0;
					keyStateHelp[1] = 0;
					break;
				}
				break;
			}
		}
		else {
			switch (type) {
			case 0:
				switch (keyCode) {
				// Up scrolls the text box; paging is left to the left and right keys.
				case 2:case 12:
					m_fz.m_graphics.KeyPressTextbox(textBox, keyCode);
					break;

				// Previous page wraps from page 0 to the last page of the section: 7 for section
				// 0, 12 for section 1, 2 for section 2. Other sections keep their page.
				case 4:case 14:
					// previous page
					switch(keyStateHelp[0]){
						case 0:

							if(keyStateHelp[1] > 0) keyStateHelp[1]--;
							else keyStateHelp[1] = 7;
							break;
						case 1:

							if(keyStateHelp[1] > 0) keyStateHelp[1]--;
							else keyStateHelp[1] = 12;
							break;
						case 2:

							if(keyStateHelp[1] > 0) keyStateHelp[1]--;
							else keyStateHelp[1] = 2;
							break;
					}
					// The arrow value makes DrawHelp highlight the pressed arrow for one frame.
					// The rebuild flag reloads the text box with the new page.
					m_nTouchKey = -1;
					keyScrollCeheck = 1;
					break;
				case 6:case 15:
					// next page
					switch(keyStateHelp[0]){

						case 0:
							if(keyStateHelp[1] < 7) keyStateHelp[1]++;
							else keyStateHelp[1] = 0;
							break;
						case 1:
							if(keyStateHelp[1] < 12) keyStateHelp[1]++;
							else keyStateHelp[1] = 0;
							break;
						case 2:
							if(keyStateHelp[1] < 2) keyStateHelp[1]++;
							else keyStateHelp[1] = 0;
							break;
						// Section 3 has a single page, so the test never passes and the page
						// always returns to 0.
						case 3:
							if(keyStateHelp[1] < 0) keyStateHelp[1]++;
							else keyStateHelp[1] = 0;
							break;
					}
					m_nTouchKey = 1;
					keyScrollCeheck = 1;
					break;

				// Down scrolls the text box, as up does.
				case 8:case 13:
					switch(keyStateHelp[0]){
						case 2:
							switch(keyStateHelp[1]){
							}

						break;
					}
					m_fz.m_graphics.KeyPressTextbox(textBox, keyCode);
					break;

			// Closes the popup and returns to the list at page 0, keeping the selected section.
			case 23:
				m_nIsHelpPopup = 0;
				keyIndexHelp = 0;
				keyStateHelp[1] = 0;
				break;
				}
				break;
			}
		}

	}

	/**
	 * Draws one frame of the help screen: the optional back bar and touch pad, the animated
	 * background, the three section bars, and any open popup on top.
	 */
	public void UpdateHelp (boolean _back) {
		// draw background menu
		int[][] barXY = new int[][] {	{52, 95},
										{52, 124},
										{52, 153},
										{52, 181},
										{52, 210}	};

		short[] imgIdArrTextSelect = { 3081, 3083, 3085, 3089, 3091};
		short[] imgIdArrText = { 3080, 3082, 3084, 3088, 3090 };
		short imgIdBar, imgIdText;
		int ix = m_fz.SPR_BASE_DX, iy = m_fz.SPR_BASE_DY, i, w, x;

		// While a popup is open the background animation is held on its current frame.
		boolean bIsFrameIncrease = true;
		if(m_nIsHelpPopup > 0 ) bIsFrameIncrease = false;
		if(_back) {
			m_fz.m_menu.DrawBackInfo( 3078, FortressZero.fRes.getString( R.string.jp_1309 ) );	// HELP
			m_fz.m_menu.DrawTouchPad();
		}
		m_fz.m_sprite.DrawSprite3(m_fz.g_SprHelpBg, ix, iy, m_fz.frameBuffer, 0, 0, bIsFrameIncrease);

		// draw list menu
		for(i = 0; i < 3; i++){
			barXY[i][0] += 90;
			barXY[i][1] += i * 5 + 7;
		}
		for(i = 0; i < 3; i++){
			// draw bar bg
			if(keyStateHelp[0] == i){
				imgIdBar = 3094;
				imgIdText = imgIdArrTextSelect[i];
			}
			else{
				imgIdBar = 3093;
				imgIdText = imgIdArrText[i];
			}
			m_fz.m_sprite.DrawImageByID(imgIdBar, ix + barXY[i][0], iy + barXY[i][1], m_fz.frameBuffer);

			// draw txt of bar
			w = m_fz.m_sprite.GetImageWidthByID(imgIdText);
			// Text images are centred on the screen, independent of the bar's x offset.
			x = m_fz.g_Screen.nWidthHalf - w / 2;
			m_fz.m_sprite.DrawImageByID(imgIdText, x , iy + barXY[i][1] + 4 + 5, m_fz.frameBuffer);
		}

		if(m_nIsHelpPopup > 0){
			if(m_nIsHelpPopup == 1){
				// Page popup: a second background frame, the popup box, a fixed image near its
				// bottom, the selected section's title centred at the top, then the page text from
				// DrawHelp.
				m_fz.m_sprite.DrawSprite3(m_fz.g_SprHelpBg, 0, 0,  m_fz.frameBuffer, 0, 1, true);
				m_fz.m_graphics.DrawPopup(ix + 131,iy + 95,220,200,m_fz.frameBuffer);

				m_fz.m_sprite.DrawImageByID( (short)(67 + 2758),  m_fz.g_Screen.nWidthHalf - 26, 265, m_fz.frameBuffer);

				// keyStateHelp[0] indexes the five-entry title array, so it must stay within 0 to
				// 4.
				w = m_fz.m_sprite.GetImageWidthByID(imgIdArrTextSelect[keyStateHelp[0]]);
				x = m_fz.g_Screen.nWidthHalf - w / 2;
				m_fz.m_sprite.DrawImageByID( imgIdArrTextSelect[keyStateHelp[0]] , x, iy + 101, m_fz.frameBuffer);


				DrawHelp();

			}
			else if(m_nIsHelpPopup == 2){
				m_fz.m_sprite.DrawImageByID( 3092 , m_fz.g_Screen.nWidthHalf - 107, m_fz.g_Screen.nHeightHalf - 55 + iy, m_fz.frameBuffer);

			}
		}

	}

	/**
	 * Builds the text for the current section and page, reloads the text box only when the rebuild
	 * flag is set, then draws the text, page counter, arrows and scroll bar. It is called every
	 * frame while the page popup is open.
	 */
	void DrawHelp () {

		int imx = m_fz.SPR_BASE_DX, imy=0;

		// number of text lines per page, for each help section
		int  [] [] helpGameArr = new int[5][];

		// Row = section, column = page; each value is how many HelpStr entries that page uses. The
		// start of a page is the section base plus the sum of the earlier columns.
		helpGameArr[0] = new int[] {3,3,2,2,3,4,4,8,24,0,0,0,0};
		helpGameArr[1] = new int[] {7,9,8,8,8,9,9,9,10,7,9,9,8};
		helpGameArr[2] = new int[] {15,31,13,0,0,0,0,0,0,0,0,0,0};
		helpGameArr[3] = new int[] {1,2,2,2,2,2,0,0,0,0,0,0,0};
		helpGameArr[4] = new int[] {3,3,2,2,3,4,4,8,14,0,0,0,0};

		// Text area x, y, width and height, shifted right by the sprite base offset below.
		FortressZero.RECT _rc = m_fz.new RECT(136, 130, 205, 91), _src = m_fz.new RECT(346, 135, 2, 85);

		String _helpStr = null, _str = null;
		_rc.x +=imx;_rc.y += imy;

		_src.x +=imx;_src.y += imy;
		int iTmpLoop, iHelpIndex;

		switch(keyStateHelp[0]){
		case 0:
			//HELP
			iHelpIndex = 0;
			// Example: section 0, page 2 starts at 0 + 3 + 3 = 6 and takes 2 entries, 6 and 7.
			for(iTmpLoop = 0; iTmpLoop < keyStateHelp[1]; iTmpLoop ++)
				iHelpIndex += helpGameArr[keyStateHelp[0]][iTmpLoop];

		m_fz.m_graphics.SetColor(255, 255, 255);//white text

		_helpStr = new String();
		// In section 0 only the first entry is followed by a newline; the rest are joined
		// directly, so page 0 reads entry 0, a newline, then entries 1 and 2 run together.
		for(iTmpLoop = 0; iTmpLoop < helpGameArr[keyStateHelp[0]][keyStateHelp[1]]; iTmpLoop ++){

				_helpStr +=  HelpStr[iHelpIndex + iTmpLoop];
				if(iTmpLoop<1) _helpStr += "\n";

		}
		_str = "("+(keyStateHelp[1] + 1)+"/8)";

		break;
		case 1:
			// Section 1 base; for example page 2 starts at 53 + 7 + 9 = 69 and covers 8 entries,
			// 69 to 76.
			iHelpIndex = 53;
			for(iTmpLoop = 0; iTmpLoop < keyStateHelp[1]; iTmpLoop ++)
				iHelpIndex += helpGameArr[keyStateHelp[0]][iTmpLoop];

			m_fz.m_graphics.SetColor(255, 255, 255);//white text

			_helpStr = new String();
			for(iTmpLoop = 0; iTmpLoop < helpGameArr[keyStateHelp[0]][keyStateHelp[1]]; iTmpLoop ++){

				// The first entry of each section 1 page is skipped, and only entries 1 to 3 get a
				// newline. In the page 2 example, entries 70, 71 and 72 end with newlines and 73
				// to 76 are joined.
				if(iTmpLoop != 0){
					_helpStr +=  HelpStr[iHelpIndex + iTmpLoop];
					if(iTmpLoop < 4) _helpStr += "\n";
				}
			}
			_str = "("+(keyStateHelp[1] + 1)+"/13)";



			break;
		case 2:

			// Section 2 puts a newline after every entry; page 1, for instance, starts at 163 + 15
			// = 178 and takes 31 entries.
			iHelpIndex = 163;
			for(iTmpLoop = 0; iTmpLoop < keyStateHelp[1]; iTmpLoop ++)
				iHelpIndex += helpGameArr[keyStateHelp[0]][iTmpLoop];

			m_fz.m_graphics.SetColor(255, 255, 255);//white text

			_helpStr = new String();
			for(iTmpLoop = 0; iTmpLoop < helpGameArr[keyStateHelp[0]][keyStateHelp[1]]; iTmpLoop ++){

				_helpStr +=  HelpStr[iHelpIndex + iTmpLoop];
				_helpStr +=  "\n";
			}
			_str = "("+(keyStateHelp[1] + 1)+"/3)";

			break;
		case 3:
			iHelpIndex = 222;
			for(iTmpLoop = 0; iTmpLoop < keyStateHelp[1]; iTmpLoop ++)
				iHelpIndex += helpGameArr[keyStateHelp[0]][iTmpLoop];

			m_fz.m_graphics.SetColor(255, 255, 255);//white text

			_helpStr = new String();
			for(iTmpLoop = 0; iTmpLoop < helpGameArr[keyStateHelp[0]][keyStateHelp[1]]; iTmpLoop ++){

				_helpStr +=  HelpStr[iHelpIndex + iTmpLoop];
				if(iTmpLoop<1) _helpStr += "\n";

			}

			// The text built by the loop above is replaced, so section 3 shows only this resource
			// string followed by the version label.
			_helpStr =  m_fz.fRes.getString(R.string.jp_1041) + "Ver." + "1.1.4" + "\n";

			_str = "("+(keyStateHelp[1] + 1)+"/1)";

			break;
		case 4:
			// No text is built for this case; only the counter is set.
			_str = "("+(keyStateHelp[1])+"/0)";
			break;
		}

		// The text box is re-initialised only after a page or section change, which keeps its
		// scroll position steady between frames. Flag 17 is used for section 3, 0 for every other
		// section.
		if(keyScrollCeheck == 1){

			if(keyStateHelp[0] == 2){


			}
			m_fz.m_graphics.InitTextbox(textBox,textInfo,_helpStr, -1, _rc,15);
			m_fz.m_graphics.SetTextboxColor( textBox, m_fz.m_graphics.SetColor(255,255,255));
			if(keyStateHelp[0] == 3)m_fz.m_graphics.SetTextboxFlag(textBox, 17);
			else m_fz.m_graphics.SetTextboxFlag(textBox, 0);
			keyScrollCeheck = 0;
			// Set after InitTextbox, so this height applies to the following DrawTextbox calls.
			textInfo.font_height = 11;
		}
		m_fz.m_graphics.DrawTextbox(textBox,textInfo, m_fz.frameBuffer);

		// Page counter: with _rc.y = 130 and height 91 its y is 130 + 45 + 60 = 235, the same row
		// as the arrows.
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, 225+imx, _rc.y + _rc.h/2+60+imy, _str,  _str.length() );

		// page arrows, highlighted for one frame after a page change
		if( m_nTouchKey == -1)
		{
			// A pressed arrow is highlighted for one frame and then reset to 0, so the next frame
			// shows it normal again.
			m_fz.m_sprite.DrawImageByID2((short)(143 + 2573), (177 + imx), (_rc.y + _rc.h/2 + 60) + imy, 0, 0, m_fz.frameBuffer);
			m_nTouchKey = 0;

		}
		else
		{
		    m_fz.m_sprite.DrawImageByID2((short)(142 + 2573), (177 + imx),(_rc.y + _rc.h/2 + 60) + imy, 0, 0, m_fz.frameBuffer);
		}

		if( m_nTouchKey == 1)
		{
			m_fz.m_sprite.DrawImageByID2((short)(141 + 2573), (292 + imx),(_rc.y + _rc.h/2 + 60) + imy, 0, 0, m_fz.frameBuffer);
			m_nTouchKey = 0;
		}
		else
		{
		    m_fz.m_sprite.DrawImageByID2((short)(140 + 2573), (292 + imx),(_rc.y + _rc.h/2 + 60) + imy, 0, 0, m_fz.frameBuffer);
		}


		// Scroll bar for the text box, drawn last so it sits on top of the text.
		m_fz.m_graphics.DrawScrollBar(textBox,true);

	}

	public void ProcessHelp () {
	}


	void HelpData () {
	}

	/**
	 * Draws a 160 by 152 table at (dx, dy): a black frame filled with green, one column divider,
	 * row dividers, resource labels in the left column and values in the right.
	 */
	void DrawProductInfo (int dx, int dy) {
		int ix = dx;
		int iy = dy;

		// BORDER
		m_fz.m_graphics.SetColor(0, 0, 0);
		m_fz.m_graphics.DrawFillRect(ix, iy, 160, 152, m_fz.frameBuffer);

		m_fz.m_graphics.SetColor(0, 255, 0);
		// The green fill is inset by one pixel, so the black fill around it remains as the top and
		// left border.
		m_fz.m_graphics.DrawFillRect(ix + 1, iy + 1, 158, 150, m_fz.frameBuffer);

		m_fz.m_graphics.SetColor(0, 0, 0);
		// The right and bottom edges are drawn as separate one-pixel black lines.
		m_fz.m_graphics.DrawFillRect(ix + 160, iy + 1, 1, 152, m_fz.frameBuffer);

		m_fz.m_graphics.DrawFillRect(ix + 1, iy + 135 + 17, 160, 1, m_fz.frameBuffer);
		m_fz.m_graphics.SetColor(0, 0, 0);


		// The column divider at x + 64 separates labels (drawn at x + 3) from values (drawn from x
		// + 68).
		m_fz.m_graphics.DrawFillRect(ix + 64, iy, 1, 152, m_fz.frameBuffer);
		m_fz.m_graphics.DrawFillRect(ix + 0, iy + 20, 160, 1, m_fz.frameBuffer);
		m_fz.m_graphics.DrawFillRect(ix + 0, iy + 40, 160, 1, m_fz.frameBuffer);
		m_fz.m_graphics.DrawFillRect(ix + 0, iy + 60, 160, 1, m_fz.frameBuffer);

		m_fz.m_graphics.DrawFillRect(ix + 0, iy + 80, 160, 1, m_fz.frameBuffer);
		m_fz.m_graphics.DrawFillRect(ix + 0, iy + 115, 160, 1, m_fz.frameBuffer);

		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 3, iy + 5, FortressZero.fRes.getString(R.string.jp_1042), -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 3, iy + 25, FortressZero.fRes.getString(R.string.jp_1043), -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 3, iy + 45, FortressZero.fRes.getString(R.string.jp_1044), -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 3, iy + 65, FortressZero.fRes.getString(R.string.jp_1045), -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 3, iy + 95, FortressZero.fRes.getString(R.string.jp_1046), -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 3, iy + 120, FortressZero.fRes.getString(R.string.jp_1047), -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 3, iy + 140 - 3, FortressZero.fRes.getString(R.string.jp_1048), -1);

		// Values line up with the label rows at the same y offsets, except that the value at y +
		// 100 is indented to x + 78.
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 68, iy + 5, FortressZero.fRes.getString(R.string.jp_1049), -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 68, iy + 25, FortressZero.fRes.getString(R.string.jp_1050), -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 68, iy + 45, FortressZero.fRes.getString(R.string.jp_1051), -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 68, iy + 65, "2010.8.25", -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 68, iy + 85, FortressZero.fRes.getString(R.string.jp_1052), -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 78, iy + 100, FortressZero.fRes.getString(R.string.jp_1053), -1);
		m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, ix + 68, iy + 140 - 13, FortressZero.fRes.getString(R.string.jp_1054), -1);
	}


}
