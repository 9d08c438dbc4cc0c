/*
 * Declares a long list of short constants, grouped by name prefix, and a lookup array that turns a
 * zero-based index into an image path of the form img/(index + 1).png. The constants have no
 * behaviour of their own. Inside most prefix groups the values rise by one for each entry in
 * text-sorted name order, but the order the lines are declared in often differs from that. Values
 * are written in four forms: one-based literals minus one, plain literals, base-plus-offset sums,
 * and literals with a (short) cast. All four are constant expressions, so the compiler folds each
 * to a fixed short and inlines it into any class that reads it. The array is filled once in the
 * static initializer. That initializer runs when imagemap is first touched, not when a short
 * constant is read, because reading a constant variable does not initialize the class.
 */
package com.fennovan.fz.free.common;

/**
 * Public short resource identifier constants.
 */
public class Resource {
    /**
     * Value 365. The literal 366 is one-based, and subtracting one makes the stored constant
     * zero-based. Used as an index into imagemap, 365 selects img/366.png, because the static
     * block stores img/(i + 1).png at index i. The subtraction happens at compile time. The int
     * result fits in a short, so Java accepts the narrowing assignment without a cast.
     */
    public static final short ACD_TEXTIMG_A_01 = 366 - 1;
    public static final short ACD_TEXTIMG_A_02 = 367 - 1;
    public static final short ACD_TEXTIMG_A_03 = 368 - 1;
    public static final short ACD_TEXTIMG_A_04 = 369 - 1;
    public static final short ACD_TEXTIMG_A_05 = 370 - 1;
    public static final short ACD_TEXTIMG_A_06 = 371 - 1;
    public static final short ACD_TEXTIMG_A_07 = 372 - 1;
    /**
     * The name changes from A_ to TO_ here, but the values keep rising by one: A_07 is 371 - 1 =
     * 371 - 1 and TO_07 is 373 - 1 = 372. Name suffixes are therefore not offsets from the start
     * of the group. TO_07 through TO_10 hold 372 to 375.
     */
    public static final short ACD_TEXTIMG_TO_07 = 373 - 1;
    public static final short ACD_TEXTIMG_TO_08 = 374 - 1;
    public static final short ACD_TEXTIMG_TO_09 = 375 - 1;
    public static final short ACD_TEXTIMG_TO_10 = 376 - 1;
    /**
     * Nine entries valued 572 through 580, one apart in suffix order, so PWALLnnn equals 571 + nnn
     * for nnn from 1 to 9. Used as an imagemap index, PWALL001 (572) selects img/573.png, and
     * PWALL009 (580) selects img/581.png.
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
     * Value 3115. No AM_02 is declared, yet AM_01 is 3115 and AM_03 is 3116, so there is no hole
     * in the values where the names skip one. Stepping from AM_01 by one reaches AM_03, not a
     * missing 02.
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
     * The CM run starts straight after AM_09 (3122): CM_00 is 3123 and CM_17 is 3140, eighteen
     * consecutive values. Here the suffix does equal the offset from CM_00, so CM_05 is 3123 + 5 =
     * 3128.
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
     * Value 376, one above ACD_TEXTIMG_TO_10 (375), though the AMPWALL and ARCADE_AND lines are
     * declared between them. Together with the ARCADE_TO entries below, the literals 366 through
     * 384 form one unbroken run of values, 365 to 383.
     */
    public static final short ARCADE_A_09 = 377 - 1;
    /**
     * TO_01 to TO_06 are 377 to 382, and TO_11 follows at 383. The suffix jumps from 06 to 11
     * without skipping a value, so the suffix cannot be used to compute an offset from TO_01.
     */
    public static final short ARCADE_TO_01 = 378 - 1;
    public static final short ARCADE_TO_02 = 379 - 1;
    public static final short ARCADE_TO_03 = 380 - 1;
    public static final short ARCADE_TO_04 = 381 - 1;
    public static final short ARCADE_TO_05 = 382 - 1;
    public static final short ARCADE_TO_06 = 383 - 1;
    public static final short ARCADE_TO_11 = 384 - 1;
    /**
     * Ten entries, ARROW37 through ARROW46, valued 2729 through 2738. The offset from the first is
     * the suffix minus 37; for example, ARROW41 is 2729 + 4 = 2733, matching its literal 2734 - 1.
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
     * Values follow the text order of the names, not their numeric suffixes. STAGE1_10 (3285) and
     * STAGE1_11 (3286) come before STAGE1_3 (3287), because the text 1_10 sorts before 1_3.
     * STAGE1_3 through STAGE1_9 then run from 3287 to 3293.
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
    /**
     * Stage 2 holds nine values, 3294 through 3302, with suffixes 1 to 9 in numeric order.
     * STAGE2_n is therefore 3294 + (n - 1); for example, STAGE2_5 = 3294 + 4 = 3298, matching its
     * literal 3299 - 1.
     */
    public static final short BACKGROUND_STAGE2_1 = 3295 - 1;
    public static final short BACKGROUND_STAGE2_2 = 3296 - 1;
    public static final short BACKGROUND_STAGE2_3 = 3297 - 1;
    public static final short BACKGROUND_STAGE2_4 = 3298 - 1;
    public static final short BACKGROUND_STAGE2_5 = 3299 - 1;
    public static final short BACKGROUND_STAGE2_6 = 3300 - 1;
    public static final short BACKGROUND_STAGE2_7 = 3301 - 1;
    public static final short BACKGROUND_STAGE2_8 = 3302 - 1;
    public static final short BACKGROUND_STAGE2_9 = 3303 - 1;
    /**
     * Stages 3 to 7 are short runs: stage 3 covers 3303 to 3305, stage 4 covers 3306 to 3308,
     * stage 5 covers 3309 to 3310, stage 6 covers 3311 to 3312, and stage 7 covers 3313 to 3317.
     * Each stage starts one past the last value of the stage before it.
     */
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
     * Stage 8 repeats the text-sorted pattern of stage 1. STAGE8_1 is 3318, then 8_10, 8_11 and
     * 8_12 take 3319 to 3321, and 8_2 through 8_9 take 3322 to 3329. So STAGE8_2 is 3322, not
     * 3319, and its position cannot be worked out from the suffix alone.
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
     * BACK_LOGO is 461 and BACK_SCEN1 to BACK_SCEN5 are 462 to 466, so BACK_SCENn equals BACK_LOGO
     * + n for n from 1 to 5.
     */
    public static final short BACK_LOGO = 462 - 1;
    public static final short BACK_SCEN1 = 463 - 1;
    public static final short BACK_SCEN2 = 464 - 1;
    public static final short BACK_SCEN3 = 465 - 1;
    public static final short BACK_SCEN4 = 466 - 1;
    public static final short BACK_SCEN5 = 467 - 1;
    /**
     * Three values, 2755 to 2757, in suffix order, so ENERGY_BAR_0n is 2754 + n. As elsewhere in
     * the minus-one form, the literal is the one-based number and the stored short is one less.
     */
    public static final short BAR_ENERGY_BAR_01 = 2756 - 1;
    public static final short BAR_ENERGY_BAR_02 = 2757 - 1;
    public static final short BAR_ENERGY_BAR_03 = 2758 - 1;
    /**
     * BOX01 to BOX08 are 581 to 588, so BOXnn equals 580 + nn. Used as an imagemap index, BOX08
     * (588) selects img/589.png.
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
     * The bullet entries come as an A set and a B set. CANNON_A 000 to 003 are 265 to 268, and
     * CANNON_B 032 to 035 continue at 269 to 272. The three-digit suffixes do not match the
     * values, which run on without a break across the A/B boundary.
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
     * The CANON block spans 2334 (CHANGE01) to 2458 (SHOOTING14) with no gaps in value. Its groups
     * are ordered by text: CHANGE, ENERGY_WARNING, FALLING, FIXING, HITTING, ITEM, JOKING, LOSING,
     * MOVING, MOVING_30, MOVING_45, SHOOTING. Each group begins one past the last value of the
     * group before it; for example, CHANGE05 is 2338 and ENERGY_WARNING01 is 2339.
     */
    public static final short CANON_CHANGE01 = 2335 - 1;
    public static final short CANON_CHANGE02 = 2336 - 1;
    public static final short CANON_CHANGE03 = 2337 - 1;
    public static final short CANON_CHANGE04 = 2338 - 1;
    public static final short CANON_CHANGE05 = 2339 - 1;
    /**
     * Value 2339. The size of a group is its last value minus its first plus one: 2342 - 2339 + 1
     * = 4 warning entries.
     */
    public static final short CANON_ENERGY_WARNING01 = 2340 - 1;
    public static final short CANON_ENERGY_WARNING02 = 2341 - 1;
    public static final short CANON_ENERGY_WARNING03 = 2342 - 1;
    public static final short CANON_ENERGY_WARNING04 = 2343 - 1;
    /**
     * FALLING01 to FALLING05 are 2343 to 2347, so FALLINGnn is 2342 + nn.
     */
    public static final short CANON_FALLING01 = 2344 - 1;
    public static final short CANON_FALLING02 = 2345 - 1;
    public static final short CANON_FALLING03 = 2346 - 1;
    public static final short CANON_FALLING04 = 2347 - 1;
    public static final short CANON_FALLING05 = 2348 - 1;
    /**
     * Ten fixing entries from 2348 to 2357, with FIXINGnn = 2347 + nn; for example, FIXING10 is
     * 2357.
     */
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
    /**
     * Thirteen hitting entries from 2358 to 2370, so HITTINGnn is 2357 + nn.
     */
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
    /**
     * ITEM01 to ITEM05 hold 2371 to 2375; the JOKING run then starts at 2376.
     */
    public static final short CANON_ITEM01 = 2372 - 1;
    public static final short CANON_ITEM02 = 2373 - 1;
    public static final short CANON_ITEM03 = 2374 - 1;
    public static final short CANON_ITEM04 = 2375 - 1;
    public static final short CANON_ITEM05 = 2376 - 1;
    /**
     * Fourteen joking entries from 2376 to 2389, so JOKINGnn is 2375 + nn; for example, JOKING14 =
     * 2375 + 14 = 2389.
     */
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
    /**
     * LOSING01 to LOSING13 are 2390 to 2402, so LOSINGnn is 2389 + nn.
     */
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
    /**
     * MOVING01 to MOVING14 are 2403 to 2416. The angled variants below continue at 2417.
     */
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
     * The two angle sets differ in length: sixteen _30 entries at 2417 to 2432 and twelve _45
     * entries at 2433 to 2444. MOVING_30_nn is 2416 + nn and MOVING_45_nn is 2432 + nn.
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
    /**
     * SHOOTING01 to SHOOTING14 are 2445 to 2458, the highest values in the CANON block.
     */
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
     * The A set holds suffixes 008 to 015 and 084 to 087, twelve entries at 241 to 252. The suffix
     * jump from 015 to 084 leaves no gap in value: 015 is 248 and 084 is 249.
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
    /**
     * The B set holds suffixes 040 to 047 and 092 to 095, twelve entries at 253 to 264. The CANNON
     * bullets then start at 265.
     */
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
     * The CARROT block starts at 1757, one past DUKE_WALKING_45_10 (1756, declared further down),
     * and runs to CARROT_SHOOTING_41 at 1896. CHANGE01 and CHANGE02 are 1757 and 1758.
     */
    public static final short CARROT_CHANGE01 = 1758 - 1;
    public static final short CARROT_CHANGE02 = 1759 - 1;
    /**
     * Thirteen warning entries from 1759 to 1771, so ENERGY_WARNINGnn is 1758 + nn.
     */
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
    /**
     * FALLING_01 to _04 are 1772 to 1775, and FIXING_01 to _08 follow at 1776 to 1783.
     */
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
    /**
     * HITTING_01 to _07 are 1784 to 1790, so HITTING_nn is 1783 + nn.
     */
    public static final short CARROT_HITTING_01 = 1785 - 1;
    public static final short CARROT_HITTING_02 = 1786 - 1;
    public static final short CARROT_HITTING_03 = 1787 - 1;
    public static final short CARROT_HITTING_04 = 1788 - 1;
    public static final short CARROT_HITTING_05 = 1789 - 1;
    public static final short CARROT_HITTING_06 = 1790 - 1;
    public static final short CARROT_HITTING_07 = 1791 - 1;
    /**
     * Nineteen item entries from 1791 to 1809, so ITEMnn is 1790 + nn; for example, ITEM10 is
     * 1800.
     */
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
    /**
     * Suffixes 01 to 07, 11, 12 and 15 map to ten consecutive values, 1810 to 1819. So JOKING_11
     * is 1817 and JOKING_15 is 1819, not 1810 + 10 or 1810 + 14.
     */
    public static final short CARROT_JOKING_01 = 1811 - 1;
    public static final short CARROT_JOKING_02 = 1812 - 1;
    public static final short CARROT_JOKING_03 = 1813 - 1;
    public static final short CARROT_JOKING_04 = 1814 - 1;
    public static final short CARROT_JOKING_05 = 1815 - 1;
    public static final short CARROT_JOKING_06 = 1816 - 1;
    public static final short CARROT_JOKING_07 = 1817 - 1;
    public static final short CARROT_JOKING_11 = 1818 - 1;
    public static final short CARROT_JOKING_12 = 1819 - 1;
    public static final short CARROT_JOKING_15 = 1820 - 1;
    /**
     * LOSING_01 to _11 are 1820 to 1830, so LOSING_nn is 1819 + nn.
     */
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
     * A single MAINMENU entry sits inside the CARROT block at 1831, between LOSING_11 (1830) and
     * MOVING_01 (1832). It takes that place from the text order of the names.
     */
    public static final short CARROT_MAINMENU_63 = 1832 - 1;
    /**
     * The MOVING suffixes come in runs 01–08, 17–30 and 53–72, yet the values are consecutive.
     * MOVING_08 is 1839, MOVING_17 is 1840, MOVING_30 is 1853 and MOVING_53 is 1854.
     */
    public static final short CARROT_MOVING_01 = 1833 - 1;
    public static final short CARROT_MOVING_02 = 1834 - 1;
    public static final short CARROT_MOVING_03 = 1835 - 1;
    public static final short CARROT_MOVING_04 = 1836 - 1;
    public static final short CARROT_MOVING_05 = 1837 - 1;
    public static final short CARROT_MOVING_06 = 1838 - 1;
    public static final short CARROT_MOVING_07 = 1839 - 1;
    public static final short CARROT_MOVING_08 = 1840 - 1;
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

