/*
 * Runs the game as one Android activity that owns every screen object, the shared player data and
 * an off-screen RGB_565 frame buffer. onCreate measures the display, builds the helper objects
 * through InitClass, runs the first setup calls, and then wires up in-app purchase, the ad view
 * and the more-apps button. The number in g_nGameState picks which screen object gets each call:
 * ProcessGame and UpdateGame dispatch to it, UpdateGame then copies frameBuffer to the surface,
 * and handleEvent turns touches and the back key into key codes for it. ChangeMainState moves
 * between screens by running the target's Init method before it stores the new state and keeps the
 * old one in g_nFrontGameState. Purchase results, store-library callbacks and the IArmService
 * binding report back by setting popup fields on the premium shop, ranking client and popup
 * objects.
 */
package com.fennovan.fz.free;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.feelingk.iap.IAPActivity;
import com.feelingk.iap.IAPLib;
import com.feelingk.iap.IAPLibSetting;
import com.feelingk.iap.net.ItemAuth;
import com.feelingk.iap.net.ItemAuthInfo;
import com.feelingk.iap.net.ItemUse;
import com.fennovan.fz.free.common.CSound;
import com.fennovan.fz.free.common.CSprite;
import com.fennovan.fz.free.common.CUtil;
import com.fennovan.fz.free.common.Graphics;
import com.fennovan.fz.free.common.PopupInfo;
import com.fennovan.fz.free.common.Sprite;
import com.fennovan.fz.free.common.TANKINFO;
import com.fennovan.fz.free.game.EventScreen;
import com.fennovan.fz.free.game.FortressArcade;
import com.fennovan.fz.free.game.FortressStory;
import com.fennovan.fz.free.game.GamePlay;
import com.fennovan.fz.free.game.GameResult;
import com.fennovan.fz.free.game.TankSelect;
import com.fennovan.fz.free.menu.FortressAuth;
import com.fennovan.fz.free.menu.FortressHelp;
import com.fennovan.fz.free.menu.FortressInit;
import com.fennovan.fz.free.menu.FortressMenu;
import com.fennovan.fz.free.menu.FortressTitle;
import com.fennovan.fz.free.menu.GameConfig;
import com.fennovan.fz.free.menu.GeneralShop;
import com.fennovan.fz.free.menu.MyRoom;
import com.fennovan.fz.free.menu.PremiumShop;
import com.fennovan.fz.free.menu.SMSConfirm;
import com.fennovan.fz.free.network.FortressRank;
import com.fennovan.fz.free.network.FortressUserId;
import com.fennovan.fz.free.network.GameRoom;
import com.fennovan.fz.free.network.NetworkCombat;
import com.fennovan.fz.free.network.QtNetwork;
import com.fennovan.fz.free.network.RankingClient;
import com.fennovan.fz.free.purchase.PurchaseRun;
import com.skt.arm.aidl.IArmService;

import java.util.ArrayList;
import java.util.List;

import jp.co.nobot.libAdMaker.libAdMaker;

/**
 * The activity is also the context that every screen and helper receives in its constructor. Its
 * public g_ fields and m_ references are therefore reachable from any object that holds this
 * reference.
 */
public class FortressZero extends IAPActivity implements View.OnClickListener {

	/**
	 * Held statically and set in onCreate. ChangeMoreApp shows it only while the state being
	 * entered is 2, which equals FORTRESS_MENU, and hides it for every other state.
	 */
	static ImageView moreapps;
	public class GAMEINFO
	{
		public int gameType;					// 게임 타입
		public int storyModeAge; 
		public int storyModePlayStage;
		public int storyModeType;
	}
	
	/**
	 * Display size, filled in onCreate from DisplayMetrics. The half values are integer halves, so
	 * an odd width of 481 gives nWidthHalf 240.
	 */
	public class Screen {

		public int nWidth;
		public int nHeight;
		public int TouchBuffer;
		public int nWidthHalf;
		public int nHeightHalf;
		public int [] nPoint;
	}
	public class MENUINFO
	{
		public short nImgIdMenuNameB;				// 큰 메뉴 이름 이미지 ID
		public short nImgIdMenuNameS;				// 작은 메뉴 이름 이미지 ID
		public short nImgIdMenuNameM;				// 메시지 창 출력용 메뉴 이름 이미지 ID
		public String menuMsg;						// 메시지 창 출력용 메시지
	}
	
	/**
	 * Rectangle stored as an origin plus a size, unlike RECT2, which stores two corners. The
	 * no-argument constructor leaves all four values at 0.
	 */
	public class RECT {

		public int x;
		public int y;
		public int w;
		public int h;
		
		public RECT(int _x, int _y, int _w, int _h){
			x = _x;
			y = _y;
			w = _w;
			h = _h;
		}
		public RECT(){}
	}

	public class COORDINATE
	{
		public int x;
		public int y;
		short nImgId;
	}

	public class SCROLLBAR
	{
		public RECT rc = new RECT();				// 스크롤바 Drawing 정보
		public int cur;								// 스크롤바 현재 위치
		public int range;							// 스크롤바 최대 범위
	}
	
	/** Text Viewer */
	public class TEXTSCROLL
	{
		public String text;
		public RECT rc = new RECT();			
		public int width;
		public int scroll;					
		public int moves;
		public int delay;
		public short col;
	}
	
	public class STORYMODE
	{
		public int nStoryModeType;
		public COORDINATE[] stagePosition;
		public short nImgIdMap; 
		public short nImgIdTextB; 
		public short nImgIdTextS;
		
		/**
		 * Creates six stage slots, matching STORY_MODE_AGE_STAGE. Each slot is a null reference
		 * until a COORDINATE is stored in it.
		 */
		public STORYMODE() {
			this.stagePosition = new COORDINATE[6];
		}
	}
	
	/**
	 * Records whether the ad view was last made visible. Each handler message flips it and sets
	 * the view's visibility to match.
	 */
	boolean adview;
	Handler adhandler;
	/**
	 * When set, the next ad handler message calls AdMaker.start() once and clears the flag, so one
	 * request gives one start.
	 */
	public boolean adFlag = false;
	private libAdMaker AdMaker;
	TextView textview1;
	/**
	 * Corner-based rectangle from (x1,y1) to (x2,y2). This is the form DrawTouchEffect passes to
	 * m_util.CheckTouchPosition, and the form used for the button and popup hit areas below.
	 */
	public class RECT2
	{
		public RECT2(){}
		
		public RECT2(int _x1, int _y1, int _x2, int _y2){
			x1 = _x1;
			y1 = _y1;
			x2 = _x2;
			y2 = _y2;
		}
		
		
		
		public int x1;
		public int y1;
		public int x2;
		public int y2;
	}
	
	public class LINE			// Bresenham Line Drawing을 위한 구조체
	{
		public int nDx;
		public int nDy;
		public int nDminus;
		public int nDplus;
		public int nDstart;
		public int nStartX;
		public int nStartY;
		public int nFinX;
		public int nFinY;
	}
	public class SUBMENU
	{
		public int subMenuId;						// 서브메뉴 아이디(게임시작, 서버접속, 상점, 아이템 등 각 서브메뉴 화면에서 보여주기 위해)
		public int menuId;							// 상위 메뉴 아이디(게임시작, 서버접속, 상점, 아이템. 메시지 창 등에서 사용)
		public String menuMsg;						// 메시지 창 출력용 메시지
		public short subMenuImgIdOn;					// 포커스 On 서브메뉴 이미지 ID
		public short subMenuImgIdOff;				// 포커스 Off 서브 메뉴 이미지 ID
	}	
	
	/**
	 * Player state kept in fixed-size arrays whose lengths are the capacities. Counts stored in
	 * byte fields and byte arrays are limited to the signed byte range, -128 to 127.
	 */
	public class GameData
	{
		public byte[]	userId		= new byte[11];			// 사용자 아이디
		public int nPoint; 				// 포인트
		public byte[] nMyGItem		= new byte[8];			// 소유 공격 아이템[특수무기 단품(5), 특수무기 세트(1), 포션(1), 세일보우(1)]
		public byte[][] nMyPItem	= new byte[100][2];		// 대량 무기 소유 범위(프리미엄샵->무기세트)
		public byte[] nMyPItemEquip = new byte[5];			// 장착 무기(프리미엄샵->무기세트)
		public short[] nMyBox		= new short[100];			// 선착순 이벤트 잔액
		public short[] nMySinBox	= new short[200];			// 선착순 특수무기(단품)
		public short[] nMyMBox		= new short[50];			// 선착순 무기 대량(갯수)
		public short[] nMySinMBox	= new short[20];			// 선착순 무기 세트 
		public byte nBasicTank;				// 기본탱크 개발 수
		public byte nArcadeFreeStage;			// 아케이드 프리 스테이지에서의 누적 스테이지 수
		public byte nArcadeFreeStageCycle;	// 아케이드 프리 스테이지에서의 클리어 주기(1 하면 1스테이지로 돌아가는 것)
		public byte nArcadeChalStage;			// 아케이드 챌린지 스테이지
		public byte nStoryModeClearStage;		// 스토리 맵 클리어된 스테이지
		public byte nStoryModeOpening;		// 스토리 활성된 스테이지
		public byte nGameSound;				// 게임 사운드 ON/OFF(:ON, 0:OFF)
		/**
		 * Vibrate reads this value, and any nonzero value counts as on.
		 */
		public byte nGameVibration;			// 게임 진동 ON/OFF(:ON, 0:OFF)
		public byte nGameSpeed;				// 게임 속도 (0:보통, 1:빠름, 2:매우 빠름)
		public byte nSMS;						// SMS 응답코드
		public byte nAuth;
		public byte nMyBoxCount;				// 실제 개수 표기 이벤트
		public byte nMyMBoxCount;			// 선착순 무기 이벤트(개수)
		public byte nMySinBoxCount;			// 선착순 이벤트(단일무기)
		public byte nMySinMBoxCount;			// 선착순 이벤트(무기세트)
	}

	public static final String VERSION_TAIL = "1.1.4";
	/**
	 * Event types for handleEvent. Touch press and release are turned into FOR_KEY_PRESS_EVENT and
	 * FOR_KEY_RELEASE_EVENT before the screen's key handler sees them, and a move keeps its own
	 * type. FOR_KEY_BACK becomes a KEY_CLR press.
	 */
	public static final int FOR_KEY_PRESS_EVENT 	= 0;
	public static final int FOR_KEY_RELEASE_EVENT 	= 1;
	public static final int FOR_KEY_REPEAT_EVENT 	= 2;
	public static final int FOR_TOUCH_PRESS_EVENT 	= 3;
	public static final int FOR_TOUCH_RELEASE_EVENT = 4;
	public static final int FOR_TOUCH_MOVE_EVENT 	= 5;	
	public static final int FOR_KEY_BACK			= 6;
		

	
	/**
	 * TOP 1, BOTTOM 2, LEFT 4 and RIGHT 8 are distinct powers of two, so they can be ORed
	 * together; for example, TOP | LEFT = 5.
	 */
	public static final int LEFT 	= 4;
	public static final int RIGHT 	= 8;
	public static final int TOP 	= 1;
	public static final int BOTTOM 	= 2;
	public static final int CARRIER = 1;
	public static final int CENTER 	= 22;
		
