/*
 * Plays the story scenes before and after each stage from a queue of scripted steps. After
 * InitEventScreen, the first ProcessEventScreen call has FilmOpening or FilmStage fill the film
 * array through the Set* helpers, one SCENARIO per step, with sort naming its kind. Every later
 * call resumes at filmindex, runs the instant steps and stops at the first one that has to wait.
 * UpdateEventScreen draws from the fields those steps set. The two input handlers feed the key,
 * fast-scroll, skip and pop-up state that the waiting steps poll. SaveFilm and LoadFilm store the
 * queue in app-private files.
 */
package com.fennovan.fz.free.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Holds one scene at a time. InitEventScreen must run before ProcessEventScreen, UpdateEventScreen
 * or either input handler, because it allocates the SCENARIO objects they all read. The text
 * arrays below call the static FortressZero.fRes while the instance is being built, so that
 * resource object must already exist when an EventScreen is constructed.
 */
public class EventScreen {
	// for GameMode
	public static final int GAMEMODE = 8;
	// SceneScript Array Size
	public static final int SCENARIO_SIZE = 48;
	/**
	 * Equals the sort value that SetPosition writes. ProcessEventScreen copies that entry's
	 * rectangle into nPositionRect every frame, and UpdateEventScreen blinks it in red while
	 * nEventState holds 7.
	 */
	public static final int TAGETPOSITION = 7;
	// Character Side State
	public static final int POS_LEFT = 0;
	/**
	 * These are the values SetSpeech stores in SCENARIO.nPosL. UpdateEventScreen treats 0 as the
	 * left edge. Any other value, not only 1, takes the mirrored right-hand branch, with the
	 * portrait flipped and pushed against the right screen edge.
	 */
	public static final int POS_RIGHT = 1;
	// For SpeechWindow MovingStage
	public static final int SPEEWIN_ON = 21;
	/**
	 * SpeechWindow queues these values and ProcessEventScreen copies them into nIsSpeech.
	 * UpdateEventScreen draws the text layer only for 21 or 22, and draws the portrait, talk box
	 * and name plate only for 22. handleEventScreenEvent accepts the advance key 16 only while
	 * nIsSpeech is 22. So 20 hides everything and makes that key do nothing until a later step
	 * sets 22 again.
	 */
	public static final int SPEEWIN_OFF = 20;
	public static final int SPEEWIN_SHOW = 22;
	// for SpeechState
	public static final int FACE_NOT = 0;
	/**
	 * SetSpeech stores a face value in SCENARIO.type. UpdateEventScreen maps faces 1 to 4 onto
	 * columns 0 to 3 of nChaFaceArr for the speaking actor. Face 0, or any value above 4, leaves
	 * nFacePic at 0, so only the body sprite is drawn.
	 */
	public static final int FACE_SMILE = 1;
	public static final int FACE_ANGRY = 2;
	public static final int FACE_SORROW = 3;
	public static final int FACE_ASTONISHED = 4;
	/**
	 * This is the advance handshake for speech and pop-up steps. In handleEventScreenEvent, the
	 * first press of key 16 reveals the whole line and moves 0 to 1, and the next press moves 1 to
	 * 2. A waiting text step consumes 2 and resets it to 0. Pop-ups start at 1, so they need only
	 * one press. ProcessEventScreen clears a 2 that no step consumed at the end of each pass.
	 */
	public int bNextKey;

