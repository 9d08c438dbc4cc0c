package com.fennovan.fz.free.common;

/**
 * Public short constants that identify resource entries.
 */
public class Resource {

	/**
	 * File order is not numeric order: this block runs 384 to 430, while later blocks drop to 293
	 * and 273 and climb past 3000. Find a free id by the values, not by position in the file. No
	 * value shown is used twice. Two names with the same value could not both be case labels in
	 * one switch, because the labels would be duplicates. These are compile-time constants, so
	 * classes that use them compile the number in. Changing a value takes effect only after those
	 * classes are recompiled. The type is short, so a literal above 32767 will not compile here;
	 * the highest value shown is 3227.
	 */
	public static final short SUBTITLE_CHALLENGE = 384;
	public static final short SUBTITLE_COLOSSEUM = 385;
	public static final short SUBTITLE_ENEMY = 386;
	public static final short SUBTITLE_ENEMY_2 = 387;
	public static final short SUBTITLE_ENEMY_NUM = 388;
	public static final short SUBTITLE_FINAL = 389;
	public static final short SUBTITLE_FINAL_ROUND = 390;
	public static final short SUBTITLE_FINAL_STAGE = 391;
	public static final short SUBTITLE_FREEBATTLE = 392;
	public static final short SUBTITLE_GAME_OVER = 393;
	public static final short SUBTITLE_MODE = 394;
	public static final short SUBTITLE_OPENING_ROUND = 395;
	public static final short SUBTITLE_QUARTER_FINAL_ROUND = 396;
	public static final short SUBTITLE_ROUND = 397;
	public static final short SUBTITLE_SEMI_FINAL_ROUND = 398;
	public static final short SUBTITLE_STAGE = 399;
	/**
	 * Inside each block, ids rise by one in the alphabetical order of the names. A new name placed
	 * mid-block therefore shifts every later id, and any range taken from the first to the last
	 * constant of a block would change with it.
	 */
	public static final short SUBTITLE_TITLE00 = 400;
	/**
	 * TITLE0n_m equals 401 + 7*(n-1) + m, for n from 1 to 4 and m from 0 to 6. For example,
	 * TITLE03_04 is 401 + 14 + 4 = 419. Adding an eighth entry to any title breaks this arithmetic
	 * for every later title.
	 */
	public static final short SUBTITLE_TITLE01_00 = 401;
	public static final short SUBTITLE_TITLE01_01 = 402;
	public static final short SUBTITLE_TITLE01_02 = 403;
	public static final short SUBTITLE_TITLE01_03 = 404;
	public static final short SUBTITLE_TITLE01_04 = 405;
	public static final short SUBTITLE_TITLE01_05 = 406;
	public static final short SUBTITLE_TITLE01_06 = 407;
	public static final short SUBTITLE_TITLE02_00 = 408;
	public static final short SUBTITLE_TITLE02_01 = 409;
	public static final short SUBTITLE_TITLE02_02 = 410;
	public static final short SUBTITLE_TITLE02_03 = 411;
	public static final short SUBTITLE_TITLE02_04 = 412;
	public static final short SUBTITLE_TITLE02_05 = 413;
	public static final short SUBTITLE_TITLE02_06 = 414;
	public static final short SUBTITLE_TITLE03_00 = 415;
	public static final short SUBTITLE_TITLE03_01 = 416;
	public static final short SUBTITLE_TITLE03_02 = 417;
	public static final short SUBTITLE_TITLE03_03 = 418;
	public static final short SUBTITLE_TITLE03_04 = 419;
	public static final short SUBTITLE_TITLE03_05 = 420;
	public static final short SUBTITLE_TITLE03_06 = 421;
	public static final short SUBTITLE_TITLE04_00 = 422;
	public static final short SUBTITLE_TITLE04_01 = 423;
	public static final short SUBTITLE_TITLE04_02 = 424;
	public static final short SUBTITLE_TITLE04_03 = 425;
	public static final short SUBTITLE_TITLE04_04 = 426;
	public static final short SUBTITLE_TITLE04_05 = 427;
	public static final short SUBTITLE_TITLE04_06 = 428;
	public static final short SUBTITLE_TITLE_NUMBER = 429;
	public static final short SUBTITLE_VICTORY = 430;
	/**
	 * The suffix is not an offset: _008 maps to 293, and 008, 009 and 010 are consecutive ids.
	 */
	public static final short SUPER_A_BULLET13_008 = 293;
	public static final short SUPER_A_BULLET13_009 = 294;
	public static final short SUPER_A_BULLET13_010 = 295;
	/**
	 * These ids, 273 to 280, sit far from the other SECWIND constants, which start at 1897. A
	 * shared name prefix does not mean a shared id range.
	 */
	public static final short SECWIND_A_BULLET12_000 = 273;
	public static final short SECWIND_A_BULLET12_001 = 274;
	public static final short SECWIND_A_BULLET12_002 = 275;
	public static final short SECWIND_A_BULLET12_003 = 276;
	/**
	 * The suffix jumps from 003 to 032, but the ids carry on straight from 276 to 277.
	 */
	public static final short SECWIND_B_BULLET12_032 = 277;
	public static final short SECWIND_B_BULLET12_033 = 278;
	public static final short SECWIND_B_BULLET12_034 = 279;
	public static final short SECWIND_B_BULLET12_035 = 280;
	/**
	 * ENERGY_WARNINGnn is 1896 + nn for nn from 01 to 16. For example, 08 is 1904.
	 */
	public static final short SECWIND_ENERGY_WARNING01 = 1897;
	public static final short SECWIND_ENERGY_WARNING02 = 1898;
	public static final short SECWIND_ENERGY_WARNING03 = 1899;
	public static final short SECWIND_ENERGY_WARNING04 = 1900;
	public static final short SECWIND_ENERGY_WARNING05 = 1901;
	public static final short SECWIND_ENERGY_WARNING06 = 1902;
	public static final short SECWIND_ENERGY_WARNING07 = 1903;
	public static final short SECWIND_ENERGY_WARNING08 = 1904;
	public static final short SECWIND_ENERGY_WARNING09 = 1905;
	public static final short SECWIND_ENERGY_WARNING10 = 1906;
	public static final short SECWIND_ENERGY_WARNING11 = 1907;
	public static final short SECWIND_ENERGY_WARNING12 = 1908;
	public static final short SECWIND_ENERGY_WARNING13 = 1909;
	public static final short SECWIND_ENERGY_WARNING14 = 1910;
	public static final short SECWIND_ENERGY_WARNING15 = 1911;
	public static final short SECWIND_ENERGY_WARNING16 = 1912;
	public static final short SECWIND_FALLING01 = 1913;
	public static final short SECWIND_FALLING02 = 1914;
	public static final short SECWIND_FALLING03 = 1915;
	public static final short SECWIND_FALLING04 = 1916;
	public static final short SECWIND_FALLING05 = 1917;
	public static final short SECWIND_FALLING06 = 1918;
	public static final short SECWIND_FALLING07 = 1919;
	public static final short SECWIND_FALLING08 = 1920;
	public static final short SECWIND_FIXING01 = 1921;
	public static final short SECWIND_FIXING02 = 1922;
	public static final short SECWIND_FIXING03 = 1923;
	public static final short SECWIND_FIXING04 = 1924;
	public static final short SECWIND_FIXING05 = 1925;
	public static final short SECWIND_FIXING06 = 1926;
	public static final short SECWIND_FIXING07 = 1927;
	public static final short SECWIND_FIXING08 = 1928;
	public static final short SECWIND_FIXING09 = 1929;
	public static final short SECWIND_FIXING10 = 1930;
	public static final short SECWIND_FIXING11 = 1931;
	public static final short SECWIND_FIXING12 = 1932;
	public static final short SECWIND_FIXING13 = 1933;
	public static final short SECWIND_FIXING14 = 1934;
	public static final short SECWIND_FIXING15 = 1935;
	public static final short SECWIND_FIXING16 = 1936;
	public static final short SECWIND_HITTING01 = 1937;
	public static final short SECWIND_HITTING02 = 1938;
	public static final short SECWIND_HITTING03 = 1939;
	public static final short SECWIND_HITTING04 = 1940;
	public static final short SECWIND_HITTING05 = 1941;
	public static final short SECWIND_HITTING06 = 1942;
	/**
	 * Item numbers skip 01, 04, 05 and 06, yet the ids stay consecutive. An id cannot be computed
	 * from the item number.
	 */
	public static final short SECWIND_ITEM02 = 1943;
	public static final short SECWIND_ITEM03 = 1944;
	public static final short SECWIND_ITEM07 = 1945;
	public static final short SECWIND_ITEM08 = 1946;
	public static final short SECWIND_ITEM09 = 1947;
	public static final short SECWIND_ITEM10 = 1948;
	public static final short SECWIND_ITEM11 = 1949;
	public static final short SECWIND_ITEM12 = 1950;
	public static final short SECWIND_ITEM13 = 1951;
	public static final short SECWIND_ITEM14 = 1952;
	public static final short SECWIND_ITEM15 = 1953;
	public static final short SECWIND_ITEM16 = 1954;
	public static final short SECWIND_ITEM17 = 1955;
	public static final short SECWIND_ITEM18 = 1956;
	public static final short SECWIND_ITEM19 = 1957;
	public static final short SECWIND_ITEM20 = 1958;
	public static final short SECWIND_ITEM21 = 1959;
	/**
	 * The _1 entries sort straight after their base name, so each one pushes all later items up by
	 * one. For example, ITEM22 is 1961, not 1960.
	 */
	public static final short SECWIND_ITEM21_1 = 1960;
	public static final short SECWIND_ITEM22 = 1961;
	public static final short SECWIND_ITEM22_1 = 1962;
	public static final short SECWIND_ITEM23 = 1963;
	public static final short SECWIND_ITEM23_1 = 1964;
	public static final short SECWIND_ITEM24 = 1965;
	public static final short SECWIND_ITEM25 = 1966;
	public static final short SECWIND_ITEM26 = 1967;
	public static final short SECWIND_ITEM27 = 1968;
	public static final short SECWIND_ITEM28 = 1969;
	public static final short SECWIND_ITEM29 = 1970;
	public static final short SECWIND_ITEM30 = 1971;
	public static final short SECWIND_ITEM31 = 1972;
	public static final short SECWIND_ITEM32 = 1973;
	public static final short SECWIND_ITEM33 = 1974;
	public static final short SECWIND_ITEM34 = 1975;
	public static final short SECWIND_ITEM35 = 1976;
	public static final short SECWIND_ITEM36 = 1977;
	public static final short SECWIND_ITEM37 = 1978;
	public static final short SECWIND_ITEM38 = 1979;
	public static final short SECWIND_ITEM39 = 1980;
	public static final short SECWIND_ITEM40 = 1981;
	public static final short SECWIND_ITEM41 = 1982;
	public static final short SECWIND_ITEM42 = 1983;
	public static final short SECWIND_JOKING01 = 1984;
	public static final short SECWIND_JOKING02 = 1985;
	public static final short SECWIND_JOKING03 = 1986;
	public static final short SECWIND_JOKING04 = 1987;
	public static final short SECWIND_JOKING05 = 1988;
	public static final short SECWIND_JOKING06 = 1989;
	public static final short SECWIND_JOKING07 = 1990;
	public static final short SECWIND_JOKING08 = 1991;
	public static final short SECWIND_JOKING09 = 1992;
	public static final short SECWIND_JOKING10 = 1993;
	public static final short SECWIND_JOKING11 = 1994;
	public static final short SECWIND_JOKING12 = 1995;
	public static final short SECWIND_JOKING13 = 1996;
	public static final short SECWIND_LOSING01 = 1997;
	public static final short SECWIND_LOSING02 = 1998;
	public static final short SECWIND_LOSING03 = 1999;
	public static final short SECWIND_LOSING04 = 2000;
	public static final short SECWIND_LOSING05 = 2001;
	public static final short SECWIND_LOSING06 = 2002;
	public static final short SECWIND_SHOOTING01 = 2003;
	public static final short SECWIND_SHOOTING02 = 2004;
	public static final short SECWIND_SHOOTING03 = 2005;
	public static final short SECWIND_SHOOTING04 = 2006;
	public static final short SECWIND_SHOOTING05 = 2007;
	public static final short SECWIND_SHOOTING06 = 2008;
	public static final short SECWIND_SHOOTING07 = 2009;
	public static final short SECWIND_SHOOTING08 = 2010;
	public static final short SECWIND_SHOOTING09 = 2011;
	public static final short SECWIND_SHOOTING10 = 2012;
	public static final short SECWIND_SHOOTING11 = 2013;
	public static final short SECWIND_SHOOTING12 = 2014;
	public static final short SECWIND_SHOOTING13 = 2015;
	public static final short SECWIND_SHOOTING14 = 2016;
	public static final short SECWIND_SHOOTING15 = 2017;
	public static final short SECWIND_WALKING01 = 2018;
	public static final short SECWIND_WALKING02 = 2019;
	public static final short SECWIND_WALKING03 = 2020;
	public static final short SECWIND_WALKING04 = 2021;
	public static final short SECWIND_WALKING05 = 2022;
	public static final short SECWIND_WALKING06 = 2023;
	public static final short SECWIND_WALKING07 = 2024;
	public static final short SECWIND_WALKING08 = 2025;
	/**
	 * WALKING_30_nn is 2025 + nn, with 16 entries ending at 2041.
	 */
	public static final short SECWIND_WALKING_30_01 = 2026;
	public static final short SECWIND_WALKING_30_02 = 2027;
	public static final short SECWIND_WALKING_30_03 = 2028;
	public static final short SECWIND_WALKING_30_04 = 2029;
	public static final short SECWIND_WALKING_30_05 = 2030;
	public static final short SECWIND_WALKING_30_06 = 2031;
	public static final short SECWIND_WALKING_30_07 = 2032;
	public static final short SECWIND_WALKING_30_08 = 2033;
	public static final short SECWIND_WALKING_30_09 = 2034;
	public static final short SECWIND_WALKING_30_10 = 2035;
	public static final short SECWIND_WALKING_30_11 = 2036;
	public static final short SECWIND_WALKING_30_12 = 2037;
	public static final short SECWIND_WALKING_30_13 = 2038;
	public static final short SECWIND_WALKING_30_14 = 2039;
	public static final short SECWIND_WALKING_30_15 = 2040;
	public static final short SECWIND_WALKING_30_16 = 2041;
	/**
	 * WALKING_45_nn is 2041 + nn. This list has 17 entries, one more than WALKING_30, so a loop
	 * sized for one list misses or overruns the other.
	 */
	public static final short SECWIND_WALKING_45_01 = 2042;
	public static final short SECWIND_WALKING_45_02 = 2043;
	public static final short SECWIND_WALKING_45_03 = 2044;
	public static final short SECWIND_WALKING_45_04 = 2045;
	public static final short SECWIND_WALKING_45_05 = 2046;
	public static final short SECWIND_WALKING_45_06 = 2047;
	public static final short SECWIND_WALKING_45_07 = 2048;
	public static final short SECWIND_WALKING_45_08 = 2049;
	public static final short SECWIND_WALKING_45_09 = 2050;
	public static final short SECWIND_WALKING_45_10 = 2051;
	public static final short SECWIND_WALKING_45_11 = 2052;
	public static final short SECWIND_WALKING_45_12 = 2053;
	public static final short SECWIND_WALKING_45_13 = 2054;
	public static final short SECWIND_WALKING_45_14 = 2055;
	public static final short SECWIND_WALKING_45_15 = 2056;
	public static final short SECWIND_WALKING_45_16 = 2057;
	public static final short SECWIND_WALKING_45_17 = 2058;
	/**
	 * Numbering starts at 03, not 01: SEND_PI_nn is 2642 + nn, so 03 maps to 2645.
	 */
	public static final short SEND_PI_03 = 2645;
	public static final short SEND_PI_04 = 2646;
	public static final short SEND_PI_05 = 2647;
	public static final short SEND_PI_06 = 2648;
	public static final short SEND_PI_07 = 2649;
	public static final short SEND_PI_08 = 2650;
	public static final short SEND_PI_09 = 2651;
	public static final short SEND_PI_10 = 2652;
	public static final short SEND_PI_11 = 2653;
	public static final short SEND_PI_12 = 2654;
	public static final short SEND_PI_13 = 2655;
	public static final short SEND_PI_14 = 2656;
	/**
	 * SEND_S_nn is 2647 + nn, starting at 10 and running on directly from SEND_PI_14.
	 */
	public static final short SEND_S_10 = 2657;
	public static final short SEND_S_11 = 2658;
	public static final short SEND_S_12 = 2659;
	public static final short SEND_S_13 = 2660;
	public static final short SEND_S_14 = 2661;
	public static final short SEND_S_15 = 2662;
	public static final short SEND_S_16 = 2663;
	/**
	 * For n from 01 to 28, the base id is even and its _SELECT partner is the base + 1. The base
	 * is 3170 + 2*(n-1); for example, 05 gives 3178 and 3179.
	 */
	public static final short SETID_AND_ID_01 = 3170;
	public static final short SETID_AND_ID_01_SELECT = 3171;
	public static final short SETID_AND_ID_02 = 3172;
	public static final short SETID_AND_ID_02_SELECT = 3173;
	public static final short SETID_AND_ID_03 = 3174;
	public static final short SETID_AND_ID_03_SELECT = 3175;
	public static final short SETID_AND_ID_04 = 3176;
	public static final short SETID_AND_ID_04_SELECT = 3177;
	public static final short SETID_AND_ID_05 = 3178;
	public static final short SETID_AND_ID_05_SELECT = 3179;
	public static final short SETID_AND_ID_06 = 3180;
	public static final short SETID_AND_ID_06_SELECT = 3181;
	public static final short SETID_AND_ID_07 = 3182;
	public static final short SETID_AND_ID_07_SELECT = 3183;
	public static final short SETID_AND_ID_08 = 3184;
	public static final short SETID_AND_ID_08_SELECT = 3185;
	public static final short SETID_AND_ID_09 = 3186;
	public static final short SETID_AND_ID_09_SELECT = 3187;
	public static final short SETID_AND_ID_10 = 3188;
	public static final short SETID_AND_ID_10_SELECT = 3189;
	public static final short SETID_AND_ID_11 = 3190;
	public static final short SETID_AND_ID_11_SELECT = 3191;
	public static final short SETID_AND_ID_12 = 3192;
	public static final short SETID_AND_ID_12_SELECT = 3193;
	public static final short SETID_AND_ID_13 = 3194;
	public static final short SETID_AND_ID_13_SELECT = 3195;
	public static final short SETID_AND_ID_14 = 3196;
	public static final short SETID_AND_ID_14_SELECT = 3197;
	public static final short SETID_AND_ID_15 = 3198;
	public static final short SETID_AND_ID_15_SELECT = 3199;
	public static final short SETID_AND_ID_16 = 3200;
	public static final short SETID_AND_ID_16_SELECT = 3201;
	public static final short SETID_AND_ID_17 = 3202;
	public static final short SETID_AND_ID_17_SELECT = 3203;
	public static final short SETID_AND_ID_18 = 3204;
	public static final short SETID_AND_ID_18_SELECT = 3205;
	public static final short SETID_AND_ID_19 = 3206;
	public static final short SETID_AND_ID_19_SELECT = 3207;
	public static final short SETID_AND_ID_20 = 3208;
	public static final short SETID_AND_ID_20_SELECT = 3209;
	public static final short SETID_AND_ID_21 = 3210;
	public static final short SETID_AND_ID_21_SELECT = 3211;
	public static final short SETID_AND_ID_22 = 3212;
	public static final short SETID_AND_ID_22_SELECT = 3213;
	public static final short SETID_AND_ID_23 = 3214;
	public static final short SETID_AND_ID_23_SELECT = 3215;
	public static final short SETID_AND_ID_24 = 3216;
	public static final short SETID_AND_ID_24_SELECT = 3217;
	public static final short SETID_AND_ID_25 = 3218;
	public static final short SETID_AND_ID_25_SELECT = 3219;
	public static final short SETID_AND_ID_26 = 3220;
	public static final short SETID_AND_ID_26_SELECT = 3221;
	public static final short SETID_AND_ID_27 = 3222;
	public static final short SETID_AND_ID_27_SELECT = 3223;
	public static final short SETID_AND_ID_28 = 3224;
	public static final short SETID_AND_ID_28_SELECT = 3225;
	/**
	 * 29 and 30 have no _SELECT entry, so they take 3226 and 3227 back to back. For these two, the
	 * base + 1 rule does not hold: 30 is not 3170 + 2*29.
	 */
	public static final short SETID_AND_ID_29 = 3226;
	public static final short SETID_AND_ID_30 = 3227;
	/**
	 * Each A/B pair takes two consecutive ids: SNOW_00n_A is 611 + 2n and _B is 612 + 2n. For
	 * example, n = 2 gives 615 and 616.
	 */
	public static final short SNOW_SNOW_001_A = 613;
	public static final short SNOW_SNOW_001_B = 614;
	public static final short SNOW_SNOW_002_A = 615;
	public static final short SNOW_SNOW_002_B = 616;
	public static final short SNOW_SNOW_003_A = 617;
	public static final short SNOW_SNOW_003_B = 618;
	/**
	 * MODEnn is 3022 + nn only up to MODE14 (3036).
	 */
	public static final short STORY_AND_S_MODE00 = 3022;
	public static final short STORY_AND_S_MODE01 = 3023;
	public static final short STORY_AND_S_MODE02 = 3024;
	public static final short STORY_AND_S_MODE03 = 3025;
	public static final short STORY_AND_S_MODE04 = 3026;
	public static final short STORY_AND_S_MODE05 = 3027;
	public static final short STORY_AND_S_MODE06 = 3028;
	public static final short STORY_AND_S_MODE07 = 3029;
	public static final short STORY_AND_S_MODE08 = 3030;
	public static final short STORY_AND_S_MODE09 = 3031;
	public static final short STORY_AND_S_MODE10 = 3032;
	public static final short STORY_AND_S_MODE11 = 3033;
	public static final short STORY_AND_S_MODE12 = 3034;
	public static final short STORY_AND_S_MODE13 = 3035;
	public static final short STORY_AND_S_MODE14 = 3036;
	/**
	 * There is no MODE15, so from here on the id is 3021 + nn. MODE16 is 3037.
	 */
	public static final short STORY_AND_S_MODE16 = 3037;
	public static final short STORY_AND_S_MODE17 = 3038;
	public static final short STORY_AND_S_MODE18 = 3039;
	public static final short STORY_AND_S_MODE19 = 3040;
	public static final short STORY_AND_S_MODE20 = 3041;
	public static final short STORY_AND_S_MODE21 = 3042;
	public static final short STORY_AND_S_MODE22 = 3043;
	public static final short STORY_AND_S_MODE23 = 3044;
	/**
	 * S_MODEnn is 466 + nn only for 01 to 17, which end at 483.
	 */
	public static final short STORY_S_MODE01 = 467;
	public static final short STORY_S_MODE02 = 468;
	public static final short STORY_S_MODE03 = 469;
	public static final short STORY_S_MODE04 = 470;
	public static final short STORY_S_MODE05 = 471;
	public static final short STORY_S_MODE06 = 472;
	public static final short STORY_S_MODE07 = 473;
	public static final short STORY_S_MODE08 = 474;
	public static final short STORY_S_MODE09 = 475;
	public static final short STORY_S_MODE10 = 476;
	public static final short STORY_S_MODE11 = 477;
	public static final short STORY_S_MODE12 = 478;
	public static final short STORY_S_MODE13 = 479;
	public static final short STORY_S_MODE14 = 480;
	public static final short STORY_S_MODE15 = 481;
	public static final short STORY_S_MODE16 = 482;
	public static final short STORY_S_MODE17 = 483;
	/**
	 * From here the suffixes jump (25, 36, 42, 49...) while the ids keep rising by one. Past 483
	 * an id cannot be derived from its suffix.
	 */
	public static final short STORY_S_MODE25 = 484;
	public static final short STORY_S_MODE26 = 485;
	public static final short STORY_S_MODE27 = 486;
	public static final short STORY_S_MODE28 = 487;
	public static final short STORY_S_MODE29 = 488;
	public static final short STORY_S_MODE30 = 489;
	public static final short STORY_S_MODE36 = 490;
	public static final short STORY_S_MODE42 = 491;
	public static final short STORY_S_MODE49 = 492;
	public static final short STORY_S_MODE50 = 493;
	public static final short STORY_S_MODE55 = 494;
	public static final short STORY_S_MODE56 = 495;
	/**
	 * This continues the same run: 496 follows S_MODE56 at 495.
	 */
	public static final short STORY_T_01 = 496;
	/**
	 * Ten consecutive ids, 3052 to 3061, in the same alphabetical order. The _2 names sort right
	 * after their base name.
	 */
	public static final short RESULT_AND_LOADING_BAR1 = 3052;
	public static final short RESULT_AND_LOADING_BAR2 = 3053;
	public static final short RESULT_AND_OPENING_ROUND = 3054;
	public static final short RESULT_AND_OPENING_ROUND_2 = 3055;
	public static final short RESULT_AND_QUARTER_FINAL_ROUND = 3056;
	public static final short RESULT_AND_QUARTER_FINAL_ROUND_2 = 3057;
	public static final short RESULT_AND_RESULT_NUM = 3058;
	public static final short RESULT_AND_SEMI_FINAL_ROUND = 3059;
	public static final short RESULT_AND_SEMI_FINAL_ROUND_2 = 3060;
	public static final short RESULT_AND_STAGE_CLEAR = 3061;
	/**
	 * ION_nnn is 548 + nnn only for 000 to 009, which end at 557.
	 */
	public static final short SATELLITE_ION_000 = 548;
	public static final short SATELLITE_ION_001 = 549;
	public static final short SATELLITE_ION_002 = 550;
	public static final short SATELLITE_ION_003 = 551;
	public static final short SATELLITE_ION_004 = 552;
	public static final short SATELLITE_ION_005 = 553;
	public static final short SATELLITE_ION_006 = 554;
	public static final short SATELLITE_ION_007 = 555;
	public static final short SATELLITE_ION_008 = 556;
	public static final short SATELLITE_ION_009 = 557;
	/**
	 * The suffixes skip 010, 011, 014 and 015, while the ids stay consecutive. 012 is 558, not
	 * 560.
	 */
	public static final short SATELLITE_ION_012 = 558;
	public static final short SATELLITE_ION_013 = 559;
	public static final short SATELLITE_ION_016 = 560;
	public static final short SATELLITE_ION_017 = 561;
}