	/**
	 * Screen state numbers stored in g_nGameState and matched by the switches in ChangeMainState,
	 * ProcessGame, UpdateGame and handleEvent. The values 01 to 07 are octal literals, and they
	 * equal their decimal values because every digit is below 8.
	 */
	public static final int FORTRESS_EXIT 				=  0;				// 프로그램 종료
	public static final int FORTRESS_TITLE 				= 01;				// Title
	public static final int FORTRESS_MENU 				= 02;				// Main Menu
	/**
	 * ChangeMainState has no case for this state, so entering it only stores the number. onPause
	 * and onResume stop and restart the match while this state is current.
	 */
	public static final int FORTRESS_GAME_PLAY 			= 03;				// 게임 플레이 화면
	public static final int FORTRESS_GAME_RESULT 		= 04;				// 게임 결과 화면
	public static final int FORTRESS_GAME_INQUIRE 		= 05;				// 게임 설명 화면
	public static final int FORTRESS_GAME_CONFIG 		= 06;				// 게임 설정 화면
	public static final int FORTRESS_HELP 				= 07;				// 게임 도움말 화면	
	public static final int FORTRESS_STORY 				= 8;
	public static final int FORTRESS_ARCADE 			= 9;
	public static final int FORTRESS_FAST_START 		= 10;				// 선착순 이벤트 화면
	public static final int FORTRESS_WAIT_ROOM 			= 11;				// 대기실
	public static final int FORTRESS_WAIT_USER 			= 12;				// 대기실 - 접속 유저
	public static final int FORTRESS_GAME_ROOM 			= 13;				// 게임방
	public static final int FORTRESS_RANK 				= 14;				// 랭킹
	public static final int FORTRESS_TANK_SELECT 		= 15;				// 탱크 선택
	public static final int FORTRESS_USERID 			= 16;				// ID 등록
	public static final int FORTRESS_GAME_GIFT 			= 17;				// 선물 보내기
	public static final int FORTRESS_GAME_ZONE 			= 18;				// 게임 지대 안내
	public static final int FORTRESS_EVENT_SCREEN 		= 19;				// 이벤트
	public static final int FORTRESS_GENERAL_SHOP 		= 20;				// 일반 상점
	public static final int FORTRESS_PREMIUM_SHOP 		= 21;				// 프리미엄 상점
	public static final int FORTRESS_ITEM_SHOP 			= 22;				// 아이템 상점
	public static final int FORTRESS_MY_ROOM 			= 23;				// 내방 
	public static final int FORTRESS_AUTH 				= 24;				// 나이 및 SMS 인증
	public static final int FORTRESS_SMS_CONFIRM 		= 25;				// SMS 인증
	public static final int FORTRESS_DATA_DOWNLOAD 		= 25;
	public static final int FORTRESS_NETWORK_COMBAT 	= 26;
	
	/**
	 * PlusDot adds one dot for every this-many calls, so the dot string grows by one every 4
	 * calls.
	 */
	public static final int POPUP_POINT_APPEND_FRAME_COUNT = 4;
	/**
	 * Frame count written to m_nPremiumShopPopupFrameCount whenever a purchase result or callback
	 * opens a premium shop popup.
	 */
	public static final int POPUP_VIEW_DEFAULT_FRAME_COUNT = 10;
	public static final int SPR_BASE_PLUS_DX = 0;				
	public static final int SUB_MENU_GAME_START_STORY = 0;
	public static final int SUB_MENU_GAME_START_ARCADE = 1;
	public static final int SUB_MENU_NETWORK_START = 0;	
	public static final int SUB_MENU_NETWORK_WAIT = 1;
	public static final int SUB_MENU_NETWORK_RANK = 2;
	public static final int SUB_MENU_NETWORK_TANK = 3;
	public static final int SUB_MENU_NETWORK_ID = 4;		
	public static final int SUB_MENU_PREMIUMSHOP_BUY = 0;
	public static final int SUB_MENU_PREMIUMSHOP_GIFT = 1;
	public static final int SUB_MENU_PREMIUMSHOP_PRESENT = 2;
	public static final int ARCADE_MODE_STROY = 0;
	public static final int ARCADE_MODE_FREEBATTLE = 1;
	public static final int ARCADE_MODE_COLOSSEUM = 2;
	public static final int ARCADE_MODE_CHALLENGER = 3;	
	public static final int ARCADE_MODE_NETWORK = 4;		
	public static final int ARCADE_MODE_NETWORK_TEAM = 5;	
	public static final int ARCADE_MODE_NETWORK_SINGLE = 6;	
	public static final int ARCADE_MODE_EMPTY = 7;
	public static final int ARCADE_MODE_NETWORK_PVP = 8;
	public static final int TANK_CATAPULT = 0;			// 캐터펄트
	public static final int TANK_CORSS_BOW = 1;			// 크로스 보우
	public static final int TANK_CANNON_TANK = 2;		// 캐논 탱크
	public static final int TANK_CARROT_TANK = 3;		// 캐로트
	public static final int TANK_DUKE_TANK = 4;			// 듀크 탱크
	public static final int TANK_MISSILE_TANK = 5;		// 미사일 탱크
	public static final int TANK_MULTI_MISSLE = 6;		// 멀티 미사일
	public static final int TANK_LASER_TANK = 7;			// 레이저 탱크
	public static final int TANK_MINE_LANDER = 8;		// 마인 렌더
	public static final int TANK_ION_ATTACKER = 9;		// 이온 어태커
	public static final int TANK_POSEIDON = 10;			// 포세이돈
	public static final int TANK_SECWIND = 11;			// 섹윈드
	public static final int TANK_SUPER_TANK = 12;		// 슈퍼 탱크
	/**
	 * 13 tank types, with indices 0 to 12. This value sizes every per-tank sprite, sprite name and
	 * TANKINFO array below.
	 */
	public static final int TANK_COUNT = (TANK_SUPER_TANK + 1);			// 전체 Tank 수
	public static final int TANKINFO_SIZE = 92;		
	public static final int IMG_HCENTER = 0x01;
	public static final int IMG_VCENTER = 0x02;
	public static final int IMG_ROTATE_90 = 0x04;	
	public static final int GAME_TYPE_STORY		= 0;
	public static final int GAME_TYPE_ARCADE	= 1;
	public static final int GAME_TYPE_NETWORK	= 2;
	public static final int STORY_MODE_AGE_COUNT			= 4;											// 시대 메뉴 Album Type 총 갯수
	public static final int STORY_MODE_ONE_STAGE_PERCENT	= 4;
	public static final int STORY_MODE_AGE_STAGE			= 6;											// 시대(Album Type) 1개당 스테이지 갯수
	/**
	 * Six stages in each of four ages, plus one more: 6 * 4 + 1 = 25.
	 */
	public static final int STORY_MODE_TOTAL_STAGE			= (STORY_MODE_AGE_STAGE * STORY_MODE_AGE_COUNT) +1;		// 스토리모드 전체 스테이지 갯수
	public static final int STORY_MODE_TYPE_AGE				= 0;											// 시대(Album Type 구성으로 할때의 타입(0 : 시대, 1 : 맵)
	public static final int STORY_MODE_TYPE_MAP				= 1;											// 시대(Album Type 구성으로 할때의 타입(0 : 시대, 1 : 맵)
	public static final int STORY_MODE_ANCIENT		= 0;			
	public static final int STORY_MODE_MODERN	= 1;
	public static final int STORY_MODE_PRESENT	= 2;
	public static final int STORY_MODE_FUTURE	= 3;
	public static final int CONFIG_SPEED =	0;
	public static final int CONFIG_SOUND =	1;
	public static final int CONFIG_VIBRATION =	2;
	public static final int CONFIG_DATA_INIT =	3;			// 설정 화면 - 데이터 삭제
	public static final int CONFIG_DATA_SAVE =	4;			// 설정 화면 - 데이터 저장
	public static final int CONFIG_GAMEPLAY =	5;			// 설정 화면 - 게임 정보
	public static final int CONFIG_MAINMENU =	6;			// 설정 화면 - 메인으로 이동
	/**
	 * The horizontal and vertical flags use separate bits, so one of each can be ORed; for
	 * example, HCENTER | VCENTER = 0x0011. LEFT and TOP are 0, the result when no bit of that axis
	 * is set. TEXT_ALIGN_WIDTH equals HCENTER | RIGHT and TEXT_ALIGN_HEIGHT equals VCENTER |
	 * BOTTOM, so each one covers every bit of one axis.
	 */
	public static final int TEXT_ALIGN_LEFT		= 0x0000;	// 텍스트 Align 값
	public static final int TEXT_ALIGN_HCENTER	= 0x0001;	// 텍스트 Align 값
	public static final int TEXT_ALIGN_RIGHT	= 0x0002;	// 텍스트 Align 값
	public static final int TEXT_ALIGN_TOP		= 0x0000;	// 텍스트 Align 값
	public static final int TEXT_ALIGN_VCENTER	= 0x0010;	// 텍스트 Align 값
	public static final int TEXT_ALIGN_BOTTOM	= 0x0020;	// 텍스트 Align 값
	public static final int TEXT_ALIGN_SPEC		= 0x0008;	// 텍스트 Align 값
	public static final int TEXT_ALIGN_HEIGHT	= 0x0030;	// 텍스트 Align 값
	public static final int TEXT_ALIGN_WIDTH	= 0x0003;	// 텍스트 Align 값
	public static final int TEXT_ALIGN_RECT		= 0x0080;	// 텍스트 Align 값
	public static String DATA_FILE = "fortress4.dat";
	public static final String MAIN_MENU_SPR_NAME		= "spr/menu_touch_01.spd";
	public static final String COMMON_BG_SPR_NAME		= "spr/menu_common_bg_touch_01.spd";
	public static final int MAIN_MENU_SPR_LAYER		= 0;
	public static final int MAIN_MENU_GAME_START	= 0;
	public static final int MAIN_MENU_NETWORK		= 1;
	public static final int MAIN_MENU_PREMIUM_SHOP	= 2;
	public static final int MAIN_MENU_HELP			= 3;
	public static final int MAIN_MENU_CONFIG		= 4;
	public static final int MAIN_MENU_INQUIRE		= 5;
	public static final int MAIN_MENU_GAME_EXIT		= 6;
	/**
	 * Seven entries, one for each MAIN_MENU_* index from 0 to 6. This value sizes g_MainMenuInfo.
	 */
	public static final int MAIN_MENU_COUNT			= (MAIN_MENU_GAME_EXIT + 1);
	/**
	 * Sizes of g_SubMenuGameStart, g_SubMenuNetwork and g_SubMenuPremiumShop. They match the
	 * SUB_MENU_* index sets above: two game-start entries, five network entries and three
	 * premium-shop entries.
	 */
	public static final int SUB_MENU_COUNT_GS = 2;		
	public static final int SUB_MENU_COUNT_NET = 5;
	public static final int SUB_MENU_COUNT_PS = 3;
	/**
	 * A screen's touch handler returns this value in place of a key code. handleEvent then skips
	 * the key dispatch for that event.
	 */
	public static final int SKIP_KEY_VALUE = 0xFF;					
	public static final int SKT = 1;	
	public static final int KT = 2;
	
