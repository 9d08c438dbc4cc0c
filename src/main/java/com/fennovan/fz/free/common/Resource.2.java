package com.fennovan.fz.free.common;

/**
 * All ids are short compile-time constants, so Java copies their values into the classes that use
 * them. Changing a value means recompiling every user, or they keep the old number. Fields are
 * sorted by name, not by value. Neighbours can be far apart, as the CROSS_A_BULLET02 ids (9 to 20)
 * sit between COPTER_TRANSFER (562 to 571) and CROSS_BOW (883 on). Every value here lies between 9
 * and 3114, well inside the short range of 32767. A new id must not reuse a value another field
 * already holds.
 */
public class Resource {
    /**
     * Suffix n maps to 1801 + n here, so _65 is 1866 and _72 is 1873.
     */
    public final static short CARROT_MOVING_65 = 1866;

    public final static short CARROT_MOVING_66 = 1867;

    public final static short CARROT_MOVING_67 = 1868;

    public final static short CARROT_MOVING_68 = 1869;

    public final static short CARROT_MOVING_69 = 1870;

    public final static short CARROT_MOVING_70 = 1871;

    public final static short CARROT_MOVING_71 = 1872;

    public final static short CARROT_MOVING_72 = 1873;

    /**
     * CARROT_SHOOTING starts at 1874, right after CARROT_MOVING_72 at 1873. Its suffixes jump from
     * 05 to 07, 10 to 20 and 27 to 35, but the values stay one apart. The suffix therefore does
     * not give the offset: _07 is 1879, which is 1874 + 5, and _41 is 1896, which is 1874 + 22.
     */
    public final static short CARROT_SHOOTING_01 = 1874;

    public final static short CARROT_SHOOTING_02 = 1875;

    public final static short CARROT_SHOOTING_03 = 1876;

    public final static short CARROT_SHOOTING_04 = 1877;

    public final static short CARROT_SHOOTING_05 = 1878;

    public final static short CARROT_SHOOTING_07 = 1879;

    public final static short CARROT_SHOOTING_08 = 1880;

    public final static short CARROT_SHOOTING_09 = 1881;

    public final static short CARROT_SHOOTING_10 = 1882;

    public final static short CARROT_SHOOTING_20 = 1883;

    public final static short CARROT_SHOOTING_22 = 1884;

    public final static short CARROT_SHOOTING_23 = 1885;

    public final static short CARROT_SHOOTING_24 = 1886;

    public final static short CARROT_SHOOTING_25 = 1887;

    public final static short CARROT_SHOOTING_26 = 1888;

    public final static short CARROT_SHOOTING_27 = 1889;

    public final static short CARROT_SHOOTING_35 = 1890;

    public final static short CARROT_SHOOTING_36 = 1891;

    public final static short CARROT_SHOOTING_37 = 1892;

    public final static short CARROT_SHOOTING_38 = 1893;

    public final static short CARROT_SHOOTING_39 = 1894;

    public final static short CARROT_SHOOTING_40 = 1895;

    public final static short CARROT_SHOOTING_41 = 1896;

    /**
     * CATAPULT_A uses 305 to 308, and CATAPULT_B carries on at 309 with no gap. B's suffixes 040
     * to 047 and 084 to 087 map to 309 to 316 and 317 to 320. For example, _084 is 317.
     */
    public final static short CATAPULT_A_BULLET01_000 = 305;

    public final static short CATAPULT_A_BULLET01_001 = 306;

    public final static short CATAPULT_A_BULLET01_002 = 307;

    public final static short CATAPULT_A_BULLET01_003 = 308;

    public final static short CATAPULT_B_BULLET01_040 = 309;

    public final static short CATAPULT_B_BULLET01_041 = 310;

    public final static short CATAPULT_B_BULLET01_042 = 311;

    public final static short CATAPULT_B_BULLET01_043 = 312;

    public final static short CATAPULT_B_BULLET01_044 = 313;

    public final static short CATAPULT_B_BULLET01_045 = 314;

    public final static short CATAPULT_B_BULLET01_046 = 315;

    public final static short CATAPULT_B_BULLET01_047 = 316;

    public final static short CATAPULT_B_BULLET01_084 = 317;

    public final static short CATAPULT_B_BULLET01_085 = 318;

    public final static short CATAPULT_B_BULLET01_086 = 319;

    public final static short CATAPULT_B_BULLET01_087 = 320;