    /**
     * From here on, values are written as the final number instead of the minus-one form.
     * MOVING_64 above is 1866 - 1 = 1865 and MOVING_65 is 1866, so the sequence still rises by
     * one. Writing 1866 - 1 on this line would give MOVING_65 the same value as MOVING_64.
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
     * The shooting suffixes 01–05, 07–10, 20, 22–27 and 35–41 fill 1874 to 1896 without gaps.
     * SHOOTING_07 is 1879, directly after SHOOTING_05 (1878), and SHOOTING_20 is 1883.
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
     * CATAPULT_A 000 to 003 are 305 to 308. The B set follows at 309 to 320, covering suffixes 040
     * to 047 and then 084 to 087.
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

    /**
     * The B suffix jumps from 047 to 084 while the value only goes from 316 to 317. The ITEMBOMB
     * entries continue at 321, declared much further down.
     */
    public final static short CATAPULT_B_BULLET01_084 = 317;

    public final static short CATAPULT_B_BULLET01_085 = 318;

    public final static short CATAPULT_B_BULLET01_086 = 319;

    public final static short CATAPULT_B_BULLET01_087 = 320;

    /**
     * The CATERFILD block starts at 2059, one past SECWIND_WALKING_45_17 (2058), and ends at
     * WARNING11 (2184). CHANGE01 to CHANGE03 are 2059 to 2061, and FALLING01 to FALLING05 are 2062
     * to 2066.
     */
    public final static short CATERFILD_CHANGE01 = 2059;

    public final static short CATERFILD_CHANGE02 = 2060;

    public final static short CATERFILD_CHANGE03 = 2061;

    public final static short CATERFILD_FALLING01 = 2062;

    public final static short CATERFILD_FALLING02 = 2063;

    public final static short CATERFILD_FALLING03 = 2064;

    public final static short CATERFILD_FALLING04 = 2065;

    public final static short CATERFILD_FALLING05 = 2066;

    /**
     * No FIXING02 is declared: FIXING01 is 2067 and FIXING03 is 2068. From FIXING03 onward,
     * FIXINGnn equals 2065 + nn, ending at FIXING11 = 2076.
     */
    public final static short CATERFILD_FIXING01 = 2067;

    public final static short CATERFILD_FIXING03 = 2068;

    public final static short CATERFILD_FIXING04 = 2069;

    public final static short CATERFILD_FIXING05 = 2070;

    public final static short CATERFILD_FIXING06 = 2071;

    public final static short CATERFILD_FIXING07 = 2072;

    public final static short CATERFILD_FIXING08 = 2073;

    public final static short CATERFILD_FIXING09 = 2074;

    public final static short CATERFILD_FIXING10 = 2075;

    public final static short CATERFILD_FIXING11 = 2076;

    /**
     * HITTING01 to HITTING09 are 2077 to 2085, and ITEM01 to ITEM08 follow at 2086 to 2093.
     */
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

    /**
     * Suffix 14 does not appear: JOKING13 is 2106 and JOKING15 is 2107. For suffixes 01–13 the
     * value is 2093 + nn, and for 15–17 it is 2092 + nn.
     */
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

