package com.fennovan.fz.free.game;

import com.fennovan.fz.free.FortressZero;

/**
 * Plays a scripted list of steps called film. Each step's sort is set by its builder: 0
 * setBackGround, 1 SetFade, 2 SetFrame, 3 SpeechWindow, 4 SetSpeech, 5 SetCaption, 6 SetPopUp, 7
 * SetPosition, 8 StartEventGame, 23 SetGoTenkSelect, 30 SetSkip.
 */
public class EventScreen {
	/**
	 * Builders write film[filmCount] with no bounds or null check. Every slot they reach must
	 * already hold a SCENARIO, and a script longer than 300 steps throws
	 * ArrayIndexOutOfBoundsException.
	 */
	SCENARIO	film[] = new SCENARIO[300];
	int			filmCount;
	int			filmindex;
	FortressZero		m_fz;

	int nEventIndex;
	int nEventState;
	int nEPopupIndex;
	public int bNextKey;
	boolean bFastKey;
	FortressZero.TEXTBOX		textBox;
	int nIsSpeech;
	int nSpeechCount;
	int nSceenStage;
	int nSelectTank;
	boolean bIsInitText;
	/**
	 * SetSkip fills these slots in order, and 0 marks a free slot. So a marker at film index 0
	 * cannot be recorded, and markers after the tenth are dropped.
	 */
	int[] nSkipPos = new int[10];
	boolean bIsFound;
	int	nTankSelectState;

