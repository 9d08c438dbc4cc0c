package com.fennovan.fz.free.common;

/**
 * Short constant identifiers for missile, multi-mode, my-room and network2 resources.
 */
public class Resource {



	//Multi
	public static final short MULTI_MISSILE_SHOOTING01						= 827;
	/**
	 * SHOOTING n is 826 + n, so SHOOTING12 is 838, one below WALKING01 (839).
	 */
	public static final short MULTI_MISSILE_SHOOTING02						= 828;
	public static final short MULTI_MISSILE_SHOOTING03						= 829;
	public static final short MULTI_MISSILE_SHOOTING04						= 830;
	public static final short MULTI_MISSILE_SHOOTING05						= 831;
	public static final short MULTI_MISSILE_SHOOTING06						= 832;
	public static final short MULTI_MISSILE_SHOOTING07						= 833;
	public static final short MULTI_MISSILE_SHOOTING08						= 834;
	public static final short MULTI_MISSILE_SHOOTING09						= 835;
	public static final short MULTI_MISSILE_SHOOTING10						= 836;
	public static final short MULTI_MISSILE_SHOOTING11						= 837;
	public static final short MULTI_MISSILE_SHOOTING12						= 838;

	public static final short MULTI_MISSILE_LOSING01						= 822;
	public static final short MULTI_MISSILE_LOSING02						= 823;
	public static final short MULTI_MISSILE_LOSING03						= 824;
	public static final short MULTI_MISSILE_LOSING04						= 825;
	public static final short MULTI_MISSILE_LOSING05						= 826;

	public static final short MULTI_MISSILE_HITTING01						= 790;
	public static final short MULTI_MISSILE_HITTING02						= 791;
	public static final short MULTI_MISSILE_HITTING03						= 792;
	public static final short MULTI_MISSILE_HITTING04						= 793;

	public static final short MULTI_MISSILE_FIXING01						= 772;
	public static final short MULTI_MISSILE_FIXING02						= 773;
	public static final short MULTI_MISSILE_FIXING03						= 774;
	public static final short MULTI_MISSILE_FIXING04						= 775;
	public static final short MULTI_MISSILE_FIXING05						= 776;
	public static final short MULTI_MISSILE_FIXING06						= 777;
	public static final short MULTI_MISSILE_FIXING07						= 778;
	public static final short MULTI_MISSILE_FIXING08						= 779;
	public static final short MULTI_MISSILE_FIXING09						= 780;
	public static final short MULTI_MISSILE_FIXING10						= 781;
	public static final short MULTI_MISSILE_FIXING11						= 782;
	public static final short MULTI_MISSILE_FIXING12						= 783;
	public static final short MULTI_MISSILE_FIXING13						= 784;
	public static final short MULTI_MISSILE_FIXING14						= 785;
	public static final short MULTI_MISSILE_FIXING15						= 786;
	public static final short MULTI_MISSILE_FIXING16						= 787;
	/**
	 * The names skip 17 but the values stay consecutive. FIXING18 is 788, one above FIXING16, so
	 * its offset from FIXING01 (772) is 16, not 17.
	 */
	public static final short MULTI_MISSILE_FIXING18						= 788;
	public static final short MULTI_MISSILE_FIXING19						= 789;

	public static final short MULTI_MISSILE_FALLING01						= 765;
	public static final short MULTI_MISSILE_FALLING02						= 766;
	public static final short MULTI_MISSILE_FALLING03						= 767;
	public static final short MULTI_MISSILE_FALLING04						= 768;
	public static final short MULTI_MISSILE_FALLING05						= 769;
	public static final short MULTI_MISSILE_FALLING06						= 770;
	public static final short MULTI_MISSILE_FALLING07						= 771;