    public final static short CATERFILD_JOKING15 = 2107;

    public final static short CATERFILD_JOKING16 = 2108;

    public final static short CATERFILD_JOKING17 = 2109;

    /**
     * LOSING01 to LOSING11 are 2110 to 2120, and MOVING01 to MOVING08 follow at 2121 to 2128.
     */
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
     * Twenty-two _30 entries from 2129 to 2150, so MOVING_30_nn is 2128 + nn; for example,
     * MOVING_30_22 is 2150.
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
     * The _45 suffixes run 01–08 and then 17–24, sixteen entries at 2151 to 2166. MOVING_45_17 is
     * 2159, one after MOVING_45_08 (2158).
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

    /**
     * SHOOTING01 to SHOOTING06 are 2167 to 2172, and SHOOTING08 takes the next value, 2173. No
     * SHOOTING07 exists to sit in between.
     */
    public final static short CATERFILD_SHOOTING01 = 2167;

    public final static short CATERFILD_SHOOTING02 = 2168;

    public final static short CATERFILD_SHOOTING03 = 2169;

    public final static short CATERFILD_SHOOTING04 = 2170;

    public final static short CATERFILD_SHOOTING05 = 2171;

    public final static short CATERFILD_SHOOTING06 = 2172;

    public final static short CATERFILD_SHOOTING08 = 2173;

    /**
     * This prefix uses WARNING instead of ENERGY_WARNING, so text order puts it last in the block.
     * Its eleven entries run from 2174 to 2184.
     */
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
     * Six characters with five entries each: a base Cn and Cn_1 to Cn_4. The base for character n
     * is 431 + 5(n - 1), so C4 is 431 + 15 = 446 and C4_2 is 448. C6_4 ends the run at 460.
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
     * CONFIG_AND_HELP runs from 3078 to 3092. Each _SELECT entry sits one above its plain partner:
     * HELP_03 is 3080 and HELP_03_SELECT is 3081. Because of these extra entries, the value is not
     * base plus suffix after HELP_03.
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

    /**
     * CONFIG_AND_MENU continues from HELP_09 (3092) at 3093 and ends at MENU_15 (3114). _SELECT
     * partners exist for 05 to 10 and 14, each one above its plain entry; for example, MENU_14 is
     * 3112 and MENU_14_SELECT is 3113.
     */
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
     * COPTER_TRANSFER_000 to _009 are 562 to 571, so the suffix equals the offset from 562. The
     * AMPWALL values start at 572.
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
     * The CROSS_A bullet set covers suffixes 008 to 015 and 044 to 047, twelve entries at 9 to 20.
     * CROSS_B continues at 21.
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
     * The CROSS_BOW block runs from 883 (CHANGE01), one past MULTI_MISSILE_WALKING_45_16 (882), to
     * 1025 (WALKING_45_20). Its last run is split: it stops here at WALKING_30_01 = 986 and
     * continues at WALKING_30_02 = 987 after the ION_ATTACKER lines.
     */
    public final static short CROSS_BOW_CHANGE01 = 883;

    public final static short CROSS_BOW_CHANGE02 = 884;

    public final static short CROSS_BOW_CHANGE03 = 885;

    public final static short CROSS_BOW_CHANGE04 = 886;

    public final static short CROSS_BOW_CHANGE05 = 887;

    /**
     * Eleven warning entries from 888 to 898; FALLING01 to FALLING04 then take 899 to 902.
     */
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

    /**
     * FIXING01 to FIXING09 are 903 to 911, so FIXINGnn is 902 + nn.
     */
    public final static short CROSS_BOW_FIXING01 = 903;

    public final static short CROSS_BOW_FIXING02 = 904;

    public final static short CROSS_BOW_FIXING03 = 905;

    public final static short CROSS_BOW_FIXING04 = 906;

    public final static short CROSS_BOW_FIXING05 = 907;

    public final static short CROSS_BOW_FIXING06 = 908;

    public final static short CROSS_BOW_FIXING07 = 909;

    public final static short CROSS_BOW_FIXING08 = 910;

    public final static short CROSS_BOW_FIXING09 = 911;

    /**
     * Twenty-three hitting entries from 912 to 934, so HITTINGnn is 911 + nn; for example,
     * HITTING23 is 934.
     */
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

    /**
     * ITEM01 to ITEM11 are 935 to 945, so ITEMnn is 934 + nn.
     */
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

    /**
     * Eighteen joking entries from 946 to 963, so JOKINGnn is 945 + nn.
     */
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

    /**
     * LOSING01 to LOSING07 are 964 to 970, and WALKING01 follows at 971.
     */
    public final static short CROSS_BOW_LOSING01 = 964;

    public final static short CROSS_BOW_LOSING02 = 965;

    public final static short CROSS_BOW_LOSING03 = 966;

    public final static short CROSS_BOW_LOSING04 = 967;

    public final static short CROSS_BOW_LOSING05 = 968;

    public final static short CROSS_BOW_LOSING06 = 969;

    public final static short CROSS_BOW_LOSING07 = 970;

