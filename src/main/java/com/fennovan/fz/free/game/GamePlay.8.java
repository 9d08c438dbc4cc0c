package com.fennovan.fz.free.game;

import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CSprite;
import com.fennovan.fz.free.network.QtNetwork;
import java.util.LinkedList;

public class GamePlay {


	/**
	 * A burst of up to 8 flames, each with its own position, explosion row and extinct flag. The
	 * first nAmount entries are in use.
	 */
	public class FIRE {
		public boolean[] bExtinct;
		public int nAmount;
		public int[] nExplosionRow;
		public int[] nx;
		public int[] ny;
		public long nTimeCount;

		FIRE() {
			bExtinct = new boolean[8];
			nx = new int[8];
			ny = new int[8];
			nExplosionRow = new int[8];
		}
	}

	/**
	 * A mine laid by a tank. When a mine is laid in play, tMaster is replaced with the laying
	 * tank.
	 */
	public class MINE {
		public boolean bIsExplosion;
		public int nCount;
		public int nExplosionRow;
		public int nMineRow;
		public int nextID;
		public int nx;
		public int ny;
		public TANK tMaster;

		MINE() {
			tMaster = new TANK();
		}
	}

	/**
	 * A poison cloud with position, radii nRW by nRH (25 by 15 when laid) and creation time.
	 */
	public class POISON_CLOUD {
		public int nCloudRow;
		public int nExplosionRow;
		public int nRH;
		public int nRW;
		public long nTimeCount;
		public int nX;
		public int nY;

		POISON_CLOUD() {
		}
	}