	public static final int BASE_DX = 72;
	public static final int BASE_DY = 10;
	public static final int BASE_NET_DX = 4;	
	public static final int BASE_NET_DY = 64;
	/**
	 * Touch hit areas given as corner pairs. Only the OK and CLR areas are recomputed in onCreate
	 * to follow SPR_BASE_DX. The up, down, left and right areas keep these starting values
	 * whatever the screen width.
	 */
	public static int TOUCH_OK_X1 = 410;
	public static int TOUCH_OK_Y1 = 250;
	public static int TOUCH_OK_X2 = 480;
	public static int TOUCH_OK_Y2 = 320;
	public static int TOUCH_CLR_X1 = 415;
	public static int TOUCH_CLR_Y1 = 185;
	public static int TOUCH_CLR_X2 = 470;
	public static int TOUCH_CLR_Y2 = 240;
	public static int TOUCH_UP_X1 = 35;
	public static int TOUCH_UP_Y1 = 195;
	public static int TOUCH_UP_X2 = 85;
	public static int TOUCH_UP_Y2 = 235;
	public static int TOUCH_DOWN_X1 = 35;
	public static int TOUCH_DOWN_Y1 = 285;
	public static int TOUCH_DOWN_X2 = 85;
	public static int TOUCH_DOWN_Y2 = 320;
	public static int TOUCH_LEFT_X1 = 0;
	public static int TOUCH_LEFT_Y1 = 235;
	public static int TOUCH_LEFT_X2 = 35;
	public static int TOUCH_LEFT_Y2 = 285;
	public static int TOUCH_RIGHT_X1 = 85;
	public static int TOUCH_RIGHT_Y1 = 235;
	public static int TOUCH_RIGHT_X2 = 120;
	public static int TOUCH_RIGHT_Y2 = 285;
	/**
	 * Lengths in bytes of g_phoneModel and g_phoneNumber.
	 */
	public static int MAX_PHONE_MODEL = 12;
	public static int MAX_PHONE_NO = 12;	
	/**
	 * Horizontal offset that centres the 480-pixel-wide layout. onCreate sets it to 0 on screens
	 * 480 pixels wide or less, and otherwise to half the extra width.
	 */
	public static int SPR_BASE_DX = 0;
	public static int SPR_BASE_DY = 0;
	public final static int IMAGE_MASK = 0xF81F;
	public final static int MAX_CHAR = 127;
	/**
	 * Key codes passed as param1 to the screens' key handlers. Touch handlers map a touch to one
	 * of these codes, and handleEvent maps the back key to KEY_CLR.
	 */
	public static final int KEY_NUM0		=   0;
	public static final int KEY_NUM1		=   1;
	public static final int KEY_NUM2		=   2;
	public static final int KEY_NUM3		=   3;
	public static final int KEY_NUM4		=   4;
	public static final int KEY_NUM5		=   5;
	public static final int KEY_NUM6		=   6;
	public static final int KEY_NUM7		=   7;
	public static final int KEY_NUM8		=   8;
	public static final int KEY_NUM9		=   9;
	public static final int KEY_STAR		=   10;
	public static final int KEY_POUND	=    11;
	public static final int KEY_UP			= 12;
	public static final int KEY_DOWN		=   13;
	public static final int KEY_LEFT		= 14;
	public static final int KEY_RIGHT		= 15;
	public static final int KEY_OK		=   16;
	public static final int KEY_SOFT1	=    17;
	public static final int KEY_SOFT2	=    18;
	public static final int KEY_SOFT3	=    19;
	public static final int KEY_SEND		= 20;
	public static final int KEY_END		=   21;
	public static final int KEY_POWER	=    22;
	public static final int KEY_CLR		=   23;
	
	public static final int FONT_MARGIN_MAX			=   20;				// 폰트와 폰트 사이의 margin(maximum)
	public static final int FONT_MARGIN_MID			=   15;				// 폰트와 폰트 사이의 margin(middle)
	public static final int FONT_MARGIN_MIN			=   14;				// 폰트와 폰트 사이의 margin(minimum)

	public static final int TIMER_PLUS = 10;					
	public static final int TIMER_INTERVAL	= 100;		
	
	public int 	g_nGameState;					// 게임 상태	
	public int 	g_nGameModeFront;				// 화면 전환에 의해서 다른 화면(게임 데이터가 생성된 화면 : 게임 화면)에 갔다가 다시 이전 화면(메뉴 화면)으로 나오는 경우 그 다음 진행을 위해 필요
	public int 	g_nFrontGameState;				// 각각의 화면에서 이전 화면이 누구인지 알아야 하는 경우가 존재(ALERT, INQUIRE 등)
	
	
	/**
	 * Creates each helper only if its field is null and passes this activity to its constructor,
	 * so a second call keeps the existing objects and creates nothing. onCreate calls this before
	 * the first calls made through m_init, m_gameplay and m_title.
	 */
	void InitClass()
	{
		if ( m_premiumshop == null )		m_premiumshop = new PremiumShop(this);
		if ( m_menu == null )				m_menu = new FortressMenu(this);
		if ( m_util == null )				m_util = new CUtil(this);
		if ( m_graphics == null )			m_graphics = new Graphics(this);
		if ( m_sprite == null )				m_sprite = new Sprite(this);
		if ( m_gameplay == null )			m_gameplay = new GamePlay(this);
		if ( m_init == null )				m_init = new FortressInit(this);
		if ( m_title == null )				m_title = new FortressTitle(this);
		if ( m_story == null )				m_story = new FortressStory(this);
		if ( m_generalshop == null )		m_generalshop = new GeneralShop(this);
		if ( m_myroom == null )				m_myroom = new MyRoom(this);
		if ( m_eventscreen == null )		m_eventscreen = new EventScreen(this);
		if ( m_tankselect == null )			m_tankselect = new TankSelect(this);
		if ( m_gameroom == null )			m_gameroom = new GameRoom(this);
		if ( m_sound == null )				m_sound = new CSound(this);
		if ( m_network == null )			m_network = new QtNetwork(this);
		if ( m_gameconfig == null )			m_gameconfig = new GameConfig(this);
		if ( m_help == null )				m_help = new FortressHelp(this);
		if ( m_arcade == null )				m_arcade = new FortressArcade(this);
		if ( m_gameresult == null )			m_gameresult = new GameResult(this);		
		if ( m_popupinfo == null )			m_popupinfo = new PopupInfo(this);
		if ( m_networkcombat == null )		m_networkcombat = new NetworkCombat(this);
		if ( m_auth == null )				m_auth = new FortressAuth(this);
		if ( m_smsconfirm == null )			m_smsconfirm = new SMSConfirm(this);		
		if ( m_rankingclient == null )		m_rankingclient = new RankingClient(this);
		if ( m_rank == null )				m_rank = new FortressRank(this);
		if ( m_userid == null )				m_userid = new FortressUserId(this);
	}
	
	/**
	 * Fixed buffers filled in onCreate. Bytes past the copied text stay 0.
	 */
	public byte[] g_phoneModel		= new byte[MAX_PHONE_MODEL];						// 폰 모델명
	public byte[] g_phoneNumber	= new byte[MAX_PHONE_NO];							// 폰 번호

	// 폰트 정보
	public class FONTINFO
	{
		int	font_han_id;				// 한글폰트 ID
		byte[] alp_width = new byte[MAX_CHAR];	// 알파벳 폭
		int han_width;					// 한글 폭
		int font_eng_id;				// 영문폰트 ID
		public int font_height;	
	    int font;
	}
	
	public FONTINFO			g_FontInfo;								// 폰트 정보 구조체
	
	public TOUCHINFO			g_TouchInfo;								// Touch 정보
	public int 		mResultCode;						// 0 : 결과 없음, 1 : RESULT_OK, 2 : RESULT_CANCELED, 3 : resultCode 2
	/**
	 * Request code that links the PurchaseRun activity started by Purchase to the result handled
	 * in onActivityResult.
	 */
	int PURCHASE_REQUEST = 1;

	public FortressZeroView		m_view;
	public QtNetwork			m_network;
	public CUtil				m_util;
	public PremiumShop 			m_premiumshop;
	public FortressMenu 		m_menu;							// Menu 화면
	public FortressHelp 		m_help;							// 도움말 화면
	public MyRoom				m_myroom;
	public GeneralShop 			m_generalshop;					// 상점 화면
	public PopupInfo 			m_popupinfo;					// 팝업창 정보
	public FortressArcade 		m_arcade;
	public TankSelect 			m_tankselect;		// 탱크 선택	
	public EventScreen 			m_eventscreen;					// 이벤트
	public GamePlay 			m_gameplay;						// 게임플레이 화면
	public GameResult 			m_gameresult;					// 게임결과 화면
	public FortressInit 		m_init;							// 게임 초기화 처리
	public FortressTitle 		m_title;
	public FortressStory 		m_story;
	public GameRoom 			m_gameroom;
	public RankingClient 		m_rankingclient;
	public CSound 				m_sound;
	public GameConfig 			m_gameconfig;
	public NetworkCombat 		m_networkcombat;
	public FortressAuth 		m_auth;
	public SMSConfirm 			m_smsconfirm;
	public FortressRank 		m_rank;
	public FortressUserId 		m_userid;
	
	public Bitmap 		frameBuffer;
	public Canvas 				m_canvas;
	public Sprite				m_sprite;
	public Graphics 			m_graphics;
	public Paint 				m_paint;
	
	/**
	 * Bound IArmService proxy. It is set when the connection reports in and cleared by
	 * releaseService or by a disconnect.
	 */
	private IArmService service;
	/**
	 * Non-null while a bind has been requested. runService binds only when this is null, and
	 * releaseService unbinds only when it is set.
	 */
	private ArmServiceConnection armCon;
	/**
	 * Static resource handle set at the very start of onCreate. ArmServiceConnection reads its
	 * message strings from it.
	 */
	public static Resources fRes;
	public QtNetwork.QTNETINFO qtNetInfo;
	public QtNetwork.NETWORKVALUE netValue;

	public Screen			g_Screen;									// Screen 좌표(구조체)

	public Vibrator		m_vibrator;						// Vibration Instance
	
	// ## GamePlay 및 기타 Game Play 관련하여서 사용되는 Variable
	
	private int g_nPressTouchPointX;
	/**
	 * Press coordinates saved by handleEvent. A release during game play is reported with these
	 * coordinates rather than with the release point.
	 */
	private int g_nPressTouchPointY;
	/**
	 * Frame counter advanced by UpdateGame. It wraps from 9999 back to 0.
	 */
	public int g_nAllFrame;
	public int g_nTankSelectTankIdx1;
	public int g_nTankSelectTankIdx2;	
	