    /**
     * WALKING01 to WALKING15 are 971 to 985, so WALKINGnn is 970 + nn.
     */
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
     * Value 986. This is the last line in the plain-literal style, and the CROSS_BOW _30 run
     * resumes at 987 further down, after the DUKE, EFFECT, GAME_UI and first ION_ATTACKER entries.
     */
    public final static short CROSS_BOW_WALKING_30_01 = 986;


/**
 * From here the literals carry an explicit (short) cast. For 21 to 32 it changes nothing, since an
 * int constant that fits in a short can be assigned without one. The cast does switch off the
 * compiler's range check, though: (short)40000 compiles and stores -25536, while a plain 40000
 * would be rejected.
 */
public static final short CROSS_B_BULLET02_040 = (short)21;
public static final short CROSS_B_BULLET02_041 = (short)22;
public static final short CROSS_B_BULLET02_042 = (short)23;
public static final short CROSS_B_BULLET02_043 = (short)24;
public static final short CROSS_B_BULLET02_044 = (short)25;
public static final short CROSS_B_BULLET02_045 = (short)26;
public static final short CROSS_B_BULLET02_046 = (short)27;
public static final short CROSS_B_BULLET02_047 = (short)28;
public static final short CROSS_B_BULLET02_092 = (short)29;
public static final short CROSS_B_BULLET02_093 = (short)30;
public static final short CROSS_B_BULLET02_094 = (short)31;
public static final short CROSS_B_BULLET02_095 = (short)32;
/**
 * DUKE_A covers suffixes 008–015 and 084–087 at 193 to 204. DUKE_B covers 040–047 and 092–095 at
 * 205 to 216, and the MULTI bullets start at 217.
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
 * The DUKE block starts with ENERGY_WARNING at 1633, one past LASER_WALKING_45_17 (1632), and ends
 * at WALKING_45_10 (1756). The eight warning entries are 1633 to 1640, and FALLING01 to FALLING05
 * follow at 1641 to 1645.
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
/**
 * Twenty-two fixing entries from 1646 to 1667, so FIXINGnn is 1645 + nn.
 */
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
/**
 * HITTING01 to HITTING12 are 1668 to 1679, and ITEM01 to ITEM09 follow at 1680 to 1688.
 */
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
/**
 * JOKING01 to JOKING12 are 1689 to 1700, and LOSING01 to LOSING10 follow at 1701 to 1710.
 */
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
/**
 * SHOOTING01 to SHOOTING09 are 1711 to 1719, and WALKING01 to WALKING14 follow at 1720 to 1733.
 */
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
 * The _30 set has thirteen entries (1734 to 1746) and the _45 set has ten (1747 to 1756). The two
 * angles therefore do not share a length.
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
 * Ten explosion sets of uneven length, each starting one past the previous: 01 has 7 (671–677), 02
 * has 7, 03 has 5, 04 has 8, 05 has 6, 06 has 6, 07 has 8, 08 has 7, 09 has 5 and 10 has 8
 * (730–737). The start of a set cannot be computed from its number alone.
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
 * FIRE uses a three-digit first suffix (001) and two digits after it, across 738 to 744. ROCK_01
 * to _04 follow at 745 to 748.
 */
public static final short EFFECT_FIRE_001 = (short)738;
public static final short EFFECT_FIRE_02 = (short)739;
public static final short EFFECT_FIRE_03 = (short)740;
public static final short EFFECT_FIRE_04 = (short)741;
public static final short EFFECT_FIRE_05 = (short)742;
public static final short EFFECT_FIRE_06 = (short)743;
public static final short EFFECT_FIRE_07 = (short)744;
public static final short EFFECT_ROCK_01 = (short)745;
public static final short EFFECT_ROCK_02 = (short)746;
public static final short EFFECT_ROCK_03 = (short)747;
public static final short EFFECT_ROCK_04 = (short)748;
/**
 * WATER01 and WATER02 have five entries each, 749–753 and 754–758. MULTI_MISSILE_ENERGY_WARNING01
 * continues at 759.
 */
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
 * The GAME_UI block runs from 2776 (ANGLE_NUMBER) to 2835 (WIND_02). ARROW_01 to ARROW_16 follow
 * at 2777 to 2792, so ARROW_nn is 2776 + nn.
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
/**
 * Each NONSELECT/SELECT pair takes two adjacent values with NONSELECT first: CANCEL_KEY is
 * 2793/2794 and OK_KEY is 2822/2823.
 */
public static final short GAME_UI_CANCEL_KEY_NONSELECT = (short)2793;
public static final short GAME_UI_CANCEL_KEY_SELECT = (short)2794;
/**
 * The direction entries are ordered by text, not by direction: DOWN 2795, KEY 2796, LEFT 2797,
 * RIGHT 2798, UP 2799.
 */
public static final short GAME_UI_DIRECTION_DOWN = (short)2795;
public static final short GAME_UI_DIRECTION_KEY = (short)2796;
public static final short GAME_UI_DIRECTION_LEFT = (short)2797;
public static final short GAME_UI_DIRECTION_RIGHT = (short)2798;
public static final short GAME_UI_DIRECTION_UP = (short)2799;
public static final short GAME_UI_GAGE_ARROW = (short)2800;
/**
 * HP_GAGE_01 is 2801, and its thirteen sub-entries HP_GAGE_01_01 to _13 are 2802 to 2814.
 * HP_GAGE_02 and HP_GAGE_03 come after them at 2815 and 2816.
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
/**
 * The POPUP buttons hold 2825 to 2828, each plain entry one below its _SELECT partner.
 */
public static final short GAME_UI_POPUP_CANCELBTN = (short)2825;
public static final short GAME_UI_POPUP_CANCELBTN_SELECT = (short)2826;
public static final short GAME_UI_POPUP_OKBTN = (short)2827;
public static final short GAME_UI_POPUP_OKBTN_SELECT = (short)2828;
/**
 * The declaration order differs from the value order here. P_GAGE is declared after the POPUP
 * entries, but its value 2824 sits between OK_KEY_SELECT (2823) and POPUP_CANCELBTN (2825).
 */
public static final short GAME_UI_P_GAGE = (short)2824;
/**
 * SKIP_BTN_SELECT (2829) has no plain partner. TURN_NUMBER, UI_01 to UI_03 and WIND_01, WIND_02
 * take 2830 to 2835, ending just below NETWORK2_CHARACTER_000 (2836).
 */
public static final short GAME_UI_SKIP_BTN_SELECT = (short)2829;
public static final short GAME_UI_TURN_NUMBER = (short)2830;
public static final short GAME_UI_UI_01 = (short)2831;
public static final short GAME_UI_UI_02 = (short)2832;
public static final short GAME_UI_UI_03 = (short)2833;
public static final short GAME_UI_WIND_01 = (short)2834;
public static final short GAME_UI_WIND_02 = (short)2835;
/**
 * The ION_ATTACKER block runs from 1178, one past POSEIDON_WALKING_45_18 (1177), to 1329. Only
 * CHANGE01–05 (1178–1182) and ENERGY_WARNING01–08 (1183–1190) are declared here. The block
 * continues at ENERGY_WARNING09 = 1191 further down.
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
 * Continues the CROSS_BOW _30 run that stopped at WALKING_30_01 (986). The _30 set has twenty
 * entries, 986 to 1005, so WALKING_30_nn is 985 + nn.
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
/**
 * Twenty _45 entries from 1006 to 1025, so WALKING_45_nn is 1005 + nn. POSEIDON_CHANGE01 follows
 * at 1026.
 */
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

 
	/**
	 * The ION_A set covers suffixes 008–014 and 084–086, ten entries at 157 to 166. ION_B covers
	 * 040–046 and 076–078 at 167 to 176. The literals here are plain ints again, without a cast.
	 */
	public static final short ION_A_BULLET10_008 = 157;
	public static final short ION_A_BULLET10_009 = 158;
	public static final short ION_A_BULLET10_010 = 159;
	public static final short ION_A_BULLET10_011 = 160;
	public static final short ION_A_BULLET10_012 = 161;
	public static final short ION_A_BULLET10_013 = 162;
	public static final short ION_A_BULLET10_014 = 163;
	public static final short ION_A_BULLET10_084 = 164;
	public static final short ION_A_BULLET10_085 = 165;
	public static final short ION_A_BULLET10_086 = 166;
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
	 * Suffixes 008–027 take 321 to 340 and suffixes 036–051 continue at 341 to 356. So FITEM_036
	 * is 341, one above FITEM_027, and FITEM_nnn is 313 + nnn only for the first run.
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
	 * The ITEMSHOP entries run from 3064 to 3077, ending just below CONFIG_AND_HELP_01 (3078).
	 * IL_05 and IL_06 each have a _SELECT one above, and IL_08 takes 3072 right after IL_06_SELECT
	 * (3071).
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
	/**
	 * MY_ROOM_BTN/_SELECT (3073/3074) and PREMIUM_SHOP_BTN/_SELECT (3076/3077) follow the
	 * plain-then-select pattern. P_01 sits between them at 3075 by text order.
	 */
	public static final short ITEMSHOP_AND_MY_ROOM_BTN = 3073;
	public static final short ITEMSHOP_AND_MY_ROOM_BTN_SELECT = 3074;
	public static final short ITEMSHOP_AND_P_01 = 3075;
	public static final short ITEMSHOP_AND_PREMIUM_SHOP_BTN = 3076;
	public static final short ITEMSHOP_AND_PREMIUM_SHOP_BTN_SELECT = 3077;
	
	/**
	 * The LASER block runs from CHANGE01 (1499, declared further down) to WALKING_45_17 (1632).
	 * ENERGY_WARNING01 to 07 are 1504 to 1510, so ENERGY_WARNINGnn is 1503 + nn.
	 */
	public static final short LASER_ENERGY_WARNING01 = 1504;
	public static final short LASER_ENERGY_WARNING02 = 1505;
	public static final short LASER_ENERGY_WARNING03 = 1506;
	public static final short LASER_ENERGY_WARNING04 = 1507;
	public static final short LASER_ENERGY_WARNING05 = 1508;
	public static final short LASER_ENERGY_WARNING06 = 1509;
	public static final short LASER_ENERGY_WARNING07 = 1510;
	/**
	 * FALLING01 to FALLING12 are 1511 to 1522, so FALLINGnn is 1510 + nn.
	 */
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
	/**
	 * Fourteen fixing entries from 1523 to 1536, so FIXINGnn is 1522 + nn.
	 */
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
	/**
	 * HITTING01 to HITTING12 are 1537 to 1548, and ITEM01 to ITEM08 follow at 1549 to 1556.
	 */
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
	/**
	 * JOKING01 to JOKING07 are 1557 to 1563, and LOSING01 to LOSING06 follow at 1564 to 1569.
	 */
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
	/**
	 * Sixteen shooting entries from 1570 to 1585, so SHOOTINGnn is 1569 + nn.
	 */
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
	/**
	 * WALKING01 to WALKING10 are 1586 to 1595, so WALKINGnn is 1585 + nn.
	 */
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
	 * Twenty _30 entries from 1596 to 1615, so WALKING_30_nn is 1595 + nn.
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
	/**
	 * Seventeen _45 entries from 1616 to 1632. DUKE_ENERGY_WARNING01 continues at 1633.
	 */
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
	public static final short LASER_WALKING_45_17 = 1632;  
	
	/**
	 * Continues the ION_ATTACKER warning run from ENERGY_WARNING08 (1190): 09 to 15 take 1191 to
	 * 1197, so ENERGY_WARNINGnn is 1182 + nn across the whole run.
	 */
	public static final short ION_ATTACKER_ENERGY_WARNING09 = 1191;
    public static final short ION_ATTACKER_ENERGY_WARNING10 = 1192;
    public static final short ION_ATTACKER_ENERGY_WARNING11 = 1193;
    public static final short ION_ATTACKER_ENERGY_WARNING12 = 1194;
    public static final short ION_ATTACKER_ENERGY_WARNING13 = 1195;
    public static final short ION_ATTACKER_ENERGY_WARNING14 = 1196;
    public static final short ION_ATTACKER_ENERGY_WARNING15 = 1197;
    /**
     * FALLING01 to FALLING08 are 1198 to 1205, and FIXING01 to FIXING11 follow at 1206 to 1216.
     */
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
    /**
     * Fourteen hitting entries from 1217 to 1230, so HITTINGnn is 1216 + nn.
     */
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
    /**
     * ITEM01 to ITEM07 are 1231 to 1237, and JOKING01 starts at 1238.
     */
    public static final short ION_ATTACKER_ITEM01 = 1231;
    public static final short ION_ATTACKER_ITEM02 = 1232;
    public static final short ION_ATTACKER_ITEM03 = 1233;
    public static final short ION_ATTACKER_ITEM04 = 1234;
    public static final short ION_ATTACKER_ITEM05 = 1235;
    public static final short ION_ATTACKER_ITEM06 = 1236;
    public static final short ION_ATTACKER_ITEM07 = 1237;
    /**
     * JOKING01 to JOKING12 are 1238 to 1249, and LOSING01 to LOSING12 follow at 1250 to 1261.
     */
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
	/**
	 * SHOOTING01 to SHOOTING14 are 1262 to 1275, and WALKING01 to WALKING14 follow at 1276 to
	 * 1289.
	 */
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
	 * The _30 set is 1290 to 1309 and the _45 set is 1310 to 1329, twenty entries each.
	 * MISSILE_CHANGE01 continues at 1330.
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
	 * Value 2643. It sits just below MYROOM_MR_05 (2644) and SEND_PI_03 (2645), which are declared
	 * elsewhere.
	 */
	public static final short ITEM_ITEM = 2643;
	