	/**
	 * Holds the sort of the film entry that ProcessEventScreen looked at last, so it names the
	 * kind of step now waiting: 4 speech, 5 caption, 6 pop-up, 7 highlight. UpdateEventScreen
	 * chooses how to draw text from it. Both input handlers use it to decide what a key or touch
	 * means.
	 */
	int nEventState;
	/**
	 * These are the index values of sort-8 entries queued by StartEventGame. 24 sets gameplay up
	 * through InitGamePlay and switches g_nGameState to play. 25 calls InitGamePlay again and then
	 * SetGameStart. 26 calls SetNotDrawTank, 27 calls EndGame, and 28 and 29 call SetView.
	 * GAME_SKIP is the sort that SetSkip writes, and playback treats it as a no-op.
	 */
	public static final int GAME_GO = 24;
	public static final int GAME_PLAY = 25;
	public static final int GAME_END = 27;
	public static final int GAME_NOTANK = 26;
	public static final int GAME_SKIP = 30;
	// 戦車選択用フラグ
	int nSelectTank = 0;
	/**
	 * Set on the first frame of a speech, caption or pop-up step so that the shared textBox is
	 * built only once per step. It is cleared when the step ends, after a skip and after the
	 * opening's "no" jump, so the next text step rebuilds the box from its own string.
	 */
	boolean bIsInitText;
	// 画面中央エフェクト状態
	int nEPopupState;
	/**
	 * Pop-up shown over the tank picker. 0 means none. 1 is the one-button notice opened when the
	 * chosen slot fails the storyModePlayStage check in handleEventScreenEvent. 2 is the yes/no
	 * box opened with key 23, whose yes answer calls ChangeMainState with FORTRESS_MENU.
	 * UpdateEventScreen draws it, and both handlers give it input before the picker.
	 */
	int nEPopupIndex;
	/**
	 * Fade level passed to FadeEffect every frame. A fade step with index 19 raises it from 0
	 * toward 32, and one with index 18 lowers it from 32 toward 0. The level changes once per
	 * nSpeed frames and stays at its last value once the step ends. InitEventScreen resets it to
	 * 0.
	 */
	int nColorOut;
	// for Speech
	int nSpeechCount;
	/**
	 * Lines for the opening film; InitEventScreen copies them into strSpeech when the stage is 0.
	 * FilmOpening takes them strictly in order through nSpeechCount++, starting at 0, so the n-th
	 * text step it queues shows entry n. Inserting or removing an entry here shifts every later
	 * line onto a different step.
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
	 * nBackImage values handled by UpdateEventScreen. 9 draws nothing, 10 fills the screen black
	 * and 11 fills it white. 12 to 16 draw a centred image. Any other value, including 17 and the
	 * 0 that InitEventScreen sets, falls back to the same image as 13.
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
	/**
	 * These are the index values of sort-1 entries. SetFade(x, s) starts nCount at 32 * s. For 18
	 * the level is nCount / s, for 19 it is 32 minus that, and the step ends in the frame nCount
	 * reaches 0. Example with s = 2: 64 frames, and 18 gives 32, 31, 31, 30 and so on, reaching 0
	 * on the last frame. With s = 1 it stops at 1.
	 */
	public static final int FADE_BLACK = 18;
	public static final int FADE_WHITE = 19;
	// Scene command types
	public static final int FADE = 1;
	/**
	 * These are the sort values written by the Set* helpers and dispatched in ProcessEventScreen.
	 * Background (0) and speech-window (3) entries finish inside the same pass. Fade (1), speech
	 * (4), caption (5) and pop-up (6) entries end the pass and hold the queue until they finish.
	 */
	public static final int NARRATION = 5;
	public static final int POPUP = 6;
	public static final int SPEEWIN = 3;
	public static final int SPEECH = 4;
	/**
	 * True while key 16 is held during a caption. Each caption frame then also scrolls textBox by
	 * 2 more and takes 2 more off the caption count, 3 per frame in all. Holding it through the
	 * opening's 280-frame caption ends it after about 94 frames instead of 280. A type-1 release
	 * event clears it.
	 */
	boolean bFastKey = false;
	// for Event Script
	public static final int GAME_TANK_SELECT = 23;
	/**
	 * The sort value SetGoTenkSelect writes. The matching step hands drawing, processing and input
	 * to the tank picker until a pick is accepted.
	 */
	public static final int GAME_VIEW_TRUE = 28;
	public static final int GAME_VIEW_FALSE = 29;
	/**
	 * Set at the end of every ProcessEventScreen pass and cleared by a skip. This makes key 11
	 * jump at most once between two passes, so several skip events arriving before the next pass
	 * cannot pass several markers.
	 */
	boolean bIsFound = false;
	// for Event
	public static final int CT_EMPTY = 0;
	/**
	 * Actor numbers given as SetSpeech's who argument. 0 shows no portrait and no name. A number n
	 * from 1 upward selects chCharacterName[n - 1] for the name plate. Only 1 to 6 also have body
	 * and face sprites in nCharacterArr and nChaFaceArr; higher numbers speak with just their
	 * name.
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
	/**
	 * Number of queued entries, which is also the slot the next Set* helper writes. Every helper
	 * writes film[filmCount] and increments it. A script therefore has to stay under the 300 slots
	 * the film array holds.
	 */
	int filmCount;
	/**
	 * Position of the entry being run. ProcessEventScreen advances it; a skip or the opening's
	 * "no" answer moves it forward in a jump. The input handlers read film[filmindex].sort to know
	 * whether a caption is running. Past the last entry that slot is still an allocated, unused
	 * SCENARIO with sort 0.
	 */
	int filmindex;
	// SpeechWindow State and Speech State
	int nIsSpeech;
	int nSpeechPos;
	int nSpeechActor;
	int nSpeechFace;
	// for FrameDelay
	public static final int FRAMEDELAY = 2;
	/**
	 * False until the script for nStage has been queued. The first ProcessEventScreen after
	 * InitEventScreen builds the queue and sets this, so each init gets exactly one copy of the
	 * script.
	 */
	boolean bAction = false;
	boolean bIsPound = false;
	/**
	 * Stage being played, 0 for the opening; it chooses between FilmOpening and FilmStage.
	 * nSceenStage gets the same value in InitEventScreen. The gameplay set-up calls, the opening
	 * pop-up checks and both input handlers read nSceenStage.
	 */
	int nStage;
	int nSceenStage;
	// Select Tank
	int nTankSelectState;
	boolean bIsTankSelect;
	// ステージごとのセリフ
	String[][] stageSpeech = {
			{	FortressZero.fRes.getString(R.string.jp_100),
				FortressZero.fRes.getString(R.string.jp_101),
				FortressZero.fRes.getString(R.string.jp_102),
				FortressZero.fRes.getString(R.string.jp_103),
				FortressZero.fRes.getString(R.string.jp_104),
				FortressZero.fRes.getString(R.string.jp_105),
				FortressZero.fRes.getString(R.string.jp_106),
				FortressZero.fRes.getString(R.string.jp_107),
				FortressZero.fRes.getString(R.string.jp_108),
				FortressZero.fRes.getString(R.string.jp_109),
				FortressZero.fRes.getString(R.string.jp_110),
				FortressZero.fRes.getString(R.string.jp_111),
				FortressZero.fRes.getString(R.string.jp_112),
				FortressZero.fRes.getString(R.string.jp_105),
				FortressZero.fRes.getString(R.string.jp_114),
				FortressZero.fRes.getString(R.string.jp_115),
				FortressZero.fRes.getString(R.string.jp_116),
				FortressZero.fRes.getString(R.string.jp_117),
				FortressZero.fRes.getString(R.string.jp_118),
				FortressZero.fRes.getString(R.string.jp_119),
				FortressZero.fRes.getString(R.string.jp_120),
				FortressZero.fRes.getString(R.string.jp_121),
				FortressZero.fRes.getString(R.string.jp_122),
				FortressZero.fRes.getString(R.string.jp_123),
				FortressZero.fRes.getString(R.string.jp_124),
				FortressZero.fRes.getString(R.string.jp_125),
				FortressZero.fRes.getString(R.string.jp_126),
				FortressZero.fRes.getString(R.string.jp_127),
				FortressZero.fRes.getString(R.string.jp_128),
				FortressZero.fRes.getString(R.string.jp_129),
				FortressZero.fRes.getString(R.string.jp_130),
				FortressZero.fRes.getString(R.string.jp_131),
				FortressZero.fRes.getString(R.string.jp_132),
				FortressZero.fRes.getString(R.string.jp_133),
				FortressZero.fRes.getString(R.string.jp_134),
				FortressZero.fRes.getString(R.string.jp_135),
				FortressZero.fRes.getString(R.string.jp_136),
				FortressZero.fRes.getString(R.string.jp_137),
				FortressZero.fRes.getString(R.string.jp_57),
				FortressZero.fRes.getString(R.string.jp_139),
				FortressZero.fRes.getString(R.string.jp_140),
				FortressZero.fRes.getString(R.string.jp_141),
				FortressZero.fRes.getString(R.string.jp_142),
				FortressZero.fRes.getString(R.string.jp_143),
			},
			{	FortressZero.fRes.getString(R.string.jp_144),
				FortressZero.fRes.getString(R.string.jp_145),
				FortressZero.fRes.getString(R.string.jp_146),
				FortressZero.fRes.getString(R.string.jp_147),
				FortressZero.fRes.getString(R.string.jp_148),
				FortressZero.fRes.getString(R.string.jp_149),
				FortressZero.fRes.getString(R.string.jp_150),
				FortressZero.fRes.getString(R.string.jp_151),
				FortressZero.fRes.getString(R.string.jp_152),
				FortressZero.fRes.getString(R.string.jp_153),
				FortressZero.fRes.getString(R.string.jp_154),
				FortressZero.fRes.getString(R.string.jp_155),
				FortressZero.fRes.getString(R.string.jp_156),
				FortressZero.fRes.getString(R.string.jp_157),
				FortressZero.fRes.getString(R.string.jp_158),
				FortressZero.fRes.getString(R.string.jp_159),
				FortressZero.fRes.getString(R.string.jp_160),
				FortressZero.fRes.getString(R.string.jp_161),
				FortressZero.fRes.getString(R.string.jp_162),
				FortressZero.fRes.getString(R.string.jp_163),
				FortressZero.fRes.getString(R.string.jp_164),
				FortressZero.fRes.getString(R.string.jp_165),
				FortressZero.fRes.getString(R.string.jp_166),
				"???", "???",
				FortressZero.fRes.getString(R.string.jp_167),
				FortressZero.fRes.getString(R.string.jp_168),
				FortressZero.fRes.getString(R.string.jp_169),
				FortressZero.fRes.getString(R.string.jp_170),
				FortressZero.fRes.getString(R.string.jp_171),
				FortressZero.fRes.getString(R.string.jp_172),
				FortressZero.fRes.getString(R.string.jp_173),
				FortressZero.fRes.getString(R.string.jp_174),
				FortressZero.fRes.getString(R.string.jp_175),
				FortressZero.fRes.getString(R.string.jp_176),
				FortressZero.fRes.getString(R.string.jp_177),
				FortressZero.fRes.getString(R.string.jp_178),
				FortressZero.fRes.getString(R.string.jp_179),
				FortressZero.fRes.getString(R.string.jp_180),
				FortressZero.fRes.getString(R.string.jp_181),
				FortressZero.fRes.getString(R.string.jp_182),
			},
			{	FortressZero.fRes.getString(R.string.jp_183),
				FortressZero.fRes.getString(R.string.jp_184),
				FortressZero.fRes.getString(R.string.jp_185),
				FortressZero.fRes.getString(R.string.jp_186),
				FortressZero.fRes.getString(R.string.jp_187),
				FortressZero.fRes.getString(R.string.jp_188),
				FortressZero.fRes.getString(R.string.jp_189),
				FortressZero.fRes.getString(R.string.jp_190),
				FortressZero.fRes.getString(R.string.jp_191),
				FortressZero.fRes.getString(R.string.jp_192),
				FortressZero.fRes.getString(R.string.jp_193),
				FortressZero.fRes.getString(R.string.jp_194),
				FortressZero.fRes.getString(R.string.jp_195),
				FortressZero.fRes.getString(R.string.jp_196),
				FortressZero.fRes.getString(R.string.jp_197),
				FortressZero.fRes.getString(R.string.jp_198),
				FortressZero.fRes.getString(R.string.jp_95),
				FortressZero.fRes.getString(R.string.jp_200),
				FortressZero.fRes.getString(R.string.jp_201),
				FortressZero.fRes.getString(R.string.jp_202),
				FortressZero.fRes.getString(R.string.jp_203),
				FortressZero.fRes.getString(R.string.jp_204),
				FortressZero.fRes.getString(R.string.jp_205),
			},
			{	FortressZero.fRes.getString(R.string.jp_206),
				FortressZero.fRes.getString(R.string.jp_184),
				FortressZero.fRes.getString(R.string.jp_208),
				FortressZero.fRes.getString(R.string.jp_209),
				FortressZero.fRes.getString(R.string.jp_210),
				FortressZero.fRes.getString(R.string.jp_211),
				FortressZero.fRes.getString(R.string.jp_212),
				FortressZero.fRes.getString(R.string.jp_213),
				FortressZero.fRes.getString(R.string.jp_214),
				FortressZero.fRes.getString(R.string.jp_215),
				FortressZero.fRes.getString(R.string.jp_216),
				FortressZero.fRes.getString(R.string.jp_217),
				FortressZero.fRes.getString(R.string.jp_218),
				FortressZero.fRes.getString(R.string.jp_219),
				FortressZero.fRes.getString(R.string.jp_220),
				FortressZero.fRes.getString(R.string.jp_221)
			},
			{	FortressZero.fRes.getString(R.string.jp_222),
				FortressZero.fRes.getString(R.string.jp_223),
				FortressZero.fRes.getString(R.string.jp_224),
				FortressZero.fRes.getString(R.string.jp_225),
				FortressZero.fRes.getString(R.string.jp_226),
				FortressZero.fRes.getString(R.string.jp_227),
				FortressZero.fRes.getString(R.string.jp_228),
				FortressZero.fRes.getString(R.string.jp_229),
				FortressZero.fRes.getString(R.string.jp_230),
				FortressZero.fRes.getString(R.string.jp_231),
				FortressZero.fRes.getString(R.string.jp_232),
				FortressZero.fRes.getString(R.string.jp_233),
				FortressZero.fRes.getString(R.string.jp_234),
				FortressZero.fRes.getString(R.string.jp_235),
				FortressZero.fRes.getString(R.string.jp_236),
				FortressZero.fRes.getString(R.string.jp_237),
				FortressZero.fRes.getString(R.string.jp_238),
				FortressZero.fRes.getString(R.string.jp_95),
				FortressZero.fRes.getString(R.string.jp_240),
				FortressZero.fRes.getString(R.string.jp_241),
			},
			{	FortressZero.fRes.getString(R.string.jp_242),
				FortressZero.fRes.getString(R.string.jp_243),
				FortressZero.fRes.getString(R.string.jp_244),
				FortressZero.fRes.getString(R.string.jp_245),
				FortressZero.fRes.getString(R.string.jp_246),
				FortressZero.fRes.getString(R.string.jp_247),
				FortressZero.fRes.getString(R.string.jp_248),
				FortressZero.fRes.getString(R.string.jp_249),
				FortressZero.fRes.getString(R.string.jp_250),
				FortressZero.fRes.getString(R.string.jp_219),
				FortressZero.fRes.getString(R.string.jp_251),
				FortressZero.fRes.getString(R.string.jp_252),
				FortressZero.fRes.getString(R.string.jp_253),
				FortressZero.fRes.getString(R.string.jp_254),
				FortressZero.fRes.getString(R.string.jp_255),
				FortressZero.fRes.getString(R.string.jp_256),
				FortressZero.fRes.getString(R.string.jp_257),
				FortressZero.fRes.getString(R.string.jp_258),
				FortressZero.fRes.getString(R.string.jp_259),
				FortressZero.fRes.getString(R.string.jp_260),
				FortressZero.fRes.getString(R.string.jp_261),
				FortressZero.fRes.getString(R.string.jp_262),
				FortressZero.fRes.getString(R.string.jp_263),
				FortressZero.fRes.getString(R.string.jp_264),
				FortressZero.fRes.getString(R.string.jp_265),
				FortressZero.fRes.getString(R.string.jp_266),
				FortressZero.fRes.getString(R.string.jp_267),
				FortressZero.fRes.getString(R.string.jp_268),
				FortressZero.fRes.getString(R.string.jp_269),
				FortressZero.fRes.getString(R.string.jp_270),
				FortressZero.fRes.getString(R.string.jp_271),
			},
			{	FortressZero.fRes.getString(R.string.jp_272),
				FortressZero.fRes.getString(R.string.jp_273),
				FortressZero.fRes.getString(R.string.jp_114),
				FortressZero.fRes.getString(R.string.jp_115),
				FortressZero.fRes.getString(R.string.jp_276),
				FortressZero.fRes.getString(R.string.jp_117),
				FortressZero.fRes.getString(R.string.jp_278),
				FortressZero.fRes.getString(R.string.jp_279),
				FortressZero.fRes.getString(R.string.jp_280),
				"...",
				FortressZero.fRes.getString(R.string.jp_281),
				"Good Luck!",
				FortressZero.fRes.getString(R.string.jp_282),
				FortressZero.fRes.getString(R.string.jp_283),
				FortressZero.fRes.getString(R.string.jp_284),
				FortressZero.fRes.getString(R.string.jp_285),
				FortressZero.fRes.getString(R.string.jp_286),
				FortressZero.fRes.getString(R.string.jp_287),
				FortressZero.fRes.getString(R.string.jp_288),
				"OK!",
				FortressZero.fRes.getString(R.string.jp_289),
				FortressZero.fRes.getString(R.string.jp_290),
				FortressZero.fRes.getString(R.string.jp_291),
				FortressZero.fRes.getString(R.string.jp_292),
				FortressZero.fRes.getString(R.string.jp_293),
				FortressZero.fRes.getString(R.string.jp_294),
				FortressZero.fRes.getString(R.string.jp_295),
				FortressZero.fRes.getString(R.string.jp_219),
				FortressZero.fRes.getString(R.string.jp_296),
				FortressZero.fRes.getString(R.string.jp_297),
				FortressZero.fRes.getString(R.string.jp_298),
				FortressZero.fRes.getString(R.string.jp_299),
				FortressZero.fRes.getString(R.string.jp_300),
				FortressZero.fRes.getString(R.string.jp_301),
				FortressZero.fRes.getString(R.string.jp_302),
				FortressZero.fRes.getString(R.string.jp_303),
				FortressZero.fRes.getString(R.string.jp_304),
				FortressZero.fRes.getString(R.string.jp_305),
				FortressZero.fRes.getString(R.string.jp_306),
				FortressZero.fRes.getString(R.string.jp_307),
				FortressZero.fRes.getString(R.string.jp_308),
			},
			{	FortressZero.fRes.getString(R.string.jp_309),
				FortressZero.fRes.getString(R.string.jp_310),
				FortressZero.fRes.getString(R.string.jp_311),
				FortressZero.fRes.getString(R.string.jp_312),
				FortressZero.fRes.getString(R.string.jp_313),
				FortressZero.fRes.getString(R.string.jp_314),
				FortressZero.fRes.getString(R.string.jp_315),
				FortressZero.fRes.getString(R.string.jp_316),
				FortressZero.fRes.getString(R.string.jp_317),
				FortressZero.fRes.getString(R.string.jp_318),
				FortressZero.fRes.getString(R.string.jp_319),
				FortressZero.fRes.getString(R.string.jp_320),
				FortressZero.fRes.getString(R.string.jp_321),
				FortressZero.fRes.getString(R.string.jp_322),
				FortressZero.fRes.getString(R.string.jp_323),
				FortressZero.fRes.getString(R.string.jp_324),
				FortressZero.fRes.getString(R.string.jp_325),
				FortressZero.fRes.getString(R.string.jp_326),
				FortressZero.fRes.getString(R.string.jp_327),
				FortressZero.fRes.getString(R.string.jp_328),
				FortressZero.fRes.getString(R.string.jp_329),
				FortressZero.fRes.getString(R.string.jp_330),
				FortressZero.fRes.getString(R.string.jp_331),
				FortressZero.fRes.getString(R.string.jp_332),
				FortressZero.fRes.getString(R.string.jp_333),
				FortressZero.fRes.getString(R.string.jp_334),
				"GoGoGo",
				FortressZero.fRes.getString(R.string.jp_335),
			},
			{	FortressZero.fRes.getString(R.string.jp_336),
				FortressZero.fRes.getString(R.string.jp_337),
				FortressZero.fRes.getString(R.string.jp_338),
				FortressZero.fRes.getString(R.string.jp_339),
				FortressZero.fRes.getString(R.string.jp_340),
				FortressZero.fRes.getString(R.string.jp_341),
				FortressZero.fRes.getString(R.string.jp_342),
				FortressZero.fRes.getString(R.string.jp_343),
				FortressZero.fRes.getString(R.string.jp_344),
				FortressZero.fRes.getString(R.string.jp_314),
				FortressZero.fRes.getString(R.string.jp_346),
				"3", "2", "1",
				FortressZero.fRes.getString(R.string.jp_347),
				FortressZero.fRes.getString(R.string.jp_348),
				FortressZero.fRes.getString(R.string.jp_349),
				FortressZero.fRes.getString(R.string.jp_350),
				FortressZero.fRes.getString(R.string.jp_351),
			},
			{	FortressZero.fRes.getString(R.string.jp_352),
				FortressZero.fRes.getString(R.string.jp_353),
				FortressZero.fRes.getString(R.string.jp_354),
				FortressZero.fRes.getString(R.string.jp_355),
				FortressZero.fRes.getString(R.string.jp_356),
				FortressZero.fRes.getString(R.string.jp_357),
				FortressZero.fRes.getString(R.string.jp_358),
				FortressZero.fRes.getString(R.string.jp_359),
				FortressZero.fRes.getString(R.string.jp_314),
				FortressZero.fRes.getString(R.string.jp_361),
				FortressZero.fRes.getString(R.string.jp_362),
				FortressZero.fRes.getString(R.string.jp_363),
				FortressZero.fRes.getString(R.string.jp_364),
			},
			{	FortressZero.fRes.getString(R.string.jp_365),
				FortressZero.fRes.getString(R.string.jp_366),
				FortressZero.fRes.getString(R.string.jp_367),
				FortressZero.fRes.getString(R.string.jp_368),
				FortressZero.fRes.getString(R.string.jp_369),
				FortressZero.fRes.getString(R.string.jp_370),
				FortressZero.fRes.getString(R.string.jp_371),
				FortressZero.fRes.getString(R.string.jp_372),
				FortressZero.fRes.getString(R.string.jp_373),
				FortressZero.fRes.getString(R.string.jp_374),
				FortressZero.fRes.getString(R.string.jp_375),
				FortressZero.fRes.getString(R.string.jp_376),
				FortressZero.fRes.getString(R.string.jp_377),
				FortressZero.fRes.getString(R.string.jp_378),
				FortressZero.fRes.getString(R.string.jp_379),
				"OK!!!",
				FortressZero.fRes.getString(R.string.jp_380),
				FortressZero.fRes.getString(R.string.jp_381),
				FortressZero.fRes.getString(R.string.jp_382),
			},
			{	FortressZero.fRes.getString(R.string.jp_383),
				FortressZero.fRes.getString(R.string.jp_366),
				FortressZero.fRes.getString(R.string.jp_385),
				FortressZero.fRes.getString(R.string.jp_386),
				FortressZero.fRes.getString(R.string.jp_387),
				FortressZero.fRes.getString(R.string.jp_388),
				FortressZero.fRes.getString(R.string.jp_389),
				FortressZero.fRes.getString(R.string.jp_390),
				FortressZero.fRes.getString(R.string.jp_391),
				FortressZero.fRes.getString(R.string.jp_392),
				FortressZero.fRes.getString(R.string.jp_393),
				FortressZero.fRes.getString(R.string.jp_394),
				FortressZero.fRes.getString(R.string.jp_395),
				FortressZero.fRes.getString(R.string.jp_396),
				FortressZero.fRes.getString(R.string.jp_397),
				FortressZero.fRes.getString(R.string.jp_398),
				FortressZero.fRes.getString(R.string.jp_399),
				FortressZero.fRes.getString(R.string.jp_400),
				FortressZero.fRes.getString(R.string.jp_313),
				FortressZero.fRes.getString(R.string.jp_402),
				FortressZero.fRes.getString(R.string.jp_403),
			},
			{	FortressZero.fRes.getString(R.string.jp_404),
				FortressZero.fRes.getString(R.string.jp_405),
				FortressZero.fRes.getString(R.string.jp_406),
				FortressZero.fRes.getString(R.string.jp_407),
				"...",
				FortressZero.fRes.getString(R.string.jp_117),
				FortressZero.fRes.getString(R.string.jp_409),
				"ZZZ",
				FortressZero.fRes.getString(R.string.jp_410),
				"ZZZ",
				FortressZero.fRes.getString(R.string.jp_411),
				FortressZero.fRes.getString(R.string.jp_412),
				FortressZero.fRes.getString(R.string.jp_413),
				FortressZero.fRes.getString(R.string.jp_414),
				FortressZero.fRes.getString(R.string.jp_415),
				FortressZero.fRes.getString(R.string.jp_416),
				FortressZero.fRes.getString(R.string.jp_417),
				FortressZero.fRes.getString(R.string.jp_418),
				FortressZero.fRes.getString(R.string.jp_419),
				FortressZero.fRes.getString(R.string.jp_420),
				FortressZero.fRes.getString(R.string.jp_421),
				FortressZero.fRes.getString(R.string.jp_422),
				FortressZero.fRes.getString(R.string.jp_423),
				FortressZero.fRes.getString(R.string.jp_424),
				FortressZero.fRes.getString(R.string.jp_425),
				FortressZero.fRes.getString(R.string.jp_426),
				FortressZero.fRes.getString(R.string.jp_427),
				FortressZero.fRes.getString(R.string.jp_428),
				FortressZero.fRes.getString(R.string.jp_429),
				FortressZero.fRes.getString(R.string.jp_430),
				FortressZero.fRes.getString(R.string.jp_431),
				FortressZero.fRes.getString(R.string.jp_416),
				FortressZero.fRes.getString(R.string.jp_433),
				FortressZero.fRes.getString(R.string.jp_434),
				FortressZero.fRes.getString(R.string.jp_435),
				FortressZero.fRes.getString(R.string.jp_436),
				FortressZero.fRes.getString(R.string.jp_437),
				FortressZero.fRes.getString(R.string.jp_438),
				FortressZero.fRes.getString(R.string.jp_439),
				FortressZero.fRes.getString(R.string.jp_440),
				FortressZero.fRes.getString(R.string.jp_219),
			},
			{	FortressZero.fRes.getString(R.string.jp_441),
				FortressZero.fRes.getString(R.string.jp_442),
				FortressZero.fRes.getString(R.string.jp_443),
				FortressZero.fRes.getString(R.string.jp_444),
				FortressZero.fRes.getString(R.string.jp_445),
				FortressZero.fRes.getString(R.string.jp_446),
				FortressZero.fRes.getString(R.string.jp_447),
				FortressZero.fRes.getString(R.string.jp_448),
				FortressZero.fRes.getString(R.string.jp_449),
				FortressZero.fRes.getString(R.string.jp_450),
				FortressZero.fRes.getString(R.string.jp_451),
				FortressZero.fRes.getString(R.string.jp_452),
				FortressZero.fRes.getString(R.string.jp_453),
				FortressZero.fRes.getString(R.string.jp_454),
				FortressZero.fRes.getString(R.string.jp_455),
				FortressZero.fRes.getString(R.string.jp_456),
				FortressZero.fRes.getString(R.string.jp_308),
				FortressZero.fRes.getString(R.string.jp_458),
				FortressZero.fRes.getString(R.string.jp_459),
				FortressZero.fRes.getString(R.string.jp_219),
				FortressZero.fRes.getString(R.string.jp_460),
				FortressZero.fRes.getString(R.string.jp_461),
				FortressZero.fRes.getString(R.string.jp_462),
				FortressZero.fRes.getString(R.string.jp_463),
				FortressZero.fRes.getString(R.string.jp_464),
				FortressZero.fRes.getString(R.string.jp_465),
				FortressZero.fRes.getString(R.string.jp_466),
				FortressZero.fRes.getString(R.string.jp_467),
				FortressZero.fRes.getString(R.string.jp_468),
			},
			{	FortressZero.fRes.getString(R.string.jp_469),
				FortressZero.fRes.getString(R.string.jp_470),
				FortressZero.fRes.getString(R.string.jp_471),
				FortressZero.fRes.getString(R.string.jp_472),
				FortressZero.fRes.getString(R.string.jp_473),
				FortressZero.fRes.getString(R.string.jp_474),
				FortressZero.fRes.getString(R.string.jp_475),
				FortressZero.fRes.getString(R.string.jp_476),
				FortressZero.fRes.getString(R.string.jp_477),
				FortressZero.fRes.getString(R.string.jp_478),
				FortressZero.fRes.getString(R.string.jp_479),
				FortressZero.fRes.getString(R.string.jp_480),
				FortressZero.fRes.getString(R.string.jp_481),
				"...",
				FortressZero.fRes.getString(R.string.jp_482),
				FortressZero.fRes.getString(R.string.jp_483),
				FortressZero.fRes.getString(R.string.jp_484),
				FortressZero.fRes.getString(R.string.jp_485),
				FortressZero.fRes.getString(R.string.jp_486),
				FortressZero.fRes.getString(R.string.jp_487),
				FortressZero.fRes.getString(R.string.jp_488),
				FortressZero.fRes.getString(R.string.jp_489),
				FortressZero.fRes.getString(R.string.jp_490),
				FortressZero.fRes.getString(R.string.jp_491),
				FortressZero.fRes.getString(R.string.jp_492),
				FortressZero.fRes.getString(R.string.jp_493),
				FortressZero.fRes.getString(R.string.jp_494),
			},
			{	FortressZero.fRes.getString(R.string.jp_495),
				FortressZero.fRes.getString(R.string.jp_496),
				FortressZero.fRes.getString(R.string.jp_497),
				FortressZero.fRes.getString(R.string.jp_95),
				FortressZero.fRes.getString(R.string.jp_499),
				FortressZero.fRes.getString(R.string.jp_500),
				FortressZero.fRes.getString(R.string.jp_501),
				FortressZero.fRes.getString(R.string.jp_502),
				FortressZero.fRes.getString(R.string.jp_503),
				FortressZero.fRes.getString(R.string.jp_95),
				FortressZero.fRes.getString(R.string.jp_505),
				FortressZero.fRes.getString(R.string.jp_506),
				FortressZero.fRes.getString(R.string.jp_507),
				FortressZero.fRes.getString(R.string.jp_508),
				FortressZero.fRes.getString(R.string.jp_509),
				FortressZero.fRes.getString(R.string.jp_510),
				FortressZero.fRes.getString(R.string.jp_511),
				FortressZero.fRes.getString(R.string.jp_512),
				FortressZero.fRes.getString(R.string.jp_513),
				FortressZero.fRes.getString(R.string.jp_514),
				FortressZero.fRes.getString(R.string.jp_515),
				FortressZero.fRes.getString(R.string.jp_516),
				FortressZero.fRes.getString(R.string.jp_517),
				FortressZero.fRes.getString(R.string.jp_518),
				FortressZero.fRes.getString(R.string.jp_519),
			},
			{	FortressZero.fRes.getString(R.string.jp_520),
				FortressZero.fRes.getString(R.string.jp_516),
				FortressZero.fRes.getString(R.string.jp_522),
				FortressZero.fRes.getString(R.string.jp_523),
				FortressZero.fRes.getString(R.string.jp_524),
				FortressZero.fRes.getString(R.string.jp_525),
				FortressZero.fRes.getString(R.string.jp_526),
				FortressZero.fRes.getString(R.string.jp_527),
				FortressZero.fRes.getString(R.string.jp_528),
				FortressZero.fRes.getString(R.string.jp_529),
				FortressZero.fRes.getString(R.string.jp_530),
				FortressZero.fRes.getString(R.string.jp_531),
				FortressZero.fRes.getString(R.string.jp_532),
				FortressZero.fRes.getString(R.string.jp_533),
				FortressZero.fRes.getString(R.string.jp_534),
				FortressZero.fRes.getString(R.string.jp_535),
				FortressZero.fRes.getString(R.string.jp_536),
				FortressZero.fRes.getString(R.string.jp_537),
				FortressZero.fRes.getString(R.string.jp_538),
				FortressZero.fRes.getString(R.string.jp_539),
				FortressZero.fRes.getString(R.string.jp_540),
				FortressZero.fRes.getString(R.string.jp_541),
				FortressZero.fRes.getString(R.string.jp_542),
				FortressZero.fRes.getString(R.string.jp_543),
				FortressZero.fRes.getString(R.string.jp_544),
				FortressZero.fRes.getString(R.string.jp_545),
				FortressZero.fRes.getString(R.string.jp_546),
				FortressZero.fRes.getString(R.string.jp_547),
				FortressZero.fRes.getString(R.string.jp_548),
				FortressZero.fRes.getString(R.string.jp_549),
				FortressZero.fRes.getString(R.string.jp_550),
				FortressZero.fRes.getString(R.string.jp_551),
				FortressZero.fRes.getString(R.string.jp_552),
				FortressZero.fRes.getString(R.string.jp_553),
				FortressZero.fRes.getString(R.string.jp_554),
				FortressZero.fRes.getString(R.string.jp_555),
				FortressZero.fRes.getString(R.string.jp_556),
				FortressZero.fRes.getString(R.string.jp_557),
				FortressZero.fRes.getString(R.string.jp_558),
				FortressZero.fRes.getString(R.string.jp_559),
				FortressZero.fRes.getString(R.string.jp_560),
			},
			{	FortressZero.fRes.getString(R.string.jp_561),
				FortressZero.fRes.getString(R.string.jp_562),
				FortressZero.fRes.getString(R.string.jp_563),
				FortressZero.fRes.getString(R.string.jp_564),
				FortressZero.fRes.getString(R.string.jp_565),
				FortressZero.fRes.getString(R.string.jp_566),
				FortressZero.fRes.getString(R.string.jp_261),
				FortressZero.fRes.getString(R.string.jp_568),
				FortressZero.fRes.getString(R.string.jp_569),
				FortressZero.fRes.getString(R.string.jp_570),
				FortressZero.fRes.getString(R.string.jp_571),
				FortressZero.fRes.getString(R.string.jp_572),
				FortressZero.fRes.getString(R.string.jp_573),
				FortressZero.fRes.getString(R.string.jp_574),
				FortressZero.fRes.getString(R.string.jp_575),
				FortressZero.fRes.getString(R.string.jp_576),
				FortressZero.fRes.getString(R.string.jp_577),
				FortressZero.fRes.getString(R.string.jp_578),
				FortressZero.fRes.getString(R.string.jp_579),
				FortressZero.fRes.getString(R.string.jp_580),
				FortressZero.fRes.getString(R.string.jp_581),
				FortressZero.fRes.getString(R.string.jp_582),
				FortressZero.fRes.getString(R.string.jp_583),
				FortressZero.fRes.getString(R.string.jp_584),
				FortressZero.fRes.getString(R.string.jp_585),
				FortressZero.fRes.getString(R.string.jp_586),
				FortressZero.fRes.getString(R.string.jp_587),
				FortressZero.fRes.getString(R.string.jp_588),
				FortressZero.fRes.getString(R.string.jp_589),
				FortressZero.fRes.getString(R.string.jp_590),
				FortressZero.fRes.getString(R.string.jp_591),
			},
			{	FortressZero.fRes.getString(R.string.jp_592),
				FortressZero.fRes.getString(R.string.jp_593),
				FortressZero.fRes.getString(R.string.jp_594),
				FortressZero.fRes.getString(R.string.jp_595),
				FortressZero.fRes.getString(R.string.jp_596),
				FortressZero.fRes.getString(R.string.jp_597),
				FortressZero.fRes.getString(R.string.jp_598),
				FortressZero.fRes.getString(R.string.jp_599),
				FortressZero.fRes.getString(R.string.jp_600),
				FortressZero.fRes.getString(R.string.jp_601),
				FortressZero.fRes.getString(R.string.jp_602),
				FortressZero.fRes.getString(R.string.jp_603),
				FortressZero.fRes.getString(R.string.jp_604),
				FortressZero.fRes.getString(R.string.jp_605),
				FortressZero.fRes.getString(R.string.jp_606),
				FortressZero.fRes.getString(R.string.jp_607),
				FortressZero.fRes.getString(R.string.jp_608),
				FortressZero.fRes.getString(R.string.jp_593),
				FortressZero.fRes.getString(R.string.jp_610),
				FortressZero.fRes.getString(R.string.jp_611),
				FortressZero.fRes.getString(R.string.jp_612),
				FortressZero.fRes.getString(R.string.jp_608),
				FortressZero.fRes.getString(R.string.jp_614),
				FortressZero.fRes.getString(R.string.jp_615),
				FortressZero.fRes.getString(R.string.jp_616),
				FortressZero.fRes.getString(R.string.jp_617),
				FortressZero.fRes.getString(R.string.jp_618),
				FortressZero.fRes.getString(R.string.jp_619),
			},
			{	FortressZero.fRes.getString(R.string.jp_620),
				FortressZero.fRes.getString(R.string.jp_621),
				FortressZero.fRes.getString(R.string.jp_622),
				FortressZero.fRes.getString(R.string.jp_623),
				FortressZero.fRes.getString(R.string.jp_624),
				FortressZero.fRes.getString(R.string.jp_625),
				FortressZero.fRes.getString(R.string.jp_626),
				FortressZero.fRes.getString(R.string.jp_627),
				FortressZero.fRes.getString(R.string.jp_621),
				FortressZero.fRes.getString(R.string.jp_260),
				FortressZero.fRes.getString(R.string.jp_630),
				FortressZero.fRes.getString(R.string.jp_631),
				FortressZero.fRes.getString(R.string.jp_632),
				FortressZero.fRes.getString(R.string.jp_633),
				FortressZero.fRes.getString(R.string.jp_634),
				FortressZero.fRes.getString(R.string.jp_635),
				FortressZero.fRes.getString(R.string.jp_636),
				FortressZero.fRes.getString(R.string.jp_637),
				FortressZero.fRes.getString(R.string.jp_638),
				FortressZero.fRes.getString(R.string.jp_639),
				FortressZero.fRes.getString(R.string.jp_640),
				FortressZero.fRes.getString(R.string.jp_641),
				FortressZero.fRes.getString(R.string.jp_181),
			},
			{	FortressZero.fRes.getString(R.string.jp_643),
				FortressZero.fRes.getString(R.string.jp_644),
				FortressZero.fRes.getString(R.string.jp_645),
				FortressZero.fRes.getString(R.string.jp_646),
				FortressZero.fRes.getString(R.string.jp_647),
				FortressZero.fRes.getString(R.string.jp_648),
				FortressZero.fRes.getString(R.string.jp_649),
				FortressZero.fRes.getString(R.string.jp_650),
				FortressZero.fRes.getString(R.string.jp_651),
				FortressZero.fRes.getString(R.string.jp_652),
			},
			{	FortressZero.fRes.getString(R.string.jp_653),
				FortressZero.fRes.getString(R.string.jp_654),
				FortressZero.fRes.getString(R.string.jp_645),
				FortressZero.fRes.getString(R.string.jp_656),
				FortressZero.fRes.getString(R.string.jp_657),
				FortressZero.fRes.getString(R.string.jp_658),
				FortressZero.fRes.getString(R.string.jp_659),
				FortressZero.fRes.getString(R.string.jp_205),
				FortressZero.fRes.getString(R.string.jp_661),
				FortressZero.fRes.getString(R.string.jp_662),
				FortressZero.fRes.getString(R.string.jp_663),
				FortressZero.fRes.getString(R.string.jp_664),
				FortressZero.fRes.getString(R.string.jp_665),
				FortressZero.fRes.getString(R.string.jp_666),
				FortressZero.fRes.getString(R.string.jp_667),
			},
			{	FortressZero.fRes.getString(R.string.jp_668),
				FortressZero.fRes.getString(R.string.jp_669),
				FortressZero.fRes.getString(R.string.jp_670),
				FortressZero.fRes.getString(R.string.jp_671),
				FortressZero.fRes.getString(R.string.jp_672),
				FortressZero.fRes.getString(R.string.jp_673),
				FortressZero.fRes.getString(R.string.jp_674),
				"...",
				FortressZero.fRes.getString(R.string.jp_675),
				FortressZero.fRes.getString(R.string.jp_308),
				FortressZero.fRes.getString(R.string.jp_677),
				FortressZero.fRes.getString(R.string.jp_678),
				FortressZero.fRes.getString(R.string.jp_679),
				"...",
				FortressZero.fRes.getString(R.string.jp_680),
				FortressZero.fRes.getString(R.string.jp_681),
				FortressZero.fRes.getString(R.string.jp_682),
				FortressZero.fRes.getString(R.string.jp_683),
				"...",
				FortressZero.fRes.getString(R.string.jp_684),
				FortressZero.fRes.getString(R.string.jp_261),
				FortressZero.fRes.getString(R.string.jp_686),
				FortressZero.fRes.getString(R.string.jp_687),
				FortressZero.fRes.getString(R.string.jp_688),
				FortressZero.fRes.getString(R.string.jp_689),
				FortressZero.fRes.getString(R.string.jp_690),
				"...",
				FortressZero.fRes.getString(R.string.jp_691),
				FortressZero.fRes.getString(R.string.jp_181),
			},
			{	FortressZero.fRes.getString(R.string.jp_693),
				FortressZero.fRes.getString(R.string.jp_669),
				FortressZero.fRes.getString(R.string.jp_695),
				FortressZero.fRes.getString(R.string.jp_696),
				FortressZero.fRes.getString(R.string.jp_697),
				FortressZero.fRes.getString(R.string.jp_698),
				FortressZero.fRes.getString(R.string.jp_699),
				FortressZero.fRes.getString(R.string.jp_700),
				FortressZero.fRes.getString(R.string.jp_701),
				FortressZero.fRes.getString(R.string.jp_702),
				FortressZero.fRes.getString(R.string.jp_334),
				"OK!",
				FortressZero.fRes.getString(R.string.jp_704),
				FortressZero.fRes.getString(R.string.jp_705),
				FortressZero.fRes.getString(R.string.jp_706),
				FortressZero.fRes.getString(R.string.jp_707),
				FortressZero.fRes.getString(R.string.jp_708),
				FortressZero.fRes.getString(R.string.jp_709),
				FortressZero.fRes.getString(R.string.jp_710),
				FortressZero.fRes.getString(R.string.jp_711),
				"...",
				FortressZero.fRes.getString(R.string.jp_712),
				FortressZero.fRes.getString(R.string.jp_713),
				FortressZero.fRes.getString(R.string.jp_714),
				FortressZero.fRes.getString(R.string.jp_73),
				FortressZero.fRes.getString(R.string.jp_716),
				FortressZero.fRes.getString(R.string.jp_717),
				FortressZero.fRes.getString(R.string.jp_718),
				FortressZero.fRes.getString(R.string.jp_719),
				FortressZero.fRes.getString(R.string.jp_720),
				FortressZero.fRes.getString(R.string.jp_721),
				FortressZero.fRes.getString(R.string.jp_722),
				FortressZero.fRes.getString(R.string.jp_723),
				FortressZero.fRes.getString(R.string.jp_724),
				FortressZero.fRes.getString(R.string.jp_725),
				FortressZero.fRes.getString(R.string.jp_726),
				"...!?",
				FortressZero.fRes.getString(R.string.jp_727),
				FortressZero.fRes.getString(R.string.jp_728),
				FortressZero.fRes.getString(R.string.jp_729),
				FortressZero.fRes.getString(R.string.jp_730),
				FortressZero.fRes.getString(R.string.jp_731),
			},
		};