    /**
     * The CATERFILD ids fill 2059 to 2184 with no gap, 126 values in all. Each sub-sequence begins
     * one past the end of the one before it, so inserting an id shifts every later CATERFILD
     * value.
     */
    public final static short CATERFILD_CHANGE01 = 2059;

    public final static short CATERFILD_CHANGE02 = 2060;

    public final static short CATERFILD_CHANGE03 = 2061;

    public final static short CATERFILD_FALLING01 = 2062;

    public final static short CATERFILD_FALLING02 = 2063;

    public final static short CATERFILD_FALLING03 = 2064;

    public final static short CATERFILD_FALLING04 = 2065;

    public final static short CATERFILD_FALLING05 = 2066;

    public final static short CATERFILD_FIXING01 = 2067;

    /**
     * The suffix jumps from 01 to 03, yet the value is 2068, one past FIXING01 at 2067.
     */
    public final static short CATERFILD_FIXING03 = 2068;

    public final static short CATERFILD_FIXING04 = 2069;

    public final static short CATERFILD_FIXING05 = 2070;

    public final static short CATERFILD_FIXING06 = 2071;

    public final static short CATERFILD_FIXING07 = 2072;

    public final static short CATERFILD_FIXING08 = 2073;

    public final static short CATERFILD_FIXING09 = 2074;

    public final static short CATERFILD_FIXING10 = 2075;

    public final static short CATERFILD_FIXING11 = 2076;

    public final static short CATERFILD_HITTING01 = 2077;

    public final static short CATERFILD_HITTING02 = 2078;

    public final static short CATERFILD_HITTING03 = 2079;

    public final static short CATERFILD_HITTING04 = 2080;

    public final static short CATERFILD_HITTING05 = 2081;

    public final static short CATERFILD_HITTING06 = 2082;

    public final static short CATERFILD_HITTING07 = 2083;

    public final static short CATERFILD_HITTING08 = 2084;

    public final static short CATERFILD_HITTING09 = 2085;

    public final static short CATERFILD_ITEM01 = 2086;

    public final static short CATERFILD_ITEM02 = 2087;

    public final static short CATERFILD_ITEM03 = 2088;

    public final static short CATERFILD_ITEM04 = 2089;

    public final static short CATERFILD_ITEM05 = 2090;

    public final static short CATERFILD_ITEM06 = 2091;

    public final static short CATERFILD_ITEM07 = 2092;

    public final static short CATERFILD_ITEM08 = 2093;

    public final static short CATERFILD_JOKING01 = 2094;

    public final static short CATERFILD_JOKING02 = 2095;

    public final static short CATERFILD_JOKING03 = 2096;

    public final static short CATERFILD_JOKING04 = 2097;

    public final static short CATERFILD_JOKING05 = 2098;

    public final static short CATERFILD_JOKING06 = 2099;

    public final static short CATERFILD_JOKING07 = 2100;

    public final static short CATERFILD_JOKING08 = 2101;

    public final static short CATERFILD_JOKING09 = 2102;

    public final static short CATERFILD_JOKING10 = 2103;

    public final static short CATERFILD_JOKING11 = 2104;

    public final static short CATERFILD_JOKING12 = 2105;

    public final static short CATERFILD_JOKING13 = 2106;

    /**
     * The suffix jumps from 13 to 15, and the value is 2107, one past JOKING13 at 2106.
     */
    public final static short CATERFILD_JOKING15 = 2107;

    public final static short CATERFILD_JOKING16 = 2108;

    public final static short CATERFILD_JOKING17 = 2109;

    public final static short CATERFILD_LOSING01 = 2110;

    public final static short CATERFILD_LOSING02 = 2111;

    public final static short CATERFILD_LOSING03 = 2112;

    public final static short CATERFILD_LOSING04 = 2113;

    public final static short CATERFILD_LOSING05 = 2114;

    public final static short CATERFILD_LOSING06 = 2115;

    public final static short CATERFILD_LOSING07 = 2116;

    public final static short CATERFILD_LOSING08 = 2117;

    public final static short CATERFILD_LOSING09 = 2118;

    public final static short CATERFILD_LOSING10 = 2119;

    public final static short CATERFILD_LOSING11 = 2120;

    public final static short CATERFILD_MOVING01 = 2121;

    public final static short CATERFILD_MOVING02 = 2122;

    public final static short CATERFILD_MOVING03 = 2123;

    public final static short CATERFILD_MOVING04 = 2124;

    public final static short CATERFILD_MOVING05 = 2125;

    public final static short CATERFILD_MOVING06 = 2126;

