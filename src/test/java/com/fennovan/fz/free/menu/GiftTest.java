package com.fennovan.fz.free.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.feelingk.iap.IAPLib;
import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.Game;
import com.fennovan.fz.free.game.BattleTest;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.RankingServer;

/** The premium sub-row (buy, send a gift, receive a gift), gifts going through the ranking server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftTest {
	/** The game's own number when the phone reports none (FortressZero.onCreate). */
	static final String OWN_NUMBER = "01012341234";

	FortressZero fz;

	@Before
	public void openPremiumSubRow() {
		System.setProperty("fortress.server", "127.0.0.1");
		fz = Game.menu();
		for (int i = 0; i < 2; i++) { // the wheel starts on game start: down to network, to premium
			Game.tap(fz, 240, 260);
			Game.until(fz, () -> fz.m_menu.menuIsRotate == 0, 10);
		}
		Game.tap(fz, 240, 190);
	}

	@After
	public void unpaidAgain() {
		IAPLib.store = new IAPLib();
		System.clearProperty("fortress.server");
	}

	@Test
	public void buyOpensTheShopToBuy() {
		assertEquals(FortressZero.FORTRESS_MENU, fz.g_nGameState); // wheel item 0 opened its sub-row
		choose(0);

		assertEquals(FortressZero.FORTRESS_PREMIUM_SHOP, fz.g_nGameState);
		assertEquals(PremiumShop.PREMIUMSHOP_TYPE_BUY, fz.m_premiumshop.m_nPremiumShopType);
	}

	@Test
	public void unpaidGiftFailsAndSendsNothing() throws Exception {
		try (ServerSocket server = new ServerSocket(61000, 50, InetAddress.getByName("127.0.0.1"))) {
			sendGift(OWN_NUMBER);
			Game.frames(fz, 30); // a paid gift would connect after 10

			assertEquals(4, fz.m_premiumshop.m_nPremiumShopPopup); // purchase failed: payment error
			server.setSoTimeout(200);
			assertThrows(SocketTimeoutException.class, server::accept);
		}
	}

	@Test
	public void paidGiftReachesTheServerAndIsReceivedOnce() throws Exception {
		IAPLib.store = new IAPLib() {
			@Override
			public void purchase(String itemId, OnClientListener listener) {
				listener.onItemPurchaseComplete();
			}
		};
		try (RankingServer server = new RankingServer(61000)) {
			server.start();
			sendGift(OWN_NUMBER); // grid cell 0: item 26
			untilReply(() -> fz.m_premiumshop.m_nPremiumShopPopup == 109); // charge 11, then gift 9 answered 1
			Game.tap(fz, 240, 250);
			Game.back(fz); // to the menu, its sub-row still open
			assertEquals(0, fz.g_GameData.nMyPItem[0][0]);

			askForGift();
			assertEquals(FortressMenu.MENU_NET_MSG_RESENT_YES, fz.m_menu.m_nNetMsg);
			fz.g_GameData.nMyPItem[0][0] = 0;
			assertTrue(fz.m_init.LoadData());
			assertEquals(26, fz.g_GameData.nMyPItem[0][0]);

			Game.tap(fz, 240, 250);
			askForGift();
			assertEquals(FortressMenu.MENU_NET_MSG_PRESENT_NO, fz.m_menu.m_nNetMsg);
			assertEquals(0, fz.g_GameData.nMyPItem[1][0]);
		}
	}

	@Test
	public void receiveEndsInNetworkErrorWhenTheServerClosesWithoutReply() throws Exception {
		try (ServerSocket server = new ServerSocket(61000, 50, InetAddress.getByName("127.0.0.1"))) {
			choose(2);
			yes();
			server.setSoTimeout(5000);
			server.accept().close();
			untilReply(() -> fz.m_menu.m_nGiftSendMsgStep == 3);

			assertEquals(FortressMenu.MENU_NET_MSG_ERROR, fz.m_menu.m_nNetMsg);
		}
	}

	@Test
	public void receiveAfterAFailedNetworkConnectShowsItsMessageAndTheMenuGoesOn() throws Exception {
		Game.tap(fz, 240, 100); // closes the premium sub-row
		Game.tap(fz, 240, 100); // the wheel back to network
		Game.until(fz, () -> fz.m_menu.menuIsRotate == 0, 10);
		Game.tap(fz, 240, 190); // its sub-row, on lobby
		Game.tap(fz, 240, 190);
		yes(); // no game server listens: the network error
		Game.until(fz, () -> fz.m_menu.m_nNetSendMsgStep == 3, 10);
		Game.tap(fz, 240, 250);
		Game.tap(fz, 240, 100);
		Game.tap(fz, 240, 260); // on to premium
		Game.until(fz, () -> fz.m_menu.menuIsRotate == 0, 10);
		Game.tap(fz, 240, 190);

		try (RankingServer server = new RankingServer(61000)) {
			server.start();
			askForGift();
		}
		assertEquals(FortressMenu.MENU_NET_MSG_PRESENT_NO, fz.m_menu.m_nNetMsg);
		Game.tap(fz, 240, 250);
		choose(0);
		assertEquals(FortressZero.FORTRESS_PREMIUM_SHOP, fz.g_nGameState);
	}

	@Test
	public void receivedDualUseAtTheHeadIsEquippedAndGivesTwoHands() throws Exception {
		try (RankingServer server = new RankingServer(61000)) {
			server.start();
			giftFromAnother("M0002", OWN_NUMBER); // Dual Use, item 2
			askForGift();
		}
		assertEquals(2, fz.g_GameData.nMyPItem[0][0]);
		assertEquals(0, fz.g_GameData.nMyPItemEquip[1]);
		Game.tap(fz, 240, 250);

		MyRoomTest.open(fz);
		MyRoomTest.cell(fz, 0);
		assertEquals(MyRoom.ITEMTYPE_CLEAR, fz.m_myroom.nItemType); // offers to unequip

		BattleTest.battle(fz);
		assertTrue(fz.m_gameplay.g_tMyTank.tHaveItem.nUseTwo);
	}

	/** Another player's gift: the request (9) that RankingClient sends, from another number. */
	static void giftFromAnother(String itemCode, String to) throws Exception {
		ByteBuffer f = ByteBuffer.allocate(48).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 0x504B).putShort((short) 48)
				.putShort((short) 17).put((byte) 9).put((byte) 0).put(Arrays.copyOf("01055556666".getBytes(), 12))
				.put(Arrays.copyOf(to.getBytes(), 12)).put(Arrays.copyOf(itemCode.getBytes(), 12)).putInt(1);
		try (Socket s = new Socket("127.0.0.1", 61000)) {
			s.getOutputStream().write(f.array());
			assertEquals(1, s.getInputStream().readNBytes(12)[8]);
		}
	}

	/** Turns the sub-row to entry n and confirms it. */
	void choose(int n) {
		for (int i = 0; i < 3 && fz.m_menu.menuKey[1] != n; i++)
			Game.tap(fz, 100, 190);
		Game.tap(fz, 240, 190);
	}

	/** Yes on a yes/no popup: the first tap selects it, the second confirms. */
	void yes() {
		Game.tap(fz, 190, 250);
		Game.tap(fz, 190, 250);
	}

	/** Sub-row entry 1, the selected item, the number on the keypad (which starts with "01"), send, yes. */
	void sendGift(String number) {
		choose(1);
		Game.tap(fz, 150, 140);
		for (char c : number.substring(2).toCharArray()) {
			int d = c - '0';
			Game.tap(fz, 166 + d % 5 * 38, d < 5 ? 186 : 225);
		}
		Game.tap(fz, 244, 295);
		yes();
	}

	/** Sub-row entry 2 and yes: the game asks the server for a gift (10) and waits for its popup. */
	void askForGift() throws InterruptedException {
		choose(2);
		yes();
		untilReply(() -> fz.m_menu.m_nGiftSendMsgStep == 3);
	}

	/** RankingClient answers on its own thread: runs frames 5 ms apart, at most 400. */
	void untilReply(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Game.frames(fz, 1);
			Thread.sleep(5);
		}
		assertTrue(condition.getAsBoolean());
	}
}
