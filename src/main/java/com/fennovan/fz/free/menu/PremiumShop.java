/*
 * Runs the premium item shop screen: a grid of 17 premium items, six across and up to three down,
 * that the player can buy for themselves or send as a gift to a phone number, plus a switch into
 * the my-room screen. Key and touch input come in through handlePremiumShopEvent and
 * handlePremiumShopEventTouch. They move a grid cursor (m_nPremiumKeyBuf, m_nPremiumKeyFirst) and
 * step the popup state held in m_nPremiumShopPopup; the touch path returns the same codes (12 to
 * 16, 23) that the key path handles. ProcessPremiumShop runs each frame to apply network results,
 * pending phone-number edits and timed state steps, and DrawPremiumShop renders whichever state is
 * current. InitPremiumShop must run before the first frame, since it loads sprites and resets the
 * cursor, popup and phone number.
 */
package com.fennovan.fz.free.menu;

import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.purchase.PurchaseRun;

/**
 * Input handlers, ProcessPremiumShop and DrawPremiumShop share all their state through instance
 * fields; the item tables below are parallel arrays of 28 entries indexed by m_nPremiumKey, which
 * is an item number minus one.
 */
public class PremiumShop {
	/**
	 * 0 while the shop grid takes input and drawing; 1 after the my-room button or key 10, when
	 * input, drawing and processing go to m_fz.m_myroom instead.
	 */
	int nIndex_P_Key;
	/**
	 * Popup state: 0 none, 1 buy confirmation, 4 buy failure, 8 item granted, 99 inventory at
	 * limit, 100 phone keypad, 101 gift confirmation, 104 gift failure, 109 message after code
	 * 40103, 110 rejected number; 2, 3, 5, 7 and 102 to 108 are waiting steps that
	 * ProcessPremiumShop moves on.
	 */
	public int m_nPremiumShopPopup;
	/**
	 * Keypad cursor row (0 or 1) and column (0 to 4) on the gift phone-number pad; AppendPhoneNo
	 * maps the pair to the digit row*5+column.
	 */
	int m_nPremiumPhoneNoRow;
	int m_nPremiumPhoneNoColumn;
	/**
	 * Index into the 28-entry item tables, derived from the grid cursor as g_nDrawListArr[cell] -
	 * 1; drawing, purchases and network requests all read it.
	 */
	public int m_nPremiumKey;
	/**
	 * Slot 0 is the cursor row within the visible grid (0 to 2) and slot 1 its column (0 to 5);
	 * InitPremiumShop replaces the array with a fresh zeroed one.
	 */
	int[] m_nPremiumKeyBuf = new int[10];
	/**
	 * Number of grid rows scrolled past; it is added to the cursor row to find the item row.
	 */
	int m_nPremiumKeyFirst;

	String m_sprNamePremiumShopBg;
	String m_sprNamePremiumShopGift;
	public int m_nPremiumShopType;
	/** 프리미엄 아이템 목록에 들어갈 창갯수 **/
	public static final int MAX_P_ITEMLIST_SOCKET = 6;
	/** 프리미엄 아이템 x 축 **/
	public static final int MAX_P_ITEM_WIDTH = 6;
	/** 프리미엄 아이템 y 축 **/
	public static final int MAX_P_ITEM_HEIGHT = 3;
	/** 프리미엄 아이템  y 축 <전체> **/
	public static final int MAX_P_ITEM_HEIGHT_TOTAL = 3;
	
	/**
	 * Shop mode set by InitPremiumShop; it decides whether OK opens the buy confirmation or the
	 * gift keypad, and which failure, waiting and success states network results lead to.
	 */
	public final static int PREMIUMSHOP_TYPE_BUY = 0;
	public final static int PREMIUMSHOP_TYPE_GIFT = 1;
	
	/**
	 * Values of m_nRecipientPhoneNoModify: no edit, append the digit under the keypad cursor, or
	 * delete the last digit.
	 */
	public static final int RECIPIENT_PHONE_NO_FALSE = 0;
	public static final int RECIPIENT_PHONE_NO_APPEND = 1;
	public static final int RECIPIENT_PHONE_NO_REMOVE = 2;
	/**
	 * Number of selectable grid items, equal to the length of g_nDrawListArr, so the third row
	 * holds only five items (cells 12 to 16).
	 */
	public static final int MAX_P_ITEM = 17;
	/**
	 * Inventory count compared with nMyPItemAmount in the OK branch of handlePremiumShopEvent.
	 */
	public static final int POSSIBLE_BUY = 90;

	/**
	 * Pending keypad edit, one of the RECIPIENT_PHONE_NO constants; input handlers set it and
	 * ProcessPremiumShop applies it through AppendPhoneNo on the next frame.
	 */
	int m_nRecipientPhoneNoModify;
	public String m_sRecipientPhoneNo;
	/**
	 * Which choice is highlighted in the yes/no popups 1 and 101: true for yes. It is copied into
	 * m_fz.g_bPopupYN at the end of each popup-state key event.
	 */
	boolean m_nPremiumShopPopupYN;
	/**
	 * Frames left before ProcessPremiumShop may advance a waiting state. DrawPremiumShop lowers it
	 * once per drawn frame while the waiting message is shown, so a value of 10 holds the state
	 * for about 10 frames.
	 */
	public int m_nPremiumShopPopupFrameCount;
	int nItemListFirst;
	/**
	 * Count of occupied premium inventory slots, taken once in InitPremiumShop and checked against
	 * a limit before a buy confirmation opens.
	 */
	int nMyPItemAmount;
	PurchaseRun biling;
	public String appId;
	
	public static String appIdS = "APP_ID_S_PLACEHOLDER";
	
	/**
	 * Owning game object; every drawing, input and processing method dereferences it, and only the
	 * constructor that takes it sets it.
	 */
	FortressZero m_fz;
	/**
	 * Area handed to the text scroll for the selected item's description.
	 */
	FortressZero.RECT m_rectDesc;
	
