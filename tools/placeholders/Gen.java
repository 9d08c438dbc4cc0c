// Placeholder art: writes src/main/assets/img/1..3329.png and every .spd sprite the game loads.
// Run from the repo root: java tools/placeholders/Gen.java [assetsDir]   (headless java.awt + ImageIO)
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import javax.imageio.ImageIO;

/**
 * Gen fills the per-id attribute arrays once in table, then draw turns each id into a PNG and
 * sprites writes binary sprite files that refer to those ids. draw, anim and sprites all read the
 * arrays, so table must run before any of them.
 */
public class Gen {
	/**
	 * Arrays below are sized N + 1 so that an id indexes them directly, from 1 to N; index 0 is
	 * never read.
	 */
	static final int N = 3329;
	/**
	 * Width and height in pixels, and hue in degrees. For shape 'T' the hue slot instead holds the
	 * map index that terrain uses to pick its POS row.
	 */
	static int[] W = new int[N + 1], H = new int[N + 1], HUE = new int[N + 1];
	/**
	 * LV holds one digit character, '0' to '3', which col uses as an index. WORD is the centred
	 * label, or null for no label.
	 */
	static String[] LV = new String[N + 1], WORD = new String[N + 1];
	/**
	 * Shape letter per id. Any letter without its own case in draw, including 'R', is filled as a
	 * plain rectangle.
	 */
	static char[] SH = new char[N + 1];