	public int		g_nMainMenuSelect;						// 메인 메뉴 선택 중인 Menu
	public int		g_nSubMenuSelect;					// 서브 메뉴 선택 중인 Menu
	public int 		g_nSelectTank;	
	
	public boolean g_bIsAppsInstall;								// 서비스 앱 설치 여부
	/**
	 * These hit areas are built by field initialisers, which run when the activity object is
	 * constructed, before onCreate sets SPR_BASE_DX. They therefore use whatever SPR_BASE_DX held
	 * at that moment, which is 0 at the first start of the process.
	 */
	public RECT2 LeftButton				= new RECT2( SPR_BASE_DX + 130, 285, SPR_BASE_DX + 200, 310 );								// 가로 화면일때 좌측 버튼 영역(일반적인 화면)
	public RECT2 CenterButton			= new RECT2( SPR_BASE_DX + 200, 285, SPR_BASE_DX + 285, 310 );								// 가로 화면일때 가운데 버튼 영역(일반적인 화면)
	public RECT2 RightButton			= new RECT2( SPR_BASE_DX + 285, 285, SPR_BASE_DX + 355, 310 );								// 가로 화면일때 우측 버튼 영역(일반적인 화면)
	public RECT2 PopupOK				= new RECT2( SPR_BASE_DX + 150, 236, SPR_BASE_DX + 238, 271 );								// 가로 화면일때 팝업 OK 영역
	public RECT2 PopupCLR				= new RECT2( SPR_BASE_DX + 238, 236, SPR_BASE_DX + 330, 271 );								// 가로 화면일때 팝업 CLR 영역
	public RECT2 PopupSEL				= new RECT2( SPR_BASE_DX + 180, 236, SPR_BASE_DX + 300, 271 );								// 가로 화면일때 팝업 SEL 영역
	
	/**
	 * The array elements start as null references, so each MENUINFO must be created before it is
	 * read.
	 */
	public MENUINFO[]			g_MainMenuInfo		= new MENUINFO[MAIN_MENU_COUNT];
	public GameData				g_GameData =  new GameData();
	public TEXTSCROLL			m_textScroll = new TEXTSCROLL();
	public SCROLLBAR			g_Scrollbar = new SCROLLBAR();
	public int 	g_nSelectMap;
	public int  	g_nMaxPowerMax;		// 상점정보, 로컬저장 데이터
	public int  	g_nMaxMovePoint;		// 상점정보, 로컬저장 데이터
	public int  	g_nMaxShield;			// 상점정보, 로컬저장 데이터
	public int  	g_nMaxSpecialDamage;	// 상점정보, 로컬저장 데이터
	public boolean 	g_bIsSubMenu;		// 메뉴로서 하위 메뉴 화면이 존재한다는 것을 알려주는 Flag Value(하위 메뉴 호출시 정보 설정에 필요)
	public boolean 	g_bLogoPlay;			// 로고 재생 여부
	public boolean 	g_bPopupYN;				// Y/N POPUP 사용 여부
	
	/**
	 * The SUBMENU and STORYMODE elements also start as null and need to be created before use.
	 */
	public SUBMENU[]			g_SubMenuGameStart		= new SUBMENU[SUB_MENU_COUNT_GS];
	public SUBMENU[] g_SubMenuNetwork = new SUBMENU[SUB_MENU_COUNT_NET];
	public SUBMENU[] g_SubMenuPremiumShop = new SUBMENU[SUB_MENU_COUNT_PS];
	public STORYMODE[] g_StoryMode = new STORYMODE[STORY_MODE_AGE_COUNT];
	
	public GAMEINFO	g_GameInfo;	

	// ## Sprite ##############################################################################################################

	public CSprite g_SprMainMenu;					// 메인 메뉴
	public CSprite g_SprGameInquireBg;
	public CSprite g_SprHelpBg;
	public CSprite g_SprTankSelectBg;
	public CSprite g_SprGameStory01;
	public CSprite g_SprFastStart01;
	public CSprite g_SprWaitRoom01;
	public CSprite g_SprWaitRoom02;
	public CSprite g_SprWaitRoom03;
	public CSprite g_SprWaitUser01;
	public CSprite g_SprGameRoom01;
	public CSprite g_SprRank01;
	public CSprite g_SprUserId01;
	public CSprite g_SprGeneralShop01;
	public CSprite g_SprPremiumShop01;
	public CSprite g_SprPremiumShop02;
	public CSprite g_SprGameConfigBg;
	public CSprite g_SprGameConfigCommBar;
	public CSprite[] g_SprTankBasic		= new CSprite[TANK_COUNT];	
	public CSprite[] g_SprTankSelectTank		= new CSprite[TANK_COUNT];	
	public CSprite[] g_SprGameResultTankWin		= new CSprite[TANK_COUNT];	
	public CSprite[] g_SprGameResultTankLose		= new CSprite[TANK_COUNT];	
	public CSprite g_SprTouchEffect;
	public CSprite g_SprCommonBg;
	public String g_sprNameCommonBg;
	
	// ## ####################################################################################################################	
	
	// ## 전체적으로 사용을 하는 기타의 전역 변수들 ##	
	public int 		g_nInterval;
	public int 		g_nGameMode;
	public int [][] g_nTankSelectInx = new int[2][7];	// [2] : Network(상대방-자신), [0] : 출격 탱크, [1~] : 개발된 탱크(상, 하, 전차, 미사일, 스페셜)
	public int 		g_nColorKey;
	
	
	public long g_lSeed;
	
	/**
	 * Per-tank tables indexed by the TANK_* values 0 to 12. Their elements start as null.
	 */
	public TANKINFO[] g_TankInfo = new TANKINFO[TANK_COUNT];
	public String[] g_strTankSprBasis = new String[TANK_COUNT];
	public String[] g_strTankSprMove = new String[TANK_COUNT];
	public String[] g_strTankSprWin = new String[TANK_COUNT];
	public String[] g_strTankSprLose = new String[TANK_COUNT];
	public TEXTBOX  g_TextBox = new TEXTBOX();
	/**
	 * Empty, because Android creates the activity through this constructor before a window or
	 * resources exist. All setup is done in onCreate.
	 */
	public FortressZero()
	{
	}
	
	// TEXT_BOX 표시를 위한 구조체
	public class TEXTBOX
	{
		public RECT rc = new RECT();
		public int linePerPage;			// 1페이지에 표시 가능한 최대 라인수
		public int totalPage;			// 전체 페이지 수
		public int curPage;				// 현재 맨처음 출력 라인 위치
		public int flag; 				// 플래그
		public int maxLine;				// 전체 읽어드린 문자열 라인
		public int color;				// 기본 문자열 색상
		public int nScrollCount;
		public String text;					// 문자열 주소
		public ArrayList<String> textArray = new ArrayList<String>();			// text(전달 받은 문자열)을 한줄씩 구분해서 배열로 가지고 있어야 함
		public int textheight;
	}
	
	/**
	 * 전역 변수
	 */
	public int g_nPopupPointAppendFrmCnt;			// 알림 팝업의 ... 이미지 출력을 위한 Frame Count
	public boolean g_bIsGameClear;		// 게임 클리어 여부	

	/**
	 * Time of the last vibration request that Vibrate accepted, in milliseconds from
	 * MC_knlCurrentTime.
	 */
	long m_vibrateTime;
	
	/**
	 * Restarts the dot animation, so the next PlusDot call returns a single dot.
	 */
	public void InitDot()
	{
		g_nPopupPointAppendFrmCnt = 0;
	}
	// Message Dialog(알림창) 사용시에 애니메이션 처리를 위한 Dot를 Processing
	public String PlusDot()
	{
		// Returns 1 + count / 4 dots and then advances the count, which wraps back to 0 after 40.
		// For example, counts 0 to 3 give ".", counts 4 to 7 give "..", and counts 40 and 41 both
		// give 11 dots. The call at 41 resets the count to 0, so one full cycle is 42 calls.
		String strDot = ".";
		if(g_nPopupPointAppendFrmCnt/POPUP_POINT_APPEND_FRAME_COUNT != 0)
		{
			for(int i=0; i<(g_nPopupPointAppendFrmCnt/POPUP_POINT_APPEND_FRAME_COUNT); i++)
			{
				strDot += ".";
			}
		}
		if(g_nPopupPointAppendFrmCnt <= 40)
			g_nPopupPointAppendFrmCnt++;
		else
			g_nPopupPointAppendFrmCnt = 0;
		return strDot;
	}	
	
	/** 진동 여부 설정 */
	public void Vibrate(int duration)
	{
		// Requests that come within 300 ms of the last accepted one are dropped. An accepted
		// request updates m_vibrateTime even when vibration is switched off in settings. The motor
		// runs for half the given duration, so Vibrate(200) vibrates for 100 ms.
		long currentTime = MC_knlCurrentTime();
		if(currentTime - m_vibrateTime > 300)
		{
			m_vibrateTime = currentTime;	
			if ( g_GameData.nGameVibration != 0 )
			{
				if(m_vibrator != null)
					m_vibrator.vibrate(duration / 2);		
			}			
		}
	}

	/**
	 * Shows the text for Toast.LENGTH_LONG. The purchase callbacks below use it to report query
	 * results.
	 */
	public void ShowToast(Context context, String text) {
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		toast.show();
	}
	
	/**
	 * Passes the item code to popPurchaseDlg, which is inherited from IAPActivity.
	 */
	public void popupDlg(String item_code) {
		popPurchaseDlg(item_code);
	}
	