	/**
	 * One frame of the battle: network checks, resync of received entries, one step of the
	 * nGameState machine, then the draw. Several branches return early and skip the draw.
	 */
	public void ProcessGamePlay() {
		BOMB[] bomb;
		bomb = null;

		if (m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 6) {
			// In network modes the connection check and ping run every third frame.
			if (m_fz.g_nAllFrame % 3 == 0) {
				m_fz.m_network.NetworkConnectCheck();
				m_fz.m_network.SendPingMsg();
			}
		}

		if (bGameStop == true)
			ProcessGamePlay_stop();
		else {
			if (nGameState > 1 && nAllTotal != 0) {
				bomb = g_tPlayTank.tBomb;
				ProcessGamePlay_front();
			}
			if (m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 8) {
				if (nResStackUseIndex != nResStackReadIndex) {
					// Each received entry carries a sequence number in nRandom. A match with
					// net_RecCheckCount advances the expected number, and one below it is a repeat
					// and is ignored. A higher value means entries were lost, so play drops to
					// mode 6, keeping the previous mode unless it was already 6. Lower values are
					// ignored too.
					if (tResStack[nResStackUseIndex].nRandom == net_RecCheckCount) {
						++net_RecCheckCount;
					} else if (tResStack[nResStackUseIndex].nRandom != net_RecCheckCount - 1) {
						if (tResStack[nResStackUseIndex].nRandom > net_RecCheckCount) {
							if (m_fz.g_nGameMode != 6)
								m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;
							m_fz.g_nGameMode = 6;
							SetNetState(8);
						}
					}
					// Any pending entry refreshes the idle timer. With nothing pending, 30000 ms
					// of silence raises popup 2, but only after at least one entry has been
					// counted, so waiting for the first message never triggers it.
					net_DelayTimer = m_fz.MC_knlCurrentTime();
				} else if (net_RecCheckCount > 0) {
					if (m_fz.MC_knlCurrentTime() - net_DelayTimer > 30000L)
						nPopUpKey_Game = 2;
				}
			}
			

			if (m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 6) {
				// The ping timeout counts only once net_PingTimer is non-zero. 20000 ms without a
				// refresh raises popup 2.
				if (net_PingTimer > 0L) {
					if (m_fz.MC_knlCurrentTime() - net_PingTimer > 20000L) {						
						nPopUpKey_Game = 2;
					}
				}					
			}

			switch (nGameState) {
			case 0: // '\0'
				nGameState = 1;
				nLoadingCC = 0;
				break;

			case 1: // '\001'
				initGame(nGameMap);
				SetPing(0);
				if (nAllTotal != 0) {
					for (int i = 0; i < nAllTotal; i++) {
						// At start, our side faces tank nOurTotal + 1 and opponents face tank 0.
						// When g_tMyTank is independent, every facing is reversed.
						if (i < nOurTotal + 1) {
							if (g_tAllTank[nOurTotal + 1].x > g_tAllTank[i].x)
								g_tAllTank[i].lookWay = 1;
							else
								g_tAllTank[i].lookWay = -1;
						} else if (g_tAllTank[0].x > g_tAllTank[i].x)
							g_tAllTank[i].lookWay = 1;
						else
							g_tAllTank[i].lookWay = -1;
						if (g_tMyTank.nIndependent == 1) {
							if (g_tAllTank[i].lookWay == -1)
								g_tAllTank[i].lookWay = 1;
							else
								g_tAllTank[i].lookWay = -1;
						}
					}

					ChangeKeyState(0);
					tAnglePos = GetAngleXY(g_tMyTank);
				}
				nGameState = 2;
				LoadingImage();
				break;

			case 2: // '\002'
				if (LoadingImage()) {
					// Returning from the item shop skips shop state 3. Network modes and mode 0
					// also go straight to state 4.
					if (m_fz.m_generalshop.g_bViaItemShop) {
						m_fz.m_generalshop.g_bViaItemShop = false;
						ChangeGameState(4);
					} else if (m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 6 || m_fz.g_nGameMode == 8)
						ChangeGameState(4);
					else if (m_fz.g_nGameMode == 0)
						ChangeGameState(4);
					else
						ChangeGameState(3);
				}
				break;

			case 3: // '\003'
				m_fz.m_generalshop.ProcessGeneralShop();
				break;

			case 4: // '\004'
				if (m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 8) {
					if (nOverActionCnt == 0) {
						nTurnTime = 0L;
						switch (nGameMap) {
						case 0: // '\0'
							nPlaySoundNum = 7;
							break;

						case 1: // '\001'
							nPlaySoundNum = 7;
							break;

						case 2: // '\002'
							nPlaySoundNum = 1;
							break;

						case 3: // '\003'
							nPlaySoundNum = 7;
							break;

						case 4: // '\004'
							nPlaySoundNum = 4;
							break;

						case 5: // '\005'
							nPlaySoundNum = 2;
							break;

						case 6: // '\006'
							nPlaySoundNum = 5;
							break;

						case 7: // '\007'
							nPlaySoundNum = 6;
							break;
						}
						
						// The map table gives 1-based numbers, and maps not listed keep the
						// previous value. The decrement turns the number into an offset added to
						// the base passed to PlaySound.
						--nPlaySoundNum;
						m_fz.m_sound.PlaySound(2130968576+nPlaySoundNum, true);
						SetNetState(7);
						netIsPlayer[tNetGameInfo.nID] = true;
						net_ReadyTimer = m_fz.MC_knlCurrentTime();
						nOverActionCnt++;
					} else if (nOverActionCnt == 1) {
						if (nResStackUseIndex != nResStackReadIndex && tResStack[nResStackUseIndex].nFireType == 7 && tNetGameInfo.nID != tResStack[nResStackUseIndex].nFireTank) {
							if (tNetGameInfo.nID != netOwnerPlayer)
								Wind = tResStack[nResStackUseIndex].nGameValue[0];
							if (tResStack[nResStackUseIndex].nFireTank >= 0 && tResStack[nResStackUseIndex].nFireTank < netIsPlayer.length)
								netIsPlayer[tResStack[nResStackUseIndex].nFireTank] = true;
							int i;
							int maxPlayer;
							if (m_fz.g_nGameMode == 8)
								maxPlayer = 4;
							else
								maxPlayer = 2;
							Log.e("gaem", "ready fire "+tResStack[nResStackUseIndex].nFireTank+ "d");
							// Counts the leading ready slots. i reaches maxPlayer only when slots
							// 0 to maxPlayer - 1 are all marked: 2 players normally, 4 in mode 8.
							for (i = 0; i < maxPlayer; i++) {
								if (!netIsPlayer[i])
									break;
							}

							// tResStack is a 20-slot ring. nResStackUseIndex is the consume cursor
							// and equals nResStackReadIndex when nothing is pending. Every consume
							// advances it modulo 20, so 19 becomes 0.
							nResStackUseIndex = (nResStackUseIndex + 1) % 20;
							// Once everyone is ready, the ring is emptied and reset so game
							// entries start at slot 0. The ready entry itself was already consumed
							// above.
							if (i == maxPlayer) {
								nResStackReadIndex = 0;
								nResStackUseIndex = 0;
								for (int z = 0; z < 20; z++)
									tResStack[z].init();

								nOverActionCnt++;
							}
						} else if (m_fz.MC_knlCurrentTime() - net_ReadyTimer > 30000L) {
							nOverActionCnt++;
							for (int i = 0; i < 4; i++) {
								if (netIsPlayer[i] && i != tNetGameInfo.nID)
									break;
								if (m_fz.g_nGameMode != 6)
									m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;
								m_fz.g_nGameMode = 6;
								SetNetState(8);
							}
						}
					} else {
						nOverActionCnt = 0;
						ChangeGameState(6);
					}
				} else if (nIsScenario == 0 || nIsScenario == 2) {
					// Outside network modes, 32 frames pass before the first turn.
					if (nOverActionCnt < 32) {
						nOverActionCnt++;
					} else {
						nOverActionCnt = 0;
						ChangeGameState(6);
						nTurnTime = 0L;
						switch (nGameMap) {
						case 0: // '\0'
							nPlaySoundNum = 7;
							break;

						case 1: // '\001'
							nPlaySoundNum = 7;
							break;

						case 2: // '\002'
							nPlaySoundNum = 1;
							break;

						case 3: // '\003'
							nPlaySoundNum = 7;
							break;

						case 4: // '\004'
							nPlaySoundNum = 4;
							break;

						case 5: // '\005'
							nPlaySoundNum = 2;
							break;

						case 6: // '\006'
							nPlaySoundNum = 5;
							break;

						case 7: // '\007'
							nPlaySoundNum = 6;
							break;
						}
						
						--nPlaySoundNum;
						m_fz.m_sound.PlaySound(2130968576+nPlaySoundNum, true);
					}
				} else if (nIsScenario == 1 || nIsScenario == 3 || nIsScenario == 4)
					m_fz.m_eventscreen.ProcessEventScreen();
				break;

			case 5: // '\005'
			default:
				break;

			case 6: // '\006'
				if (!TankFall()) {
					int OurCount = 0;
					int OpCount = 0;
					
					for (int i = 0; i < nAllTotal; i++)
						if (g_tAllTank[i].state == 15) {
							if (i < nOurTotal + 1)
								OurCount++;
							else
								OpCount++;
						}

					// Loss is tested first, so a game where both sides are wiped out counts as
					// lost.
					if (OpCount == nOpTotal || OurCount == nOurTotal + 1) {
						if (OurCount == nOurTotal + 1) {
							m_fz.m_sound.PlaySound(R.raw.lose, false);
							m_fz.g_bIsGameClear = false;
							m_fz.netValue.nGameResult = 0;
						} else if (OpCount == nOpTotal) {
							m_fz.m_sound.PlaySound(R.raw.win, false);
							m_fz.g_bIsGameClear = true;
							m_fz.netValue.nGameResult = 1;
						}
						g_tMyTank.nItemBeatCount = 0;
						g_tMyTank.nItemReversCount = 0;
						nGameState = 12;
						break;
					}else if(m_fz.g_GameInfo.storyModePlayStage == 9){
						if(g_tMyTank.x<50){
							m_fz.m_sound.PlaySound(R.raw.win, false);
							m_fz.g_bIsGameClear = true;
							g_tMyTank.nItemBeatCount = 0;
							g_tMyTank.nItemReversCount = 0;
							nGameState = 12;
							break;
						}
					}
					
					//倒数计时,纪录计时器,当结束时切换下一轮
					if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8) {
						// For nTurnDelayCount, -1 means no countdown, positive values count down
						// once per frame, and 0 ends the turn. The turn also ends at once when the
						// play tank is in state 15, or when the turn has started with nTurnCount
						// <= 0 and no power charged.
						if (!nIsTurn || nTurnCount > 0 || g_tPlayTank.nPower != 0) {
							if (g_tPlayTank.state != 15 && nTurnDelayCount != 0) {
								if (nTurnDelayCount > 0) {
									nTurnDelayCount--;
								}
							} else {
								nTurnDelayCount = -1;
								SetTenkView(0);
								SetTankInit(g_tPlayTank);
								tCollisionInfo.accurate = 0;
								tCollisionInfo.nCollisionState = 0;
								g_tPlayTank.nPower = 0;
								nGameState = 11;
								break;
							}
						} else {
							nTurnDelayCount = -1;
							SetTenkView(0);
							SetTankInit(g_tPlayTank);
							tCollisionInfo.accurate = 0;
							tCollisionInfo.nCollisionState = 0;
							g_tPlayTank.nPower = 0;
							nGameState = 11;
							break;
						}
					}else{
						// While another player acts, a type 1 entry with nWind 1 from that player
						// ends the turn. The owner runs the local path for a slot that is not
						// marked.
						if ((g_tMyTank.ID != nPlayer && (tNetGameInfo.nID != netOwnerPlayer || netIsPlayer[tNetGameInfo.nIDArr[nPlayer]]))) {
							if (nResStackUseIndex != nResStackReadIndex && tNetGameInfo.nID != tResStack[nResStackUseIndex].nFireTank && tResStack[nResStackUseIndex].nFireType == 1 && tResStack[nResStackUseIndex].nWind == 1) {
								SetTenkView(0);
								SetTankInit(g_tPlayTank);
								tCollisionInfo.accurate = 0;
								tCollisionInfo.nCollisionState = 0;
								g_tPlayTank.nPower = 0;
								nGameState = 11;
								nResStackUseIndex = (nResStackUseIndex + 1) % 20;
								break;
							}
						}else{
							// On the local turn, movement input and pending entries also keep the
							// turn open. Ending it sends state 1.
							if (!nIsTurn || nTurnCount > 0 || g_tPlayTank.nPower != 0 || g_tMyTank.tControler.nMove != 0 || nResStackUseIndex != nResStackReadIndex) {
								if (g_tPlayTank.state != 15 && nTurnDelayCount != 0) {
									if (nTurnDelayCount > 0) {
										nTurnDelayCount--;
									}
								} else {
									nTurnDelayCount = -1;
									SetTenkView(0);
									SetTankInit(g_tPlayTank);
									tCollisionInfo.accurate = 0;
									tCollisionInfo.nCollisionState = 0;
									g_tPlayTank.nPower = 0;
									nGameState = 11;
									SetNetState(1);
									break;
								}
							} else {
								nTurnDelayCount = -1;
								SetTenkView(0);
								SetTankInit(g_tPlayTank);
								tCollisionInfo.accurate = 0;
								tCollisionInfo.nCollisionState = 0;
								g_tPlayTank.nPower = 0;
								nGameState = 11;
								SetNetState(1);
								break;
							}
						}
					}
					
					// Animations that do not repeat fall back to nFrontState.
					for (int i = 0; i < nAllTotal; i++)
						if (g_tAllTank[i].state != g_tAllTank[i].nFrontState && SprTank[g_tAllTank[i].ID][g_tAllTank[i].state].nRepeat == 0)
							g_tAllTank[i].state = g_tAllTank[i].nFrontState;
					
					if (tMeteor.isMeteor) {
						ProcessMeteor();
					} else if (bIsEarthquake) {
						// The earthquake lasts 31 frames: sound at 14, a 10 px map shift at 15,
						// and at 30 every live tank settles and the quake ends.
						if (nEarthquake < 15) {
							nEarthquake++;
							if (nEarthquake == 14)
								m_fz.m_sound.PlaySound(R.raw.earthquake, false);
						} else if (nEarthquake < 30) {
							if (nEarthquake == 15)
								m_MapInfo.iy += 10;
							nEarthquake++;
						} else {
							if (nEarthquake == 30) {
								for (int i = 0; i < nAllTotal; i++)
									if (g_tAllTank[i].state != 15)
										CTankMove(g_tAllTank[i], g_tAllTank[i].lookWay, 0);

								nEarthquake = 0;
								bIsEarthquake = false;
							}
						}
					} else if (tAirplane.bIsFlyPlane && nItemMode == 0) {
						ProcessAirplane();
					} else if (tAirplaneTank.bIsFlyPlane) {
						ProcessAirPlaneTank();
					} else {
						if (viewTank > 0) {
							SetTenkView(g_tPlayTank.ID + 1);
							viewTank--;
						} else if (viewTank == 0) {
							if (!nIsTurn) {
								nTurnTime = m_fz.MC_knlCurrentTime();
								nIsTurn = true;
							}
							SetTenkView(0);
							// Heals happen on even nHealCount below 20, giving 10% of max HP
							// capped at the missing amount. With max 200 and HP 185, 20 is capped
							// to 15. Negative damage heals.
							if (g_tPlayTank.bHeal && g_tPlayTank.nHealCount % 2 == 0 && g_tPlayTank.nHealCount < 20 && g_tPlayTank.nHP < g_tPlayTank.tTankInfo.nHealthPoint) {
								int _plusHP = g_tPlayTank.tTankInfo.nHealthPoint / 10;
								int _mHP = g_tPlayTank.tTankInfo.nHealthPoint - g_tPlayTank.nHP;
								int _eHP;
								if (_mHP > _plusHP)
									_eHP = _plusHP;
								else
									_eHP = _mHP;
								int _healDamage = -_eHP;
								SetDrawDamage(_healDamage, g_tPlayTank.judgeX, g_tPlayTank.judgeY);
								SetDamage(g_tPlayTank, -_eHP);
								g_tPlayTank.nHealCount++;
							}
						}
						if (g_tPlayTank.nItemUse[0] > 0) {
							ProcessItem(g_tPlayTank, 0);
						}
						if (g_tPlayTank.nItemUse[1] > 0) {
							ProcessItem(g_tPlayTank, 1);
						}

						// 如果坦克是自己，按下按鍵時
                        int term = 5;
        				// In network play while another tank acts, no turn delay stays pending.
        				if ((m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5 || (m_fz.g_nGameMode == 8 && netIsPlayer[tNetGameInfo.nIDArr[nPlayer]])) && g_tPlayTank.ID != nPlayer) {
        					nTurnDelayCount = -1;
        				}
						if (m_fz.g_nGameMode != 4 && (m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8 || !netIsPlayer[tNetGameInfo.nIDArr[nPlayer]])) {
							if (g_tPlayTank.ID == 0) {
								if (nKeyState[0] == 0) {
									ControlTank(g_tMyTank);
								}
							} else {
								g_tPlayTank.tControler.nMove = 0;
								if (nLoadingCount > 0) {
									// nothing to do
								} else {
									// The AI decides once, while nFrame sits at term - 1 (4). The
									// else branch does not advance nFrame until tAI.bComplete
									// becomes non-zero. In modes 5 and 8 only the owner runs
									// ProcessAI and sends state 9. Other peers copy the decision
									// from a type 9 entry, field by field, in this exact order.
									if(tAI.bComplete == 0 && g_tPlayTank.nFrame == term - 1){
										if(m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 8){
											if (tNetGameInfo.nID == netOwnerPlayer){
												ProcessAI(g_tPlayTank);
												if(tAI.bComplete == 1){
													SetNetState(9);
												}
											}else if (tNetGameInfo.nID != tResStack[nResStackUseIndex].nFireTank &&
													nResStackUseIndex != nResStackReadIndex && tResStack[nResStackUseIndex].nFireType == 9){
												tAI.bComplete = tResStack[nResStackUseIndex].nGameValue[0];
												tAI.bIsSearchItem = tResStack[nResStackUseIndex].nGameValue[1];
												tAI.nAICount = tResStack[nResStackUseIndex].nGameValue[2];
												tAI.nAISearch = tResStack[nResStackUseIndex].nGameValue[3];
												tAI.nFireIndex = tResStack[nResStackUseIndex].nGameValue[4];
												tAI.nLookMove = tResStack[nResStackUseIndex].nGameValue[5];
												tAI.nLookMove2 = tResStack[nResStackUseIndex].nGameValue[6];
												tAI.nLookWay = tResStack[nResStackUseIndex].nGameValue[7];
												tAI.nMoveCount = tResStack[nResStackUseIndex].nGameValue[8];
												tAI.nMoveIndex = tResStack[nResStackUseIndex].nGameValue[9];
												tAI.nMoveRange = tResStack[nResStackUseIndex].nItem;
												tAI.nMoveRange2 = tResStack[nResStackUseIndex].nBomb;
												tAI.nUrgent = tResStack[nResStackUseIndex].nWind;
												tAI.nUseItem = tResStack[nResStackUseIndex].nX;
												tAI.nWeaponIndex = tResStack[nResStackUseIndex].nY;
												g_tPlayTank.nPower = tResStack[nResStackUseIndex].nPower;
												g_tPlayTank.nAngle = tResStack[nResStackUseIndex].nCannonAngle;
												g_tPlayTank.nTankAngle = tResStack[nResStackUseIndex].nTankAngle;
												nResStackUseIndex = (nResStackUseIndex + 1) % 20;
											}
										}else{
											ProcessAI(g_tPlayTank);
										}
									} else {
										// AI timeline with term 5, for example nMoveRange 12 and
										// nMoveRange2 3: frames 1-4 wait (nIsHit cleared at 4),
										// 5-16 first move, 17-21 stop and face nLookWay, 22-24
										// second move, 25 picks weapon and item, 26-55 settle, 56
										// fires. Changing term or the 5 and 30 pads shifts every
										// later phase.
										g_tPlayTank.nFrame++;
										if (g_tPlayTank.nFrame < term) {
											if (g_tPlayTank.nFrame == term - 1)
												g_tPlayTank.nIsHit = 0;
										} else if (g_tPlayTank.nFrame < tAI.nMoveRange + term) {
											g_tPlayTank.lookWay = tAI.nLookMove;
											if (g_tPlayTank.moveLock > 0) {
												m_fz.m_gameplay.SetState(g_tPlayTank, 13, 1);
											} else {
												g_tPlayTank.lookWay = tAI.nLookMove;
												g_tPlayTank.moveRange = 4;
												g_tPlayTank.tControler.nMove = (byte) tAI.nLookMove;
												MoveTank(g_tPlayTank);
											} 
										} else if (g_tPlayTank.nFrame < tAI.nMoveRange + term + 5) {
											if (nMoving) {
												nMoving = false;
												Log.i("ProcessGamePlay", "playTankSound");
											}
											g_tPlayTank.tControler.nMove = 0;
											g_tPlayTank.lookWay = tAI.nLookWay;
											MoveTank(g_tPlayTank);
										} else if (g_tPlayTank.nFrame < tAI.nMoveRange + term + 5 + tAI.nMoveRange2) {
											g_tPlayTank.lookWay = tAI.nLookMove2;
											if (g_tPlayTank.moveLock > 0) {
												m_fz.m_gameplay.SetState(g_tPlayTank, 13, 1);
											}else {
												g_tPlayTank.lookWay = tAI.nLookMove;
												g_tPlayTank.moveRange = 4;
												g_tPlayTank.tControler.nMove = (byte) tAI.nLookMove;
												MoveTank(g_tPlayTank);
											} 
										} else if (g_tPlayTank.nFrame < tAI.nMoveRange + term + 5 + tAI.nMoveRange2+1) {
											g_tPlayTank.nWeapon = (short) tAI.nWeaponIndex;
											g_tPlayTank.tControler.nMove = 0;
											// Items are picked and applied here only outside
											// network modes 4, 5 and 8.
											if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8) {
												processAIItem(g_tPlayTank);
												SetItem(g_tPlayTank, tAI.nUseItem);
											}
											
											
										} else if (g_tPlayTank.nFrame < tAI.nMoveRange + term + 5 + tAI.nMoveRange2 + 30+1) {

											if (nMoving) {
												nMoving = false;
												Log.i("ProcessGamePlay:b", "playTankSound");
											}
											g_tPlayTank.tControler.nMove = 0;
											MoveTank(g_tPlayTank);
											
										} else {										
											int angle = g_tPlayTank.nAngle;
											g_tPlayTank.lookWay = tAI.nLookWay;
											tCollisionInfo.nInduce = 1;
											if (g_tPlayTank.nPower != 0) {
												if (g_tPlayTank.angleLock > 0)
													g_tPlayTank.nAngle = angle;
												// A power lock forces at least half of byPower_MAX,
												// using integer division: a max of 99 gives 49. An
												// angle lock restores the angle held when this frame
												// began.
												if (g_tPlayTank.powLock > 0 && g_tPlayTank.nPower < g_tPlayTank.tTankInfo.byPower_MAX / 2)
													g_tPlayTank.nPower = g_tPlayTank.tTankInfo.byPower_MAX / 2;
												g_tPlayTank.nConstPower = g_tPlayTank.nPower;
												nGameState = 7;
												tCollisionInfo.nIgnore = 0;
												g_tPlayTank.nFrame = 0;

												if (g_tPlayTank.nWeapon == 0)
													playTankSound(g_tPlayTank.tTankInfo.byTankID, 3, false);
												else
													playTankSound(g_tPlayTank.tTankInfo.byTankID, 5, false);

												tAI.init();
											} else {
												// Zero power means the AI produced no shot.
												// Opponents then face g_tMyTank, our side faces tank
												// nOurTotal + 1, and the tank fires at power 30 and
												// angle 30, still subject to the locks.
												if (g_tPlayTank.ID >= nOurTotal + 1) {
													if (g_tPlayTank.x - g_tMyTank.x > 0)
														g_tPlayTank.lookWay = -1;
													else
														g_tPlayTank.lookWay = 1;
												} else {
													if (g_tPlayTank.x - g_tAllTank[nOurTotal + 1].x > 0)
														g_tPlayTank.lookWay = -1;
													else
														g_tPlayTank.lookWay = 1;
												}
												g_tPlayTank.nPower = 30;
												g_tPlayTank.nAngle = 30;
												if (g_tPlayTank.angleLock > 0)
													g_tPlayTank.nAngle = angle;
												if (g_tPlayTank.powLock > 0 && g_tPlayTank.nPower < g_tPlayTank.tTankInfo.byPower_MAX / 2)
													g_tPlayTank.nPower = g_tPlayTank.tTankInfo.byPower_MAX / 2;
												g_tPlayTank.nConstPower = g_tPlayTank.nPower;
												nGameState = 7;
												tCollisionInfo.nIgnore = 0;
												g_tPlayTank.nFrame = 0;

												tAI.nMoveRange = 0;
												tAI.nMoveRange2 = 0;
												tAI.nLookWay = 0;
												tAI.nLookMove = 0;
												tAI.nUseItem = 0;

												if (g_tPlayTank.nWeapon == 0)
													playTankSound(g_tPlayTank.tTankInfo.byTankID, 3, false);
												else
													playTankSound(g_tPlayTank.tTankInfo.byTankID, 5, false);

												tAI.init();
											}
										}
									}
								}
							}
						} else if (g_tMyTank.ID == nPlayer) {
							if (nKeyState[0] == 0) {
								ControlTank(g_tMyTank);
							}
							// When the tank has stopped with a pending position (keys released, or
							// state 11), state 2 is sent once. Both positions are then cleared so
							// it is not sent again.
							if ((tNetGameInfo.nFrontTankX != 0 && !tNetGameInfo.bKeyLeftPress && !tNetGameInfo.bKeyRightPress) || (g_tPlayTank.state == 11 && tNetGameInfo.nFrontTankX != 0)) {
								if (tNetGameInfo.nFrontTankX != 0)
									SetNetState(2);
								tNetGameInfo.nNextTankX = 0;
								tNetGameInfo.nFrontTankX = 0;
							}
							if (nResStackUseIndex != nResStackReadIndex && tResStack[nResStackUseIndex].nFireType == 8) {
								// The switch has only a default label, so every mode takes this
								// path. In mode 8 the current player's slot is cleared, and play
								// drops to mode 6 only when no other slot is still marked. Other
								// modes drop at once.
								switch (m_fz.g_nGameMode) {
								default:
									if (m_fz.g_nGameMode != 6)
										m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;

									if (m_fz.g_nGameMode == 8) {
										netIsPlayer[tNetGameInfo.nIDArr[nPlayer]] = false;
										int i;
										for (i = 0; i < 4; ++i) {
											if (tNetGameInfo.nID != i && netIsPlayer[i])
												break;
										}

										if (i == 4) {
											m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;
											m_fz.g_nGameMode = 6; // '\006'
										}
									} else {
										m_fz.g_nGameMode = 6; // '\006'
									}
									nResStackUseIndex = (nResStackUseIndex + 1) % 20;
									break;
								}
							}
						} else if (tNetGameInfo.nID != tResStack[nResStackUseIndex].nFireTank && nResStackUseIndex != nResStackReadIndex) {
							if (tResStack[nResStackUseIndex].nFireType == 3) {
								g_tPlayTank.x = tResStack[nResStackUseIndex].nGameValue[0];
								g_tPlayTank.y = tResStack[nResStackUseIndex].nGameValue[1];
								g_tPlayTank.nPower = tResStack[nResStackUseIndex].nPower;
								g_tPlayTank.nAngle = tResStack[nResStackUseIndex].nCannonAngle;
								g_tPlayTank.nTankAngle = tResStack[nResStackUseIndex].nX;
								Wind = tResStack[nResStackUseIndex].nWind;
								// WindCalc scales Wind by 38 / WindRange with integer division:
								// Wind 5 and WindRange 10 give 19, and Wind -3 gives -11. A zero
								// Wind leaves WindCalc as it was.
								if (Wind != 0)
									WindCalc = Wind * 38 / WindRange;
								g_tPlayTank.lookWay = tResStack[nResStackUseIndex].nY;
								// Only a weapon index inside nBombAmount is accepted from the
								// peer. Anything else falls back to weapon 0.
								if (tResStack[nResStackUseIndex].nBomb >= 0 && tResStack[nResStackUseIndex].nBomb < g_tPlayTank.nBombAmount.length)
									g_tPlayTank.nWeapon = (short) tResStack[nResStackUseIndex].nBomb;
								else
									g_tPlayTank.nWeapon = 0;
								m_fz.m_gameplay.SetState(g_tPlayTank, 10, 1);
								nGameState = 7;
								SetTenkView(0);

								if (g_tPlayTank.nWeapon == 0)
									playTankSound(g_tPlayTank.tTankInfo.byTankID, 3, false);
								else
									playTankSound(g_tPlayTank.tTankInfo.byTankID, 5, false);

								g_tPlayTank.nFrame = 0;
								nResStackUseIndex = (nResStackUseIndex + 1) % 20;
								break;
							} else if (tResStack[nResStackUseIndex].nFireType == 2) {
								if (tResStack[nResStackUseIndex].nWind > 0)
									g_tPlayTank.lookWay = 1;
								else
									g_tPlayTank.lookWay = -1;
								
								// A remote move is replayed at most 4 px per frame, then snapped
								// to the sender's final coordinates. For nX 10 moving right: 4, 4,
								// 2, then the snap frame marks the entry -1 and consumes it.
								if (Math.abs(tResStack[nResStackUseIndex].nX) > 4) {
									CTankMove(g_tPlayTank, g_tPlayTank.lookWay, 4);
									tResStack[nResStackUseIndex].nX -= g_tPlayTank.lookWay * 4;
								} else if (Math.abs(tResStack[nResStackUseIndex].nX) != 0) {
									CTankMove(g_tPlayTank, g_tPlayTank.lookWay, Math.abs(tResStack[nResStackUseIndex].nX));
									tResStack[nResStackUseIndex].nX = 0;
								} else {
									g_tPlayTank.x = tResStack[nResStackUseIndex].nGameValue[0];
									g_tPlayTank.y = tResStack[nResStackUseIndex].nGameValue[1];
									CTankMove(g_tPlayTank, g_tPlayTank.lookWay, 0);
									tResStack[nResStackUseIndex].nFireType = -1;
									nResStackUseIndex = (nResStackUseIndex + 1) % 20;
								}
							} else if (tResStack[nResStackUseIndex].nFireType == 6) {
								SetItem(g_tPlayTank, tResStack[nResStackUseIndex].nItem);
								nResStackUseIndex = (nResStackUseIndex + 1) % 20;
							} else if (tResStack[nResStackUseIndex].nFireType == 8) {
								if (m_fz.g_nGameMode != 6)
									m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;
								if (m_fz.g_nGameMode == 8) {
									netIsPlayer[tNetGameInfo.nIDArr[nPlayer]] = false;
									int i;
									for (i = 0; i < 4; ++i) {
										if (tNetGameInfo.nID != i && netIsPlayer[i])
											break;
									}

									if (i == 4) {
										m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;
										m_fz.g_nGameMode = 6; // '\006'
									}
								} else {
									m_fz.g_nGameMode = 6; // '\006'
								}
								nResStackUseIndex = (nResStackUseIndex + 1) % 20;
							}
						}
						if (g_tMyTank.ID == nPlayer) {
							// The shot leaves when the fire control reads 0 while power is above
							// 0, and state 3 informs the peers. Bomb changes 17, 21 and 22 use the
							// sound sets of TANK_ION_ATTACKER, TANK_CATAPULT and TANK_DUKE_TANK.
							if (g_tPlayTank.tControler.nFire == 0 && g_tPlayTank.nPower > 0) {
								m_fz.m_gameplay.SetState(g_tPlayTank, 10, 1);
								nGameState = 7;
								SetTenkView(0);
								if (g_tPlayTank.nItemBombChange == 0) {
									if (g_tPlayTank.nWeapon == 0)
										playTankSound(g_tPlayTank.tTankInfo.byTankID, 3, false);
									else
										playTankSound(g_tPlayTank.tTankInfo.byTankID, 5, false);
								} else {
									switch (g_tPlayTank.nItemBombChange) {
									case 17: // '\021'
										playTankSound(TANK_ION_ATTACKER, 5, false);
										break;

									case 21: // '\025'
										playTankSound(TANK_CATAPULT, 5, false);
										break;

									case 22: // '\026'
										playTankSound(TANK_DUKE_TANK, 5, false);
										break;

									case 18: // '\022'
									case 19: // '\023'
									case 20: // '\024'
									default:
										break;
									}
								}
								g_tPlayTank.nFrame = 0;
								SetNetState(3);
							}
						}
					}
					
				} else if (tAirplaneTank.bIsFlyPlane) {
					ProcessAirPlaneTank();
				}
				break;

			case 7: // '\007'
			{
				MoveMap = false;
				if (tMeteor.isMeteor)
					g_tPlayTank = tMeteor.tmeteorTank;
				BombFly(g_tPlayTank);
				int BombCnt;
				// Item launches, bomb changes 17, 21 and 22, and any bomb effect fire a single
				// bomb. Otherwise the count comes from nBombAmount for the current weapon.
				if (g_tPlayTank.nItemTornadoCreate <= 0 && g_tPlayTank.nItemAmpCreate <= 0 && g_tPlayTank.nItemCallTank <= 0 && g_tPlayTank.nItemflyTank <= 0)
					switch (g_tPlayTank.nItemBombChange) {
					case 17: // '\021'
					case 21: // '\025'
					case 22: // '\026'
						BombCnt = 1;
						break;

					case 18: // '\022'
					case 19: // '\023'
					case 20: // '\024'
					default:
						BombCnt = g_tPlayTank.nBombAmount[g_tPlayTank.nWeapon];
						break;
					}
				else
					BombCnt = 1;
				if (g_tPlayTank.nItemBombEffect != 0)
					BombCnt = 1;

				int i; 
				for (i = 0; i < BombCnt; i++) {
					// bomb is the tBomb array taken at the top of the frame.
					if (bomb[i].nState != 0) {
						//風暴牆
						if (g_tPlayTank.nItemTornadoCreate > 0 || g_tPlayTank.nItemAmpCreate > 0) {
							// While a wall item is placed, count 1 fixes the wall x from the first
							// bomb. The count then climbs each frame, and above 20 the turn
							// returns to state 6.
							if (g_tPlayTank.nItemTornadoCreate == 1) {
								tTornadoWall.nIsWall = true;
								WallCount = 1;
								tTornadoWall.nX = g_tPlayTank.tBomb[0].nX;
							}
							if (g_tPlayTank.nItemAmpCreate == 1) {
								tAmpWall.nIsWall = true;
								WallCount = 1;
								tAmpWall.nX = g_tPlayTank.tBomb[0].nX;
							}
							if (g_tPlayTank.nItemTornadoCreate > 0)
								g_tPlayTank.nItemTornadoCreate++;
							else
							if (g_tPlayTank.nItemAmpCreate > 0)
								g_tPlayTank.nItemAmpCreate++;
							if (g_tPlayTank.nItemTornadoCreate > 20 || g_tPlayTank.nItemAmpCreate > 20) {
								SetTankInit(g_tPlayTank);
								tCollisionInfo.accurate = 0;
								tCollisionInfo.nCollisionState = 0;
								g_tPlayTank.nItemTornadoCreate = 0;
								g_tPlayTank.nItemAmpCreate = 0;
								g_tPlayTank.nPower = 0;
								nGameState = 6;
							}
							// Returning here also skips DrawView for this frame.
							return;
						}
						
						//乾坤一拳投出狀態
						if (g_tPlayTank.nItemCallTank == 1) {
							// Tanks within a Manhattan distance of 100 from the bomb are lifted
							// 100 above the thrower at alternating offsets. _count runs 1, -2, 3,
							// -4, giving x offsets of +20, -40, +60, -80. Slots within 20 px of
							// either map edge are skipped. _count is shared, so each moved tank
							// takes the next slot.
							int _count = 1;
							// This reuses the bomb index i. Every path of this branch returns, so
							// the outer loop never resumes with it.
							for (i = 0; i < nAllTotal; i++) {
								if (g_tAllTank[i].ID != g_tPlayTank.ID) {
									int _xy = Math.abs(g_tAllTank[i].judgeX - g_tPlayTank.tBomb[0].nX) + Math.abs(g_tAllTank[i].judgeY - g_tPlayTank.tBomb[0].nY);
									if (_xy < 100 && g_tAllTank[i].state != 15) {
										nMoveTankArr[nMoveTankCount++] = g_tAllTank[i].ID;
										while (true) {
											if (_count % 2 == 0) {
												_count = -_count;
											}
											//往左或右求一個空位
											g_tAllTank[i].x = g_tPlayTank.x + _count * 20;
											
											g_tAllTank[i].y = g_tPlayTank.y - 100;
											if (g_tAllTank[i].x < 20 || g_tAllTank[i].x > m_MapInfo.nWidth - 20) {
												_count = Math.abs(_count) + 1;
												continue;
											}
											_count = Math.abs(_count) + 1;
											break;
										}
										g_tAllTank[i].state = 11;
									}
								}
							}
							SetTankInit(g_tPlayTank);
							tCollisionInfo.accurate = 0;
							tCollisionInfo.nCollisionState = 0;
							nGameState = 6;
							g_tPlayTank.nItemCallTank = 0;
							g_tPlayTank.nPower = 0;
							// Ten settling passes let moved tanks land before the turn goes on.
							for (int h = 0; h < 10; h++)
								for (i = 0; i < nAllTotal; i++)
									CTankMove(g_tAllTank[i], g_tAllTank[i].lookWay, 0);

							g_tPlayTank.nItemBombChange = 0;
							
							// A 20-frame turn delay is armed, except on a network peer that is not
							// the current player, where nTurnDelayCount is left as it was.
							if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8) {
								nTurnDelayCount = 20;
								return;
							}else if (g_tMyTank.ID != nPlayer) {
								return;
							} else {
								nTurnDelayCount = 20;
								return;
							}
						}
						
						//飛行坦克狀態
						if (g_tPlayTank.nItemflyTank == 1) {
							// The tank lands 100 above the bomb. Its x follows the bomb only while
							// the bomb is at least 20 px inside both map edges.
							if (g_tPlayTank.tBomb[0].nX <= m_MapInfo.nWidth - 20 && g_tPlayTank.tBomb[0].nX >= 20)
								g_tPlayTank.x = g_tPlayTank.tBomb[0].nX;
							g_tPlayTank.y = g_tPlayTank.tBomb[0].nY - 100;
							SetTankInit(g_tPlayTank);
							tCollisionInfo.accurate = 0;
							tCollisionInfo.nCollisionState = 0;
							nGameState = 6;
							g_tPlayTank.nItemflyTank = 0;
							g_tPlayTank.nPower = 0;
							for (int h = 0; h < 10; h++)
								for (i = 0; i < nAllTotal; i++)
									CTankMove(g_tAllTank[i], g_tAllTank[i].lookWay, 0);

							g_tPlayTank.nItemBombChange = 0;
							if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8) {
								nTurnDelayCount = 20;
								return;
							}else if (g_tMyTank.ID != nPlayer) {
								return;
							} else {
								nTurnDelayCount = 20;
								return;
							}
						}
					}
					// There is no break after the mine case, so a state 1 bomb that is not a mine
					// falls through into state 2 and explodes.
					switch (bomb[i].nState) {
					case 0:
						if (bomb[i].nX < -50 || bomb[i].nX >= m_MapInfo.nWidth + 50) {
							bomb[i].nCollState = 3;
							bomb[i].nState = 5;
						}
						break;

					default:
						break;

					case 1: // '\001'
						if (bomb[i].nY >= m_MapInfo.nHeight) {
							bomb[i].nCollState = 3;
							bomb[i].nState = 5;
							break;
						}
						// A mine lander's special weapon drops a mine instead of exploding. The
						// bomb is retired with collision state 3.
						if (g_tPlayTank.tTankInfo.byTankID == TANK_MINE_LANDER && g_tPlayTank.nWeapon == 1 && g_tPlayTank.nItemBombChange == 0) {
							MINE _mine = new MINE();
							_mine.tMaster = g_tPlayTank;
							_mine.nx = bomb[i].nX;
							_mine.ny = bomb[i].nY;
							_mine.nMineRow = SprMine.nRow;
							tMine.add(_mine);
							nMineAmount++;
							bomb[i].nCollState = 3;
							bomb[i].nState = 5;
							SetMinePosition();
							break;
						}
					case 2: // '\002'
						if (g_tPlayTank.nWeapon == 1 || g_tPlayTank.nItemBombChange != 0) {
							if (g_tPlayTank.tTankInfo.byTankID == 9 && g_tPlayTank.nItemBombChange == 0 ||
								g_tPlayTank.nItemBombChange == 17) {
								// Satellite timing for each bomb: count 1 lifts the bomb to -280,
								// counts 2-24 wait (the satellite sprite is set to repeat at 20),
								// and count 25 switches to state 4 with bSpreedY 100. The bomb
								// keeps its state until then, so this runs every frame.
								bomb[i].nDelayCount++;
								if (bomb[i].nDelayCount == 1) {
									bomb[i].nY = bomb[i].gY = nSatelliteY = -280;
									break;
								}
								if (bomb[i].nDelayCount < 24 + 1) {
									if (bomb[i].nDelayCount == 20)
										SprSatellite.nRepeat = 1;
									break;
								}
								if (bomb[i].nDelayCount == 24+1) {
									bomb[i].nState = 4;
									bomb[i].bSpreedY = 100;
									break;
								}
							} else if (g_tPlayTank.tTankInfo.byTankID == 0 && g_tPlayTank.nItemBombChange == 0 ||
									g_tPlayTank.nItemBombChange == 21) {
								FIRE _fire = new FIRE();
								// The flame count comes from the shared random value and is
								// clamped to 0..8, the size of the FIRE arrays.
								_fire.nAmount = Math.min(Math.max(net_value.fire_pro, 0), _fire.nx.length);
								int _lookWind;
								if (Wind > 0)
									_lookWind = -1;
								else
									_lookWind = 1;
								int h;
								for (h = 0; h < _fire.nAmount; h++) {
									// Flames spread evenly around the impact, laid out against the
									// wind sign. With Wind <= 0, 5 flames sit at -20, -10, 0, +10,
									// +20, and 4 flames at -20 to +10.
									_fire.nx[h] = bomb[i].nX + (h - _fire.nAmount / 2) * 10 * _lookWind;
									_fire.ny[h] = bomb[i].nY;
									_fire.nExplosionRow[h] = SprExFire.nRow;
								}

								tFire.add(_fire);
								_fire.nTimeCount = m_fz.MC_knlCurrentTime();
								nFireAmount++;
								SetFirePosition();
							}else if (g_tPlayTank.tTankInfo.byTankID == 4 && g_tPlayTank.nItemBombChange == 0 ||
									g_tPlayTank.nItemBombChange == 22) {
								POISON_CLOUD _cloud = new POISON_CLOUD();
								_cloud.nX = bomb[i].nX;
								_cloud.nY = bomb[i].nY;
								_cloud.nCloudRow = SprCloud.nRow;
								// A cloud started from a state 1 bomb is raised 5 px.
								if (bomb[i].nState == 1)
									_cloud.nY -= 5;
								_cloud.nRW = 25;
								_cloud.nRH = 15;
								_cloud.nTimeCount = m_fz.MC_knlCurrentTime();
								tCloud.add(_cloud);
								nCloudAmount++;
							}
						}
						
						// nImpactCount grows with blast range: up to 35 gives 4, up to 45 gives 5,
						// larger gives 6. It is left unchanged when the bomb x is off the map.
						if (g_tPlayTank.nWeapon == 0 && bomb[i].nX >= 0 && bomb[i].nX <= m_MapInfo.nWidth) {
							if (g_tPlayTank.tTankInfo.byGeneralRange <= 35)
								nImpactCount = 4;
							else
							if (g_tPlayTank.tTankInfo.byGeneralRange <= 45)
								nImpactCount = 5;
							else
								nImpactCount = 6;
						} else if (bomb[i].nX >= 0 && bomb[i].nX <= m_MapInfo.nWidth) {
							if (g_tPlayTank.tTankInfo.bySpecialRange <= 35)
								nImpactCount = 4;
							else
							if (g_tPlayTank.tTankInfo.bySpecialRange <= 45)
								nImpactCount = 5;
							else
								nImpactCount = 6;
						}
						
						//計算血量
						for (int h = 0; h < nAllTotal; h++) {
							TANK tank = g_tAllTank[h];
							int _damage = CalcTankDamage(tank, g_tPlayTank, bomb[i].nX, bomb[i].nY, i);
							// Damage never exceeds the remaining HP, and tanks already in state 15
							// take none.
							if (_damage > tank.nHP)
								_damage = tank.nHP;
							if (tank.state == 15)
								_damage = 0;
							// nHitDamage is added before the shield check, so a shielded tank
							// still records the hit, and the loop below relies on that. The shield
							// zeroes the damage and nImpactCount.
							tank.nHitDamage += _damage;
							if (_damage > 0 && tank.nShield > 0) {
								_damage = 0;
								tank.nShieldCount = (short) SprShield.nRow;
								nImpactCount = 0;
								bomb[i].bShield = true;
							}
							if (_damage > 0) {
								if (g_tPlayTank.nWeapon == 1) {
									switch (g_tPlayTank.tTankInfo.byTankID) {
									// There is no break: type 10 sets ForMaxCount and then also
									// poisons like type 1.
									case 10: // '\n'
										ForMaxCount = 1500;
									// fall through

									case 1: // '\001'
										tank.byIsPoison++;
										tank.nDefPoisonTimer = m_fz.MC_knlCurrentTime();
										break;
									}
								}
								
								// Angle and move locks add 3 and the power lock adds 2 to existing
								// counts. Reverse and beat set fixed counts of 3 and 4. These
								// apply only to tanks still damaged after the shield.
								switch (g_tPlayTank.nItemBombEffect) {
								case 8: // '\b'
									tank.angleLock += 3;
									break;

								case 9: // '\t'
									tank.moveLock += 3;
									break;

								case 10: // '\n'
									tank.powLock += 2;
									tank.powLockAs = 1;
									break;

								case 11: // '\013'
									tank.nItemReversCount = 3;
									break;

								case 12: // '\f'
									tank.nItemBeatCount = 4;
									break;
								}
							}
							CTankMove(tank, tank.lookWay, 0);
							// Caps again against the current nHP, so the drawn and applied damage
							// never exceed it.
							if (tank.nHP < _damage)
								_damage = tank.nHP;
							SetDrawDamage(_damage, tank.judgeX, tank.judgeY);
							SetDamage(tank, _damage);
							// 0 HP puts the tank in state 15, which the win checks and turn order
							// treat as out. An unshielded hit plays state 12.
							if (tank.nHP <= 0) {
								tank.state = 15;
							} else if (tank.nHitDamage > 0 && tank.nShield == 0) {
								m_fz.m_gameplay.SetState(tank, 12, 1);
							}
						}

						int k;
						// If any shielded tank has recorded damage, the vibration, hit sound and
						// terrain digging are skipped. nHitDamage is cleared only at turn change,
						// so a block earlier in the turn suppresses them too.
						for (k = 0; k < nAllTotal; ++k) {
							if (g_tAllTank[k].nShield > 0 && g_tAllTank[k].nHitDamage != 0)
								break;
						}

						if (k == nAllTotal) {
							m_fz.Vibrate(200);//震動
							if (g_tPlayTank.nItemBombChange == 0) {
								if (g_tPlayTank.nWeapon == 0 && bomb[i].nX >= 0 && bomb[i].nX <= m_MapInfo.nWidth)
									playTankSound(g_tPlayTank.tTankInfo.byTankID, 4, false);
								else
								if (bomb[i].nX >= 0 && bomb[i].nX <= m_MapInfo.nWidth)
									playTankSound(g_tPlayTank.tTankInfo.byTankID, 6, false);
							} else {
								switch (g_tPlayTank.nItemBombChange) {
								case 17: // '\021'
									playTankSound(TANK_ION_ATTACKER, 6, false);
									break;

								case 21: // '\025'
									playTankSound(TANK_CATAPULT, 6, false);
									break;

								case 22: // '\026'
									playTankSound(TANK_DUKE_TANK, 6, false);
									break;

								case 18: // '\022'
								case 19: // '\023'
								case 20: // '\024'
								default:
									break;
								}
							}
							
							//計算破壞地形
							DiggingEarth(g_tPlayTank, g_tPlayTank.nWeapon, i, g_tPlayTank.tBomb[i].nX, g_tPlayTank.tBomb[i].nY);
						}
						SetMinePosition();
						SetFirePosition();

						bomb[i].nExplosion = (short)SprExplosion.nRow; //爆炸幀
						bomb[i].nCollState = 1;//碰撞狀態改成爆炸
						bomb[i].nState = 5;//此炸彈用畢
						break;
					}
					
					//判斷碰撞狀態
					switch (bomb[i].nCollState) {
					// State 1 runs the explosion count. This code decrements it only for shielded
					// hits, and state 2 follows once it reaches 0.
					case 1: // '\001'
						if (bomb[i].nExplosion == 0) {
							bomb[i].nCollState = 2;
							bomb[i].bShield = false;
							break;
						}
						if (bomb[i].bShield) //碰到盾牌
							bomb[i].nExplosion--;
						break;

					// State 2 settles every live tank onto the new ground once, then marks the
					// bomb done (3).
					case 2: // '\002'
						for (int h = 0; h < nAllTotal; h++)
							if (g_tAllTank[h].state != 15)
								CTankMove(g_tAllTank[h], g_tAllTank[h].lookWay, 0);

						bomb[i].nCollState = 3; //無傷判定
						break;

					case 0: // '\0'
					default:
						break;
					}//分支「bomb[i].nCollState」結束
				}
				
