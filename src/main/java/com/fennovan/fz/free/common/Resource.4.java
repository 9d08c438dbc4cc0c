package com.fennovan.fz.free.common;

/**
 * Every member is a static final short with a constant initializer, so Java copies the value into
 * each class that reads it at compile time. Changing a number here takes effect elsewhere only
 * after those classes are recompiled. All values lie between 157 and 3077, well inside the short
 * range of -32768 to 32767, and no two constants share a value. Declaration order is not numeric
 * order, so check the whole file before picking a new value.
 */
public class Resource {
 
	/**
	 * The ION_A values run from 157 to 166, which is 10 in all. This is the lowest value in the
	 * class.
	 */
	public static final short ION_A_BULLET10_008 = 157;
	public static final short ION_A_BULLET10_009 = 158;
	public static final short ION_A_BULLET10_010 = 159;
	public static final short ION_A_BULLET10_011 = 160;
	public static final short ION_A_BULLET10_012 = 161;
	public static final short ION_A_BULLET10_013 = 162;
	public static final short ION_A_BULLET10_014 = 163;
	/**
	 * The suffix jumps from 014 to 084, but the value steps by one, from 163 to 164.
	 */
	public static final short ION_A_BULLET10_084 = 164;
	public static final short ION_A_BULLET10_085 = 165;
	public static final short ION_A_BULLET10_086 = 166;
	/**
	 * The ION_B ids continue straight on from ION_A: _040 is 167, one after ION_A_BULLET10_086 at
	 * 166. Together the two groups fill 157 to 176 without a gap.
	 */
	public static final short ION_B_BULLET10_040 = 167;
	public static final short ION_B_BULLET10_041 = 168;
	public static final short ION_B_BULLET10_042 = 169;
	public static final short ION_B_BULLET10_043 = 170;
	public static final short ION_B_BULLET10_044 = 171;
	public static final short ION_B_BULLET10_045 = 172;
	public static final short ION_B_BULLET10_046 = 173;
	public static final short ION_B_BULLET10_076 = 174;
	public static final short ION_B_BULLET10_077 = 175;
	public static final short ION_B_BULLET10_078 = 176;
	
	/**
	 * There are 36 values, from 321 through 356: twenty with suffixes 008 to 027 and sixteen with
	 * suffixes 036 to 051.
	 */
	public static final short ITEMBOMB_FITEM_008 = 321;
	public static final short ITEMBOMB_FITEM_009 = 322;
	public static final short ITEMBOMB_FITEM_010 = 323;
	public static final short ITEMBOMB_FITEM_011 = 324;
	public static final short ITEMBOMB_FITEM_012 = 325;
	public static final short ITEMBOMB_FITEM_013 = 326;
	public static final short ITEMBOMB_FITEM_014 = 327;
	public static final short ITEMBOMB_FITEM_015 = 328;
	public static final short ITEMBOMB_FITEM_016 = 329;
	public static final short ITEMBOMB_FITEM_017 = 330;
	public static final short ITEMBOMB_FITEM_018 = 331;
	public static final short ITEMBOMB_FITEM_019 = 332;
	public static final short ITEMBOMB_FITEM_020 = 333;
	public static final short ITEMBOMB_FITEM_021 = 334;
	public static final short ITEMBOMB_FITEM_022 = 335;
	public static final short ITEMBOMB_FITEM_023 = 336;
	public static final short ITEMBOMB_FITEM_024 = 337;
	public static final short ITEMBOMB_FITEM_025 = 338;
	public static final short ITEMBOMB_FITEM_026 = 339;
	public static final short ITEMBOMB_FITEM_027 = 340;
	/**
	 * The suffix skips from 027 to 036 but the value does not: ITEMBOMB_FITEM_036 is 341, exactly
	 * one past _027 at 340. In every group the value follows declaration order, not the number in
	 * the name.
	 */
	public static final short ITEMBOMB_FITEM_036 = 341;
	public static final short ITEMBOMB_FITEM_037 = 342;
	public static final short ITEMBOMB_FITEM_038 = 343;
	public static final short ITEMBOMB_FITEM_039 = 344;
	public static final short ITEMBOMB_FITEM_040 = 345;
	public static final short ITEMBOMB_FITEM_041 = 346;
	public static final short ITEMBOMB_FITEM_042 = 347;
	public static final short ITEMBOMB_FITEM_043 = 348;
	public static final short ITEMBOMB_FITEM_044 = 349;
	public static final short ITEMBOMB_FITEM_045 = 350;
	public static final short ITEMBOMB_FITEM_046 = 351;
	public static final short ITEMBOMB_FITEM_047 = 352;
	public static final short ITEMBOMB_FITEM_048 = 353;
	public static final short ITEMBOMB_FITEM_049 = 354;
	public static final short ITEMBOMB_FITEM_050 = 355;
	public static final short ITEMBOMB_FITEM_051 = 356;