	/**
	 * ENERGY_WARNING01 holds the lowest multi missile value. The sets are written out of numeric
	 * order, yet together they fill 759 to 882 without gaps: ENERGY_WARNING 759-764, FALLING
	 * 765-771, FIXING 772-789, HITTING 790-793, ITEM 794-814, JOKING 815-821, LOSING 822-826,
	 * SHOOTING 827-838, WALKING 839-850, WALKING_30 851-866 and WALKING_45 867-882.
	 */
	public static final short MULTI_MISSILE_ENERGY_WARNING01						= 759;
	public static final short MULTI_MISSILE_ENERGY_WARNING02						= 760;
	public static final short MULTI_MISSILE_ENERGY_WARNING03						= 761;
	public static final short MULTI_MISSILE_ENERGY_WARNING04						= 762;
	public static final short MULTI_MISSILE_ENERGY_WARNING05						= 763;
	public static final short MULTI_MISSILE_ENERGY_WARNING06						= 764;

	public static final short MULTI_MISSILE_ITEM01						= 794;
	public static final short MULTI_MISSILE_ITEM02						= 795;
	public static final short MULTI_MISSILE_ITEM03						= 796;
	public static final short MULTI_MISSILE_ITEM04						= 797;
	public static final short MULTI_MISSILE_ITEM05						= 798;
	public static final short MULTI_MISSILE_ITEM06						= 799;
	public static final short MULTI_MISSILE_ITEM07						= 800;
	public static final short MULTI_MISSILE_ITEM08						= 801;
	public static final short MULTI_MISSILE_ITEM09						= 802;
	public static final short MULTI_MISSILE_ITEM10						= 803;
	public static final short MULTI_MISSILE_ITEM11						= 804;
	public static final short MULTI_MISSILE_ITEM12						= 805;
	public static final short MULTI_MISSILE_ITEM13						= 806;
	public static final short MULTI_MISSILE_ITEM14						= 807;
	public static final short MULTI_MISSILE_ITEM15						= 808;
	public static final short MULTI_MISSILE_ITEM16						= 809;
	public static final short MULTI_MISSILE_ITEM17						= 810;
	public static final short MULTI_MISSILE_ITEM18						= 811;
	public static final short MULTI_MISSILE_ITEM19						= 812;
	public static final short MULTI_MISSILE_ITEM20						= 813;
	public static final short MULTI_MISSILE_ITEM21						= 814;

	public static final short MULTI_MISSILE_JOKING01						= 815;
	public static final short MULTI_MISSILE_JOKING02						= 816;
	public static final short MULTI_MISSILE_JOKING03						= 817;
	public static final short MULTI_MISSILE_JOKING04						= 818;
	public static final short MULTI_MISSILE_JOKING05						= 819;
	public static final short MULTI_MISSILE_JOKING06						= 820;
	public static final short MULTI_MISSILE_JOKING07						= 821;


	public static final short MULTI_MISSILE_WALKING01						= 839;
	public static final short MULTI_MISSILE_WALKING02						= 840;
	public static final short MULTI_MISSILE_WALKING03						= 841;
	public static final short MULTI_MISSILE_WALKING04						= 842;
	public static final short MULTI_MISSILE_WALKING05						= 843;
	public static final short MULTI_MISSILE_WALKING06						= 844;
	public static final short MULTI_MISSILE_WALKING07						= 845;
	public static final short MULTI_MISSILE_WALKING08						= 846;
	public static final short MULTI_MISSILE_WALKING09						= 847;
	public static final short MULTI_MISSILE_WALKING10						= 848;
	public static final short MULTI_MISSILE_WALKING11						= 849;
	public static final short MULTI_MISSILE_WALKING12						= 850;