	/**
	 * The LASER_A bullet set covers suffixes 008–015 and 080–083, twelve entries at 177 to 188.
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
	 * LASER_B 032 to 035 are 189 to 192. DUKE_A_BULLET05_008 continues at 193.
	 */
	public static final short LASER_B_BULLET08_032 = 189;
	public static final short LASER_B_BULLET08_033 = 190;
	public static final short LASER_B_BULLET08_034 = 191;
	public static final short LASER_B_BULLET08_035 = 192;	
	/**
	 * The CHANGE entries are declared here but are the lowest LASER values, 1499 to 1503. They sit
	 * one past MISSILE_WALKING45_16 (1498) and one below LASER_ENERGY_WARNING01 (1504).
	 */
	public static final short LASER_CHANGE01 = 1499;
	public static final short LASER_CHANGE02 = 1500;
	public static final short LASER_CHANGE03 = 1501;
	public static final short LASER_CHANGE04 = 1502;
	public static final short LASER_CHANGE05 = 1503;
	
	/**
	 * LOADING_COMPLETE_TEXT and LOADING_LOADING_BACK are 497 and 498, directly after STORY_T_01
	 * (496).
	 */
	public static final short LOADING_COMPLETE_TEXT = 497;
	public static final short LOADING_LOADING_BACK = 498;
	/**
	 * Short constant identifiers for missile, multi-mode, my-room and network2 resources.
	 */




	//Multi
	public static final short MULTI_MISSILE_SHOOTING01						= 827;
	/**
	 * SHOOTING01 above is 827 and this run ends at SHOOTING12 = 838. The MULTI_MISSILE groups are
	 * declared out of value order. By value they run ENERGY_WARNING 759–764, FALLING 765–771,
	 * FIXING 772–789, HITTING 790–793, ITEM 794–814, JOKING 815–821, LOSING 822–826, SHOOTING
	 * 827–838, then WALKING 839–882.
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

	/**
	 * LOSING01 to LOSING05 are 822 to 826, so LOSINGnn is 821 + nn.
	 */
	public static final short MULTI_MISSILE_LOSING01						= 822;
	public static final short MULTI_MISSILE_LOSING02						= 823;
	public static final short MULTI_MISSILE_LOSING03						= 824;
	public static final short MULTI_MISSILE_LOSING04						= 825;
	public static final short MULTI_MISSILE_LOSING05						= 826;

	/**
	 * HITTING01 to HITTING04 are 790 to 793, so HITTINGnn is 789 + nn.
	 */
	public static final short MULTI_MISSILE_HITTING01						= 790;
	public static final short MULTI_MISSILE_HITTING02						= 791;
	public static final short MULTI_MISSILE_HITTING03						= 792;
	public static final short MULTI_MISSILE_HITTING04						= 793;

	/**
	 * FIXING01 to FIXING16 are 772 to 787. Suffix 17 does not appear, so FIXING18 is 788 and
	 * FIXING19 is 789, one less than 771 + nn.
	 */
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
	public static final short MULTI_MISSILE_FIXING18						= 788;
	public static final short MULTI_MISSILE_FIXING19						= 789;

	/**
	 * FALLING01 to FALLING07 are 765 to 771, so FALLINGnn is 764 + nn.
	 */
	public static final short MULTI_MISSILE_FALLING01						= 765;
	public static final short MULTI_MISSILE_FALLING02						= 766;
	public static final short MULTI_MISSILE_FALLING03						= 767;
	public static final short MULTI_MISSILE_FALLING04						= 768;
	public static final short MULTI_MISSILE_FALLING05						= 769;
	public static final short MULTI_MISSILE_FALLING06						= 770;
	public static final short MULTI_MISSILE_FALLING07						= 771;

	/**
	 * ENERGY_WARNING01 at 759 is one past EFFECT_WATER02_05 (758). Its six entries run to 764.
	 */
	public static final short MULTI_MISSILE_ENERGY_WARNING01						= 759;
	public static final short MULTI_MISSILE_ENERGY_WARNING02						= 760;
	public static final short MULTI_MISSILE_ENERGY_WARNING03						= 761;
	public static final short MULTI_MISSILE_ENERGY_WARNING04						= 762;
	public static final short MULTI_MISSILE_ENERGY_WARNING05						= 763;
	public static final short MULTI_MISSILE_ENERGY_WARNING06						= 764;

	/**
	 * Twenty-one item entries from 794 to 814, so ITEMnn is 793 + nn.
	 */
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

	/**
	 * JOKING01 to JOKING07 are 815 to 821, so JOKINGnn is 814 + nn.
	 */
	public static final short MULTI_MISSILE_JOKING01						= 815;
	public static final short MULTI_MISSILE_JOKING02						= 816;
	public static final short MULTI_MISSILE_JOKING03						= 817;
	public static final short MULTI_MISSILE_JOKING04						= 818;
	public static final short MULTI_MISSILE_JOKING05						= 819;
	public static final short MULTI_MISSILE_JOKING06						= 820;
	public static final short MULTI_MISSILE_JOKING07						= 821;


	/**
	 * WALKING01 to WALKING12 are 839 to 850, so WALKINGnn is 838 + nn.
	 */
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
	 * Sixteen _30 entries from 851 to 866, so WALKING_30_nn is 850 + nn.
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
	 * Sixteen _45 entries from 867 to 882. CROSS_BOW_CHANGE01 continues at 883.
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


	/**
	 * MULTI_A covers suffixes 008–015 and 076–079, twelve entries at 217 to 228. The tab padding
	 * before the equals sign does not affect the value.
	 */
	public static final short MULTI_A_BULLET07_008							= 217;
	public static final short MULTI_A_BULLET07_009							= 218;
	public static final short MULTI_A_BULLET07_010							= 219;
	public static final short MULTI_A_BULLET07_011							= 220;
	public static final short MULTI_A_BULLET07_012							= 221;
	public static final short MULTI_A_BULLET07_013							= 222;
	public static final short MULTI_A_BULLET07_014							= 223;
	public static final short MULTI_A_BULLET07_015							= 224;
	public static final short MULTI_A_BULLET07_076							= 225;
	public static final short MULTI_A_BULLET07_077							= 226;
	public static final short MULTI_A_BULLET07_078							= 227;
	public static final short MULTI_A_BULLET07_079							= 228;

	/**
	 * MULTI_B covers suffixes 040–047 and 088–091, twelve entries at 229 to 240.
	 * CARROT_A_BULLET04_008 continues at 241.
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
	 * MISSILE_B suffixes 088 to 095 are 149 to 156, so the suffix minus 88 is the offset from 149.
	 * ION_A_BULLET10_008 continues at 157.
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
	 * The shooting lines are declared out of order, but by value SHOOTING01 is 1434 and SHOOTING27
	 * is 1460, with SHOOTINGnn = 1433 + nn. For example, SHOOTING23 = 1433 + 23 = 1456.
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

	/**
	 * Declared from highest to lowest. LOSING01 to LOSING06 are 1428 to 1433, so LOSINGnn is 1427
	 * + nn.
	 */
	public static final short MISSILE_LOSING06								= 1433;
	public static final short MISSILE_LOSING05								= 1432;
	public static final short MISSILE_LOSING04								= 1431;
	public static final short MISSILE_LOSING03								= 1430;
	public static final short MISSILE_LOSING02								= 1429;
	public static final short MISSILE_LOSING01								= 1428;

	/**
	 * Suffix 13 does not appear, so suffixes 01–12 map to 1401 + nn and suffixes 14–27 map to 1400
	 * + nn. JOKING12 is 1413 and JOKING14 is 1414.
	 */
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

