package com.fennovan.fz.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.GameServer;

/** Network play from the menu against the stand-in game server on 127.0.0.1:5655. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetworkTest {
	static final int LOBBY = FortressZero.FORTRESS_NETWORK_COMBAT, ROOM = FortressZero.FORTRESS_GAME_ROOM;

	GameServer server;
	/** Other players' sockets, kept from the garbage collector (which would close them) until the end. */
	final java.util.List<Socket> others = new java.util.ArrayList<>();

	@Before
	public void startServer() throws IOException {
		System.setProperty("fortress.server", "127.0.0.1");
		server = new GameServer(5655);
		server.start();
	}

	@After
	public void stopServer() throws IOException {
		for (Socket s : others)
			s.close();
		server.close();
	}

	/**
	 * From a fresh menu: wheel item 4 (network), then item k of its row (0 lobby, 1 ranking,
	 * 2 tank select, 3 user id, 4 fast start), confirming the prompt of the items that connect.
	 */
	static FortressZero network(int k) {
		FortressZero fz = Game.menu();
		Game.tap(fz, 240, 250);
		Game.frames(fz, 20);
		Game.tap(fz, 240, 190);
		for (int i = 0; i < k; i++)
			Game.tap(fz, 100, 190);
		Game.tap(fz, 240, 190);
		if (k == 0 || k == 1 || k == 4)
			confirm(fz);
		return fz;
	}

	static void confirm(FortressZero fz) {
		Game.tap(fz, 194, 250);
		Game.tap(fz, 194, 250);
	}

	/** Runs frames of every client until c holds; the receive threads act on their own time, so this waits up to 10 s. */
	static void await(BooleanSupplier c, FortressZero... clients) {
		long end = System.currentTimeMillis() + 10000;
		while (!c.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out in game state " + clients[0].g_nGameState);
			for (FortressZero fz : clients)
				Game.frames(fz, 1);
		}
	}

	/** A field the screens keep to themselves (package-private). */
	static Object field(Object o, String name) {
		try {
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static String text(char[] s) {
		return new String(s).trim();
	}

	/** Another player, speaking the protocol from the test: logs in and can create a room. */
	class Raw {
		final Socket socket;
		final DataInputStream in;

		Raw(String alias) throws IOException {
			socket = new Socket("127.0.0.1", 5655);
			others.add(socket);
			in = new DataInputStream(socket.getInputStream());
			ByteBuffer login = body(84).put(alias.getBytes());
			login.position(32);
			send(1, login.put(alias.getBytes()));
		}

		void create(String password) throws IOException {
			ByteBuffer b = body(24).putInt(0).put(password.getBytes());
			send(4, b.putInt(12, 1));
		}

		ByteBuffer body(int n) {
			return ByteBuffer.allocate(n).order(ByteOrder.LITTLE_ENDIAN);
		}

		/** Sends a frame and reads frames up to the reply of the same command. */
		void send(int cmd, ByteBuffer body) throws IOException {
			ByteBuffer f = body(8 + body.capacity()).putShort((short) 21318).putShort((short) (8 + body.capacity()))
					.put((byte) 'K').put((byte) 0).put((byte) cmd).put((byte) 0).put(body.array());
			socket.getOutputStream().write(f.array());
			byte[] head = new byte[8];
			do {
				in.readFully(head);
				in.readFully(new byte[body(8).put(head).getShort(2) - 8]);
			} while (head[6] != cmd);
		}
	}

	@Test
	public void loginAndLobbyListTheRoomsOfOthers() throws IOException {
		new Raw("RAW").create("");
		FortressZero fz = network(0);
		await(() -> fz.g_nGameState == LOBBY, fz);

		assertTrue(fz.netValue.userInfo.nUserNo > 0);
		assertEquals(1, fz.netValue.nRoomListCount);
		assertEquals("RAW", text(fz.netValue.roomList[0].sAlias));
	}

	/** Taps the digits of a password on the lobby's join keypad, then its OK. */
	static void password(FortressZero fz, String digits) {
		for (char c : digits.toCharArray()) {
			int d = c - '0';
			Game.tap(fz, 163 + 38 * (d % 5), d < 5 ? 185 : 224);
		}
		Game.tap(fz, 186, 293);
	}

	@Test
	public void secretRoomRefusesAWrongPasswordAndAdmitsTheRightOne() throws IOException {
		new Raw("RAW").create("1234");
		FortressZero fz = network(0);
		await(() -> fz.g_nGameState == LOBBY, fz);

		Game.tap(fz, 100, 130); // the room's row
		password(fz, "5");
		await(() -> field(fz.m_networkcombat, "m_sErrorMsg") != null, fz);
		assertEquals("잘못된 비밀번호 입니다.", field(fz.m_networkcombat, "m_sErrorMsg"));
		assertEquals(LOBBY, fz.g_nGameState);

		Game.tap(fz, 228, 253); // the error's OK reloads the list
		await(() -> !(Boolean) field(fz.m_networkcombat, "bIsNetworkCombatPopup"), fz);
		Game.tap(fz, 100, 130);
		password(fz, "1234");
		await(() -> fz.g_nGameState == ROOM, fz);
	}

	@Test
	public void lobbyPagesOnToTheFifthRoom() throws IOException {
		for (int i = 0; i < 5; i++)
			new Raw("R" + i).create("");
		FortressZero fz = network(0);
		await(() -> fz.g_nGameState == LOBBY, fz);

		Game.tap(fz, 215, 82); // the right arrow
		Game.tap(fz, 100, 130); // the first row
		await(() -> fz.g_nGameState == ROOM, fz);
		assertEquals(fz.netValue.roomList[4].nRoomNo, fz.netValue.gameRoomInfo.nRoomNo);
		assertEquals("R4", text(fz.netValue.gameRoomInfo.roomUserInfo[0].sAlias));
	}

	@Test
	public void fastStartAloneBeatsTheBotAndTheRankingCountsTheWin() {
		FortressZero fz = network(4);
		await(() -> fz.g_nGameState == ROOM, fz);
		assertEquals(2, fz.netValue.gameRoomInfo.roomUserInfo[1].nStatus);

		Game.frames(fz, 1);
		Game.tap(fz, 278, 290); // start
		await(() -> fz.g_nGameMode == 6 && fz.m_gameplay.nGameState == 6, fz);
		// The bot left; the local AI plays its tank, which is now destroyed.
		for (int i = fz.m_gameplay.nOurTotal + 1; i < fz.m_gameplay.nAllTotal; i++)
			fz.m_gameplay.g_tAllTank[i].state = 15;
		await(() -> fz.g_nGameState == FortressZero.FORTRESS_GAME_RESULT, fz);
		assertEquals("CPU" + fz.getString(R.string.jp_769), field(fz.m_gameresult, "m_resultMsg"));

		Game.frames(fz, 1);
		Game.tap(fz, 160, 290); // the result's OK
		await(() -> fz.g_nGameState == LOBBY, fz);
		Game.tap(fz, 440, 290); // leave the lobby
		// The menu's network row still stands at fast start (4): two steps on is the ranking (1).
		Game.tap(fz, 100, 190);
		Game.tap(fz, 100, 190);
		Game.tap(fz, 240, 190);
		confirm(fz);
		await(() -> fz.g_nGameState == FortressZero.FORTRESS_RANK, fz);
		assertEquals(1, fz.netValue.gameRanking.myRanking.nWin);
		assertEquals(1, fz.netValue.gameRanking.rankingList[0].nWin);
	}

	/** The player's own turn, once it has begun (the view on its tank, any plane or quake over). */
	static boolean myTurn(FortressZero fz) {
		return fz.m_gameplay.nGameState == 6 && fz.m_gameplay.g_tMyTank.ID == fz.m_gameplay.nPlayer && fz.m_gameplay.nIsTurn;
	}

	@Test
	public void twoPlayersCreateJoinReadyStartAndRelayATurn() {
		FortressZero a = network(0);
		await(() -> a.g_nGameState == LOBBY, a);
		Game.tap(a, 388, 290); // create a room
		Game.tap(a, 186, 293); // its OK
		await(() -> a.g_nGameState == ROOM, a);
		FortressZero b = network(0);
		await(() -> b.g_nGameState == LOBBY, b);
		Game.tap(b, 100, 130); // join the first room
		await(() -> b.g_nGameState == ROOM && a.netValue.gameRoomInfo.roomUserInfo[1].nSocket == b.netValue.userInfo.nUserNo, a, b);
		assertEquals(a.netValue.userInfo.nUserNo, b.netValue.gameRoomInfo.nOwnerSocket);

		Game.tap(b, 278, 290); // ready
		await(() -> a.netValue.gameRoomInfo.roomUserInfo[1].nStatus == 2, a, b);
		Game.frames(a, 1);
		Game.tap(a, 278, 290); // start
		// The guest sets up its game (which empties its message ring) before the owner's ready
		// message can come: a message that comes earlier is lost (network.md, F10).
		await(() -> b.g_nGameState == FortressZero.FORTRESS_GAME_PLAY && b.m_gameplay.nGameState >= 2, b);
		await(() -> myTurn(a) && b.m_gameplay.nGameState == 6, b, a);
		a.handleEvent(FortressZero.FOR_KEY_PRESS_EVENT, FortressZero.KEY_OK, 0); // fire, held for 10 frames
		Game.frames(a, 10);
		a.handleEvent(FortressZero.FOR_KEY_RELEASE_EVENT, FortressZero.KEY_OK, 0);
		await(() -> b.m_gameplay.nGameState == 7, b, a);
		assertEquals(a.m_gameplay.g_tPlayTank.nPower, b.m_gameplay.g_tPlayTank.nPower);

		await(() -> myTurn(b), b, a);
		assertFalse(myTurn(a));
		assertEquals(4, a.g_nGameMode);
		assertEquals(4, b.g_nGameMode);
	}

	/** Taps letters on the user id grid (row 0: A to F) and the delete cell. */
	static void type(FortressZero fz, String keys) {
		for (char c : keys.toCharArray())
			Game.tap(fz, c == '<' ? 221 : 151 + 35 * (c - 'A'), c == '<' ? 273 : 145);
	}

	@Test
	public void userIdRefusesATooShortNameAndTheServerGetsAGoodOne() {
		FortressZero fz = network(3);
		assertEquals(FortressZero.FORTRESS_USERID, fz.g_nGameState);
		String first = new String(fz.g_GameData.userId).trim();

		type(fz, "<<<<A");
		Game.tap(fz, 165, 297); // save
		Game.frames(fz, 2);
		assertEquals(first, new String(fz.g_GameData.userId).trim());

		Game.tap(fz, 90, 163); // the refusal's OK
		type(fz, "BCD");
		String name = first.charAt(0) + "ABCD";
		Game.tap(fz, 165, 297);
		await(() -> fz.g_nGameState == FortressZero.FORTRESS_MENU, fz);
		assertEquals(name, new String(fz.g_GameData.userId).trim());

		// The network row stands at user id (3): one step on is fast start (4).
		Game.tap(fz, 100, 190);
		Game.tap(fz, 240, 190);
		confirm(fz);
		await(() -> fz.g_nGameState == ROOM, fz);
		assertEquals(name, text(fz.netValue.gameRoomInfo.roomUserInfo[0].sAlias));
	}

	@Test
	public void userIdSavedOnTheViewsTimerReturnsToTheMenu() throws InterruptedException {
		FortressZero fz = network(3);
		fz.m_view.surfaceCreated(fz.m_view.getHolder()); // from here the view's Timer runs the frames, as on a device
		try {
			fz.handleEvent(FortressZero.FOR_TOUCH_PRESS_EVENT, 165, 297); // save
			Thread.sleep(300);
			fz.handleEvent(FortressZero.FOR_TOUCH_RELEASE_EVENT, 165, 297);
			for (int i = 0; i < 100 && fz.g_nGameState != FortressZero.FORTRESS_MENU; i++)
				Thread.sleep(100);
		} finally {
			fz.m_view.cancelTimer();
		}
		assertEquals(FortressZero.FORTRESS_MENU, fz.g_nGameState);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, fz.moreapps.getVisibility());
	}

	@Test
	public void tankSelectForNetworkPlayIsTheTankTheServerSeats() {
		FortressZero fz = network(2);
		assertEquals(FortressZero.FORTRESS_TANK_SELECT, fz.g_nGameState);
		assertNotEquals(4, fz.g_GameData.nBasicTank);

		Game.tap(fz, 272, 119); // the fifth slot, then again to take it
		Game.tap(fz, 272, 119);
		await(() -> fz.g_nGameState == FortressZero.FORTRESS_MENU, fz);
		assertEquals(4, fz.g_GameData.nBasicTank);

		// The network row stands at tank select (2): two steps on is fast start (4).
		Game.tap(fz, 100, 190);
		Game.tap(fz, 100, 190);
		Game.tap(fz, 240, 190);
		confirm(fz);
		await(() -> fz.g_nGameState == ROOM, fz);
		assertEquals(4, fz.netValue.gameRoomInfo.roomUserInfo[0].tankInfo.nTankNo);
	}

	@Test
	public void roomNetworkErrorClosesBackToTheMenu() {
		FortressZero fz = network(4);
		await(() -> fz.g_nGameState == ROOM, fz);
		// The app goes to the background and back: the connection is gone.
		fz.onPause();
		fz.onResume();
		Game.frames(fz, 2);
		assertTrue((Boolean) field(fz.m_gameroom, "m_bIsGameRoomPopup"));

		Game.tap(fz, 326, 273); // the popup's OK
		assertEquals(FortressZero.FORTRESS_MENU, fz.g_nGameState);
	}
}