	/**
	 * The multi names put an underscore before the angle (WALKING_30_nn), while the single missile
	 * names do not (WALKING30_nn). Here WALKING_30_n is 850 + n, giving 851 to 866.
	 */
	public static final short MULTI_MISSILE_WALKING_30_01						= 851;
	public static final short MULTI_MISSILE_WALKING_30_02						= 852;
	public static final short MULTI_MISSILE_WALKING_30_03						= 853;
	public static final short MULTI_MISSILE_WALKING_30_04						= 854;
	public static final short MULTI_MISSILE_WALKING_30_05						= 855;
	public static final short MULTI_MISSILE_WALKING_30_06						= 856;
	public static final short MULTI_MISSILE_WALKING_30_07						= 857;
	public static final short MULTI_MISSILE_WALKING_30_08						= 858;
	public static final short MULTI_MISSILE_WALKING_30_09						= 859;
	public static final short MULTI_MISSILE_WALKING_30_10						= 860;
	public static final short MULTI_MISSILE_WALKING_30_11						= 861;
	public static final short MULTI_MISSILE_WALKING_30_12						= 862;
	public static final short MULTI_MISSILE_WALKING_30_13						= 863;
	public static final short MULTI_MISSILE_WALKING_30_14						= 864;
	public static final short MULTI_MISSILE_WALKING_30_15						= 865;
	public static final short MULTI_MISSILE_WALKING_30_16						= 866;

	/**
	 * WALKING_45_n is 866 + n, giving 867 to 882. WALKING_45_16 is the highest multi missile
	 * value.
	 */
	public static final short MULTI_MISSILE_WALKING_45_01						= 867;
	public static final short MULTI_MISSILE_WALKING_45_02						= 868;
	public static final short MULTI_MISSILE_WALKING_45_03						= 869;
	public static final short MULTI_MISSILE_WALKING_45_04						= 870;
	public static final short MULTI_MISSILE_WALKING_45_05						= 871;
	public static final short MULTI_MISSILE_WALKING_45_06						= 872;
	public static final short MULTI_MISSILE_WALKING_45_07						= 873;
	public static final short MULTI_MISSILE_WALKING_45_08						= 874;
	public static final short MULTI_MISSILE_WALKING_45_09						= 875;
	public static final short MULTI_MISSILE_WALKING_45_10						= 876;
	public static final short MULTI_MISSILE_WALKING_45_11						= 877;
	public static final short MULTI_MISSILE_WALKING_45_12						= 878;
	public static final short MULTI_MISSILE_WALKING_45_13						= 879;
	public static final short MULTI_MISSILE_WALKING_45_14						= 880;
	public static final short MULTI_MISSILE_WALKING_45_15						= 881;
	public static final short MULTI_MISSILE_WALKING_45_16						= 882;


	public static final short MULTI_A_BULLET07_008							= 217;
	public static final short MULTI_A_BULLET07_009							= 218;
	public static final short MULTI_A_BULLET07_010							= 219;
	public static final short MULTI_A_BULLET07_011							= 220;
	public static final short MULTI_A_BULLET07_012							= 221;
	public static final short MULTI_A_BULLET07_013							= 222;
	public static final short MULTI_A_BULLET07_014							= 223;
	public static final short MULTI_A_BULLET07_015							= 224;
	/**
	 * The three-digit suffix is not an offset. Suffixes 008-015 take 217-224, and 076-079 carry
	 * straight on at 225-228. So 076 is 217 + 8.
	 */
	public static final short MULTI_A_BULLET07_076							= 225;
	public static final short MULTI_A_BULLET07_077							= 226;
	public static final short MULTI_A_BULLET07_078							= 227;
	public static final short MULTI_A_BULLET07_079							= 228;

	/**
	 * This set carries on directly after the A set. Suffixes 040-047 and 088-091 take 229-240 in
	 * order, so 088 here is 237, that is 229 + 8.
	 */
	public static final short MULTI_B_BULLET07_040							= 229;
	public static final short MULTI_B_BULLET07_041							= 230;
	public static final short MULTI_B_BULLET07_042							= 231;
	public static final short MULTI_B_BULLET07_043							= 232;
	public static final short MULTI_B_BULLET07_044							= 233;
	public static final short MULTI_B_BULLET07_045							= 234;
	public static final short MULTI_B_BULLET07_046							= 235;
	public static final short MULTI_B_BULLET07_047							= 236;
	public static final short MULTI_B_BULLET07_088							= 237;
	public static final short MULTI_B_BULLET07_089							= 238;
	public static final short MULTI_B_BULLET07_090							= 239;
	public static final short MULTI_B_BULLET07_091							= 240;