	/**
	 * ITEM01 to ITEM06 are 1396 to 1401, so ITEMnn is 1395 + nn.
	 */
	public static final short MISSILE_ITEM06								= 1401;
	public static final short MISSILE_ITEM05								= 1400;
	public static final short MISSILE_ITEM04								= 1399;
	public static final short MISSILE_ITEM03								= 1398;
	public static final short MISSILE_ITEM02								= 1397;
	public static final short MISSILE_ITEM01								= 1396;

	/**
	 * Fifteen hitting entries from 1381 to 1395, so HITTINGnn is 1380 + nn.
	 */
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

	/**
	 * FIXING01 to FIXING13 are 1368 to 1380, so FIXINGnn is 1367 + nn.
	 */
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

	/**
	 * FALLING01 to FALLING10 are 1358 to 1367, so FALLINGnn is 1357 + nn.
	 */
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

	/**
	 * Twenty-one warning entries from 1337 to 1357, so ENERGY_WARNINGnn is 1336 + nn.
	 */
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

	/**
	 * CHANGE01 to CHANGE07 are 1330 to 1336, so CHANGEnn is 1329 + nn. CHANGE01 is one past
	 * ION_ATTACKER_WALKING_45_20 (1329).
	 */
	public static final short MISSILE_CHANGE07								= 1336;
	public static final short MISSILE_CHANGE06								= 1335;
	public static final short MISSILE_CHANGE05								= 1334;
	public static final short MISSILE_CHANGE04								= 1333;
	public static final short MISSILE_CHANGE03								= 1332;
	public static final short MISSILE_CHANGE02								= 1331;
	public static final short MISSILE_CHANGE01								= 1330;


	/**
	 * WALKING02 to WALKING07 are 1461 to 1466, so WALKINGnn is 1459 + nn. The lowest, WALKING02,
	 * is declared last and sits one past SHOOTING27 (1460).
	 */
	public static final short MISSILE_WALKING03								= 1462;
	public static final short MISSILE_WALKING04								= 1463;
	public static final short MISSILE_WALKING05								= 1464;
	public static final short MISSILE_WALKING06								= 1465;
	public static final short MISSILE_WALKING07								= 1466;
	public static final short MISSILE_WALKING02								= 1461;

	/**
	 * These names have no underscore before the angle (WALKING30_, not WALKING_30_ as in other
	 * prefixes). The sixteen entries run from 1467 to 1482, so WALKING30_nn is 1466 + nn.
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
	 * WALKING45_01 to _16 are 1483 to 1498, so WALKING45_nn is 1482 + nn. LASER_CHANGE01 takes the
	 * next value, 1499.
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
	 * MYROOM_AND_MYROOM_01 (3062) and _02 (3063) sit between RESULT_AND_STAGE_CLEAR (3061) and
	 * ITEMSHOP_AND_IL_01 (3064).
	 */
	public static final short MYROOM_AND_MYROOM_02 = 3063;
	/**
	 * Value 2644, between ITEM_ITEM (2643) and SEND_PI_03 (2645), far from the other MYROOM
	 * values.
	 */
	public static final short MYROOM_MR_05 = 2644;

