/*
 * Runs the story-mode selection screen, which has two sub-modes held in the shared
 * g_GameInfo.storyModeType: 0 lists the unlocked ages, and 1 shows the chosen age's map of six
 * stages with an optional start-confirmation popup. InitStory loads the shared background sprites
 * that UpdateStory draws and seeds the current stage from game info. handleStoryEventTouch turns a
 * touch point into one of the key codes that handleStoryEvent reacts to, or 255 for none.
 * handleStoryEvent moves the selection, switches sub-mode, or commits the stage and hands over to
 * the event screen, and UpdateStory draws whichever sub-mode is active from the same fields.
 */
package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;

public class FortressStory
{
    /**
     * Shared game object; sprites, saved progress, touch utilities and global state are all read
     * and written through it.
     */
    FortressZero m_fz;

    /**
     * Highlighted age, used directly as an index into g_StoryMode; key handling keeps it between 0
     * and 3, and each age holds six stages.
     */
    int m_nSelectAge;
    /**
     * One-based stage number across all ages, so age a covers stages a*6+1 to a*6+6; it is written
     * back to g_GameInfo.storyModePlayStage only when a stage is committed.
     */
    int m_nPlayStage;
    /**
     * Index 0 to 7 into UpdateStory's bob offsets for the stage arrow; reset whenever the map is
     * entered.
     */
    int m_nArrowStageFrameCnt;

    /**
     * True while the start-confirmation popup is shown over the stage map.
     */
    boolean m_bIsStoryPopup;
    /**
     * Which popup button is highlighted: true for the first (commit) button; handleStoryEvent
     * copies it into g_bPopupYN.
     */
    boolean m_bIsStoryButtonOk;

    String m_sprNameStoryBg;

    //==================================================================================================================================
    public FortressStory(FortressZero _fz) {
        m_fz = _fz;
    }

    //==================================================================================================================================
    public void InitStory() {
        m_bIsStoryPopup = false;
        m_bIsStoryButtonOk = false;
        m_sprNameStoryBg = "spr/menu_game_story_01.spd";
        // Sprites live on the shared object and are loaded only while still null, so re-entering
        // the screen reuses them.
        if (m_fz.g_SprCommonBg == null) {
            m_fz.g_SprCommonBg = m_fz.m_sprite.GetSprite(m_fz.g_sprNameCommonBg, 0, 0);
        }
        if (m_fz.g_SprGameStory01 == null) {
            m_fz.g_SprGameStory01 = m_fz.m_sprite.GetSprite(m_sprNameStoryBg, 0, 0);
        }
        m_nArrowStageFrameCnt = 0;
        // Resume from the stage last stored in game info; the map arrow and the stage number shown
        // both derive from it.
        m_nPlayStage = m_fz.g_GameInfo.storyModePlayStage;
        m_fz.g_nGameMode = 0;
    }

