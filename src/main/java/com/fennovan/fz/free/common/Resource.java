package com.fennovan.fz.free.common;

/**
 * Public short resource identifier constants.
 */
public class Resource {
    /**
     * Each constant is written as a literal minus one, so the stored value is one below the
     * literal: this one is 365. The expression is a compile-time int constant, and Java narrows it
     * to short only because the result fits. A literal above 32768 would fail to compile rather
     * than wrap. Other classes copy these compile-time constants in when they are compiled, so a
     * changed number reaches them only after they are recompiled.
     */
    public static final short ACD_TEXTIMG_A_01 = 366 - 1;
    public static final short ACD_TEXTIMG_A_02 = 367 - 1;
    public static final short ACD_TEXTIMG_A_03 = 368 - 1;
    public static final short ACD_TEXTIMG_A_04 = 369 - 1;
    public static final short ACD_TEXTIMG_A_05 = 370 - 1;
    public static final short ACD_TEXTIMG_A_06 = 371 - 1;
    public static final short ACD_TEXTIMG_A_07 = 372 - 1;
    public static final short ACD_TEXTIMG_TO_07 = 373 - 1;
    public static final short ACD_TEXTIMG_TO_08 = 374 - 1;
    public static final short ACD_TEXTIMG_TO_09 = 375 - 1;
    public static final short ACD_TEXTIMG_TO_10 = 376 - 1;
    /**
     * The nine AMPWALL names are 572 to 580, far above the ACD_TEXTIMG run that ends at 375.
     */
    public static final short AMPWALL_PWALL001 = 573 - 1;
    public static final short AMPWALL_PWALL002 = 574 - 1;
    public static final short AMPWALL_PWALL003 = 575 - 1;
    public static final short AMPWALL_PWALL004 = 576 - 1;
    public static final short AMPWALL_PWALL005 = 577 - 1;
    public static final short AMPWALL_PWALL006 = 578 - 1;
    public static final short AMPWALL_PWALL007 = 579 - 1;
    public static final short AMPWALL_PWALL008 = 580 - 1;
    public static final short AMPWALL_PWALL009 = 581 - 1;
    /**
     * The suffix skips 02, but the values do not: AM_01 is 3115 and AM_03 is 3116. A name's number
     * is therefore not an offset from the first entry of its run.
     */
    public static final short ARCADE_AND_AM_01 = 3116 - 1;
    public static final short ARCADE_AND_AM_03 = 3117 - 1;
    public static final short ARCADE_AND_AM_04 = 3118 - 1;
    public static final short ARCADE_AND_AM_05 = 3119 - 1;
    public static final short ARCADE_AND_AM_06 = 3120 - 1;
    public static final short ARCADE_AND_AM_07 = 3121 - 1;
    public static final short ARCADE_AND_AM_08 = 3122 - 1;
    public static final short ARCADE_AND_AM_09 = 3123 - 1;
    /**
     * The CM names carry straight on from the AM names: CM_00 is 3123, right after AM_09 at 3122.
     * Together the ARCADE_AND names fill 26 values, 3115 to 3140.
     */
    public static final short ARCADE_AND_CM_00 = 3124 - 1;
    public static final short ARCADE_AND_CM_01 = 3125 - 1;
    public static final short ARCADE_AND_CM_02 = 3126 - 1;
    public static final short ARCADE_AND_CM_03 = 3127 - 1;
    public static final short ARCADE_AND_CM_04 = 3128 - 1;
    public static final short ARCADE_AND_CM_05 = 3129 - 1;
    public static final short ARCADE_AND_CM_06 = 3130 - 1;
    public static final short ARCADE_AND_CM_07 = 3131 - 1;
    public static final short ARCADE_AND_CM_08 = 3132 - 1;
    public static final short ARCADE_AND_CM_09 = 3133 - 1;
    public static final short ARCADE_AND_CM_10 = 3134 - 1;
    public static final short ARCADE_AND_CM_11 = 3135 - 1;
    public static final short ARCADE_AND_CM_12 = 3136 - 1;
    public static final short ARCADE_AND_CM_13 = 3137 - 1;
    public static final short ARCADE_AND_CM_14 = 3138 - 1;
    public static final short ARCADE_AND_CM_15 = 3139 - 1;
    public static final short ARCADE_AND_CM_16 = 3140 - 1;
    public static final short ARCADE_AND_CM_17 = 3141 - 1;
    /**
     * Declarations follow name order, not value order. ARCADE_A_09 is 376, carrying on from
     * ACD_TEXTIMG_TO_10 at 375, while the line above holds 3140. The ACD_TEXTIMG, ARCADE_A and
     * ARCADE_TO names together fill 365 to 383 with no gap.
     */
    public static final short ARCADE_A_09 = 377 - 1;
    public static final short ARCADE_TO_01 = 378 - 1;
    public static final short ARCADE_TO_02 = 379 - 1;
    public static final short ARCADE_TO_03 = 380 - 1;
    public static final short ARCADE_TO_04 = 381 - 1;
    public static final short ARCADE_TO_05 = 382 - 1;
    public static final short ARCADE_TO_06 = 383 - 1;
    public static final short ARCADE_TO_11 = 384 - 1;
    /**
     * The ten ARROW names are 2729 to 2738.
     */
    public static final short ARROW_ARROW37 = 2730 - 1;
    public static final short ARROW_ARROW38 = 2731 - 1;
    public static final short ARROW_ARROW39 = 2732 - 1;
    public static final short ARROW_ARROW40 = 2733 - 1;
    public static final short ARROW_ARROW41 = 2734 - 1;
    public static final short ARROW_ARROW42 = 2735 - 1;
    public static final short ARROW_ARROW43 = 2736 - 1;
    public static final short ARROW_ARROW44 = 2737 - 1;
    public static final short ARROW_ARROW45 = 2738 - 1;
    public static final short ARROW_ARROW46 = 2739 - 1;
    /**
     * Names sort as text, so STAGE1_10 and STAGE1_11 come before STAGE1_3 and take the lowest
     * values, 3285 and 3286, and STAGE1_3 is 3287. A stage's suffix does not match its position in
     * the run. The BACKGROUND names fill 3285 to 3329 with no gap.
     */
    public static final short BACKGROUND_STAGE1_10 = 3286 - 1;
    public static final short BACKGROUND_STAGE1_11 = 3287 - 1;
    public static final short BACKGROUND_STAGE1_3 = 3288 - 1;
    public static final short BACKGROUND_STAGE1_4 = 3289 - 1;
    public static final short BACKGROUND_STAGE1_5 = 3290 - 1;
    public static final short BACKGROUND_STAGE1_6 = 3291 - 1;
    public static final short BACKGROUND_STAGE1_7 = 3292 - 1;
    public static final short BACKGROUND_STAGE1_8 = 3293 - 1;
    public static final short BACKGROUND_STAGE1_9 = 3294 - 1;
    public static final short BACKGROUND_STAGE2_1 = 3295 - 1;
    public static final short BACKGROUND_STAGE2_2 = 3296 - 1;
    public static final short BACKGROUND_STAGE2_3 = 3297 - 1;
    public static final short BACKGROUND_STAGE2_4 = 3298 - 1;
    public static final short BACKGROUND_STAGE2_5 = 3299 - 1;
    public static final short BACKGROUND_STAGE2_6 = 3300 - 1;
    public static final short BACKGROUND_STAGE2_7 = 3301 - 1;
    public static final short BACKGROUND_STAGE2_8 = 3302 - 1;
    public static final short BACKGROUND_STAGE2_9 = 3303 - 1;
    public static final short BACKGROUND_STAGE3_1 = 3304 - 1;
    public static final short BACKGROUND_STAGE3_2 = 3305 - 1;
    public static final short BACKGROUND_STAGE3_3 = 3306 - 1;
    public static final short BACKGROUND_STAGE4_1 = 3307 - 1;
    public static final short BACKGROUND_STAGE4_2 = 3308 - 1;
    public static final short BACKGROUND_STAGE4_3 = 3309 - 1;
    public static final short BACKGROUND_STAGE5_1 = 3310 - 1;
    public static final short BACKGROUND_STAGE5_2 = 3311 - 1;
    public static final short BACKGROUND_STAGE6_1 = 3312 - 1;
    public static final short BACKGROUND_STAGE6_2 = 3313 - 1;
    public static final short BACKGROUND_STAGE7_1 = 3314 - 1;
    public static final short BACKGROUND_STAGE7_2 = 3315 - 1;
    public static final short BACKGROUND_STAGE7_3 = 3316 - 1;
    public static final short BACKGROUND_STAGE7_4 = 3317 - 1;
    public static final short BACKGROUND_STAGE7_5 = 3318 - 1;
    /**
     * The same text ordering applies here: STAGE8_1 is 3318, STAGE8_10 to STAGE8_12 are 3319 to
     * 3321, and STAGE8_2 follows at 3322, up to STAGE8_9 at 3329.
     */
    public static final short BACKGROUND_STAGE8_1 = 3319 - 1;
    public static final short BACKGROUND_STAGE8_10 = 3320 - 1;
    public static final short BACKGROUND_STAGE8_11 = 3321 - 1;
    public static final short BACKGROUND_STAGE8_12 = 3322 - 1;
    public static final short BACKGROUND_STAGE8_2 = 3323 - 1;
    public static final short BACKGROUND_STAGE8_3 = 3324 - 1;
    public static final short BACKGROUND_STAGE8_4 = 3325 - 1;
    public static final short BACKGROUND_STAGE8_5 = 3326 - 1;
    public static final short BACKGROUND_STAGE8_6 = 3327 - 1;
    public static final short BACKGROUND_STAGE8_7 = 3328 - 1;
    public static final short BACKGROUND_STAGE8_8 = 3329 - 1;
    public static final short BACKGROUND_STAGE8_9 = 3330 - 1;
    /**
     * The six BACK_ names are 461 to 466.
     */
    public static final short BACK_LOGO = 462 - 1;
    public static final short BACK_SCEN1 = 463 - 1;
    public static final short BACK_SCEN2 = 464 - 1;
    public static final short BACK_SCEN3 = 465 - 1;
    public static final short BACK_SCEN4 = 466 - 1;
    public static final short BACK_SCEN5 = 467 - 1;
    /**
     * The three BAR names are 2755 to 2757.
     */
    public static final short BAR_ENERGY_BAR_01 = 2756 - 1;
    public static final short BAR_ENERGY_BAR_02 = 2757 - 1;
    public static final short BAR_ENERGY_BAR_03 = 2758 - 1;
    /**
     * The BOX names are 581 to 588, directly after AMPWALL_PWALL009 at 580.
     */
    public static final short BOX_BOX01 = 582 - 1;
    public static final short BOX_BOX02 = 583 - 1;
    public static final short BOX_BOX03 = 584 - 1;
    public static final short BOX_BOX04 = 585 - 1;
    public static final short BOX_BOX05 = 586 - 1;
    public static final short BOX_BOX06 = 587 - 1;
    public static final short BOX_BOX07 = 588 - 1;
    public static final short BOX_BOX08 = 589 - 1;
    /**
     * CANNON_B_BULLET03_032 is 269, right after CANNON_A_BULLET03_003 at 268, even though the
     * suffix jumps from 003 to 032. The eight CANNON_ bullet names fill 265 to 272.
     */
    public static final short CANNON_A_BULLET03_000 = 266 - 1;
    public static final short CANNON_A_BULLET03_001 = 267 - 1;
    public static final short CANNON_A_BULLET03_002 = 268 - 1;
    public static final short CANNON_A_BULLET03_003 = 269 - 1;
    public static final short CANNON_B_BULLET03_032 = 270 - 1;
    public static final short CANNON_B_BULLET03_033 = 271 - 1;
    public static final short CANNON_B_BULLET03_034 = 272 - 1;
    public static final short CANNON_B_BULLET03_035 = 273 - 1;
    /**
     * The CANON_ names are a separate prefix from the CANNON_ names above, with their own range.
     * They fill 2334 to 2458, 125 values, with no gap across their groups. For example,
     * CANON_MOVING14 is 2416 and CANON_MOVING_30_01 is 2417.
     */
    public static final short CANON_CHANGE01 = 2335 - 1;
    public static final short CANON_CHANGE02 = 2336 - 1;
    public static final short CANON_CHANGE03 = 2337 - 1;
    public static final short CANON_CHANGE04 = 2338 - 1;
    public static final short CANON_CHANGE05 = 2339 - 1;
    public static final short CANON_ENERGY_WARNING01 = 2340 - 1;
    public static final short CANON_ENERGY_WARNING02 = 2341 - 1;
    public static final short CANON_ENERGY_WARNING03 = 2342 - 1;
    public static final short CANON_ENERGY_WARNING04 = 2343 - 1;
    public static final short CANON_FALLING01 = 2344 - 1;
    public static final short CANON_FALLING02 = 2345 - 1;
    public static final short CANON_FALLING03 = 2346 - 1;
    public static final short CANON_FALLING04 = 2347 - 1;
    public static final short CANON_FALLING05 = 2348 - 1;
    public static final short CANON_FIXING01 = 2349 - 1;
    public static final short CANON_FIXING02 = 2350 - 1;
    public static final short CANON_FIXING03 = 2351 - 1;
    public static final short CANON_FIXING04 = 2352 - 1;
    public static final short CANON_FIXING05 = 2353 - 1;
    public static final short CANON_FIXING06 = 2354 - 1;
    public static final short CANON_FIXING07 = 2355 - 1;
    public static final short CANON_FIXING08 = 2356 - 1;
    public static final short CANON_FIXING09 = 2357 - 1;
    public static final short CANON_FIXING10 = 2358 - 1;
    public static final short CANON_HITTING01 = 2359 - 1;
    public static final short CANON_HITTING02 = 2360 - 1;
    public static final short CANON_HITTING03 = 2361 - 1;
    public static final short CANON_HITTING04 = 2362 - 1;
    public static final short CANON_HITTING05 = 2363 - 1;
    public static final short CANON_HITTING06 = 2364 - 1;
    public static final short CANON_HITTING07 = 2365 - 1;
    public static final short CANON_HITTING08 = 2366 - 1;
    public static final short CANON_HITTING09 = 2367 - 1;
    public static final short CANON_HITTING10 = 2368 - 1;
    public static final short CANON_HITTING11 = 2369 - 1;
    public static final short CANON_HITTING12 = 2370 - 1;
    public static final short CANON_HITTING13 = 2371 - 1;
    public static final short CANON_ITEM01 = 2372 - 1;
    public static final short CANON_ITEM02 = 2373 - 1;
    public static final short CANON_ITEM03 = 2374 - 1;
    public static final short CANON_ITEM04 = 2375 - 1;
    public static final short CANON_ITEM05 = 2376 - 1;
    public static final short CANON_JOKING01 = 2377 - 1;
    public static final short CANON_JOKING02 = 2378 - 1;
    public static final short CANON_JOKING03 = 2379 - 1;
    public static final short CANON_JOKING04 = 2380 - 1;
    public static final short CANON_JOKING05 = 2381 - 1;
    public static final short CANON_JOKING06 = 2382 - 1;
    public static final short CANON_JOKING07 = 2383 - 1;
    public static final short CANON_JOKING08 = 2384 - 1;
    public static final short CANON_JOKING09 = 2385 - 1;
    public static final short CANON_JOKING10 = 2386 - 1;
    public static final short CANON_JOKING11 = 2387 - 1;
    public static final short CANON_JOKING12 = 2388 - 1;
    public static final short CANON_JOKING13 = 2389 - 1;
    public static final short CANON_JOKING14 = 2390 - 1;
    public static final short CANON_LOSING01 = 2391 - 1;
    public static final short CANON_LOSING02 = 2392 - 1;
    public static final short CANON_LOSING03 = 2393 - 1;
    public static final short CANON_LOSING04 = 2394 - 1;
    public static final short CANON_LOSING05 = 2395 - 1;
    public static final short CANON_LOSING06 = 2396 - 1;
    public static final short CANON_LOSING07 = 2397 - 1;
    public static final short CANON_LOSING08 = 2398 - 1;
    public static final short CANON_LOSING09 = 2399 - 1;
    public static final short CANON_LOSING10 = 2400 - 1;
    public static final short CANON_LOSING11 = 2401 - 1;
    public static final short CANON_LOSING12 = 2402 - 1;
    public static final short CANON_LOSING13 = 2403 - 1;
    public static final short CANON_MOVING01 = 2404 - 1;
    public static final short CANON_MOVING02 = 2405 - 1;
    public static final short CANON_MOVING03 = 2406 - 1;
    public static final short CANON_MOVING04 = 2407 - 1;
    public static final short CANON_MOVING05 = 2408 - 1;
    public static final short CANON_MOVING06 = 2409 - 1;
    public static final short CANON_MOVING07 = 2410 - 1;
    public static final short CANON_MOVING08 = 2411 - 1;
    public static final short CANON_MOVING09 = 2412 - 1;
    public static final short CANON_MOVING10 = 2413 - 1;
    public static final short CANON_MOVING11 = 2414 - 1;
    public static final short CANON_MOVING12 = 2415 - 1;
    public static final short CANON_MOVING13 = 2416 - 1;
    public static final short CANON_MOVING14 = 2417 - 1;
    /**
     * The sixteen MOVING_30 names are 2417 to 2432. The twelve MOVING_45 names below follow
     * directly, 2433 to 2444.
     */
    public static final short CANON_MOVING_30_01 = 2418 - 1;
    public static final short CANON_MOVING_30_02 = 2419 - 1;
    public static final short CANON_MOVING_30_03 = 2420 - 1;
    public static final short CANON_MOVING_30_04 = 2421 - 1;
    public static final short CANON_MOVING_30_05 = 2422 - 1;
    public static final short CANON_MOVING_30_06 = 2423 - 1;
    public static final short CANON_MOVING_30_07 = 2424 - 1;
    public static final short CANON_MOVING_30_08 = 2425 - 1;
    public static final short CANON_MOVING_30_09 = 2426 - 1;
    public static final short CANON_MOVING_30_10 = 2427 - 1;
    public static final short CANON_MOVING_30_11 = 2428 - 1;
    public static final short CANON_MOVING_30_12 = 2429 - 1;
    public static final short CANON_MOVING_30_13 = 2430 - 1;
    public static final short CANON_MOVING_30_14 = 2431 - 1;
    public static final short CANON_MOVING_30_15 = 2432 - 1;
    public static final short CANON_MOVING_30_16 = 2433 - 1;
    public static final short CANON_MOVING_45_01 = 2434 - 1;
    public static final short CANON_MOVING_45_02 = 2435 - 1;
    public static final short CANON_MOVING_45_03 = 2436 - 1;
    public static final short CANON_MOVING_45_04 = 2437 - 1;
    public static final short CANON_MOVING_45_05 = 2438 - 1;
    public static final short CANON_MOVING_45_06 = 2439 - 1;
    public static final short CANON_MOVING_45_07 = 2440 - 1;
    public static final short CANON_MOVING_45_08 = 2441 - 1;
    public static final short CANON_MOVING_45_09 = 2442 - 1;
    public static final short CANON_MOVING_45_10 = 2443 - 1;
    public static final short CANON_MOVING_45_11 = 2444 - 1;
    public static final short CANON_MOVING_45_12 = 2445 - 1;
    public static final short CANON_SHOOTING01 = 2446 - 1;
    public static final short CANON_SHOOTING02 = 2447 - 1;
    public static final short CANON_SHOOTING03 = 2448 - 1;
    public static final short CANON_SHOOTING04 = 2449 - 1;
    public static final short CANON_SHOOTING05 = 2450 - 1;
    public static final short CANON_SHOOTING06 = 2451 - 1;
    public static final short CANON_SHOOTING07 = 2452 - 1;
    public static final short CANON_SHOOTING08 = 2453 - 1;
    public static final short CANON_SHOOTING09 = 2454 - 1;
    public static final short CANON_SHOOTING10 = 2455 - 1;
    public static final short CANON_SHOOTING11 = 2456 - 1;
    public static final short CANON_SHOOTING12 = 2457 - 1;
    public static final short CANON_SHOOTING13 = 2458 - 1;
    public static final short CANON_SHOOTING14 = 2459 - 1;
    /**
     * The suffix jumps from 015 to 084, but 249 follows 248. The CARROT_ bullet names fill 241 to
     * 264 and end one below CANNON_A_BULLET03_000 at 265. The bullet runs therefore go up in value
     * in the opposite order to their names.
     */
    public static final short CARROT_A_BULLET04_008 = 242 - 1;
    public static final short CARROT_A_BULLET04_009 = 243 - 1;
    public static final short CARROT_A_BULLET04_010 = 244 - 1;
    public static final short CARROT_A_BULLET04_011 = 245 - 1;
    public static final short CARROT_A_BULLET04_012 = 246 - 1;
    public static final short CARROT_A_BULLET04_013 = 247 - 1;
    public static final short CARROT_A_BULLET04_014 = 248 - 1;
    public static final short CARROT_A_BULLET04_015 = 249 - 1;
    public static final short CARROT_A_BULLET04_084 = 250 - 1;
    public static final short CARROT_A_BULLET04_085 = 251 - 1;
    public static final short CARROT_A_BULLET04_086 = 252 - 1;
    public static final short CARROT_A_BULLET04_087 = 253 - 1;
    public static final short CARROT_B_BULLET04_040 = 254 - 1;
    public static final short CARROT_B_BULLET04_041 = 255 - 1;
    public static final short CARROT_B_BULLET04_042 = 256 - 1;
    public static final short CARROT_B_BULLET04_043 = 257 - 1;
    public static final short CARROT_B_BULLET04_044 = 258 - 1;
    public static final short CARROT_B_BULLET04_045 = 259 - 1;
    public static final short CARROT_B_BULLET04_046 = 260 - 1;
    public static final short CARROT_B_BULLET04_047 = 261 - 1;
    public static final short CARROT_B_BULLET04_092 = 262 - 1;
    public static final short CARROT_B_BULLET04_093 = 263 - 1;
    public static final short CARROT_B_BULLET04_094 = 264 - 1;
    public static final short CARROT_B_BULLET04_095 = 265 - 1;
    /**
     * The CARROT_ animation names fill 1757 to 1865, 109 values, with no gap between groups.
     */
    public static final short CARROT_CHANGE01 = 1758 - 1;
    public static final short CARROT_CHANGE02 = 1759 - 1;
    public static final short CARROT_ENERGY_WARNING01 = 1760 - 1;
    public static final short CARROT_ENERGY_WARNING02 = 1761 - 1;
    public static final short CARROT_ENERGY_WARNING03 = 1762 - 1;
    public static final short CARROT_ENERGY_WARNING04 = 1763 - 1;
    public static final short CARROT_ENERGY_WARNING05 = 1764 - 1;
    public static final short CARROT_ENERGY_WARNING06 = 1765 - 1;
    public static final short CARROT_ENERGY_WARNING07 = 1766 - 1;
    public static final short CARROT_ENERGY_WARNING08 = 1767 - 1;
    public static final short CARROT_ENERGY_WARNING09 = 1768 - 1;
    public static final short CARROT_ENERGY_WARNING10 = 1769 - 1;
    public static final short CARROT_ENERGY_WARNING11 = 1770 - 1;
    public static final short CARROT_ENERGY_WARNING12 = 1771 - 1;
    public static final short CARROT_ENERGY_WARNING13 = 1772 - 1;
    public static final short CARROT_FALLING_01 = 1773 - 1;
    public static final short CARROT_FALLING_02 = 1774 - 1;
    public static final short CARROT_FALLING_03 = 1775 - 1;
    public static final short CARROT_FALLING_04 = 1776 - 1;
    public static final short CARROT_FIXING_01 = 1777 - 1;
    public static final short CARROT_FIXING_02 = 1778 - 1;
    public static final short CARROT_FIXING_03 = 1779 - 1;
    public static final short CARROT_FIXING_04 = 1780 - 1;
    public static final short CARROT_FIXING_05 = 1781 - 1;
    public static final short CARROT_FIXING_06 = 1782 - 1;
    public static final short CARROT_FIXING_07 = 1783 - 1;
    public static final short CARROT_FIXING_08 = 1784 - 1;
    public static final short CARROT_HITTING_01 = 1785 - 1;
    public static final short CARROT_HITTING_02 = 1786 - 1;
    public static final short CARROT_HITTING_03 = 1787 - 1;
    public static final short CARROT_HITTING_04 = 1788 - 1;
    public static final short CARROT_HITTING_05 = 1789 - 1;
    public static final short CARROT_HITTING_06 = 1790 - 1;
    public static final short CARROT_HITTING_07 = 1791 - 1;
    public static final short CARROT_ITEM01 = 1792 - 1;
    public static final short CARROT_ITEM02 = 1793 - 1;
    public static final short CARROT_ITEM03 = 1794 - 1;
    public static final short CARROT_ITEM04 = 1795 - 1;
    public static final short CARROT_ITEM05 = 1796 - 1;
    public static final short CARROT_ITEM06 = 1797 - 1;
    public static final short CARROT_ITEM07 = 1798 - 1;
    public static final short CARROT_ITEM08 = 1799 - 1;
    public static final short CARROT_ITEM09 = 1800 - 1;
    public static final short CARROT_ITEM10 = 1801 - 1;
    public static final short CARROT_ITEM11 = 1802 - 1;
    public static final short CARROT_ITEM12 = 1803 - 1;
    public static final short CARROT_ITEM13 = 1804 - 1;
    public static final short CARROT_ITEM14 = 1805 - 1;
    public static final short CARROT_ITEM15 = 1806 - 1;
    public static final short CARROT_ITEM16 = 1807 - 1;
    public static final short CARROT_ITEM17 = 1808 - 1;
    public static final short CARROT_ITEM18 = 1809 - 1;
    public static final short CARROT_ITEM19 = 1810 - 1;
    public static final short CARROT_JOKING_01 = 1811 - 1;
    public static final short CARROT_JOKING_02 = 1812 - 1;
    public static final short CARROT_JOKING_03 = 1813 - 1;
    public static final short CARROT_JOKING_04 = 1814 - 1;
    public static final short CARROT_JOKING_05 = 1815 - 1;
    public static final short CARROT_JOKING_06 = 1816 - 1;
    public static final short CARROT_JOKING_07 = 1817 - 1;
    /**
     * JOKING_07 is 1816 and JOKING_11 is 1817. Values stay consecutive where the name numbers
     * skip, here and at JOKING_15.
     */
    public static final short CARROT_JOKING_11 = 1818 - 1;
    public static final short CARROT_JOKING_12 = 1819 - 1;
    public static final short CARROT_JOKING_15 = 1820 - 1;
    public static final short CARROT_LOSING_01 = 1821 - 1;
    public static final short CARROT_LOSING_02 = 1822 - 1;
    public static final short CARROT_LOSING_03 = 1823 - 1;
    public static final short CARROT_LOSING_04 = 1824 - 1;
    public static final short CARROT_LOSING_05 = 1825 - 1;
    public static final short CARROT_LOSING_06 = 1826 - 1;
    public static final short CARROT_LOSING_07 = 1827 - 1;
    public static final short CARROT_LOSING_08 = 1828 - 1;
    public static final short CARROT_LOSING_09 = 1829 - 1;
    public static final short CARROT_LOSING_10 = 1830 - 1;
    public static final short CARROT_LOSING_11 = 1831 - 1;
    /**
     * CARROT_MAINMENU_63 sits between the LOSING and MOVING names by name order, and its value of
     * 1831 follows that order: LOSING_11 is 1830.
     */
    public static final short CARROT_MAINMENU_63 = 1832 - 1;
    public static final short CARROT_MOVING_01 = 1833 - 1;
    public static final short CARROT_MOVING_02 = 1834 - 1;
    public static final short CARROT_MOVING_03 = 1835 - 1;
    public static final short CARROT_MOVING_04 = 1836 - 1;
    public static final short CARROT_MOVING_05 = 1837 - 1;
    public static final short CARROT_MOVING_06 = 1838 - 1;
    public static final short CARROT_MOVING_07 = 1839 - 1;
    public static final short CARROT_MOVING_08 = 1840 - 1;
    /**
     * MOVING_08 is 1839 and MOVING_17 is 1840. The same happens from MOVING_30 at 1853 to
     * MOVING_53 at 1854.
     */
    public static final short CARROT_MOVING_17 = 1841 - 1;
    public static final short CARROT_MOVING_18 = 1842 - 1;
    public static final short CARROT_MOVING_19 = 1843 - 1;
    public static final short CARROT_MOVING_20 = 1844 - 1;
    public static final short CARROT_MOVING_21 = 1845 - 1;
    public static final short CARROT_MOVING_22 = 1846 - 1;
    public static final short CARROT_MOVING_23 = 1847 - 1;
    public static final short CARROT_MOVING_24 = 1848 - 1;
    public static final short CARROT_MOVING_25 = 1849 - 1;
    public static final short CARROT_MOVING_26 = 1850 - 1;
    public static final short CARROT_MOVING_27 = 1851 - 1;
    public static final short CARROT_MOVING_28 = 1852 - 1;
    public static final short CARROT_MOVING_29 = 1853 - 1;
    public static final short CARROT_MOVING_30 = 1854 - 1;
    public static final short CARROT_MOVING_53 = 1855 - 1;
    public static final short CARROT_MOVING_54 = 1856 - 1;
    public static final short CARROT_MOVING_55 = 1857 - 1;
    public static final short CARROT_MOVING_56 = 1858 - 1;
    public static final short CARROT_MOVING_57 = 1859 - 1;
    public static final short CARROT_MOVING_58 = 1860 - 1;
    public static final short CARROT_MOVING_59 = 1861 - 1;
    public static final short CARROT_MOVING_60 = 1862 - 1;
    public static final short CARROT_MOVING_61 = 1863 - 1;
    public static final short CARROT_MOVING_62 = 1864 - 1;
    public static final short CARROT_MOVING_63 = 1865 - 1;
    public static final short CARROT_MOVING_64 = 1866 - 1;
}