    public final static short CATERFILD_MOVING07 = 2127;

    public final static short CATERFILD_MOVING08 = 2128;

    /**
     * There are 22 ids, 2129 to 2150. Here suffix n maps to 2128 + n, so _22 is 2150.
     */
    public final static short CATERFILD_MOVING_30_01 = 2129;

    public final static short CATERFILD_MOVING_30_02 = 2130;

    public final static short CATERFILD_MOVING_30_03 = 2131;

    public final static short CATERFILD_MOVING_30_04 = 2132;

    public final static short CATERFILD_MOVING_30_05 = 2133;

    public final static short CATERFILD_MOVING_30_06 = 2134;

    public final static short CATERFILD_MOVING_30_07 = 2135;

    public final static short CATERFILD_MOVING_30_08 = 2136;

    public final static short CATERFILD_MOVING_30_09 = 2137;

    public final static short CATERFILD_MOVING_30_10 = 2138;

    public final static short CATERFILD_MOVING_30_11 = 2139;

    public final static short CATERFILD_MOVING_30_12 = 2140;

    public final static short CATERFILD_MOVING_30_13 = 2141;

    public final static short CATERFILD_MOVING_30_14 = 2142;

    public final static short CATERFILD_MOVING_30_15 = 2143;

    public final static short CATERFILD_MOVING_30_16 = 2144;

    public final static short CATERFILD_MOVING_30_17 = 2145;

    public final static short CATERFILD_MOVING_30_18 = 2146;

    public final static short CATERFILD_MOVING_30_19 = 2147;

    public final static short CATERFILD_MOVING_30_20 = 2148;

    public final static short CATERFILD_MOVING_30_21 = 2149;

    public final static short CATERFILD_MOVING_30_22 = 2150;

    /**
     * The suffixes go 01 to 08 and then 17 to 24, but the values run 2151 to 2166 with no gap. For
     * example, _17 is 2159, eight past _01.
     */
    public final static short CATERFILD_MOVING_45_01 = 2151;

    public final static short CATERFILD_MOVING_45_02 = 2152;

    public final static short CATERFILD_MOVING_45_03 = 2153;

    public final static short CATERFILD_MOVING_45_04 = 2154;

    public final static short CATERFILD_MOVING_45_05 = 2155;

    public final static short CATERFILD_MOVING_45_06 = 2156;

    public final static short CATERFILD_MOVING_45_07 = 2157;

    public final static short CATERFILD_MOVING_45_08 = 2158;

    public final static short CATERFILD_MOVING_45_17 = 2159;

    public final static short CATERFILD_MOVING_45_18 = 2160;

    public final static short CATERFILD_MOVING_45_19 = 2161;

    public final static short CATERFILD_MOVING_45_20 = 2162;

    public final static short CATERFILD_MOVING_45_21 = 2163;

    public final static short CATERFILD_MOVING_45_22 = 2164;

    public final static short CATERFILD_MOVING_45_23 = 2165;

    public final static short CATERFILD_MOVING_45_24 = 2166;

    public final static short CATERFILD_SHOOTING01 = 2167;

    public final static short CATERFILD_SHOOTING02 = 2168;

    public final static short CATERFILD_SHOOTING03 = 2169;

    public final static short CATERFILD_SHOOTING04 = 2170;

    public final static short CATERFILD_SHOOTING05 = 2171;

    public final static short CATERFILD_SHOOTING06 = 2172;

    /**
     * The suffix jumps from 06 to 08, and the value is 2173, one past SHOOTING06 at 2172.
     */
    public final static short CATERFILD_SHOOTING08 = 2173;

    public final static short CATERFILD_WARNING01 = 2174;

    public final static short CATERFILD_WARNING02 = 2175;

    public final static short CATERFILD_WARNING03 = 2176;

    public final static short CATERFILD_WARNING04 = 2177;

    public final static short CATERFILD_WARNING05 = 2178;

    public final static short CATERFILD_WARNING06 = 2179;

    public final static short CATERFILD_WARNING07 = 2180;

    public final static short CATERFILD_WARNING08 = 2181;

    public final static short CATERFILD_WARNING09 = 2182;

    public final static short CATERFILD_WARNING10 = 2183;

    public final static short CATERFILD_WARNING11 = 2184;

    /**
     * Six groups of five ids with no gaps. CHARACTER_Cn is 431 + 5 * (n - 1), and CHARACTER_Cn_k
     * is that base + k. For example, C4 is 446 and C4_3 is 449. Adding a field inside a group
     * breaks this arithmetic for every later group.
     */
    public final static short CHARACTER_C1 = 431;