	/**
	 * One queued step. sort picks the kind. index means a string, background, fade, window mode or
	 * game command, depending on sort. nCount counts frames down for timed steps, and nSpeed
	 * divides the fade count. type holds a face or a pop-up style. nActor and nPosL describe the
	 * speaker, and tRect is the highlight area. nPosR is only written and read by SaveFilm and
	 * LoadFilm.
	 */
	public class SCENARIO {
		public int sort; 
		public int index; 
		public int nCount; 
		public int nSpeed; 
		public int nPosR; 
		public int nPosL; 
		public int type; 
		public int nActor;
		
		public FortressZero.RECT tRect; 
	}
	/**
	 * Fixed pool of 300 steps. InitEventScreen replaces every slot with a fresh SCENARIO and RECT,
	 * so it must run before any Set* helper or LoadFilm writes into the array.
	 */
	SCENARIO[] film = new SCENARIO [300];
	/**
	 * Film positions of up to 10 SetSkip markers, in queue order. 0 marks an unused slot; since
	 * filmindex is never negative, such a slot never satisfies the skip search. A skip jumps to
	 * the entry right after the first marker that lies beyond filmindex.
	 */
	int[] nSkipPos = new int[10];
	
	/**
	 * 0 while the scene itself is drawn and driven; 1 while the tank picker owns drawing,
	 * processing and input. A sort-23 entry sets it from its index, and it returns to 0 when the
	 * pick is accepted.
	 */
	int nEventIndex;