	/**
	 * These 14 values run from 3064 to 3077. Each _SELECT value comes directly after its base:
	 * ITEMSHOP_AND_IL_05 is 3068 and its _SELECT is 3069. No IL_07 is declared; IL_08 is 3072,
	 * right after IL_06_SELECT at 3071.
	 */
	public static final short ITEMSHOP_AND_IL_01 = 3064;
	public static final short ITEMSHOP_AND_IL_02 = 3065;
	public static final short ITEMSHOP_AND_IL_03 = 3066;
	public static final short ITEMSHOP_AND_IL_04 = 3067;
	public static final short ITEMSHOP_AND_IL_05 = 3068;
	public static final short ITEMSHOP_AND_IL_05_SELECT = 3069;
	public static final short ITEMSHOP_AND_IL_06 = 3070;
	public static final short ITEMSHOP_AND_IL_06_SELECT = 3071;
	public static final short ITEMSHOP_AND_IL_08 = 3072;
	public static final short ITEMSHOP_AND_MY_ROOM_BTN = 3073;
	public static final short ITEMSHOP_AND_MY_ROOM_BTN_SELECT = 3074;
	public static final short ITEMSHOP_AND_P_01 = 3075;
	public static final short ITEMSHOP_AND_PREMIUM_SHOP_BTN = 3076;
	public static final short ITEMSHOP_AND_PREMIUM_SHOP_BTN_SELECT = 3077;
	