	/** 결제 관련 */
	public IAPLib.OnClientListener mClientListener = new IAPLib.OnClientListener() {
		// Reports the queried item's id, name and remaining count in a single toast line.
		public void onItemUseQuery(ItemUse pItemUse) {
			String strOut = "";
			strOut += pItemUse.pId + " : " + pItemUse.pName + " : "
					+ pItemUse.pCount;
			ShowToast(getApplicationContext(), strOut);
		}

		public Boolean onItemQueryComplete() {
			return true;
		}
		
		// Chooses the shop popup from m_nPremiumShopType. Type 0 opens popup 2, and type 1 opens
		// popup 102 and restarts the PlusDot animation. Any other type leaves the popup number
		// unchanged, but the frame count is still reset to 10.
		public void onItemPurchaseComplete() {
			if(m_premiumshop.m_nPremiumShopType == 0)
			{
				m_premiumshop.m_nPremiumShopPopup = 2;				
			} else if(m_premiumshop.m_nPremiumShopType == 1) {
				m_premiumshop.m_nPremiumShopPopup = 102;
				InitDot();				
			}
			m_premiumshop.m_nPremiumShopPopupFrameCount = POPUP_VIEW_DEFAULT_FRAME_COUNT;	
		}

		// Shows the app id, the count and the expiry date. The token is only logged as received,
		// and its content is never printed.
		public void onItemAuthInfo(ItemAuthInfo itemAuth) {
			String strOut = "";
			strOut += PremiumShop.appIdS + " : " + itemAuth.pCount + " : "
					+ (new String(itemAuth.pExpireDate));
			ShowToast(getApplicationContext(), strOut);
			if (itemAuth.pToken != null) {
				Log.i("Sample", "token received");
			}
		}

		// Builds one "id : name" line for each item, so an empty array produces an empty toast.
		public void onWholeQuery(ItemAuth pItemAuth[]) {
			String strOut = "";
			int n = pItemAuth.length;
			for (int i = 0; i < n; i++) {
				strOut += pItemAuth[i].pId + " : " + pItemAuth[i].pName + "\n";
			}
			ShowToast(getApplicationContext(), strOut);
		}

		@Override
		public void onDlgPurchaseCancel() {
		}

		
		@Override
		public void onDlgError() {
		}


		public void onTokenReceive(byte[] token) {
		}

		// Maps each listed library error code to a result number in m_rankingclient.mResult, then
		// opens network popup 30101. Codes not listed leave mResult as it was, but the popup still
		// opens. subCode is not read.
		@Override
		public void onError(int errorCode, int subCode) {
			switch(errorCode)
	          {     
	            case 1999  : m_rankingclient.mResult = 400;                  break;  
	            case 2000  : m_rankingclient.mResult = 401;   break;   
	            case 2001  : m_rankingclient.mResult = 403;                   break;   
	            case 2002  : m_rankingclient.mResult = 402;    break;  
	            case 2003  : m_rankingclient.mResult = 404;       break;   
	            case 2005  : m_rankingclient.mResult = 405;               break;               
	          }
			m_popupinfo.SetNetworkPopup(30101, true);
		}

		// Single-argument form that uses the same code-to-result table and the same popup as the
		// overload above.
		public void onError(int errorCode) {
			
			switch(errorCode)
	          {     
	            case 1999  : m_rankingclient.mResult = 400;                  break;  
	            case 2000  : m_rankingclient.mResult = 401;   break;   
	            case 2001  : m_rankingclient.mResult = 403;                   break;   
	            case 2002  : m_rankingclient.mResult = 402;    break;  
	            case 2003  : m_rankingclient.mResult = 404;       break;   
	            case 2005  : m_rankingclient.mResult = 405;               break;               
	          }
			m_popupinfo.SetNetworkPopup(30101, true);
		}

	};	
	
	/**
	 * Receives the binding that runService starts. On connection it calls executeArm with the
	 * premium shop's app id. A result of 1 releases the binding and returns without a dialog. Any
	 * other result, or an exception from the call, picks a message from string resources, releases
	 * the binding and passes the message to m_title.ExitDialog.
	 */
	class ArmServiceConnection implements ServiceConnection
	{
		@Override
		public void onServiceConnected(ComponentName name, IBinder boundService)
		{
			// Keeps an existing proxy if one is still set, and otherwise wraps the binder.
			if (service == null)
			{
				service = IArmService.Stub.asInterface(boundService);
			}

			String str;
			int ieRet = 0;
			try
			{
				ieRet = service.executeArm(PremiumShop.appIdS);
				switch (ieRet)
				{
				case 1:
					releaseService();
					return;
				case -268435452 :
					str = fRes.getString(R.string.jp_1296);
					break;
				case -268435448 :
					str = fRes.getString(R.string.jp_1297);
					break;
				case -268435447 :
					str = fRes.getString(R.string.jp_1299);
					break;
				case -268435446 :
					str = fRes.getString(R.string.jp_1300);
					break;
				case -268435444 :
					str = fRes.getString(R.string.jp_1301);
					break;
				case -268435443 :
					str = fRes.getString(R.string.jp_1302);
					break;
				case -268435442 :
					str = fRes.getString(R.string.jp_1298);
					break;
				case -268435439 :
					str = fRes.getString(R.string.jp_1303) ;
					break;
				case -268435438 :
					str = fRes.getString(R.string.jp_1304);
					break;
				case -268435437 :
					str = fRes.getString(R.string.jp_1305);
					break;
				case -268435436 :
					str = fRes.getString(R.string.jp_1306);
					break;
				// Codes not listed above share this message with the exception path below.
				default :
					str = fRes.getString(R.string.jp_1307);
					break;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				str = fRes.getString(R.string.jp_1307);
			}
			// The binding is released before the dialog opens, so service is already null when
			// ExitDialog runs.
			releaseService();
			m_title.ExitDialog( str );
		}

		@Override
		public void onServiceDisconnected(ComponentName name) 
		{
			// Clearing the proxy lets the next connection create a new one from its binder.
			service = null;
		}
	}	

	/********************************************************
	 * Service 연결을 해소
	 */
	private void releaseService()
	{
		// Unbinds only when a bind was requested, then nulls both references so that runService
		// can bind again.
		if (armCon != null)
		{
			unbindService(armCon);
			armCon = null;
			service = null;
		}
	}

	/**
	 * Returns 0 once bindService accepts the request, and the outcome then arrives in
	 * ArmServiceConnection. Returns -6 when bindService refuses or throws, or when a connection is
	 * already pending. In each of these cases it releases any binding first, so a second call made
	 * while the first is outstanding cancels that first binding.
	 */
	public int runService()
	{
		try
		{
			if (armCon == null)
			{
				armCon = new ArmServiceConnection();
				// The service is found through an implicit Intent whose action is the AIDL
				// interface's class name.
				boolean conRes = bindService(new Intent(IArmService.class.getName()), armCon, Context.BIND_AUTO_CREATE);
				if (conRes)
				{
					return 0;
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		releaseService();
		return -6;
	}


	// ----------------------------------------------------------------------------------------------------
	// Premiumshop 결제부분
	// ----------------------------------------------------------------------------------------------------
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only results for PURCHASE_REQUEST are handled here; other results go straight to the
		// superclass.
		if (requestCode == PURCHASE_REQUEST) {

			Log.d("PURCHASE_REQUEST"+requestCode, "PURCHASE_REQUEST");
			Log.d("PURCHASE_REQUEST"+requestCode, "PURCHASE_REQUEST");
			Log.d("PURCHASE_REQUEST"+requestCode, "PURCHASE_REQUEST");
			Log.d("PURCHASE_REQUEST"+requestCode, "PURCHASE_REQUEST");
			
			// In Android, RESULT_OK is -1 and RESULT_CANCELED is 0, and a result of 2 is tracked
			// separately as 3. Any other resultCode leaves mResultCode at the value from the
			// previous purchase.
			if (resultCode == RESULT_OK) {
				mResultCode = 1;
			} else if (resultCode == RESULT_CANCELED) {
				mResultCode = 2;
			} else if (resultCode == 2) {
				mResultCode = 3;
			}
			
			Log.d("result", "result"+mResultCode);
			Log.d("result", "result"+mResultCode);
			Log.d("result", "result"+mResultCode);
			Log.d("result", "result"+mResultCode);
			Log.d("result", "result"+mResultCode);

			// Success opens shop popup 7 and any other outcome opens popup 4. In both cases the
			// popup frame count is reset to 10.
			if(mResultCode == 1)
			{
				m_premiumshop.m_nPremiumShopPopup = 7;
			} else {
				m_premiumshop.m_nPremiumShopPopup = 4;				
			}
			m_premiumshop.m_nPremiumShopPopupFrameCount = POPUP_VIEW_DEFAULT_FRAME_COUNT;
			
			
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	/**
	 * Starts PurchaseRun with the SKU in the "sku" extra. The answer comes back through
	 * onActivityResult under PURCHASE_REQUEST.
	 */
	public void Purchase(String sku) {
		
		Intent intent = new Intent(getApplicationContext(), PurchaseRun.class);
		intent.putExtra("sku", sku);

		startActivityForResult(intent, PURCHASE_REQUEST);
	}	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fRes = getResources();
		// Window features must be requested before setContentView, so removing the title bar and
		// setting full screen both come before the layout is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Title Bar 제거
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // 전체 화면 설정

		setContentView(R.layout.main);
	
		// The view reaches the game through m_fz. It is set before any setup that could lead the
		// view to call back into the activity.
		m_view = (FortressZeroView) findViewById(R.id.FortressZeroView);
		m_view.m_fz = this;
		g_Screen = new Screen();
		
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);

		g_Screen.nWidth 	= metric.widthPixels;
		g_Screen.nHeight	= metric.heightPixels;
		g_Screen.nWidthHalf		= g_Screen.nWidth / 2;
		g_Screen.nHeightHalf	= g_Screen.nHeight / 2;
		
		// Centres the 480-pixel layout. On an 800-pixel-wide screen, SPR_BASE_DX = (800 - 480) / 2
		// = 160, and the OK area starts at 410 + 2 * 160 = 730 and ends at 800, at the right edge.
		// Screens 480 pixels wide or less keep an offset of 0 and an OK area from 410 to 480.
		if ( g_Screen.nWidth <= 480 )
		{
			SPR_BASE_DX = 0;
		}
		else
		{
			SPR_BASE_DX = ((g_Screen.nWidth - 480) / 2);
		}
		TOUCH_OK_X1 = 410 + (2 * SPR_BASE_DX);
		TOUCH_OK_Y1 = 250;
		TOUCH_OK_X2 = (TOUCH_OK_X1 + 70);
		TOUCH_OK_Y2 = (TOUCH_OK_Y1 + 70);
		TOUCH_CLR_X1 = 415 + (2 * SPR_BASE_DX);
		TOUCH_CLR_Y1 = 185;
		TOUCH_CLR_X2 = (TOUCH_CLR_X1 + 55);
		TOUCH_CLR_Y2 = (TOUCH_CLR_Y1 + 55);
				
		// The bitmap that DrawTouchEffect draws on and that UpdateGame copies to the surface.
		// m_canvas draws into it, and the RGB_565 format has no alpha channel.
		frameBuffer = Bitmap.createBitmap(g_Screen.nWidth, g_Screen.nHeight, Bitmap.Config.RGB_565);
		
		m_canvas = new Canvas(frameBuffer);
		
		Log.d("FortressZero", "width:"+g_Screen.nWidth+",height:"+g_Screen.nHeight);
		// paint
		m_paint = new Paint();
		m_paint.setAntiAlias(true);
		m_paint.setTextSize(12.0f);

		// Must exist before any input reaches handleEvent, which writes into it without a null
		// check.
		g_TouchInfo	= new TOUCHINFO();
		
		g_nColorKey = 0xFFFF00FF; // Transparent Color Key Value	
		
		// 게임 전체 초기화
		InitClass();		// Class 생성
		// These three calls go through helpers that InitClass has just created.
		m_init.InitFortressGame();		// 기본 초기화
		m_gameplay.InitSnow();
		m_title.InitTitle();

		TelephonyManager mTelephonyMgr = (TelephonyManager) getSystemService( Context.TELEPHONY_SERVICE );
		m_vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE); 
		// When the platform reports no line number, a fixed 11-digit number fills the first 11 of
		// the 12 bytes. Otherwise each "+82" in the number is replaced with "0" before the copy.
		if (mTelephonyMgr.getLine1Number() == null) {
			System.arraycopy("01012341234".getBytes(), 0, g_phoneNumber, 0, 11);
		} else {
			Log
					.i("g_phoneNumber=>", mTelephonyMgr
							.getLine1Number());
			String strTmp = mTelephonyMgr.getLine1Number()
					.replace("+82", "0");
			Log.i(
					"strTmp=>", strTmp);
			// The copy length is capped at the 12-byte MAX_PHONE_NO buffer; a longer number is
			// cut to fit.
			System.arraycopy(strTmp.getBytes(), 0, g_phoneNumber, 0,
					Math.min(strTmp.getBytes().length, g_phoneNumber.length));
		}
		


		// ----------------------------------------------------------------------------------------------------
		// 전자결제 부분 초기화
		// ----------------------------------------------------------------------------------------------------

		IAPLibSetting libSetting = new IAPLibSetting();
		// Registers mClientListener so that the library's purchase and error callbacks reach this
		// activity, then initialises the library through the inherited IAPLibInit.
		libSetting.AppID = PremiumShop.appIdS;
		libSetting.BP_IP = null;
		libSetting.BP_Port = 0;
		libSetting.ClientListener = mClientListener;

		IAPLibInit(libSetting);

		
		// Takes the ad view from the layout and points it at its page. The handler below starts it
		// and toggles it, onPause stops it, and onRestart starts it again.
		AdMaker = (libAdMaker) findViewById(R.id.admakerview); 
		AdMaker.siteId = "YOUR_SITE_ID"; 
		AdMaker.zoneId = "YOUR_ZONE_ID";  
		AdMaker.setUrl("http://images.ad-maker.info/apps/znbxri0kbxuk.html");		
		

		// 광고 뷰를 5초마다 보이기/숨기기 전환
		adhandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// adFlag lets code elsewhere request a single start of the ad view on the next
				// tick.
				if(adFlag)
				{
					AdMaker.start();			
					adFlag = false;
				}	
				if(adview)
				{				
					AdMaker.setVisibility(View.INVISIBLE); 
					adview = false;
				} else {
					AdMaker.setVisibility(View.VISIBLE); 					
					adview = true;
				}
				
				// Each message schedules the next one, so the toggling continues until onDestroy
				// removes message 0.
				adhandler.sendEmptyMessageDelayed(0, 5000);
			}
		};		
		// The first toggle comes 10 s after onCreate and later ones every 5 s. Because adview
		// starts false, the ad is made visible at 10 s, hidden at 15 s, and so on.
		adhandler.sendEmptyMessageDelayed(0, 10000);	
		
