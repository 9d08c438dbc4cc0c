package com.fennovan.fz.free.common;

// Short constants for network, object, pet, point button, Poseidon and result resource IDs.
public class Resource {

// --------------------------
// 结果资源
// --------------------------

public static final short RESULT_AND_ALL                   = 3045;
/**
 * The result IDs run from 3045 to 3051 with no gaps, in the text order of their names (ALL,
 * CONGRATULATION, CONTINUE, FINAL_..., GAMEOVER). All fields here are compile-time constants, so
 * Java copies their values into every class that reads them. After changing a value, recompile
 * every user, not just this class.
 */
public static final short RESULT_AND_CONGRATULATION        = 3046;
public static final short RESULT_AND_CONTINUE              = 3047;
public static final short RESULT_AND_FINAL_ROUND_1         = 3048;
public static final short RESULT_AND_FINAL_ROUND_2         = 3049;
public static final short RESULT_AND_FINAL_STAGE           = 3050;
public static final short RESULT_AND_GAMEOVER              = 3051;

// --------------------------
// 网络对战资源
// --------------------------

public static final short NETWORK2_NM_11               = 2871;
/**
 * The NETWORK2 IDs form one unbroken run from 2864 to 3018 across the NM, R and VS names. The
 * order follows the names as text, not the number inside the name, so inserting a name in the
 * middle shifts every later ID by one.
 */
public static final short NETWORK2_NM_12               = 2872;
public static final short NETWORK2_NM_13               = 2873;
public static final short NETWORK2_NM_14               = 2874;
public static final short NETWORK2_NM_15               = 2875;
public static final short NETWORK2_NM_16               = 2876;
public static final short NETWORK2_NM_17               = 2877;
public static final short NETWORK2_NM_18               = 2878;
public static final short NETWORK2_NM_19               = 2879;

public static final short NETWORK2_NM_20               = 2880;
/**
 * A _SELECT entry always takes the ID right after its base name: NM_20 = 2880 and NM_20_SELECT =
 * 2881. Names without a _SELECT partner take a single ID.
 */
public static final short NETWORK2_NM_20_SELECT        = 2881;
public static final short NETWORK2_NM_21               = 2882;
public static final short NETWORK2_NM_21_SELECT        = 2883;
public static final short NETWORK2_NM_22               = 2884;
public static final short NETWORK2_NM_23               = 2885;
public static final short NETWORK2_NM_24               = 2886;
public static final short NETWORK2_NM_25               = 2887;
public static final short NETWORK2_NM_26               = 2888;
public static final short NETWORK2_NM_26_SELECT        = 2889;

/**
 * The _0 and _1 suffixes sort like the other names: NM_28_0 = 2890, its _SELECT = 2891, then
 * NM_28_1 = 2892.
 */
public static final short NETWORK2_NM_28_0             = 2890;
public static final short NETWORK2_NM_28_0_SELECT      = 2891;
public static final short NETWORK2_NM_28_1             = 2892;
public static final short NETWORK2_NM_28_1_SELECT      = 2893;
public static final short NETWORK2_NM_29               = 2894;
public static final short NETWORK2_NM_29_SELECT        = 2895;
public static final short NETWORK2_NM_30               = 2896;
public static final short NETWORK2_NM_30_SELECT        = 2897;
public static final short NETWORK2_NM_31               = 2898;
public static final short NETWORK2_NM_31_SELECT        = 2899;
public static final short NETWORK2_NM_32               = 2900;
public static final short NETWORK2_NM_32_SELECT        = 2901;
public static final short NETWORK2_NM_33               = 2902;
public static final short NETWORK2_NM_33_SELECT        = 2903;
public static final short NETWORK2_NM_34               = 2904;
public static final short NETWORK2_NM_34_SELECT        = 2905;
public static final short NETWORK2_NM_35               = 2906;
public static final short NETWORK2_NM_35_SELECT        = 2907;
public static final short NETWORK2_NM_36               = 2908;
public static final short NETWORK2_NM_36_SELECT        = 2909;
public static final short NETWORK2_NM_37               = 2910;
public static final short NETWORK2_NM_37_SELECT        = 2911;
public static final short NETWORK2_NM_38               = 2912;
public static final short NETWORK2_NM_38_SELECT        = 2913;
public static final short NETWORK2_NM_39               = 2914;

public static final short NETWORK2_NM_40               = 2915;
public static final short NETWORK2_NM_41               = 2916;
public static final short NETWORK2_NM_42               = 2917;
public static final short NETWORK2_NM_43               = 2918;
public static final short NETWORK2_NM_44               = 2919;
public static final short NETWORK2_NM_45               = 2920;
public static final short NETWORK2_NM_46               = 2921;
public static final short NETWORK2_NM_46_SELECT        = 2922;
public static final short NETWORK2_NM_47               = 2923;
public static final short NETWORK2_NM_47_SELECT        = 2924;
public static final short NETWORK2_NM_48               = 2925;
public static final short NETWORK2_NM_49               = 2926;

public static final short NETWORK2_NM_50               = 2927;
public static final short NETWORK2_NM_51               = 2928;
public static final short NETWORK2_NM_52               = 2929;
public static final short NETWORK2_NM_53               = 2930;
public static final short NETWORK2_NM_54               = 2931;
public static final short NETWORK2_NM_55               = 2932;
public static final short NETWORK2_NM_56               = 2933;
public static final short NETWORK2_NM_57               = 2934;
public static final short NETWORK2_NM_58               = 2935;
public static final short NETWORK2_NM_59               = 2936;
public static final short NETWORK2_NM_59_SELECT        = 2937;
public static final short NETWORK2_NM_60               = 2938;
public static final short NETWORK2_NM_60_SELECT        = 2939;
public static final short NETWORK2_NM_61               = 2940;
public static final short NETWORK2_NM_61_SELECT        = 2941;
public static final short NETWORK2_NM_62               = 2942;
public static final short NETWORK2_NM_62_SELECT        = 2943;
public static final short NETWORK2_NM_63               = 2944;

public static final short NETWORK2_NM_64               = 2945;
public static final short NETWORK2_NM_65               = 2946;
public static final short NETWORK2_NM_66               = 2947;
public static final short NETWORK2_NM_67               = 2948;
public static final short NETWORK2_NM_68               = 2949;
public static final short NETWORK2_NM_69               = 2950;
public static final short NETWORK2_NM_70               = 2951;
public static final short NETWORK2_NM_71               = 2952;

public static final short NETWORK2_NM_72               = 2953;
public static final short NETWORK2_NM_73               = 2954;
public static final short NETWORK2_NM_74               = 2955;
public static final short NETWORK2_NM_75               = 2956;
public static final short NETWORK2_NM_76               = 2957;
public static final short NETWORK2_NM_77               = 2958;
public static final short NETWORK2_NM_78               = 2959;
public static final short NETWORK2_NM_79               = 2960;

/**
 * The name numbers jump from 79 to 87 and from 87 to 92, but the IDs do not. NM_79 = 2960, NM_87 =
 * 2961, NM_87_SELECT = 2962, NM_92 = 2963.
 */
public static final short NETWORK2_NM_87               = 2961;
public static final short NETWORK2_NM_87_SELECT        = 2962;

public static final short NETWORK2_NM_92               = 2963;
public static final short NETWORK2_NM_93               = 2964;
public static final short NETWORK2_NM_94               = 2965;
public static final short NETWORK2_NM_95               = 2966;
public static final short NETWORK2_NM_96               = 2967;
public static final short NETWORK2_NM_97               = 2968;
public static final short NETWORK2_NM_98               = 2969;
public static final short NETWORK2_NM_99               = 2970;

/**
 * These IDs sit below NM_11 because "104" sorts before "11" as text. NM_108 = 2870 is followed by
 * NM_11 = 2871, and NM_104 = 2864 is the lowest NETWORK2 ID.
 */
public static final short NETWORK2_NM_104              = 2864;
public static final short NETWORK2_NM_104_SELECT       = 2865;
public static final short NETWORK2_NM_105              = 2866;
public static final short NETWORK2_NM_105_SELECT       = 2867;
public static final short NETWORK2_NM_106              = 2868;
public static final short NETWORK2_NM_107              = 2869;
public static final short NETWORK2_NM_108              = 2870;

/**
 * R_05 comes directly after R_03 (2973 then 2974), with no ID between them.
 */
public static final short NETWORK2_R_01               = 2971;
public static final short NETWORK2_R_02               = 2972;
public static final short NETWORK2_R_03               = 2973;
public static final short NETWORK2_R_05               = 2974;
public static final short NETWORK2_R_05_SELECT        = 2975;

/**
 * VS continues straight on from R_05_SELECT = 2975, so VS_01 = 2976, and the run ends at VS_38 =
 * 3018.
 */
public static final short NETWORK2_VS_01               = 2976;
public static final short NETWORK2_VS_02               = 2977;
public static final short NETWORK2_VS_03               = 2978;
public static final short NETWORK2_VS_04               = 2979;

public static final short NETWORK2_VS_06               = 2980;
public static final short NETWORK2_VS_07               = 2981;
public static final short NETWORK2_VS_08               = 2982;
/**
 * _SMALL sorts after its base name just as _SELECT does: VS_08 = 2982, VS_08_SMALL = 2983.
 */
public static final short NETWORK2_VS_08_SMALL         = 2983;
public static final short NETWORK2_VS_09               = 2984;
public static final short NETWORK2_VS_09_SELECT        = 2985;
public static final short NETWORK2_VS_10               = 2986;
public static final short NETWORK2_VS_10_SELECT        = 2987;

public static final short NETWORK2_VS_11               = 2988;
public static final short NETWORK2_VS_12               = 2989;
public static final short NETWORK2_VS_13               = 2990;
public static final short NETWORK2_VS_14               = 2991;
public static final short NETWORK2_VS_15               = 2992;
public static final short NETWORK2_VS_16               = 2993;
public static final short NETWORK2_VS_17               = 2994;
public static final short NETWORK2_VS_18               = 2995;
public static final short NETWORK2_VS_19               = 2996;

public static final short NETWORK2_VS_20               = 2997;
public static final short NETWORK2_VS_21               = 2998;
public static final short NETWORK2_VS_22               = 2999;
public static final short NETWORK2_VS_23               = 3000;
public static final short NETWORK2_VS_24               = 3001;
public static final short NETWORK2_VS_25               = 3002;
public static final short NETWORK2_VS_26               = 3003;
public static final short NETWORK2_VS_26_SELECT        = 3004;
public static final short NETWORK2_VS_27               = 3005;
public static final short NETWORK2_VS_27_SELECT        = 3006;

public static final short NETWORK2_VS_30               = 3007;
public static final short NETWORK2_VS_31               = 3008;
public static final short NETWORK2_VS_32               = 3009;
public static final short NETWORK2_VS_32_SELECT        = 3010;
public static final short NETWORK2_VS_33               = 3011;
public static final short NETWORK2_VS_34               = 3012;
public static final short NETWORK2_VS_35               = 3013;
public static final short NETWORK2_VS_35_SELECT        = 3014;
public static final short NETWORK2_VS_36               = 3015;
public static final short NETWORK2_VS_36_SELECT        = 3016;
public static final short NETWORK2_VS_37               = 3017;
public static final short NETWORK2_VS_38               = 3018;

// ----------------------------
// 物品
// ----------------------------

public static final short OBJECT_CHEMI_000      = 589;
/**
 * Object IDs run from 589 to 612 with no gaps, grouped by name: CHEMI, HERE, MINE, POWERUP,
 * SHIELD. The suffixes do not start at 000 in every group (HERE and POWERUP start at 004), yet the
 * IDs carry on without a break: CHEMI_005 = 594, HERE_004 = 595.
 */
public static final short OBJECT_CHEMI_001      = 590;
public static final short OBJECT_CHEMI_002      = 591;
public static final short OBJECT_CHEMI_003      = 592;
public static final short OBJECT_CHEMI_004      = 593;
public static final short OBJECT_CHEMI_005      = 594;

public static final short OBJECT_HERE_004       = 595;
public static final short OBJECT_HERE_005       = 596;
public static final short OBJECT_HERE_006       = 597;
public static final short OBJECT_HERE_007       = 598;

public static final short OBJECT_MINE_000       = 599;
public static final short OBJECT_MINE_001       = 600;
public static final short OBJECT_MINE_002       = 601;
public static final short OBJECT_MINE_003       = 602;

public static final short OBJECT_POWERUP_004    = 603;
public static final short OBJECT_POWERUP_005    = 604;
public static final short OBJECT_POWERUP_006    = 605;
public static final short OBJECT_POWERUP_007    = 606;
public static final short OBJECT_POWERUP_008    = 607;

public static final short OBJECT_SHIELD_000     = 608;
public static final short OBJECT_SHIELD_001     = 609;
public static final short OBJECT_SHIELD_002     = 610;
public static final short OBJECT_SHIELD_003     = 611;
public static final short OBJECT_SHIELD_004     = 612;

// ----------------------------
// 宠物
// ----------------------------

public static final short PET_PET01_01          = 642 + 1;
/**
 * Each pet group is written as a base plus a 1-based index. The base is the last ID of the group
 * before it. PET01 ends at 642 + 6 = 648, which is PET02's base, so PET02_01 = 649. Adding an
 * entry to a group means raising every following base by the same amount, otherwise two names
 * share an ID. The sum is an int constant expression that fits in a short, so it needs no cast. A
 * total above 32767 would not compile.
 */
public static final short PET_PET01_02          = 642 + 2;
public static final short PET_PET01_03          = 642 + 3;
public static final short PET_PET01_04          = 642 + 4;
public static final short PET_PET01_05          = 642 + 5;
public static final short PET_PET01_06          = 642 + 6;

/**
 * PET02 ends at 648 + 6 = 654, the base of PET03.
 */
public static final short PET_PET02_01          = 648 + 1;
public static final short PET_PET02_02          = 648 + 2;
public static final short PET_PET02_03          = 648 + 3;
public static final short PET_PET02_04          = 648 + 4;
public static final short PET_PET02_05          = 648 + 5;
public static final short PET_PET02_06          = 648 + 6;

/**
 * PET03 has only two entries, so PET04's base is 654 + 2 = 656.
 */
public static final short PET_PET03_01          = 654 + 1;
public static final short PET_PET03_02          = 654 + 2;

/**
 * PET04 ends at 656 + 3 = 659, the base of PET05.
 */
public static final short PET_PET04_01          = 656 + 1;
public static final short PET_PET04_02          = 656 + 2;
public static final short PET_PET04_03          = 656 + 3;

/**
 * PET05 ends at 659 + 4 = 663, the base of PET06.
 */
public static final short PET_PET05_01          = 659 + 1;
public static final short PET_PET05_02          = 659 + 2;
public static final short PET_PET05_03          = 659 + 3;
public static final short PET_PET05_04          = 659 + 4;

/**
 * PET06_07 = 670 is the highest pet ID.
 */
public static final short PET_PET06_01          = 663 + 1;
public static final short PET_PET06_02          = 663 + 2;
public static final short PET_PET06_03          = 663 + 3;
public static final short PET_PET06_04          = 663 + 4;
public static final short PET_PET06_05          = 663 + 5;
public static final short PET_PET06_06          = 663 + 6;
public static final short PET_PET06_07          = 663 + 7;


// --------------------------
// 按钮动画资源
// --------------------------

public static final short POINT_BTN_ANI_1 = 517;
/**
 * The button animation frames take 517 to 521, numbered from 1 in the names.
 */
public static final short POINT_BTN_ANI_2 = 518;
public static final short POINT_BTN_ANI_3 = 519;
public static final short POINT_BTN_ANI_4 = 520;
public static final short POINT_BTN_ANI_5 = 521;


// --------------------------
// 波塞冬资源
// --------------------------

public static final short POSEIDON_WALKING_45_01 = 1160;
/**
 * Poseidon IDs run from 1026 to 1177 with no gaps, ordered by name as text rather than in the
 * order listed here. That is why WALKING_45, written first, holds the highest IDs (1160 to 1177).
 */
public static final short POSEIDON_WALKING_45_02 = 1161;
public static final short POSEIDON_WALKING_45_03 = 1162;
public static final short POSEIDON_WALKING_45_04 = 1163;
public static final short POSEIDON_WALKING_45_05 = 1164;
public static final short POSEIDON_WALKING_45_06 = 1165;
public static final short POSEIDON_WALKING_45_07 = 1166;
public static final short POSEIDON_WALKING_45_08 = 1167;
public static final short POSEIDON_WALKING_45_09 = 1168;
public static final short POSEIDON_WALKING_45_10 = 1169;
public static final short POSEIDON_WALKING_45_11 = 1170;
public static final short POSEIDON_WALKING_45_12 = 1171;
public static final short POSEIDON_WALKING_45_13 = 1172;
public static final short POSEIDON_WALKING_45_14 = 1173;
public static final short POSEIDON_WALKING_45_15 = 1174;
public static final short POSEIDON_WALKING_45_16 = 1175;
public static final short POSEIDON_WALKING_45_17 = 1176;
public static final short POSEIDON_WALKING_45_18 = 1177;
/**
 * WALKING_30 (1142 to 1159) falls between WALKING09 and WALKING_45 because a digit sorts before
 * '_'. WALKING09 = 1141 is followed by WALKING_30_01 = 1142.
 */
public static final short POSEIDON_WALKING_30_01 = 1142;
public static final short POSEIDON_WALKING_30_02 = 1143;
public static final short POSEIDON_WALKING_30_03 = 1144;
public static final short POSEIDON_WALKING_30_04 = 1145;
public static final short POSEIDON_WALKING_30_05 = 1146;
public static final short POSEIDON_WALKING_30_06 = 1147;
public static final short POSEIDON_WALKING_30_07 = 1148;
public static final short POSEIDON_WALKING_30_08 = 1149;
public static final short POSEIDON_WALKING_30_09 = 1150;
public static final short POSEIDON_WALKING_30_10 = 1151;
public static final short POSEIDON_WALKING_30_11 = 1152;
public static final short POSEIDON_WALKING_30_12 = 1153;
public static final short POSEIDON_WALKING_30_13 = 1154;
public static final short POSEIDON_WALKING_30_14 = 1155;
public static final short POSEIDON_WALKING_30_15 = 1156;
public static final short POSEIDON_WALKING_30_16 = 1157;
public static final short POSEIDON_WALKING_30_17 = 1158;
public static final short POSEIDON_WALKING_30_18 = 1159;
/**
 * WALKING01 to WALKING09 take 1133 to 1141, directly after SHOOTING11 = 1132.
 */
public static final short POSEIDON_WALKING01 = 1133;
public static final short POSEIDON_WALKING02 = 1134;
public static final short POSEIDON_WALKING03 = 1135;
public static final short POSEIDON_WALKING04 = 1136;
public static final short POSEIDON_WALKING05 = 1137;
public static final short POSEIDON_WALKING06 = 1138;
public static final short POSEIDON_WALKING07 = 1139;
public static final short POSEIDON_WALKING08 = 1140;
public static final short POSEIDON_WALKING09 = 1141;
/**
 * SHOOTING takes 1122 to 1132, directly after LOSING09 = 1121.
 */
public static final short POSEIDON_SHOOTING01 = 1122;
public static final short POSEIDON_SHOOTING02 = 1123;
public static final short POSEIDON_SHOOTING03 = 1124;
public static final short POSEIDON_SHOOTING04 = 1125;
public static final short POSEIDON_SHOOTING05 = 1126;
public static final short POSEIDON_SHOOTING06 = 1127;
public static final short POSEIDON_SHOOTING07 = 1128;
public static final short POSEIDON_SHOOTING08 = 1129;
public static final short POSEIDON_SHOOTING09 = 1130;
public static final short POSEIDON_SHOOTING10 = 1131;
public static final short POSEIDON_SHOOTING11 = 1132;
/**
 * HITTING (1066 to 1084) is followed by ITEM (1085 to 1098), then JOKING (1099 to 1112).
 */
public static final short POSEIDON_HITTING01 = 1066;
public static final short POSEIDON_HITTING02 = 1067;
public static final short POSEIDON_HITTING03 = 1068;
public static final short POSEIDON_HITTING04 = 1069;
public static final short POSEIDON_HITTING05 = 1070;
public static final short POSEIDON_HITTING06 = 1071;
public static final short POSEIDON_HITTING07 = 1072;
public static final short POSEIDON_HITTING08 = 1073;
public static final short POSEIDON_HITTING09 = 1074;
public static final short POSEIDON_HITTING10 = 1075;
public static final short POSEIDON_HITTING11 = 1076;
public static final short POSEIDON_HITTING12 = 1077;
public static final short POSEIDON_HITTING13 = 1078;
public static final short POSEIDON_HITTING14 = 1079;
public static final short POSEIDON_HITTING15 = 1080;
public static final short POSEIDON_HITTING16 = 1081;
public static final short POSEIDON_HITTING17 = 1082;
public static final short POSEIDON_HITTING18 = 1083;
public static final short POSEIDON_HITTING19 = 1084;
public static final short POSEIDON_ITEM01 = 1085;
public static final short POSEIDON_ITEM02 = 1086;
public static final short POSEIDON_ITEM03 = 1087;
public static final short POSEIDON_ITEM04 = 1088;
public static final short POSEIDON_ITEM05 = 1089;
public static final short POSEIDON_ITEM06 = 1090;
public static final short POSEIDON_ITEM07 = 1091;
public static final short POSEIDON_ITEM08 = 1092;
public static final short POSEIDON_ITEM09 = 1093;
public static final short POSEIDON_ITEM10 = 1094;
public static final short POSEIDON_ITEM11 = 1095;
public static final short POSEIDON_ITEM12 = 1096;
public static final short POSEIDON_ITEM13 = 1097;
public static final short POSEIDON_ITEM14 = 1098;
/**
 * FALLING takes 1039 to 1052, between ENERGY_WARNING and FIXING.
 */
public static final short POSEIDON_FALLING01 = 1039;
public static final short POSEIDON_FALLING02 = 1040;
public static final short POSEIDON_FALLING03 = 1041;
public static final short POSEIDON_FALLING04 = 1042;
public static final short POSEIDON_FALLING05 = 1043;
public static final short POSEIDON_FALLING06 = 1044;
public static final short POSEIDON_FALLING07 = 1045;
public static final short POSEIDON_FALLING08 = 1046;
public static final short POSEIDON_FALLING09 = 1047;
public static final short POSEIDON_FALLING10 = 1048;
public static final short POSEIDON_FALLING11 = 1049;
public static final short POSEIDON_FALLING12 = 1050;
public static final short POSEIDON_FALLING13 = 1051;
public static final short POSEIDON_FALLING14 = 1052;
public static final short POSEIDON_JOKING01 = 1099;
public static final short POSEIDON_JOKING02 = 1100;
public static final short POSEIDON_JOKING03 = 1101;
public static final short POSEIDON_JOKING04 = 1102;
public static final short POSEIDON_JOKING05 = 1103;
public static final short POSEIDON_JOKING06 = 1104;
public static final short POSEIDON_JOKING07 = 1105;
public static final short POSEIDON_JOKING08 = 1106;
public static final short POSEIDON_JOKING09 = 1107;
public static final short POSEIDON_JOKING10 = 1108;
public static final short POSEIDON_JOKING11 = 1109;
public static final short POSEIDON_JOKING12 = 1110;
public static final short POSEIDON_JOKING13 = 1111;
public static final short POSEIDON_JOKING14 = 1112;
public static final short POSEIDON_LOSING01 = 1113;
public static final short POSEIDON_LOSING02 = 1114;
public static final short POSEIDON_LOSING03 = 1115;
public static final short POSEIDON_LOSING04 = 1116;
public static final short POSEIDON_LOSING05 = 1117;
public static final short POSEIDON_LOSING06 = 1118;
public static final short POSEIDON_LOSING07 = 1119;
public static final short POSEIDON_LOSING08 = 1120;
public static final short POSEIDON_LOSING09 = 1121;
public static final short POSEIDON_FIXING01 = 1053;
public static final short POSEIDON_FIXING02 = 1054;
public static final short POSEIDON_FIXING03 = 1055;
public static final short POSEIDON_FIXING04 = 1056;
public static final short POSEIDON_FIXING05 = 1057;
public static final short POSEIDON_FIXING06 = 1058;
public static final short POSEIDON_FIXING07 = 1059;
public static final short POSEIDON_FIXING08 = 1060;
public static final short POSEIDON_FIXING09 = 1061;
public static final short POSEIDON_FIXING10 = 1062;
public static final short POSEIDON_FIXING11 = 1063;
public static final short POSEIDON_FIXING12 = 1064;
public static final short POSEIDON_FIXING13 = 1065;
public static final short POSEIDON_ENERGY_WARNING01 = 1030;
public static final short POSEIDON_ENERGY_WARNING02 = 1031;
public static final short POSEIDON_ENERGY_WARNING03 = 1032;
public static final short POSEIDON_ENERGY_WARNING04 = 1033;
public static final short POSEIDON_ENERGY_WARNING05 = 1034;
public static final short POSEIDON_ENERGY_WARNING06 = 1035;
public static final short POSEIDON_ENERGY_WARNING07 = 1036;
public static final short POSEIDON_ENERGY_WARNING08 = 1037;
public static final short POSEIDON_ENERGY_WARNING09 = 1038;
/**
 * CHANGE01 = 1026 is the lowest Poseidon frame ID. The groups then climb in name order through
 * ENERGY_WARNING, FALLING, FIXING and HITTING.
 */
public static final short POSEIDON_CHANGE01 = 1026;
public static final short POSEIDON_CHANGE02 = 1027;
public static final short POSEIDON_CHANGE03 = 1028;
public static final short POSEIDON_CHANGE04 = 1029;
/**
 * The bullet frames use IDs 1 to 8, apart from the 1026 to 1177 range. The name suffixes (000 to
 * 003, then 032 to 035) do not match the IDs: B_BULLET11_032 = 5 follows A_BULLET11_003 = 4.
 */
public static final short POSEIDON_A_BULLET11_000 = 1;
public static final short POSEIDON_A_BULLET11_001 = 2;
public static final short POSEIDON_A_BULLET11_002 = 3;
public static final short POSEIDON_A_BULLET11_003 = 4;
public static final short POSEIDON_B_BULLET11_032 = 5;
public static final short POSEIDON_B_BULLET11_033 = 6;
public static final short POSEIDON_B_BULLET11_034 = 7;
public static final short POSEIDON_B_BULLET11_035 = 8;

// --------------------------
// 网络资源
// --------------------------

public static final short NET_TEXTIMG_PI_15   =  545;

/**
 * These NETWORK_ IDs (545 to 547) sit right after NET_TEXTIMG_PI_15 and are separate from the
 * NETWORK2_ run, which starts at 2864.
 */
public static final short NETWORK_LEVELS      =  546;
public static final short NETWORK_WR_NUMBER   =  547;

}
