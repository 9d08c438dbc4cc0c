package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;

/**
 * Holds the scene, speech, background and character codes, the text table and the per-screen state
 * used by event scenes.
 */
public class EventScreen {
	// for GameMode
	public static final int GAMEMODE = 8;
	// SceneScript Array Size
	public static final int SCENARIO_SIZE = 48;
	public static final int TAGETPOSITION = 7;
	// Character Side State
	public static final int POS_LEFT = 0;
	public static final int POS_RIGHT = 1;
	// For SpeechWindow MovingStage
	public static final int SPEEWIN_ON = 21;
	/**
	 * OFF is 20 and ON is 21 even though ON is declared first, so rely on the values, not the
	 * declaration order.
	 */
	public static final int SPEEWIN_OFF = 20;
	public static final int SPEEWIN_SHOW = 22;
	// for SpeechState
	public static final int FACE_NOT = 0;
	public static final int FACE_SMILE = 1;
	public static final int FACE_ANGRY = 2;
	public static final int FACE_SORROW = 3;
	public static final int FACE_ASTONISHED = 4;
	public int bNextKey;

	/**
	 * Starts at 0, which matches none of the game codes 23 to 30 until a state is assigned.
	 */
	int nEventState;
	public static final int GAME_GO = 24;
	public static final int GAME_PLAY = 25;
	public static final int GAME_END = 27;
	public static final int GAME_NOTANK = 26;
	public static final int GAME_SKIP = 30;
	// 戦車選択用フラグ
	int nSelectTank = 0;
	boolean bIsInitText;
	// 画面中央エフェクト状態
	int nEPopupState;
	int nEPopupIndex;
	int nColorOut;
	// for Speech
	int nSpeechCount;
	/**
	 * Built during field initialization, so FortressZero.fRes must be set before an EventScreen is
	 * created, and the texts are fixed at that moment. Array positions do not follow the resource
	 * suffixes. Index 10 holds jp_1308 and index 12 a literal, so jp_12 sits at index 13. The
	 * literal ellipsis entries do not come from resources.
	 */
	String[] opening = { FortressZero.fRes.getString(R.string.jp_01),
			FortressZero.fRes.getString(R.string.jp_02), FortressZero.fRes.getString(R.string.jp_03),
			FortressZero.fRes.getString(R.string.jp_04), FortressZero.fRes.getString(R.string.jp_05),
			FortressZero.fRes.getString(R.string.jp_06), FortressZero.fRes.getString(R.string.jp_07),
			FortressZero.fRes.getString(R.string.jp_08), FortressZero.fRes.getString(R.string.jp_09),
			FortressZero.fRes.getString(R.string.jp_10), FortressZero.fRes.getString(R.string.jp_1308),
			FortressZero.fRes.getString(R.string.jp_11), "…",
			FortressZero.fRes.getString(R.string.jp_12), FortressZero.fRes.getString(R.string.jp_13),
			FortressZero.fRes.getString(R.string.jp_14), FortressZero.fRes.getString(R.string.jp_15),
			FortressZero.fRes.getString(R.string.jp_16), "...!!",
			FortressZero.fRes.getString(R.string.jp_17), FortressZero.fRes.getString(R.string.jp_18),
			FortressZero.fRes.getString(R.string.jp_19), FortressZero.fRes.getString(R.string.jp_14),
			FortressZero.fRes.getString(R.string.jp_21), FortressZero.fRes.getString(R.string.jp_22),
			FortressZero.fRes.getString(R.string.jp_23), FortressZero.fRes.getString(R.string.jp_24),
			FortressZero.fRes.getString(R.string.jp_25), FortressZero.fRes.getString(R.string.jp_26),
			FortressZero.fRes.getString(R.string.jp_27), FortressZero.fRes.getString(R.string.jp_28),
			FortressZero.fRes.getString(R.string.jp_29), FortressZero.fRes.getString(R.string.jp_30),
			FortressZero.fRes.getString(R.string.jp_31), FortressZero.fRes.getString(R.string.jp_32),
			FortressZero.fRes.getString(R.string.jp_33), FortressZero.fRes.getString(R.string.jp_34),
			FortressZero.fRes.getString(R.string.jp_35), FortressZero.fRes.getString(R.string.jp_36),
			FortressZero.fRes.getString(R.string.jp_37), FortressZero.fRes.getString(R.string.jp_38),
			FortressZero.fRes.getString(R.string.jp_39), FortressZero.fRes.getString(R.string.jp_40),
			FortressZero.fRes.getString(R.string.jp_41), FortressZero.fRes.getString(R.string.jp_219),
			"...", FortressZero.fRes.getString(R.string.jp_42),
			FortressZero.fRes.getString(R.string.jp_43), FortressZero.fRes.getString(R.string.jp_44),
			FortressZero.fRes.getString(R.string.jp_45), FortressZero.fRes.getString(R.string.jp_46),
			FortressZero.fRes.getString(R.string.jp_47), FortressZero.fRes.getString(R.string.jp_48),
			FortressZero.fRes.getString(R.string.jp_49), FortressZero.fRes.getString(R.string.jp_50),
			FortressZero.fRes.getString(R.string.jp_51), FortressZero.fRes.getString(R.string.jp_52),
			FortressZero.fRes.getString(R.string.jp_53), FortressZero.fRes.getString(R.string.jp_54),
			FortressZero.fRes.getString(R.string.jp_55), FortressZero.fRes.getString(R.string.jp_56),
			FortressZero.fRes.getString(R.string.jp_57), FortressZero.fRes.getString(R.string.jp_58),
			FortressZero.fRes.getString(R.string.jp_59), FortressZero.fRes.getString(R.string.jp_60),
			FortressZero.fRes.getString(R.string.jp_61), FortressZero.fRes.getString(R.string.jp_62),
			FortressZero.fRes.getString(R.string.jp_63), FortressZero.fRes.getString(R.string.jp_64),
			FortressZero.fRes.getString(R.string.jp_65), FortressZero.fRes.getString(R.string.jp_66),
			FortressZero.fRes.getString(R.string.jp_67), FortressZero.fRes.getString(R.string.jp_68),
			FortressZero.fRes.getString(R.string.jp_69), FortressZero.fRes.getString(R.string.jp_70),
			FortressZero.fRes.getString(R.string.jp_71), FortressZero.fRes.getString(R.string.jp_72),
			FortressZero.fRes.getString(R.string.jp_73), FortressZero.fRes.getString(R.string.jp_74),
			FortressZero.fRes.getString(R.string.jp_75), FortressZero.fRes.getString(R.string.jp_76),
			FortressZero.fRes.getString(R.string.jp_77), FortressZero.fRes.getString(R.string.jp_78),
			FortressZero.fRes.getString(R.string.jp_79), FortressZero.fRes.getString(R.string.jp_80),
			FortressZero.fRes.getString(R.string.jp_81), FortressZero.fRes.getString(R.string.jp_82),
			FortressZero.fRes.getString(R.string.jp_83), FortressZero.fRes.getString(R.string.jp_84),
			FortressZero.fRes.getString(R.string.jp_85), FortressZero.fRes.getString(R.string.jp_86),
			FortressZero.fRes.getString(R.string.jp_87), FortressZero.fRes.getString(R.string.jp_88),
			FortressZero.fRes.getString(R.string.jp_89), FortressZero.fRes.getString(R.string.jp_90),
			FortressZero.fRes.getString(R.string.jp_91), FortressZero.fRes.getString(R.string.jp_92),
			FortressZero.fRes.getString(R.string.jp_93), FortressZero.fRes.getString(R.string.jp_94),
			FortressZero.fRes.getString(R.string.jp_95), FortressZero.fRes.getString(R.string.jp_96),
			FortressZero.fRes.getString(R.string.jp_97), FortressZero.fRes.getString(R.string.jp_98),
			FortressZero.fRes.getString(R.string.jp_99) };
	// for Back
	public static final int BACK = 0;
	/**
	 * BACK is 0, but the other background codes run from 9 to 17 and the fade codes are 18 and 19.
	 * Together with the speech-window and game codes, every value from 9 to 30 is used exactly
	 * once.
	 */
	public static final int BACK_NO = 9;
	public static final int BACK_BLACK = 10;
	public static final int BACK_WHITE = 11;
	public static final int BACK_IMAGE1 = 12;
	public static final int BACK_IMAGE2 = 13;
	public static final int BACK_IMAGE3 = 14;
	public static final int BACK_IMAGE4 = 15;
	public static final int BACK_IMAGE5 = 16;
	public static final int BACK_IMAGE6 = 17;
	public static final int FADE_BLACK = 18;
	public static final int FADE_WHITE = 19;
	// Scene command types
	public static final int FADE = 1;
	/**
	 * By value, SPEEWIN (3) falls between FADE (1) and SPEECH (4), and no command type uses 2.
	 */
	public static final int NARRATION = 5;
	public static final int POPUP = 6;
	public static final int SPEEWIN = 3;
	public static final int SPEECH = 4;
	boolean bFastKey = false;
	// for Event Script
	public static final int GAME_TANK_SELECT = 23;
	public static final int GAME_VIEW_TRUE = 28;
	public static final int GAME_VIEW_FALSE = 29;
	boolean bIsFound = false;
	// for Event
	public static final int CT_EMPTY = 0;
	/**
	 * Character codes run without gaps from 0 to 25, and CT_EMPTY shares 0 with the default of an
	 * unset int field.
	 */
	public static final int CT_ALEN = 1;
	public static final int CT_LIJI = 2;
	public static final int CT_SUMAK = 3;
	public static final int CT_LOOK = 4;
	public static final int CT_MBOSS = 5;
	public static final int CT_BOSS = 6;
	public static final int CT_SOLDIER_A = 7;
	public static final int CT_SOLDIER_B = 8;
	public static final int CT_SOLDIER_C = 9;
	public static final int CT_SOLDIER_AB = 10;
	public static final int CT_SOLDIER_CD = 11;
	public static final int CT_RANGKER = 12;
	public static final int CT_YOKE = 13;
	public static final int CT_ANTSOLDIER_A = 14;
	public static final int CT_ANTSOLDIER_B = 15;
	public static final int CT_MODERNSOLDIER_A = 16;
	public static final int CT_MODERNSOLDIER_B = 17;
	public static final int CT_MODERNSOLDIER_C = 18;
	public static final int CT_NOWSOLDIER_A = 19;
	public static final int CT_NOWSOLDIER_B = 20;
	public static final int CT_DOCTOR = 21;
	public static final int CT_FOURMANA = 22;
	public static final int CT_FOURMANB = 23;
	public static final int CT_FOURMANC = 24;
	public static final int CT_FOURMAND = 25;
	// for Movie Event
	int nBackImage;
	int nRectH;
	int filmCount;
	int filmindex;
	// SpeechWindow State and Speech State
	int nIsSpeech;
	/**
	 * Defaults to 0, which is POS_LEFT.
	 */
	int nSpeechPos;
	/**
	 * Defaults to 0, which is CT_EMPTY.
	 */
	int nSpeechActor;
	/**
	 * Defaults to 0, which is FACE_NOT.
	 */
	int nSpeechFace;
	// for FrameDelay
	public static final int FRAMEDELAY = 2;
	boolean bAction = false;
	boolean bIsPound = false;
	int nStage;
	int nSceenStage;
	// Select Tank
	int nTankSelectState;
	boolean bIsTankSelect;
}