				//如果所有子彈皆無傷判定，或著各自碰到地面或邊界
				for (i = 0; i < BombCnt; i++) {
					if (bomb[i].nCollState != 3)
						break;
				}

				if (i == BombCnt) {//無等待的子彈
					if (g_tPlayTank.nDrainHP == 1 || (g_tPlayTank.tPet.nIsPet && g_tPlayTank.tPet.nPetProperty == 4)) {
						// Drain sequence over nDrainHPCount 0..16. At 10 the view follows the
						// shooter, and at 13 (drain only) the pet item roll checks the damage so
						// far. At 16 the damage dealt to others is summed and cleared, and the
						// shooter heals by it when nDrainHP is 1. Resetting nDelayCount holds back
						// the end delay until the sequence is over.
						if (g_tPlayTank.nDrainHPCount <= 16) {
							int allDamage = 0;
							if (g_tPlayTank.nDrainHPCount == 16) {
								for (int k = 0; k < nAllTotal; k++) {
									if (g_tPlayTank.ID != g_tAllTank[k].ID) {
										allDamage += g_tAllTank[k].nHitDamage;
										g_tAllTank[k].nHitDamage = 0;
									}
								}
								if (g_tPlayTank.tPet.nPetProperty == 4 && allDamage > 0) {
									while (true) {
										// Rerolls until the item is none of 14, 18, 19 or 23-28,
										// the same exclusions used for net_value.itemRand.
										int _randItem = m_fz.m_util.MakeRand(1, 28);
										switch (_randItem) {
										case 18: // '\022'
										case 19: // '\023'
										case 23: // '\027'
										case 24: // '\030'
										case 25: // '\031'
										case 26: // '\032'
										case 27: // '\033'
										case 28: // '\034'
										case 14:
											continue;
										default:
											SetDrawItemBox(g_tPlayTank, _randItem, g_tPlayTank.judgeX, g_tPlayTank.judgeY, 0);
											break;
										}
										break;
									}
								}
							} else
							if (g_tPlayTank.nDrainHPCount == 13 && g_tPlayTank.nDrainHP == 1) {
								allDamage = 0;
								for (int k = 0; k < nAllTotal; k++)
									if (g_tPlayTank.ID != g_tAllTank[k].ID)
										allDamage += g_tAllTank[k].nHitDamage;

								if (g_tPlayTank.tPet.nPetProperty == 4 && allDamage > 0) {
									while (true) {
										int _randItem = m_fz.m_util.MakeRand(1, 28);
										switch (_randItem) {
										case 18: // '\022'
										case 19: // '\023'
										case 23: // '\027'
										case 24: // '\030'
										case 25: // '\031'
										case 26: // '\032'
										case 27: // '\033'
										case 28: // '\034'
										case 14:
											continue;
										default:
											SetDrawItemBox(g_tPlayTank, _randItem, g_tPlayTank.judgeX, g_tPlayTank.judgeY, 0);
											break;
										}
										break;
									}
								}
							}

							if (g_tPlayTank.nDrainHPCount == 10)
								SetTenkView(g_tPlayTank.ID + 1);
							else
							if (g_tPlayTank.nDrainHPCount > 15 && g_tPlayTank.nDrainHP == 1) {
								if (g_tPlayTank.nRepeatFire <= 1)
									g_tPlayTank.nDrainHP = 0;
								// The displayed heal is trimmed to what fits under max HP. With HP
								// 80, max 100 and 30 drained, _hp is 10, so -20 is shown while -30
								// goes to SetDamage.
								int _hp = g_tPlayTank.nHP + allDamage - g_tPlayTank.tTankInfo.nHealthPoint;
								if (_hp > 0)
									SetDrawDamage(-allDamage + _hp, g_tPlayTank.judgeX, g_tPlayTank.judgeY);
								else
									SetDrawDamage(-allDamage, g_tPlayTank.judgeX, g_tPlayTank.judgeY);
								SetDamage(g_tPlayTank, -allDamage);
							}
							g_tPlayTank.nDrainHPCount++;
							g_tPlayTank.nDelayCount = 0;
						}
					}
					// Once all bombs are done, the shot lingers 16 frames (nDelayCount 0..15)
					// before the view resets.
					if (g_tPlayTank.nDelayCount > 15) {
						SetTenkView(0);
						int taget;
						switch (g_tPlayTank.nItemBombChange) {
						case 17: 
						case 19: 
						case 21: 
						case 22: 
							taget = 0;
							break;

						case 18: 
						case 20: 
						default:
							// Multi-bomb shots take the view point from bomb nBombAmount / 3, so 3
							// bombs give index 1. Single-bomb cases use 0.
							taget = g_tPlayTank.nBombAmount[g_tPlayTank.nWeapon] / 3;
							break;
						}
						
						if (g_tPlayTank.nItemBombEffect != 0)
							taget = 0;
						nSetViewX = g_tPlayTank.tBomb[taget].nX;
						nSetViewY = g_tPlayTank.tBomb[taget].nY;
						SetTankInit(g_tPlayTank);
						tCollisionInfo.accurate = 0;
						tCollisionInfo.nCollisionState = 0;
						// Repeat fire stays in state 7 for another shot and drops the shield. The
						// last shot ends the turn, and a meteor hands control back to tank nPlayer
						// in state 6 instead of 11.
						if (g_tPlayTank.nRepeatFire > 1) {
							g_tPlayTank.nRepeatFire--;
							g_tPlayTank.nShield = 0;
							if (g_tPlayTank.nWeapon == 0)
								playTankSound(g_tPlayTank.tTankInfo.byTankID, 3, false);
							else
								playTankSound(g_tPlayTank.tTankInfo.byTankID, 5, false);
						} else {
							g_tPlayTank.nRepeatFire = 0;
							g_tPlayTank.nPower = 0;
							if (tMeteor.isMeteor) {
								tMeteor.isMeteor = false;
								g_tPlayTank = g_tAllTank[nPlayer];
								nGameState = 6;
								tMeteor.nCnt = 0;
							} else {
								nGameState = 11;
							}
						}
						g_tPlayTank.nDrainHPCount = 0;
					} else {
						g_tPlayTank.nDelayCount++;
					}
				}
				break;
			}

			case 11: // '\013'
				// net_IsTurn limits this block to one run per turn change. It is cleared again
				// when state 6 resumes.
				if (!net_IsTurn) {
					// Heals happen only on even counts, so an odd count is bumped to keep the next
					// turn on that schedule.
					if (g_tPlayTank.nHealCount % 2 == 1) {
						g_tPlayTank.nHealCount++;
					}
					// Shared random values for the coming turn. In network play the owner sends
					// them, and peers overwrite theirs from type 5 and type 4 entries.
					net_value.AI_rand[0] = m_fz.m_util.MakeRand(-10, 10);
					net_value.AI_rand[1] = m_fz.m_util.MakeRand(-7, 7);
					net_value.AI_rand[2] = m_fz.m_util.MakeRand(-3, -3);
					net_value.AI_rand[3] = m_fz.m_util.MakeRand(-1, 1);
					net_value.AI_weapon = m_fz.m_util.MakeRand(0, 10);
					
					
					net_value.fire_pro = m_fz.m_util.MakeRand(3,8);					
					net_value.fire_rand = m_fz.m_util.MakeRand(1,10);
					
					net_value.guided_missile = m_fz.m_util.MakeRand(-3, 3);
					while (true) {
						net_value.itemRand = m_fz.m_util.MakeRand(1, 28);
						switch (net_value.itemRand) {
						case 18: // '\022'
						case 19: // '\023'
						case 23: // '\027'
						case 24: // '\030'
						case 25: // '\031'
						case 26: // '\032'
						case 27: // '\033'
						case 28: // '\034'
						case 14:
							continue;
						default:
							net_value.meteorRand = m_fz.m_util.MakeRand(0, 9);
							net_value.nMeteorX = m_fz.m_util.MakeRand(0, m_MapInfo.nWidth >> 1);
							net_value.nTonadorOutWay = m_fz.m_util.MakeRand(1, 2);
							net_value.planeCountRand = m_fz.m_util.MakeRand(5, 7);
							net_value.planeItemRand = m_fz.m_util.MakeRand(1, 28);
							nKeyState[0] = 0;
							tAI.init();
							tAI.nMoveIndex = m_fz.m_util.MakeRand(0, 1);
							g_tPlayTank.nFrame = 0;
							g_tPlayTank.nPower = 0;
							// Movement points for the turn: byMovePoint 10 gives nSP 60.
							g_tPlayTank.nSP = g_tPlayTank.tTankInfo.byMovePoint * 6;
							nArrowR = 0;
							nIsTurn = false;
							nTurnTime = 0L;
							MoveMap = false;
							viewTank = 10;
							g_tPlayTank.tPet.nIsProperty = 0; //寵物減少屬性回合
							g_tPlayTank.nItemUse[0] = 0;
							g_tPlayTank.nItemUse[1] = 0;
							g_tPlayTank.tHaveItem.nUseCount = 0;
							g_tPlayTank.nItemMove = 0;
							if (g_tPlayTank.moveLock > 0)
								g_tPlayTank.moveLock--;
							if (g_tPlayTank.angleLock > 0)
								g_tPlayTank.angleLock--;
							if (g_tPlayTank.powLock > 0) {
								g_tPlayTank.powLock--;
								g_tPlayTank.powLockAs = 1;
							}
							SetWind();
							tAirplane.bIsFlyPlane = false;

							if (AirPlaneCount <= 0 && nItemMode == 0) {
								tAirplane.bIsFlyPlane = true;
								tAirplane.nCount = 0;
							}
							
							
							// In mode 3 with challenge tanks, a destroyed tank among indices 1-5
							// launches the tank airplane.
							if (nChalTankAmount > 0 && m_fz.g_nGameMode == 3) {
								for (int i = 0; i < 5; i++) {
									if (g_tAllTank[i + 1].state == 15) {
										tAirplaneTank.bIsFlyPlane = true;
										break;
									}
									
								}
								
							}
							
							// From round 11 on, every even round brings a meteor when meteorRand
							// is above 4, and an earthquake otherwise.
							if (nTurnRound > 10 && nTurnRound % 2 == 0) {
								if(4 < net_value.meteorRand)
									tMeteor.isMeteor = true;
								else
									bIsEarthquake = true;
							}
							for (int i = 0; i < nAllTotal; i++)
								g_tAllTank[i].nHitDamage = 0;

							if (nPlayer == 0) {
								g_tMyTank.nItemUse[0] = 0;
								g_tMyTank.nItemUse[1] = 0;
								if (g_tMyTank.nItemReversCount > 0)
									g_tMyTank.nItemReversCount--;
								if (g_tMyTank.nItemBeatCount > 0)
									g_tMyTank.nItemBeatCount--;
							}
							g_tPlayTank.nItemTornadoPass = 0;
							g_tPlayTank.nItemBombChange = 0;
							g_tPlayTank.nITemViewLine = 0;
							g_tPlayTank.nItemBombEffect = 0;
							g_tPlayTank.nPowerUP = 0;

							if (g_tMyTank.nAngle > g_tMyTank.tTankInfo.byPermitAngle_MAX)
								g_tMyTank.nAngle = g_tMyTank.tTankInfo.byPermitAngle_MAX;
							else
							if (g_tMyTank.nAngle < g_tMyTank.tTankInfo.byPermitAngle_MIN)
								g_tMyTank.nAngle = g_tMyTank.tTankInfo.byPermitAngle_MIN;
							// Only offline play or the network owner picks the next player. Peers
							// take it from a type 4 entry.
							if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8
									|| tNetGameInfo.nID == netOwnerPlayer) {
								// Turn order: independent tanks cycle through every index.
								// Otherwise turns alternate sides, with opponents at nOurTotal + 1
								// + nOpPlayer; for example, with nOurTotal 1 and nOpTotal 2, ours
								// are 0-1 and opponents 2-3. Each search is bounded by its side's
								// size and skips state 15.
								if (g_tPlayTank.nIndependent == 1) {
									for (int h = 0; h < nAllTotal; h++) {
										nPlayer = (nPlayer + 1) % nAllTotal;
										if (g_tAllTank[nPlayer].state != 15)
											break;
									}
								} else if (nPlayer < nOurTotal + 1) {
									for (int h = 0; h < nOpTotal; h++) {
										nOpPlayer = (nOpPlayer + 1) % nOpTotal;
										nPlayer = nOpPlayer;
										nPlayer += nOurTotal + 1;
										if (g_tAllTank[nPlayer].state != 15)
											break;
									}
								} else {
									for (int h = 0; h < nOurTotal + 1; h++) {
										nOurPlayer = (nOurPlayer + 1) % (nOurTotal + 1);
										nPlayer = nOurPlayer;
										// A round starts each time our side's cursor wraps to 0.
										// The airplane countdown and the wall roll happen only
										// then.
										if (nPlayer == 0) {
											
											nTurnRound++;
											//飛機來襲
											if (AirPlaneCount <= 0) {
												AirPlaneCount = net_value.planeCountRand;
											} else {
												AirPlaneCount--;
											}
										    
											//自然災害
											if (WallCount <= 0 && nTurnRound >= 3) {
												// A draw below 5 clears both walls, below 7 sets the
												// amp wall, below 9 a tornado while nTonadoMax lasts
												// (amp otherwise), and below 11 both. An active wall
												// is pushed by Wind * 3 instead of being placed anew
												// at 100..700.
												int randNum = m_fz.m_util.MakeRand(0, 10);
												//randNum決定本转是哪種自然災害
												if (randNum < 5) {
													//無
													tTornadoWall.nIsWall = false;
													tAmpWall.nIsWall = false;
													WallCount = 1;
												} else if (randNum < 7) {
													//風速增加 
													if (tAmpWall.nIsWall) // 風向不變，速度增加
														tAmpWall.nX += Wind * 3;
													else
														tAmpWall.nX = m_fz.m_util.MakeRand(100, 700);
													
													tTornadoWall.nIsWall = false;
													tAmpWall.nIsWall = true;
													WallCount = 1;
												} else if (randNum < 9) {
													//突如其來的颱風
													if (tTornadoWall.nIsWall) {
														tTornadoWall.nX += Wind * 3;		
													}else {
														tTornadoWall.nX = m_fz.m_util.MakeRand(100, 700);
													}
													    
													
													tAmpWall.nIsWall = false;
													if (nTonadoMax > 0) {
														tTornadoWall.nIsWall = true;
														nTonadoMax--;
													}else {
														tAmpWall.nIsWall = true;
													}
													WallCount = 1;
												} else if (randNum < 11) {
												    //風暴來襲
													if (tTornadoWall.nIsWall) {
														tTornadoWall.nX += Wind * 3;//如果正在颱風
													}else {
														tTornadoWall.nX = m_fz.m_util.MakeRand(100, 700);
													}
														
													
													if (tAmpWall.nIsWall) {//如果正在颱風,風速增強
														tAmpWall.nX += Wind * 3;
													}else {
														tAmpWall.nX = m_fz.m_util.MakeRand(100, 700);
													}
													tAmpWall.nIsWall = true;
													if (nTonadoMax > 0) {
														tTornadoWall.nIsWall = true;
														nTonadoMax--;
													}else {
														tAmpWall.nIsWall = true;
													}
													WallCount = 1;
												}
												
												// A story opening value of 0 suppresses the tornado
												// wall.
												if (m_fz.g_GameData.nStoryModeOpening == 0) {
													tTornadoWall.nIsWall = false;
												}
												
												tAmpWall.nIsWall=true;
											} else {
												WallCount--;
											}
										}
										if (g_tAllTank[nPlayer].state != 15)
											break;
									}
								}
								g_tPlayTank = g_tAllTank[nPlayer];//換手
							}
							g_tPlayTank.nShield = 0;
							tAnglePos = GetAngleXY(g_tMyTank);
							break;
						}
						break;
					}
				}
				// Offline drift: clouds move 10..12 and flames 1..3 with the wind sign. Flames
				// rise 20 and go out when their draw exceeds 7. Network play moves clouds a fixed
				// 10.
				if (m_fz.g_nGameMode != 4 && m_fz.g_nGameMode != 5 && m_fz.g_nGameMode != 8) {
					int j;
					for (j = 0; j < tCloud.size(); j++) {
						int _rand = m_fz.m_util.MakeRand(10, 12);//毒雲向風吹方向移動
						if (Wind < 0)
							_rand *= -1;
						POISON_CLOUD _cloud = tCloud.get(j);
						_cloud.nX += _rand;
					}

					for (j = 0; j < tFire.size(); j++) {
						int _rand = m_fz.m_util.MakeRand(1, 3);//火焰隨風移動並可能熄滅
						if (Wind < 0)
							_rand *= -1;
						FIRE _fire = tFire.get(j);
						for (int k = 0; k < _fire.nAmount; k++) {
							int _randOut = m_fz.m_util.MakeRand(1, 10);
							if (_randOut > 7) {
								_fire.bExtinct[k] = true;
							}
							_fire.nx[k] += _rand;
							_fire.ny[k] -= 20;
						}
					}
					SetFirePosition();
					nGameState = 6;//回合中
					m_fz.m_sound.PlaySound(R.raw.turn, false);
					break;
				}
				
				// The owner splits the turn change over two passes: state 5 first, then state 4,
				// which also names the next player.
				if(tNetGameInfo.nID == netOwnerPlayer && turnCount == 0){
					SetNetState(5);
					turnCount = 1;
					net_IsTurn = true;
				}else if (tNetGameInfo.nID == netOwnerPlayer && turnCount == 1){
					tTornadoWall.nIsWall = false;
					
					turnCount = 0;
					SetNetState(4);

					// nPlayer is remapped through a table chosen by netOwnerPlayer. Peers in mode
					// 8 apply the same table keyed by their own ID, so the two tables must match.
					// With owner 2, slot 0 becomes 3 and slot 2 becomes 0.
					switch (netOwnerPlayer) {
					default: break;
					case 0:
						if (nPlayer == 0) {
							nPlayer = 0;
						} else if (nPlayer == 1) {
							nPlayer = 1;
						} else if (nPlayer == 2) {
							nPlayer = 2;
						} else if (nPlayer == 3) {
							nPlayer = 3;
						}
						break;
					case 1:
						if (nPlayer == 0) {
							nPlayer = 1;
						} else if (nPlayer == 1) {
							nPlayer = 0;
						} else if (nPlayer == 2) {
							nPlayer = 3;
						} else if (nPlayer == 3) {
							nPlayer = 2;
						}
						break;
					case 2:
						if (nPlayer == 0) {
							nPlayer = 3;
						} else if (nPlayer == 1) {
							nPlayer = 2;
						} else if (nPlayer == 2) {
							nPlayer = 0;
						} else if (nPlayer == 3) {
							nPlayer = 1;
						}
						break;
					case 3:
						if (nPlayer == 0) {
							nPlayer = 2;
						} else if (nPlayer == 1) {
							nPlayer = 3;
						} else if (nPlayer == 2) {
							nPlayer = 1;
						} else if (nPlayer == 3) {
							nPlayer = 0;
						}
						break;
					}
					g_tPlayTank = g_tAllTank[nPlayer];
					nGameState = 6;//回合中
					net_IsTurn = false;
					m_fz.m_sound.PlaySound(R.raw.turn, false);
				}else{
					int j;
					if (nResStackUseIndex != nResStackReadIndex && tResStack[nResStackUseIndex].nFireType == 5 && tNetGameInfo.nID != netOwnerPlayer) {
						net_value.planeCountRand = tResStack[nResStackUseIndex].nGameValue[0];
						net_value.planeItemRand = tResStack[nResStackUseIndex].nGameValue[1];
						net_value.AI_rand[0] = tResStack[nResStackUseIndex].nGameValue[2];
						net_value.AI_rand[1] = tResStack[nResStackUseIndex].nGameValue[3];
						net_value.AI_rand[2] = tResStack[nResStackUseIndex].nGameValue[4];
						net_value.AI_rand[3] = tResStack[nResStackUseIndex].nGameValue[5];
						// Two-player games place values 7 and 6 on indices 0 and 1. Mode 8 places
						// the four values through the per-ID permutation.
						if (nAllTotal == 2) {
							g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[7];
							g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[6];
						} else if (m_fz.g_nGameMode == 5) {
							g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[7];
							g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[6];
							g_tAllTank[2].nHP = tResStack[nResStackUseIndex].nGameValue[8];
							g_tAllTank[3].nHP = tResStack[nResStackUseIndex].nGameValue[9];
						} else if (m_fz.g_nGameMode == 8) {
							switch (tNetGameInfo.nID) {
							default: break;
							case 0: g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[6];
								g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[7];
								g_tAllTank[2].nHP = tResStack[nResStackUseIndex].nGameValue[8];
								g_tAllTank[3].nHP = tResStack[nResStackUseIndex].nGameValue[9];
								break;
							case 1: g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[7];
								g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[6];
								g_tAllTank[2].nHP = tResStack[nResStackUseIndex].nGameValue[9];
								g_tAllTank[3].nHP = tResStack[nResStackUseIndex].nGameValue[8];
								break;
							case 2: g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[8];
								g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[9];
								g_tAllTank[2].nHP = tResStack[nResStackUseIndex].nGameValue[7];
								g_tAllTank[3].nHP = tResStack[nResStackUseIndex].nGameValue[6];
								break;
							case 3: g_tAllTank[0].nHP = tResStack[nResStackUseIndex].nGameValue[9];
								g_tAllTank[1].nHP = tResStack[nResStackUseIndex].nGameValue[8];
								g_tAllTank[2].nHP = tResStack[nResStackUseIndex].nGameValue[6];
								g_tAllTank[3].nHP = tResStack[nResStackUseIndex].nGameValue[7];
								break;
							}
						}
						tAI.nMoveIndex = tResStack[nResStackUseIndex].nItem;
						net_IsTurn = true;
						nResStackUseIndex = (nResStackUseIndex + 1) % 20;
					}else if (nResStackUseIndex != nResStackReadIndex && tResStack[nResStackUseIndex].nFireType == 4 && tNetGameInfo.nID != netOwnerPlayer) {
						
						Wind = tResStack[nResStackUseIndex].nX;
						WindCalc = Wind * 38 / WindRange;
						
		                if (tResStack[nResStackUseIndex].nY == 1) {							
							tAirplane.bIsFlyPlane = true;
						}else				
							tAirplane.bIsFlyPlane = false;

						if (tResStack[nResStackUseIndex].nWind == 1) {
							tAmpWall.nIsWall = true;
						}else
							tAmpWall.nIsWall = false;
							
						if (tResStack[nResStackUseIndex].nCannonAngle == 1)
							tTornadoWall.nIsWall = true;
						else
							tTornadoWall.nIsWall = false;
						
						if (tResStack[nResStackUseIndex].nPower == 1)
							tMeteor.isMeteor = true;					
						else
							tMeteor.isMeteor = false;
						
						if (tResStack[nResStackUseIndex].nBomb == 1) {
							bIsEarthquake = true;
						}else
							bIsEarthquake = false;						
						
						// Mode 8 uses the same per-ID table as the owner, applied to nItem. Other
						// modes swap 0 and 1.
						if (m_fz.g_nGameMode == 8) {
							switch (tNetGameInfo.nID) {
							default: break;
							case 0:
								if (tResStack[nResStackUseIndex].nItem == 0) {
									nPlayer = 0;
								} else if (tResStack[nResStackUseIndex].nItem == 1) {
									nPlayer = 1;
								} else if (tResStack[nResStackUseIndex].nItem == 2) {
									nPlayer = 2;
								} else if (tResStack[nResStackUseIndex].nItem == 3) {
									nPlayer = 3;
								}
								break;

							case 1:
								if (tResStack[nResStackUseIndex].nItem == 0) {
									nPlayer = 1;
								} else if (tResStack[nResStackUseIndex].nItem == 1) {
									nPlayer = 0;
								} else if (tResStack[nResStackUseIndex].nItem == 2) {
									nPlayer = 3;
								} else if (tResStack[nResStackUseIndex].nItem == 3) {
									nPlayer = 2;
								}
								break;

							case 2:
								if (tResStack[nResStackUseIndex].nItem == 0) {
									nPlayer = 3;
								} else if (tResStack[nResStackUseIndex].nItem == 1) {
									nPlayer = 2;
								} else if (tResStack[nResStackUseIndex].nItem == 2) {
									nPlayer = 0;
								} else if (tResStack[nResStackUseIndex].nItem == 3) {
									nPlayer = 1;
								}
								break;

							case 3:
								if (tResStack[nResStackUseIndex].nItem == 0) {
									nPlayer = 2;
								} else if (tResStack[nResStackUseIndex].nItem == 1) {
									nPlayer = 3;
								} else if (tResStack[nResStackUseIndex].nItem == 2) {
									nPlayer = 1;
								} else if (tResStack[nResStackUseIndex].nItem == 3) {
									nPlayer = 0;
								}
								break;
							}
						} else {
							if (tResStack[nResStackUseIndex].nItem == 1) {
								nPlayer = 0;
							} else if (tResStack[nResStackUseIndex].nItem == 0) {
								nPlayer = 1;
							} else if (tResStack[nResStackUseIndex].nItem == 2) {
								nPlayer = 2;
							} else if (tResStack[nResStackUseIndex].nItem == 3) {
								nPlayer = 3;
							}
						}
						g_tPlayTank = g_tAllTank[nPlayer];
						
						tAirplaneTank.nItemX = tResStack[nResStackUseIndex].nGameValue[0];
						tAmpWall.nX = tResStack[nResStackUseIndex].nGameValue[1];
						tTornadoWall.nX = tResStack[nResStackUseIndex].nGameValue[2];
						net_value.AI_weapon = tResStack[nResStackUseIndex].nGameValue[3];
						net_value.fire_pro = tResStack[nResStackUseIndex].nGameValue[4];
						net_value.guided_missile = tResStack[nResStackUseIndex].nGameValue[5];
						net_value.itemRand = tResStack[nResStackUseIndex].nGameValue[6];
						net_value.meteorRand = tResStack[nResStackUseIndex].nGameValue[7];
						net_value.nMeteorX = tResStack[nResStackUseIndex].nGameValue[8];
						net_value.nTonadorOutWay = tResStack[nResStackUseIndex].nGameValue[9];
						
						
						for (j = 0; j < tCloud.size(); j++) {
							POISON_CLOUD _cloud = tCloud.get(j);
							int _rand = 10;
							if (Wind < 0)
								_rand *= -1;
							_cloud.nX += _rand;
						}

						for (j = 0; j < tFire.size(); j++) {
							FIRE _fire = tFire.get(j);
							int _rand = 3;
							if (Wind < 0)
								_rand *= -1;
							for (int k = 0; k < _fire.nAmount; k++) {
								int fire_rand = net_value.fire_rand;
								
								
							}
						}
						// Flame positions are refreshed only on frames divisible by 50.
						if (m_fz.g_nAllFrame % 50 == 0)
							SetFirePosition();


						nResStackUseIndex = (nResStackUseIndex + 1) % 20;
						nGameState = 6;//回合中
						net_IsTurn = false;
						m_fz.m_sound.PlaySound(R.raw.turn, false);
					}else{
						net_IsTurn = true;
					}
				}
				break;

			case 12: // '\f'
				// 50 frames pass before the result is acted on. A cleared scenario returns to
				// state 4 as scenario 3.
				if (nOverActionCnt < 50)
					nOverActionCnt++;
				else
				if (nIsScenario > 0 && m_fz.g_bIsGameClear) {
					nIsScenario = 3;
					ChangeGameState(4);
				} else {
					nGameState = 13;
				}
				break;

			case 13: // '\r'
				m_fz.m_sound.StopSound();
				nGameState = 14;
				EndInitGame();
				if (nIsScenario > 0) {
					m_fz.g_GameInfo.gameType = 0;
					if (m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 6 || m_fz.g_nGameMode == 8) {
						m_fz.m_network.QTSendMsg(10);
					} else {
						m_fz.m_gameresult.InitGameResult();
						m_fz.g_nGameState = 4;//切換遊戲模式
					}
				} else if (m_fz.g_nGameMode == 4 || m_fz.g_nGameMode == 5 || m_fz.g_nGameMode == 6 || m_fz.g_nGameMode == 8) {
					m_fz.m_network.QTSendMsg(10);
				} else {
					m_fz.m_gameresult.InitGameResult();
					m_fz.g_nGameState = 4;//切換遊戲模式
				}
				// Each tank owns 20 state sprites. They are freed along with the shared sprites,
				// and the map buffers are dropped.
				for (int h = 0; h < nAllTotal; h++) {
					for (int i = 0; i < 20; i++)
						m_fz.m_sprite.DeleteSprite(SprTank[h][i]);
				}

				m_fz.m_sprite.DeleteSprite(SprBackground);
				m_fz.m_sprite.DeleteSprite(SprExplosion);
				m_fz.m_sprite.DeleteSprite(SprMap);
				SprMap = null;
				m_MapInfo.mapBuffer = null;
				m_MapInfo.pMapTable = null;
				m_fz.m_sprite.DeleteAllImage();
				break;
			}
			// Drawing happens only in states 2..13.
			if (nGameState > 1 && nGameState < 14 && g_tPlayTank != null)
				DrawView(g_tPlayTank);
		}
	}

	
	int                     ForMaxCount;
	public MAP_TABLE        m_MapInfo;
	FortressZero            m_fz;
	
	
	
	

	public static byte TANK_CATAPULT = 0;
	public static byte TANK_DUKE_TANK = 4;

	public static byte TANK_MINE_LANDER = 8;
	public static byte TANK_ION_ATTACKER = 9;
	
	 /**
	  * A projectile. Each one carries six smoke entries created with it.
	  */
	 public class BOMB
	    {
	        public int     nX;
	        public int     nY;
	        public int     nState;
	        public int     gX;
	        public int     gY;
	        public int     bSpreedX;
	        public int     bSpreedY;
	        public int     nTagetX;
	        public int     nTagetY;
	        public int     nBombAngle;
	        public boolean flying;
	        public int     nIsTornado;
	        public int     nTornadoCount;
	        public int     nCollState;
	        public int     nExplosion;
	        public boolean bShield;
	        public short   smkRotate;
	        public int     nAccurate;
	        public int     nDelayCount;
	        public boolean nIsAmp;
	        public SMOKE[] tSmoke;

	        public BOMB()
	        {
	            tSmoke = new SMOKE[6];
	            
	            for(int i = 0; i < 6; i++)
	                tSmoke[i] = new SMOKE();	

	        }

	    }

	    public TANK g_tMyTank = new TANK();
	    public TANK g_tPlayTank = new TANK();
	    public boolean            net_IsTurn;
	    public CSprite            SprShield;
	    public CSprite[][]        SprTank;               
	    public CSprite            SprCloud;                 
	    public CSprite            SprMine;                  
	    public CSprite            SprExplosion;           
	    public CSprite            SprExFire;          
	    public CSprite            SprSatellite;           
	    public CSprite            SprBackground;    
	    public CSprite            SprMap;           
	    public int          nPlayer;             
	    public int          nGameState;               
	    public int          nOpPlayer;          
	    public int          nOurPlayer;         
	    public int          nOurTotal;           
	    public int          nOpTotal;            
	    public int          nAllTotal;          
	    public int          nChalTankAmount;      
	    public int          net_RecCheckCount;    
	    public int          nGameMap;           
	    public boolean            bGameStop;              
	    public int          nLoadingCC;           
	    public int          nLoadingCount;
	    public int         nTurnCount;
	    public boolean      nIsTurn;
	    public short[]      nKeyState;       
	    public int          viewTank;              
	    public int          nArrowR;                
	    public long            nTurnTime;              
	    public int          nIsScenario;           
	    public int          nSatelliteY;          
	    public int          nItemMode;           
	    public int          nOverActionCnt; 
	    public POSITION        tAnglePos;              
	    public LinkedList<FIRE>        tFire              = new LinkedList<FIRE>();   
	    public int          Wind;                       
	    public int         WindCalc;                
	    public int         WindRange;  
	    public int         nTurnRound;            
	    public int         AirPlaneCount;        
	    public int         WallCount;
	    public WALL            tTornadoWall       = new WALL();          
	    public WALL            tAmpWall           = new WALL();              
	    public int          nEarthquake;
	    public long         net_DelayTimer;
	    /**
	     * -1 means no pending delay.
	     */
	    public int          nTurnDelayCount;
	    public int          nSetViewX;            
	    public int          nSetViewY;            
		public boolean          bIsEarthquake;  
	    public int          nCloudAmount;         
	    public int          nFireAmount;          
	    public int          nTonadoMax;               

	    public int          nMoveTankCount;        
	    public int[]        nMoveTankArr;       
	    public long         net_PingTimer;    
	    public boolean[]    netIsPlayer;

	    public boolean MoveMap;                
	    public boolean nMoving;

	    public int nPopUpKey_Game;             

	    public int nImpactCount;            
	    /**
	     * Fixed 10 slots, of which only the first nAllTotal are used.
	     */
	    public TANK[]       g_tAllTank         = new TANK[10];               

	    public long net_ReadyTimer;
	    public int nResStackUseIndex;        
	    public QtNetwork.RESGAMEFIRE[] tResStack = new QtNetwork.RESGAMEFIRE[20];
	    public int nResStackReadIndex;    
	    public METEOR          tMeteor            = new METEOR();                  
	    public int nPlaySoundNum;          
	    public int          nMineAmount; 
	    public LinkedList<MINE>        tMine              = new LinkedList<MINE>();
	    int                     turnCount;
	    public int             netOwnerPlayer;
	    public LinkedList<POISON_CLOUD>    tCloud  = new LinkedList<POISON_CLOUD>();
	    public AIRPLANE        tAirplane          = new AIRPLANE();        
	    public AI_INFO         tAI                = new AI_INFO(); 
	    public NET_GAMEINFO    tNetGameInfo       = new NET_GAMEINFO();    
	    public NET_VAL net_value                  = new NET_VAL();            

	    public AIRPLANE        tAirplaneTank      = new AIRPLANE();   
	    public COLLISION_INFO  tCollisionInfo     = new COLLISION_INFO();

}
