package com.fennovan.fz.free.game;
import android.graphics.Color;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import java.util.Arrays;

/**
 * Plays a scripted story scene. The scene is a list of SCENARIO entries run in order, one waiting
 * entry per frame.
 */
public class EventScreen {

	/**
	 * One scene step. sort picks the kind of step, and the meaning of the other fields depends on
	 * it.
	 */
	public class SCENARIO {
		public int sort; 
		public int index; 
		public int nCount; 
		public int nSpeed; 
		public int nPosR; 
		public int nPosL; 
		public int type; 
		public int nActor;
		
		public FortressZero.RECT tRect; 
	}
	/**
	 * Holds up to 300 steps. filmCount of them are used, and filmindex is the next one to run.
	 */
	SCENARIO[] film = new SCENARIO [300];
	int filmindex;
	int filmCount;
	int nSpeechCount;
	int[] nSkipPos = new int[10];
	
	int nEventIndex;

	/**
	 * Holds the current scene's speech lines, up to 120. Film entries refer to them by index.
	 */
	String[] strSpeech= new String[10 * 12];

	int nSelectTank; 
	boolean bIsTankSelect; 
	int nTankSelectState; 
	
	public int bNextKey; 
	boolean bFastKey; 	 
	
	int nSpeechPos; 
	int nSpeechActor; 
	int nIsSpeech; 
	int nStage; 
	int nBackImage; 
	int nColorOut; 
	int nEventState; 
	int nRectH; 
	boolean bIsInitText; 
	int nEPopupState; 
	int nEPopupIndex; 
	int nSceenStage; 
	int nSpeechFace; 
	boolean bIsFound; 
	boolean bAction = false; 
	
	FortressZero m_fz;
	
	FortressZero.RECT nPositionRect; 
	
	FortressZero.TEXTBOX textBox; 
	FortressZero.TEXTSCROLL textscroll; 
	FortressZero.FONTINFO textInfo; 
	
	FortressZero.RECT tSpeachRect; 
	FortressZero.RECT tCaptionRect; 
	FortressZero.RECT tPopupRect; 

	String[] chCharacterName = {FortressZero.fRes.getString(R.string.jp_732),
			FortressZero.fRes.getString(R.string.jp_733),
			FortressZero.fRes.getString(R.string.jp_734),
			FortressZero.fRes.getString(R.string.jp_735),
			FortressZero.fRes.getString(R.string.jp_736),
			FortressZero.fRes.getString(R.string.jp_737),
			FortressZero.fRes.getString(R.string.jp_738),
			FortressZero.fRes.getString(R.string.jp_739),
			FortressZero.fRes.getString(R.string.jp_740),
			FortressZero.fRes.getString(R.string.jp_741),
			FortressZero.fRes.getString(R.string.jp_742),
			FortressZero.fRes.getString(R.string.jp_743),
			FortressZero.fRes.getString(R.string.jp_744),
			FortressZero.fRes.getString(R.string.jp_745),
			FortressZero.fRes.getString(R.string.jp_746),
			FortressZero.fRes.getString(R.string.jp_747),
			FortressZero.fRes.getString(R.string.jp_748),
			FortressZero.fRes.getString(R.string.jp_749),
			FortressZero.fRes.getString(R.string.jp_750),
			FortressZero.fRes.getString(R.string.jp_751),
			FortressZero.fRes.getString(R.string.jp_752),
			FortressZero.fRes.getString(R.string.jp_753),
			FortressZero.fRes.getString(R.string.jp_754),
			FortressZero.fRes.getString(R.string.jp_755),
			FortressZero.fRes.getString(R.string.jp_756),
			FortressZero.fRes.getString(R.string.jp_757)
			};