    //==================================================================================================================================
    public int handleStoryEventTouch(int _tx, int _ty)
    {
        int i;
        // Number of hit boxes checked in each of the three branches below: rect, rect2 and rect3.
        int rectCnt[] = new int[] {9, 2, 3};
        // 255 means the touch produced no key; the other results are codes handleStoryEvent
        // handles: 16 confirm, 23 cancel, 12 to 15 up, down, left and right.
        int nRet = 255;
        int nSelectStage = 0;
        int _x, _y, _w, _h, _ySpace, _age_cnt;

        FortressZero.RECT2 tmpRect = m_fz.new RECT2();

        // Entries 0 to 5 are the touch pad, 6 and 7 the confirm and cancel buttons of the age
        // list, and 8 the age list panel.
        FortressZero.RECT2 rect[] = new FortressZero.RECT2[] {
                m_fz.new RECT2( FortressZero.TOUCH_OK_X1   , FortressZero.TOUCH_OK_Y1   , FortressZero.TOUCH_OK_X2   , FortressZero.TOUCH_OK_Y2 ),
                m_fz.new RECT2( FortressZero.TOUCH_CLR_X1  , FortressZero.TOUCH_CLR_Y1  , FortressZero.TOUCH_CLR_X2  , FortressZero.TOUCH_CLR_Y2 ),
                m_fz.new RECT2( FortressZero.TOUCH_UP_X1   , FortressZero.TOUCH_UP_Y1   , FortressZero.TOUCH_UP_X2   , FortressZero.TOUCH_UP_Y2 ),
                m_fz.new RECT2( FortressZero.TOUCH_DOWN_X1 , FortressZero.TOUCH_DOWN_Y1 , FortressZero.TOUCH_DOWN_X2 , FortressZero.TOUCH_DOWN_Y2 ),
                m_fz.new RECT2( FortressZero.TOUCH_LEFT_X1 , FortressZero.TOUCH_LEFT_Y1 , FortressZero.TOUCH_LEFT_X2 , FortressZero.TOUCH_LEFT_Y2 ),
                m_fz.new RECT2( FortressZero.TOUCH_RIGHT_X1, FortressZero.TOUCH_RIGHT_Y1, FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2 ),

                m_fz.new RECT2( FortressZero.SPR_BASE_DX + 152, 280, FortressZero.SPR_BASE_DX + 237, 308),
                m_fz.new RECT2( FortressZero.SPR_BASE_DX + 237, 280, FortressZero.SPR_BASE_DX + 330, 308),
                m_fz.new RECT2( FortressZero.SPR_BASE_DX + 150, 100, FortressZero.SPR_BASE_DX + 310, 244),
        };
        // The two buttons of the confirmation popup, first (commit) then second.
        FortressZero.RECT2 rect2[] = new FortressZero.RECT2[] {
                m_fz.new RECT2( FortressZero.SPR_BASE_DX + 150, 236, FortressZero.SPR_BASE_DX + 238, 271),
                m_fz.new RECT2( FortressZero.SPR_BASE_DX + 238, 236, FortressZero.SPR_BASE_DX + 330, 271),
        };
        // Confirm and cancel buttons of the stage map, then the map area holding the stage icons.
        FortressZero.RECT2 rect3[] = new FortressZero.RECT2[] {
                m_fz.new RECT2( FortressZero.SPR_BASE_DX + 152, 280, FortressZero.SPR_BASE_DX + 237, 308),
                m_fz.new RECT2( FortressZero.SPR_BASE_DX + 237, 280, FortressZero.SPR_BASE_DX + 330, 308),
                m_fz.new RECT2( 130, 110, 350, 271 ),
        };

        // Pad boxes are tested first in every sub-mode; only a touch outside all of them reaches
        // the sub-mode branches.
        if (m_fz.m_util.CheckTouchPosition(rect[0], _tx, _ty)) {
            nRet = 16;
        } else if (m_fz.m_util.CheckTouchPosition(rect[1], _tx, _ty)) {
            nRet = 23;
        } else if (m_fz.m_util.CheckTouchPosition(rect[2], _tx, _ty)) {
            nRet = 12;
        } else if (m_fz.m_util.CheckTouchPosition(rect[3], _tx, _ty)) {
            nRet = 13;
        } else if (m_fz.m_util.CheckTouchPosition(rect[4], _tx, _ty)) {
            nRet = 14;
        } else if (m_fz.m_util.CheckTouchPosition(rect[5], _tx, _ty)) {
            nRet = 15;
        } else if (m_fz.g_GameInfo.storyModeType == 0) {
            for (i=6; i<rectCnt[0]; i++) {
                if (!m_fz.m_util.CheckTouchPosition(rect[i], _tx, _ty)) {
                    continue;
                }

                switch (i) {
                    case 6:
                        nRet = 16;
                        break;
                    case 7:
                        nRet = 23;
                        break;
                    case 8:	// 나이 선택 팝업 메뉴
                        // Unlocked ages minus one, by the same rule UpdateStory uses: an exact
                        // multiple of six other than 25 is divided directly, anything else uses
                        // clear-1. E.g. clear 6 gives 1, clear 5 gives 0, clear 25 gives 4, which
                        // the row loop caps at four rows.
                        if (m_fz.g_GameData.nStoryModeClearStage != 25 &&
                            m_fz.g_GameData.nStoryModeClearStage % 6 <= 0) {
                            _age_cnt = (m_fz.g_GameData.nStoryModeClearStage / 6);
                        } else {
                            _age_cnt = (m_fz.g_GameData.nStoryModeClearStage - 1) / 6;
                        }
                        _h = m_fz.m_sprite.GetImageHeightByID(481);
                        // Rows are centred vertically in panel image 3023: the height left over
                        // after the rows is split in half and added below y=100.
                        _ySpace = m_fz.m_sprite.GetImageHeightByID(3023) - ((_age_cnt + 1) * _h);
                        _ySpace /= 2;
                        _y = 100 + _ySpace;
                        for (int j=0; j<(_age_cnt + 1) && j<4; j++) {
                            tmpRect.x1 = FortressZero.SPR_BASE_DX + 150;
                            tmpRect.y1 = (j * _h) + _y;
                            tmpRect.x2 = tmpRect.x1 + 160;
                            tmpRect.y2 = tmpRect.y1 + _h;
                            if (m_fz.m_util.CheckTouchPosition(tmpRect, _tx, _ty)) {
                                // Tapping the already highlighted age acts as confirm; tapping
                                // another age only moves the highlight.
                                if (m_nSelectAge == j) {
                                    nRet = 16;
                                } else {
                                    m_nSelectAge = j;
                                    nRet = 255;
                                }
                                break;
                            }
                        }
                        break;
                }
            }
        } else if (m_bIsStoryPopup) {
            // In the popup, the first tap on a button moves the highlight to it and a second tap
            // on the same button returns confirm; handleStoryEvent then commits or just closes
            // depending on m_bIsStoryButtonOk.
            for (i=0; i<rectCnt[1]; i++) {
                if (!m_fz.m_util.CheckTouchPosition(rect2[i], _tx, _ty)) {
                    continue;
                }

                switch (i) {
                    case 0:
                        // With the commit button already highlighted, this tap returns confirm,
                        // which starts the stage.
                        if (m_bIsStoryButtonOk) {
                            nRet = 16;
                            m_fz.g_bPopupYN = false;
                        } else {
                            m_bIsStoryButtonOk = true;
                            nRet = 255;
                            m_fz.g_bPopupYN = true;
                        }
                        break;
                    case 1:
                        // Tapping the second button while the first is highlighted only moves the
                        // highlight; otherwise confirm is returned with the flag false, which
                        // closes the popup without starting.
                        if (m_bIsStoryButtonOk) {
                            m_bIsStoryButtonOk = false;
                            nRet = 255;
                        } else {
                            nRet = 16;
                        }
                        m_fz.g_bPopupYN = false;
                        break;
                }
            }
        } else {
            // Stage map branch, reached only in sub-mode 1 with no popup showing.
            for (i=0; i<rectCnt[2]; i++) {
                if (!m_fz.m_util.CheckTouchPosition(rect3[i], _tx, _ty)) {
                    continue;
                }

                switch(i) {
                    case 0:		// OK
                        nRet = 16;
                        break;
                    case 1:		// Cancel
                        nRet = 23;
                        break;
                    case 2:		// Icon Select
                        for (int j=0; j<6; j++) {
                            // Each stage icon's hit box runs from its position minus 2 to plus 12
                            // on both axes.
                            _w = _h = 12;
                            _x = m_fz.g_StoryMode[m_nSelectAge].stagePosition[j].x;
                            _y = m_fz.g_StoryMode[m_nSelectAge].stagePosition[j].y;

                            tmpRect.x1 = _x - 2;
                            tmpRect.y1 = _y - 2;
                            tmpRect.x2 = tmpRect.x1 + _w + 2;
                            tmpRect.y2 = tmpRect.y1 + _h + 2;
                            if (m_fz.m_util.CheckTouchPosition(tmpRect, _tx, _ty)) {
                                // Icon index to global stage number, e.g. age 1, icon 2 gives
                                // stage 9.
                                nSelectStage = (m_nSelectAge * 6) + j + 1;
                                break;
                            }
                        }
                        // Tapping the current stage confirms; another stage is selected only if it
                        // is cleared or is the one right after the last cleared (clear 8 allows up
                        // to 9), and nRet stays 255 in both cases.
                        if (m_nPlayStage == nSelectStage) {
                            nRet = 16;
                        } else if (nSelectStage > 0) {
                            if (nSelectStage <= (m_fz.g_GameData.nStoryModeClearStage + 1)) {
                                m_nPlayStage = nSelectStage;
                            } else {
                                nRet = 255;
                            }
                        } else {
                            nRet = 255;
                        }
                        break;
                }
            }
        }

        return nRet;
    }