	/**
	 * Working text table of 120 slots, filled from opening or from one stageSpeech row, which text
	 * steps index directly. Slots beyond the copied row are not cleared, so they keep whatever an
	 * earlier init wrote.
	 */
	String[] strSpeech= new String[10 * 12]; 
	
	FortressZero m_fz;
	
	/**
	 * Highlight rectangle, copied from the running sort-7 entry every frame and drawn by
	 * UpdateEventScreen while nEventState is 7.
	 */
	FortressZero.RECT nPositionRect; 
	
	/**
	 * One textbox shared by speech, caption and pop-up steps. Each step rebuilds it when it
	 * starts, and UpdateEventScreen draws it in the style that nEventState selects, so only one
	 * text step can be on screen at a time.
	 */
	FortressZero.TEXTBOX textBox; 
	FortressZero.TEXTSCROLL textscroll; 
	FortressZero.FONTINFO textInfo; 
	
	/**
	 * Layout boxes for speech text, scrolling captions and pop-ups. The constructor's values are
	 * overwritten from the screen size by every InitEventScreen, so the later values are the ones
	 * in use.
	 */
	FortressZero.RECT tSpeachRect; 
	FortressZero.RECT tCaptionRect; 
	FortressZero.RECT tPopupRect; 

	/**
	 * 26 display names, indexed by actor number minus 1 and drawn on the name plate. Actor 0 has
	 * no entry and gets no plate. An actor number above 26 has no name here.
	 */
	String[] chCharacterName = {FortressZero.fRes.getString(R.string.jp_732),
			FortressZero.fRes.getString(R.string.jp_733),
			FortressZero.fRes.getString(R.string.jp_734),
			FortressZero.fRes.getString(R.string.jp_735),
			FortressZero.fRes.getString(R.string.jp_736),
			FortressZero.fRes.getString(R.string.jp_737),
			FortressZero.fRes.getString(R.string.jp_738),
			FortressZero.fRes.getString(R.string.jp_739),
			FortressZero.fRes.getString(R.string.jp_740),
			FortressZero.fRes.getString(R.string.jp_741),
			FortressZero.fRes.getString(R.string.jp_742),
			FortressZero.fRes.getString(R.string.jp_743),
			FortressZero.fRes.getString(R.string.jp_744),
			FortressZero.fRes.getString(R.string.jp_745),
			FortressZero.fRes.getString(R.string.jp_746),
			FortressZero.fRes.getString(R.string.jp_747),
			FortressZero.fRes.getString(R.string.jp_748),
			FortressZero.fRes.getString(R.string.jp_749),
			FortressZero.fRes.getString(R.string.jp_750),
			FortressZero.fRes.getString(R.string.jp_751),
			FortressZero.fRes.getString(R.string.jp_752),
			FortressZero.fRes.getString(R.string.jp_753),
			FortressZero.fRes.getString(R.string.jp_754),
			FortressZero.fRes.getString(R.string.jp_755),
			FortressZero.fRes.getString(R.string.jp_756),
			FortressZero.fRes.getString(R.string.jp_757)
			};

	/**
	 * Body image ids for actors 1 to 6, indexed by actor minus 1. UpdateEventScreen uses each
	 * body's height to stand it on the talk box and its width to place it against the right edge.
	 */
	int[] nCharacterArr = new int[6]; 
	/**
	 * Face overlay ids: the row is actor minus 1 and the column is face value minus 1. A face id
	 * is drawn only when it is above 0.
	 */
	int[][] nChaFaceArr = new int[6][4]; 
	
	
	/**
	 * Keeps the owning FortressZero and creates the RECT, TEXTBOX, TEXTSCROLL and FONTINFO objects
	 * through it; the m_fz.new syntax shows they are inner classes of that instance. In the id
	 * tables filled here, each actor uses five consecutive ids, body first and then four faces:
	 * actor 1 is 431 with faces 432 to 435, and actor 6 is 456 with 457 to 460.
	 */
	public EventScreen(FortressZero fz) {
		m_fz = fz;
		
		nPositionRect = m_fz.new RECT();
		textBox = m_fz.new TEXTBOX();
		textscroll = m_fz.new TEXTSCROLL();
		textInfo = m_fz.new FONTINFO();

		tSpeachRect = m_fz.new RECT(FortressZero.SPR_BASE_DX + 20, FortressZero.SPR_BASE_DY + 270 - 40, 200, 50);
		tCaptionRect = m_fz.new RECT(FortressZero.SPR_BASE_DX + 30, FortressZero.SPR_BASE_DY + 80, 180, 150);
		tPopupRect = m_fz.new RECT(FortressZero.SPR_BASE_DX + 75, FortressZero.SPR_BASE_DY + 110, 90, 50);
		
		// character body sprites
		nCharacterArr[0] = 431; 
		nCharacterArr[1] = 436;
		nCharacterArr[2] = 441;
		nCharacterArr[3] = 446;
		nCharacterArr[4] = 451;
		nCharacterArr[5] = 456;
		
		// face expression sprites per character
		nChaFaceArr[0][0] = 432; 
		nChaFaceArr[0][1] = 433;
		nChaFaceArr[0][2] = 434;
		nChaFaceArr[0][3] = 435;

		nChaFaceArr[1][0] = 437; 
		nChaFaceArr[1][1] = 438;
		nChaFaceArr[1][2] = 439;
		nChaFaceArr[1][3] = 440;

		nChaFaceArr[2][0] = 442; 
		nChaFaceArr[2][1] = 443;
		nChaFaceArr[2][2] = 444;
		nChaFaceArr[2][3] = 445;

		nChaFaceArr[3][0] = 447; 
		nChaFaceArr[3][1] = 448;
		nChaFaceArr[3][2] = 449;
		nChaFaceArr[3][3] = 450;

		nChaFaceArr[4][0] = 452; 
		nChaFaceArr[4][1] = 453;
		nChaFaceArr[4][2] = 454;
		nChaFaceArr[4][3] = 455;

		nChaFaceArr[5][0] = 457; 
		nChaFaceArr[5][1] = 458;
		nChaFaceArr[5][2] = 459;
		nChaFaceArr[5][3] = 460;
	}
	
	
	
	/**
	 * Resets every field a scene uses and loads the text table for the given stage;
	 * ProcessEventScreen builds the script afterwards. Stage 0 uses opening. Stage n uses
	 * stageSpeech[n - 1], so n must lie between 1 and the 24 rows present, matching the 24 cases
	 * in FilmStage. Both sound channels are stopped at the end.
	 */
	public void InitEventScreen(int stage) {
		int[] stageValues = {104, 44, 41, 23, 16, 20, 31, 41, 28, 19, 13, 20, 22, 41, 29, 27, 25, 42, 31, 28, 23, 10, 15, 29, 44};
		int i;
	
		nStage = stage; 

		// Unused skip slots must read 0 so that the skip search in handleEventScreenEvent never
		// picks a position left over from an earlier scene.
		Arrays.fill(nSkipPos, 0); 
		
		filmindex = 0;
		filmCount = 0;
		bAction = false; 
		nSpeechCount = 0;
		nSceenStage = stage;
		
		// Speech text sits 20 px in from each side of the screen, 50 px tall, starting at y 265.
		// Example: on a 480 px wide screen the box is 440 px wide.
		tSpeachRect.x = 20; 
		tSpeachRect.y = 265;
		tSpeachRect.w = m_fz.g_Screen.nWidth - 40;		
		tSpeachRect.h = 50;
		
		// The caption box is 180 px wide and centred horizontally at y 90. The pop-up box is 90 by
		// 50 and centred on both axes; on a 480 by 320 screen it starts at 195, 135.
		tCaptionRect.x = m_fz.g_Screen.nWidthHalf - 90;		
		tCaptionRect.y = 90;
		tCaptionRect.w = 180;
		tCaptionRect.h = 150;
		
		tPopupRect.x = m_fz.g_Screen.nWidthHalf - 45;		
		tPopupRect.y = m_fz.g_Screen.nHeightHalf - 25;
		tPopupRect.w = 90;
		tPopupRect.h = 50;
		
		// Stage 0 copies the whole opening table. For stage n, the loop copies exactly the length
		// of row n - 1, so the rows may have different lengths.
		if (stage == 0) { 
			for (i = 0; i < opening.length; i++) {
			    strSpeech[i] = opening[i];
			}
		} else { 
			for (i = 0; i < stageSpeech[stage - 1].length; i++) {
				strSpeech[i] = stageSpeech[stage - 1][i];
			}
			
			// Stage text numbering starts at 1, so FilmStage's first nSpeechCount++ uses entry 1,
			// and entry 0 of each stageSpeech row is never queued.
			nSpeechCount = 1;
		}

		bAction = false;

		// Allocates all 300 steps anew on every init, dropping the previous scene's queue along
		// with its counted-down nCount values. filmCount and filmindex go back to 0 just after.
		for (i = 0; i < film.length; i++) {
			film[i] = new SCENARIO();
			film[i].tRect = m_fz.new RECT();
		}

		filmCount = 0;
		filmindex = 0;

		nIsSpeech = 0;
		nSpeechPos = 0;
		nSpeechActor = 0;
		nEventState = 0;		
		nRectH = 0; 
		
		nBackImage = 0;
		nColorOut = 0;
		bNextKey = 0;
		bFastKey = false;
	   
		bIsInitText = false; 
		
		bIsTankSelect = false;
		nTankSelectState = 0; 
		nSelectTank = 0;
		nEPopupIndex = 0;		
		nEventIndex = 0;
 
        m_fz.m_sound.StopSound();
		m_fz.m_sound.StopSoundBack();
	}
	
	
	/**
	 * Draws one frame from the state ProcessEventScreen left. The layer order is background, fade,
	 * portrait, talk box and name plate, text, highlight rectangle, and last any picker pop-up.
	 * While nEventIndex is 1, the tank picker draws in place of the scene, but those pop-ups are
	 * still drawn on top of it.
	 */
	public void UpdateEventScreen() {

		if (nEventIndex == 0) {
			int pic = 0;
			
			// nBackImage comes from the last sort-0 entry. The chain below fills the screen for 10
			// and 11, skips drawing for 9, and maps every other value to an image id.
			if (nBackImage == 9) {
				// no background
			} else if (nBackImage == 11) { 
				m_fz.m_graphics.SetColor(255, 255, 255);		
				m_fz.m_graphics.DrawFillRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);		 		
			} else if (nBackImage == 10) { 
				m_fz.m_graphics.SetColor(0, 0, 0);		
				m_fz.m_graphics.DrawFillRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);		 		
			} else { 
				if (nBackImage == 12) {
					pic = 462;
				} else if (nBackImage == 13) {
					pic = 463;
				} else if (nBackImage == 14) {
					pic = 464;
				} else if (nBackImage == 15) {
					pic = 465;
				} else if (nBackImage == 16) {
					pic = 466;
				} else {
					pic = 463;
				}
				
				// Centres the image horizontally at the top edge. Example: a 320 px wide image on
				// a 480 px screen is drawn at x = 240 - 160 = 80, y = 0.
				m_fz.m_sprite.DrawImageByID(pic,
						m_fz.g_Screen.nWidthHalf - m_fz.m_sprite.GetImageWidthByID(pic) / 2,
						0, m_fz.frameBuffer);
			}
			
			// Runs after the background and before the speech layer on every frame, using the
			// level left by the most recent fade step.
			m_fz.m_graphics.FadeEffect(nColorOut, Color.rgb(0, 0, 0));		