	int[] nCharacterArr = new int[6]; 
	int[][] nChaFaceArr = new int[6][4]; 
	
	
	/**
	 * The IDs follow a fixed pattern: each body sprite ID is followed by its four face sprite IDs.
	 * Actor 1 has body 431 and faces 432 to 435.
	 */
	public EventScreen(FortressZero fz) {
		m_fz = fz;
		
		nPositionRect = m_fz.new RECT();
		textBox = m_fz.new TEXTBOX();
		textscroll = m_fz.new TEXTSCROLL();
		textInfo = m_fz.new FONTINFO();

		tSpeachRect = m_fz.new RECT(FortressZero.SPR_BASE_DX + 20, FortressZero.SPR_BASE_DY + 270 - 40, 200, 50);
		tCaptionRect = m_fz.new RECT(FortressZero.SPR_BASE_DX + 30, FortressZero.SPR_BASE_DY + 80, 180, 150);
		tPopupRect = m_fz.new RECT(FortressZero.SPR_BASE_DX + 75, FortressZero.SPR_BASE_DY + 110, 90, 50);
		
		// character body sprites
		nCharacterArr[0] = 431; 
		nCharacterArr[1] = 436;
		nCharacterArr[2] = 441;
		nCharacterArr[3] = 446;
		nCharacterArr[4] = 451;
		nCharacterArr[5] = 456;
		
		// face expression sprites per character
		nChaFaceArr[0][0] = 432; 
		nChaFaceArr[0][1] = 433;
		nChaFaceArr[0][2] = 434;
		nChaFaceArr[0][3] = 435;

		nChaFaceArr[1][0] = 437; 
		nChaFaceArr[1][1] = 438;
		nChaFaceArr[1][2] = 439;
		nChaFaceArr[1][3] = 440;

		nChaFaceArr[2][0] = 442; 
		nChaFaceArr[2][1] = 443;
		nChaFaceArr[2][2] = 444;
		nChaFaceArr[2][3] = 445;

		nChaFaceArr[3][0] = 447; 
		nChaFaceArr[3][1] = 448;
		nChaFaceArr[3][2] = 449;
		nChaFaceArr[3][3] = 450;

		nChaFaceArr[4][0] = 452; 
		nChaFaceArr[4][1] = 453;
		nChaFaceArr[4][2] = 454;
		nChaFaceArr[4][3] = 455;

		nChaFaceArr[5][0] = 457; 
		nChaFaceArr[5][1] = 458;
		nChaFaceArr[5][2] = 459;
		nChaFaceArr[5][3] = 460;
	}
	
	
	