	/**
	 * There are 129 values from 1504 to 1632, continuing on from LASER_CHANGE05 at 1503, which is
	 * declared below.
	 */
	public static final short LASER_ENERGY_WARNING01 = 1504;
	public static final short LASER_ENERGY_WARNING02 = 1505;
	public static final short LASER_ENERGY_WARNING03 = 1506;
	public static final short LASER_ENERGY_WARNING04 = 1507;
	public static final short LASER_ENERGY_WARNING05 = 1508;
	public static final short LASER_ENERGY_WARNING06 = 1509;
	public static final short LASER_ENERGY_WARNING07 = 1510;
	public static final short LASER_FALLING01 = 1511;
	public static final short LASER_FALLING02 = 1512;
	public static final short LASER_FALLING03 = 1513;
	public static final short LASER_FALLING04 = 1514;
	public static final short LASER_FALLING05 = 1515;
	public static final short LASER_FALLING06 = 1516;
	public static final short LASER_FALLING07 = 1517;
	public static final short LASER_FALLING08 = 1518;
	public static final short LASER_FALLING09 = 1519;
	public static final short LASER_FALLING10 = 1520;
	public static final short LASER_FALLING11 = 1521;
	public static final short LASER_FALLING12 = 1522;
	public static final short LASER_FIXING01 = 1523;
	public static final short LASER_FIXING02 = 1524;
	public static final short LASER_FIXING03 = 1525;
	public static final short LASER_FIXING04 = 1526;
	public static final short LASER_FIXING05 = 1527;
	public static final short LASER_FIXING06 = 1528;
	public static final short LASER_FIXING07 = 1529;
	public static final short LASER_FIXING08 = 1530;
	public static final short LASER_FIXING09 = 1531;
	public static final short LASER_FIXING10 = 1532;
	public static final short LASER_FIXING11 = 1533;
	public static final short LASER_FIXING12 = 1534;
	public static final short LASER_FIXING13 = 1535;
	public static final short LASER_FIXING14 = 1536;
	public static final short LASER_HITTING01 = 1537;
	public static final short LASER_HITTING02 = 1538;
	public static final short LASER_HITTING03 = 1539;
	public static final short LASER_HITTING04 = 1540;
	public static final short LASER_HITTING05 = 1541;
	public static final short LASER_HITTING06 = 1542;
	public static final short LASER_HITTING07 = 1543;
	public static final short LASER_HITTING08 = 1544;
	public static final short LASER_HITTING09 = 1545;
	public static final short LASER_HITTING10 = 1546;
	public static final short LASER_HITTING11 = 1547;
	public static final short LASER_HITTING12 = 1548;
	public static final short LASER_ITEM01 = 1549;
	public static final short LASER_ITEM02 = 1550;
	public static final short LASER_ITEM03 = 1551;
	public static final short LASER_ITEM04 = 1552;
	public static final short LASER_ITEM05 = 1553;
	public static final short LASER_ITEM06 = 1554;
	public static final short LASER_ITEM07 = 1555;
	public static final short LASER_ITEM08 = 1556;
	public static final short LASER_JOKING01 = 1557;
	public static final short LASER_JOKING02 = 1558;
	public static final short LASER_JOKING03 = 1559;
	public static final short LASER_JOKING04 = 1560;
	public static final short LASER_JOKING05 = 1561;
	public static final short LASER_JOKING06 = 1562;
	public static final short LASER_JOKING07 = 1563;
	public static final short LASER_LOSING01 = 1564;
	public static final short LASER_LOSING02 = 1565;
	public static final short LASER_LOSING03 = 1566;
	public static final short LASER_LOSING04 = 1567;
	public static final short LASER_LOSING05 = 1568;
	public static final short LASER_LOSING06 = 1569;
	public static final short LASER_SHOOTING01 = 1570;
	public static final short LASER_SHOOTING02 = 1571;
	public static final short LASER_SHOOTING03 = 1572;
	public static final short LASER_SHOOTING04 = 1573;
	public static final short LASER_SHOOTING05 = 1574;
	public static final short LASER_SHOOTING06 = 1575;
	public static final short LASER_SHOOTING07 = 1576;
	public static final short LASER_SHOOTING08 = 1577;
	public static final short LASER_SHOOTING09 = 1578;
	public static final short LASER_SHOOTING10 = 1579;
	public static final short LASER_SHOOTING11 = 1580;
	public static final short LASER_SHOOTING12 = 1581;
	public static final short LASER_SHOOTING13 = 1582;
	public static final short LASER_SHOOTING14 = 1583;
	public static final short LASER_SHOOTING15 = 1584;
	public static final short LASER_SHOOTING16 = 1585;
	public static final short LASER_WALKING01 = 1586;
	public static final short LASER_WALKING02 = 1587;
	public static final short LASER_WALKING03 = 1588;
	public static final short LASER_WALKING04 = 1589;
	public static final short LASER_WALKING05 = 1590;
	public static final short LASER_WALKING06 = 1591;
	public static final short LASER_WALKING07 = 1592;
	public static final short LASER_WALKING08 = 1593;
	public static final short LASER_WALKING09 = 1594;
	public static final short LASER_WALKING10 = 1595;
	/**
	 * The _30_ series continues the same count: _30_01 is 1596, one after LASER_WALKING10 at 1595.
	 * The _45_ series likewise begins at 1616, one after _30_20 at 1615.
	 */
	public static final short LASER_WALKING_30_01 = 1596;
	public static final short LASER_WALKING_30_02 = 1597;
	public static final short LASER_WALKING_30_03 = 1598;
	public static final short LASER_WALKING_30_04 = 1599;
	public static final short LASER_WALKING_30_05 = 1600;
	public static final short LASER_WALKING_30_06 = 1601;
	public static final short LASER_WALKING_30_07 = 1602;
	public static final short LASER_WALKING_30_08 = 1603;
	public static final short LASER_WALKING_30_09 = 1604;
	public static final short LASER_WALKING_30_10 = 1605;
	public static final short LASER_WALKING_30_11 = 1606;
	public static final short LASER_WALKING_30_12 = 1607;
	public static final short LASER_WALKING_30_13 = 1608;
	public static final short LASER_WALKING_30_14 = 1609;
	public static final short LASER_WALKING_30_15 = 1610;
	public static final short LASER_WALKING_30_16 = 1611;
	public static final short LASER_WALKING_30_17 = 1612;
	public static final short LASER_WALKING_30_18 = 1613;
	public static final short LASER_WALKING_30_19 = 1614;
	public static final short LASER_WALKING_30_20 = 1615;
	public static final short LASER_WALKING_45_01 = 1616;
	public static final short LASER_WALKING_45_02 = 1617;
	public static final short LASER_WALKING_45_03 = 1618;
	public static final short LASER_WALKING_45_04 = 1619;
	public static final short LASER_WALKING_45_05 = 1620;
	public static final short LASER_WALKING_45_06 = 1621;
	public static final short LASER_WALKING_45_07 = 1622;
	public static final short LASER_WALKING_45_08 = 1623;
	public static final short LASER_WALKING_45_09 = 1624;
	public static final short LASER_WALKING_45_10 = 1625;
	public static final short LASER_WALKING_45_11 = 1626;
	public static final short LASER_WALKING_45_12 = 1627;
	public static final short LASER_WALKING_45_13 = 1628;
	public static final short LASER_WALKING_45_14 = 1629;
	public static final short LASER_WALKING_45_15 = 1630;
	public static final short LASER_WALKING_45_16 = 1631;
	/**
	 * The laser run ends here at _45_17 = 1632. The matching ION_ATTACKER series below goes on to
	 * _45_20.
	 */
	public static final short LASER_WALKING_45_17 = 1632;  
	