	//Network2
	public static final short NETWORK2_NM_103 = 2863;
	/**
	 * Declared from highest to lowest value, and text order explains the values. NM_10 (2859)
	 * sorts before NM_100 to NM_103 (2860–2863), which come before NM_104 (2864, declared further
	 * down). Only after NM_108 (2870) does NM_11 (2871) appear.
	 */
	public static final short NETWORK2_NM_102 = 2862;
	public static final short NETWORK2_NM_101 = 2861;
	public static final short NETWORK2_NM_100 = 2860;
	public static final short NETWORK2_NM_10 = 2859;
	public static final short NETWORK2_NM_09 = 2858;
	/**
	 * _SELECT entries sit one above their plain partner: NM_06 is 2854 and NM_06_SELECT is 2855,
	 * NM_07 is 2856 and NM_07_SELECT is 2857. NM_09 follows at 2858.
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
	 * Declared from highest to lowest. CHARACTER_000 to _012 are 2836 to 2848, so CHARACTER_nnn is
	 * 2836 + nnn. CHARACTER_000 is one past GAME_UI_WIND_02 (2835).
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
	// Short constants for network, object, pet, point button, Poseidon and result resource IDs.


// --------------------------
// 结果资源
// --------------------------

public static final short RESULT_AND_ALL                   = 3045;
/**
 * RESULT_AND_ALL is 3045, one past STORY_AND_S_MODE23 (3044), and this run goes to GAMEOVER at
 * 3051. It continues further down at RESULT_AND_LOADING_BAR1 = 3052 and ends at STAGE_CLEAR =
 * 3061.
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
 * NM_11 to NM_19 are 2871 to 2879, so in this run NM_nn is 2860 + nn.
 */
public static final short NETWORK2_NM_12               = 2872;
public static final short NETWORK2_NM_13               = 2873;
public static final short NETWORK2_NM_14               = 2874;
public static final short NETWORK2_NM_15               = 2875;
public static final short NETWORK2_NM_16               = 2876;
public static final short NETWORK2_NM_17               = 2877;
public static final short NETWORK2_NM_18               = 2878;
public static final short NETWORK2_NM_19               = 2879;

/**
 * From NM_20 the _SELECT entries push later names up by one each time. NM_20 is 2880 and NM_21 is
 * 2882, not 2881, so base plus suffix no longer gives the value.
 */
public static final short NETWORK2_NM_20               = 2880;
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
 * NM_28_0 and NM_28_1 each have a _SELECT partner, giving four values from 2890 to 2893. NM_29 to
 * NM_38 follow as plain/select pairs, and NM_39 (2914) ends the run.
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

/**
 * NM_40 to NM_45 are 2915 to 2920. NM_46 and NM_47 each take a plain/select pair (2921–2924), and
 * NM_48, NM_49 follow at 2925 and 2926.
 */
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

/**
 * NM_50 to NM_58 are 2927 to 2935. NM_59 to NM_62 come in plain/select pairs (2936–2943), and
 * NM_63 is 2944.
 */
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

/**
 * NM_64 to NM_71 are 2945 to 2952, so NM_nn is 2881 + nn in this run.
 */
public static final short NETWORK2_NM_64               = 2945;
public static final short NETWORK2_NM_65               = 2946;
public static final short NETWORK2_NM_66               = 2947;
public static final short NETWORK2_NM_67               = 2948;
public static final short NETWORK2_NM_68               = 2949;
public static final short NETWORK2_NM_69               = 2950;
public static final short NETWORK2_NM_70               = 2951;
public static final short NETWORK2_NM_71               = 2952;

/**
 * NM_72 to NM_79 are 2953 to 2960, so NM_nn is 2881 + nn here as well.
 */
public static final short NETWORK2_NM_72               = 2953;
public static final short NETWORK2_NM_73               = 2954;
public static final short NETWORK2_NM_74               = 2955;
public static final short NETWORK2_NM_75               = 2956;
public static final short NETWORK2_NM_76               = 2957;
public static final short NETWORK2_NM_77               = 2958;
public static final short NETWORK2_NM_78               = 2959;
public static final short NETWORK2_NM_79               = 2960;

/**
 * NM_87 takes 2961 right after NM_79 (2960), and its _SELECT is 2962.
 */
public static final short NETWORK2_NM_87               = 2961;
public static final short NETWORK2_NM_87_SELECT        = 2962;

/**
 * NM_92 to NM_99 are 2963 to 2970, so NM_nn is 2871 + nn here. These are the highest NM values,
 * because NM_100 and above sort before NM_11 as text.
 */
public static final short NETWORK2_NM_92               = 2963;
public static final short NETWORK2_NM_93               = 2964;
public static final short NETWORK2_NM_94               = 2965;
public static final short NETWORK2_NM_95               = 2966;
public static final short NETWORK2_NM_96               = 2967;
public static final short NETWORK2_NM_97               = 2968;
public static final short NETWORK2_NM_98               = 2969;
public static final short NETWORK2_NM_99               = 2970;

/**
 * NM_104 (2864) fills the gap between NM_103 (2863) and NM_11 (2871). NM_104 and NM_105 have
 * _SELECT partners, and NM_106 to NM_108 end at 2870.
 */
public static final short NETWORK2_NM_104              = 2864;
public static final short NETWORK2_NM_104_SELECT       = 2865;
public static final short NETWORK2_NM_105              = 2866;
public static final short NETWORK2_NM_105_SELECT       = 2867;
public static final short NETWORK2_NM_106              = 2868;
public static final short NETWORK2_NM_107              = 2869;
public static final short NETWORK2_NM_108              = 2870;

/**
 * NETWORK2_R runs 2971 to 2975. R_05 follows R_03 directly at 2974, and R_05_SELECT is 2975.
 */
public static final short NETWORK2_R_01               = 2971;
public static final short NETWORK2_R_02               = 2972;
public static final short NETWORK2_R_03               = 2973;
public static final short NETWORK2_R_05               = 2974;
public static final short NETWORK2_R_05_SELECT        = 2975;

/**
 * VS_01 to VS_04 are 2976 to 2979, and VS_06 follows at 2980 directly after VS_04.
 */
public static final short NETWORK2_VS_01               = 2976;
public static final short NETWORK2_VS_02               = 2977;
public static final short NETWORK2_VS_03               = 2978;
public static final short NETWORK2_VS_04               = 2979;

/**
 * VS_08_SMALL (2983) sits between VS_08 (2982) and VS_09 (2984) by text order. VS_09 and VS_10
 * each have a _SELECT one above.
 */
public static final short NETWORK2_VS_06               = 2980;
public static final short NETWORK2_VS_07               = 2981;
public static final short NETWORK2_VS_08               = 2982;
public static final short NETWORK2_VS_08_SMALL         = 2983;
public static final short NETWORK2_VS_09               = 2984;
public static final short NETWORK2_VS_09_SELECT        = 2985;
public static final short NETWORK2_VS_10               = 2986;
public static final short NETWORK2_VS_10_SELECT        = 2987;

/**
 * VS_11 to VS_19 are 2988 to 2996, so VS_nn is 2977 + nn in this run.
 */
public static final short NETWORK2_VS_11               = 2988;
public static final short NETWORK2_VS_12               = 2989;
public static final short NETWORK2_VS_13               = 2990;
public static final short NETWORK2_VS_14               = 2991;
public static final short NETWORK2_VS_15               = 2992;
public static final short NETWORK2_VS_16               = 2993;
public static final short NETWORK2_VS_17               = 2994;
public static final short NETWORK2_VS_18               = 2995;
public static final short NETWORK2_VS_19               = 2996;

/**
 * VS_20 to VS_25 are 2997 to 3002. VS_26 and VS_27 come as plain/select pairs, ending at 3006.
 */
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

/**
 * VS_30 is 3007, one after VS_27_SELECT (3006). VS_32, VS_35 and VS_36 have _SELECT partners, and
 * VS_38 ends the run at 3018.
 */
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
 * CHEMI_000 is 589, one past BOX_BOX08 (589 - 1 = 588). The OBJECT entries run from 589 to 612
 * through CHEMI, HERE, MINE, POWERUP and SHIELD, and SNOW_SNOW_001_A continues at 613.
 */
public static final short OBJECT_CHEMI_001      = 590;
public static final short OBJECT_CHEMI_002      = 591;
public static final short OBJECT_CHEMI_003      = 592;
public static final short OBJECT_CHEMI_004      = 593;
public static final short OBJECT_CHEMI_005      = 594;

/**
 * HERE_004 to HERE_007 are 595 to 598, so HERE_nnn is 591 + nnn.
 */
public static final short OBJECT_HERE_004       = 595;
public static final short OBJECT_HERE_005       = 596;
public static final short OBJECT_HERE_006       = 597;
public static final short OBJECT_HERE_007       = 598;

/**
 * MINE_000 to MINE_003 are 599 to 602, so MINE_nnn is 599 + nnn.
 */
public static final short OBJECT_MINE_000       = 599;
public static final short OBJECT_MINE_001       = 600;
public static final short OBJECT_MINE_002       = 601;
public static final short OBJECT_MINE_003       = 602;

/**
 * POWERUP_004 to POWERUP_008 are 603 to 607, so POWERUP_nnn is 599 + nnn.
 */
public static final short OBJECT_POWERUP_004    = 603;
public static final short OBJECT_POWERUP_005    = 604;
public static final short OBJECT_POWERUP_006    = 605;
public static final short OBJECT_POWERUP_007    = 606;
public static final short OBJECT_POWERUP_008    = 607;

/**
 * SHIELD_000 to SHIELD_004 are 608 to 612, so SHIELD_nnn is 608 + nnn.
 */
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
 * Each pet group is written as a base plus a one-based index, and each base equals the last value
 * of the group before it. PET01 uses base 642 and ends at 648; PET02 uses base 648, so PET02_01 is
 * 649. The sums are folded to plain shorts at compile time.
 */
public static final short PET_PET01_02          = 642 + 2;
public static final short PET_PET01_03          = 642 + 3;
public static final short PET_PET01_04          = 642 + 4;
public static final short PET_PET01_05          = 642 + 5;
public static final short PET_PET01_06          = 642 + 6;

/**
 * PET02_01 to PET02_06 are 649 to 654, and base 654 for PET03 follows on from PET02_06.
 */
public static final short PET_PET02_01          = 648 + 1;
public static final short PET_PET02_02          = 648 + 2;
public static final short PET_PET02_03          = 648 + 3;
public static final short PET_PET02_04          = 648 + 4;
public static final short PET_PET02_05          = 648 + 5;
public static final short PET_PET02_06          = 648 + 6;

/**
 * PET03 has two entries, 655 and 656. PET04 then uses base 656.
 */
public static final short PET_PET03_01          = 654 + 1;
public static final short PET_PET03_02          = 654 + 2;

/**
 * PET04_01 to _03 are 657 to 659, and PET05 uses base 659.
 */
public static final short PET_PET04_01          = 656 + 1;
public static final short PET_PET04_02          = 656 + 2;
public static final short PET_PET04_03          = 656 + 3;

/**
 * PET05_01 to _04 are 660 to 663, and PET06 uses base 663.
 */
public static final short PET_PET05_01          = 659 + 1;
public static final short PET_PET05_02          = 659 + 2;
public static final short PET_PET05_03          = 659 + 3;
public static final short PET_PET05_04          = 659 + 4;

/**
 * PET06_01 to _07 are 664 to 670. EFFECT_EXPLOSION01_01 takes the next value, 671.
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
 * POINT_BTN_ANI_1 to _5 are 517 to 521, so POINT_BTN_ANI_n is 516 + n.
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
 * POSEIDON groups are declared in mixed order, but the values follow text order. CHANGE 1026–1029,
 * ENERGY_WARNING 1030–1038, FALLING 1039–1052, FIXING 1053–1065, HITTING 1066–1084, ITEM
 * 1085–1098, JOKING 1099–1112, LOSING 1113–1121, SHOOTING 1122–1132, WALKING 1133–1141, WALKING_30
 * 1142–1159, WALKING_45 1160–1177.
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
 * WALKING_30_01 to _18 are 1142 to 1159, so WALKING_30_nn is 1141 + nn.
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
 * WALKING01 to WALKING09 are 1133 to 1141, so WALKINGnn is 1132 + nn.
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
 * SHOOTING01 to SHOOTING11 are 1122 to 1132, so SHOOTINGnn is 1121 + nn.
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
 * Nineteen hitting entries from 1066 to 1084, so HITTINGnn is 1065 + nn.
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
/**
 * ITEM01 to ITEM14 are 1085 to 1098, so ITEMnn is 1084 + nn.
 */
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
 * FALLING01 to FALLING14 are 1039 to 1052. They are declared between ITEM and JOKING, though both
 * of those groups have higher values.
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
/**
 * JOKING01 to JOKING14 are 1099 to 1112, so JOKINGnn is 1098 + nn.
 */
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
/**
 * LOSING01 to LOSING09 are 1113 to 1121, so LOSINGnn is 1112 + nn.
 */
public static final short POSEIDON_LOSING01 = 1113;
public static final short POSEIDON_LOSING02 = 1114;
public static final short POSEIDON_LOSING03 = 1115;
public static final short POSEIDON_LOSING04 = 1116;
public static final short POSEIDON_LOSING05 = 1117;
public static final short POSEIDON_LOSING06 = 1118;
public static final short POSEIDON_LOSING07 = 1119;
public static final short POSEIDON_LOSING08 = 1120;
public static final short POSEIDON_LOSING09 = 1121;
/**
 * FIXING01 to FIXING13 are 1053 to 1065, so FIXINGnn is 1052 + nn.
 */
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
/**
 * ENERGY_WARNING01 to 09 are 1030 to 1038, so ENERGY_WARNINGnn is 1029 + nn.
 */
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
 * CHANGE01 to CHANGE04 are 1026 to 1029, one past CROSS_BOW_WALKING_45_20 (1025).
 */
public static final short POSEIDON_CHANGE01 = 1026;
public static final short POSEIDON_CHANGE02 = 1027;
public static final short POSEIDON_CHANGE03 = 1028;
public static final short POSEIDON_CHANGE04 = 1029;
/**
 * The A bullet entries 000 to 003 are 1 to 4 and the B entries 032 to 035 are 5 to 8.
 * CROSS_A_BULLET02_008 continues at 9. Used as an imagemap index, 1 selects img/2.png.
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
 * NET_TEXTIMG_PI_15 (545), NETWORK_LEVELS (546) and NETWORK_WR_NUMBER (547) form a three-value run
 * that ends just below SATELLITE_ION_000 (548).
 */
public static final short NETWORK_LEVELS      =  546;
public static final short NETWORK_WR_NUMBER   =  547;
	/**
	 * Public short constants that identify resource entries.
	 */