	/**
	 * Turns a touch into the key codes handleEventScreenEvent takes: 16 confirm, 23 clear, 12 to
	 * 15 up, down, left, right, and 11 skip. It returns 255 when nothing applies. Rectangles are
	 * tested in order, and a later hit overwrites retVal unless the loop breaks first.
	 */
	public int handleEventScreenEventTouch(int x, int y) {
		final int rectCnt = 14;
		FortressZero.RECT2[] rect = new FortressZero.RECT2[rectCnt];
		rect[0] = m_fz.new RECT2(0, 0, m_fz.g_Screen.nWidth, 320);
		rect[1] = m_fz.new RECT2(0, 260, m_fz.g_Screen.nWidth, 320);
		rect[2] = m_fz.m_graphics.rectOk;
		rect[3] = m_fz.m_graphics.rectClr;
		rect[4] = m_fz.new RECT2(m_fz.g_Screen.nWidth - 50, 220, m_fz.g_Screen.nWidth, 260);
		rect[5] = m_fz.m_graphics.rectConfirm;
		rect[6] = m_fz.m_graphics.rectOk;
		rect[7] = m_fz.m_graphics.rectClr;
		rect[8] = m_fz.new RECT2(FortressZero.TOUCH_OK_X1, FortressZero.TOUCH_OK_Y1, FortressZero.TOUCH_OK_X2, FortressZero.TOUCH_OK_Y2);
		rect[9] = m_fz.new RECT2(FortressZero.TOUCH_CLR_X1, FortressZero.TOUCH_CLR_Y1, FortressZero.TOUCH_CLR_X2, FortressZero.TOUCH_CLR_Y2);
		rect[10] = m_fz.new RECT2(FortressZero.TOUCH_UP_X1, FortressZero.TOUCH_UP_Y1, FortressZero.TOUCH_UP_X2, FortressZero.TOUCH_UP_Y2);
		rect[11] = m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1, FortressZero.TOUCH_DOWN_Y1, FortressZero.TOUCH_DOWN_X2, FortressZero.TOUCH_DOWN_Y2);
		rect[12] = m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1, FortressZero.TOUCH_LEFT_Y1, FortressZero.TOUCH_LEFT_X2, FortressZero.TOUCH_LEFT_Y2);
		rect[13] = m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1, FortressZero.TOUCH_RIGHT_Y1, FortressZero.TOUCH_RIGHT_X2, FortressZero.TOUCH_RIGHT_Y2);
		int retVal = 255;

		for(int i = 0; i < rectCnt; i++) {
			// Graphics rectangles may be unset, so an empty rectangle replaces them and
			// CheckTouchPosition is never passed null.
			if(rect[i] == null)
				rect[i] = m_fz.new RECT2(0, 0, 0, 0);
			if(m_fz.m_util.CheckTouchPosition(rect[i], x, y)){
				if(film[filmindex].sort == 5) {
					if(i == 0) {
						retVal = 16;
						break;
					}
				} else if(nEventIndex == 0) {
					// In the yes/no popup, the first tap on a button selects that side. A second
					// tap on the same side confirms with 16.
					if(nSceenStage == 0 && filmindex == 50) {
						if (i == 2) {
							if(m_fz.g_bPopupYN)
								retVal = 16;
							else
								m_fz.g_bPopupYN = true;
						} else if (i == 3) {
							if(!m_fz.g_bPopupYN)
								retVal = 16;
							else
								m_fz.g_bPopupYN = false;
						}
					} else {
						// In event state 6, a hit on any region confirms.
						if (nEventState == 6)
							retVal = 16;
						else {
							if(i == 1) {
								retVal = 16;
								break;
							} else if(i == 4) {
								// The skip area returns at once, so later rectangles are never
								// tested.
								return 11;
							}
						}
					}
				}

				if(nEventIndex == 1) {
					if(nEPopupIndex !=0) {
						switch(nEPopupIndex) {
						case 1:
							if(i == 5) retVal = 16;
							break;
						case 2:
							if(i == 6) {
								if(m_fz.g_bPopupYN) retVal = 16;
								else m_fz.g_bPopupYN = true;
							} else if(i == 7) {
								if(!m_fz.g_bPopupYN) retVal = 16;
								else m_fz.g_bPopupYN = false;
							}
							break;
						}
					}
				}

				switch(i) {
				case 8:
					retVal = 16;
					break;
				case 9:
					retVal = 23;
					break;
				case 10:
					retVal = 12;
					break;
				case 11:
					retVal = 13;
					break;
				case 12:
					retVal = 14;
					break;
				case 13:
					retVal = 15;
					break;
				}
			}
		}

		// On the tank select screen with no popup, the tank select result replaces whatever the
		// loop found.
		if(nEventIndex == 1 && nEPopupIndex == 0) {
			retVal = m_fz.m_tankselect.handleTankSelectEventTouch(0, x, y);
		}

		return retVal;
	}

	/**
	 * Type 0 handles a key press and type 1 a release. Key codes match those from
	 * handleEventScreenEventTouch.
	 */
	public void handleEventScreenEvent(int type, int key0, int key1) {
		int retVal;

		switch(type) {
		case 0:
			if(film[filmindex].sort == 5) {
				// During a caption, bFastKey stays true only from a press of 16 until the next
				// release.
				if(key0 == 16)
					bFastKey = true;
			} else if(nEventIndex == 0) {
				switch(key0) {
				case 11:
					// jump past the next skip point
					if(nEventState == 4 && bIsFound) {
						for(int i = 0; i < 10; i++) {
							if(filmindex < nSkipPos[i]) {
								filmindex = nSkipPos[i] + 1;
								break;
							}
						}
						bIsFound = false;
						bIsInitText = false;
						bNextKey = 2;
					}
					break;
				case 14:
				case 15:
					if(nSceenStage == 0 && filmindex == 50) {
						m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
					}
					break;
				case 16:
					// The first press shows the whole line at once by putting the cursor past its
					// end. The second press advances.
					if(nIsSpeech == 22 ) {
						if (bNextKey == 0) {
							m_fz.m_graphics.talk_talk_line = 0;
							m_fz.m_graphics.talk_talk_cur = textBox.text.length() + 1;
							bNextKey = 1;
						} else if (bNextKey == 1) {
							// When FilmOpening fills from filmCount 0, index 50 is its SetPopUp
							// step and 105 is a SetSpeech after the SetPosition sequences, so
							// declining skips them. Adding or removing any earlier step shifts
							// both numbers.
							if(nSceenStage == 0 && filmindex == 50) {
								if(m_fz.g_bPopupYN) {
									bNextKey = 2;
								} else {
									// Sets 104 and then increments, landing on 105 with the text
									// reinitialised and bNextKey back at 0.
									filmindex = 105 - 1;
									bIsInitText = false;
									filmindex++;
									bNextKey = 0;
								}
							} else {
								bNextKey = 2;
							}
						}
					}
					break;
				}
			} else if(nEventIndex == 1) {
				retVal = 0;
				// In popup 2, key 16 with Yes calls ChangeMainState(2); otherwise the popup
				// closes. retVal stays 0, so the block below does nothing.
				if(nEPopupIndex == 2) {
					if(key0 == 16) {
						if(m_fz.g_bPopupYN) {
							m_fz.ChangeMainState(2);
						} else {
							nEPopupIndex = 0;
						}
						m_fz.g_bPopupYN = false;
					}
					if(key0 == 14 || key0 == 15) {
						m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
					} else if(key0 == 23) {
						if(nEPopupIndex == 0) {
							nEPopupIndex = 2;
						} else if(nEPopupIndex == 2) {
							nEPopupIndex = 0;
						}
						m_fz.g_bPopupYN = false;
					}
				} else
				if(nEPopupIndex == 1) {
					// While popup 1 shows, only the confirm key reaches tank select; other keys
					// are ignored.
					if(key0 == 16)
						retVal = m_fz.m_tankselect.handleTankSelectEvent(type, key0, 0);
				} else
					retVal = m_fz.m_tankselect.handleTankSelectEvent(type, key0, 0);

				if(retVal == 1) {
					if(key0 == 16) {
						if(nEPopupIndex == 0) {
							// a tank not yet available at the current story stage opens the popup
							int sum = m_fz.g_nTankSelectTankIdx2 + m_fz.g_nTankSelectTankIdx1 * 6;
							if(m_fz.g_nTankSelectTankIdx2 != 6
							&& (m_fz.g_GameInfo.storyModePlayStage < 0 || (sum!=0&&sum!=1&&sum!=2))
							&& (m_fz.g_GameInfo.storyModePlayStage < 9 || (sum!=3&&sum!=4&&sum!=8))
								&& (m_fz.g_GameInfo.storyModePlayStage < 13 || (sum!=5&&sum!=6))
								&& (m_fz.g_GameInfo.storyModePlayStage < 20 || (sum != 7 && sum!=9&&sum!=10&&sum!=11))
							)
								nEPopupIndex = 1;

							// Only a tank that passed the check moves on to nTankSelectState 1.
							if(nEPopupIndex == 0)
								nTankSelectState = 1;
						} else if(nEPopupIndex == 1) {
							nEPopupIndex = 0;
						} else if(nEPopupIndex == 2) {
							if(m_fz.g_bPopupYN) {
								m_fz.ChangeMainState(2);
							} else {
								nEPopupIndex = 0;
							}
						}
					} else if(key0 == 23) {
						if(nEPopupIndex == 0) {
							nEPopupIndex = 2;
						} else if(nEPopupIndex == 2) {
							nEPopupIndex = 0;
						}
					}
				}
			}
			break;
		case 1:

			switch(film[filmindex].sort) {
			case 5:
				bFastKey = false;
				break;
			}

			break;
		}
	}

	public void DrawOpening() {
		//Draw
		m_fz.m_graphics.DrawFillRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);
	}

    public void SpeechWindow(int nIsOn) {
    	film[filmCount].sort = 3;
    	film[filmCount].index = nIsOn;
    	filmCount++;
    }

    public void InitSpeach(String speech) {
    }

    public void SetSpeech(int index, int who, int posLeft, int face) {
    	film[filmCount].sort = 4;
    	film[filmCount].index = index;
    	film[filmCount].nActor = who;
    	film[filmCount].nPosL = posLeft;
    	film[filmCount].type = face;
    	filmCount++;
    }

    public void SetCaption(int index, int nActor, int nCount) {
    	film[filmCount].sort = 5;
    	film[filmCount].index = index;
    	film[filmCount].nActor = nActor;
    	film[filmCount].nPosL = 0;
    	film[filmCount].nCount = nCount;
    	filmCount++;
    }

    public void SetPopUp(int index, int type) {
    	film[filmCount].sort = 6;
    	film[filmCount].index = index;
    	film[filmCount].type = type;
    	filmCount++;
    }

    public void SetFade(int fadeBlack, int nSpeed) {
    	film[filmCount].sort = 1;
    	film[filmCount].index = fadeBlack;
    	// nSpeed 1 gives nCount 32, and nSpeed 2 gives 64.
    	film[filmCount].nCount = 32 * nSpeed;
        film[filmCount].nSpeed = nSpeed;
    	filmCount++;
    }

    public void setBackGround(int index) {
    	film[filmCount].sort = 0;
    	film[filmCount].index = index;
    	filmCount++;
    }

    public void SetFrame(int frameCount) {
    	film[filmCount].sort = 2;
    	film[filmCount].nCount = frameCount;
    	filmCount++;
    }

    public void StartEventGame(int index) {
    	film[filmCount].sort = 8;
    	film[filmCount].index = index;
    	filmCount++;
    }

    public void SetPosition(int x, int y, int w, int h, int nCount) {
    	film[filmCount].sort = 7;
    	film[filmCount].nCount = nCount;
    	film[filmCount].tRect.x = x;
    	film[filmCount].tRect.y = y;
    	film[filmCount].tRect.w = w;
    	film[filmCount].tRect.h = h;
    	filmCount++;
    }

    public void SetGoTenkSelect(int index) {
    	film[filmCount].sort = 23;
    	film[filmCount].index = index;
    	filmCount++;
    }

    public void SetSelectTank(final int _selectTank) {
    	nSelectTank = _selectTank;
        m_fz.g_nSelectTank = _selectTank;
    }
    // records the current film position in the first free skip slot
    public void SetSkip() {
    	// The stored index is the marker itself, so skipping resumes at the entry after it.
    	film[filmCount].sort = 30;
    	for(int i = 0; i < 10; i++)
    		if(nSkipPos[i] == 0) {
    			nSkipPos[i] = filmCount;
    			break;
    		}
    	filmCount++;
    }

    /**
     * Each SetSpeech, SetCaption and SetPopUp takes the next nSpeechCount, so text indices run
     * consecutively. Inserting a step shifts every later text index and the film indices 50 and
     * 105 used in the key and touch handlers.
     */
    public void FilmOpening() {
    	setBackGround(9);
    	SetFade(18, 1);
    	setBackGround(10);
    	SetFade(19, 1);
    	SpeechWindow(21);
    	SetCaption(nSpeechCount++, 0, 280);
    	SpeechWindow(20);
    	SetFade(18, 1);
    	setBackGround(12);
    	SetFade(19, 1);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 0, 0, 0);
    	SetSpeech(nSpeechCount++, 6, 0, 0);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 6, 0, 0);

    	SetSpeech(nSpeechCount++, 5, 1, 4);

    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 6, 0, 2);
    	SetSpeech(nSpeechCount++, 5, 1, 4);
    	SetSkip();
    	SpeechWindow(20);
    	SetFade(18, 1);
    	setBackGround(13);
    	SetFade(19, 1);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 7, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 7, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 7, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 0);
    	SetSkip();
    	SpeechWindow(20);
    	SetFrame(10);
    	SetFade(18, 1);
    	setBackGround(9);
    	StartEventGame(24);
    	SetFade(19, 1);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 0, 1, 0);

    	SetPopUp(nSpeechCount++, 1);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SpeechWindow(20);
    	SetPosition(FortressZero.SPR_BASE_DX + 240, 298, 115, 11, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SpeechWindow(20);
    	SetPosition(FortressZero.SPR_BASE_DX + 120, 256, 65, 64, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 4);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 1);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SpeechWindow(20);
    	SetPosition(FortressZero.SPR_BASE_DX + 167, 231, 192, 25, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 4);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SpeechWindow(20);
    	SetPosition(0, 17, 167, 27, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 4);
    	SpeechWindow(20);
    	SetPosition(0, 0, 167, 27, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SpeechWindow(20);
    	SetPosition(FortressZero.SPR_BASE_DX + 188, 256, 42, 64, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 1);
    	SpeechWindow(20);
    	SetPosition(FortressZero.SPR_BASE_DX + 243, 264, 100, 24, 30);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 4);
    	SetSpeech(nSpeechCount++, 2, 0, 1);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSkip();
    	SpeechWindow(20);
    	StartEventGame(25);
    	SetFade(18, 1);
    	StartEventGame(26);
    	SetFade(19, 1);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 0, 0, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 4);
    	SetSpeech(nSpeechCount++, 3, 1, 4);
    	SetSpeech(nSpeechCount++, 3, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 1, 3);
    	SetSpeech(nSpeechCount++, 2, 0, 1);
    	SetSpeech(nSpeechCount++, 1, 1, 1);
    	SetSpeech(nSpeechCount++, 2, 0, 1);
    	SetSpeech(nSpeechCount++, 0, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 3, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 0, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 3, 1, 1);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 2, 1, 2);
    	SetSpeech(nSpeechCount++, 1, 0, 2);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 2);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 2);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 1, 0);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 2);
    	SetSkip();
    	SpeechWindow(20);
    	SetFade(18, 1);
    	setBackGround(14);
    	SetFade(19, 1);
    	SpeechWindow(22);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSpeech(nSpeechCount++, 5, 0, 4);
    	SetSpeech(nSpeechCount++, 10, 1, 0);
    	SetSpeech(nSpeechCount++, 2, 0, 4);
    	SetSpeech(nSpeechCount++, 1, 1, 4);
    	SetSpeech(nSpeechCount++, 5, 0, 2);
    	SetSpeech(nSpeechCount++, 5, 0, 2);
    	SetSpeech(nSpeechCount++, 11, 1, 0);
    	SetSpeech(nSpeechCount++, 1, 0, 4);
    	SetSpeech(nSpeechCount++, 3, 1, 2);
    	SetSpeech(nSpeechCount++, 1, 0, 0);
    	SetSpeech(nSpeechCount++, 0, 1, 0);
    	SetSkip();
    	SpeechWindow(20);
    	SetFade(18, 1);
    	StartEventGame(27);
    }
}