    public final static short CHARACTER_C1_1 = 432;

    public final static short CHARACTER_C1_2 = 433;

    public final static short CHARACTER_C1_3 = 434;

    public final static short CHARACTER_C1_4 = 435;

    public final static short CHARACTER_C2 = 436;

    public final static short CHARACTER_C2_1 = 437;

    public final static short CHARACTER_C2_2 = 438;

    public final static short CHARACTER_C2_3 = 439;

    public final static short CHARACTER_C2_4 = 440;

    public final static short CHARACTER_C3 = 441;

    public final static short CHARACTER_C3_1 = 442;

    public final static short CHARACTER_C3_2 = 443;

    public final static short CHARACTER_C3_3 = 444;

    public final static short CHARACTER_C3_4 = 445;

    public final static short CHARACTER_C4 = 446;

    public final static short CHARACTER_C4_1 = 447;

    public final static short CHARACTER_C4_2 = 448;

    public final static short CHARACTER_C4_3 = 449;

    public final static short CHARACTER_C4_4 = 450;

    public final static short CHARACTER_C5 = 451;

    public final static short CHARACTER_C5_1 = 452;

    public final static short CHARACTER_C5_2 = 453;

    public final static short CHARACTER_C5_3 = 454;

    public final static short CHARACTER_C5_4 = 455;

    public final static short CHARACTER_C6 = 456;

    public final static short CHARACTER_C6_1 = 457;

    public final static short CHARACTER_C6_2 = 458;

    public final static short CHARACTER_C6_3 = 459;

    public final static short CHARACTER_C6_4 = 460;

    /**
     * Wherever a _SELECT field exists, its value is the plain field's value + 1. For example,
     * CONFIG_AND_HELP_03 is 3080 and its _SELECT is 3081, and CONFIG_AND_MENU_14 is 3112 and its
     * _SELECT is 3113. Not every entry has a _SELECT twin, so the numbers cannot be reached by
     * stepping 2 at a time. CONFIG_AND_MENU continues directly at 3093 after CONFIG_AND_HELP_09 at
     * 3092.
     */
    public final static short CONFIG_AND_HELP_01 = 3078;

    public final static short CONFIG_AND_HELP_02 = 3079;

    public final static short CONFIG_AND_HELP_03 = 3080;

    public final static short CONFIG_AND_HELP_03_SELECT = 3081;

    public final static short CONFIG_AND_HELP_04 = 3082;

    public final static short CONFIG_AND_HELP_04_SELECT = 3083;

    public final static short CONFIG_AND_HELP_05 = 3084;

    public final static short CONFIG_AND_HELP_05_SELECT = 3085;

    public final static short CONFIG_AND_HELP_06 = 3086;

    public final static short CONFIG_AND_HELP_06_SELECT = 3087;

    public final static short CONFIG_AND_HELP_07 = 3088;

    public final static short CONFIG_AND_HELP_07_SELECT = 3089;

    public final static short CONFIG_AND_HELP_08 = 3090;

    public final static short CONFIG_AND_HELP_08_SELECT = 3091;

    public final static short CONFIG_AND_HELP_09 = 3092;

    public final static short CONFIG_AND_MENU_01 = 3093;

    public final static short CONFIG_AND_MENU_02 = 3094;

    public final static short CONFIG_AND_MENU_03 = 3095;

    public final static short CONFIG_AND_MENU_04 = 3096;

    public final static short CONFIG_AND_MENU_05 = 3097;

    public final static short CONFIG_AND_MENU_05_SELECT = 3098;

    public final static short CONFIG_AND_MENU_06 = 3099;

    public final static short CONFIG_AND_MENU_06_SELECT = 3100;

    public final static short CONFIG_AND_MENU_07 = 3101;

    public final static short CONFIG_AND_MENU_07_SELECT = 3102;

    public final static short CONFIG_AND_MENU_08 = 3103;

    public final static short CONFIG_AND_MENU_08_SELECT = 3104;

    public final static short CONFIG_AND_MENU_09 = 3105;

    public final static short CONFIG_AND_MENU_09_SELECT = 3106;

    public final static short CONFIG_AND_MENU_10 = 3107;

    public final static short CONFIG_AND_MENU_10_SELECT = 3108;

    public final static short CONFIG_AND_MENU_11 = 3109;

    public final static short CONFIG_AND_MENU_12 = 3110;

    public final static short CONFIG_AND_MENU_13 = 3111;