    //==================================================================================================================================
    public void handleStoryEvent(int _eventType, int _keyCode, int _touchType) {
        // Only event type 0 is acted on. Each action accepts two codes: up 2 or 12, down 8 or 13,
        // left 4 or 14, right 6 or 15, confirm 5 or 16, and cancel 23; the second codes are the
        // ones handleStoryEventTouch returns.
        switch (_eventType) {
            case 0:
                switch (_keyCode) {
                    case 2:
                    case 12:
                        if (m_fz.g_GameInfo.storyModeType == 0) {
                            // In the age list, moving up from the top wraps to the last unlocked
                            // age: clear up to 5 gives 0, up to 11 gives 1, up to 17 gives 2, else
                            // 3.
                            m_nSelectAge--;
                            if (m_nSelectAge < 0) {
                                m_nSelectAge = 0;
                                if (m_fz.g_GameData.nStoryModeClearStage <= 5) {
                                    m_nSelectAge = 0;
                                } else if (m_fz.g_GameData.nStoryModeClearStage <= 11) {
                                    m_nSelectAge = 1;
                                } else if (m_fz.g_GameData.nStoryModeClearStage <= 17) {
                                    m_nSelectAge = 2;
                                } else {
                                    m_nSelectAge = 3;
                                }
                            }
                        }
                        break;
                    case 4:
                    case 14:
                        if (m_fz.g_GameInfo.storyModeType == 1) {
                            if (m_bIsStoryPopup) {
                                m_bIsStoryButtonOk = !m_bIsStoryButtonOk;
                            } else {
                                m_nPlayStage--;
                                // Left stays within the current age and stops at its first stage,
                                // e.g. age 2 stops at stage 13.
                                if (m_nPlayStage < ((m_nSelectAge * 6) + 1)) {
                                    m_nPlayStage = (m_nSelectAge * 6) + 1;
                                }
                            }
                        }
                        break;
                    case 5:	// 확인
                    case 16:
                        if (m_fz.g_GameInfo.storyModeType == 0) {
                            m_fz.g_GameInfo.storyModeType = 1;
                            // Entering the map picks a start stage: the age's first stage if all
                            // six are cleared, else the first uncleared stage (age 1 with clear 8
                            // starts at 9); at clear 25 it uses clear-5, giving 20.
                            if (((m_nSelectAge + 1) * 6) <= m_fz.g_GameData.nStoryModeClearStage) {
                                m_nPlayStage = (m_nSelectAge * 6) + 1;
                            } else if (m_fz.g_GameData.nStoryModeClearStage < 25) {
                                m_nPlayStage = m_fz.g_GameData.nStoryModeClearStage + 1;
                            } else {
                                m_nPlayStage = m_fz.g_GameData.nStoryModeClearStage - 5;
                            }
                            m_nArrowStageFrameCnt = 0;
                        } else if (m_fz.g_GameInfo.storyModeType == 1) {
                            if (m_bIsStoryPopup) {
                                // Confirm with the first button highlighted commits: the stage and
                                // its age (stage-1)/6 go into game info, the event screen is
                                // initialised for that stage, and the game state switches to it.
                                if (m_bIsStoryButtonOk) {
                                    m_bIsStoryPopup = false;
                                    m_fz.g_GameInfo.gameType = 0;
                                    m_fz.g_GameInfo.storyModePlayStage = m_nPlayStage;
                                    m_fz.g_GameInfo.storyModeAge = (m_nPlayStage - 1) / 6;
                                    m_fz.m_eventscreen.InitEventScreen(m_nPlayStage);
                                    m_fz.g_nGameState = FortressZero.FORTRESS_EVENT_SCREEN;
                                    m_fz.FreeMemory();
                                } else {
                                    m_bIsStoryPopup = false;
                                }
                            } else {
                                // The first confirm on the map opens the popup with the second
                                // button highlighted.
                                m_bIsStoryPopup = true;
                                m_bIsStoryButtonOk = false;
                            }
                        }
                        break;
                    case 8:
                    case 13:
                        if (m_fz.g_GameInfo.storyModeType == 0) {
                            m_nSelectAge++;
                            // Moving down wraps to age 0 after the last unlocked age (clear/6) or
                            // after age 3, e.g. clear 7 cycles between ages 0 and 1.
                            if (m_nSelectAge > (m_fz.g_GameData.nStoryModeClearStage / 6)) {
                                m_nSelectAge = 0;
                            } else if (m_nSelectAge == 4) {
                                m_nSelectAge = 0;
                            }
                        }
                        break;
                    case 6:
                    case 15:
                        if (m_fz.g_GameInfo.storyModeType == 1) {
                            if (m_bIsStoryPopup) {
                                m_bIsStoryButtonOk = !m_bIsStoryButtonOk;
                            } else {
                                // Right only advances while the current stage is cleared, so the
                                // cursor reaches at most one stage past the last cleared and never
                                // goes beyond the age's sixth stage.
                                if (m_nPlayStage <= m_fz.g_GameData.nStoryModeClearStage) {
                                    m_nPlayStage++;
                                    if (m_nPlayStage > ((m_nSelectAge + 1) * 6)) {
                                        m_nPlayStage = (m_nSelectAge + 1) * 6;
                                    }
                                }
                            }
                        }
                        break;
                    case 23:
                        // Cancel steps back one level: age list to main menu, popup to map, map to
                        // age list.
                        if (m_fz.g_GameInfo.storyModeType == 0) {
                            m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
                        } else if (m_fz.g_GameInfo.storyModeType == 1) {
                            if (m_bIsStoryPopup) {
                                m_bIsStoryPopup = false;
                            } else {
                                m_fz.g_GameInfo.storyModeType = 0;
                            }
                        }
                        break;
                }
                break;
        }

        // After every key event the shared popup flag ends up equal to the highlight flag.
        if (m_bIsStoryButtonOk) {
            m_fz.g_bPopupYN = true;
        } else {
            m_fz.g_bPopupYN = false;
        }
    }