	/**
	 * This series starts at WARNING09 = 1191, and no lower WARNING numbers are declared in this
	 * class. From here to ION_ATTACKER_WALKING_45_20 the values run unbroken from 1191 to 1329,
	 * which is 139 ids.
	 */
	public static final short ION_ATTACKER_ENERGY_WARNING09 = 1191;
    public static final short ION_ATTACKER_ENERGY_WARNING10 = 1192;
    public static final short ION_ATTACKER_ENERGY_WARNING11 = 1193;
    public static final short ION_ATTACKER_ENERGY_WARNING12 = 1194;
    public static final short ION_ATTACKER_ENERGY_WARNING13 = 1195;
    public static final short ION_ATTACKER_ENERGY_WARNING14 = 1196;
    public static final short ION_ATTACKER_ENERGY_WARNING15 = 1197;
    public static final short ION_ATTACKER_FALLING01 = 1198;
    public static final short ION_ATTACKER_FALLING02 = 1199;
    public static final short ION_ATTACKER_FALLING03 = 1200;
    public static final short ION_ATTACKER_FALLING04 = 1201;
    public static final short ION_ATTACKER_FALLING05 = 1202;
    public static final short ION_ATTACKER_FALLING06 = 1203;
    public static final short ION_ATTACKER_FALLING07 = 1204;
    public static final short ION_ATTACKER_FALLING08 = 1205;
    public static final short ION_ATTACKER_FIXING01 = 1206;
    public static final short ION_ATTACKER_FIXING02 = 1207;
    public static final short ION_ATTACKER_FIXING03 = 1208;
    public static final short ION_ATTACKER_FIXING04 = 1209;
    public static final short ION_ATTACKER_FIXING05 = 1210;
    public static final short ION_ATTACKER_FIXING06 = 1211;
    public static final short ION_ATTACKER_FIXING07 = 1212;
    public static final short ION_ATTACKER_FIXING08 = 1213;
    public static final short ION_ATTACKER_FIXING09 = 1214;
    public static final short ION_ATTACKER_FIXING10 = 1215;
    public static final short ION_ATTACKER_FIXING11 = 1216;
    public static final short ION_ATTACKER_HITTING01 = 1217;
    public static final short ION_ATTACKER_HITTING02 = 1218;
    public static final short ION_ATTACKER_HITTING03 = 1219;
    public static final short ION_ATTACKER_HITTING04 = 1220;
    public static final short ION_ATTACKER_HITTING05 = 1221;
    public static final short ION_ATTACKER_HITTING06 = 1222;
    public static final short ION_ATTACKER_HITTING07 = 1223;
    public static final short ION_ATTACKER_HITTING08 = 1224;
    public static final short ION_ATTACKER_HITTING09 = 1225;
    public static final short ION_ATTACKER_HITTING10 = 1226;
    public static final short ION_ATTACKER_HITTING11 = 1227;
    public static final short ION_ATTACKER_HITTING12 = 1228;
    public static final short ION_ATTACKER_HITTING13 = 1229;
    public static final short ION_ATTACKER_HITTING14 = 1230;
    public static final short ION_ATTACKER_ITEM01 = 1231;
    public static final short ION_ATTACKER_ITEM02 = 1232;
    public static final short ION_ATTACKER_ITEM03 = 1233;
    public static final short ION_ATTACKER_ITEM04 = 1234;
    public static final short ION_ATTACKER_ITEM05 = 1235;
    public static final short ION_ATTACKER_ITEM06 = 1236;
    public static final short ION_ATTACKER_ITEM07 = 1237;
    public static final short ION_ATTACKER_JOKING01 = 1238;
    public static final short ION_ATTACKER_JOKING02 = 1239;
    public static final short ION_ATTACKER_JOKING03 = 1240;
    public static final short ION_ATTACKER_JOKING04 = 1241;
    public static final short ION_ATTACKER_JOKING05 = 1242;
	public static final short ION_ATTACKER_JOKING06 = 1243;
	public static final short ION_ATTACKER_JOKING07 = 1244;
	public static final short ION_ATTACKER_JOKING08 = 1245;
	public static final short ION_ATTACKER_JOKING09 = 1246;
	public static final short ION_ATTACKER_JOKING10 = 1247;
	public static final short ION_ATTACKER_JOKING11 = 1248;
	public static final short ION_ATTACKER_JOKING12 = 1249;
	public static final short ION_ATTACKER_LOSING01 = 1250;
	public static final short ION_ATTACKER_LOSING02 = 1251;
	public static final short ION_ATTACKER_LOSING03 = 1252;
	public static final short ION_ATTACKER_LOSING04 = 1253;
	public static final short ION_ATTACKER_LOSING05 = 1254;
	public static final short ION_ATTACKER_LOSING06 = 1255;
	public static final short ION_ATTACKER_LOSING07 = 1256;
	public static final short ION_ATTACKER_LOSING08 = 1257;
	public static final short ION_ATTACKER_LOSING09 = 1258;
	public static final short ION_ATTACKER_LOSING10 = 1259;
	public static final short ION_ATTACKER_LOSING11 = 1260;
	public static final short ION_ATTACKER_LOSING12 = 1261;
	public static final short ION_ATTACKER_SHOOTING01 = 1262;
	public static final short ION_ATTACKER_SHOOTING02 = 1263;
	public static final short ION_ATTACKER_SHOOTING03 = 1264;
	public static final short ION_ATTACKER_SHOOTING04 = 1265;
	public static final short ION_ATTACKER_SHOOTING05 = 1266;
	public static final short ION_ATTACKER_SHOOTING06 = 1267;
	public static final short ION_ATTACKER_SHOOTING07 = 1268;
	public static final short ION_ATTACKER_SHOOTING08 = 1269;
	public static final short ION_ATTACKER_SHOOTING09 = 1270;
	public static final short ION_ATTACKER_SHOOTING10 = 1271;
	public static final short ION_ATTACKER_SHOOTING11 = 1272;
	public static final short ION_ATTACKER_SHOOTING12 = 1273;
	public static final short ION_ATTACKER_SHOOTING13 = 1274;
	public static final short ION_ATTACKER_SHOOTING14 = 1275;
	public static final short ION_ATTACKER_WALKING01 = 1276;
	public static final short ION_ATTACKER_WALKING02 = 1277;
	public static final short ION_ATTACKER_WALKING03 = 1278;
	public static final short ION_ATTACKER_WALKING04 = 1279;
	public static final short ION_ATTACKER_WALKING05 = 1280;
	public static final short ION_ATTACKER_WALKING06 = 1281;
	public static final short ION_ATTACKER_WALKING07 = 1282;
	public static final short ION_ATTACKER_WALKING08 = 1283;
	public static final short ION_ATTACKER_WALKING09 = 1284;
	public static final short ION_ATTACKER_WALKING10 = 1285;
	public static final short ION_ATTACKER_WALKING11 = 1286;
	public static final short ION_ATTACKER_WALKING12 = 1287;
	public static final short ION_ATTACKER_WALKING13 = 1288;
	public static final short ION_ATTACKER_WALKING14 = 1289;
	/**
	 * ION_ATTACKER_WALKING_30_01 is 1290, one after ION_ATTACKER_WALKING14 at 1289. There are 20
	 * _30_ values, from 1290 to 1309.
	 */
	public static final short ION_ATTACKER_WALKING_30_01 = 1290;
	public static final short ION_ATTACKER_WALKING_30_02 = 1291;
	public static final short ION_ATTACKER_WALKING_30_03 = 1292;
	public static final short ION_ATTACKER_WALKING_30_04 = 1293;
	public static final short ION_ATTACKER_WALKING_30_05 = 1294;
	public static final short ION_ATTACKER_WALKING_30_06 = 1295;
	public static final short ION_ATTACKER_WALKING_30_07 = 1296;
	public static final short ION_ATTACKER_WALKING_30_08 = 1297;
	public static final short ION_ATTACKER_WALKING_30_09 = 1298;
	public static final short ION_ATTACKER_WALKING_30_10 = 1299;
	public static final short ION_ATTACKER_WALKING_30_11 = 1300;
	public static final short ION_ATTACKER_WALKING_30_12 = 1301;
	public static final short ION_ATTACKER_WALKING_30_13 = 1302;
	public static final short ION_ATTACKER_WALKING_30_14 = 1303;
	public static final short ION_ATTACKER_WALKING_30_15 = 1304;
	public static final short ION_ATTACKER_WALKING_30_16 = 1305;
	public static final short ION_ATTACKER_WALKING_30_17 = 1306;
	public static final short ION_ATTACKER_WALKING_30_18 = 1307;
	public static final short ION_ATTACKER_WALKING_30_19 = 1308;
	public static final short ION_ATTACKER_WALKING_30_20 = 1309;
	/**
	 * The 20 _45_ values run from 1310 to 1329, ending the ION_ATTACKER block.
	 */
	public static final short ION_ATTACKER_WALKING_45_01 = 1310;
	public static final short ION_ATTACKER_WALKING_45_02 = 1311;
	public static final short ION_ATTACKER_WALKING_45_03 = 1312;
	public static final short ION_ATTACKER_WALKING_45_04 = 1313;
	public static final short ION_ATTACKER_WALKING_45_05 = 1314;
	public static final short ION_ATTACKER_WALKING_45_06 = 1315;
	public static final short ION_ATTACKER_WALKING_45_07 = 1316;
	public static final short ION_ATTACKER_WALKING_45_08 = 1317;
	public static final short ION_ATTACKER_WALKING_45_09 = 1318;
	public static final short ION_ATTACKER_WALKING_45_10 = 1319;
	public static final short ION_ATTACKER_WALKING_45_11 = 1320;
	public static final short ION_ATTACKER_WALKING_45_12 = 1321;
	public static final short ION_ATTACKER_WALKING_45_13 = 1322;
	public static final short ION_ATTACKER_WALKING_45_14 = 1323;
	public static final short ION_ATTACKER_WALKING_45_15 = 1324;
	public static final short ION_ATTACKER_WALKING_45_16 = 1325;
	public static final short ION_ATTACKER_WALKING_45_17 = 1326;
	public static final short ION_ATTACKER_WALKING_45_18 = 1327;
	public static final short ION_ATTACKER_WALKING_45_19 = 1328;
	public static final short ION_ATTACKER_WALKING_45_20 = 1329;