    public final static short CONFIG_AND_MENU_14 = 3112;

    public final static short CONFIG_AND_MENU_14_SELECT = 3113;

    public final static short CONFIG_AND_MENU_15 = 3114;

    /**
     * Here the suffix does equal the offset: COPTER_TRANSFER_n is 562 + n, so _009 is 571.
     */
    public final static short COPTER_TRANSFER_000 = 562;

    public final static short COPTER_TRANSFER_001 = 563;

    public final static short COPTER_TRANSFER_002 = 564;

    public final static short COPTER_TRANSFER_003 = 565;

    public final static short COPTER_TRANSFER_004 = 566;

    public final static short COPTER_TRANSFER_005 = 567;

    public final static short COPTER_TRANSFER_006 = 568;

    public final static short COPTER_TRANSFER_007 = 569;

    public final static short COPTER_TRANSFER_008 = 570;

    public final static short COPTER_TRANSFER_009 = 571;

    /**
     * These are the lowest ids in the class. Suffixes 008 to 015 map to 9 to 16 and 044 to 047 map
     * to 17 to 20, so _008 is 9, not 8.
     */
    public final static short CROSS_A_BULLET02_008 = 9;

    public final static short CROSS_A_BULLET02_009 = 10;

    public final static short CROSS_A_BULLET02_010 = 11;

    public final static short CROSS_A_BULLET02_011 = 12;

    public final static short CROSS_A_BULLET02_012 = 13;

    public final static short CROSS_A_BULLET02_013 = 14;

    public final static short CROSS_A_BULLET02_014 = 15;

    public final static short CROSS_A_BULLET02_015 = 16;

    public final static short CROSS_A_BULLET02_044 = 17;

    public final static short CROSS_A_BULLET02_045 = 18;

    public final static short CROSS_A_BULLET02_046 = 19;

    public final static short CROSS_A_BULLET02_047 = 20;

    /**
     * The CROSS_BOW ids run 883 to 986 with no gap, through CHANGE, ENERGY_WARNING, FALLING,
     * FIXING, HITTING, ITEM, JOKING, LOSING and WALKING, in the order written.
     */
    public final static short CROSS_BOW_CHANGE01 = 883;

    public final static short CROSS_BOW_CHANGE02 = 884;

    public final static short CROSS_BOW_CHANGE03 = 885;

    public final static short CROSS_BOW_CHANGE04 = 886;

    public final static short CROSS_BOW_CHANGE05 = 887;

    public final static short CROSS_BOW_ENERGY_WARNING01 = 888;

    public final static short CROSS_BOW_ENERGY_WARNING02 = 889;

    public final static short CROSS_BOW_ENERGY_WARNING03 = 890;

    public final static short CROSS_BOW_ENERGY_WARNING04 = 891;

    public final static short CROSS_BOW_ENERGY_WARNING05 = 892;

    public final static short CROSS_BOW_ENERGY_WARNING06 = 893;

    public final static short CROSS_BOW_ENERGY_WARNING07 = 894;

    public final static short CROSS_BOW_ENERGY_WARNING08 = 895;

    public final static short CROSS_BOW_ENERGY_WARNING09 = 896;

    public final static short CROSS_BOW_ENERGY_WARNING10 = 897;

    public final static short CROSS_BOW_ENERGY_WARNING11 = 898;

    public final static short CROSS_BOW_FALLING01 = 899;

    public final static short CROSS_BOW_FALLING02 = 900;

    public final static short CROSS_BOW_FALLING03 = 901;

    public final static short CROSS_BOW_FALLING04 = 902;

    public final static short CROSS_BOW_FIXING01 = 903;

    public final static short CROSS_BOW_FIXING02 = 904;

    public final static short CROSS_BOW_FIXING03 = 905;

    public final static short CROSS_BOW_FIXING04 = 906;

    public final static short CROSS_BOW_FIXING05 = 907;

    public final static short CROSS_BOW_FIXING06 = 908;

    public final static short CROSS_BOW_FIXING07 = 909;

    public final static short CROSS_BOW_FIXING08 = 910;

    public final static short CROSS_BOW_FIXING09 = 911;

    public final static short CROSS_BOW_HITTING01 = 912;

    public final static short CROSS_BOW_HITTING02 = 913;

    public final static short CROSS_BOW_HITTING03 = 914;

    public final static short CROSS_BOW_HITTING04 = 915;

    public final static short CROSS_BOW_HITTING05 = 916;

    public final static short CROSS_BOW_HITTING06 = 917;