	/**
	 * Suffixes 088-095 map one to one onto 149-156, so suffix n is n + 61. This range lies below
	 * the multi bullet values (217-240).
	 */
	public static final short MISSILE_B_BULLET06_088						= 149;
	public static final short MISSILE_B_BULLET06_089						= 150;
	public static final short MISSILE_B_BULLET06_090						= 151;
	public static final short MISSILE_B_BULLET06_091						= 152;
	public static final short MISSILE_B_BULLET06_092						= 153;
	public static final short MISSILE_B_BULLET06_093						= 154;
	public static final short MISSILE_B_BULLET06_094						= 155;
	public static final short MISSILE_B_BULLET06_095						= 156;

	/**
	 * The SHOOTING entries are written out of order, but SHOOTING n is 1433 + n in every case. The
	 * 23 to 27 at the top are 1456 to 1460.
	 */
	public static final short MISSILE_SHOOTING23							= 1456;
	public static final short MISSILE_SHOOTING24							= 1457;
	public static final short MISSILE_SHOOTING25							= 1458;
	public static final short MISSILE_SHOOTING26							= 1459;
	public static final short MISSILE_SHOOTING27							= 1460;
	public static final short MISSILE_SHOOTING18							= 1451;
	public static final short MISSILE_SHOOTING19							= 1452;
	public static final short MISSILE_SHOOTING20							= 1453;
	public static final short MISSILE_SHOOTING21							= 1454;
	public static final short MISSILE_SHOOTING22							= 1455;
	public static final short MISSILE_SHOOTING17							= 1450;
	public static final short MISSILE_SHOOTING16							= 1449;
	public static final short MISSILE_SHOOTING15							= 1448;
	public static final short MISSILE_SHOOTING14							= 1447;
	public static final short MISSILE_SHOOTING13							= 1446;
	public static final short MISSILE_SHOOTING12							= 1445;
	public static final short MISSILE_SHOOTING11							= 1444;
	public static final short MISSILE_SHOOTING10							= 1443;
	public static final short MISSILE_SHOOTING09							= 1442;
	public static final short MISSILE_SHOOTING08							= 1441;
	public static final short MISSILE_SHOOTING07							= 1440;
	public static final short MISSILE_SHOOTING06							= 1439;
	public static final short MISSILE_SHOOTING05							= 1438;
	public static final short MISSILE_SHOOTING04							= 1437;
	public static final short MISSILE_SHOOTING03							= 1436;
	public static final short MISSILE_SHOOTING02							= 1435;
	public static final short MISSILE_SHOOTING01							= 1434;

	public static final short MISSILE_LOSING06								= 1433;
	public static final short MISSILE_LOSING05								= 1432;
	public static final short MISSILE_LOSING04								= 1431;
	public static final short MISSILE_LOSING03								= 1430;
	public static final short MISSILE_LOSING02								= 1429;
	public static final short MISSILE_LOSING01								= 1428;