		Log.i("onCreate", "called");
		
		// The more-apps button opens a fixed web page with whatever app handles ACTION_VIEW.
		// ChangeMoreApp decides when the button can be seen.
		moreapps = (ImageView) findViewById(R.id.moreapps);
		moreapps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("http://moreapps.example/d/index.php");
				intent.setData(uri);
				startActivity(intent);
			}
		});
	}
	/**
	 * The activity must implement View.OnClickListener. The more-apps button has its own listener,
	 * so this method stays empty.
	 */
	@Override
	public void onClick(View v) {
	}
	
    // destroyメソッドでAdMaker.destroyを呼ぶ
	@Override
	public void onDestroy() {
		// Pending toggle messages are removed before the ad view is destroyed, so the handler
		// never calls setVisibility on a destroyed view.
		adhandler.removeMessages(0);
		AdMaker.destroy();
		super.onDestroy();
	}
	
	/**
	 * Runs only if the garbage collector finalises the activity. It releases the sprites and
	 * closes the network connection.
	 */
	@Override
	public void finalize() {
		// 리소스 해제
		FreeMemory();
		m_network.QTNetClose();
	}
	
	/**
	 * Android Key(Back Key, Home Key 등) 제어
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		Log.d("onKeyDown", "onKeyDown");
		// Back is passed to handleEvent as FOR_KEY_BACK, which delivers it to the current screen
		// as a KEY_CLR press. Returning false without calling super skips the superclass key
		// handling for the back key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleEvent(FOR_KEY_BACK, 0, 0);
			return false;
		} 

		return super.onKeyDown(keyCode, msg);
	}
	

	@Override
	public void onPause() {
		super.onPause();
		// Ads stop here and start again in onRestart.
		AdMaker.stop();
		
		// A running match is stopped here and restarted in onResume.
		if ( g_nGameState == FORTRESS_GAME_PLAY )
		{
			m_gameplay.StopGame();			
		}
		// Sound pauses here but resumes in onWindowFocusChanged, not in onResume. Both network
		// clients are closed on every pause, and network popup 90002 is set whichever screen is
		// showing.
		m_sound.PauseSound();	
		
		m_network.QTNetClose();
		
		
		m_popupinfo.SetNetworkPopup(90002, true);			
		m_rankingclient.QTNetClose();
		Log.i("onPause", "called");
	}
	
	@Override
	public void onResume(){
		super.onResume();

		if ( g_nGameState == FORTRESS_GAME_PLAY )
		{
			m_gameplay.StartGame();				
			
		}
		
		Log.i("onResume", "called");
	}
	
	@Override
	public void onWindowFocusChanged (boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Sound comes back only when the window regains focus, which pairs with the pause in
		// onPause.
		if(hasFocus)
		{
			if(m_sound != null)
				m_sound.ResumeSound();	
		}
		Log.i("onWindowFocusChanged", "hasFocus:"+hasFocus);
	}	

	@Override
	protected void onRestart() {
		super.onRestart();
    	AdMaker.start();	
		Log.i("onRestart", "called");
	}
	
	
	@Override
	protected void onStart() {
		super.onStart();
		Log.i("onStart", "called");
	}

	/**
	 * Finishes the activity, then starts a thread that keeps polling the running processes for
	 * this app's process. While that process ranks above IMPORTANCE_BACKGROUND, the thread yields.
	 * Once its importance reaches IMPORTANCE_BACKGROUND or beyond, the thread calls restartPackage
	 * for the package. Each break ends only the scan of the current list, and the outer loop then
	 * polls again. exitCode is not read.
	 */
	public void MC_knlExit(int exitCode) 
	{
		this.finish();
		new Thread( new Runnable() 
			{
	            @Override
				public void run()
	            {
		        	ActivityManager am = (ActivityManager)getSystemService( Context.ACTIVITY_SERVICE );
		            String name = getApplicationInfo().processName;
	                while(true) 
	                {
	                	List <ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
		                for (ActivityManager.RunningAppProcessInfo i : list) 
		                {
		                   if (i.processName.equals(name)) 
		                   {
		                      if (i.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) 
		                      {
		                          am.restartPackage(getPackageName());
		                          break;
		                      }
		                      else
		                      {
		                    	  Thread.yield();   /** Main Process Working...  */
		                    	  break;
		                      }
		                   }
		                }
	                }
	            }
	        }).start();

           /** Main Process가 백그라운드로 넘어갔는지 체크하고 넘어갔으면 패키지를 재시작 */
	}
	
	/********************************************************
	 * 터치 영역 이펙트 출력
	 */
	public void DrawTouchEffect()
	{
		// The six areas are listed in the order OK, CLR, up, down, left, right, and the switch
		// index picks the highlight image, so the array and the switch must keep the same order. A
		// point inside more than one area draws each matching highlight.
		int rectCnt = 6;
		RECT2[] rect = {
			new RECT2(TOUCH_OK_X1, TOUCH_OK_Y1, TOUCH_OK_X2, TOUCH_OK_Y2),
			new RECT2(TOUCH_CLR_X1, TOUCH_CLR_Y1, TOUCH_CLR_X2, TOUCH_CLR_Y2),
			new RECT2(TOUCH_UP_X1, TOUCH_UP_Y1, TOUCH_UP_X2, TOUCH_UP_Y2),
			new RECT2(TOUCH_DOWN_X1, TOUCH_DOWN_Y1, TOUCH_DOWN_X2, TOUCH_DOWN_Y2),
			new RECT2(TOUCH_LEFT_X1, TOUCH_LEFT_Y1, TOUCH_LEFT_X2, TOUCH_LEFT_Y2),
			new RECT2(TOUCH_RIGHT_X1, TOUCH_RIGHT_Y1, TOUCH_RIGHT_X2, TOUCH_RIGHT_Y2)
		};
		// OK and CLR are hit-tested against the same TOUCH_OK_* and TOUCH_CLR_* areas where
		// their highlights are drawn. Highlights appear only on a press with bIsDraw set, and never on the play,
		// event, title or menu screens.
		if(g_nGameState != FORTRESS_GAME_PLAY && g_nGameState != FORTRESS_EVENT_SCREEN && g_nGameState != FORTRESS_TITLE && g_nGameState != FORTRESS_MENU
				&& g_TouchInfo.nCurrentType == FOR_TOUCH_PRESS_EVENT && g_TouchInfo.bIsDraw)
		{
			for(int i=0; i<rectCnt; i++)
			{
				if(m_util.CheckTouchPosition(rect[i], g_TouchInfo.nTouchPointX, g_TouchInfo.nTouchPointY))
				{
					switch(i)
					{
						case 0:
							m_sprite.DrawImageByID(539, TOUCH_OK_X1, TOUCH_OK_Y1, frameBuffer);
							break;
						case 1:
							m_sprite.DrawImageByID(534, TOUCH_CLR_X1, TOUCH_CLR_Y1, frameBuffer);
							break;
						case 2:
							m_sprite.DrawImageByID(542, TOUCH_UP_X1 + 12, TOUCH_UP_Y1 + 4, frameBuffer);
							break;
						case 3:
							m_sprite.DrawImageByID(535, TOUCH_DOWN_X1 + 11, TOUCH_DOWN_Y1 + 3, frameBuffer);
							break;
						case 4:
							m_sprite.DrawImageByID(537, TOUCH_LEFT_X1, TOUCH_LEFT_Y1 + 12, frameBuffer);
							break;
						case 5:
							m_sprite.DrawImageByID(541, TOUCH_RIGHT_X1 + 2, TOUCH_RIGHT_Y1 + 12, frameBuffer);
							break;
						default:
							break;
					}
				}
			}
		}
		// The touch ripple is drawn at the last touch point on every call, whatever the screen,
		// after any highlights. g_SprTouchEffect is loaded by the first handleEvent call.
		m_sprite.DrawSprite3(g_SprTouchEffect, g_TouchInfo.nDrawTouchPointX, g_TouchInfo.nDrawTouchPointY, frameBuffer, 0, 0, true);
	}
	
	/********************************************************
	 * 스프라이트 및 이미지 메모리 해제
	 */
	public void FreeMemory()
	{
		// Each sprite is released through m_sprite and its field is then set to null. All four
		// per-tank arrays are cleared over the 13 tank indices.
		m_sprite.DeleteSprite(g_SprCommonBg);
		g_SprCommonBg = null;
		m_sprite.DeleteSprite(g_SprMainMenu);
		g_SprMainMenu = null;
		m_sprite.DeleteSprite(g_SprGameInquireBg);
		g_SprGameInquireBg = null;
		m_sprite.DeleteSprite(g_SprHelpBg);
		g_SprHelpBg = null;
		m_sprite.DeleteSprite(g_SprTankSelectBg);
		g_SprTankSelectBg = null;
		for(int i=0; i<TANK_COUNT; i++)
		{
			m_sprite.DeleteSprite(g_SprTankBasic[i]);
			g_SprTankBasic[i] = null;
			m_sprite.DeleteSprite(g_SprTankSelectTank[i]);
			g_SprTankSelectTank[i] = null;
			m_sprite.DeleteSprite(g_SprGameResultTankWin[i]);
			g_SprGameResultTankWin[i] = null;
			m_sprite.DeleteSprite(g_SprGameResultTankLose[i]);
			g_SprGameResultTankLose[i] = null;
		}
		m_sprite.DeleteSprite(g_SprGameConfigBg);
		g_SprGameConfigBg = null;
		m_sprite.DeleteSprite(g_SprGameConfigCommBar);
		g_SprGameConfigCommBar = null;
		m_sprite.DeleteSprite(g_SprGameStory01);
		g_SprGameStory01 = null;
		m_sprite.DeleteSprite(g_SprFastStart01);
		g_SprFastStart01 = null;
		m_sprite.DeleteSprite(g_SprWaitRoom01);
		g_SprWaitRoom01 = null;
		m_sprite.DeleteSprite(g_SprWaitRoom02);
		g_SprWaitRoom02 = null;
		m_sprite.DeleteSprite(g_SprWaitRoom03);
		g_SprWaitRoom03 = null;
		m_sprite.DeleteSprite(g_SprWaitUser01);
		g_SprWaitUser01 = null;
		m_sprite.DeleteSprite(g_SprGameRoom01);
		g_SprGameRoom01 = null;
		m_sprite.DeleteSprite(g_SprRank01);
		g_SprRank01 = null;
		m_sprite.DeleteSprite(g_SprUserId01);
		g_SprUserId01 = null;
		m_sprite.DeleteSprite(g_SprGeneralShop01);
		g_SprGeneralShop01 = null;
		m_sprite.DeleteSprite(g_SprPremiumShop01);
		g_SprPremiumShop01 = null;
		m_sprite.DeleteSprite(g_SprPremiumShop02);
		g_SprPremiumShop02 = null;
		// After the named sprites are released, every image still held by m_sprite is cleared.
		m_sprite.DeleteAllImage();
	}
	
	public enum Blend {
		BLEND_NORMAL, 
		BLEND_LIGHTEN, 
		BLEND_DARKEN, 
		BLEND_MULTIPLY, 
		BLEND_AVERAGE, 
		BLEND_ADD, 
		BLEND_SUBTRACT, 
		BLEND_DIFFERENCE, 
		BLEND_NEGATION, 
		BLEND_SCREEN, 
		BLEND_EXCLUSION, 
		BLEND_OVERLAY, 
		BLEND_SOFTLIGHT, 
		BLEND_HARDLIGHT, 
		BLEND_COLOR_DODGE, 
		BLEND_COLOR_BURN, 
		BLEND_LINEAR_DODGE, 
		BLEND_LINEAR_BURN, 
		BLEND_LINEAR_LIGHT, 
		BLEND_VIVID_LIGHT, 
		BLEND_PIN_LIGHT, 
		BLEND_HARD_MIX, 
		BLEND_REFLECT,
		BLEND_GLOW,
		BLEND_PHOENIX,
		BLEND_ALPHA,
		BLEND_ALPHAF,
	};

	/**
	 * Wall-clock time in milliseconds. Vibrate measures its 300 ms gap with this value.
	 */
	public long MC_knlCurrentTime()
	{
		return System.currentTimeMillis();
	}
 
	/********************************************************
	 * 바꾸고자 하는 State로 진입하는 변환 함수(Main과 관련하여서만)
	 * @param nextState 바꾸고자 하는 State
	 */
	public void ChangeMoreApp(final int nextState){
		// Visibility is changed inside runOnUiThread because Android views may only be touched
		// from the UI thread. The button is shown only when the state being entered is 2
		// (FORTRESS_MENU) and hidden for any other state. Each change is made only when the
		// current visibility differs.
		runOnUiThread(new Runnable() { public void run() {
		System.out.println(nextState+" <==");
		if(moreapps.getVisibility() == View.INVISIBLE)
			System.out.println("INVISIBLE");
		else
			System.out.println("VISIBLE");
		if(nextState == 2 && moreapps.getVisibility() == View.INVISIBLE){
			System.out.println("VISIBLE!!!");
			moreapps.setVisibility(View.VISIBLE);
		}else if(nextState != 2 && moreapps.getVisibility() == View.VISIBLE){
			System.out.println("INVISIBLE!!!");
			moreapps.setVisibility(View.INVISIBLE);
		}
		}});
	}

	public void ChangeMainState(int nextState)
	{
		// The target screen's Init runs while g_nGameState still holds the old state, so Init code
		// can still read which screen is being left. g_nFrontGameState and g_nGameState are
		// updated only after the switch.
		ChangeMoreApp(nextState);
		m_graphics.ResetClip();
		switch(nextState)
		{
			case FORTRESS_TITLE:
				m_title.InitTitle();
				break;
				
			case FORTRESS_MENU:   			// Menu 화면
				m_menu.InitMenu();
				break;
				
			case FORTRESS_GAME_RESULT:		
				m_gameresult.InitGameResult();
				break;
			case FORTRESS_GAME_CONFIG:		
				m_gameconfig.InitGameConfig();
				break;
				
			case FORTRESS_HELP:
				m_help.InitHelp();
				break;
			case FORTRESS_STORY:
				m_story.InitStory();
				break;			
			case FORTRESS_ARCADE:
				m_arcade.InitArcade();
				break;
			case FORTRESS_GAME_ROOM:
				m_gameroom.InitGameRoom();
				break;		
			case FORTRESS_RANK:
				m_rank.InitRank();
				break;	
			case FORTRESS_USERID:
				m_userid.InitUserId();
				break;
			case FORTRESS_TANK_SELECT:
				m_tankselect.InitTankSelect();
				break;	
			case FORTRESS_GENERAL_SHOP:
				m_generalshop.InitGeneralShop(0);
				break;
			// The premium shop opens on the last selected sub-menu entry; for example,
			// g_nSubMenuSelect 1 opens it as SUB_MENU_PREMIUMSHOP_GIFT.
			case FORTRESS_PREMIUM_SHOP:
				m_premiumshop.InitPremiumShop(g_nSubMenuSelect);
				break;
			case FORTRESS_NETWORK_COMBAT:
				m_networkcombat.InitNetworkCombat();
				break;
			case FORTRESS_AUTH:
				m_auth.InitAuth();
				break;
			case FORTRESS_SMS_CONFIRM:
				m_smsconfirm.InitSMSConfirm();
				break;		
			case FORTRESS_EVENT_SCREEN:
				m_eventscreen.InitEventScreen(0);
				break;		
			// States without a case, such as FORTRESS_GAME_PLAY, are entered without any Init
			// call.
			default:
			break;
		}
		
		
		
		g_nFrontGameState = g_nGameState;
		g_nGameState	= nextState;
		
		// Clearing bIsDraw hides touch highlights carried over from the previous screen until the
		// next touch.
		g_TouchInfo.bIsDraw	= false;
	}	


	
	/********************************************************
	 * 어플리케이션 기동 함수
	 * 1. 현재의 게임 state에 따라서 처리 함수 가동
	 */ 
	public void ProcessGame()
	{
		// 어플리케이션 구동
		System.out.println("state="+g_nGameState);
		
		// Runs the current screen's Process method. Any exception is printed and the call returns
		// normally, so the caller's loop continues on the next call.
		try {
			
			switch(g_nGameState)
			{
				case FORTRESS_TITLE:
					m_title.ProcessTitle();
					break;
					
				case FORTRESS_MENU:
					m_menu.ProcessMenu();
					break;
					
				case FORTRESS_GAME_PLAY:
					m_gameplay.ProcessGamePlay();			
					break;
	
				case FORTRESS_GAME_RESULT:
					m_gameresult.ProcessGameResult();
					break;
					
				case FORTRESS_GAME_CONFIG:
					m_gameconfig.ProcessGameConfig();
					break;
	
				case FORTRESS_HELP:
					m_help.ProcessHelp();
					break;
				case FORTRESS_STORY:
					m_story.ProcessStory();
					break;			
				case FORTRESS_ARCADE:		
					m_arcade.ProcessArcade();
					break;		
				case FORTRESS_GAME_ROOM:
					m_gameroom.ProcessGameRoom();
					break;				
				case FORTRESS_RANK:
					m_rank.ProcessRank();
					break;				
				case FORTRESS_USERID:
					m_userid.ProcessUserId();
					break;				
				case FORTRESS_TANK_SELECT:
					m_tankselect.ProcessTankSelect();
					break;				
				case FORTRESS_GENERAL_SHOP:
					m_generalshop.ProcessGeneralShop();
					break;
				case FORTRESS_PREMIUM_SHOP:
					m_premiumshop.ProcessPremiumShop();
					break;
				case FORTRESS_NETWORK_COMBAT:
					m_networkcombat.ProcessNetworkCombat();
					break;
				case FORTRESS_AUTH:
					m_auth.ProcessAuth();
					break;
				case FORTRESS_SMS_CONFIRM:
					m_smsconfirm.ProcessSMSConfirm();
					break;		
				case FORTRESS_EVENT_SCREEN:
					m_eventscreen.ProcessEventScreen();
					break;						
				default:
					break;
			}	

		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/********************************************************
	 * 어플리케이션 update 함수
	 * 1. 현재의 게임 state에 따라서 갱신 후 frameBuffer를 화면에 출력
	 */ 

	public void UpdateGame()
	{
		// The current screen's Update method runs first, then frameBuffer is copied to the
		// SurfaceView. The help and general-shop updates receive true.
		try {
			
			// 어플리케이션 구동
			switch(g_nGameState)
			{
				case FORTRESS_TITLE:
					m_title.UpdateTitle();
					break;
					
				case FORTRESS_MENU:
					m_menu.UpdateMenu();
					break;

				case FORTRESS_GAME_PLAY:		
					m_gameplay.UpdateGamePlay();
					break;
				
				case FORTRESS_GAME_RESULT:		
					m_gameresult.UpdateGameResult();
					break;
				
				case FORTRESS_GAME_CONFIG:
					m_gameconfig.UpdateGameConfig();
					break;
				
				case FORTRESS_HELP:		// Help 화면
					m_help.UpdateHelp(true);
					break;
					
				case FORTRESS_STORY:		
					m_story.UpdateStory();
					break;			
				case FORTRESS_ARCADE:		
					m_arcade.UpdateArcade();
					break;		

				case FORTRESS_GAME_ROOM:
					m_gameroom.UpdateGameRoom();
					break;
				case FORTRESS_RANK:
					m_rank.UpdateRank();
					break;
				case FORTRESS_TANK_SELECT:
					m_tankselect.UpdateTankSelect();
					break;		
				case FORTRESS_GENERAL_SHOP:		
					m_generalshop.UpdateGeneralShop(true);
					break;
				case FORTRESS_PREMIUM_SHOP:		
					m_premiumshop.UpdatePremiumShop();
					break;
				case FORTRESS_AUTH:		
					m_auth.UpdateAuth();
					break;				
				case FORTRESS_USERID:
					m_userid.UpdateUserId();
					break;				
				case FORTRESS_SMS_CONFIRM:		
					m_smsconfirm.UpdateSMSConfirm();
					break;		
				case FORTRESS_NETWORK_COMBAT:		
					m_networkcombat.UpdateNetworkCombat();
					break;		
				case FORTRESS_EVENT_SCREEN:		
					m_eventscreen.UpdateEventScreen();
					break;					
				default:
					break;
			}	

			if(m_view!=null)
		    {
				Canvas c = null;
				try {
					// lockCanvas can return null while the surface is not available, so the bitmap
					// is drawn and the canvas posted only when c is set. The synchronized block
					// holds the surface holder's lock during the copy.
					c = m_view.m_surfaceHolder.lockCanvas(null);
					synchronized (m_view.m_surfaceHolder) {
						if( c != null ) 
							c.drawBitmap(frameBuffer, 0, 0, null);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {   // always unlock after lockCanvas() succeeds
					if( c != null ) 
						m_view.m_surfaceHolder.unlockCanvasAndPost(c);
				}
			}
			
			// Wraps at 10000, so frame 9999 is followed by 0 and the counter stays non-negative.
			g_nAllFrame = (g_nAllFrame + 1) % 10000;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/********************************************************
	 * Event 처리 / 키처리 관련 함수
	 * 1. 현재의 State에 맞게 Screen에서 반응할 수 있도록 관련 이벤트 처리하도록 한다.
	 * 2. 터치와 키 처리시 분기
	 */ 
	public void handleEvent(int type, int param1, int param2)
	{
		Log.d("handleEvent"+type, "handleEvent");
		Log.d("handleEvent"+param1, "handleEvent");
		Log.d("handleEvent"+param2, "handleEvent");		
		try {			
			
			// x and y stay 0 for key events, and they are read only on touch paths.
			int x = 0;
			int y = 0;
			int px = 0;
			int py = 0;
			
			// The touch ripple sprite is loaded by the first event that finds the field null.
			if(g_SprTouchEffect == null)
				g_SprTouchEffect = m_sprite.GetSprite("touch/spr/touch_effect.spd", 1, 0);
			
			// 터치 이벤트
			if(type == FOR_TOUCH_PRESS_EVENT || 
			   type == FOR_TOUCH_MOVE_EVENT || 
			   type == FOR_TOUCH_RELEASE_EVENT
			)
			{
				// 터치 좌표
				px = param1;
				py	 = param2;
	
				x = px;
				y = py;
				
				// Each touch makes highlights drawable and records its point for both hit testing
				// and the ripple.
				g_TouchInfo.bIsDraw	= true;
				g_TouchInfo.nCurrentType = type;
				g_TouchInfo.nTouchPointX = x;
				g_TouchInfo.nTouchPointY = y;
				
				g_TouchInfo.nDrawTouchPointX = x;
				g_TouchInfo.nDrawTouchPointY = y;
				
				// A press saves its point for the matching release and restarts the ripple at
				// frame 0. A move only sets nRepeat to 1 and does not reset the frame.
				if(type == FOR_TOUCH_PRESS_EVENT)
				{
					g_nPressTouchPointX	= x;	// Press 된 좌표 임시 저장
					g_nPressTouchPointY	= y;
					
					g_SprTouchEffect.nRepeat = 1;
					g_SprTouchEffect.nFrame = 0;
				}
				else if(type == FOR_TOUCH_MOVE_EVENT)
				{
					g_SprTouchEffect.nRepeat = 1;
				}
			}
			else if( type == FOR_KEY_BACK)
			{
				// Back becomes a KEY_CLR press, so screens handle it exactly like the clear key.
				type = FOR_KEY_PRESS_EVENT;
				param1 = KEY_CLR;
			}
			// A press goes to the screen's touch handler, which returns either a key code or
			// SKIP_KEY_VALUE, and the type then becomes a key press. For example, if a handler
			// maps a press at (440, 280) to KEY_OK, the key handler receives (FOR_KEY_PRESS_EVENT,
			// 16, 280), because param2 still holds the Y coordinate.
			if(type == FOR_TOUCH_PRESS_EVENT)
			{
				switch(g_nGameState)
				{
					case FORTRESS_TITLE:
						param1 = m_title.handleMenuEventTouch(x, y);
						break;
						
					case FORTRESS_MENU:
						param1 = m_menu.handleMenuEventTouch(x, y);
						break;
						
					case FORTRESS_GAME_PLAY:
						param1 = m_gameplay.handleGamePlayEventTouch(type, x, y);
						break;
	
					case FORTRESS_GAME_CONFIG:
						param1 = m_gameconfig.handleGameConfigEventTouch(x, y);
						break;
	
					case FORTRESS_HELP:
						param1 = m_help.handleHelpEventTouch(x, y);
						break;
						
					case FORTRESS_STORY:
						param1 = m_story.handleStoryEventTouch(x, y);
						break;			
					case FORTRESS_ARCADE:		
						param1 = m_arcade.handleArcadeEventTouch(type, x, y);
						break;		

					case FORTRESS_GAME_RESULT:		
						param1 = m_gameresult.handleGameResultEventTouch(x, y);
						break;
	
					case FORTRESS_TANK_SELECT:
						param1 = m_tankselect.handleTankSelectEventTouch(type, x, y);
						break;			
					case FORTRESS_EVENT_SCREEN:		
						param1 = m_eventscreen.handleEventScreenEventTouch(x, y);
						break;						
					case FORTRESS_RANK:
						param1 = m_rank.handleRankEventTouch(x, y);
						break;					
					case FORTRESS_USERID:
						param1 = m_userid.handleUserIdEventTouch(x, y);
						break;					
					case FORTRESS_AUTH:
						param1 = m_auth.handleAuthEventTouch(x, y);
						break;						
					case FORTRESS_SMS_CONFIRM:
						param1 = m_smsconfirm.handleSMSConfirmEventTouch(x, y);
						break;						
					case FORTRESS_GAME_ROOM:
						param1 = m_gameroom.handleGameRoomEventTouch(x, y);
						break;					
					case FORTRESS_GENERAL_SHOP:
						param1 = m_generalshop.handleGeneralShopEventTouch(x, y);
						break;
					case FORTRESS_PREMIUM_SHOP:
						param1 = m_premiumshop.handlePremiumShopEventTouch(x, y);
						break;
					case FORTRESS_NETWORK_COMBAT:
						param1 = m_networkcombat.handleNetworkCombatEventTouch(x, y);
						break;
	
					default:
						break;
				}
				type = FOR_KEY_PRESS_EVENT;
				m_menu.setTouchKey(x, y);
			}
			else if(type == FOR_TOUCH_RELEASE_EVENT)
			{
				// Only game play gets a touch-handler call on release, and it is given the press
				// point rather than the release point. Every screen then receives a key release,
				// whose param1 is that handler's result in game play and the release X coordinate
				// on other screens.
				switch(g_nGameState)
				{
					case FORTRESS_GAME_PLAY:
						param1 = m_gameplay.handleGamePlayEventTouch(type, g_nPressTouchPointX, g_nPressTouchPointY);
						break;
					default:
						break;
				}
				type = FOR_KEY_RELEASE_EVENT;
				
				m_menu.releaseTouch();
			}
			
			// Move events reach this point with their type unchanged and with param1 holding the X
			// coordinate.
			if(param1 != SKIP_KEY_VALUE)
			{
				switch(g_nGameState)
				{
					case FORTRESS_TITLE:
						m_title.handleTitleEvent(type, param1, param2);
						break;
						
					case FORTRESS_MENU:   			// Menu 화면
						m_menu.handleMenuEvent(type, param1, param2);
						break;
							
					case FORTRESS_GAME_PLAY:		
						m_gameplay.handleGamePlayEvent(type, param1, param2);
						break;
	
					case FORTRESS_GAME_CONFIG:		
						m_gameconfig.handleGameConfigEvent(type, param1, param2);
						break;
	
					case FORTRESS_HELP:		// Help 화면			
						m_help.handleHelpEvent(type, param1, param2);
						break;
						
					case FORTRESS_STORY:		
						m_story.handleStoryEvent(type, param1, param2);
						break;			
					case FORTRESS_ARCADE:		
						m_arcade.handleArcadeEvent(type, param1, param2);
						break;			
	
					case FORTRESS_GAME_RESULT:	
						m_gameresult.handleGameResultEvent(type, param1, param2);
						break;
				
					case FORTRESS_TANK_SELECT:
						m_tankselect.handleTankSelectEvent(type, param1, param2);
						break;		
						
					case FORTRESS_EVENT_SCREEN:		
						m_eventscreen.handleEventScreenEvent(type, param1, param2);
						break;							
					case FORTRESS_RANK:
						m_rank.handleRankEvent(type, param1, param2);
						break;				
					case FORTRESS_USERID:
						m_userid.handleUserIdEvent(type, param1, param2);
						break;									
					case FORTRESS_GAME_ROOM:		
						m_gameroom.handleGameRoomEvent(type, param1, param2);
						break;
					case FORTRESS_GENERAL_SHOP:		
						m_generalshop.handleGeneralShopEvent(type, param1, param2);
						break;
					case FORTRESS_PREMIUM_SHOP:		
						m_premiumshop.handlePremiumShopEvent(type, param1, param2);
						break;	
					case FORTRESS_NETWORK_COMBAT:		
						m_networkcombat.handleNetworkCombatEvent(type, param1, param2);
						break;	
					case FORTRESS_AUTH:		
						m_auth.handleAuthEvent(type, param1, param2);
						break;						
					case FORTRESS_SMS_CONFIRM:
						m_smsconfirm.handleSMSConfirmEvent(type, param1, param2);
						break;						
					default:
					break;
						
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 터치 제어 정보
	 */
	public class TOUCHINFO
	{
		/**
		 * Set by every touch in handleEvent and cleared by ChangeMainState. DrawTouchEffect draws
		 * area highlights only while it is set.
		 */
		public boolean bIsDraw;						// Menu 화면에서 Touch Key를 그릴 것인지, 보일 것인지에 대한 유무
		public int nCurrentType;					// 현재의 Touch Event Type(press or release or move)
		public int nTouchPointX;						// Touch 된 X좌표
		public int nTouchPointY;						// Touch 된 Y좌표	
		public int nPreviousType;						// 전전의 Touch Event Type(press or release or move)		
		public int nDrawTouchPointX;				// Touch된 X좌표(Draw)
		public int nDrawTouchPointY;					// Touch된 Y좌표(Draw)	
	}
	
}