			// Mode 21 draws only the text layer below. Mode 22 also draws the portrait, the talk
			// box, the name row image and the name.
			if (nIsSpeech == 22 || nIsSpeech == 21) {
				if (nIsSpeech == 22) {
					int nFacePic = 0;
					int nFaceX = 0;
					int nFaceY = 0;
					
					// The talk box rests on the bottom screen edge, and the name plate sits
					// directly above it. Example: a 70 px box on a 320 px screen gives talkY 250;
					// a 30 px plate then gives talkNamePosY 220.
					final int talkY = m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(2740);
					final int talkNamePosY = talkY - m_fz.m_sprite.GetImageHeightByID(2739); 
					
					if (nSpeechActor != 0) {
						// Only actors 1 to 6 have body sprites. Higher actor numbers skip the
						// portrait but still get a name plate further down.
						if (nSpeechActor >= 1 && nSpeechActor <= 6) {
							   
							// Faces 1 to 4 pick columns 0 to 3. Face 0 matches no case and leaves
							// nFacePic at 0, so the check below skips the overlay.
							switch(nSpeechFace) {
							case 1:
								nFacePic = nChaFaceArr[nSpeechActor - 1][0];
								break;
							case 2:
								nFacePic = nChaFaceArr[nSpeechActor - 1][1];
								break;
							case 3:
								nFacePic = nChaFaceArr[nSpeechActor - 1][2];
								break;
							case 4:
								nFacePic = nChaFaceArr[nSpeechActor - 1][3];
								break;
							}
							
							// face offset inside each character sprite
							switch(nSpeechActor) {
								case 1: 
									nFaceX = 68;
									nFaceY = 90;
									break;
								case 2: 
									nFaceX = 72;
									nFaceY = 76;
									break;
								case 3:
									nFaceX = 65;
									nFaceY = 25;
									break;
								case 4: 
									nFaceX = 62;
									nFaceY = 90;
									break;
								case 5: 
									nFaceX = 38;
									nFaceY = 87;
									break;
								case 6: 
									nFaceX = 99;
									nFaceY = 71;
									break;
									
							}
							
							// Actor 6 is drawn 20 px further out past whichever screen edge it
							// stands at; its face moves with it.
							int er = 0;
			
							if (nSpeechActor == 6) {
								er = 20;
							} 
							
							// The body's bottom edge is set 62 px below the top of the talk box.
							// The box is drawn afterwards and covers that strip. Example: a body
							// 250 px tall with talkY 250 is drawn at y = 250 - 250 + 62 = 62.
							if (nSpeechPos == 0) {
								m_fz.m_sprite.DrawImageByID(nCharacterArr[nSpeechActor - 1],
										-er,
										talkY - m_fz.m_sprite.GetImageHeightByID(nCharacterArr[nSpeechActor - 1]) + 62,
										m_fz.frameBuffer);
								
								if (nFacePic > 0)
								{
									// Face offsets are measured from the body's top-left corner,
									// so the face follows the body when er shifts it.
									m_fz.m_sprite.DrawImageByID(nFacePic,
											-er + nFaceX,
											talkY - m_fz.m_sprite.GetImageHeightByID(nCharacterArr[nSpeechActor - 1]) + 62 + nFaceY,
											m_fz.frameBuffer);
								}
								
							} else { 
								// right side, drawn mirrored
								m_fz.m_sprite.DrawImageByID2(nCharacterArr[nSpeechActor - 1],
										m_fz.g_Screen.nWidth + er - m_fz.m_sprite.GetImageWidthByID(nCharacterArr[nSpeechActor - 1]),
										talkY - m_fz.m_sprite.GetImageHeightByID(nCharacterArr[nSpeechActor - 1]) + 62,
										1, 0, m_fz.frameBuffer);

								// Mirrors the face offset. In the flipped body, the face's left
								// edge lies bodyWidth - nFaceX - faceWidth from the body's left
								// edge. Example: a 200 px body, a 40 px face and nFaceX 68 give
								// 200 - 68 - 40 = 92.
								if (nFacePic > 0)
								{
									m_fz.m_sprite.DrawImageByID2(nFacePic,
											m_fz.g_Screen.nWidth + er - m_fz.m_sprite.GetImageWidthByID(nCharacterArr[nSpeechActor - 1])
														+ (m_fz.m_sprite.GetImageWidthByID(nCharacterArr[nSpeechActor - 1]) - nFaceX - m_fz.m_sprite.GetImageWidthByID(nFacePic)),
											talkY - m_fz.m_sprite.GetImageHeightByID(nCharacterArr[nSpeechActor - 1]) + 62 + nFaceY,
													1, 0, 
											m_fz.frameBuffer);
								}
								
							} 
						} 
					}
					
					// The talk box is built from one image: the image at x 0 as the left cap, then
					// 20 px slices starting at x 40, then the mirrored image at width - 40 as the
					// right cap. The loop draws at most 30 slices (600 px) and stops once the next
					// x reaches width - 40. On a 480 px screen that is 20 slices, at x 40 to 420.
					int nWidth = 40;
					int i;
					
					m_fz.m_sprite.DrawImageByID(2740,
							0,
							talkY,
							m_fz.frameBuffer); 
					
					// fill the middle of the talk box with 20px slices
					for (i = 0; i < 30; i++) {
						m_fz.m_sprite.DrawClipImageByID2(2740,
								nWidth,
								talkY,
								20,
								m_fz.m_sprite.GetImageHeightByID(2740),
								20,
								0,
								m_fz.frameBuffer);
						
						nWidth += 20;  
						
						if (nWidth >= m_fz.g_Screen.nWidth - 40) {
							break;
						}
					}
					
					// The right cap is drawn last so it overlaps any slice that ran past width -
					// 40.
					m_fz.m_sprite.DrawImageByID2(2740,
							m_fz.g_Screen.nWidth - 40,
							talkY,
							1,
							0,
							m_fz.frameBuffer); 
					
					// Image 2728 is drawn at the right end of the name row for every speaker,
					// including actor 0.
					m_fz.m_sprite.DrawImageByID(2728,
							m_fz.g_Screen.nWidth - 50,
							talkNamePosY + 10,
							m_fz.frameBuffer);
					
					// The plate and name appear only for a speaker. The name is drawn white into a
					// 108 by 16 box that starts 24 px from the left, 8 px below the plate's top,
					// after ResetClip so that no earlier clip region cuts it.
					if (nSpeechActor != 0) {
						int cnt = 0;
						int len = chCharacterName[nSpeechActor - 1].length();
						
						final FortressZero.RECT _rc2 = m_fz.new RECT(23 + 1, talkNamePosY + 8, 108, 16);
						
						m_fz.m_sprite.DrawImageByID(2739,
								0,
								talkNamePosY,
								m_fz.frameBuffer);
						
						for (int j = 0; j < len; j++) {
							if ((chCharacterName[nSpeechActor - 1].charAt(j) & 0x80) != 0) {
								cnt += 12; 
								j++;
							} else {
								cnt += 5;
							}					
						}
						
						m_fz.m_graphics.SetColor(255, 255, 255);  
						m_fz.m_graphics.ResetClip();
						m_fz.m_graphics.InitTextbox(m_fz.g_TextBox, m_fz.g_FontInfo, chCharacterName[nSpeechActor - 1], -1, _rc2, 15);
						m_fz.m_graphics.SetTextboxColor(m_fz.g_TextBox, m_fz.m_graphics.SetColor(255, 255, 255));
						m_fz.m_graphics.SetTextboxFlag(m_fz.g_TextBox, 17);
						m_fz.m_graphics.DrawTextbox(m_fz.g_TextBox, m_fz.g_FontInfo, m_fz.frameBuffer);
					}
				}
				
				// A pop-up step draws its text through DrawStringPopup, using the style its entry
				// stored in nEPopupState.
				if (nEventState == 6) {
					m_fz.m_graphics.DrawStringPopup(textBox.text, nEPopupState, m_fz.frameBuffer);
				}

				textBox.color = Color.rgb(0, 0, 0); 
				
				// Captions draw white through DrawTextbox2, with image 532 near the bottom-right,
				// placed from the size of image 2726. Speech steps, and every state other than 5
				// and 6, draw through DrawTalkboxOne.
				if (nEventState == 5) {
					textBox.color = Color.rgb(255, 255, 255);
					m_fz.m_graphics.DrawTextbox2(textBox, m_fz.frameBuffer);
					
					m_fz.m_sprite.DrawImageByID(532,
							m_fz.g_Screen.nWidth - m_fz.m_sprite.GetImageWidthByID(2726) - 30,
							m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(2726) - 10,
							m_fz.frameBuffer);
				}  else if (nEventState != 6) {
					textBox.color = Color.rgb(255, 255, 255);
					m_fz.m_graphics.DrawTalkboxOne(textBox);
				}  

			} 
			