	/**
	 * Stage 0 loads the opening lines. Any other stage loads stageSpeech[stage - 1], so stage must
	 * be 1 or more and within stageSpeech.
	 */
	public void InitEventScreen(int stage) {
		int[] stageValues = {104, 44, 41, 23, 16, 20, 31, 41, 28, 19, 13, 20, 22, 41, 29, 27, 25, 42, 31, 28, 23, 10, 15, 29, 44};
		int i;
	
		nStage = stage; 

		Arrays.fill(nSkipPos, 0); 
		
		filmindex = 0;
		filmCount = 0;
		bAction = false; 
		nSpeechCount = 0;
		nSceenStage = stage;
		
		// These overwrite the constructor values with screen-relative ones.
		tSpeachRect.x = 20; 
		tSpeachRect.y = 265;
		tSpeachRect.w = m_fz.g_Screen.nWidth - 40;		
		tSpeachRect.h = 50;
		
		// Centred: half the 180 px width lies left of the screen's middle.
		tCaptionRect.x = m_fz.g_Screen.nWidthHalf - 90;		
		tCaptionRect.y = 90;
		tCaptionRect.w = 180;
		tCaptionRect.h = 150;
		
		tPopupRect.x = m_fz.g_Screen.nWidthHalf - 45;		
		tPopupRect.y = m_fz.g_Screen.nHeightHalf - 25;
		tPopupRect.w = 90;
		tPopupRect.h = 50;
		
		if (stage == 0) { 
			for (i = 0; i < opening.length; i++) {
			    strSpeech[i] = opening[i];
			}
		} else { 
			for (i = 0; i < stageSpeech[stage - 1].length; i++) {
				strSpeech[i] = stageSpeech[stage - 1][i];
			}
			
			nSpeechCount = 1;
		}

		bAction = false;

		// A fresh set of entries is made on each call, so no step carries over from the previous
		// scene.
		for (i = 0; i < film.length; i++) {
			film[i] = new SCENARIO();
			film[i].tRect = m_fz.new RECT();
		}

		filmCount = 0;
		filmindex = 0;

		nIsSpeech = 0;
		nSpeechPos = 0;
		nSpeechActor = 0;
		nEventState = 0;		
		nRectH = 0; 
		
		nBackImage = 0;
		nColorOut = 0;
		bNextKey = 0;
		bFastKey = false;
	   
		bIsInitText = false; 
		
		bIsTankSelect = false;
		nTankSelectState = 0; 
		nSelectTank = 0;
		nEPopupIndex = 0;		
		nEventIndex = 0;
 
        // Any sound still playing from the previous screen is stopped.
        m_fz.m_sound.StopSound();
		m_fz.m_sound.StopSoundBack();
	}
	
	
	/**
	 * Draws one frame of the scene from the state left by ProcessEventScreen.
	 */
	public void UpdateEventScreen() {

		if (nEventIndex == 0) {
			int pic = 0;
			
			if (nBackImage == 9) {
				// no background
			} else if (nBackImage == 11) { 
				m_fz.m_graphics.SetColor(255, 255, 255);		
				m_fz.m_graphics.DrawFillRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);		 		
			} else if (nBackImage == 10) { 
				m_fz.m_graphics.SetColor(0, 0, 0);		
				m_fz.m_graphics.DrawFillRect(0, 0, m_fz.g_Screen.nWidth, m_fz.g_Screen.nHeight, m_fz.frameBuffer);		 		
			} else { 
				// Backgrounds 12 to 16 map to images. Any other value not handled above falls back
				// to 463.
				if (nBackImage == 12) {
					pic = 462;
				} else if (nBackImage == 13) {
					pic = 463;
				} else if (nBackImage == 14) {
					pic = 464;
				} else if (nBackImage == 15) {
					pic = 465;
				} else if (nBackImage == 16) {
					pic = 466;
				} else {
					pic = 463;
				}
				
				m_fz.m_sprite.DrawImageByID(pic,
						m_fz.g_Screen.nWidthHalf - m_fz.m_sprite.GetImageWidthByID(pic) / 2,
						0, m_fz.frameBuffer);
			}
			
			m_fz.m_graphics.FadeEffect(nColorOut, Color.rgb(0, 0, 0));		

			if (nIsSpeech == 22 || nIsSpeech == 21) {
				if (nIsSpeech == 22) {
					int nFacePic = 0;
					int nFaceX = 0;
					int nFaceY = 0;
					
					final int talkY = m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(2740);
					final int talkNamePosY = talkY - m_fz.m_sprite.GetImageHeightByID(2739); 
					
					if (nSpeechActor != 0) {
						// Body sprites exist only for actors 1 to 6. A higher actor still gets a
						// name tag below, indexed by nSpeechActor - 1 into chCharacterName.
						if (nSpeechActor >= 1 && nSpeechActor <= 6) {
							   
							// Faces 1 to 4 choose an expression. Any other value leaves nFacePic
							// at 0, and only the body is drawn.
							switch(nSpeechFace) {
							case 1:
								nFacePic = nChaFaceArr[nSpeechActor - 1][0];
								break;
							case 2:
								nFacePic = nChaFaceArr[nSpeechActor - 1][1];
								break;
							case 3:
								nFacePic = nChaFaceArr[nSpeechActor - 1][2];
								break;
							case 4:
								nFacePic = nChaFaceArr[nSpeechActor - 1][3];
								break;
							}
							
							// face offset inside each character sprite
							switch(nSpeechActor) {
								case 1: 
									nFaceX = 68;
									nFaceY = 90;
									break;
								case 2: 
									nFaceX = 72;
									nFaceY = 76;
									break;
								case 3:
									nFaceX = 65;
									nFaceY = 25;
									break;
								case 4: 
									nFaceX = 62;
									nFaceY = 90;
									break;
								case 5: 
									nFaceX = 38;
									nFaceY = 87;
									break;
								case 6: 
									nFaceX = 99;
									nFaceY = 71;
									break;
									
							}
							
							int er = 0;
			
							// Actor 6 is pushed 20 px past the screen edge on either side.
							if (nSpeechActor == 6) {
								er = 20;
							} 
							
							if (nSpeechPos == 0) {
								m_fz.m_sprite.DrawImageByID(nCharacterArr[nSpeechActor - 1],
										-er,
										talkY - m_fz.m_sprite.GetImageHeightByID(nCharacterArr[nSpeechActor - 1]) + 62,
										m_fz.frameBuffer);
								
								if (nFacePic > 0)
								{
									m_fz.m_sprite.DrawImageByID(nFacePic,
											-er + nFaceX,
											talkY - m_fz.m_sprite.GetImageHeightByID(nCharacterArr[nSpeechActor - 1]) + 62 + nFaceY,
											m_fz.frameBuffer);
								}
								
							} else { 
								// right side, drawn mirrored
								m_fz.m_sprite.DrawImageByID2(nCharacterArr[nSpeechActor - 1],
										m_fz.g_Screen.nWidth + er - m_fz.m_sprite.GetImageWidthByID(nCharacterArr[nSpeechActor - 1]),
										talkY - m_fz.m_sprite.GetImageHeightByID(nCharacterArr[nSpeechActor - 1]) + 62,
										1, 0, m_fz.frameBuffer);

								if (nFacePic > 0)
								{
									m_fz.m_sprite.DrawImageByID2(nFacePic,
											m_fz.g_Screen.nWidth + er - m_fz.m_sprite.GetImageWidthByID(nCharacterArr[nSpeechActor - 1])
														+ (m_fz.m_sprite.GetImageWidthByID(nCharacterArr[nSpeechActor - 1]) - nFaceX - m_fz.m_sprite.GetImageWidthByID(nFacePic)),
											talkY - m_fz.m_sprite.GetImageHeightByID(nCharacterArr[nSpeechActor - 1]) + 62 + nFaceY,
													1, 0, 
											m_fz.frameBuffer);
								}
								
							} 
						} 
					}
					
					int nWidth = 40;
					int i;
					
					m_fz.m_sprite.DrawImageByID(2740,
							0,
							talkY,
							m_fz.frameBuffer); 
					
					// fill the middle of the talk box with 20px slices
					for (i = 0; i < 30; i++) {
						m_fz.m_sprite.DrawClipImageByID2(2740,
								nWidth,
								talkY,
								20,
								m_fz.m_sprite.GetImageHeightByID(2740),
								20,
								0,
								m_fz.frameBuffer);
						
						nWidth += 20;  
						
						if (nWidth >= m_fz.g_Screen.nWidth - 40) {
							break;
						}
					}
					
					m_fz.m_sprite.DrawImageByID2(2740,
							m_fz.g_Screen.nWidth - 40,
							talkY,
							1,
							0,
							m_fz.frameBuffer); 
					
					m_fz.m_sprite.DrawImageByID(2728,
							m_fz.g_Screen.nWidth - 50,
							talkNamePosY + 10,
							m_fz.frameBuffer);
					
					if (nSpeechActor != 0) {
						int cnt = 0;
						int len = chCharacterName[nSpeechActor - 1].length();
						
						final FortressZero.RECT _rc2 = m_fz.new RECT(23 + 1, talkNamePosY + 8, 108, 16);
						
						m_fz.m_sprite.DrawImageByID(2739,
								0,
								talkNamePosY,
								m_fz.frameBuffer);
						
						for (int j = 0; j < len; j++) {
							if ((chCharacterName[nSpeechActor - 1].charAt(j) & 0x80) != 0) {
								cnt += 12; 
								j++;
							} else {
								cnt += 5;
							}					
						}
						
						m_fz.m_graphics.SetColor(255, 255, 255);  
						m_fz.m_graphics.ResetClip();
						m_fz.m_graphics.InitTextbox(m_fz.g_TextBox, m_fz.g_FontInfo, chCharacterName[nSpeechActor - 1], -1, _rc2, 15);
						m_fz.m_graphics.SetTextboxColor(m_fz.g_TextBox, m_fz.m_graphics.SetColor(255, 255, 255));
						m_fz.m_graphics.SetTextboxFlag(m_fz.g_TextBox, 17);
						m_fz.m_graphics.DrawTextbox(m_fz.g_TextBox, m_fz.g_FontInfo, m_fz.frameBuffer);
					}
				}
				
				if (nEventState == 6) {
					m_fz.m_graphics.DrawStringPopup(textBox.text, nEPopupState, m_fz.frameBuffer);
				}

				textBox.color = Color.rgb(0, 0, 0); 
				
				if (nEventState == 5) {
					textBox.color = Color.rgb(255, 255, 255);
					m_fz.m_graphics.DrawTextbox2(textBox, m_fz.frameBuffer);
					
					m_fz.m_sprite.DrawImageByID(532,
							m_fz.g_Screen.nWidth - m_fz.m_sprite.GetImageWidthByID(2726) - 30,
							m_fz.g_Screen.nHeight - m_fz.m_sprite.GetImageHeightByID(2726) - 10,
							m_fz.frameBuffer);
				}  else if (nEventState != 6) {
					textBox.color = Color.rgb(255, 255, 255);
					m_fz.m_graphics.DrawTalkboxOne(textBox);
				}  

			} 
			
			// blinking highlight rectangle
			if (nEventState == 7) {
				m_fz.m_graphics.SetColor(255, 0, 0);  
				// The rectangle shows on 2 of every 4 frames.
				if (m_fz.g_nAllFrame % 4 > 1) {
					m_fz.m_graphics.DrawRect(nPositionRect.x, nPositionRect.y, nPositionRect.w, nPositionRect.h, m_fz.frameBuffer);
					m_fz.m_graphics.DrawRect(nPositionRect.x - 1, nPositionRect.y - 1, nPositionRect.w + 2, nPositionRect.h + 2, m_fz.frameBuffer);
				}
			}
 		} else if (nEventIndex == 1) {
			m_fz.m_tankselect.UpdateTankSelect();
		} 
	