	/**
	 * This value stands alone; 2643 is not adjacent to any other value in this class.
	 */
	public static final short ITEM_ITEM = 2643;
	
	/**
	 * This run starts at 177, one past ION_B_BULLET10_078 at 176, even though it is declared far
	 * below that group. The suffix jumps from 015 to 080 while the value only steps from 184 to
	 * 185.
	 */
	public static final short LASER_A_BULLET08_008 = 177;
	public static final short LASER_A_BULLET08_009 = 178;
	public static final short LASER_A_BULLET08_010 = 179;
	public static final short LASER_A_BULLET08_011 = 180;
	public static final short LASER_A_BULLET08_012 = 181;
	public static final short LASER_A_BULLET08_013 = 182;
	public static final short LASER_A_BULLET08_014 = 183;
	public static final short LASER_A_BULLET08_015 = 184;
	public static final short LASER_A_BULLET08_080 = 185;
	public static final short LASER_A_BULLET08_081 = 186;
	public static final short LASER_A_BULLET08_082 = 187;
	public static final short LASER_A_BULLET08_083 = 188;
	
	/**
	 * This group continues from 188 to 189. With the groups above, every id from 157 through 192
	 * is taken with no gap, so a new value anywhere in that span would collide.
	 */
	public static final short LASER_B_BULLET08_032 = 189;
	public static final short LASER_B_BULLET08_033 = 190;
	public static final short LASER_B_BULLET08_034 = 191;
	public static final short LASER_B_BULLET08_035 = 192;	
	/**
	 * LASER_CHANGE05 is 1503, and LASER_ENERGY_WARNING01, declared further up, is 1504. The laser
	 * ids 1499 through 1632 therefore form one unbroken run of 134 values that is split across two
	 * places in the file.
	 */
	public static final short LASER_CHANGE01 = 1499;
	public static final short LASER_CHANGE02 = 1500;
	public static final short LASER_CHANGE03 = 1501;
	public static final short LASER_CHANGE04 = 1502;
	public static final short LASER_CHANGE05 = 1503;
	
	/**
	 * These two adjacent values, 497 and 498, sit between the ITEMBOMB run that ends at 356 and
	 * the ION_ATTACKER run that starts at 1191.
	 */
	public static final short LOADING_COMPLETE_TEXT = 497;
	public static final short LOADING_LOADING_BACK = 498;
}
