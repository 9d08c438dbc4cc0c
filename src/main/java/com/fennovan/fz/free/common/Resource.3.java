package com.fennovan.fz.free.common;

/**
 * Every value here is a compile-time constant, so javac copies it into each class that reads it.
 * After changing a number, every user must be recompiled or it keeps the old value. Declarations
 * are ordered by name, not by number, so the next free ID cannot be taken as the last line's value
 * plus one. No two constants here share a value. A repeated number would make two names
 * indistinguishable, and a switch listing both as case labels would not compile.
 */
public class Resource {

/**
 * The explicit (short) cast lets any int literal compile. A value above 32767 would therefore not
 * be rejected but would wrap negative; for example, (short)32768 is -32768. The largest value
 * here, 2835, is far below that limit.
 */
public static final short CROSS_B_BULLET02_040 = (short)21;
public static final short CROSS_B_BULLET02_041 = (short)22;
public static final short CROSS_B_BULLET02_042 = (short)23;
public static final short CROSS_B_BULLET02_043 = (short)24;
public static final short CROSS_B_BULLET02_044 = (short)25;
public static final short CROSS_B_BULLET02_045 = (short)26;
public static final short CROSS_B_BULLET02_046 = (short)27;
public static final short CROSS_B_BULLET02_047 = (short)28;
/**
 * The name suffix jumps from 047 to 092 while the value only steps from 28 to 29, so the suffix is
 * not an offset. The twelve names run 21..32 without a gap.
 */
public static final short CROSS_B_BULLET02_092 = (short)29;
public static final short CROSS_B_BULLET02_093 = (short)30;
public static final short CROSS_B_BULLET02_094 = (short)31;
public static final short CROSS_B_BULLET02_095 = (short)32;
/**
 * These twelve values run 193..204: the eight 008..015 names take 193..200 and the four 084..087
 * names take 201..204. The B set below continues at 205 with the same layout and ends at 216.
 */
public static final short DUKE_A_BULLET05_008 = (short)193;
public static final short DUKE_A_BULLET05_009 = (short)194;
public static final short DUKE_A_BULLET05_010 = (short)195;
public static final short DUKE_A_BULLET05_011 = (short)196;
public static final short DUKE_A_BULLET05_012 = (short)197;
public static final short DUKE_A_BULLET05_013 = (short)198;
public static final short DUKE_A_BULLET05_014 = (short)199;
public static final short DUKE_A_BULLET05_015 = (short)200;
public static final short DUKE_A_BULLET05_084 = (short)201;
public static final short DUKE_A_BULLET05_085 = (short)202;
public static final short DUKE_A_BULLET05_086 = (short)203;
public static final short DUKE_A_BULLET05_087 = (short)204;
public static final short DUKE_B_BULLET05_040 = (short)205;
public static final short DUKE_B_BULLET05_041 = (short)206;
public static final short DUKE_B_BULLET05_042 = (short)207;
public static final short DUKE_B_BULLET05_043 = (short)208;
public static final short DUKE_B_BULLET05_044 = (short)209;
public static final short DUKE_B_BULLET05_045 = (short)210;
public static final short DUKE_B_BULLET05_046 = (short)211;
public static final short DUKE_B_BULLET05_047 = (short)212;
public static final short DUKE_B_BULLET05_092 = (short)213;
public static final short DUKE_B_BULLET05_093 = (short)214;
public static final short DUKE_B_BULLET05_094 = (short)215;
public static final short DUKE_B_BULLET05_095 = (short)216;
/**
 * The DUKE_ animation names fill 1633..1756 without a gap, one group after another. Group sizes
 * differ: 8 energy warning, 5 falling, 22 fixing, 12 hitting, 9 item, 12 joking, 10 losing, 9
 * shooting and 14 walking. A loop over one group therefore needs that group's own count. For
 * example, fixing frame n is 1646 + (n - 1), giving 1667 for n = 22.
 */
public static final short DUKE_ENERGY_WARNING01 = (short)1633;
public static final short DUKE_ENERGY_WARNING02 = (short)1634;
public static final short DUKE_ENERGY_WARNING03 = (short)1635;
public static final short DUKE_ENERGY_WARNING04 = (short)1636;
public static final short DUKE_ENERGY_WARNING05 = (short)1637;
public static final short DUKE_ENERGY_WARNING06 = (short)1638;
public static final short DUKE_ENERGY_WARNING07 = (short)1639;
public static final short DUKE_ENERGY_WARNING08 = (short)1640;
public static final short DUKE_FALLING01 = (short)1641;
public static final short DUKE_FALLING02 = (short)1642;
public static final short DUKE_FALLING03 = (short)1643;
public static final short DUKE_FALLING04 = (short)1644;
public static final short DUKE_FALLING05 = (short)1645;
public static final short DUKE_FIXING01 = (short)1646;
public static final short DUKE_FIXING02 = (short)1647;
public static final short DUKE_FIXING03 = (short)1648;
public static final short DUKE_FIXING04 = (short)1649;
public static final short DUKE_FIXING05 = (short)1650;
public static final short DUKE_FIXING06 = (short)1651;
public static final short DUKE_FIXING07 = (short)1652;
public static final short DUKE_FIXING08 = (short)1653;
public static final short DUKE_FIXING09 = (short)1654;
public static final short DUKE_FIXING10 = (short)1655;
public static final short DUKE_FIXING11 = (short)1656;
public static final short DUKE_FIXING12 = (short)1657;
public static final short DUKE_FIXING13 = (short)1658;
public static final short DUKE_FIXING14 = (short)1659;
public static final short DUKE_FIXING15 = (short)1660;
public static final short DUKE_FIXING16 = (short)1661;
public static final short DUKE_FIXING17 = (short)1662;
public static final short DUKE_FIXING18 = (short)1663;
public static final short DUKE_FIXING19 = (short)1664;
public static final short DUKE_FIXING20 = (short)1665;
public static final short DUKE_FIXING21 = (short)1666;
public static final short DUKE_FIXING22 = (short)1667;
public static final short DUKE_HITTING01 = (short)1668;
public static final short DUKE_HITTING02 = (short)1669;
public static final short DUKE_HITTING03 = (short)1670;
public static final short DUKE_HITTING04 = (short)1671;
public static final short DUKE_HITTING05 = (short)1672;
public static final short DUKE_HITTING06 = (short)1673;
public static final short DUKE_HITTING07 = (short)1674;
public static final short DUKE_HITTING08 = (short)1675;
public static final short DUKE_HITTING09 = (short)1676;
public static final short DUKE_HITTING10 = (short)1677;
public static final short DUKE_HITTING11 = (short)1678;
public static final short DUKE_HITTING12 = (short)1679;
public static final short DUKE_ITEM01 = (short)1680;
public static final short DUKE_ITEM02 = (short)1681;
public static final short DUKE_ITEM03 = (short)1682;
public static final short DUKE_ITEM04 = (short)1683;
public static final short DUKE_ITEM05 = (short)1684;
public static final short DUKE_ITEM06 = (short)1685;
public static final short DUKE_ITEM07 = (short)1686;
public static final short DUKE_ITEM08 = (short)1687;
public static final short DUKE_ITEM09 = (short)1688;
public static final short DUKE_JOKING01 = (short)1689;
public static final short DUKE_JOKING02 = (short)1690;
public static final short DUKE_JOKING03 = (short)1691;
public static final short DUKE_JOKING04 = (short)1692;
public static final short DUKE_JOKING05 = (short)1693;
public static final short DUKE_JOKING06 = (short)1694;
public static final short DUKE_JOKING07 = (short)1695;
public static final short DUKE_JOKING08 = (short)1696;
public static final short DUKE_JOKING09 = (short)1697;
public static final short DUKE_JOKING10 = (short)1698;
public static final short DUKE_JOKING11 = (short)1699;
public static final short DUKE_JOKING12 = (short)1700;
public static final short DUKE_LOSING01 = (short)1701;
public static final short DUKE_LOSING02 = (short)1702;
public static final short DUKE_LOSING03 = (short)1703;
public static final short DUKE_LOSING04 = (short)1704;
public static final short DUKE_LOSING05 = (short)1705;
public static final short DUKE_LOSING06 = (short)1706;
public static final short DUKE_LOSING07 = (short)1707;
public static final short DUKE_LOSING08 = (short)1708;
public static final short DUKE_LOSING09 = (short)1709;
public static final short DUKE_LOSING10 = (short)1710;
public static final short DUKE_SHOOTING01 = (short)1711;
public static final short DUKE_SHOOTING02 = (short)1712;
public static final short DUKE_SHOOTING03 = (short)1713;
public static final short DUKE_SHOOTING04 = (short)1714;
public static final short DUKE_SHOOTING05 = (short)1715;
public static final short DUKE_SHOOTING06 = (short)1716;
public static final short DUKE_SHOOTING07 = (short)1717;
public static final short DUKE_SHOOTING08 = (short)1718;
public static final short DUKE_SHOOTING09 = (short)1719;
public static final short DUKE_WALKING01 = (short)1720;
public static final short DUKE_WALKING02 = (short)1721;
public static final short DUKE_WALKING03 = (short)1722;
public static final short DUKE_WALKING04 = (short)1723;
public static final short DUKE_WALKING05 = (short)1724;
public static final short DUKE_WALKING06 = (short)1725;
public static final short DUKE_WALKING07 = (short)1726;
public static final short DUKE_WALKING08 = (short)1727;
public static final short DUKE_WALKING09 = (short)1728;
public static final short DUKE_WALKING10 = (short)1729;
public static final short DUKE_WALKING11 = (short)1730;
public static final short DUKE_WALKING12 = (short)1731;
public static final short DUKE_WALKING13 = (short)1732;
public static final short DUKE_WALKING14 = (short)1733;
/**
 * These are thirteen frames, 1734..1746. The 45 set that follows has ten, 1747..1756, so the two
 * angle variants are not the same length.
 */
public static final short DUKE_WALKING_30_01 = (short)1734;
public static final short DUKE_WALKING_30_02 = (short)1735;
public static final short DUKE_WALKING_30_03 = (short)1736;
public static final short DUKE_WALKING_30_04 = (short)1737;
public static final short DUKE_WALKING_30_05 = (short)1738;
public static final short DUKE_WALKING_30_06 = (short)1739;
public static final short DUKE_WALKING_30_07 = (short)1740;
public static final short DUKE_WALKING_30_08 = (short)1741;
public static final short DUKE_WALKING_30_09 = (short)1742;
public static final short DUKE_WALKING_30_10 = (short)1743;
public static final short DUKE_WALKING_30_11 = (short)1744;
public static final short DUKE_WALKING_30_12 = (short)1745;
public static final short DUKE_WALKING_30_13 = (short)1746;
public static final short DUKE_WALKING_45_01 = (short)1747;
public static final short DUKE_WALKING_45_02 = (short)1748;
public static final short DUKE_WALKING_45_03 = (short)1749;
public static final short DUKE_WALKING_45_04 = (short)1750;
public static final short DUKE_WALKING_45_05 = (short)1751;
public static final short DUKE_WALKING_45_06 = (short)1752;
public static final short DUKE_WALKING_45_07 = (short)1753;
public static final short DUKE_WALKING_45_08 = (short)1754;
public static final short DUKE_WALKING_45_09 = (short)1755;
public static final short DUKE_WALKING_45_10 = (short)1756;
/**
 * Effect frames fill 671..758 in one run. Explosion sets have 5 to 8 frames each; for example, set
 * 01 spans 671..677 and set 04 spans 690..697. No fixed stride moves from one set to the next.
 */
public static final short EFFECT_EXPLOSION01_01 = (short)671;
public static final short EFFECT_EXPLOSION01_02 = (short)672;
public static final short EFFECT_EXPLOSION01_03 = (short)673;
public static final short EFFECT_EXPLOSION01_04 = (short)674;
public static final short EFFECT_EXPLOSION01_05 = (short)675;
public static final short EFFECT_EXPLOSION01_06 = (short)676;
public static final short EFFECT_EXPLOSION01_07 = (short)677;
public static final short EFFECT_EXPLOSION02_01 = (short)678;
public static final short EFFECT_EXPLOSION02_02 = (short)679;
public static final short EFFECT_EXPLOSION02_03 = (short)680;
public static final short EFFECT_EXPLOSION02_04 = (short)681;
public static final short EFFECT_EXPLOSION02_05 = (short)682;
public static final short EFFECT_EXPLOSION02_06 = (short)683;
public static final short EFFECT_EXPLOSION02_07 = (short)684;
public static final short EFFECT_EXPLOSION03_01 = (short)685;
public static final short EFFECT_EXPLOSION03_02 = (short)686;
public static final short EFFECT_EXPLOSION03_03 = (short)687;
public static final short EFFECT_EXPLOSION03_04 = (short)688;
public static final short EFFECT_EXPLOSION03_05 = (short)689;
public static final short EFFECT_EXPLOSION04_01 = (short)690;
public static final short EFFECT_EXPLOSION04_02 = (short)691;
public static final short EFFECT_EXPLOSION04_03 = (short)692;
public static final short EFFECT_EXPLOSION04_04 = (short)693;
public static final short EFFECT_EXPLOSION04_05 = (short)694;
public static final short EFFECT_EXPLOSION04_06 = (short)695;
public static final short EFFECT_EXPLOSION04_07 = (short)696;
public static final short EFFECT_EXPLOSION04_08 = (short)697;
public static final short EFFECT_EXPLOSION05_01 = (short)698;
public static final short EFFECT_EXPLOSION05_02 = (short)699;
public static final short EFFECT_EXPLOSION05_03 = (short)700;
public static final short EFFECT_EXPLOSION05_04 = (short)701;
public static final short EFFECT_EXPLOSION05_05 = (short)702;
public static final short EFFECT_EXPLOSION05_06 = (short)703;
public static final short EFFECT_EXPLOSION06_01 = (short)704;
public static final short EFFECT_EXPLOSION06_02 = (short)705;
public static final short EFFECT_EXPLOSION06_03 = (short)706;
public static final short EFFECT_EXPLOSION06_04 = (short)707;
public static final short EFFECT_EXPLOSION06_05 = (short)708;
public static final short EFFECT_EXPLOSION06_06 = (short)709;
public static final short EFFECT_EXPLOSION07_01 = (short)710;
public static final short EFFECT_EXPLOSION07_02 = (short)711;
public static final short EFFECT_EXPLOSION07_03 = (short)712;
public static final short EFFECT_EXPLOSION07_04 = (short)713;
public static final short EFFECT_EXPLOSION07_05 = (short)714;
public static final short EFFECT_EXPLOSION07_06 = (short)715;
public static final short EFFECT_EXPLOSION07_07 = (short)716;
public static final short EFFECT_EXPLOSION07_08 = (short)717;
public static final short EFFECT_EXPLOSION08_01 = (short)718;
public static final short EFFECT_EXPLOSION08_02 = (short)719;
public static final short EFFECT_EXPLOSION08_03 = (short)720;
public static final short EFFECT_EXPLOSION08_04 = (short)721;
public static final short EFFECT_EXPLOSION08_05 = (short)722;
public static final short EFFECT_EXPLOSION08_06 = (short)723;
public static final short EFFECT_EXPLOSION08_07 = (short)724;
public static final short EFFECT_EXPLOSION09_01 = (short)725;
public static final short EFFECT_EXPLOSION09_02 = (short)726;
public static final short EFFECT_EXPLOSION09_03 = (short)727;
public static final short EFFECT_EXPLOSION09_04 = (short)728;
public static final short EFFECT_EXPLOSION09_05 = (short)729;
public static final short EFFECT_EXPLOSION10_01 = (short)730;
public static final short EFFECT_EXPLOSION10_02 = (short)731;
public static final short EFFECT_EXPLOSION10_03 = (short)732;
public static final short EFFECT_EXPLOSION10_04 = (short)733;
public static final short EFFECT_EXPLOSION10_05 = (short)734;
public static final short EFFECT_EXPLOSION10_06 = (short)735;
public static final short EFFECT_EXPLOSION10_07 = (short)736;
public static final short EFFECT_EXPLOSION10_08 = (short)737;
/**
 * The first frame's suffix has three digits and the rest have two, yet the seven frames are
 * contiguous, 738..744.
 */
public static final short EFFECT_FIRE_001 = (short)738;
public static final short EFFECT_FIRE_02 = (short)739;
public static final short EFFECT_FIRE_03 = (short)740;
public static final short EFFECT_FIRE_04 = (short)741;
public static final short EFFECT_FIRE_05 = (short)742;
public static final short EFFECT_FIRE_06 = (short)743;
public static final short EFFECT_FIRE_07 = (short)744;
/**
 * These are four frames, 745..748, followed by two water sets of five each, 749..753 and 754..758.
 */
public static final short EFFECT_ROCK_01 = (short)745;
public static final short EFFECT_ROCK_02 = (short)746;
public static final short EFFECT_ROCK_03 = (short)747;
public static final short EFFECT_ROCK_04 = (short)748;
public static final short EFFECT_WATER01_01 = (short)749;
public static final short EFFECT_WATER01_02 = (short)750;
public static final short EFFECT_WATER01_03 = (short)751;
public static final short EFFECT_WATER01_04 = (short)752;
public static final short EFFECT_WATER01_05 = (short)753;
public static final short EFFECT_WATER02_01 = (short)754;
public static final short EFFECT_WATER02_02 = (short)755;
public static final short EFFECT_WATER02_03 = (short)756;
public static final short EFFECT_WATER02_04 = (short)757;
public static final short EFFECT_WATER02_05 = (short)758;
/**
 * Sixteen arrow frames follow, 2777..2792, so ARROW_n is 2776 + n; for example, ARROW_16 is 2792.
 */
public static final short GAME_UI_ANGLE_NUMBER = (short)2776;
public static final short GAME_UI_ARROW_01 = (short)2777;
public static final short GAME_UI_ARROW_02 = (short)2778;
public static final short GAME_UI_ARROW_03 = (short)2779;
public static final short GAME_UI_ARROW_04 = (short)2780;
public static final short GAME_UI_ARROW_05 = (short)2781;
public static final short GAME_UI_ARROW_06 = (short)2782;
public static final short GAME_UI_ARROW_07 = (short)2783;
public static final short GAME_UI_ARROW_08 = (short)2784;
public static final short GAME_UI_ARROW_09 = (short)2785;
public static final short GAME_UI_ARROW_10 = (short)2786;
public static final short GAME_UI_ARROW_11 = (short)2787;
public static final short GAME_UI_ARROW_12 = (short)2788;
public static final short GAME_UI_ARROW_13 = (short)2789;
public static final short GAME_UI_ARROW_14 = (short)2790;
public static final short GAME_UI_ARROW_15 = (short)2791;
public static final short GAME_UI_ARROW_16 = (short)2792;
public static final short GAME_UI_CANCEL_KEY_NONSELECT = (short)2793;
public static final short GAME_UI_CANCEL_KEY_SELECT = (short)2794;
public static final short GAME_UI_DIRECTION_DOWN = (short)2795;
public static final short GAME_UI_DIRECTION_KEY = (short)2796;
public static final short GAME_UI_DIRECTION_LEFT = (short)2797;
public static final short GAME_UI_DIRECTION_RIGHT = (short)2798;
public static final short GAME_UI_DIRECTION_UP = (short)2799;
public static final short GAME_UI_GAGE_ARROW = (short)2800;
/**
 * HP_GAGE_01 is 2801 and its thirteen sub-frames 01_01..01_13 are 2802..2814, so 01_n is 2801 + n.
 * HP_GAGE_02 and 03 follow at 2815 and 2816.
 */
public static final short GAME_UI_HP_GAGE_01 = (short)2801;
public static final short GAME_UI_HP_GAGE_01_01 = (short)2802;
public static final short GAME_UI_HP_GAGE_01_02 = (short)2803;
public static final short GAME_UI_HP_GAGE_01_03 = (short)2804;
public static final short GAME_UI_HP_GAGE_01_04 = (short)2805;
public static final short GAME_UI_HP_GAGE_01_05 = (short)2806;
public static final short GAME_UI_HP_GAGE_01_06 = (short)2807;
public static final short GAME_UI_HP_GAGE_01_07 = (short)2808;
public static final short GAME_UI_HP_GAGE_01_08 = (short)2809;
public static final short GAME_UI_HP_GAGE_01_09 = (short)2810;
public static final short GAME_UI_HP_GAGE_01_10 = (short)2811;
public static final short GAME_UI_HP_GAGE_01_11 = (short)2812;
public static final short GAME_UI_HP_GAGE_01_12 = (short)2813;
public static final short GAME_UI_HP_GAGE_01_13 = (short)2814;
public static final short GAME_UI_HP_GAGE_02 = (short)2815;
public static final short GAME_UI_HP_GAGE_03 = (short)2816;
public static final short GAME_UI_ITEM_01 = (short)2817;
public static final short GAME_UI_ITEM_02 = (short)2818;
public static final short GAME_UI_MOVE_GAGE_01 = (short)2819;
public static final short GAME_UI_MOVE_GAGE_02 = (short)2820;
public static final short GAME_UI_MOVE_GAGE_03 = (short)2821;
public static final short GAME_UI_OK_KEY_NONSELECT = (short)2822;
public static final short GAME_UI_OK_KEY_SELECT = (short)2823;
public static final short GAME_UI_POPUP_CANCELBTN = (short)2825;
public static final short GAME_UI_POPUP_CANCELBTN_SELECT = (short)2826;
public static final short GAME_UI_POPUP_OKBTN = (short)2827;
public static final short GAME_UI_POPUP_OKBTN_SELECT = (short)2828;
/**
 * This is declared after the POPUP names but numbered 2824, between OK_KEY_SELECT at 2823 and
 * POPUP_CANCELBTN at 2825. Together the GAME_UI block fills 2776..2835, sixty values with no gap.
 */
public static final short GAME_UI_P_GAGE = (short)2824;
public static final short GAME_UI_SKIP_BTN_SELECT = (short)2829;
public static final short GAME_UI_TURN_NUMBER = (short)2830;
public static final short GAME_UI_UI_01 = (short)2831;
public static final short GAME_UI_UI_02 = (short)2832;
public static final short GAME_UI_UI_03 = (short)2833;
public static final short GAME_UI_WIND_01 = (short)2834;
public static final short GAME_UI_WIND_02 = (short)2835;
/**
 * There are five CHANGE frames, 1178..1182, then eight ENERGY_WARNING frames, 1183..1190. That is
 * the same warning count as DUKE_ENERGY_WARNING.
 */
public static final short ION_ATTACKER_CHANGE01 = (short)1178;
public static final short ION_ATTACKER_CHANGE02 = (short)1179;
public static final short ION_ATTACKER_CHANGE03 = (short)1180;
public static final short ION_ATTACKER_CHANGE04 = (short)1181;
public static final short ION_ATTACKER_CHANGE05 = (short)1182;
public static final short ION_ATTACKER_ENERGY_WARNING01 = (short)1183;
public static final short ION_ATTACKER_ENERGY_WARNING02 = (short)1184;
public static final short ION_ATTACKER_ENERGY_WARNING03 = (short)1185;
public static final short ION_ATTACKER_ENERGY_WARNING04 = (short)1186;
public static final short ION_ATTACKER_ENERGY_WARNING05 = (short)1187;
public static final short ION_ATTACKER_ENERGY_WARNING06 = (short)1188;
public static final short ION_ATTACKER_ENERGY_WARNING07 = (short)1189;
public static final short ION_ATTACKER_ENERGY_WARNING08 = (short)1190;
/**
 * This run starts at the _02 name with 987 and ends at _20 with 1005, so _n is 985 + n. The 45 run
 * continues at 1006 with twenty frames, where _n is 1005 + n; for example, _20 is 1025.
 */
public static final short CROSS_BOW_WALKING_30_02 = (short)987;
public static final short CROSS_BOW_WALKING_30_03 = (short)988;
public static final short CROSS_BOW_WALKING_30_04 = (short)989;
public static final short CROSS_BOW_WALKING_30_05 = (short)990;
public static final short CROSS_BOW_WALKING_30_06 = (short)991;
public static final short CROSS_BOW_WALKING_30_07 = (short)992;
public static final short CROSS_BOW_WALKING_30_08 = (short)993;
public static final short CROSS_BOW_WALKING_30_09 = (short)994;
public static final short CROSS_BOW_WALKING_30_10 = (short)995;
public static final short CROSS_BOW_WALKING_30_11 = (short)996;
public static final short CROSS_BOW_WALKING_30_12 = (short)997;
public static final short CROSS_BOW_WALKING_30_13 = (short)998;
public static final short CROSS_BOW_WALKING_30_14 = (short)999;
public static final short CROSS_BOW_WALKING_30_15 = (short)1000;
public static final short CROSS_BOW_WALKING_30_16 = (short)1001;
public static final short CROSS_BOW_WALKING_30_17 = (short)1002;
public static final short CROSS_BOW_WALKING_30_18 = (short)1003;
public static final short CROSS_BOW_WALKING_30_19 = (short)1004;
public static final short CROSS_BOW_WALKING_30_20 = (short)1005;
public static final short CROSS_BOW_WALKING_45_01 = (short)1006;
public static final short CROSS_BOW_WALKING_45_02 = (short)1007;
public static final short CROSS_BOW_WALKING_45_03 = (short)1008;
public static final short CROSS_BOW_WALKING_45_04 = (short)1009;
public static final short CROSS_BOW_WALKING_45_05 = (short)1010;
public static final short CROSS_BOW_WALKING_45_06 = (short)1011;
public static final short CROSS_BOW_WALKING_45_07 = (short)1012;
public static final short CROSS_BOW_WALKING_45_08 = (short)1013;
public static final short CROSS_BOW_WALKING_45_09 = (short)1014;
public static final short CROSS_BOW_WALKING_45_10 = (short)1015;
public static final short CROSS_BOW_WALKING_45_11 = (short)1016;
public static final short CROSS_BOW_WALKING_45_12 = (short)1017;
public static final short CROSS_BOW_WALKING_45_13 = (short)1018;
public static final short CROSS_BOW_WALKING_45_14 = (short)1019;
public static final short CROSS_BOW_WALKING_45_15 = (short)1020;
public static final short CROSS_BOW_WALKING_45_16 = (short)1021;
public static final short CROSS_BOW_WALKING_45_17 = (short)1022;
public static final short CROSS_BOW_WALKING_45_18 = (short)1023;
public static final short CROSS_BOW_WALKING_45_19 = (short)1024;
public static final short CROSS_BOW_WALKING_45_20 = (short)1025;

}