	// "from-to[/step] w h shape hue levels [words]"; later lines win. shape: R rect, E ellipse,
	// O button, L/B see-through rect/ellipse, D digit strip, G item sheet (19 px cells, 10 a row),
	// C 12 px cell strip, V name rows (13 px), A aiming line, P direction pad, T terrain.
	// hue: degrees, g (one per line) or kN (a new hue every N ids). levels: 0 dark 1 mid 2 bright
	// 3 light, cycling per id. words: '|' separated, cycling per id, '_' is a space, an empty
	// word writes nothing.
	static final String[] IMG = {
		"1-320 10 10 E k4 2", "33-84 36 24 O k4 0202 A|A|B|B", "321-356 12 12 E k4 2",
		"365-367 150 28 O 200 2 FREE|COLOSSEUM|CHALLENGE", "368-370 150 28 O 200 0 FREE|COLOSSEUM|CHALLENGE",
		"371-383 120 24 R k1 1", "373-375 160 28 R k1 1", "384-399 60 18 R k1 1", "386 200 40 R 10 1",
		"384 45 18 R k1 1", "388 99 12 D 50 2", "390 120 20 R k1 1", "391 150 20 R 300 1", "395-398 150 20 R k1 1", "393 200 40 R 0 0", "400 260 3 R 50 2",
		"401-428 180 24 R k1 1", "401-422/7 100 16 R k1 2", "429 170 20 D 40 2", "430 200 40 R 50 2",
		"431-460 36 36 E k5 2", "431-456/5 110 150 R k5 1", "461 300 40 R 200 1", "462-466 480 320 R k1 0",
		"467-495 60 20 R k1 1", "473-476 80 16 O 30 0 AGE_1|AGE_2|AGE_3|AGE_4",
		"477-480 90 22 O 30 2 AGE_1|AGE_2|AGE_3|AGE_4", "481 130 28 R 50 2", "484 12 12 E 0 2", "488 12 12 R 60 2",
		"494 99 11 D 50 2", "495 120 16 R 30 1", "497 160 20 R 120 2", "498 200 24 R 200 1",
		"501 96 40 R 200 1", "502 240 120 R 260 1", "503-506 480 320 R k1 0", "507 200 28 O 50 2 TAP_TO_START",
		"517-521 40 20 R 40 1", "522-531/1 10 10 B 60 2", "523 20 20 B 60 2", "524 30 30 B 60 2", "525 20 20 E 60 2",
		"532 50 40 O 0 1 SKIP", "534 55 55 L 60 2", "535 28 30 L 60 2", "537 35 26 L 60 2", "539 70 70 L 60 2",
		"541 33 26 L 60 2", "542 26 32 L 60 2", "545 100 11 D 0 2", "546 252 12 C 0 2", "547 100 12 D 180 2",
		"548-561 30 20 E 180 2", "562-571 48 24 R 0 1", "572-580 30 420 L 180 2", "581-588 20 20 R 40 2",
		"589-594 16 16 E 100 2", "595-598 16 20 R 60 2", "599-602 14 8 R 0 1", "603-607 16 16 E 180 2",
		"608-612 56 56 B 200 2", "613-618 6 6 E 200 3", "619-627 40 420 L 270 2", "628-642 60 30 E 210 3",
		"643-670 20 20 E k6 2", "671-737 16 16 E 30 2", "672-737/5 26 26 E 25 2", "673-737/5 36 36 E 20 2",
		"674-737/5 46 46 E 10 2", "675-737/5 56 56 E 0 2", "738-744 16 20 E 15 2", "745-748 18 18 E 30 1",
		"749-758 20 20 E 200 2", "759-2642 34 24 R g 21",
		"2643 190 114 G 0 2", "2644 8 16 R 50 2", "2645-2663 120 20 R k1 1", "2651 80 24 O 120 2 OK",
		"2664-2728 16 16 R k1 1", "2668 222 24 R 220 0", "2673 30 30 L 0 2", "2693 30 30 L 0 2", "2681 60 24 R 220 1",
		"2682-2691 36 34 O 200 1 0|1|2|3|4|5|6|7|8|9", "2692 212 24 R 60 3", "2702-2705 80 24 O 120 0220 NO|NO|YES|YES",
		"2707 120 19 R 300 1", "2710 120 19 R 330 1", "2718 120 19 R 0 1", "2708 20 16 E 50 2", "2711 30 19 R 50 2", "2712 100 12 D 50 2",
		"2713-2716 24 24 O 200 0202 >|>|<|<", "2717 50 30 O 120 2 OK", "2720 101 19 R 50 2", "2722 75 169 V 0 2",
		"2726 20 90 R 0 0", "2728 16 12 R 60 2", "2729-2738 16 16 R 60 2", "2739 130 24 R 220 0", "2740 40 80 R 220 0",
		"2741-2754 40 10 R k1 2", "2755 44 6 R 0 0", "2756 38 4 R 0 2", "2757 38 4 R 120 2",
		"2758-2759 240 40 R 20 1", "2760 10 8 R 0 2", "2761 170 21 D 60 2", "2762 170 21 D 0 2", "2768 111 8 R 0 1",
		"2769-2770 60 6 R 180 2", "2771-2772 18 12 R 60 2", "2773-2774 13 18 R 60 2", "2776 100 12 D 60 2",
		"2777-2792 40 40 A 60 2", "2793-2794 56 56 O 0 02 BACK", "2795 50 58 O 200 1 \u25BC", "2796 121 125 P 200 0",
		"2797 36 48 O 200 1 \u25C0", "2798 58 48 O 200 1 \u25B6", "2799 50 36 O 200 1 \u25B2", "2800 10 10 R 60 2",
		"2801-2814 30 30 R k1 1", "2815 135 14 R 0 0", "2816 131 6 R 120 2", "2817-2818 14 18 O 60 2 <|>",
		"2819 20 10 R 200 1", "2820 115 8 R 0 0", "2821 111 4 R 210 2", "2822-2823 70 70 O 120 02 OK",
		"2824 111 8 R 30 2", "2825-2828 80 28 O k2 02 CANCEL|CANCEL|OK|OK", "2829 60 24 O 0 2 SKIP",
		"2830 110 12 D 60 2", "2831 296 87 R 30 0", "2832 67 64 R 220 0", "2833 2 10 R 0 3", "2834-2835 30 12 R 180 2",
		"2836-3018 100 22 R 200 1", "2836-2848 40 40 R k1 1", "2858-2876 50 30 R k1 1", "2926 110 15 D 60 2",
		"2941-2943 20 20 R 60 2", "2949 130 20 D 60 2", "2950-2957 80 16 R k1 1", "2960 60 8 D 60 2",
		"2983 20 12 R 0 2", "2988-3000 40 30 R k1 1", "3012 137 26 R 200 0", "3018 40 40 R 300 1",
		"3022-3044 60 20 R k1 1", "3023 180 144 R 220 0", "3024-3027 200 150 R k1 1", "3038 12 12 E 120 2",
		"3045-3061 120 20 R k1 1", "3046-3051/5 200 36 R k1 1", "3047 200 36 R 40 1", "3049 120 19 R 300 1",
		"3062-3072 60 24 R k1 1", "3073-3074 70 28 O 280 12 MY_ROOM", "3075 16 16 E 50 2",
		"3076-3077 70 28 O 40 12 PREMIUM", "3078 120 28 R 200 1",
		"3080-3091 120 18 O 200 02 TOPIC_1|TOPIC_1|TOPIC_2|TOPIC_2|TOPIC_3|TOPIC_3|-|-|TOPIC_4|TOPIC_4|TOPIC_5|TOPIC_5", "3092 214 110 R 220 0", "3093-3094 192 32 R 210 02",
		"3095-3096 92 20 R 210 10", "3097-3104 66 18 O 40 12 SPEED|SPEED|SOUND|SOUND|VIBRATE|VIBRATE|BACK|BACK",
		"3105-3106 92 20 R 210 0", "3107-3108 66 18 O 40 12 RESUME", "3109 85 13 R 120 2", "3110 30 13 O 120 2 ON",
		"3111 30 13 O 0 0 OFF", "3112-3113 66 18 O 40 12 DELETE", "3114 60 20 R 40 1", "3115 120 28 R 300 1",
		"3116-3140 60 20 R k1 1", "3128-3140 23 23 R k1 1",
		"3141-3168 16 16 R k1 1", "3141 230 190 R 260 0", "3142 80 28 O 120 1 OK", "3143 70 28 O 0 1 BACK",
		"3144 70 25 O 40 1 SHOP", "3145 85 25 O 120 1 OK", "3146 70 25 O 0 1 BACK", "3147 85 28 O 120 1 OK",
		"3148 93 28 O 0 1 BACK", "3149 29 61 O 300 1 ?", "3150 20 55 O 200 1 \u25B2", "3151 20 45 O 200 1 \u25BC",
		"3152 90 28 O 120 1 SELECT", "3153 80 28 O 0 1 CLEAR", "3154 85 28 O 120 1 BUY", "3155 50 21 O 120 1 OK",
		"3156 180 130 R 220 0", "3157 220 220 R 220 0", "3158 140 28 R 220 0", "3159 50 21 O 0 1 BACK",
		"3169 62 22 O 40 1 SHOP",
		"3170-3227 32 28 O 200 02", "3226 210 28 R 60 3", "3228-3284 100 24 R k1 1",
		"3230-3241 120 28 R k1 1", "3238-3240 130 20 R k1 1", "3242-3245 50 30 O k2 2020 OK|OK|BACK|BACK",
		"3246-3249 27 30 O 50 0202 \u25B6|\u25B6|\u25C0|\u25C0", "3251-3260 110 36 O 40 02 START|START|NETWORK|NETWORK|SHOP|SHOP|CONFIG|CONFIG|HELP|HELP",
		"3251-3259/2 110 30 O 40 1 START|NETWORK|SHOP|CONFIG|HELP", "3261-3266 100 30 O 40 1 FAST_START|LOBBY|RANKING|TANK||USER_ID", "3267-3271 100 30 O 40 1 BUY|GIFT|RECEIVE|STORY|ARCADE",
		"3272-3281 110 16 R 40 02", "3282 480 52 R 220 1", "3283 480 320 R 220 0", "3284 246 260 R 220 0",
		"3285-3329 32 32 R k1 1",
	};
	// Map n's sky and terrain (sky id + 1) are BACKGROUND_STAGEn's first ids. The battle draws the sky
	// sprite at (MapX/4, MapY/2 - 120) with MapX in [-1200, 0] and MapY in [-120, 240]: 800x620 from
	// (-10, -100) covers the view with some slack.
	static final int[] SKY = {3285, 3294, 3303, 3306, 3309, 3311, 3313, 3318};
	// Tank order of the game: catapult .. super. First image of each tank's body range, bullets A/B,
	// HP portrait, name tag, arcade face, network face.
	static final String[] TANK = {"catapult", "crossbow", "cannon", "carrot", "duke", "missile", "multi",
		"laser", "mine", "ion", "poseidon", "secwind", "super"};
	/**
	 * Parallel arrays, each indexed by tank order as in TANK. table recolours 124 ids from each
	 * BODY start, but sprites uses only the first 38 of them (19 states with two frames each).
	 */
	static final int[] BODY = {2059, 883, 2334, 1757, 1633, 1330, 759, 1499, 2185, 1178, 1026, 1897, 2459},
		BA = {305, 9, 265, 241, 193, 133, 217, 177, 281, 157, 1, 273, 293},
		BB = {309, 21, 269, 253, 205, 149, 229, 189, 287, 167, 5, 277, 296},
		FACE = {2802, 2813, 2803, 2812, 2811, 2809, 2808, 2807, 2810, 2804, 2806, 2805, 2814},
		NAME = {2742, 2747, 2748, 2749, 2750, 2751, 2752, 2753, 2754, 2743, 2744, 2745, 2746},
		NETFACE = {2836, 2838, 2837, 2839, 2840, 2842, 2843, 2844, 2841, 2847, 2845, 2846, 3018};
	/**
	 * table raises each of these ids to level 2 and darkens the id just below it to level 0 when
	 * that id was at level 1, so each pair draws visibly different.
	 */
	static final int[] SEL = {2855, 2857, 2865, 2867, 2881, 2883, 2889, 2891, 2893, 2895, 2897, 2899, 2901,
		2903, 2905, 2907, 2909, 2911, 2913, 2922, 2924, 2937, 2939, 2941, 2943, 2962, 2975, 2985, 2987, 3004,
		3006, 3010, 3014, 3016, 3069, 3071};
	// Tank start points (x, feet y) per map 1..8: GamePlay.16 tankPos (y - 50) and the story stages.
	static final int[][] POS = {
		{106,1, 253,132, 474,288, 695,302, 950,279, 1123,281, 1296,194, 1500,1, 240,177, 424,327, 1066,329, 1302,242},
		{115,130, 403,188, 554,115, 764,38, 887,179, 993,126, 1392,182, 1588,79, 334,174, 339,178, 673,232, 770,93,
			773,100, 890,238, 895,237, 1409,238, 1417,234, 1553,126},
		{86,162, 188,157, 352,128, 632,201, 932,155, 1230,60, 1405,95, 1554,130, 263,202, 281,199, 385,179, 818,224,
			1247,116, 1390,139, 1473,150},
		{69,112, 193,107, 446,89, 649,109, 905,108, 1118,112, 1255,47, 1441,1, 107,149, 184,157, 311,155, 408,139,
			420,135, 570,157, 798,93, 840,167, 925,145, 1081,157, 1252,95, 1256,92},
		{118,232, 311,174, 520,228, 712,175, 935,214, 1121,172, 1392,187, 1548,190, 211,221, 399,278, 672,206,
			899,278, 926,269, 1263,284, 1547,238},
		{113,146, 389,212, 544,145, 731,212, 990,152, 1210,214, 1426,144, 1576,213, 146,189, 180,198, 247,196,
			530,202, 586,195, 656,201, 791,261, 1120,257, 1178,255, 1345,199, 1363,195, 1371,194, 1432,195},
		{40,39, 322,47, 566,76, 769,150, 979,146, 1161,82, 1338,60, 1511,31, 217,78, 417,107, 872,195, 957,191,
			1166,125, 1298,104, 1400,93},
		{52,146, 337,157, 602,208, 470,1, 1175,1, 1004,195, 1528,139, 833,61, 57,175, 66,181, 82,175, 94,185,
			104,193, 655,248, 781,117, 936,241, 1040,330, 1061,256, 1157,44, 1172,323, 1193,37, 1398,200, 1557,192},
	};
	/**
	 * Terrain image size. plateau clamps its edges to x in [0, MAPW], and the terrain polygon is
	 * closed along y = MAPH.
	 */
	static final int MAPW = 1680, MAPH = 380;