			// blinking highlight rectangle
			if (nEventState == 7) {
				// The rectangle shows on frames where g_nAllFrame mod 4 is 2 or 3, so it is on for
				// two frames and off for two. The second rectangle is one pixel larger on every
				// side, giving a 2 px border.
				m_fz.m_graphics.SetColor(255, 0, 0);  
				if (m_fz.g_nAllFrame % 4 > 1) {
					m_fz.m_graphics.DrawRect(nPositionRect.x, nPositionRect.y, nPositionRect.w, nPositionRect.h, m_fz.frameBuffer);
					m_fz.m_graphics.DrawRect(nPositionRect.x - 1, nPositionRect.y - 1, nPositionRect.w + 2, nPositionRect.h + 2, m_fz.frameBuffer);
				}
			}
 		} else if (nEventIndex == 1) {
			// The tank picker draws itself while nEventIndex is 1; none of the scene layers above
			// are drawn on those frames.
			m_fz.m_tankselect.UpdateTankSelect();
		} 
	
		// Pop-up 1 shows one fixed string with style 0, and pop-up 2 another with style 1. Both
		// are drawn above the scene or the picker.
		if (nEPopupIndex != 0) {
			switch(nEPopupIndex) {
				case 1: m_fz.m_graphics.DrawStringPopup(FortressZero.fRes.getString(R.string.jp_758), 0, m_fz.frameBuffer); break; 
				case 2: m_fz.m_graphics.DrawStringPopup(FortressZero.fRes.getString(R.string.jp_759), 1, m_fz.frameBuffer); break; 
			}			
		}	
		
	}
	
	
	/**
	 * Advances the script by one frame. The loop runs steps from filmindex. Background, window,
	 * game-command and skip-marker steps finish at once, and the loop goes on to the next entry.
	 * Fade, wait, text, highlight and tank-picker steps set vbreak, which ends the pass; they
	 * advance filmindex only when they are done. Example at the start of a stage: background 9
	 * runs, then the first fade holds the queue for 32 frames.
	 */
	public void ProcessEventScreen() {
		int vbreak = 0;
		
		// The queue is built once, on the first pass after InitEventScreen. The helpers number
		// text steps from the nSpeechCount that init chose: 0 for the opening, 1 for a stage.
		if (!bAction) { 
			if (nStage == 0) {
				FilmOpening();
			} else {
				FilmStage(nStage);
			}
			bAction = true;
		}
		
		// run film entries until one has to wait
		for (int i = filmindex; i < filmCount; i++) {
			// Recorded before the switch, so after the loop nEventState names the step that
			// stopped the pass.
			nEventState = film[i].sort;

			switch(film[i].sort) {
				case 0: {	// background image
					nBackImage = film[i].index;					
					filmindex++;
				} break; 
				
				case 1:	{	// fade
					// A fade index other than 18 or 19 leaves nColorOut unchanged but still waits
					// out its full count.
					if (film[i].index == 19) { 
						if (film[i].nCount != 0) {
							nColorOut = 32 - film[i].nCount / film[i].nSpeed;
						}
					} else if (film[i].index == 18) { 
						if (film[i].nCount != 0) {
							nColorOut = film[i].nCount / film[i].nSpeed;
						}
					} 
					
					// The step ends in the frame its count reaches 0, so SetFade(x, 1) lasts 32
					// frames and SetFade(x, 2) lasts 64.
					film[i].nCount--;			
					if (film[i].nCount == 0) {
						filmindex++;
					}
					
					vbreak = 1;
				} break; 
				
				case 2:	{	// wait
					// SetFrame(n) holds the queue for n frames. n must be at least 1: a count that
					// starts at 0 goes negative, never equals 0, and the step never ends.
					film[i].nCount--;
					if (film[i].nCount == 0) {
						filmindex++;
					}
					vbreak = 1;
				} break; 
				
				case 3: {	// speech mode
					// The window mode takes effect at once and the loop moves on to the next entry
					// in the same pass.
					nIsSpeech = film[i].index;
					filmindex++;
				} break; 
				
				case 4: {	// speech text
					// First frame of a line: builds the shared textbox from strSpeech inside the
					// speech rectangle and records speaker, side and face for UpdateEventScreen.
					// talk_talk_cur and talk_talk_line restart at 0 for the new line.
					if (!bIsInitText) {
						m_fz.m_graphics.SetColor(0, 0, 0); 
						m_fz.m_graphics.InitTextbox_Str(textBox, textInfo, strSpeech[film[i].index], -1, tSpeachRect, 15);
						
						m_fz.m_graphics.SetTextboxColor(textBox, m_fz.m_graphics.SetColor(0, 0, 0));
						m_fz.m_graphics.SetTextboxFlag(textBox, 16);
						nSpeechActor = film[i].nActor;
						nSpeechPos = film[i].nPosL;
						nSpeechFace = film[i].type;
						bIsInitText = true;
						
						m_fz.m_graphics.talk_talk_cur = 0;
						m_fz.m_graphics.talk_talk_line = 0;						
					}
					
					vbreak = 1;
					
					// The line advances only after the second press of key 16. The first press, in
					// handleEventScreenEvent, reveals the full text and sets bNextKey to 1.
					if (bNextKey == 2) {
						bIsInitText = false; 			
						bNextKey = 0;
						filmindex++;
					}
				} break; 
				
				case 5: {	// scrolling caption
					if (!bIsInitText) {
						// A caption starts its scroll at -120 with white text and then lasts
						// nCount frames. The entry's nActor is not read here.
						m_fz.m_graphics.InitTextbox_Str(textBox, textInfo, strSpeech[film[i].index], -1, tCaptionRect, 15);
						
						textBox.nScrollCount = -120;	
						
						m_fz.m_graphics.SetTextboxColor(textBox, m_fz.m_graphics.SetColor(255, 255, 255));
						m_fz.m_graphics.SetTextboxFlag(textBox, 17);					
						bIsInitText = true; 
						
						m_fz.m_graphics.talk_talk_cur = 10;
					}
					
					vbreak = 1;

					// Uses <= rather than == because the fast key takes 3 per frame and can step
					// past 0. Example: 280 held gives 277, 274, ... 1, then -2, which ends the
					// caption on the next pass.
					if (film[i].nCount <= 0) {
						filmindex++;
						bIsInitText = false;
					} else {
						if (bFastKey) {
							textBox.nScrollCount += 2;
							film[i].nCount -= 2;
						}
						
						film[i].nCount--;						
					}
				} break; 
				
				case 6: {	// popup
					// A pop-up sets bNextKey to 1 when it starts, so one press of key 16 (1 to 2)
					// closes it. nEPopupState keeps the entry's style for UpdateEventScreen.
					if (!bIsInitText) {
						m_fz.m_graphics.SetColor(0, 0, 0); 
						m_fz.m_graphics.InitTextbox_Str(textBox, textInfo, strSpeech[film[i].index], -1, tPopupRect, 15);
						
						m_fz.m_graphics.SetTextboxColor(textBox, m_fz.m_graphics.SetColor(0, 0, 0));
						m_fz.m_graphics.SetTextboxFlag(textBox, 16);					
						bIsInitText = true; 

						bNextKey = 1;
						
						m_fz.m_graphics.talk_talk_cur = 3;
						m_fz.m_graphics.talk_talk_line = 3;
						
						nEPopupState = film[i].type;
					}	
					
					vbreak = 1;
					
					if (bNextKey == 2) {
						bIsInitText = false;
						filmindex++;
						bNextKey = 0;
					}
				} break; 
				
				case 7: {	// highlight rectangle
					// The highlight lasts nCount frames. Its rectangle is copied on every frame,
					// so UpdateEventScreen always blinks the current step's area.
					film[i].nCount--;
					if (film[i].nCount == 0) {
						filmindex++;
					}
					
					nPositionRect.x = film[i].tRect.x;
					nPositionRect.y = film[i].tRect.y;
					nPositionRect.w = film[i].tRect.w;
					nPositionRect.h = film[i].tRect.h; 
					
					vbreak = 1;
				} break; 
				
				case 8: {	// gameplay commands
					switch(film[i].index) {
						case 24: 
							// nStoryModeOpening 0 selects modes 4 and 5, and any other value
							// selects 1 and 2, for the set-up (24) and start (25) calls. Only
							// command 24 also switches g_nGameState to FORTRESS_GAME_PLAY. Every
							// command finishes in the same pass.
							m_fz.g_nGameMode = 0; 
							
							if (m_fz.g_GameData.nStoryModeOpening == 0) {
								m_fz.m_gameplay.InitGamePlay(nSelectTank, 4, nSceenStage);	
							} else {
								m_fz.m_gameplay.InitGamePlay(nSelectTank, 1, nSceenStage);      
							}
							
							m_fz.g_nGameState = FortressZero.FORTRESS_GAME_PLAY;
						break; 
				 
						case 25:	
							if (m_fz.g_GameData.nStoryModeOpening == 0) {
								// With nStoryModeOpening 0, the start command always uses tank 7
								// and replaces any earlier pick stored in nSelectTank.
								nSelectTank = 7;
							}
							
							if (m_fz.g_GameData.nStoryModeOpening == 0) {
								m_fz.m_gameplay.InitGamePlay(nSelectTank, 5, nSceenStage);
							} else {
								m_fz.m_gameplay.InitGamePlay(nSelectTank, 2, nSceenStage);
							}
							
							m_fz.m_gameplay.SetGameStart();
						break; 
						
						case 26: 
							m_fz.m_gameplay.SetNotDrawTank();
						break; 
				
						case 27: 
							m_fz.m_gameplay.EndGame();
						break; 

						case 28:
							m_fz.m_gameplay.SetView(0, 100, true);	
						break;
						
						case 29: 
							m_fz.m_gameplay.SetView(0, 0, false);
						break;
						
					} 

					filmindex++;
				} break;

				case 23: {	// tank selection
					// Hands the screen to the tank picker once. The step then waits, frame after
					// frame, until an accepted pick sets nTankSelectState to 1.
					if (!bIsTankSelect) {
						nEventIndex = film[i].index;
						bIsTankSelect = true; 
						nTankSelectState = 0;
						m_fz.m_tankselect.InitTankSelect();
					}
					
					vbreak = 1;
					
					// When the pick is done, the scene takes the screen back in this same pass;
					// the next entry runs on the following pass.
					if (nTankSelectState == 1) {
						filmindex++;
						nEventIndex = 0;
						nTankSelectState = 0;
						bIsTankSelect = false;
					}
					
				} break; 
				// Skip markers do nothing during playback. They matter only through the positions
				// SetSkip stored in nSkipPos.
				case 30: filmindex++; break; 
					
			}
			
			// A waiting step ends the pass. Instant steps fall through, and the loop variable
			// stays in step with filmindex because each of them advances it exactly once.
			if (vbreak == 1) {
				break; 
			}
		}
		
		// A 2 left unconsumed, for example after a skip lands on a non-text step, would otherwise
		// make the next speech line advance without a key press.
		if (bNextKey == 2) { 
			bNextKey = 0;
		}
		
		// The picker's own logic runs after the script loop, including in the pass that just
		// opened it.
		if (nEventIndex == 1) {
			m_fz.m_tankselect.ProcessTankSelect();
		}
			
		// Re-arms skipping for the next input event; see the note on bIsFound.
		bIsFound = true;		
		
	}


	/**
	 * Maps a touch at (x, y) to a key code in the scheme handleEventScreenEvent reads, or 255 for
	 * none: 16 advance, 11 skip, 23 cancel, and 12 to 15 for the up, down, left and right areas.
	 * RECT2 values are corner pairs, as the TOUCH_ constants show. All 14 areas are tested in
	 * order, and a later hit overwrites an earlier result unless a branch breaks out or returns.
	 */
	public int handleEventScreenEventTouch(int x, int y) {
		final int rectCnt = 14;
		FortressZero.RECT2[] rect = new FortressZero.RECT2[rectCnt];
		rect[0] = m_fz.new RECT2(0, 0, m_fz.g_Screen.nWidth, 320);
		rect[1] = m_fz.new RECT2(0, 260, m_fz.g_Screen.nWidth, 320);
		rect[2] = m_fz.m_graphics.rectOk;
		rect[3] = m_fz.m_graphics.rectClr;
		rect[4] = m_fz.new RECT2(m_fz.g_Screen.nWidth - 50, 220, m_fz.g_Screen.nWidth, 260);
		rect[5] = m_fz.m_graphics.rectConfirm;
		rect[6] = m_fz.m_graphics.rectOk;
		rect[7] = m_fz.m_graphics.rectClr;
		rect[8] = m_fz.new RECT2(FortressZero.TOUCH_OK_X1, FortressZero.TOUCH_OK_Y1, FortressZero.TOUCH_OK_X2, FortressZero.TOUCH_OK_Y2);
		rect[9] = m_fz.new RECT2(FortressZero.TOUCH_CLR_X1, FortressZero.TOUCH_CLR_Y1, FortressZero.TOUCH_CLR_X2, FortressZero.TOUCH_CLR_Y2);
		rect[10] = m_fz.new RECT2(FortressZero.TOUCH_UP_X1, FortressZero.TOUCH_UP_Y1, FortressZero.TOUCH_UP_X2, FortressZero.TOUCH_UP_Y2);
		rect[11] = m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1, FortressZero.TOUCH_DOWN_Y1, FortressZero.TOUCH_DOWN_X2, FortressZero.TOUCH_DOWN_Y2);
		rect[12] = m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1, FortressZero.TOUCH_LEFT_Y1, FortressZero.TOUCH_LEFT_X2, FortressZero.TOUCH_LEFT_Y2);
		rect[13] = m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1, FortressZero.TOUCH_RIGHT_Y1, FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2);
		// 255 is returned when nothing matches.
		int retVal = 255;

		for(int i = 0; i < rectCnt; i++) {
			// A button rectangle from m_graphics may be null; an empty rectangle takes its place
			// in this local array, so CheckTouchPosition always gets an object.
			if(rect[i] == null)
				rect[i] = m_fz.new RECT2(0, 0, 0, 0);
			if(m_fz.m_util.CheckTouchPosition(rect[i], x, y)){
				// During a caption, only the large top area counts. It returns 16, which makes
				// handleEventScreenEvent start fast scrolling.
				if(film[filmindex].sort == 5) {
					if(i == 0) {
						retVal = 16;
						break;
					}
				} else if(nEventIndex == 0) {
					// Entry 50 of the opening is its yes/no pop-up. The first tap on OK or Clear
					// selects yes or no; a second tap on the button already selected confirms with
					// 16.
					if(nSceenStage == 0 && filmindex == 50) {
						if (i == 2) {
							if(m_fz.g_bPopupYN)
								retVal = 16;
							else
								m_fz.g_bPopupYN = true;
						} else if (i == 3) {
							if(!m_fz.g_bPopupYN)
								retVal = 16;
							else
								m_fz.g_bPopupYN = false;
						}
					} else {
						// Any hit confirms a pop-up. Otherwise, the bottom strip from y 260
						// advances, and the small area 50 px wide at the right, between y 220 and
						// 260, returns the skip code 11 at once.
						if (nEventState == 6)
							retVal = 16;
						else {
							if(i == 1) {
								retVal = 16;
								break;
							} else if(i == 4) {
								return 11;
							}
						}
					}
				}

				if(nEventIndex == 1) {
					// Over the picker, pop-up 1 closes only through its confirm button. Pop-up 2
					// uses the same select-then-confirm taps as the opening question.
					if(nEPopupIndex !=0) {
						switch(nEPopupIndex) {
						case 1:
							if(i == 5) retVal = 16;
							break;
						case 2:
							if(i == 6) {
								if(m_fz.g_bPopupYN) retVal = 16;
								else m_fz.g_bPopupYN = true;
							} else if(i == 7) {
								if(!m_fz.g_bPopupYN) retVal = 16;
								else m_fz.g_bPopupYN = false;
							}
							break;
						}
					}
				}

				// The fixed touch areas always map to their codes, after the state-dependent
				// checks, so they also override those results.
				switch(i) {
				case 8:
					retVal = 16;
					break;
				case 9:
					retVal = 23;
					break;
				case 10:
					retVal = 12;
					break;
				case 11:
					retVal = 13;
					break;
				case 12:
					retVal = 14;
					break;
				case 13:
					retVal = 15;
					break;
				}
			}
		}

		// With the picker active and no pop-up open, the picker's own touch mapping replaces every
		// result above.
		if(nEventIndex == 1 && nEPopupIndex == 0) {
			retVal = m_fz.m_tankselect.handleTankSelectEventTouch(0, x, y);
		}

		return retVal;
	}

	/**
	 * Applies one input event: type 0 is a press of key0 and type 1 is a release. A press is
	 * routed by state: to a running caption, to the scene when nEventIndex is 0, or to the tank
	 * picker when it is 1.
	 */
	public void handleEventScreenEvent(int type, int key0, int key1) {
		int retVal;

		switch(type) {
		case 0:
			// During a caption only key 16 matters; it turns on fast scrolling until the release
			// clears it.
			if(film[filmindex].sort == 5) {
				if(key0 == 16)
					bFastKey = true;
			} else if(nEventIndex == 0) {
				switch(key0) {
				// A skip works only while a speech line waits, and at most once per pass. It jumps
				// to the entry after the first marker beyond filmindex. If no marker lies beyond,
				// filmindex stays put, and the reset flags make the current line rebuild and
				// advance at once.
				case 11:
					// jump past the next skip point
					if(nEventState == 4 && bIsFound) {
						// Markers are stored in queue order, so the first one greater than
						// filmindex is the nearest one ahead. Example: markers 20 and 41 with
						// filmindex 30 give 42.
						for(int i = 0; i < 10; i++) {
							if(filmindex < nSkipPos[i]) {
								filmindex = nSkipPos[i] + 1;
								break;
							}
						}
						bIsFound = false;
						bIsInitText = false;
						bNextKey = 2;
					}
					break;
				case 14:
				case 15:
					// Left and right (14 and 15) flip the yes/no choice, but only at the opening
					// pop-up at entry 50.
					if(nSceenStage == 0 && filmindex == 50) {
						m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
					}
					break;
				case 16:
					// The advance key acts only while the talk window is fully shown (mode 22).
					if(nIsSpeech == 22 ) {
						if (bNextKey == 0) {
							m_fz.m_graphics.talk_talk_line = 0;
							// Puts the reveal cursor past the end of the text so the whole line
							// shows at once.
							m_fz.m_graphics.talk_talk_cur = textBox.text.length() + 1;
							bNextKey = 1;
						} else if (bNextKey == 1) {
							// At the opening pop-up, yes sets bNextKey to 2, so the pop-up step
							// moves on to entry 51. No jumps to entry 105 and clears the text
							// state, skipping everything queued in between.
							if(nSceenStage == 0 && filmindex == 50) {
								if(m_fz.g_bPopupYN) {
									bNextKey = 2;
								} else {
									// Entry 105 is reached as 104 plus the increment below. It
									// depends on FilmOpening's exact order, so changing that order
									// moves the target.
									filmindex = 105 - 1;
									bIsInitText = false;
									filmindex++;
									bNextKey = 0;
								}
							} else {
								bNextKey = 2;
							}
						}
					}
					break;
				}
			} else if(nEventIndex == 1) {
				retVal = 0;
				// Quit pop-up over the picker, which gets no input meanwhile. 16 answers it: yes
				// goes to the menu, no closes it. 14 or 15 flip the choice, and 23 closes it. The
				// yes flag is cleared whenever the box is answered or closed.
				if(nEPopupIndex == 2) {
					if(key0 == 16) {
						if(m_fz.g_bPopupYN) {
							m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
						} else {
							nEPopupIndex = 0;
						}
						m_fz.g_bPopupYN = false;
					}
					if(key0 == 14 || key0 == 15) {
						m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
					} else if(key0 == 23) {
						if(nEPopupIndex == 0) {
							nEPopupIndex = 2;
						} else if(nEPopupIndex == 2) {
							nEPopupIndex = 0;
						}
						m_fz.g_bPopupYN = false;
					}
				} else
				if(nEPopupIndex == 1) {
					if(key0 == 16)
						retVal = m_fz.m_tankselect.handleTankSelectEvent(type, key0, 0);
				} else
					retVal = m_fz.m_tankselect.handleTankSelectEvent(type, key0, 0);

				// retVal 1 means the picker accepted the key. Any other value leaves the pick and
				// the pop-ups untouched.
				if(retVal == 1) {
					if(key0 == 16) {
						if(nEPopupIndex == 0) {
							// a tank not yet available at the current story stage opens the popup
							int sum = m_fz.g_nTankSelectTankIdx2 + m_fz.g_nTankSelectTankIdx1 * 6;
							// sum is the slot number, row times 6 plus column. Column 6 is never
							// blocked. Slots 0 to 2 need storyModePlayStage 0 or more; 3, 4 and 8
							// need 9 or more; 5 and 6 need 13 or more; 7, 9, 10 and 11 need 20 or
							// more. Any other slot is always blocked. Example: at stage 10, slot 5
							// opens notice 1, while slot 4 ends the pick.
							if(m_fz.g_nTankSelectTankIdx2 != 6
							&& (m_fz.g_GameInfo.storyModePlayStage < 0 || (sum!=0&&sum!=1&&sum!=2))
							&& (m_fz.g_GameInfo.storyModePlayStage < 9 || (sum!=3&&sum!=4&&sum!=8))
								&& (m_fz.g_GameInfo.storyModePlayStage < 13 || (sum!=5&&sum!=6))
								&& (m_fz.g_GameInfo.storyModePlayStage < 20 || (sum != 7 && sum!=9&&sum!=10&&sum!=11))
							)
								nEPopupIndex = 1;

							// Only a pick that passed the check sets the state the waiting sort-23
							// step polls.
							if(nEPopupIndex == 0)
								nTankSelectState = 1;
						} else if(nEPopupIndex == 1) {
							nEPopupIndex = 0;
						} else if(nEPopupIndex == 2) {
							if(m_fz.g_bPopupYN) {
								m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
							} else {
								nEPopupIndex = 0;
							}
						}
					} else if(key0 == 23) {
						// Cancel accepted by the picker with no pop-up open opens the quit pop-up.
						if(nEPopupIndex == 0) {
							nEPopupIndex = 2;
						} else if(nEPopupIndex == 2) {
							nEPopupIndex = 0;
						}
					}
				}
			}
			break;
		case 1:

			// Releasing any key during a caption ends fast scrolling. Releases in every other
			// state are ignored.
			switch(film[filmindex].sort) {
			case 5:
				bFastKey = false;
				break;
			}

			break;
		}
	}

	/**
	 * Fills the whole screen with whatever drawing colour is current.
	 */
	public void DrawOpening() {
		//Draw
		m_fz.m_graphics.DrawFillRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);
	}

    /**
     * Queues a window-mode change (20, 21 or 22) that ProcessEventScreen copies into nIsSpeech and
     * then moves past in the same pass.
     */
    public void SpeechWindow(int nIsOn) {
    	film[filmCount].sort = 3;
    	film[filmCount].index = nIsOn;
    	filmCount++;
    }

    public void InitSpeach(String speech) {
    }

    /**
     * Queues one line. index is a position in strSpeech; who is an actor number; posLeft is 0 for
     * the left side and anything else for the right; face is 0 to 4. The step waits for two
     * presses of key 16: one to reveal, one to advance.
     */
    public void SetSpeech(int index, int who, int posLeft, int face) {
    	film[filmCount].sort = 4;
    	film[filmCount].index = index;
    	film[filmCount].nActor = who;
    	film[filmCount].nPosL = posLeft;
    	film[filmCount].type = face;
    	filmCount++;
    }

    /**
     * Queues a scrolling caption of strSpeech[index] that lasts nCount frames, or about a third of
     * that while key 16 is held.
     */
    public void SetCaption(int index, int nActor, int nCount) {
    	film[filmCount].sort = 5;
    	film[filmCount].index = index;
    	film[filmCount].nActor = nActor;
    	film[filmCount].nPosL = 0;
    	film[filmCount].nCount = nCount;
    	filmCount++;
    }

    /**
     * Queues a pop-up of strSpeech[index]. type is the style later passed to DrawStringPopup. One
     * press of key 16 closes it.
     */
    public void SetPopUp(int index, int type) {
    	film[filmCount].sort = 6;
    	film[filmCount].index = index;
    	film[filmCount].type = type;
    	filmCount++;
    }

    /**
     * Queues a 32-level fade lasting 32 * nSpeed frames. fadeBlack selects the direction as
     * described at FADE_BLACK. nSpeed must be at least 1; with 0 the count starts at 0 and the
     * step never ends.
     */
    public void SetFade(int fadeBlack, int nSpeed) {
    	film[filmCount].sort = 1;
    	film[filmCount].index = fadeBlack;
    	film[filmCount].nCount = 32 * nSpeed;
        film[filmCount].nSpeed = nSpeed;
    	filmCount++;
    }

    /**
     * Queues a background change that takes effect at once; see the BACK_ values for what each
     * index draws.
     */
    public void setBackGround(int index) {
    	film[filmCount].sort = 0;
    	film[filmCount].index = index;
    	filmCount++;
    }

    /**
     * Queues a plain wait of frameCount frames, which must be at least 1.
     */
    public void SetFrame(int frameCount) {
    	film[filmCount].sort = 2;
    	film[filmCount].nCount = frameCount;
    	filmCount++;
    }

    /**
     * Queues a game command, 24 to 29, that runs instantly. Other values run no command and still
     * advance the queue.
     */
    public void StartEventGame(int index) {
    	film[filmCount].sort = 8;
    	film[filmCount].index = index;
    	filmCount++;
    }

    /**
     * Queues a blinking red rectangle at x, y, size w by h, shown for nCount frames, which must be
     * at least 1.
     */
    public void SetPosition(int x, int y, int w, int h, int nCount) {
    	film[filmCount].sort = 7;
    	film[filmCount].nCount = nCount;
    	film[filmCount].tRect.x = x;
    	film[filmCount].tRect.y = y;
    	film[filmCount].tRect.w = w;
    	film[filmCount].tRect.h = h;
    	filmCount++;
    }

    /**
     * index becomes nEventIndex when the step runs, so 1 hands control to the tank picker until a
     * pick is accepted.
     */
    public void SetGoTenkSelect(int index) {
    	film[filmCount].sort = 23;
    	film[filmCount].index = index;
    	filmCount++;
    }

    /**
     * Stores the picked tank both here, where the next start command reads it, and in
     * FortressZero.
     */
    public void SetSelectTank(final int _selectTank) {
    	nSelectTank = _selectTank;
        m_fz.g_nSelectTank = _selectTank;
    }
    // records the current film position in the first free skip slot
    public void SetSkip() {
    	film[filmCount].sort = 30;
    	// There are only 10 slots. A marker after the tenth still queues a no-op step but cannot
    	// be jumped to.
    	for(int i = 0; i < 10; i++)
    		if(nSkipPos[i] == 0) {
    			nSkipPos[i] = filmCount;
    			break;
    		}
    	filmCount++;
    }

    /**
     * Queues the opening. It shows a caption over black, then talk scenes on backgrounds 12 and
     * 13. Command 24 sets play up, followed by a yes/no pop-up at entry 50 and a series of
     * highlights between lines. Then come play, a talk, a scene on 14 and EndGame. Text indices
     * follow call order from 0, so reordering calls changes which line appears and moves entries
     * 50 and 105, which the handlers rely on.
     */
    public void FilmOpening() {
    	setBackGround(9);
    	SetFade(18, 1);
    	setBackGround(10);
    	SetFade(19, 1);
    	SpeechWindow(21);
    	SetCaption(nSpeechCount++, 0, 280);
    	SpeechWindow(20);
    	SetFade(18, 1);
    	setBackGround(12);
    	SetFade(19, 1);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 0, 0, 0);
    	SetSpeech(nSpeechCount++, 6, 0, 0);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 6, 0, 0);

    	SetSpeech(nSpeechCount++, 5, 1, 4);

    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 6, 0, 2);
    	SetSpeech(nSpeechCount++, 5, 1, 4);
    	// A skip during the first talk lands on the entry after this marker, which hides the
    	// window and fades to the next scene.
    	SetSkip();
    	SpeechWindow(20);
    	SetFade(18, 1);
    	setBackGround(13);
    	SetFade(19, 1);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 7, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 7, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 7, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSkip();
    	SpeechWindow(20);
    	// A 10-frame pause with the window hidden comes before the fade.
    	SetFrame(10);
    	SetFade(18, 1);
    	setBackGround(9);
    	StartEventGame(24);
    	SetFade(19, 1);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 0, 1, 0);

    	// This pop-up is entry 50, the one the input handlers treat as the yes/no question. A "no"
    	// answer jumps ahead to entry 105.
    	SetPopUp(nSpeechCount++, 1);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SpeechWindow(20);
    	// Each highlight blinks for 30 frames with the window hidden (20); then the window returns
    	// (22) for the next lines.
    	SetPosition(FortressZero.SPR_BASE_DX + 240, 298, 115, 11, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SpeechWindow(20);
    	SetPosition(FortressZero.SPR_BASE_DX + 120, 256, 65, 64, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 4);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 1);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SpeechWindow(20);
    	SetPosition(FortressZero.SPR_BASE_DX + 167, 231, 192, 25, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 4);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SpeechWindow(20);
    	SetPosition(0, 17, 167, 27, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 4);
    	SpeechWindow(20);
    	SetPosition(0, 0, 167, 27, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SpeechWindow(20);
    	SetPosition(FortressZero.SPR_BASE_DX + 188, 256, 42, 64, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 1);
    	SpeechWindow(20);
    	SetPosition(FortressZero.SPR_BASE_DX + 243, 264, 100, 24, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 4);
    	SetSpeech(nSpeechCount++, 2, 0, 1);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSkip();
    	SpeechWindow(20);
    	// 25 starts play. During the following fade, 26 calls SetNotDrawTank before the next talk
    	// appears.
    	StartEventGame(25);
    	SetFade(18, 1);
    	StartEventGame(26);
    	SetFade(19, 1);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 0, 0, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 4);
    	SetSpeech(nSpeechCount++, 3, 1, 4);
    	SetSpeech(nSpeechCount++, 3, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 3);
    	SetSpeech(nSpeechCount++, 2, 0, 1);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SetSpeech(nSpeechCount++, 2, 0, 1);
    	SetSpeech(nSpeechCount++, 0, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 3, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 0, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 3, 1, 1);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 2, 1, 2);
    	SetSpeech(nSpeechCount++, 1, 0, 2);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 2);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 2);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 2);
    	SetSkip();
    	SpeechWindow(20);
    	SetFade(18, 1);
    	setBackGround(14);
    	SetFade(19, 1);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 4);
    	SetSpeech(nSpeechCount++, 10, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 4);
    	SetSpeech(nSpeechCount++, 1, 1, 4);
    	SetSpeech(nSpeechCount++, 5, 0, 2);
    	SetSpeech(nSpeechCount++, 5, 0, 2);
    	SetSpeech(nSpeechCount++, 11, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 4);
    	SetSpeech(nSpeechCount++, 3, 1, 2);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSkip();
    	SpeechWindow(20);
    	SetFade(18, 1);
    	// The film ends with EndGame after a final fade. Nothing follows, so ProcessEventScreen
    	// has no more entries to run.
    	StartEventGame(27);
    }
	/**
	 * Event scenes shown between the stages.
	 */


  /**
   * Queues the scene script (backgrounds, fades, speech lines, pop-ups)
   * for the given stage number. Unknown stages queue nothing.
   */
  public void FilmStage(int nStage){
    switch(nStage) {
     // Most stages follow one shape. Background 9, a fade, command 24 and a talk come first,
     // ending with a skip marker and a fade. Then come the tank picker on black 10, command 25,
     // 26, a shorter talk, a marker, a fade and 27. Stages 18, 19 and 24 have no picker, so they
     // start with the nSelectTank left by InitEventScreen: 0, or 7 when nStoryModeOpening is 0.
     case 1:
      setBackGround(9);
      SetFade(18,1);
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,12,0,0);
      SetSpeech(nSpeechCount++,12,0,0);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,13,0,0);
      SetSpeech(nSpeechCount++,13,0,0);
      SetSpeech(nSpeechCount++,14,1,0);            
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,12,0,0);
      SetSpeech(nSpeechCount++,12,0,0);
      SetSpeech(nSpeechCount++,13,1,0);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,3,1,4);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,3);
      SetSpeech(nSpeechCount++,3,1,0);            
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);            
      SetSpeech(nSpeechCount++,3,1,4);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,3,1,3);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSkip();            
      // This pop-up directly follows the skip marker, so a skip from the talk above lands on it,
      // and one press of key 16 closes it.
      SetPopUp(nSpeechCount++,0);
      SpeechWindow(20);
      SetFade(18,1);
      
      setBackGround(10);
      // The picker runs on the black background queued just above, and the scene resumes only
      // after a pick is accepted.
      SetGoTenkSelect(1);
      
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,7,1,0);
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
     case 2:
      {
       setBackGround(9);
       SetFade(18,1);            
       StartEventGame(24);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,0,0,0);
       SetSpeech(nSpeechCount++,1,0,2);
       SetSpeech(nSpeechCount++,1,0,2);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,2);
       SetSpeech(nSpeechCount++,3,1,4);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,0,0,0);
       SetSpeech(nSpeechCount++,14,0,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,14,0,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,0,0,0);            
       SetSpeech(nSpeechCount++,14,0,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,14,0,0);
       SetSpeech(nSpeechCount++,1,0,4);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,4);            
       SetSpeech(nSpeechCount++,3,1,3);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSkip();
       SpeechWindow(20);
       SetFade(18,1);
           
       setBackGround(10);
       SetGoTenkSelect(1);
           
       setBackGround(9);
       StartEventGame(25);
       SetFade(18,1);
       StartEventGame(26);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,14,0,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSkip();
       SpeechWindow(20);
       SetFade(18,1);
       StartEventGame(27);
       break;
      }
           
     case 3:
       setBackGround(9);
       SetFade(18,1);
       StartEventGame(24);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,0,0, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSpeech(nSpeechCount++,3,1, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSpeech(nSpeechCount++,3,1, 0);
       SetSpeech(nSpeechCount++,3,1, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSpeech(nSpeechCount++,0,0, 0);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,1,1, 0);
       SetSpeech(nSpeechCount++,3,0, 4);
       SetSpeech(nSpeechCount++,1,1, 0);
       SetSpeech(nSpeechCount++,5,0, 4);
       SetSpeech(nSpeechCount++,5,0, 0);
       SetSpeech(nSpeechCount++,5,0, 0);
       SetSpeech(nSpeechCount++,7,1, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSkip();
       SpeechWindow(20);
       SetFade(18,1);
       setBackGround(10);
       SetGoTenkSelect(1);
           
       setBackGround(9);
       StartEventGame(25);
       SetFade(18,1);
       StartEventGame(26);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,1,0,4);
       SetSpeech(nSpeechCount++,1,0,4);
       SetSpeech(nSpeechCount++,3,1,2);
       SetSpeech(nSpeechCount++,3,1,2);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSkip();
       SpeechWindow(20);
       SetFade(18,1);
       StartEventGame(27);
       break;
       
     case 4:
       setBackGround(9);            
       SetFade(18,1);
       StartEventGame(24);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,0,0, 0);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,1,1, 0);
       SetSpeech(nSpeechCount++,1,1, 2);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,1,1, 0);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,1,1, 0);
       SetSpeech(nSpeechCount++,0,1, 0);
       SetSpeech(nSpeechCount++,9,0, 0);
       SetSpeech(nSpeechCount++,3,1, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSkip();  
       SpeechWindow(20);
       SetFade(18,1);            
       setBackGround(10);
       SetGoTenkSelect(1);

       setBackGround(9);
       StartEventGame(25);
       SetFade(18,1);
       StartEventGame(26);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSkip();  
       SpeechWindow(20);
       SetFade(18,1);            
       StartEventGame(27);
       break;
            
     case 5:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,5,1, 0);
      SetSpeech(nSpeechCount++,5,1, 0);
      SetSpeech(nSpeechCount++,3,0, 0);
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,3,0, 2);
      SetSpeech(nSpeechCount++,5,1, 4);
      SetSpeech(nSpeechCount++,5,1, 2);
      SetSpeech(nSpeechCount++,5,1, 0);
      SetSpeech(nSpeechCount++,9,0, 0);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,2);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 6:
      setBackGround(9);
      SetFade(18,1);
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);

      setBackGround(10);
      SetGoTenkSelect(1);

      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++, 5,0,3);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,7,1, 0);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,2,1,2);
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,2,1,2);
      SetSpeech(nSpeechCount++,2,1,2);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,3,1,2);            
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);            
      StartEventGame(27);
      break;
            
     case 7:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0,0);            
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 2); 
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);            
      SetSpeech(nSpeechCount++,3,1,4);             
      SetSpeech(nSpeechCount++,1,0,1);            
      SetSpeech(nSpeechCount++,1,0,1);            
      SetSpeech(nSpeechCount++,3,1,1); 
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);            

      setBackGround(10);
      SetGoTenkSelect(1);

      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++, 1,0,2);
      SetSpeech(nSpeechCount++, 9,1,0);
      SetSpeech(nSpeechCount++, 3,0, 1);
      SetSpeech(nSpeechCount++, 3,0, 0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 9,1,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 1,1,0);

      SetSpeech(nSpeechCount++, 9,1,0);
      SetSpeech(nSpeechCount++, 9,1,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 9,1,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 1,1,2);
            
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 8:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0,0);            
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,3);            
      SetSpeech(nSpeechCount++,1,0,3);             
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);            
      SetSpeech(nSpeechCount++,3,1,0);                        
      SetSpeech(nSpeechCount++,16,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,1,0); 
      SetSpeech(nSpeechCount++,17,0,0);             
      SetSpeech(nSpeechCount++,16,0,0);            
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSkip();      
      SpeechWindow(20);
      SetFade(18,1);
      setBackGround(10);
      SetGoTenkSelect(1);

      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,16,0,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,16,0,0);            
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,17,0,0);             
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,16,0,0); 
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSkip();      
      SetPopUp(nSpeechCount++,0);
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 9:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0,0);            
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SpeechWindow(20);
      // Highlights a 50 by 260 area at the left edge for 30 frames with the window hidden.
      SetPosition(0,0,50,260,30);
      SpeechWindow(22);       
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSkip();      
      SpeechWindow(20);
      // Calls SetView(0, 100, true), waits 10 frames, then calls SetView(0, 0, false) before the
      // window briefly returns and hides again.
      StartEventGame(28);
      SetFrame(10);
      StartEventGame(29);
      SpeechWindow(22);    
      SpeechWindow(20);
      SetFade(18,1);      

      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);   
      SetSpeech(nSpeechCount++,1,0,1);
      SetSpeech(nSpeechCount++,3,1,1);
      SetSpeech(nSpeechCount++,16,1,0);
      SetSpeech(nSpeechCount++,17,1,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);            
      break;
                  
     case 10:          
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,1,0);            
      SetSpeech(nSpeechCount++,1,0,4);             
      SetSpeech(nSpeechCount++,3,1,4);
      SetSpeech(nSpeechCount++,18,1,0);   
      SetSpeech(nSpeechCount++,0,1,0);            
      SetSpeech(nSpeechCount++,1,0,4);            
      SetSpeech(nSpeechCount++,3,1,4);  
      SetSpeech(nSpeechCount++,1,0,4);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);

      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 11:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,1,0, 4);             
      SetSpeech(nSpeechCount++,3,1, 0);             
      SetSpeech(nSpeechCount++,3,1, 2);             
      SetSpeech(nSpeechCount++,1,0, 4);            
      SetSpeech(nSpeechCount++,3,1, 4);                        
      SetSpeech(nSpeechCount++,7,0, 0);
      SetSpeech(nSpeechCount++,8,0, 0);                        
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,7,0,0);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);      
      setBackGround(10);
      SetGoTenkSelect(1);
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);  
      // This talk has no skip marker after it, so a skip here finds none beyond filmindex and only
      // advances one line.
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 12:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,5,0, 2);                        
      SetSpeech(nSpeechCount++,5,0, 2);                        
      SetSpeech(nSpeechCount++,2,1, 1);                        
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,5,0, 2);            
      SetSpeech(nSpeechCount++,5,0, 2);            
      SetSpeech(nSpeechCount++,5,0, 2);            
      SetSpeech(nSpeechCount++,1,1, 2);
      SetSpeech(nSpeechCount++,1,1,0);            
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);            
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++, 5,0,2);
      SetSpeech(nSpeechCount++, 5,0,2);
      SetSpeech(nSpeechCount++, 7,1,0);            
      SetSpeech(nSpeechCount++, 5,0,0);
      SetSpeech(nSpeechCount++, 5,0,0);
      SetSpeech(nSpeechCount++, 0,0,0);
      SetSpeech(nSpeechCount++, 1,1,2);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);

      // After the second talk, an extra scene on background 14 plays before EndGame.
      setBackGround(14);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,2,0,3);
      SetSpeech(nSpeechCount++,5,1,4);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);            
      StartEventGame(27);
      break;
            
     case 13:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,3,1, 0);             
      SetSpeech(nSpeechCount++,0,0, 0);             
      SetSpeech(nSpeechCount++,1,0, 0);             
      SetSpeech(nSpeechCount++,3,1, 0);             
      SetSpeech(nSpeechCount++,1,0, 2);
      SetSpeech(nSpeechCount++,3,1, 0);            
      SetSpeech(nSpeechCount++,1,0, 0);            
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);

      // A second scene on background 14 follows the first talk. Actor 19 has a name but no
      // portrait.
      setBackGround(14);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,16,0,0);
      SetSpeech(nSpeechCount++,16,0,0);
      SetSpeech(nSpeechCount++,1,1,2);

      SetSpeech(nSpeechCount++,0,0,0);
                  
      SetSpeech(nSpeechCount++,19,0,0);
      SetSpeech(nSpeechCount++,19,0,0);
      SetSpeech(nSpeechCount++,4,1,4);
      SetSpeech(nSpeechCount++,4,1,4);
      
      SetSpeech(nSpeechCount++,19,0,0);
      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,4,1,0);
      
      SetSpeech(nSpeechCount++,19,0,0);
      SetSpeech(nSpeechCount++,4,1,4);

      SetSpeech(nSpeechCount++,4,1,2);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,4,1,0);
      
      SetSkip();   
      SetPopUp(nSpeechCount++,0);
      SpeechWindow(20);
      SetFade(18,1);
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++, 4,0,1);
      SetSpeech(nSpeechCount++, 4,0,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 4,0,4);
      SetSpeech(nSpeechCount++, 4,0,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 4,0,4);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 14:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,4,0,0);            
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,1,1,0);            
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,19,1,0);
      SetSpeech(nSpeechCount++,0,1,0);
      SetSpeech(nSpeechCount++,4,0,2);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,4,0,1);
      SetSpeech(nSpeechCount++,4,0,1);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);

      setBackGround(10);
      SetGoTenkSelect(1);

      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,4,0,1 );
      SetSpeech(nSpeechCount++,4,0,1 );
      SetSpeech(nSpeechCount++,1,1,1 );
      SetSpeech(nSpeechCount++,4,0,0 );
      SetSpeech(nSpeechCount++,4,0,0 );
      SetSpeech(nSpeechCount++,4,0,0 );
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;

     case 15:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,5,1,0);
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,5,1,0);                        
      SetSpeech(nSpeechCount++,5,1,0);

      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,5,1,0);            
      SetSpeech(nSpeechCount++,5,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,5,1,0);

      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,5,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
            
      SetSpeech(nSpeechCount++,5,1,1);
      SetSpeech(nSpeechCount++,5,1,1);
      SetSpeech(nSpeechCount++,1,0,2);
     
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);            
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,5,0,3);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,2,1,3);
      SetSpeech(nSpeechCount++,1,0,2);            
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 16:
      setBackGround(9);
      SetFade(18,1);
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,7,1,0);
      SetSpeech(nSpeechCount++,8,1,0);
      SetSpeech(nSpeechCount++,5,0,4);                        
      SetSpeech(nSpeechCount++,8,1,0);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,5,0,0);

      SetSpeech(nSpeechCount++,7,1,0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,4,1,0);            
      SetSpeech(nSpeechCount++,1,0,0);

      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,5,0,2);
      SetSpeech(nSpeechCount++, 7,0,0);
      SetSpeech(nSpeechCount++,4,0,4);
      SetSpeech(nSpeechCount++, 1,1,4);
      SetSpeech(nSpeechCount++,4,0,3);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,1,0,0); 
      SetSpeech(nSpeechCount++, 4,1,3);
      SetSpeech(nSpeechCount++, 4,1,3);            
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 17:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++, 4,0,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,4,0,0);            
      SetSpeech(nSpeechCount++,4,0,3);
      SetSpeech(nSpeechCount++,1,1,0);

      SetSpeech(nSpeechCount++,4,0,3);
      SetSpeech(nSpeechCount++,4,0,3);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,3,1,1);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);

      SetSpeech(nSpeechCount++,3,1,4);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);

      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,4,0,1);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,9,0,0);
      SetSpeech(nSpeechCount++,9,0,0);

      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,1,0,0);

      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,9,0,0);
      SetSpeech(nSpeechCount++,9,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++, 4,1,0);      
      SetSpeech(nSpeechCount++, 4,1,3);            
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,4,1,2);
      SetSpeech(nSpeechCount++,4,1,2);
      SetSpeech(nSpeechCount++,4,1,2);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 18:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 2);
      SetSpeech(nSpeechCount++,1,0, 2);
      SetSpeech(nSpeechCount++,5,1, 2);
      SetSpeech(nSpeechCount++,5,1, 2);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,3,1,0);

      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,3,1,2);
      SetSkip();   
      SpeechWindow(20);

      // Stage 18 has no tank picker and no fade before command 25, which follows the hidden window
      // directly.
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,5,0,2);
      SetSpeech(nSpeechCount++, 2,1, 1);
      SetSpeech(nSpeechCount++, 1,0, 1);
      SetSpeech(nSpeechCount++, 2,1, 1);
      SetSpeech(nSpeechCount++, 1,0, 0);
      SetSpeech(nSpeechCount++, 2,1, 0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,2,1,0);
      SetSpeech(nSpeechCount++,2,1,0);      
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,2,1,0);
      SetSpeech(nSpeechCount++,2,1,0);      
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);            
      SetSpeech(nSpeechCount++,2,1,1);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,2,1,1);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,4,1,1);
            
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 19:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,3,1, 4);             
      SetSpeech(nSpeechCount++,5,1, 3);             
      SetSpeech(nSpeechCount++,1,0, 4);            
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,2,1,3);            
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,8,0,0);
      SetSpeech(nSpeechCount++,6,1,0);            
      SetSpeech(nSpeechCount++,8,0,0);            
      SetSpeech(nSpeechCount++,6,1,0);            
      SetSpeech(nSpeechCount++,6,1,0);            
      SetSpeech(nSpeechCount++,8,0,0);            
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,8,0,0);
      SetSpeech(nSpeechCount++,8,0,0);
      SetSpeech(nSpeechCount++,8,0,0);
      SetSpeech(nSpeechCount++,9,1,0);            
      SetSpeech(nSpeechCount++,1,0,2);            
      SetSkip();            
      SpeechWindow(20);

      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++, 3,0, 4);
      SetSpeech(nSpeechCount++, 1,0, 4);
      SetSpeech(nSpeechCount++, 2,1, 3);
      SetSpeech(nSpeechCount++, 1,0, 0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 20:
      setBackGround(9);
      SetFade(18,1);
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,2,1, 3);
      SetSpeech(nSpeechCount++, 1,0, 2);
      SetSpeech(nSpeechCount++, 3,1, 2);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSkip();            
      SetPopUp(nSpeechCount++,0);
      SpeechWindow(20);
      SetFade(18,1);
            
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      // The second talk plays over background 16, set while the screen is faded.
      setBackGround(16);
      SetFade(19,1);
      SpeechWindow(22);      
      SetSpeech(nSpeechCount++,0,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,2,1, 3);
      SetSpeech(nSpeechCount++,1,0, 4);
      // Actor 21 is above 6, so only the name is shown, with no portrait.
      SetSpeech(nSpeechCount++, 21,1, 0);
      SetSpeech(nSpeechCount++, 21,1, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++, 21,1, 0);
      SetSpeech(nSpeechCount++, 5,1, 3);
      SetSpeech(nSpeechCount++, 1,0, 0);
      SetSpeech(nSpeechCount++, 5,1, 3);
      SetSpeech(nSpeechCount++, 1,0, 0);
      SetSpeech(nSpeechCount++, 5,1, 3);
      SetSpeech(nSpeechCount++, 1,0, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 21:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,3,0, 0);
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,9,0, 0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,9,0,0);            
      SetSpeech(nSpeechCount++,1,1,2);
      SetSpeech(nSpeechCount++,9,0,0);
      SetSpeech(nSpeechCount++,1,1,2);
      SetSpeech(nSpeechCount++,3,1,2);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);

      StartEventGame(27);
      break;
            
     case 22:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,3,0, 0);
      SetSpeech(nSpeechCount++,3,0,4);
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,3,0,0);
      SetSpeech(nSpeechCount++,1,1,2);
      SetSpeech(nSpeechCount++,1,1,2);
      SetSpeech(nSpeechCount++,3,0, 2);
      SetSpeech(nSpeechCount++,8,1, 0);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,8,0,0);            
      SetSpeech(nSpeechCount++,3,1,2);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,3,1,2);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 23:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      // Actors 22 to 25 are above 6, so they appear by name only.
      SetSpeech(nSpeechCount++,22,0, 0);
      SetSpeech(nSpeechCount++,22,0,0);            
      SetSpeech(nSpeechCount++,23,1, 0);
      SetSpeech(nSpeechCount++,22,0, 0);            
      SetSpeech(nSpeechCount++,22,0, 0);             
      SetSpeech(nSpeechCount++,24,1, 0);
      SetSpeech(nSpeechCount++,25,1,0);
      SetSpeech(nSpeechCount++,22,0, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,3,0, 4);            
      SetSpeech(nSpeechCount++,1,1, 4);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);

      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,24,0, 0);
      SetSpeech(nSpeechCount++,22,1, 0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,3,1,3);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,3,1, 0);            
      
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,1,1, 4);

      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++, 5,0, 0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,5,0,0);            
      SetSpeech(nSpeechCount++,1,1,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 24:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,6,0, 0);                        
      SetSpeech(nSpeechCount++,6,0, 2);
      SetSpeech(nSpeechCount++,1,1, 2);            
      
      SetSpeech(nSpeechCount++,1,1, 2);            
      SetSpeech(nSpeechCount++,6,0, 1);            
      SetSpeech(nSpeechCount++,1,1, 2);            
      SetSpeech(nSpeechCount++,6,0, 0);            
      SetSpeech(nSpeechCount++,3,1, 2);
      SetSpeech(nSpeechCount++,1,0, 2);                 
      SetSpeech(nSpeechCount++,3,1,2);
      SetSkip();            
      SpeechWindow(20);
           
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);            
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,6,0, 2);            
      SetSpeech(nSpeechCount++,1,1,2);
      SetSpeech(nSpeechCount++,6,0, 0);            
      SetSpeech(nSpeechCount++, 1,1, 2);
      SetSpeech(nSpeechCount++,6,0, 0);            
      SetSpeech(nSpeechCount++,1,1, 2);
      SetSpeech(nSpeechCount++,6,0,0);
      SetSpeech(nSpeechCount++,1,1, 2);
      
      SetSpeech(nSpeechCount++,6,0,0);
      SetSpeech(nSpeechCount++,6,0,0);
      SetSpeech(nSpeechCount++,1,1,0);            
      SetSpeech(nSpeechCount++,6,0,0);
      
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);
      // Stage 24 continues after its second talk with further scenes: background 16, then one with
      // no background change, then background 15.
      setBackGround(16);
      SetFade(19,1);            
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,1,0,0);                        
      SetSpeech(nSpeechCount++,2,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++, 3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);                        

      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      
      // Fades in again without queuing a new background, so the previous image stays.
      SetFade(19,1);
      SpeechWindow(22);
      SetPopUp(nSpeechCount++,0);
      SetSpeech(nSpeechCount++,2,0, 0);
      SetSpeech(nSpeechCount++,1,1, 0);      
      SetSpeech(nSpeechCount++,2,0, 2);            
      SetSpeech(nSpeechCount++, 3,1, 2);
      SetSpeech(nSpeechCount++,2,0, 0);
      SetSpeech(nSpeechCount++,1,1, 0);      
      SetSpeech(nSpeechCount++,2,0, 0);
      SetSpeech(nSpeechCount++,1,1, 2);

      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      setBackGround(15);
      SetFade(19,1);            
      SpeechWindow(22);
      // The last four lines are actor 0, with no name or portrait. No skip marker follows them, so
      // a skip here only advances one line.
      SetSpeech(nSpeechCount++, 0,0, 0);
      SetSpeech(nSpeechCount++, 0,0, 0);            
      SetSpeech(nSpeechCount++, 0,0, 0);
      SetSpeech(nSpeechCount++, 0,0, 0);            
      SpeechWindow(20);
      SetFade(18,1);            
      StartEventGame(27);
      break;            
    }    
  }
	

	//###########################################################################################
	//	スクレット文字列表示（次へで１文字ずつ）
	//###########################################################################################
	public void DrawStringTalk( int x , int y , SPEECH_STR speech , int time , Bitmap pict ) {

		// Called once per frame for one line. nCnt counts how many characters are revealed and is
		// passed to DrawStringNew as the amount to draw.
		int len, subCnt;

		subCnt = 0;

		len = speech.speech.length();


		if ( len == 0 ) {
			// 空のセリフは終了状態にする
			speech.sit = 1;
			return;
		}

		// 文字送りカウントアップ（0x08 のビットが立つ文字は２つ進める）
		if ( speech.nCnt >= len ) {
			// sit 1 marks the line as fully shown; the draw below still runs on that call.
			speech.sit = 1;
		} else if ( (speech.speech.charAt(speech.nCnt) & 0x08) != 0 ){
			speech.nCnt += 2;
		} else {
			speech.nCnt += 1;
		}
		
		// 文字列描画
		m_fz.m_graphics.DrawStringNew( pict, x, y, speech.speech.substring( subCnt, subCnt+1 ) , speech.nCnt ) ;
	}


	/**
	 * Reveal state of one line for DrawStringTalk: nCnt characters shown so far, the text, and sit
	 * set to 1 once the line is done or empty.
	 */
	public class SPEECH_STR {
		//メンバ変数
		int						nCnt;
		String				speech;
		int						sit;
	};
	
	//###########################################################################################
	// filmデータ　セーブ
	//###########################################################################################
	public boolean SaveFilm( int StageNum ){
		// One file per stage in app-private storage. Stage 0 gives filmOpening.dat, and stage 3
		// gives filmStage3.dat.
		String filmName = null;

		if ( StageNum == 0 ) {
			filmName = "filmOpening.dat";
		} else {
			filmName = "filmStage" + StageNum + ".dat" ;
		}

		Context ctx = m_fz.getApplicationContext();

		FileOutputStream fo = null;
		try {
			// MODE_PRIVATE replaces any earlier file of the same name rather than appending to it.
			fo = ctx.openFileOutput( filmName , Context.MODE_PRIVATE );
			if (fo == null) {
				return false ;
			}
			DataOutputStream out = new DataOutputStream(fo);

			// The layout is big-endian, as DataOutputStream writes: filmCount, then 100 records of
			// 12 ints in the order below, 4 + 100 * 48 = 4804 bytes. LoadFilm reads the same
			// order, so the two methods must change together.
			out.writeInt( filmCount );

			for(int i =0 ; i < 100 ; i++){
				out.writeInt( film[i].sort );
				out.writeInt( film[i].index );
				out.writeInt( film[i].type );
				// nCount is saved as it stands. Steps already played have counted it down, often
				// to 0.
				out.writeInt( film[i].nCount );
				out.writeInt( film[i].nSpeed );
				out.writeInt( film[i].nActor );
				out.writeInt( film[i].nPosL );
				out.writeInt( film[i].nPosR );

				out.writeInt( film[i].tRect.x );
				out.writeInt( film[i].tRect.y );
				out.writeInt( film[i].tRect.w );
				out.writeInt( film[i].tRect.h );
			}
			out.close();
			fo.close();
		} catch (Exception e) {
			// On any failure the stream is closed where possible and false is returned. A partly
			// written file stays in storage.
			e.printStackTrace();
			if ( fo != null ) {
				try {
					fo.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
			return false ;
		}

		return true ;
	}

	//###########################################################################################
	// filmデータ　読み出し
	//###########################################################################################
	public boolean LoadFilm( int StageNum  ) {

		String filmName = null;

		if ( StageNum == 0 ) {
			filmName = "filmOpening.dat";
		} else {
			filmName = "filmStage" + StageNum + ".dat" ;
		}

		Context ctx = m_fz.getApplicationContext();

		FileInputStream fi = null;
		try {
			// Needs the 300 SCENARIO slots that InitEventScreen allocates. Only filmCount and the
			// first 100 records are replaced; filmindex, nSkipPos and the text table keep their
			// values.
			fi = ctx.openFileInput( filmName );
			if( fi == null ) return false; 

			DataInputStream in = new DataInputStream(fi);

			// Read in the same order SaveFilm writes, starting with the count.
			filmCount = in.readInt();

			for(int i =0 ; i < 100 ; i++){
				film[i].sort = in.readInt();
				film[i].index = in.readInt();
				film[i].type = in.readInt();
				film[i].nCount = in.readInt();
				film[i].nSpeed = in.readInt();
				film[i].nActor = in.readInt();
				film[i].nPosL = in.readInt();
				film[i].nPosR = in.readInt();

				film[i].tRect.x = in.readInt();
				film[i].tRect.y = in.readInt();
				film[i].tRect.w = in.readInt();
				film[i].tRect.h = in.readInt();
			}
			in.close();
			fi.close();
		} catch (Exception e) {
			// A missing or short file throws and false is returned. Records read before the
			// failure stay applied to film.
			e.printStackTrace();
			if ( fi != null ) {
				try {
					fi.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
			return false ;
		}

		return true ;
	}
}