	public static final short MISSILE_JOKING27								= 1427;
	public static final short MISSILE_JOKING26								= 1426;
	public static final short MISSILE_JOKING25								= 1425;
	public static final short MISSILE_JOKING24								= 1424;
	public static final short MISSILE_JOKING23								= 1423;
	public static final short MISSILE_JOKING22								= 1422;
	public static final short MISSILE_JOKING21								= 1421;
	public static final short MISSILE_JOKING20								= 1420;
	public static final short MISSILE_JOKING19								= 1419;
	public static final short MISSILE_JOKING18								= 1418;
	public static final short MISSILE_JOKING17								= 1417;
	public static final short MISSILE_JOKING16								= 1416;
	public static final short MISSILE_JOKING15								= 1415;
	public static final short MISSILE_JOKING14								= 1414;
	/**
	 * The names skip 13 but the values stay consecutive. JOKING12 is 1413 and JOKING14 is 1414, so
	 * the set spans 1402 to 1427: 26 values for names numbered up to 27.
	 */
	public static final short MISSILE_JOKING12								= 1413;
	public static final short MISSILE_JOKING11								= 1412;
	public static final short MISSILE_JOKING10								= 1411;
	public static final short MISSILE_JOKING09								= 1410;
	public static final short MISSILE_JOKING08								= 1409;
	public static final short MISSILE_JOKING07								= 1408;
	public static final short MISSILE_JOKING06								= 1407;
	public static final short MISSILE_JOKING05								= 1406;
	public static final short MISSILE_JOKING04								= 1405;
	public static final short MISSILE_JOKING03								= 1404;
	public static final short MISSILE_JOKING02								= 1403;
	public static final short MISSILE_JOKING01								= 1402;

	public static final short MISSILE_ITEM06								= 1401;
	public static final short MISSILE_ITEM05								= 1400;
	public static final short MISSILE_ITEM04								= 1399;
	public static final short MISSILE_ITEM03								= 1398;
	public static final short MISSILE_ITEM02								= 1397;
	public static final short MISSILE_ITEM01								= 1396;

	public static final short MISSILE_HITTING15								= 1395;
	public static final short MISSILE_HITTING14								= 1394;
	public static final short MISSILE_HITTING13								= 1393;
	public static final short MISSILE_HITTING12								= 1392;
	public static final short MISSILE_HITTING11								= 1391;
	public static final short MISSILE_HITTING10								= 1390;
	public static final short MISSILE_HITTING09								= 1389;
	public static final short MISSILE_HITTING08								= 1388;
	public static final short MISSILE_HITTING07								= 1387;
	public static final short MISSILE_HITTING06								= 1386;
	public static final short MISSILE_HITTING05								= 1385;
	public static final short MISSILE_HITTING04								= 1384;
	public static final short MISSILE_HITTING03								= 1383;
	public static final short MISSILE_HITTING02								= 1382;
	public static final short MISSILE_HITTING01								= 1381;

	public static final short MISSILE_FIXING13								= 1380;
	public static final short MISSILE_FIXING12								= 1379;
	public static final short MISSILE_FIXING11								= 1378;
	public static final short MISSILE_FIXING10								= 1377;
	public static final short MISSILE_FIXING09								= 1376;
	public static final short MISSILE_FIXING08								= 1375;
	public static final short MISSILE_FIXING07								= 1374;
	public static final short MISSILE_FIXING06								= 1373;
	public static final short MISSILE_FIXING05								= 1372;
	public static final short MISSILE_FIXING04								= 1371;
	public static final short MISSILE_FIXING03								= 1370;
	public static final short MISSILE_FIXING02								= 1369;
	public static final short MISSILE_FIXING01								= 1368;

	public static final short MISSILE_FALLING10								= 1367;
	public static final short MISSILE_FALLING09								= 1366;
	public static final short MISSILE_FALLING08								= 1365;
	public static final short MISSILE_FALLING07								= 1364;
	public static final short MISSILE_FALLING06								= 1363;
	public static final short MISSILE_FALLING05								= 1362;
	public static final short MISSILE_FALLING04								= 1361;
	public static final short MISSILE_FALLING03								= 1360;
	public static final short MISSILE_FALLING02								= 1359;
	public static final short MISSILE_FALLING01								= 1358;