    public final static short CROSS_BOW_HITTING07 = 918;

    public final static short CROSS_BOW_HITTING08 = 919;

    public final static short CROSS_BOW_HITTING09 = 920;

    public final static short CROSS_BOW_HITTING10 = 921;

    public final static short CROSS_BOW_HITTING11 = 922;

    public final static short CROSS_BOW_HITTING12 = 923;

    public final static short CROSS_BOW_HITTING13 = 924;

    public final static short CROSS_BOW_HITTING14 = 925;

    public final static short CROSS_BOW_HITTING15 = 926;

    public final static short CROSS_BOW_HITTING16 = 927;

    public final static short CROSS_BOW_HITTING17 = 928;

    public final static short CROSS_BOW_HITTING18 = 929;

    public final static short CROSS_BOW_HITTING19 = 930;

    public final static short CROSS_BOW_HITTING20 = 931;

    public final static short CROSS_BOW_HITTING21 = 932;

    public final static short CROSS_BOW_HITTING22 = 933;

    public final static short CROSS_BOW_HITTING23 = 934;

    public final static short CROSS_BOW_ITEM01 = 935;

    public final static short CROSS_BOW_ITEM02 = 936;

    public final static short CROSS_BOW_ITEM03 = 937;

    public final static short CROSS_BOW_ITEM04 = 938;

    public final static short CROSS_BOW_ITEM05 = 939;

    public final static short CROSS_BOW_ITEM06 = 940;

    public final static short CROSS_BOW_ITEM07 = 941;

    public final static short CROSS_BOW_ITEM08 = 942;

    public final static short CROSS_BOW_ITEM09 = 943;

    public final static short CROSS_BOW_ITEM10 = 944;

    public final static short CROSS_BOW_ITEM11 = 945;

    public final static short CROSS_BOW_JOKING01 = 946;

    public final static short CROSS_BOW_JOKING02 = 947;

    public final static short CROSS_BOW_JOKING03 = 948;

    public final static short CROSS_BOW_JOKING04 = 949;

    public final static short CROSS_BOW_JOKING05 = 950;

    public final static short CROSS_BOW_JOKING06 = 951;

    public final static short CROSS_BOW_JOKING07 = 952;

    public final static short CROSS_BOW_JOKING08 = 953;

    public final static short CROSS_BOW_JOKING09 = 954;

    public final static short CROSS_BOW_JOKING10 = 955;

    public final static short CROSS_BOW_JOKING11 = 956;

    public final static short CROSS_BOW_JOKING12 = 957;

    public final static short CROSS_BOW_JOKING13 = 958;

    public final static short CROSS_BOW_JOKING14 = 959;

    public final static short CROSS_BOW_JOKING15 = 960;

    public final static short CROSS_BOW_JOKING16 = 961;

    public final static short CROSS_BOW_JOKING17 = 962;

    public final static short CROSS_BOW_JOKING18 = 963;

    public final static short CROSS_BOW_LOSING01 = 964;

    public final static short CROSS_BOW_LOSING02 = 965;

    public final static short CROSS_BOW_LOSING03 = 966;

    public final static short CROSS_BOW_LOSING04 = 967;

    public final static short CROSS_BOW_LOSING05 = 968;

    public final static short CROSS_BOW_LOSING06 = 969;

    public final static short CROSS_BOW_LOSING07 = 970;

    public final static short CROSS_BOW_WALKING01 = 971;

    public final static short CROSS_BOW_WALKING02 = 972;

    public final static short CROSS_BOW_WALKING03 = 973;

    public final static short CROSS_BOW_WALKING04 = 974;

    public final static short CROSS_BOW_WALKING05 = 975;

    public final static short CROSS_BOW_WALKING06 = 976;

    public final static short CROSS_BOW_WALKING07 = 977;

    public final static short CROSS_BOW_WALKING08 = 978;

    public final static short CROSS_BOW_WALKING09 = 979;

    public final static short CROSS_BOW_WALKING10 = 980;

    public final static short CROSS_BOW_WALKING11 = 981;

    public final static short CROSS_BOW_WALKING12 = 982;

    public final static short CROSS_BOW_WALKING13 = 983;

    public final static short CROSS_BOW_WALKING14 = 984;

    public final static short CROSS_BOW_WALKING15 = 985;

    /**
     * This is the only WALKING_30 field and the last CROSS_BOW id, at 986. No field in this class
     * holds 987.
     */
    public final static short CROSS_BOW_WALKING_30_01 = 986;

}