	public static final short SUBTITLE_CHALLENGE = 384;
	/**
	 * SUBTITLE_CHALLENGE is 384, one past ARCADE_TO_11 (384 - 1 = 383). The SUBTITLE entries run
	 * in text order up to VICTORY at 430.
	 */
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
	public static final short SUBTITLE_TITLE00 = 400;
	/**
	 * Four titles with seven entries each, _00 to _06. TITLEmm_kk equals 401 + 7(mm - 1) + kk; for
	 * example, TITLE03_04 = 401 + 14 + 4 = 419.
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
	/**
	 * TITLE_NUMBER (429) and VICTORY (430) close the SUBTITLE run. CHARACTER_C1 follows at 431.
	 */
	public static final short SUBTITLE_TITLE_NUMBER = 429;
	public static final short SUBTITLE_VICTORY = 430;
	/**
	 * SUPER_A_BULLET13_008 to _010 are 293 to 295. They are declared before the SECWIND bullets,
	 * which have lower values.
	 */
	public static final short SUPER_A_BULLET13_008 = 293;
	public static final short SUPER_A_BULLET13_009 = 294;
	public static final short SUPER_A_BULLET13_010 = 295;
	/**
	 * SECWIND_A 000 to 003 are 273 to 276 and SECWIND_B 032 to 035 are 277 to 280.
	 * SECWIND_A_BULLET12_000 is one past CANNON_B_BULLET03_035 (273 - 1 = 272).
	 */
	public static final short SECWIND_A_BULLET12_000 = 273;
	public static final short SECWIND_A_BULLET12_001 = 274;
	public static final short SECWIND_A_BULLET12_002 = 275;
	public static final short SECWIND_A_BULLET12_003 = 276;
	public static final short SECWIND_B_BULLET12_032 = 277;
	public static final short SECWIND_B_BULLET12_033 = 278;
	public static final short SECWIND_B_BULLET12_034 = 279;
	public static final short SECWIND_B_BULLET12_035 = 280;
	/**
	 * The SECWIND block starts at 1897, one past CARROT_SHOOTING_41 (1896), and runs to
	 * WALKING_45_17 at 2058. Its sixteen warning entries are 1897 to 1912.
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
	/**
	 * FALLING01 to FALLING08 are 1913 to 1920, and FIXING01 to FIXING16 follow at 1921 to 1936.
	 */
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
	/**
	 * HITTING01 to HITTING06 are 1937 to 1942, and the ITEM entries start at 1943.
	 */
	public static final short SECWIND_HITTING01 = 1937;
	public static final short SECWIND_HITTING02 = 1938;
	public static final short SECWIND_HITTING03 = 1939;
	public static final short SECWIND_HITTING04 = 1940;
	public static final short SECWIND_HITTING05 = 1941;
	public static final short SECWIND_HITTING06 = 1942;
	/**
	 * The item suffixes are 02, 03 and 07 to 42, plus _1 variants of 21, 22 and 23. That makes 41
	 * values from 1943 to 1983. ITEM07 is 1945 right after ITEM03, and ITEM21_1 (1960) sits
	 * between ITEM21 and ITEM22.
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
	/**
	 * JOKING01 to JOKING13 are 1984 to 1996, so JOKINGnn is 1983 + nn.
	 */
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
	/**
	 * LOSING01 to LOSING06 are 1997 to 2002, and SHOOTING01 to SHOOTING15 follow at 2003 to 2017.
	 */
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
	/**
	 * WALKING01 to WALKING08 are 2018 to 2025, so WALKINGnn is 2017 + nn.
	 */
	public static final short SECWIND_WALKING01 = 2018;
	public static final short SECWIND_WALKING02 = 2019;
	public static final short SECWIND_WALKING03 = 2020;
	public static final short SECWIND_WALKING04 = 2021;
	public static final short SECWIND_WALKING05 = 2022;
	public static final short SECWIND_WALKING06 = 2023;
	public static final short SECWIND_WALKING07 = 2024;
	public static final short SECWIND_WALKING08 = 2025;
	/**
	 * Sixteen _30 entries from 2026 to 2041, so WALKING_30_nn is 2025 + nn.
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
	 * Seventeen _45 entries from 2042 to 2058. CATERFILD_CHANGE01 takes the next value, 2059.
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
	 * SEND_PI_03 to _14 are 2645 to 2656, so SEND_PI_nn is 2642 + nn. SEND_S_10 to _16 follow at
	 * 2657 to 2663, so SEND_S_nn is 2647 + nn.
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
	public static final short SEND_S_10 = 2657;
	public static final short SEND_S_11 = 2658;
	public static final short SEND_S_12 = 2659;
	public static final short SEND_S_13 = 2660;
	public static final short SEND_S_14 = 2661;
	public static final short SEND_S_15 = 2662;
	public static final short SEND_S_16 = 2663;
	/**
	 * For nn from 01 to 28, each ID has a _SELECT one above it, so ID_nn is 3170 + 2(nn - 1) and
	 * its _SELECT is one more. For example, ID_28 = 3170 + 54 = 3224 and ID_28_SELECT is 3225.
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
	 * ID_29 (3226) and ID_30 (3227) have no _SELECT partner, so the two-value stride ends and they
	 * are just one apart.
	 */
	public static final short SETID_AND_ID_29 = 3226;
	public static final short SETID_AND_ID_30 = 3227;
	/**
	 * SNOW comes in A/B pairs: SNOW_00n_A is 611 + 2n and SNOW_00n_B is one more. So SNOW_003_A is
	 * 617 and SNOW_003_B is 618, which ends the run.
	 */
	public static final short SNOW_SNOW_001_A = 613;
	public static final short SNOW_SNOW_001_B = 614;
	public static final short SNOW_SNOW_002_A = 615;
	public static final short SNOW_SNOW_002_B = 616;
	public static final short SNOW_SNOW_003_A = 617;
	public static final short SNOW_SNOW_003_B = 618;
	/**
	 * STORY_AND_S_MODE00 to MODE23 fill 3022 to 3044. Suffix 15 does not appear, so MODE16 is
	 * 3037, directly after MODE14 (3036).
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
	public static final short STORY_AND_S_MODE16 = 3037;
	public static final short STORY_AND_S_MODE17 = 3038;
	public static final short STORY_AND_S_MODE18 = 3039;
	public static final short STORY_AND_S_MODE19 = 3040;
	public static final short STORY_AND_S_MODE20 = 3041;
	public static final short STORY_AND_S_MODE21 = 3042;
	public static final short STORY_AND_S_MODE22 = 3043;
	public static final short STORY_AND_S_MODE23 = 3044;
	/**
	 * STORY_S_MODE01 is 467, one past BACK_SCEN5 (466). The suffixes run 01–17, 25–30, 36, 42, 49,
	 * 50, 55 and 56 over the consecutive values 467 to 495. STORY_T_01 is 496.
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
	public static final short STORY_T_01 = 496;
	/**
	 * Continues the RESULT_AND run from GAMEOVER (3051). Each _2 entry sits one above its base
	 * name, for example OPENING_ROUND 3054 and OPENING_ROUND_2 3055. STAGE_CLEAR ends the run at
	 * 3061.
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
	 * SATELLITE_ION suffixes 000 to 009 are 548 to 557, so those are 548 + nnn. The remaining
	 * suffixes 012, 013, 016 and 017 take 558 to 561, one past the previous each time.
	 * COPTER_TRANSFER_000 follows at 562.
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
	public static final short SATELLITE_ION_012 = 558;
	public static final short SATELLITE_ION_013 = 559;
	public static final short SATELLITE_ION_016 = 560;
	public static final short SATELLITE_ION_017 = 561;

    /**
     * Image ids run from 1 to MAX_IMAGE; image n is the asset imagemap[n - 1].
     */
    public static final int MAX_IMAGE = 3329;
    /**
     * The array length is MAX_IMAGE, so valid indices are 0 to 3328. final fixes only the array
     * reference. The slots are filled by the static block below, and until then each holds null.
     */
    public static final String[] imagemap = new String[MAX_IMAGE];
    static {
        // Runs once, during class initialization, and writes every index from 0 to MAX_IMAGE - 1.
        // Parenthesising i + 1 makes it a numeric addition before string concatenation: for i = 0
        // the path is img/1.png, whereas "img/" + i + 1 would give img/01.png. The last slot, i =
        // 3328, gets img/3329.png.
        for (int i = 0; i < MAX_IMAGE; i++)
            imagemap[i] = "img/" + (i + 1) + ".png";
    }
}