	/**
	 * Prepares the shop for a visit: it loads missing sprites, counts owned items, resets the
	 * popup, keypad and cursor state, and primes the description scroll. Call it before any input
	 * or drawing.
	 */
	public void InitPremiumShop(int nSubMenuSelect) {

		m_sprNamePremiumShopBg = "spr/menu_premium_shop_01.spd"; 
		m_sprNamePremiumShopGift = "spr/menu_premium_shop_02.spd";

		// Sprites are cached on the game object and loaded only while still null, so repeated
		// visits reuse them.
		if( m_fz.g_SprCommonBg == null ) 
			m_fz.g_SprCommonBg = m_fz.m_sprite.GetSprite(m_fz.g_sprNameCommonBg, 0, 0);
		if( m_fz.g_SprPremiumShop01 == null ) 
			m_fz.g_SprPremiumShop01 = m_fz.m_sprite.GetSprite(m_sprNamePremiumShopBg, 0, 0);
		if( m_fz.g_SprPremiumShop02 == null ) 
			m_fz.g_SprPremiumShop02 = m_fz.m_sprite.GetSprite(m_sprNamePremiumShopGift, 0, 0);


		nMyPItemAmount = 0;

		m_nPremiumShopPopup = 0;
		m_nPremiumPhoneNoRow = 0;
		m_nPremiumPhoneNoColumn = 0;

		// Counts occupied slots among the first 100 rows of nMyPItem; a slot counts when its item
		// number in column 0 is positive.
		for( int i = 0; i < 100; i++ ) {
			if( m_fz.g_GameData.nMyPItem[i][0] > 0 ) {
				nMyPItemAmount++;
			}	
		}

		m_nPremiumShopPopupYN = false;
		m_nPremiumShopPopupFrameCount = 0;

		m_nRecipientPhoneNoModify = 0;
		m_sRecipientPhoneNo = new String("");
		// The recipient number starts as "01", the prefix that CheckPhoneNumber requires.
		m_sRecipientPhoneNo = "01";

		// Values other than 0 and 1 leave m_nPremiumShopType as an earlier visit set it.
		if( nSubMenuSelect == 0 ) {
			m_nPremiumShopType = PREMIUMSHOP_TYPE_BUY;
		} else if( nSubMenuSelect == 1 ) {
			m_nPremiumShopType = PREMIUMSHOP_TYPE_GIFT;
		}
		
		/** 셀렉트 - Select **/
		nIndex_P_Key = 0;
		// With the cursor at row 0, column 0 and no scroll, the selected cell is 0, whose entry 26
		// gives table index 25; the description scroll is primed for that item.
		m_nPremiumKey = g_nDrawListArr[0] - 1;
		m_nPremiumKeyBuf = new int[10];
		m_nPremiumKeyFirst = 0;
		m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll, g_cPItemListEX[m_nPremiumKey], m_rectDesc);
		/** - **/
		
		
	}


	/**
	 * Maps each grid cell (row*6+column, with the scroll added to the row) to a 1-based item
	 * number. Subtracting one gives the index into the item tables, and the icon drawn is that
	 * number plus 27. Example: cell 8 holds 3, so the item index is 2.
	 */
	public int[] g_nDrawListArr = {
			26, 27, 28,
			23, 9 ,  1,
			2,   3,      4,
			11, 12, 13,
			14, 15,  6,
			7,   8 
	};
	
	/**
	 * Item descriptions by item index. Like the other resource-backed arrays, it is filled during
	 * construction from the static fRes, which must already be set by then.
	 */
	String[] g_cPItemListEX = {
			FortressZero.fRes.getString(R.string.jp_1203)
			,FortressZero.fRes.getString(R.string.jp_1204) , FortressZero.fRes.getString(R.string.jp_1205) , FortressZero.fRes.getString(R.string.jp_1206)
			,FortressZero.fRes.getString(R.string.jp_1207) , FortressZero.fRes.getString(R.string.jp_1208) , FortressZero.fRes.getString(R.string.jp_1209)
			,FortressZero.fRes.getString(R.string.jp_1210) , FortressZero.fRes.getString(R.string.jp_1211) , FortressZero.fRes.getString(R.string.jp_1212)
			,FortressZero.fRes.getString(R.string.jp_1213), FortressZero.fRes.getString(R.string.jp_1214), FortressZero.fRes.getString(R.string.jp_1215)
			,FortressZero.fRes.getString(R.string.jp_1216), FortressZero.fRes.getString(R.string.jp_1217), FortressZero.fRes.getString(R.string.jp_1218)
			,FortressZero.fRes.getString(R.string.jp_1219), FortressZero.fRes.getString(R.string.jp_1220), FortressZero.fRes.getString(R.string.jp_1221)
			,FortressZero.fRes.getString(R.string.jp_1222), FortressZero.fRes.getString(R.string.jp_1223), FortressZero.fRes.getString(R.string.jp_1224)
			,FortressZero.fRes.getString(R.string.jp_1225), FortressZero.fRes.getString(R.string.jp_1226), FortressZero.fRes.getString(R.string.jp_1227)
			,FortressZero.fRes.getString(R.string.jp_1228), FortressZero.fRes.getString(R.string.jp_1229), FortressZero.fRes.getString(R.string.jp_1230)
			};

	/**
	 * Binds the shop to the game object and builds the description area beside the grid;
	 * InitPremiumShop is still needed before use.
	 */
	public PremiumShop(FortressZero fz) {
		appId = "APP_ID_PLACEHOLDER";
		m_fz = fz;
		
		m_rectDesc = m_fz.new RECT(m_fz.SPR_BASE_DX + 137, 261, 210, 15);
	}

	/**
	 * Keeps only the PurchaseRun and leaves m_fz null, so an instance made this way cannot run the
	 * input, drawing or processing methods.
	 */
	public PremiumShop(PurchaseRun gb) {
		appId = "APP_ID_PLACEHOLDER";
		biling = gb;
	}

	/** 프리미엄아이템 코드 **/
	String[] g_sPItemCode = {
			"M0001", "M0002", "M0003", "M0004", "M0005",
			"M0006", "M0007", "M0008", "M0009", "M0010",
			"M0011", "M0012", "M0013", "M0014", "M0015",
			"M0016", "M0017", "M0018", "M0019", "M0020",
			"M0021", "M0022", "M0023", "M0024", "M0025",
			"M0026", "M0027", "M0028"
	};
	
	public short[] g_aChargeCash = { 100, 500, 1000, 1500, 2000, 3000, 4000,
			5000 };

	/**
	 * Pairs of an item index (0 to 27) and an amount; the first column equals the row number.
	 */
	public int[][] g_nPItemListPriceS = {
			{  0, 1000 },
			{  1, 2000 },
			{  2, 1000 },
			{  3, 3000 },
			{  4, 5000 },
			{  5, 5000 },
			{  6, 3000 },
			{  7, 4000 },
			{  8, 4000 },
			{  9, 4000 },
			{ 10,  500},
			{ 11,  500 },
			{ 12,  500 },
			{ 13,  500 },
			{ 14,  500 },
			{ 15, 3000 },
			{ 16, 1500 },
			{ 17, 2000 },
			{ 18, 3000 },
			{ 19, 2000 },
			{ 20,  100},
			{ 21,  500 },
			{ 22,  500 },
			{ 23, 1000 },
			{ 24,  100 },
			{ 25, 1000 },
			{ 26, 3000 },
			{ 27, 5000 }
	};

	/**
	 * Per item index: column 0 is sent as nChargePriceCode when a buy request goes out, and column
	 * 1 is the price shown under the grid and in both confirmation messages. Column 0 stays within
	 * 0 to 7.
	 */
	public int[][] g_nPItemListPrice = {
			{   2,  147 },
			{   4,  105 },
			{   2,  105 },
			{   5,  336 },
			{   7, 5000 },
			{   7,  630 },
			{  5,  315 },
			{  6,  273 },
			{  6,  462 },
			{  6, 4000 },
			{  1,  168 },
			{  1,  168 },
			{  1,  168 },
			{  1,  168},
			{  1,  168 },
			{  5, 3000},
			{  3, 1500 },
			{  4, 2000 },
			{  5, 3000 },
			{  4, 2000 },
			{  0,  100 },
			{  1,  500},
			{  1,  147 },
			{  2, 1000},
			{  0,  100 },
			{  2,  105 },
			{  5,  189 },
			{  7,  273 }
	};

	/**
	 * Charge codes by item index, 28 entries, passed to m_fz.popupDlg when a gift is confirmed;
	 * several positions are empty strings.
	 */
	public String g_aChargeCodeS[] = { "0900058660", "0900058661", "0900058662", "0900058664",
								"", "0900058672", "0900058673", "0900058674",
								
								"0900072041", "0900072040"
								, "0900058667", "0900058670", "0900058668", "0900058671", "0900058666",
								"","","","","","","",
								"0900058665", "", "","0900058675","0900058676","0900058677"};
	public String g_aChargeCode[] = { "f0100", "f0500", "f1000", "f1500", "f2000",
			"f3000", "f4000", "f5000" };
	
	/**
	 * Item names by item index, shown under the grid and in every popup message that names the
	 * item.
	 */
	public String[] g_cPItemListName = {
			FortressZero.fRes.getString(R.string.jp_1175)
			,FortressZero.fRes.getString(R.string.jp_1176),FortressZero.fRes.getString(R.string.jp_1177),FortressZero.fRes.getString(R.string.jp_1178)
			,FortressZero.fRes.getString(R.string.jp_1179)
			,FortressZero.fRes.getString(R.string.jp_1180),FortressZero.fRes.getString(R.string.jp_1181),FortressZero.fRes.getString(R.string.jp_1182)
			,FortressZero.fRes.getString(R.string.jp_1183)
			,FortressZero.fRes.getString(R.string.jp_1184),FortressZero.fRes.getString(R.string.jp_1185),FortressZero.fRes.getString(R.string.jp_1186)
			,FortressZero.fRes.getString(R.string.jp_1187),FortressZero.fRes.getString(R.string.jp_1188),FortressZero.fRes.getString(R.string.jp_1189)
			,FortressZero.fRes.getString(R.string.jp_1190),FortressZero.fRes.getString(R.string.jp_1191),FortressZero.fRes.getString(R.string.jp_1192),FortressZero.fRes.getString(R.string.jp_1193)
			,FortressZero.fRes.getString(R.string.jp_1194),FortressZero.fRes.getString(R.string.jp_1195),FortressZero.fRes.getString(R.string.jp_1196),FortressZero.fRes.getString(R.string.jp_1197)
			,FortressZero.fRes.getString(R.string.jp_1198),FortressZero.fRes.getString(R.string.jp_1199),FortressZero.fRes.getString(R.string.jp_1200)
			,FortressZero.fRes.getString(R.string.jp_1201) ,FortressZero.fRes.getString(R.string.jp_1202)
	};
	

	/**
	 * Hit-tests one touch and returns the key code it stands for (12 up, 13 down, 14 left, 15
	 * right, 16 OK, 23 back), or 255 when no code applies. Some areas act directly instead,
	 * changing the grid cursor, the popup state or nIndex_P_Key.
	 */
	int PremiumShopKey1Touch( int x, int y ) {
		int i, nRtnValue = 255;
		// 29 areas: 18 grid cells, three buttons under the grid, two scroll strips, and the shared
		// OK, back and four direction pads.
		final int rectCnt = 29;
		FortressZero.RECT2[] rect = new FortressZero.RECT2[rectCnt]; 

		// Grid cells run left to right, then top to bottom, about 32 pixels apart, so rect index i
		// is row i/6, column i%6 of the visible grid.
		rect[0] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 138,125	, m_fz.SPR_BASE_DX + 171,	152); 
		rect[1] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 171,125	, m_fz.SPR_BASE_DX + 203,	152); 
		rect[2] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 203,125	, m_fz.SPR_BASE_DX + 235,	152); 
		rect[3] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 235,125	, m_fz.SPR_BASE_DX + 267,	152); 
		rect[4] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 267,125	, m_fz.SPR_BASE_DX + 299,	152); 
		rect[5] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 299,125	, m_fz.SPR_BASE_DX + 331,	152); 

		rect[6] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 138,152	, m_fz.SPR_BASE_DX + 171,	182); 
		rect[7] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 171,152	, m_fz.SPR_BASE_DX + 203,	182); 
		rect[8] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 203,152	, m_fz.SPR_BASE_DX + 235,	182); 
		rect[9] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 235,152	, m_fz.SPR_BASE_DX + 267,	182); 
		rect[10] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 267,152	, m_fz.SPR_BASE_DX + 299,	182); 
		rect[11] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 299,152	, m_fz.SPR_BASE_DX + 331,	182); 


		rect[12] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 138,182	, m_fz.SPR_BASE_DX + 171	,210); 
		rect[13] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 171,182	, m_fz.SPR_BASE_DX + 203	,210); 
		rect[14] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 203,182	, m_fz.SPR_BASE_DX + 235	,210); 
		rect[15] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 235,182	, m_fz.SPR_BASE_DX + 267	,210); 
		rect[16] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 267,182	, m_fz.SPR_BASE_DX + 299	,210); 
		rect[17] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 299,182	, m_fz.SPR_BASE_DX + 331	,210);



		// Three buttons under the grid: my room, one that returns OK, and one that returns back.
		rect[18] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 130,282	, m_fz.SPR_BASE_DX + 200,	310); 
		rect[19] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 200,282	, m_fz.SPR_BASE_DX + 285,	310); 
		rect[20] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 285,282	, m_fz.SPR_BASE_DX + 355,	310); 

		/** 스크롤 업다운 - scroll up down **/
		rect[21] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 335,105	, m_fz.SPR_BASE_DX + 355,	165); 
		// The two scroll strips have no case in the switch below, so touching them returns 255.
		rect[22] = m_fz.new RECT2( m_fz.SPR_BASE_DX + 335,165	, m_fz.SPR_BASE_DX + 355,	215); 

		rect[23] = m_fz.new RECT2( FortressZero.TOUCH_OK_X1,	FortressZero.TOUCH_OK_Y1,	FortressZero.TOUCH_OK_X2,	FortressZero.TOUCH_OK_Y2 );
		rect[24] = m_fz.new RECT2( FortressZero.TOUCH_CLR_X1,	FortressZero.TOUCH_CLR_Y1,	FortressZero.TOUCH_CLR_X2,	FortressZero.TOUCH_CLR_Y2 );

		rect[25] = m_fz.new RECT2( FortressZero.TOUCH_UP_X1,	FortressZero.TOUCH_UP_Y1,	FortressZero.TOUCH_UP_X2,	FortressZero.TOUCH_UP_Y2 );
		rect[26] = m_fz.new RECT2( FortressZero.TOUCH_DOWN_X1,	FortressZero.TOUCH_DOWN_Y1,	FortressZero.TOUCH_DOWN_X2,	FortressZero.TOUCH_DOWN_Y2 );
		rect[27] = m_fz.new RECT2( FortressZero.TOUCH_LEFT_X1,	FortressZero.TOUCH_LEFT_Y1,	FortressZero.TOUCH_LEFT_X2,	FortressZero.TOUCH_LEFT_Y2 );
		rect[28] = m_fz.new RECT2( FortressZero.TOUCH_RIGHT_X1,	FortressZero.TOUCH_RIGHT_Y1,	FortressZero.TOUCH_RIGHT_X2,	FortressZero.TOUCH_RIGHT_Y2 );

		// With no popup open, every rect is tested and the loop does not stop at a hit, so where
		// areas overlap the later index decides.
		if( m_nPremiumShopPopup == 0 ) {

			for( i = 0; i < rectCnt; i++ ) 
				if(m_fz.m_util.CheckTouchPosition( rect[i], x, y ) ) {
					switch( i ) {
					// Touching the cell that is already selected returns OK, so a second tap opens
					// the buy or gift step; touching any other cell only moves the cursor there.
					// The check does not include m_nPremiumKeyFirst.
					case 0:
						//m_nPremiumKeyBuf[1] 은 몇번째컬럼, 즉 이미지로 따지면 가로의 늘어날 갯수를 체크해주고,
						//m_nPremiumKeyBuf[0]의 값은 이미지의 줄수를 넣어준다.
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 0; 
							m_nPremiumKeyBuf[1] = 0;
						}
						break;
					case 1:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 0; 
							m_nPremiumKeyBuf[1] = 1;
						}
						break;
					case 2:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 0; 
							m_nPremiumKeyBuf[1] = 2;
						}
						break;
					case 3:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 0; 
							m_nPremiumKeyBuf[1] = 3;
						}
						break;
					case 4:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 0; 
							m_nPremiumKeyBuf[1] = 4;
						}
						break;
					case 5:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 0; 
							m_nPremiumKeyBuf[1] = 5;
						}
						break;
					case 6:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 1; 
							m_nPremiumKeyBuf[1] = 0;
						}
						break;
					case 7:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 1; 
							m_nPremiumKeyBuf[1] = 1;
						}
						break;
					case 8:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 1; 
							m_nPremiumKeyBuf[1] = 2;
						}
						break;
					case 9:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 1; 
							m_nPremiumKeyBuf[1] = 3;
						}
						break;
					case 10:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 1; 
							m_nPremiumKeyBuf[1] = 4;
						}
						break;
					case 11:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 1; 
							m_nPremiumKeyBuf[1] = 5;
						}
						break;
					case 12:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 2; 
							m_nPremiumKeyBuf[1] = 0;
						}
						break;
					case 13:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 2; 
							m_nPremiumKeyBuf[1] = 1;
						}
						break;
					case 14:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 2; 
							m_nPremiumKeyBuf[1] = 2;
						}
						break;
					case 15:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 2; 
							m_nPremiumKeyBuf[1] = 3;
						}
						break;
					case 16:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 2; 
							m_nPremiumKeyBuf[1] = 4;
						}
						break;
					case 17:
						if(m_nPremiumKeyBuf[0]*6 + m_nPremiumKeyBuf[1] == i){
							nRtnValue = 16;
						}else{
							m_nPremiumKeyBuf[0] = 2; 
							m_nPremiumKeyBuf[1] = 5;
						}
						break;
					// Switches input and drawing to the my-room screen until its handler reports
					// that it is done.
					case 18: // my room
						
						m_fz.m_myroom.InitMyRoom();
						nIndex_P_Key = 1;
						
						break;
					case 19:
						nRtnValue = 16;
						break;
					case 20:
						nRtnValue = 23;
						break;
					case 23:
						nRtnValue = 16;
						break;
					case 24:
						// back
						nRtnValue = 23;
						break;
						
						/** 방향키 - direction keys **/
					case 25:
						nRtnValue = 12;
						break;
					case 26:
						nRtnValue = 13;
						break;
					case 27:
						nRtnValue = 14;
						break;
					case 28:
						nRtnValue = 15;
						break;
						
						/** - **/
					}
				}
			
			// Pulls the cursor back when the tapped cell has no item. For example, with no scroll,
			// tapping cell 17 gives 2*6+5 = 17, which is not below MAX_P_ITEM, so the cursor jumps
			// to row 2, column 1.
			if( ( m_nPremiumKeyBuf[0] + m_nPremiumKeyFirst) * 6 + m_nPremiumKeyBuf[1] >= MAX_P_ITEM ){
			
				m_nPremiumKeyBuf[0] = 2; 
				m_nPremiumKeyBuf[1] = 1;
			}
			
		} else if( m_nPremiumShopPopup > 0 ) {
			
			// rect2 serves the yes/no popups and the message popups; rect3 serves the phone
			// keypad, its delete strip, its two action buttons and the shared pads.
			final int rectCnt2 = 8;
			final int rectCnt3 = 19;
			
			FortressZero.RECT2[] rect2 = {
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 150,236, m_fz.SPR_BASE_DX + 238,271),
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 238,236, m_fz.SPR_BASE_DX + 330,271),
					
					m_fz.new RECT2( FortressZero.TOUCH_OK_X1,	FortressZero.TOUCH_OK_Y1,	FortressZero.TOUCH_OK_X2,	FortressZero.TOUCH_OK_Y2 ),
					m_fz.new RECT2( FortressZero.TOUCH_CLR_X1,	FortressZero.TOUCH_CLR_Y1,	FortressZero.TOUCH_CLR_X2,	FortressZero.TOUCH_CLR_Y2 ),

					m_fz.new RECT2( FortressZero.TOUCH_UP_X1,	FortressZero.TOUCH_UP_Y1,	FortressZero.TOUCH_UP_X2,	FortressZero.TOUCH_UP_Y2 ),
					m_fz.new RECT2( FortressZero.TOUCH_DOWN_X1,	FortressZero.TOUCH_DOWN_Y1,	FortressZero.TOUCH_DOWN_X2,	FortressZero.TOUCH_DOWN_Y2 ),
					m_fz.new RECT2( FortressZero.TOUCH_LEFT_X1,	FortressZero.TOUCH_LEFT_Y1,	FortressZero.TOUCH_LEFT_X2,	FortressZero.TOUCH_LEFT_Y2 ),
					m_fz.new RECT2( FortressZero.TOUCH_RIGHT_X1,	FortressZero.TOUCH_RIGHT_Y1,	FortressZero.TOUCH_RIGHT_X2,	FortressZero.TOUCH_RIGHT_Y2 )
			};
			
			FortressZero.RECT2[] rect3 = {
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 148,169, m_fz.SPR_BASE_DX + 184, 203), // 0 
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 186,169, m_fz.SPR_BASE_DX + 222, 203), // 1
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 224,169, m_fz.SPR_BASE_DX + 260, 203), // 2
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 262,169, m_fz.SPR_BASE_DX + 298, 203), // 3
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 300,169, m_fz.SPR_BASE_DX + 336, 203), // 4
					
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 148,208, m_fz.SPR_BASE_DX + 184, 242), // 5
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 186,208, m_fz.SPR_BASE_DX + 222, 242), // 6
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 224,208, m_fz.SPR_BASE_DX + 260, 242), // 7
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 262,208, m_fz.SPR_BASE_DX + 298, 242), //8
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 300,208, m_fz.SPR_BASE_DX + 336, 242), // 9
					
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 134,249, m_fz.SPR_BASE_DX + 346, 273), // 10
					
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 219,284, m_fz.SPR_BASE_DX + 269, 305), // 11 
					m_fz.new RECT2( m_fz.SPR_BASE_DX + 165,284, m_fz.SPR_BASE_DX + 215, 305), // 12
					
					m_fz.new RECT2( FortressZero.TOUCH_OK_X1,	FortressZero.TOUCH_OK_Y1,	FortressZero.TOUCH_OK_X2,	FortressZero.TOUCH_OK_Y2 ),
					m_fz.new RECT2( FortressZero.TOUCH_CLR_X1,	FortressZero.TOUCH_CLR_Y1,	FortressZero.TOUCH_CLR_X2,	FortressZero.TOUCH_CLR_Y2 ),

					m_fz.new RECT2( FortressZero.TOUCH_UP_X1,	FortressZero.TOUCH_UP_Y1,	FortressZero.TOUCH_UP_X2,	FortressZero.TOUCH_UP_Y2 ),
					m_fz.new RECT2( FortressZero.TOUCH_DOWN_X1,	FortressZero.TOUCH_DOWN_Y1,	FortressZero.TOUCH_DOWN_X2,	FortressZero.TOUCH_DOWN_Y2 ),
					m_fz.new RECT2( FortressZero.TOUCH_LEFT_X1,	FortressZero.TOUCH_LEFT_Y1,	FortressZero.TOUCH_LEFT_X2,	FortressZero.TOUCH_LEFT_Y2 ),
					m_fz.new RECT2( FortressZero.TOUCH_RIGHT_X1,	FortressZero.TOUCH_RIGHT_Y1,	FortressZero.TOUCH_RIGHT_X2,	FortressZero.TOUCH_RIGHT_Y2 )
			};
			
			switch( m_nPremiumShopPopup ) {
			// Yes and No each need two taps. The first only moves the highlight (copied to
			// g_bPopupYN); the second returns OK, which the key handler turns into confirm or
			// cancel according to the highlight.
			case 1:
			case 101:
				for( i = 0; i < rectCnt2; i++ ) 
					if(m_fz.m_util.CheckTouchPosition( rect2[i], x, y ) )
						switch( i ) {
						case 0: // Yes
							if( m_nPremiumShopPopupYN ){
								nRtnValue = 16;
								
								m_fz.g_bPopupYN = false;
								
							}else{
								m_nPremiumShopPopupYN = true;
								
								m_fz.g_bPopupYN = true;
							}
							
							break;
						case 1: // No
							if( !m_nPremiumShopPopupYN ){
								nRtnValue = 16;
							}else{
								m_nPremiumShopPopupYN = false;
								
								m_fz.g_bPopupYN = false;
							}
							break;
						case 2: // ok
							nRtnValue = 16;
							break;
						case 3: // back
							nRtnValue = 23;
							break;
							
						case 4:
							nRtnValue = 12;
							break;
						case 5:
							nRtnValue = 13;
							break;
						case 6:
							nRtnValue = 14;
							break;
						case 7:
							nRtnValue = 15;
							break;

						}
				break;
			case 100:
				for( i = 0; i < rectCnt3; i++ ) 
					if(m_fz.m_util.CheckTouchPosition( rect3[i], x, y ) )
						switch( i ) {
						// Each digit cell moves the keypad cursor to itself and returns OK. OK in
						// state 100 queues an append, so a tap types that digit on the next
						// ProcessPremiumShop.
						case 0:
							nRtnValue = 16;
							
							m_nPremiumPhoneNoRow = 0;
							m_nPremiumPhoneNoColumn = 0;
							
							break;
						case 1:
							nRtnValue = 16;
							
							m_nPremiumPhoneNoRow = 0;
							m_nPremiumPhoneNoColumn = 1;
							
							break;
						case 2:
							nRtnValue = 16;
							
							m_nPremiumPhoneNoRow = 0;
							m_nPremiumPhoneNoColumn = 2;
							
							break;
						case 3:
							nRtnValue = 16;
							
							m_nPremiumPhoneNoRow = 0;
							m_nPremiumPhoneNoColumn = 3;
							
							break;

						case 4:
							nRtnValue = 16;
							
							m_nPremiumPhoneNoRow = 0;
							m_nPremiumPhoneNoColumn = 4;
							
							break;
						case 5:
							nRtnValue = 16;
							
							m_nPremiumPhoneNoRow = 1;
							m_nPremiumPhoneNoColumn = 0;
							
							break;
						case 6:
							nRtnValue = 16;
							
							m_nPremiumPhoneNoRow = 1;
							m_nPremiumPhoneNoColumn = 1;
							
							break;
						case 7:
							nRtnValue = 16;
							
							m_nPremiumPhoneNoRow = 1;
							m_nPremiumPhoneNoColumn = 2;
							
							break;
						case 8:
							nRtnValue = 16;
							
							m_nPremiumPhoneNoRow = 1;
							m_nPremiumPhoneNoColumn = 3;
							
							break;

						case 9:
							nRtnValue = 16;
							
							m_nPremiumPhoneNoRow = 1;
							m_nPremiumPhoneNoColumn = 4;
							
							break;
							
						// The wide strip under the keypad queues deletion of the last digit
						// directly, without returning a key code.
						case 10:
								m_nRecipientPhoneNoModify = RECIPIENT_PHONE_NO_REMOVE;
							
							
						break;
							

						// Validates the number first: a valid one goes to the gift confirmation
						// 101, a rejected one to the message state 110.
						case 11:
								
							if( CheckPhoneNumber(m_sRecipientPhoneNo) ) m_nPremiumShopPopup = 101; /** 여기서 선물하기를 누르면 다시 확인하게 해주자 **/
							else                                    
							{m_nPremiumShopPopup = 110; }
							
							break;
						// Goes to the gift confirmation 101 without running CheckPhoneNumber.
						case 12:
							int tmpLen = m_sRecipientPhoneNo.length();
							if(tmpLen>=10){}
							m_nPremiumShopPopup = 101; /** 여기서 선물하기를 누르면 다시 확인하게 해주자 **/
							
							
							break;

						// OK appends the digit under the current cursor; back closes the keypad
						// through the key handler.
						case 13:
							nRtnValue = 16;
							
							break;
						case 14:
							// back
							nRtnValue = 23;
							
							break;
						case 15:
							nRtnValue = 12;
							break;
						case 16:
							nRtnValue = 13;
							break;
						case 17:
							nRtnValue = 14;
							break;
						case 18:
							nRtnValue = 15;
							break;
						}
				break;

				
			// The rejected-number message returns to the keypad on a touch of the popup's button
			// area, OK or back, and keeps the number typed so far.
			case 110:
				if(m_fz.m_util.CheckTouchPosition( m_fz.PopupSEL, x, y ) ){
					m_nPremiumShopPopup = 100;
				}
				
				if(m_fz.m_util.CheckTouchPosition( rect3[13], x, y ) ){
					m_nPremiumShopPopup = 100;
				}
				
				if(m_fz.m_util.CheckTouchPosition( rect3[14], x, y ) ){
					m_nPremiumShopPopup = 100;
				}
				
				break;
				
			// Message and waiting states accept only OK, back and the direction pads; the loop
			// stops at the first area that yields a code.
			default:
				
				for( i = 0; i < rectCnt2; i++ ) 
					if(m_fz.m_util.CheckTouchPosition( rect2[i], x, y ) ) {
						switch( i ) {
						case 2: // ok
							nRtnValue = 16;
							break;
						case 3: // back
							nRtnValue = 23;
							break;
							
						case 4:
							nRtnValue = 12;
							break;
						case 5:
							nRtnValue = 13;
							break;
						case 6:
							nRtnValue = 14;
							break;
						case 7:
							nRtnValue = 15;
							break;

						}
						if( nRtnValue != 255 ) break;
					}
				
				// a touch outside every button closes the popup
				if( i == rectCnt2 )
				{
					// Reaching this means the loop ran to the end. Touches on the yes and no areas
					// count too, since this state gives them no code. OK then closes message
					// states such as 4, 8, 99, 104 and 109.
					nRtnValue = 16;
				}
				
				break;
			}
		}

		return nRtnValue;
	}

	/**
	 * Handles keys for the grid; only nEventType 0 is acted on, and key codes 2/12, 8/13, 4/14,
	 * 6/15 and 5/16 give the same moves in pairs. Returns 1 only for back with no popup open,
	 * otherwise 0.
	 */
	int PremiumShopKey1( int nEventType, int nKeyCode )
	{
		int nRtnValue = 0;

		if( nEventType == 0 ) {
			switch( nKeyCode )
			{
			case 2:
			case 12: // ▲
				switch( m_nPremiumShopPopup )
				{
				// Up moves the cursor row up, or else scrolls back one row, or else wraps to the
				// bottom row with no scroll.
				case 0:
					if( m_nPremiumKeyBuf[0] > 0 )
						m_nPremiumKeyBuf[0]--;
					else
						if(  m_nPremiumKeyFirst > 0) m_nPremiumKeyFirst--;
						else {
							m_nPremiumKeyBuf[0] = MAX_P_ITEM_HEIGHT - 1;
							m_nPremiumKeyFirst = 0;							
						}
					
					/** 마지막 줄에서 범위를 넘으면 다시 조정 **/
					if( (m_nPremiumKeyFirst + m_nPremiumKeyBuf[0]) * MAX_P_ITEM_WIDTH + m_nPremiumKeyBuf[1] +1 > MAX_P_ITEM )
					{
						// Clamps the column onto the last item of that row. From row 0, column 5,
						// wrapping up to row 2 gives 12+5+1 = 18 > 17, so the column becomes
						// 17-12-1 = 4.
						m_nPremiumKeyBuf[1] = MAX_P_ITEM - ( ( m_nPremiumKeyFirst + m_nPremiumKeyBuf[0] ) * MAX_P_ITEM_WIDTH ) - 1;
						if( m_nPremiumKeyBuf[1] < 0 ) m_nPremiumKeyBuf[1] = 0;
					}
					
					break;
				}
				break;

			case 4:
			case 14: // ◀
				switch( m_nPremiumShopPopup )
				{
				case 0:
					int nTempForItem;
					// Counts the items in the cursor's row: 6 for a full row and fewer for the
					// last, so for row 2, 12+6 > 17 gives 17-12 = 5. Left from column 0 wraps to
					// the row's last item.
					if( ( m_nPremiumKeyBuf[0] + m_nPremiumKeyFirst) * MAX_P_ITEM_WIDTH + MAX_P_ITEM_WIDTH > MAX_P_ITEM )
					{						
						nTempForItem = MAX_P_ITEM -  ( ( m_nPremiumKeyBuf[0] + m_nPremiumKeyFirst) * MAX_P_ITEM_WIDTH ) ;
					}else{
						nTempForItem = MAX_P_ITEM_WIDTH;
					}
					
					if( m_nPremiumKeyBuf[1] > 0 ) {
						m_nPremiumKeyBuf[1]--;
					} else {
						m_nPremiumKeyBuf[1] = nTempForItem - 1;
					}
					break;
				case 1:
					m_fz.g_bPopupYN = !(m_fz.g_bPopupYN); // reverse - 반대로 
					break;
				}
				break;
			case 5: // OK
			case 16:

				switch( m_nPremiumShopPopup )
				{
				case 0:
					// Buying opens the confirmation when fewer than 100 slots are occupied, or the
					// limit popup 99 otherwise; gifting opens the phone keypad with its cursor on
					// digit 0.
					if(m_nPremiumShopType == PREMIUMSHOP_TYPE_BUY){ // 자신이 구매하기 - Buy for yourself
						if( nMyPItemAmount < 100 )
						{m_nPremiumShopPopup = 1;}
						else
						{m_nPremiumShopPopup = 99;}
					}else if(m_nPremiumShopType == PREMIUMSHOP_TYPE_GIFT){ // 선물하기 - Presents
						m_nPremiumShopPopup = 100;
						m_nPremiumPhoneNoRow = 0;
						m_nPremiumPhoneNoColumn = 0;
					}
					break;
				}
				break;
			case 6: // ▶
			case 15:
				switch( m_nPremiumShopPopup ) {
				case 0:
					int nTempForItem_second;
					
					if( ( m_nPremiumKeyBuf[0] + m_nPremiumKeyFirst) * MAX_P_ITEM_WIDTH + MAX_P_ITEM_WIDTH > MAX_P_ITEM )
					{						
						nTempForItem_second = MAX_P_ITEM -  ( ( m_nPremiumKeyBuf[0] + m_nPremiumKeyFirst) * MAX_P_ITEM_WIDTH ) ;
					}
					else
					{
						nTempForItem_second = MAX_P_ITEM_WIDTH;
					}
					
					// Right wraps from the row's last item back to column 0, using the same row
					// length as left.
					if( m_nPremiumKeyBuf[1] < nTempForItem_second - 1  ) {
						m_nPremiumKeyBuf[1]++;
					} else {
						m_nPremiumKeyBuf[1] = 0;
					}
					break;
				case 1:
					m_fz.g_bPopupYN = !(m_fz.g_bPopupYN);
					break;
				}
				break;
			case 8: // ▼
			case 13:
				switch( m_nPremiumShopPopup )
				{
				case 0:
					// Down moves the row until the bottom, then wraps to the top row with the
					// scroll reset.
					if( m_nPremiumKeyBuf[0] < MAX_P_ITEM_HEIGHT - 1 )
						m_nPremiumKeyBuf[0]++;
					else
						if( m_nPremiumKeyFirst < 0 ){
							/** 처음의 컬럼값이 최대값의 끝이면 **/
							if( ( m_nPremiumKeyBuf[0] + m_nPremiumKeyFirst + 1) * MAX_P_ITEM_WIDTH ==  MAX_P_ITEM  ){
								m_nPremiumKeyFirst = 0; 
								m_nPremiumKeyBuf[0] = 0;
							}else{
								m_nPremiumKeyFirst++;
							}
						}else{
							m_nPremiumKeyFirst = 0;
							m_nPremiumKeyBuf[0] = 0;
						}
					/** 끝의값을 넘어가는 값이 최대갯수보다 크면 다시 조정  **/
					if( (m_nPremiumKeyFirst + m_nPremiumKeyBuf[0]) * MAX_P_ITEM_WIDTH + m_nPremiumKeyBuf[1] +1 > MAX_P_ITEM )
					{
						// Same clamp as for up; on row 2, column 5 becomes column 4.
						m_nPremiumKeyBuf[1] = MAX_P_ITEM - ( ( m_nPremiumKeyFirst + m_nPremiumKeyBuf[0] ) * MAX_P_ITEM_WIDTH ) - 1 ;
						if( m_nPremiumKeyBuf[1] < 0 ) m_nPremiumKeyBuf[1] = 0;
					}
					
					break;
				}
				break;
			// Key 10 opens the my-room screen, as the my-room button does.
			case 10:
				m_fz.m_myroom.InitMyRoom();
				nIndex_P_Key = 1;
				break;
			case 23:
				// back
				switch( m_nPremiumShopPopup )
				{
				// Back with no popup returns 1 so handlePremiumShopEvent can leave the shop; any
				// other state only resets the scroll, and every path clears the shared highlight.
				case 0:
					nRtnValue = 1;	
					break;
				case 1:
					m_nPremiumKeyFirst = 0;
					break;
				case 5:
					m_nPremiumKeyFirst = 0;
					break;
				case 7:
					m_nPremiumKeyFirst = 0;
					break;
				case 8:
					m_nPremiumKeyFirst = 0;
					break;
				default:
					m_nPremiumKeyFirst = 0;
					break;
				}
				m_fz.g_bPopupYN = false;
				break;
			}
		}
		
		if( m_fz.g_bPopupYN ) m_fz.g_bPopupYN = true;
		else m_fz.g_bPopupYN = false;

		return nRtnValue;
	}
	

	/**
	 * Touch entry point. While my room is active the touch goes there, and a result of 1 returns
	 * to the shop grid; otherwise the grid and popup hit-test decides the return value.
	 */
	public int handlePremiumShopEventTouch(int nTouchX, int nTouchY) {
		int nReturn = 0;

		if( nIndex_P_Key == 1 ){
			if( m_fz.m_myroom.handleMyRoomEventTouch(nTouchX, nTouchY) == 1 ) {
				nIndex_P_Key = 0;
				return nReturn;
			}
		} else {
			nReturn = PremiumShopKey1Touch(nTouchX, nTouchY);
		}

		return nReturn;
	}
	
	/**
	 * Key entry point. In my room, back (23) after the room's handler returns 1 closes it. In shop
	 * state 0 the grid handler runs and the selected item is recomputed; every other state runs
	 * the popup switch below. Every path returns 0 except the early return of 1.
	 */
	public int handlePremiumShopEvent( int nEventType, int nKeyCode, int nStatus )
	{
		int nReturn = 0;
		Log.d("handlePremiumShopEvent","handlePremiumShopEvent");
		Log.d("handlePremiumShopEvent","handlePremiumShopEvent");
		Log.d("handlePremiumShopEvent","handlePremiumShopEvent");
		Log.d("handlePremiumShopEvent","handlePremiumShopEvent");
		Log.d("handlePremiumShopEvent","handlePremiumShopEvent");
		if( nIndex_P_Key == 1 ){
			if( m_fz.m_myroom.handleMyRoomEvent(nEventType, nKeyCode, nStatus) == 1 ) {
				if( nEventType == 0 ){
					switch( nKeyCode ){
					case 23 :
						nIndex_P_Key = 0;
						break;
					}
				}

			}
			return nReturn;
		} else {
			if( m_nPremiumShopPopup == 0 ){
				nReturn = PremiumShopKey1( nEventType, nKeyCode );

				// Back from the grid switches to the menu state, unless the game state has already
				// left the shop, in which case 1 is returned at once.
				if( nReturn == 1 ){
					if( nKeyCode == 23) {
						if( m_fz.g_nGameState != FortressZero.FORTRESS_PREMIUM_SHOP ) {
							return nReturn;
						}
						m_fz.ChangeMainState( FortressZero.FORTRESS_MENU );
					}
				}

				// Recomputes the item index from the cursor: row 1, column 2, no scroll gives cell
				// 8, entry 3, index 2. The description scroll is then restarted for that item.
				m_nPremiumKey = ( m_nPremiumKeyBuf[0] + m_nPremiumKeyFirst) * MAX_P_ITEM_WIDTH + m_nPremiumKeyBuf[1] ;
				m_nPremiumKey = g_nDrawListArr[m_nPremiumKey];
				m_nPremiumKey--;
				m_fz.m_graphics.InitTextScroll(m_fz.m_textScroll, g_cPItemListEX[m_nPremiumKey], m_rectDesc);

				nReturn = 0;
				return nReturn;
			} else {
				// Popup states use the same item index but keep the description scroll where it
				// is.
				m_nPremiumKey = ( m_nPremiumKeyBuf[0] + m_nPremiumKeyFirst) * MAX_P_ITEM_WIDTH + m_nPremiumKeyBuf[1] ;
				m_nPremiumKey = g_nDrawListArr[m_nPremiumKey];
				
				m_nPremiumKey--;
			}

			switch( nEventType ) {
			case 0:
				switch( nKeyCode )
				{
				case 2:
				case 12: // ▲
					switch( m_nPremiumShopPopup )
					{
					case 0:
						if( m_nPremiumKey > 0 )
							m_nPremiumKey--;
						else if( nItemListFirst > 0 ) {
							nItemListFirst--;
						} else {
							m_nPremiumKey = MAX_P_ITEMLIST_SOCKET - 1;
							nItemListFirst = MAX_P_ITEM - MAX_P_ITEMLIST_SOCKET;
							if( nItemListFirst < 0 ) {
								nItemListFirst = 0;
							}
						}
						break;
					case 100:
						// Up and down pick keypad row 0 (digits 0 to 4) or row 1 (digits 5 to 9).
						m_nPremiumPhoneNoRow = 0;
						break;
					}
					break;
				case 4:
				case 14: // ◀
					switch( m_nPremiumShopPopup )
					{
					// Left highlights Yes in both confirmation popups; on the keypad it moves the
					// cursor left, stopping at column 0.
					case 1:
						m_nPremiumShopPopupYN = true;
						break;
					case 100:
						m_nPremiumPhoneNoColumn--;
						if( m_nPremiumPhoneNoColumn < 0 ) {
							m_nPremiumPhoneNoColumn = 0;
						}
						break;
					case 101:
						m_nPremiumShopPopupYN = true;
						break;
					}
					break;
				case 5:
				case 16:
					switch( m_nPremiumShopPopup )
					{
					case 0:
						if(m_nPremiumShopType == PREMIUMSHOP_TYPE_BUY){
							if( nMyPItemAmount < POSSIBLE_BUY )
							{m_nPremiumShopPopup = 1;}
							else
							{m_nPremiumShopPopup = 99;}
						}else if(m_nPremiumShopType == PREMIUMSHOP_TYPE_GIFT){
							m_nPremiumShopPopup = 100;
						}
						break;
					case 1:
						// A confirmed buy starts a store purchase whose product id is picked by
						// item index; indexes without a case start none. The popup closes at once
						// either way.
						if( m_nPremiumShopPopupYN ){
							Log.d("11",""+"11");
							Log.d("33"+m_nPremiumKey,""+"33");
							switch(m_nPremiumKey){
							case 0:
								m_fz.Purchase("oasis19free06");
								break;
							case 1:
								m_fz.Purchase("oasis19free07");
								break;
							case 2:
								m_fz.Purchase("oasis19free08");
								break;
							case 3:
								m_fz.Purchase("oasis19free09");
								break;
							
							case 5:
								m_fz.Purchase("oasis19free15");
								break;
							case 6:
								m_fz.Purchase("oasis19free16");
								break;
							case 7:
								m_fz.Purchase("oasis19free17");
								break;
							case 8:
								m_fz.Purchase("oasis19free05");
								break;
							case 10:
								m_fz.Purchase("oasis19free10");
								break;
							case 11:
								m_fz.Purchase("oasis19free11");
								break;
							case 12:
								m_fz.Purchase("oasis19free12");
								break;
							case 13:
								m_fz.Purchase("oasis19free13");
								break;
							case 14:
								m_fz.Purchase("oasis19free14");
								break;
							case 22:
								m_fz.Purchase("oasis19free04");
								break;
							case 25:
								m_fz.Purchase("oasis19free01");
								break;
							case 26:
								m_fz.Purchase("oasis19free02");
								break;
							case 27:
								m_fz.Purchase("oasis19free03");
								break;
							}
							
							m_nPremiumShopPopup = 0;
							Log.d("result33",""+"result33" + m_fz.mResultCode);
							Log.d("result33",""+"result33" + m_fz.mResultCode);	
							Log.d("result33",""+"result33" + m_fz.mResultCode);	
						}else{
							m_nPremiumShopPopup = 0;
						}
						// The highlight is cleared, so the next confirmation opens on No.
						m_nPremiumShopPopupYN = false;
						break;
					case 4:
					case 8:
						m_nPremiumShopPopup = 0;
						break;

					case 100: // <0~9>
						// Only queues the edit; AppendPhoneNo types the digit under the cursor on
						// the next frame.
						m_nRecipientPhoneNoModify = RECIPIENT_PHONE_NO_APPEND;
						break;
					case 101:
						// Yes on the gift confirmation opens the charge dialog with the code for
						// the item index; No returns to the keypad and keeps the number.
						if( m_nPremiumShopPopupYN ){
						
						if(1 == 1){ 
								m_fz.popupDlg(g_aChargeCodeS[m_nPremiumKey]);
							}else{
								m_nPremiumShopPopup = 102;
								m_fz.InitDot();
								m_nPremiumShopPopupFrameCount = 10;
							}
							m_nPremiumShopPopupYN = false;					
						}else{
							m_nPremiumShopPopup = 100;
						}

						break;
					case 104:
						m_nPremiumShopPopup = 0;
						break;
					case 99:
						m_nPremiumShopPopup = 0;
						break;
					case 109:
						m_nPremiumShopPopup = 0;
						break;
					}
					break;
				case 6:
				case 15: // ▶
					switch( m_nPremiumShopPopup )
					{
					// Right highlights No in both confirmations; on the keypad it moves the cursor
					// right, stopping at column 4.
					case 1:
						m_nPremiumShopPopupYN = false;
						break;
					case 100:
						m_nPremiumPhoneNoColumn++;
						if( m_nPremiumPhoneNoColumn > 4 ) {
							m_nPremiumPhoneNoColumn = 4;
						}
						break;
					case 101:
						m_nPremiumShopPopupYN = false;
						break;
					}
					break;
				case 8: // ▼
				case 13:
					switch( m_nPremiumShopPopup )
					{
					case 0:
						if( m_nPremiumKey < MAX_P_ITEMLIST_SOCKET - 1 )
							m_nPremiumKey++;
						else if( nItemListFirst < MAX_P_ITEM - MAX_P_ITEMLIST_SOCKET ) {
							nItemListFirst++;
						} else {
							m_nPremiumKey = 0;
							nItemListFirst = 0;
						}
						break;
					case 100:
						m_nPremiumPhoneNoRow = 1;
						break;
					}
					break;
				// Key 10 on the keypad queues deletion of the last digit.
				case 10:
					switch( m_nPremiumShopPopup )
					{
					case 100:
							m_nRecipientPhoneNoModify = RECIPIENT_PHONE_NO_REMOVE;
						
						break;
					}
					break;
				case 11:
					switch( m_nPremiumShopPopup )
					{
					// Key 11 on the keypad goes to the gift confirmation, as touch button 12 does;
					// touch button 11 runs CheckPhoneNumber first.
					case 100:
							
						int tmpLen = m_sRecipientPhoneNo.length();
						if(tmpLen>=10){}
						m_nPremiumShopPopup = 101; /** 여기서 선물하기를 누르면 다시 확인하게 해주자 **/
						
						break;
						
					}
					break;
				case 23: // back
					// Back closes the listed popups to the grid; waiting states such as 2, 3, 5,
					// 102 and 107 ignore it and stay until ProcessPremiumShop moves them on.
					switch( m_nPremiumShopPopup )
					{
					case 0:
						m_fz.ChangeMainState( FortressZero.FORTRESS_MENU );
						break;
					case 1:
					case 4:
					case 8:
					case 99:
					case 100:
					case 101:
					case 104:
					case 109:
						m_nPremiumShopPopup = 0;
						break;
					}
					m_nPremiumShopPopupYN = false;
					break;
				}
				break;
			}

		}

		// The highlight is copied to m_fz.g_bPopupYN on every popup-state event; the state-0 path
		// returns before reaching this line.
		if( m_nPremiumShopPopupYN ) m_fz.g_bPopupYN = true;
		else m_fz.g_bPopupYN = false;

		return nReturn;
	}


	/**
	 * Per-frame draw, in this order: the shared back bar, then the touch pad, then the shop.
	 */
	public void UpdatePremiumShop() {
		m_fz.m_menu.DrawBackInfo(3235, m_fz.fRes.getString(R.string.jp_1055));
		m_fz.m_menu.DrawTouchPad();
		DrawPremiumShop();
	}


	/**
	 * Draws either the shop grid with its selection, item name, price, description and the current
	 * popup, or the my-room screen when nIndex_P_Key is 1.
	 */
	void DrawPremiumShop() {
		final int b_dx = m_fz.SPR_BASE_DX;
		final int b_dy = 0;

		final String[] ss = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

		FortressZero.RECT rect = m_fz.new RECT();
		int ii = 0, jj = 0, ix = m_fz.SPR_BASE_DX, iy = 0;
			
		if( nIndex_P_Key != 1 ) {
			m_fz.m_sprite.DrawSprite3(m_fz.g_SprPremiumShop01, ix, iy, m_fz.frameBuffer, 0, 0, true);

			// Cells whose index reaches MAX_P_ITEM stay empty, so the last row shows five icons.
			// Icons come from the general shop's item rect table at entry number + 27, placed 32
			// pixels apart across and 28 down.
			for( ii = 0; ii < MAX_P_ITEM_HEIGHT_TOTAL   ; ii++ ){
				for( jj = 0; jj < MAX_P_ITEM_WIDTH; jj++ ) {
					
					if( ( m_nPremiumKeyFirst + ii) * MAX_P_ITEM_WIDTH + jj < MAX_P_ITEM   ) 
						m_fz.m_graphics.DrawIndexImage( (short) 2643,  
							m_fz.m_generalshop.g_tItemRect,  
							g_nDrawListArr[(m_nPremiumKeyFirst+ii) * MAX_P_ITEM_WIDTH + jj] + 28 - 1, 
							(b_dx + 145 + jj * 32)	, 
							(b_dy + 130 + ii * 28), m_fz.frameBuffer);
					
					
				}
			}
			// Two red outlines, 20 and 22 pixels square and one pixel apart, mark the cursor cell
			// on the same 32-by-28 step as the icons.
			m_fz.m_graphics.SetColor(255, 0, 0);
			
			// m_nPremiumKeyBuf[1] -> x축좌표 , m_nPremiumKeyBuf[0] -> y축좌표
			m_fz.m_graphics.DrawRect((b_dx + 144	)+ m_nPremiumKeyBuf[1] * 32 	, (b_dy + 129	)+ m_nPremiumKeyBuf[0] * 28, 20, 20, m_fz.frameBuffer);
			m_fz.m_graphics.DrawRect((b_dx + 143	)+ m_nPremiumKeyBuf[1] * 32 	, (b_dy + 128	)+ m_nPremiumKeyBuf[0] * 28, 22, 22, m_fz.frameBuffer);

			m_fz.m_graphics.SetTextbox(m_fz.g_TextBox, m_fz.m_graphics.SetColor(255, 255, 255) );
			
			m_fz.m_graphics.DrawStringNew( m_fz.frameBuffer, ix + 140 , iy + 217, g_cPItemListName[m_nPremiumKey], g_cPItemListName[m_nPremiumKey].length() );
			
			// The price is drawn only when IntLen2 gives 3 or 4; the prices in column 1 run from
			// 100 to 5000.
			int nLen = m_fz.m_util.IntLen2( g_nPItemListPrice[ m_nPremiumKey ][1] );
			if( nLen == 3 ) {
				String strTmp = "" + g_nPItemListPrice[ m_nPremiumKey ][1];
				m_fz.m_graphics.DrawStringNew( m_fz.frameBuffer, ix + 265, iy + 240, strTmp, strTmp.length() );
			} else if( nLen == 4 ) {
				String strTmp = "" + g_nPItemListPrice[ m_nPremiumKey ][1];
				m_fz.m_graphics.DrawStringNew( m_fz.frameBuffer, ix + 265, iy + 240, strTmp, strTmp.length() );	
			}
			
			int nSelectedItem = m_fz.g_GameData.nMyPItem[m_nPremiumKeyBuf[3]+m_nPremiumKeyFirst][0] - 1;
			
			// The description scroll is primed whenever handlePremiumShopEvent changes the
			// selection.
			if( m_nPremiumKey != -1 )
				m_fz.m_graphics.DrawTextScroll(m_fz.m_textScroll);

			switch( m_nPremiumShopPopup )
			{
			case 1: // 선택 팝업 표시			
				rect.x = b_dx + 13;
				rect.y = b_dy + 47;
				rect.w = 150;
				rect.h = 135;
				
				// Builds the confirmation from the item name, the price in column 1 and two
				// resource strings.
				String tmpMsg = g_cPItemListName[m_nPremiumKey] + m_fz.fRes.getString(R.string.jp_1232) + g_nPItemListPrice[m_nPremiumKey][1] + m_fz.fRes.getString(R.string.jp_1233);
				
				m_fz.m_menu.DrawPopupAnd(2,tmpMsg, 0);
				
				break;
				

			// Waiting states: each drawn frame lowers the frame count toward 0, the point at which
			// ProcessPremiumShop may advance them, and one shared waiting message is shown for all
			// of them.
			case 2:
			case 3:
			case 5:
			case 6:
			case 7:
			case 102:
			case 103:
			case 105:
			case 106:
			case 107:
			case 108:
				if( m_nPremiumShopPopupFrameCount > 0 ) {
					m_nPremiumShopPopupFrameCount--;
				}
				rect.x = b_dx + 13;
				rect.y = b_dy + 47;
				rect.w = 150;
				rect.h = 135;
				
				tmpMsg = m_fz.fRes.getString(R.string.jp_1234);
				m_fz.m_menu.DrawPopupAnd(0,tmpMsg, 0);

				break;
			case 4: // 구매 실패
				rect.x = b_dx + 13;
				rect.y = b_dy + 47;
				rect.w = 150;
				rect.h = 135;
				
				tmpMsg = m_fz.fRes.getString(R.string.jp_1235);
				
				// The message depends on the network result code in m_fz.m_rankingclient.mResult;
				// a code not listed keeps the general failure text.
				if(m_fz.m_rankingclient.mResult == 100){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1236);
				}else if(m_fz.m_rankingclient.mResult == 200){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1237);
				}else if(m_fz.m_rankingclient.mResult == 300){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1238);
				}else if(m_fz.m_rankingclient.mResult == 800){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1239);
				}else if(m_fz.m_rankingclient.mResult == 900){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1240);
				}else if(m_fz.m_rankingclient.mResult == 901){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1241);
				}else if(m_fz.m_rankingclient.mResult == 998){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1242);
				}else if(m_fz.m_rankingclient.mResult == 400){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1243);
				}else if(m_fz.m_rankingclient.mResult == 401){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1244);
				}else if(m_fz.m_rankingclient.mResult == 402){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1245);
				}else if(m_fz.m_rankingclient.mResult == 403){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1246);
				}else if(m_fz.m_rankingclient.mResult == 404){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1247);
				}else if(m_fz.m_rankingclient.mResult == 405){
					tmpMsg = m_fz.fRes.getString(R.string.jp_1248);
				}

				m_fz.m_menu.DrawPopupAnd(1,tmpMsg, 2647);
				
				break;
			// Shown after SetPremiumItem has stored the bought item.
			case 8:
				rect.x = b_dx + 13;
				rect.y = b_dy + 47;
				rect.w = 150;
				rect.h = 135;
				tmpMsg = g_cPItemListName[m_nPremiumKey] +m_fz.fRes.getString(R.string.jp_1249);
				m_fz.m_menu.DrawPopupAnd(1,tmpMsg, 2646);

				break;
			// Shown when OK on the grid found the inventory at the limit.
			case 99:
				rect.x = b_dx + 13;
				rect.y = b_dy + 47;
				rect.w = 150;
				rect.h = 135;
				tmpMsg = m_fz.fRes.getString(R.string.jp_1250);
				
				m_fz.m_menu.DrawPopupAnd(1,tmpMsg, 0);
				
				break;
			// Draws the keypad sprite over a popup frame, then the typed number and a red 36-by-34
			// cursor box on a 38-by-39 step that matches the keypad's hit areas.
			case 100: // <0~9>
				
				m_fz.m_graphics.DrawPopup( m_fz.SPR_BASE_DX+119 ,64, 240, 250, m_fz.frameBuffer);
				m_fz.m_sprite.DrawSprite3(m_fz.g_SprPremiumShop02, ix, iy, m_fz.frameBuffer, 0, 0, true);
				

				if( m_sRecipientPhoneNo.length() > 0 ) {
					rect.x = b_dx + 142;
					rect.y = b_dy + 127;
					rect.w = 200;
					rect.h = 20;
					m_fz.m_sprite.DrawStringNumRect(m_sRecipientPhoneNo	, rect, 10, 11, 1, 17, 545);
				}
				
				m_fz.m_graphics.SetColor(255,0,0);
				m_fz.m_graphics.DrawRect(  b_dx + 147+ m_nPremiumPhoneNoColumn * 38 	, b_dy + 169	+ m_nPremiumPhoneNoRow * 39, 36, 34, m_fz.frameBuffer);
				
				break;
				
				
			// The gift confirmation keeps the keypad visible beneath it and names the number, the
			// item and the price.
			case 101:
				m_fz.m_graphics.DrawPopup( m_fz.SPR_BASE_DX+119 ,64, 240, 250, m_fz.frameBuffer);
				m_fz.m_sprite.DrawSprite3(m_fz.g_SprPremiumShop02, ix, iy, m_fz.frameBuffer, 0, 0, true);

				if( m_sRecipientPhoneNo.length() > 0 ) {
					rect.x = b_dx + 142;
					rect.y = b_dy + 127;
					rect.w = 200;
					rect.h = 20;
					m_fz.m_sprite.DrawStringNumRect(m_sRecipientPhoneNo	, rect, 10, 11, 1, 17, 545);
				}

				m_fz.m_graphics.SetColor(255,0,0);
				m_fz.m_graphics.DrawRect(  b_dx + 147+ m_nPremiumPhoneNoColumn * 38 	, b_dy + 169	+ m_nPremiumPhoneNoRow * 39, 36, 34, m_fz.frameBuffer);
				
				rect.x = b_dx + 13;
				rect.y = b_dy + 47;
				rect.w = 150;
				rect.h = 135;
				
				tmpMsg = " \" " + m_sRecipientPhoneNo + m_fz.fRes.getString(R.string.jp_1251) + g_cPItemListName[m_nPremiumKey] + m_fz.fRes.getString(R.string.jp_1252) + g_nPItemListPrice[m_nPremiumKey][1]+m_fz.fRes.getString(R.string.jp_1253);
				m_fz.m_menu.DrawPopupAnd(2,tmpMsg, 2654);
				
				break;
			// Gift failure, reached when connecting or sending fails, or on network code 30102.
			case 104:
				rect.x = b_dx + 13;
				rect.y = b_dy + 47;
				rect.w = 150;
				rect.h = 135;
				tmpMsg = m_fz.fRes.getString(R.string.jp_1254);
				m_fz.m_menu.DrawPopupAnd(1,tmpMsg, 2656);

				break;
				
			// Shown after network code 40103 in gift mode; it names the number and the item.
			case 109:
				rect.x = b_dx + 13;
				rect.y = b_dy + 47;
				rect.w = 150;
				rect.h = 135;
				
				tmpMsg = "\"" + m_sRecipientPhoneNo + m_fz.fRes.getString(R.string.jp_1251) + g_cPItemListName[m_nPremiumKey] + m_fz.fRes.getString(R.string.jp_1256);
				m_fz.m_menu.DrawPopupAnd(1,tmpMsg, 2655);
				
				break;
				
			case 110: // 잘못된 전화번호
				rect.x = b_dx + 13;
				rect.y = b_dy + 47;
				rect.w = 150;
				rect.h = 135;
				
				// Shown when CheckPhoneNumber rejects the number; a touch returns to the keypad.
				tmpMsg = m_fz.fRes.getString(R.string.jp_1257);
				m_fz.m_menu.DrawPopupAnd(1,tmpMsg, 2656);
				
				break;
			}
			
		} else 
			m_fz.m_myroom.DrawMyRoom();
		
	}

	
    /**
     * Per-frame logic for the shop, which does nothing while my room is active. Steps run in
     * order: network results are checked first, then a queued keypad edit is applied, then a
     * waiting state whose frame count has reached 0 advances, and last a finished buy is granted.
     */
    public void ProcessPremiumShop() {
		if( nIndex_P_Key != 1 ) {
		
			PremiumShopCheckPopup();
	
			if( m_nRecipientPhoneNoModify == RECIPIENT_PHONE_NO_APPEND || m_nRecipientPhoneNoModify == RECIPIENT_PHONE_NO_REMOVE) {
				AppendPhoneNo();
			}
			
			// Waiting states advance only once DrawPremiumShop has counted the frame count down to
			// 0.
			if( m_nPremiumShopPopupFrameCount == 0 ) {
				// State 2 or 102 switches to 3 or 103 and sends request 11 with the item's price
				// code and item code. If connecting or sending fails, it shows failure popup 4 or
				// 104 instead.
				if( m_nPremiumShopPopup == 2 || m_nPremiumShopPopup == 102 ) {
				Log.d("m_nPremiumShopPopup"+m_nPremiumShopPopup,""+"m_nPremiumShopPopup");
					if( m_nPremiumShopType == PREMIUMSHOP_TYPE_BUY){
						m_nPremiumShopPopup = 3;
						Log.d("m_nPremiumShopPopup"+m_nPremiumShopPopup,""+"11m_nPremiumShopPopup");
					}else if(m_nPremiumShopType == PREMIUMSHOP_TYPE_GIFT){
						m_nPremiumShopPopup = 103;
					}

					m_fz.m_rankingclient.qtNetInfo.nNetStatus = 1;
					m_fz.m_rankingclient.netValue.nChargePriceCode = g_nPItemListPrice[ m_nPremiumKey ][ 0 ];
					m_fz.m_rankingclient.netValue.sItemNo = g_sPItemCode[m_nPremiumKey];
					
					if( !m_fz.m_rankingclient.QTNetConnect() || !m_fz.m_rankingclient.QTSendMsg( 11 ) ){
						Log.d("m_nPremiumShopPopup"+m_nPremiumShopPopup,""+"33m_nPremiumShopPopup");
						if( m_nPremiumShopType == PREMIUMSHOP_TYPE_BUY){ // 실패
							
							if(0==0){
								m_nPremiumShopPopup = 4;		
							}else{
								m_nPremiumShopPopup = 4;
							}
							
						}else if(m_nPremiumShopType == PREMIUMSHOP_TYPE_GIFT){
							
							
							if(0==0){
								m_nPremiumShopPopup = 104;
							}else{
								m_nPremiumShopPopup = 104;
							}							
						}
					}
				} else if( m_nPremiumShopPopup == 5 || m_nPremiumShopPopup == 105 ) {
					
					// After network code 40101 the wait ends in 7 for a buy, which is granted
					// below in this same frame, or in 107 for a gift, with another 10-frame wait.
					if(m_nPremiumShopType == PREMIUMSHOP_TYPE_BUY){
						m_nPremiumShopPopup = 7;
					}else if(m_nPremiumShopType == PREMIUMSHOP_TYPE_GIFT){
						m_nPremiumShopPopup = 107;
						m_nPremiumShopPopupFrameCount = 10;
					}
					
				} else if( m_nPremiumShopPopup == 107 ) {
					// State 107 sends the gift as request 9 with the recipient number and item
					// code and then waits in 108; if connecting or sending fails it shows 104.
					m_fz.m_rankingclient.netValue.sRecvPhoneNo = m_sRecipientPhoneNo;
					m_fz.m_rankingclient.netValue.sItemNo = new String("");
					m_fz.m_rankingclient.netValue.sItemNo = g_sPItemCode[m_nPremiumKey];
					m_nPremiumShopPopup = 108;
					if( !m_fz.m_rankingclient.QTNetConnect() || !m_fz.m_rankingclient.QTSendMsg( 9 ) )
						m_nPremiumShopPopup = 104;
				}
			}

			// Grants the item, saves the game data and shows popup 8. Because this runs after the
			// steps above, a buy that reaches 7 in this frame is granted at once.
			if( m_nPremiumShopPopup == 7 ) {
				SetPremiumItem(m_nPremiumKey);
				m_fz.m_init.SaveData();
				m_nPremiumShopPopup = 8;
			}
		}
    }
	

	/**
	 * Stores item number ItemNo + 1 in the first free slot (column 0 equal to 0) of the 100
	 * inventory slots; when no slot is free, nothing is stored. The outer loop runs once.
	 */
	public void SetPremiumItem(int ItemNo){
		for( int h = 0; h < 1; h++ ) {
			for( int i = 0; i < 100; i++ ) {
				if( m_fz.g_GameData.nMyPItem[i][0] == 0 ){
					int nSetMyPItem = ItemNo+1;
					// Item numbers 1 to 3 are also equipped, through their own slot
					// nMyPItemEquip[number-1], when that slot holds -1.
					if( nSetMyPItem < 4 )
					{
						if( m_fz.g_GameData.nMyPItemEquip[nSetMyPItem-1] == -1  ) 
							m_fz.g_GameData.nMyPItemEquip[nSetMyPItem-1] = (byte) i;
					}
					
					
					m_fz.g_GameData.nMyPItem[i][0] = (byte) nSetMyPItem;
					// Column 1 starts at 50 for item numbers 4 and 11 to 15, at 100 for number 5,
					// and at 0 otherwise; for example, ItemNo 10 gives number 11 and the value 50.
					if( nSetMyPItem >= 11 && nSetMyPItem <= 15  ) {
						m_fz.g_GameData.nMyPItem[i][1] = 50;
					}else if ( nSetMyPItem == 4 ){
						m_fz.g_GameData.nMyPItem[i][1] = 50;
					}else if ( nSetMyPItem == 5 ){
						m_fz.g_GameData.nMyPItem[i][1] = 100;
					}else {
						m_fz.g_GameData.nMyPItem[i][1] = 0;
					}
					break;												
				}
			}		
		}
	}
	
	/**
	 * Polls for network popup codes in a fixed order and takes the first that is set. 30101 and
	 * 30102 lead to failure states 4 and 104, 40101 to waiting state 5 or 105 for 10 frames, 40102
	 * to 7 or 107, and 40103 to 109 in gift mode only.
	 */
	void PremiumShopCheckPopup() {
		// Processing Popup!!!
		if( m_fz.m_popupinfo.CheckNetworkPopup(30101) == true ) {
			m_nPremiumShopPopup = 4;
		} else if( m_fz.m_popupinfo.CheckNetworkPopup(30102) == true ) {
			m_nPremiumShopPopup = 104;
		} else if( m_fz.m_popupinfo.CheckNetworkPopup(40101) == true ) {
			if(m_nPremiumShopType == PREMIUMSHOP_TYPE_BUY){
				m_nPremiumShopPopup = 5;
			}else if(m_nPremiumShopType == PREMIUMSHOP_TYPE_GIFT){
				m_nPremiumShopPopup = 105;
			}			m_nPremiumShopPopupFrameCount = 10;
		} else if( m_fz.m_popupinfo.CheckNetworkPopup(40102) == true ) {
			if(m_nPremiumShopType == PREMIUMSHOP_TYPE_BUY){
				m_nPremiumShopPopup = 7;
			}else if(m_nPremiumShopType == PREMIUMSHOP_TYPE_GIFT){
				m_nPremiumShopPopup = 107;
				m_nPremiumShopPopupFrameCount = 10;
			}
		} else if( m_fz.m_popupinfo.CheckNetworkPopup(40103) == true ) {
			if(m_nPremiumShopType == PREMIUMSHOP_TYPE_GIFT){
				m_nPremiumShopPopup = 109;
			}
		}
	}

	/**
	 * Applies one queued edit and clears the flag, so each request changes the number by at most
	 * one digit. Appending stops at 11 characters; removing from an empty number does nothing.
	 */
	void AppendPhoneNo() {
		// Keypad layout: row 0 holds 0 to 4 and row 1 holds 5 to 9, the same rows the cursor and
		// hit areas use; "01" plus row 1, column 0 gives "015".
		char[][] mumber = {
				{ '0', '1', '2', '3', '4' },
				{ '5', '6', '7', '8', '9' }
		};
		
		int idLen = m_sRecipientPhoneNo.length();
		if( m_nRecipientPhoneNoModify == RECIPIENT_PHONE_NO_APPEND ) {
			if( idLen < 11 ) {
				m_sRecipientPhoneNo += mumber[m_nPremiumPhoneNoRow][m_nPremiumPhoneNoColumn];
			}
		} else if( m_nRecipientPhoneNoModify == RECIPIENT_PHONE_NO_REMOVE ) {
			if( idLen > 0 ) {
				m_sRecipientPhoneNo = m_sRecipientPhoneNo.substring(0, idLen-1);
			}
		}
		m_nRecipientPhoneNoModify = RECIPIENT_PHONE_NO_FALSE;
	}
	
	/**
	 * Returns the index of the first item code found anywhere inside sItemCode, or
	 * g_sPItemCode.length (28) when none is found, which is past the end of every item table.
	 */
	int GetPremiumItemNo( String sItemCode ) {
		int i = 0;
		for( i = 0; i < g_sPItemCode.length; i++ )
		{
			if( sItemCode.indexOf(g_sPItemCode[i]) > -1 ){
				break;
			}
		}
		
		return i;
	}
	
	/**
	 * Accepts numbers of at least 10 characters that start with "01" and whose third character is
	 * 0, 1, 6, 7 or 9; the length check also keeps all three charAt calls in range. A 10-character
	 * number starting 010 passes, while one starting 012 fails on the third character.
	 */
	boolean CheckPhoneNumber( String number ) {
		boolean bReturn = false;
		if( number.length() >= 10 )
		{
			char cCode0 = number.charAt(0);
			if( cCode0 == '0' ){
				char cCode1 = number.charAt(1);
				if( cCode1 == '1' ) {
					cCode1 = number.charAt(2);
					if( cCode1 == '0' || cCode1 == '1' || cCode1 == '6' || cCode1 == '7' || cCode1 == '9' ) {
						bReturn = true;
					}
				}
			}
		}
		
		return bReturn;
	}
	
}