	/**
	 * Assets root. main sets it once, before any drawing, and spd resolves every sprite path under
	 * it.
	 */
	static String out;

	public static void main(String[] a) throws Exception {
		// Must be set before the first AWT class loads, so that fonts and images work without a
		// display.
		System.setProperty("java.awt.headless", "true");
		// The default is relative to the working directory, hence running from the repository
		// root.
		out = a.length > 0 ? a[0] : "src/main/assets";
		// The arrays must be filled before draw reads them.
		table();
		// Creates the img folder up front so that ImageIO.write has a directory to write into.
		new File(out, "img").mkdirs();
		// One file per id, named by the id alone, for ids 1 to N in order.
		for (int id = 1; id <= N; id++) ImageIO.write(draw(id), "png", new File(out, "img/" + id + ".png"));
		// Sprites come last. They write only ids and offsets, but anim reads sizes from W and H.
		sprites();
	}

	static void table() {
		// Defaults for ids that no line covers: a 16x16 rectangle at level 1 with hue id * 37 mod
		// 360. For example, id 10 gets hue 10 and id 11 gets hue 47.
		for (int id = 1; id <= N; id++) { W[id] = H[id] = 16; SH[id] = 'R'; HUE[id] = id * 37 % 360; LV[id] = "1"; }
		// Counts IMG lines from 1. The 'g' and 'k' hues use it, so that separate lines get
		// separate colours.
		int line = 0;
		for (String s : IMG) {
			// Spaces separate fields, so a word cannot hold a space; '_' is turned into a space
			// below.
			String[] f = s.split(" ");
			String[] r = f[0].split("/");
			// "401-422/7" gives from 401, to 422 and step 7, which visits 401, 408, 415 and 422.
			// "386" gives from = to = 386 with step 1.
			int from = Integer.parseInt(r[0].split("-")[0]), step = r.length > 1 ? Integer.parseInt(r[1]) : 1;
			int to = r[0].contains("-") ? Integer.parseInt(r[0].split("-")[1]) : from;
			line++;
			// i counts ids visited in this range, not id - from. The level, word and 'k' hue
			// cycles therefore advance once per drawn id even when a step is used.
			for (int id = from, i = 0; id <= to; id += step, i++) {
				// Every field is reassigned, so a later line fully replaces an earlier one for the
				// ids they share.
				W[id] = Integer.parseInt(f[1]); H[id] = Integer.parseInt(f[2]); SH[id] = f[3].charAt(0);
				String h = f[4];
				// For "k4" on the first line, ids 1-4 (i / 4 = 0) get hue 53 and ids 5-8 get (53 +
				// 137) mod 360 = 190. 'g' gives one hue per line, line * 137 mod 360. Anything
				// else is parsed as degrees.
				HUE[id] = h.equals("g") ? line * 137 % 360 : h.startsWith("k") ? (line * 53 + i / Integer.parseInt(h.substring(1)) * 137) % 360 : Integer.parseInt(h);
				// The level digits cycle per id. For "0202" on 33-84, id 33 gets 0, id 34 gets 2,
				// id 35 gets 0, and so on.
				LV[id] = "" + f[5].charAt(i % f[5].length());
				// A line with six fields leaves WORD null. An empty entry, as between TANK and
				// USER_ID, yields "", which text draws as nothing.
				String[] w = f.length > 6 ? f[6].split("\\|") : null;
				// Word lists shorter than the range wrap. For "3107-3108 ... RESUME", both ids get
				// RESUME.
				WORD[id] = w == null ? null : w[i % w.length].replace('_', ' ');
			}
		}
		// Runs after the IMG lines, so it wins. k = 0 labels 3172 and 3173 "A", k = 25 labels 3222
		// and 3223 "Z", and k = 26 labels 3224 and 3225 "DEL".
		for (int k = 0; k < 27; k++) WORD[3172 + 2 * k] = WORD[3173 + 2 * k] = k < 26 ? "" + (char) ('A' + k) : "DEL";
		// This must run after IMG is applied, since it compares the level that the lines gave id -
		// 1.
		for (int id : SEL) { LV[id] = "2"; if (LV[id - 1].equals("1")) LV[id - 1] = "0"; }
		for (int t = 0; t < 13; t++) {	// one hue per tank wherever the tank shows
			// Spreads the thirteen hues evenly. Tank 1 gets 27 and tank 12 gets 4320 / 13 = 332.
			int hue = t * 360 / 13;
			for (int id = BODY[t]; id < BODY[t] + 124; id++) HUE[id] = hue;
			// 3128 + t ties one id per tank in the 3128-3140 run to that tank's hue.
			for (int id : new int[] {FACE[t], NAME[t], 3128 + t, NETFACE[t]}) HUE[id] = hue;
			// Only tank 5 has nine A bullet ids (BA[5] to BA[5] + 8) and eight B ids (BB[5] to
			// BB[5] + 7), matching the bomb files in sprites. Every other tank repeats the
			// assignment nine times on its single A and B id.
			for (int k = 0; k < 9; k++) HUE[BA[t] + (t == 5 ? k : 0)] = HUE[BB[t] + (t == 5 ? k % 8 : 0)] = hue;
			// Four ids per tank from 33: tank 12 reaches 33 + 48 + 3 = 84, which is the end of the
			// "33-84" line.
			for (int k = 0; k < 4; k++) HUE[33 + 4 * t + k] = hue;
		}
		// Runs last, so these sizes and shapes override any IMG line that covers the sky or
		// terrain ids.
		for (int m = 0; m < 8; m++) {
			W[SKY[m]] = 800; H[SKY[m]] = 620; SH[SKY[m]] = 'R'; HUE[SKY[m]] = 190 + m * 20; LV[SKY[m]] = "1";
			// The terrain id's HUE carries m, not a colour. draw passes it to terrain as the POS
			// row.
			W[SKY[m] + 1] = MAPW; H[SKY[m] + 1] = MAPH; SH[SKY[m] + 1] = 'T'; HUE[SKY[m] + 1] = m;
		}
	}