		// The popup is drawn after both branches, so it shows over the tank select screen as well.
		if (nEPopupIndex != 0) {
			switch(nEPopupIndex) {
				case 1: m_fz.m_graphics.DrawStringPopup(FortressZero.fRes.getString(R.string.jp_758), 0, m_fz.frameBuffer); break; 
				case 2: m_fz.m_graphics.DrawStringPopup(FortressZero.fRes.getString(R.string.jp_759), 1, m_fz.frameBuffer); break; 
			}			
		}	
		
	}
	
	
	/**
	 * Called each frame. It runs scene steps and updates the state that UpdateEventScreen draws.
	 */
	public void ProcessEventScreen() {
		int vbreak = 0;
		
		// The film is built once per InitEventScreen, because InitEventScreen clears bAction.
		if (!bAction) { 
			if (nStage == 0) {
				FilmOpening();
			} else {
				FilmStage(nStage);
			}
			bAction = true;
		}
		
		// run film entries until one has to wait
		for (int i = filmindex; i < filmCount; i++) {
			// Whatever entry the loop stops on leaves its sort here, and UpdateEventScreen draws
			// according to it (5 caption, 6 popup, 7 highlight).
			nEventState = film[i].sort;

			switch(film[i].sort) {
				case 0: {	// background image
					nBackImage = film[i].index;					
					filmindex++;
				} break; 
				
				case 1:	{	// fade
					if (film[i].index == 19) { 
						if (film[i].nCount != 0) {
							// nColorOut moves in steps of nCount / nSpeed. With nCount 64 and
							// nSpeed 2, index 18 goes 32 down to 1 and index 19 goes 0 up to 31.
							// nSpeed must not be zero.
							nColorOut = 32 - film[i].nCount / film[i].nSpeed;
						}
					} else if (film[i].index == 18) { 
						if (film[i].nCount != 0) {
							nColorOut = film[i].nCount / film[i].nSpeed;
						}
					} 
					
					film[i].nCount--;			
					// The entry ends only when nCount reaches exactly 0, so it must start at 1 or
					// more.
					if (film[i].nCount == 0) {
						filmindex++;
					}
					
					vbreak = 1;
				} break; 
				
				case 2:	{	// wait
					film[i].nCount--;
					if (film[i].nCount == 0) {
						filmindex++;
					}
					vbreak = 1;
				} break; 
				
				case 3: {	// speech mode
					nIsSpeech = film[i].index;
					filmindex++;
				} break; 
				
				case 4: {	// speech text
					if (!bIsInitText) {
						m_fz.m_graphics.SetColor(0, 0, 0); 
						m_fz.m_graphics.InitTextbox_Str(textBox, textInfo, strSpeech[film[i].index], -1, tSpeachRect, 15);
						
						m_fz.m_graphics.SetTextboxColor(textBox, m_fz.m_graphics.SetColor(0, 0, 0));
						m_fz.m_graphics.SetTextboxFlag(textBox, 16);
						// The speaker, side and face come from this entry. A side of 0 is left,
						// and anything else is drawn mirrored on the right.
						nSpeechActor = film[i].nActor;
						nSpeechPos = film[i].nPosL;
						nSpeechFace = film[i].type;
						bIsInitText = true;
						
						m_fz.m_graphics.talk_talk_cur = 0;
						m_fz.m_graphics.talk_talk_line = 0;						
					}
					
					vbreak = 1;
					
					// A value of 2 marks a confirm press. The entry waits here until it arrives.
					if (bNextKey == 2) {
						bIsInitText = false; 			
						bNextKey = 0;
						filmindex++;
					}
				} break; 
				
				case 5: {	// scrolling caption
					if (!bIsInitText) {
						m_fz.m_graphics.InitTextbox_Str(textBox, textInfo, strSpeech[film[i].index], -1, tCaptionRect, 15);
						
						// A negative start presumably lets the text scroll in from below before it
						// shows.
						textBox.nScrollCount = -120;	
						
						m_fz.m_graphics.SetTextboxColor(textBox, m_fz.m_graphics.SetColor(255, 255, 255));
						m_fz.m_graphics.SetTextboxFlag(textBox, 17);					
						bIsInitText = true; 
						
						m_fz.m_graphics.talk_talk_cur = 10;
					}
					
					vbreak = 1;

					// The check is <= 0 because fast mode takes 3 per frame and can step past
					// zero. With nCount 10, fast mode ends it after 4 frames instead of 10.
					if (film[i].nCount <= 0) {
						filmindex++;
						bIsInitText = false;
					} else {
						if (bFastKey) {
							textBox.nScrollCount += 2;
							film[i].nCount -= 2;
						}
						
						film[i].nCount--;						
					}
				} break; 
				
				case 6: {	// popup
					if (!bIsInitText) {
						m_fz.m_graphics.SetColor(0, 0, 0); 
						m_fz.m_graphics.InitTextbox_Str(textBox, textInfo, strSpeech[film[i].index], -1, tPopupRect, 15);
						
						m_fz.m_graphics.SetTextboxColor(textBox, m_fz.m_graphics.SetColor(0, 0, 0));
						m_fz.m_graphics.SetTextboxFlag(textBox, 16);					
						bIsInitText = true; 

						// Value 1 here sets up the same wait on 2 as speech text.
						bNextKey = 1;
						
						m_fz.m_graphics.talk_talk_cur = 3;
						m_fz.m_graphics.talk_talk_line = 3;
						
						nEPopupState = film[i].type;
					}	
					
					vbreak = 1;
					
					if (bNextKey == 2) {
						bIsInitText = false;
						filmindex++;
						bNextKey = 0;
					}
				} break; 
				
				case 7: {	// highlight rectangle
					film[i].nCount--;
					if (film[i].nCount == 0) {
						filmindex++;
					}
					
					nPositionRect.x = film[i].tRect.x;
					nPositionRect.y = film[i].tRect.y;
					nPositionRect.w = film[i].tRect.w;
					nPositionRect.h = film[i].tRect.h; 
					
					vbreak = 1;
				} break; 
				
				case 8: {	// gameplay commands
					switch(film[i].index) {
						case 24: 
							m_fz.g_nGameMode = 0; 
							
							if (m_fz.g_GameData.nStoryModeOpening == 0) {
								m_fz.m_gameplay.InitGamePlay(nSelectTank, 4, nSceenStage);	
							} else {
								m_fz.m_gameplay.InitGamePlay(nSelectTank, 1, nSceenStage);      
							}
							
							m_fz.g_nGameState = 3;
						break; 
				 
						case 25:	
							// With nStoryModeOpening 0 the tank is always forced to 7, whatever
							// was selected.
							if (m_fz.g_GameData.nStoryModeOpening == 0) {
								nSelectTank = 7;
							}
							
							if (m_fz.g_GameData.nStoryModeOpening == 0) {
								m_fz.m_gameplay.InitGamePlay(nSelectTank, 5, nSceenStage);
							} else {
								m_fz.m_gameplay.InitGamePlay(nSelectTank, 2, nSceenStage);
							}
							
							m_fz.m_gameplay.SetGameStart();
						break; 
						
						case 26: 
							m_fz.m_gameplay.SetNotDrawTank();
						break; 
				
						case 27: 
							m_fz.m_gameplay.EndGame();
						break; 

						case 28:
							m_fz.m_gameplay.SetView(0, 100, true);	
						break;
						
						case 29: 
							m_fz.m_gameplay.SetView(0, 0, false);
						break;
						
					} 

					filmindex++;
				} break;

				case 23: {	// tank selection
					if (!bIsTankSelect) {
						nEventIndex = film[i].index;
						bIsTankSelect = true; 
						nTankSelectState = 0;
						m_fz.m_tankselect.InitTankSelect();
					}
					
					vbreak = 1;
					
					// The wait ends when nTankSelectState is set to 1 outside this loop.
					if (nTankSelectState == 1) {
						filmindex++;
						nEventIndex = 0;
						nTankSelectState = 0;
						bIsTankSelect = false;
					}
					
				} break; 
				case 30: filmindex++; break; 
					
			}
			
			if (vbreak == 1) {
				break; 
			}
		}
		
		// A press that no waiting entry used is dropped here, so it cannot skip the next text.
		if (bNextKey == 2) { 
			bNextKey = 0;
		}
		
		if (nEventIndex == 1) {
			m_fz.m_tankselect.ProcessTankSelect();
		}
			
		bIsFound = true;		
		
	} 
	
}