	public static final short MISSILE_ENERGY_WARNING21							= 1357;
	public static final short MISSILE_ENERGY_WARNING20							= 1356;
	public static final short MISSILE_ENERGY_WARNING19							= 1355;
	public static final short MISSILE_ENERGY_WARNING18							= 1354;
	public static final short MISSILE_ENERGY_WARNING17							= 1353;
	public static final short MISSILE_ENERGY_WARNING16							= 1352;
	public static final short MISSILE_ENERGY_WARNING15							= 1351;
	public static final short MISSILE_ENERGY_WARNING14							= 1350;
	public static final short MISSILE_ENERGY_WARNING13							= 1349;
	public static final short MISSILE_ENERGY_WARNING12							= 1348;
	public static final short MISSILE_ENERGY_WARNING11							= 1347;
	public static final short MISSILE_ENERGY_WARNING10							= 1346;
	public static final short MISSILE_ENERGY_WARNING09							= 1345;
	public static final short MISSILE_ENERGY_WARNING08							= 1344;
	public static final short MISSILE_ENERGY_WARNING07							= 1343;
	public static final short MISSILE_ENERGY_WARNING06							= 1342;
	public static final short MISSILE_ENERGY_WARNING05							= 1341;
	public static final short MISSILE_ENERGY_WARNING04							= 1340;
	public static final short MISSILE_ENERGY_WARNING03							= 1339;
	public static final short MISSILE_ENERGY_WARNING02							= 1338;
	public static final short MISSILE_ENERGY_WARNING01							= 1337;

	public static final short MISSILE_CHANGE07								= 1336;
	public static final short MISSILE_CHANGE06								= 1335;
	public static final short MISSILE_CHANGE05								= 1334;
	public static final short MISSILE_CHANGE04								= 1333;
	public static final short MISSILE_CHANGE03								= 1332;
	public static final short MISSILE_CHANGE02								= 1331;
	/**
	 * CHANGE01 holds the lowest single missile value. Most sets here are written from highest to
	 * lowest, and together they fill 1330 to 1498 without gaps: CHANGE 1330-1336, ENERGY_WARNING
	 * 1337-1357, FALLING 1358-1367, FIXING 1368-1380, HITTING 1381-1395, ITEM 1396-1401, JOKING
	 * 1402-1427, LOSING 1428-1433, SHOOTING 1434-1460, WALKING 1461-1466, WALKING30 1467-1482 and
	 * WALKING45 1483-1498.
	 */
	public static final short MISSILE_CHANGE01								= 1330;


	/**
	 * This set starts at 02 with 1461, the value right after SHOOTING27 (1460). There is no
	 * WALKING01, so WALKING n is 1459 + n; for example, WALKING07 is 1466.
	 */
	public static final short MISSILE_WALKING03								= 1462;
	public static final short MISSILE_WALKING04								= 1463;
	public static final short MISSILE_WALKING05								= 1464;
	public static final short MISSILE_WALKING06								= 1465;
	public static final short MISSILE_WALKING07								= 1466;
	public static final short MISSILE_WALKING02								= 1461;

	/**
	 * The single missile names have no underscore before the angle, unlike the multi WALKING_30_nn
	 * names. WALKING30_n is 1466 + n, so 01 is 1467 and 16 is 1482.
	 */
	public static final short MISSILE_WALKING30_16							= 1482;
	public static final short MISSILE_WALKING30_15							= 1481;
	public static final short MISSILE_WALKING30_14							= 1480;
	public static final short MISSILE_WALKING30_13							= 1479;
	public static final short MISSILE_WALKING30_12							= 1478;
	public static final short MISSILE_WALKING30_11							= 1477;
	public static final short MISSILE_WALKING30_10							= 1476;
	public static final short MISSILE_WALKING30_09							= 1475;
	public static final short MISSILE_WALKING30_08							= 1474;
	public static final short MISSILE_WALKING30_07							= 1473;
	public static final short MISSILE_WALKING30_06							= 1472;
	public static final short MISSILE_WALKING30_05							= 1471;
	public static final short MISSILE_WALKING30_04							= 1470;
	public static final short MISSILE_WALKING30_03							= 1469;
	public static final short MISSILE_WALKING30_02							= 1468;
	public static final short MISSILE_WALKING30_01							= 1467;