	static Color col(int hue, int lv) {
		// lv indexes both arrays, so only levels 0 to 3 are valid. Level 3 pairs low saturation
		// with high brightness and comes out pale.
		float[] s = {0.5f, 0.55f, 0.6f, 0.15f}, v = {0.32f, 0.55f, 0.95f, 0.97f};
		return Color.getHSBColor(hue / 360f, s[lv], v[lv]);
	}

	static BufferedImage draw(int id) {
		// Converts the level digit to 0-3.
		int w = W[id], h = H[id], lv = LV[id].charAt(0) - '0';
		// An ARGB image leaves pixels outside ovals, round corners and the terrain polygon
		// transparent.
		BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = im.createGraphics();
		Color c = col(HUE[id], lv);
		g.setColor(c);
		switch (SH[id]) {
		case 'E': g.fillOval(0, 0, w, h); break;
		case 'O': g.fillRoundRect(0, 0, w, h, 8, 8); break;
		// Alpha 120 of 255, so what lies underneath shows through.
		case 'L': g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), 120)); g.fillRect(0, 0, w, h); break;
		case 'B': g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), 110)); g.fillOval(0, 0, w, h); break;
		case 'D': {	// cell d shows digit d; an 11th cell shows '/'
			// A width that is a multiple of ten gets ten cells; otherwise eleven. For 99 wide, 99
			// % 10 = 9, so cw = 9 and d runs 0 to 10, with cell 10 at x 90 showing '/'. For 100
			// wide, cw = 10 and the loop stops after digit 9.
			int cw = w % 10 == 0 ? w / 10 : w / 11;
			for (int d = 0; d * cw < w; d++) text(g, d < 10 ? "" + d : "/", d * cw, 0, cw, h, c);
			break;
		}
		case 'G': case 'C': case 'V': {	// sheets of distinct cells (G: 20 hues, then lighter or darker)
			// G cells are 19x19, C cells are squares as tall as the image, and V rows span the
			// full width and are 13 px high.
			int cw = SH[id] == 'G' ? 19 : SH[id] == 'C' ? h : w, ch = SH[id] == 'V' ? 13 : SH[id] == 'G' ? 19 : h;
			for (int i = 0; i * ch < h; i++)
				for (int j = 0; j * cw < w; j++) {
					// Numbers cells row by row. For the 190x114 G sheet, w / cw = 10 cells a row
					// over six rows, giving k from 0 to 59.
					int k = i * (w / cw) + j;
					// In G, k * 7 % 20 visits all twenty hues 18 degrees apart, and "213" sets the
					// level: k 0-19 bright, 20-39 mid, 40-59 light. V row k takes k * 360 / 13,
					// the same hue as tank k in table.
					g.setColor(SH[id] == 'G' ? col(k * 7 % 20 * 18, "213".charAt(k / 20 % 3) - '0') : col(SH[id] == 'V' ? k * 360 / 13 : k * 137 % 360, 2));
					// V rows leave a 1 px gap above and below; other cells are ovals inset 2 px.
					if (SH[id] == 'V') g.fillRect(0, i * ch + 1, w, ch - 2); else g.fillOval(j * cw + 2, i * ch + 2, cw - 4, ch - 4);
				}
			break;
		}
		case 'A': {	// aiming line at (id - 2777) * 5 degrees from the bottom-left corner
			// Ids 2777 to 2792 give 0 to 75 degrees. The arrow sprite uses only the first ten, 0
			// to 45.
			double r = Math.toRadians((id - 2777) * 5);
			g.setStroke(new BasicStroke(3));
			// y is subtracted because image y grows downwards. The stroke is 3 px wide, so the
			// line starts 1-2 px inside the edge.
			g.drawLine(1, h - 2, 1 + (int) ((w - 4) * Math.cos(r)), h - 2 - (int) ((h - 4) * Math.sin(r)));
			break;
		}
		case 'P':	// pad: four arrows where the pad's touch areas lie
			// The arrow boxes are fixed pixel positions sized for the 121x125 pad image set in
			// IMG.
			g.fillRect(0, 0, w, h);
			text(g, "\u25B2", 35, 0, 50, 40, ink(c)); text(g, "\u25BC", 35, 90, 50, 35, ink(c));
			text(g, "\u25C0", 0, 40, 35, 50, ink(c)); text(g, "\u25B6", 85, 40, 36, 50, ink(c));
			break;
		// Passes the map index stored in HUE, not a colour.
		case 'T': terrain(g, HUE[id]); break;
		default: g.fillRect(0, 0, w, h);
		}
		// The label's ink is chosen from the base fill c, even on sheets whose cells were drawn in
		// other colours.
		if (WORD[id] != null) text(g, WORD[id], 0, 0, w, h, ink(c));
		g.dispose();
		return im;
	}

	// Black on bright fills, white on dark ones.
	static Color ink(Color bg) { return Color.RGBtoHSB(bg.getRed(), bg.getGreen(), bg.getBlue(), null)[2] > 0.8f ? Color.BLACK : Color.WHITE; }

	// Draws s centred in the box in colour fg, shrunk to fit.
	static void text(Graphics2D g, String s, int x, int y, int w, int h, Color fg) {
		g.setColor(fg);
		// Starts at three quarters of the box height, with 6 as the floor.
		int size = Math.max(6, h * 3 / 4);
		FontMetrics fm;
		do { g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size)); fm = g.getFontMetrics(); }
		while (fm.stringWidth(s) > w - 2 && --size > 5);
		// Centres horizontally, and puts the baseline where the visual middle of ascent minus
		// descent meets the box centre.
		g.drawString(s, x + (w - fm.stringWidth(s)) / 2, y + (h + fm.getAscent() - fm.getDescent()) / 2);
	}

	// Opaque ground under a line through every start point of the map, transparent sky above.
	// Points less than 50 px apart form one plateau at their lowest feet + 6, reaching 24 px past
	// the outer points; plateaus are joined by straight slopes.
	static void terrain(Graphics2D g, int m) {
		int[] p = POS[m];
		TreeMap<Integer, Integer> pts = new TreeMap<>();
		// One entry per x, keeping the larger (lower on screen) feet y + 6. Map 1's point at x
		// 106, feet 1, becomes 7.
		for (int i = 0; i < p.length; i += 2) pts.merge(p[i], p[i + 1] + 6, Math::max);
		Polygon poly = new Polygon();
		poly.addPoint(0, MAPH);
		// x0 < 0 means no plateau is open. x1 is the last point added and y is the open plateau's
		// depth.
		int x0 = -1, x1 = 0, y = 0;
		for (Map.Entry<Integer, Integer> e : pts.entrySet()) {
			// The gap is measured from the previous point, so a chain of points each under 50 px
			// apart forms one plateau, however wide it gets. On map 1, 240 and 253 join, at depth
			// max(183, 138) = 183.
			if (x0 >= 0 && e.getKey() - x1 >= 50) { plateau(poly, x0, x1, y); x0 = -1; }
			if (x0 < 0) { x0 = e.getKey(); y = 0; }
			x1 = e.getKey(); y = Math.max(y, e.getValue());
		}
		// Closes the last plateau. Every POS row has points, so x0 is set here.
		plateau(poly, x0, x1, y);
		// Extends flat from the last plateau's height to the right edge.
		poly.addPoint(MAPW, poly.ypoints[poly.npoints - 1]);
		// Drops to the bottom-right corner. The fill then closes back to the bottom-left point
		// added first.
		poly.addPoint(MAPW, MAPH);
		g.setColor(Color.getHSBColor((25 + m * 12) / 360f, 0.55f, 0.5f));
		g.fillPolygon(poly);
	}

	static void plateau(Polygon poly, int x0, int x1, int y) {
		// Only the bottom-left corner exists yet, so the first plateau also raises the left edge
		// to its own height.
		if (poly.npoints == 1) poly.addPoint(0, y);
		// Plateaus reach 24 px past their outer points. Separate plateaus start at least 50 px
		// apart, so the extensions (48 px together) never overlap, and the edge between them is a
		// straight slope.
		poly.addPoint(Math.max(0, x0 - 24), y);
		poly.addPoint(Math.min(MAPW, x1 + 24), y);
	}

	// ---- sprites: 12-byte header then 8-byte rows {id, frame, layer, x, y}, u16 little-endian ----
	static void spd(String path, int w, int h, int frames, int ox, int oy, int[]... rows) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// write(int) keeps only the low 8 bits, so writing v and then v >> 8 gives a u16 in
		// little-endian order. The sixth header value is always 0.
		for (int v : new int[] {w, h, frames, ox, oy, 0}) { b.write(v); b.write(v >> 8); }
		// Frame and layer take one byte each and id, x and y take two, giving the 8-byte row.
		// Values outside 0-65535 lose their high bits.
		for (int[] r : rows) for (int k = 0; k < 5; k++) { b.write(r[k]); if (k != 1 && k != 2) b.write(r[k] >> 8); }
		File f = new File(out, path);
		// Creates the sprite's folder tree before opening the file.
		f.getParentFile().mkdirs();
		try (FileOutputStream o = new FileOutputStream(f)) { b.writeTo(o); }
	}

	/**
	 * Packs the fields in the order spd writes them.
	 */
	static int[] row(int id, int frame, int layer, int x, int y) { return new int[] {id, frame, layer, x, y}; }

	// One image per frame, centred on the sprite's origin (frames drawn as row i = frame i).
	static void anim(String path, int first, int frames, int ox, int oy) throws IOException {
		int[][] r = new int[frames][];
		int mw = 0, mh = 0;
		// The sprite box is the largest width and height among the frames.
		for (int f = 0; f < frames; f++) { mw = Math.max(mw, W[first + f]); mh = Math.max(mh, H[first + f]); }
		// With a negative origin, each frame is centred in the box and the origin is put at the
		// box centre. For explosion0 (ids 671-675, sizes 16 to 56), the box is 56x56, frame 0 sits
		// at (20, 20) and the origin is (28, 28).
		for (int f = 0; f < frames; f++) r[f] = row(first + f, f, 0, ox < 0 ? (mw - W[first + f]) / 2 : 0, oy < 0 ? (mh - H[first + f]) / 2 : 0);
		spd(path, mw, mh, frames, ox < 0 ? mw / 2 : ox, oy < 0 ? mh / 2 : oy, r);
	}

	static void sprites() throws IOException {
		for (int t = 0; t < 13; t++) {
			String n = TANK[t];
			for (int s = 1; s <= 19; s++)	// 34x24 body, feet-centred origin, two frames
				spd("spr/tank/" + n + "/state" + s + ".spd", 34, 24, 2, 17, 24,
					row(BODY[t] + 2 * s - 2, 0, 0, 0, 0), row(BODY[t] + 2 * s - 1, 1, 0, 0, 0));
			// Tank 5 gets nine bomb files per bullet kind; the others get three each.
			for (int k = 1; k <= (t == 5 ? 9 : 3); k++) {
				spd("spr/bomb/" + n + "/" + n + "A/bomb" + k + ".spd", 10, 10, 1, 5, 5, row(BA[t] + (t == 5 ? k - 1 : 0), 0, 0, 0, 0));
				spd("spr/bomb/" + n + "/" + n + "B/bomb" + k + ".spd", 10, 10, 1, 5, 5, row(BB[t] + (t == 5 ? (k - 1) % 8 : 0), 0, 0, 0, 0));
			}
		}
		// Each item bomb is one frame: ids 321, 325 and so on up to 353.
		for (int k = 1; k <= 9; k++) anim("spr/bomb/itemBomb/bomb" + k + ".spd", 321 + 4 * (k - 1), 1, -1, -1);
		for (int k = 6; k <= 9; k++) anim("spr/effect/meteorBomb/bomb" + k + ".spd", 745 + k - 6, 1, -1, -1);
		// Thirteen five-frame explosions, one every five ids from 671, each growing from 16 to 56
		// px.
		for (int k = 0; k <= 12; k++) anim("spr/exp/explosion" + k + ".spd", 671 + 5 * k, 5, -1, -1);
		anim("spr/exp/explosion13.spd", 738, 7, 8, 20);	// fire
		for (int m = 0; m < 8; m++) {
			// Terrain sprite with its origin at the top-left, drawing the T image made from POS.
			spd("spr/map/map0" + (m + 1) + ".spd", MAPW, MAPH, 1, 0, 0, row(SKY[m] + 1, 0, 0, 0, 0));
			// The origin (10, 100) is what places the sky image's corner at (-10, -100) relative
			// to the draw point.
			spd("spr/map/map0" + (m + 1) + "_back.spd", 800, 620, 1, 10, 100, row(SKY[m], 0, 0, 0, 0));
		}
		// First image of each pet. anim uses the two ids from each start.
		int[] pet = {643, 649, 655, 657, 660, 664};
		for (int k = 0; k < 6; k++) {
			anim("spr/pet/pet" + (k + 1) + ".spd", pet[k], 2, 10, 20);
			// pet11 to pet16 reuse the same images as pet1 to pet6.
			anim("spr/pet/pet1" + (k + 1) + ".spd", pet[k], 2, 10, 20);
		}
		for (int k = 0; k < 3; k++)
			spd("spr/effect/snow/snow" + (k + 1) + ".spd", 6, 6, 2, 0, 0, row(613 + 2 * k, 0, 0, 0, 0), row(614 + 2 * k, 1, 0, 0, 0));
		anim("spr/effect/satellite.spd", 548, 1, 15, 20);
		anim("spr/effect/shield.spd", 608, 5, 28, 48);
		anim("spr/effect/ampWall/ampWall.spd", 572, 3, 15, 420);
		anim("spr/effect/tornadoWall/tornadoWall.spd", 619, 3, 20, 420);
		anim("spr/effect/copter/copter.spd", 562, 2, 24, 12);
		anim("spr/effect/itemBox.spd", 581, 4, 10, 20);
		anim("spr/effect/mine.spd", 599, 2, 7, 8);
		anim("spr/effect/cloud.spd", 628, 2, 30, 15);
		anim("spr/effect/here.spd", 595, 4, 8, 20);
		// At x 120, the 240-px image is centred horizontally on the 480-px screen.
		spd("spr/effect/meteorBomb/isMeteor.spd", 480, 320, 1, 0, 0, row(2758, 0, 0, 120, 60));
		spd("spr/effect/meteorBomb/isEarthQuake.spd", 480, 320, 1, 0, 0, row(2759, 0, 0, 120, 60));
		int[][] arrow = new int[10][];	// aiming line for 0..45 degrees; the game flips it for the rest
		for (int f = 0; f < 10; f++) arrow[f] = row(2777 + f, f, 0, 0, 0);
		// Origin (0, 40) is the bottom-left corner, where draw starts each line.
		spd("spr/ui/arrow.spd", 40, 40, 10, 0, 40, arrow);
		// Touch effect: frame 0 stays on screen when the effect ends, so it is empty.
		spd("touch/spr/touch_effect.spd", 30, 30, 4, 15, 15, row(522, 1, 0, 10, 10), row(523, 2, 0, 5, 5), row(524, 3, 0, 0, 0));
		anim("touch/spr/touch_arrow.spd", 525, 1, 10, 10);
		// Loading: layer 0 title, layer 1 a dot stepping right, layer 2 the finished label.
		int[][] ld = new int[12][];
		for (int f = 0; f < 4; f++) {
			// Three rows per frame. The dot's x runs 190, 220, 250 and 280 across the four frames.
			ld[3 * f] = row(498, f, 0, 140, 236); ld[3 * f + 1] = row(526, f, 1, 190 + 30 * f, 282); ld[3 * f + 2] = row(497, f, 2, 160, 290);
		}
		// Twelve rows cover the four frames.
		spd("spr/loading_01.spd", 480, 320, 4, 0, 0, ld);
		// Menus: a dark panel behind the screen's own drawing and its buttons at the touch areas.
		int[] panel = row(3141, 0, 0, 125, 90);
		menu("spr/menu_common_bg_touch_01.spd", panel);
		// Five frames with no rows.
		spd("spr/menu_touch_01.spd", 480, 320, 5, 0, 0);
		menu("spr/menu_game_story_01.spd", panel, row(3147, 0, 0, 152, 280), row(3148, 0, 0, 237, 280));
		menu("spr/menu_arcade_01.spd", row(3156, 0, 0, 150, 115));
		menu("spr/menu_arcade_02.spd", row(3157, 0, 0, 130, 80));
		int[][] ts = new int[17][];
		ts[0] = panel;
		// Faces for the first twelve tanks, in two rows of six on a 32 px grid starting at (130,
		// 103).
		for (int t = 0; t < 12; t++) ts[t + 1] = row(FACE[t], 0, 0, 130 + 32 * (t % 6), 103 + 32 * (t / 6));
		ts[13] = row(3149, 0, 0, 322, 103);
		ts[14] = row(3144, 0, 0, 130, 285); ts[15] = row(3145, 0, 0, 200, 285); ts[16] = row(3146, 0, 0, 285, 285);
		menu("spr/menu_tank_select_01.spd", ts);
		// These screens get only the panel.
		for (String s : new String[] {"rank_01", "userid_01", "game_room_01", "wait_room_android_01", "wait_room_android_02", "wait_room_android_03"})
			menu("spr/menu_" + s + ".spd", panel);
		int[] ok = row(3142, 0, 0, 200, 280), back = row(3143, 0, 0, 280, 280);
		menu("spr/menu_game_config_01.spd", panel, ok, back);
		// Two full-screen images on layers 0 and 1, both at the origin.
		menu("spr/menu_game_config_02.spd", row(3093, 0, 0, 0, 0), row(3094, 0, 1, 0, 0));
		menu("spr/menu_help_01.spd", panel, ok, back);
		// bk sits at y 284, while back above sits at 280.
		int[] up = row(3150, 0, 0, 334, 100), down = row(3151, 0, 0, 334, 155), bk = row(3146, 0, 0, 285, 284);
		menu("spr/menu_base_shop_01.spd", panel, up, down, row(3076, 0, 0, 130, 282), row(3145, 0, 0, 200, 284), bk);
		menu("spr/menu_premium_shop_01.spd", panel, up, down, row(3073, 0, 0, 130, 282), row(3154, 0, 0, 200, 282), bk);
		int[][] gift = new int[14][];
		gift[0] = panel;
		// Digit buttons 2682 to 2691 in two rows of five, 38 px apart across and 39 px down.
		for (int k = 0; k < 10; k++) gift[k + 1] = row(2682 + k, 0, 0, 148 + 38 * (k % 5), 169 + 39 * (k / 5));
		gift[11] = row(2692, 0, 0, 134, 249); gift[12] = row(3155, 0, 0, 219, 284); gift[13] = row(3159, 0, 0, 165, 284);
		menu("spr/menu_premium_shop_02.spd", gift);
		menu("spr/menu_myroom_01.spd", panel, row(3150, 0, 0, 330, 140), row(3151, 0, 0, 330, 190),
			row(3152, 0, 0, 150, 285), row(3153, 0, 0, 240, 285));
	}

	/**
	 * Every menu is a 480x320 single-frame sprite with its origin at the top-left, so row offsets
	 * are screen positions.
	 */
	static void menu(String path, int[]... rows) throws IOException { spd(path, 480, 320, 1, 0, 0, rows); }
}