    //==================================================================================================================================
    public void UpdateStory() {
        int _x = 0, _y = 0;
        int _dx = FortressZero.SPR_BASE_DX + 150;
        int _dy = 55;
        int _age_cnt;
        int _h;
        int _ySpace;
        int _num_y;
        int _unit_y[] = new int[] { 14, 28, 42, 56 };
        int i;
        int img_id;
        int _xOfs;
        int _range_y[] = new int[] {-2, -1, 0, 1, 2, 1, 0, -1};

        m_fz.m_menu.DrawBackInfo(3236, " ");
        m_fz.m_menu.DrawTouchPad();

        // Sub-mode 0 draws the age panel with one row per unlocked age, at most four.
        if (m_fz.g_GameInfo.storyModeType == 0) {
            m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameStory01, FortressZero.SPR_BASE_DX, 0, m_fz.frameBuffer, 0, 0, false);
            m_fz.m_sprite.DrawImageByID(3023, _dx - 30 + 10, _dy + 54, m_fz.frameBuffer);

            if (m_fz.g_GameData.nStoryModeClearStage != 25 &&
                m_fz.g_GameData.nStoryModeClearStage % 6 <= 0) {
                _age_cnt = (m_fz.g_GameData.nStoryModeClearStage / 6);
            } else {
                _age_cnt = (m_fz.g_GameData.nStoryModeClearStage - 1) / 6;
            }
            _num_y = _dy + 54;
            _h = m_fz.m_sprite.GetImageHeightByID(481);
            _ySpace = m_fz.m_sprite.GetImageHeightByID(3023) - (_h * (_age_cnt + 1));
            _ySpace /= 2;

            // Drawn rows start 9 pixels below the centred top and sit 28 pixels apart.
            int _baseY = 100 + 9 + _ySpace;
            for (i=0; i<4; i++) {
                if (i <= _age_cnt) {
                    _y = _baseY + (i * 28);
                    // The selected age gets highlight bar 481 and its large title; every other row
                    // gets only the small title.
                    if (m_nSelectAge == m_fz.g_StoryMode[i].nStoryModeType) {
                        m_fz.m_sprite.DrawImageByID(481, _dx + 27, _y, m_fz.frameBuffer);
                        m_fz.m_sprite.DrawImageByID(m_fz.g_StoryMode[i].nImgIdTextB, _dx + 61, _y + 2, m_fz.frameBuffer);
                    } else {
                        m_fz.m_sprite.DrawImageByID(m_fz.g_StoryMode[i].nImgIdTextS, _dx + 70, _y + 7, m_fz.frameBuffer);
                    }
                }
            }

            // 스테이지 클리어 비율 계산
            int _clearStage = m_fz.g_GameData.nStoryModeClearStage * 4 + m_fz.g_GameData.nStoryModeClearStage / 6;
            int _w = _clearStage * 132 / 100;

        } else if (m_fz.g_GameInfo.storyModeType == 1) {
            boolean bIsUpdate = true;

            if (m_bIsStoryPopup) {
                bIsUpdate = false;
            }
            m_fz.m_sprite.DrawSprite3(m_fz.g_SprGameStory01, FortressZero.SPR_BASE_DX, 0, m_fz.frameBuffer, 0, 0, bIsUpdate);
            m_fz.m_sprite.DrawImageByID(m_fz.g_StoryMode[m_nSelectAge].nImgIdMap, _dx - 28 + 8, _dy + 54, m_fz.frameBuffer);

            m_fz.m_sprite.DrawImageByID(m_fz.g_StoryMode[m_nSelectAge].nImgIdTextB, _dx - 28 + 9, _dy + 56, m_fz.frameBuffer);

            // Six icons per age: the sixth always uses image 484, the others image 3038 once
            // cleared and nothing while uncleared.
            for (i=0; i<6; i++) {
                if (i == 5) {
                    img_id = 484;
                } else {
                    if ((m_nSelectAge * 6) + (i+1) <= m_fz.g_GameData.nStoryModeClearStage) {
                        img_id = 3038;
                    } else {
                        img_id = 0;
                    }
                }

                int _posX = m_fz.g_StoryMode[m_nSelectAge].stagePosition[i].x;
                int _posY = m_fz.g_StoryMode[m_nSelectAge].stagePosition[i].y;
                if (img_id > 0) {
                    m_fz.m_sprite.DrawImageByID(img_id, _posX, _posY, m_fz.frameBuffer);
                }

                // 현재 선택된 스테이지 위의 화살표 위치
                if (i == ((m_nPlayStage - 1) % 6)) {
                    // The arrow goes over the icon whose index is (stage-1)%6, e.g. stage 9 gives
                    // icon 2; the sixth icon uses a slightly different offset.
                    if (i == 5) {
                        _x = _posX - 1;
                        _y = _posY - 14;
                    } else {
                        _x = _posX - 2;
                        _y = _posY - 13;
                    }
                }
            }
            // The arrow bobs by stepping through the eight offsets once per call, the counter
            // wrapping from 7 to 0.
            _y += _range_y[m_nArrowStageFrameCnt];
            m_fz.m_sprite.DrawImageByID(488, _x, _y, m_fz.frameBuffer);
            if (m_nArrowStageFrameCnt < 7) {
                m_nArrowStageFrameCnt++;
            } else {
                m_nArrowStageFrameCnt = 0;
            }

            // Digit boxes for the age and stage numbers; both, with label image 495, shift right
            // by 82 pixels when age index 2 is shown.
            FortressZero.RECT _rc  = m_fz.new RECT(FortressZero.SPR_BASE_DX + 176, 253, 20, 11);
            FortressZero.RECT _rc2 = m_fz.new RECT(FortressZero.SPR_BASE_DX + 206, 253, 20, 11);

            _xOfs = 0;
            if (m_nSelectAge == 2) {
                _xOfs = 82;
                _rc.x += _xOfs;
                _rc2.x += _xOfs;
            }

            int _pmIdx = 495;
            m_fz.m_sprite.DrawImageByID(_pmIdx, _dx + _xOfs, _dy + 153 + 45, m_fz.frameBuffer);

            // Shows the age 1-based and the stage by its place within the age, e.g. stage 9 shows
            // 2 and 3, with the 9x11 cell at x 90 of digit image 494 drawn between them.
            m_fz.m_sprite.DrawNumRect((m_nSelectAge + 1), _rc, 9, 11, 0, 2, 494);
            m_fz.m_sprite.DrawClipImageByID2(494, _dx + 59 + _xOfs - 13, _dy + 152 + 45,
                9, 11, 90, 0, m_fz.frameBuffer);
            m_fz.m_sprite.DrawNumRect((m_nPlayStage - (m_nSelectAge * 6)), _rc2, 9, 11, 0, 0, 494);

            // The popup is drawn last so it lies over the map.
            if (m_bIsStoryPopup) {
                m_fz.m_graphics.SetColor(255, 255, 255);
                m_fz.m_menu.DrawPopupAnd(2, FortressZero.fRes.getString(R.string.jp_767), 0);
            }
        }
    }

    //==================================================================================================================================
    public void ProcessStory() {
    }
}