	/**
	 * WALKING45_n is 1482 + n, so 01 is 1483 and 16 is 1498, the highest single missile value.
	 */
	public static final short MISSILE_WALKING45_16							= 1498;
	public static final short MISSILE_WALKING45_15							= 1497;
	public static final short MISSILE_WALKING45_14							= 1496;
	public static final short MISSILE_WALKING45_13							= 1495;
	public static final short MISSILE_WALKING45_12							= 1494;
	public static final short MISSILE_WALKING45_11							= 1493;
	public static final short MISSILE_WALKING45_10							= 1492;
	public static final short MISSILE_WALKING45_09							= 1491;
	public static final short MISSILE_WALKING45_08							= 1490;
	public static final short MISSILE_WALKING45_07							= 1489;
	public static final short MISSILE_WALKING45_06							= 1488;
	public static final short MISSILE_WALKING45_05							= 1487;
	public static final short MISSILE_WALKING45_04							= 1486;
	public static final short MISSILE_WALKING45_03							= 1485;
	public static final short MISSILE_WALKING45_02							= 1484;
	public static final short MISSILE_WALKING45_01							= 1483;
	
	//My Room
	public static final short MYROOM_AND_MYROOM_01 = 3062;
	/**
	 * AND_MYROOM_02 is 3063, one above _01 (3062), while MR_05 (2644) sits apart from both. 3063
	 * is the highest value in this class and stays well within the short maximum of 32767.
	 */
	public static final short MYROOM_AND_MYROOM_02 = 3063;
	public static final short MYROOM_MR_05 = 2644;

	//Network2
	public static final short NETWORK2_NM_103 = 2863;
	public static final short NETWORK2_NM_102 = 2862;
	public static final short NETWORK2_NM_101 = 2861;
	public static final short NETWORK2_NM_100 = 2860;
	public static final short NETWORK2_NM_10 = 2859;
	public static final short NETWORK2_NM_09 = 2858;
	/**
	 * Each SELECT value sits just above its base: NM_06 is 2854 and NM_06_SELECT is 2855. The NM
	 * numbers are not offsets. There is no NM_08, NM_09 is 2858, and NM_100 to NM_103 follow NM_10
	 * (2859) at 2860 to 2863.
	 */
	public static final short NETWORK2_NM_07_SELECT = 2857;
	public static final short NETWORK2_NM_07 = 2856;
	public static final short NETWORK2_NM_06_SELECT = 2855;
	public static final short NETWORK2_NM_06 = 2854;
	public static final short NETWORK2_NM_05 = 2853;
	public static final short NETWORK2_NM_04 = 2852;
	public static final short NETWORK2_NM_03 = 2851;
	public static final short NETWORK2_NM_02 = 2850;
	public static final short NETWORK2_NM_01 = 2849;
	/**
	 * CHARACTER_n is 2836 + n for n from 0 to 12. The NM values continue right above CHARACTER_012
	 * (2848), so 2836 to 2863 has no gaps.
	 */
	public static final short NETWORK2_CHARACTER_012 = 2848;
	public static final short NETWORK2_CHARACTER_011 = 2847;
	public static final short NETWORK2_CHARACTER_010 = 2846;
	public static final short NETWORK2_CHARACTER_009 = 2845;
	public static final short NETWORK2_CHARACTER_008 = 2844;
	public static final short NETWORK2_CHARACTER_007 = 2843;
	public static final short NETWORK2_CHARACTER_006 = 2842;
	public static final short NETWORK2_CHARACTER_005 = 2841;
	public static final short NETWORK2_CHARACTER_004 = 2840;
	public static final short NETWORK2_CHARACTER_003 = 2839;
	public static final short NETWORK2_CHARACTER_002 = 2838;
	public static final short NETWORK2_CHARACTER_001 = 2837;
	public static final short NETWORK2_CHARACTER_000 = 2836;

}
