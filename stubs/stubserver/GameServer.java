// Stand-in for the game's server on port 5655, written from the client's code (network/QtNetwork.java).
// Keeps users, rooms and seats in memory, pairs players and relays game frames; there is no game logic.
package stubserver;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Frames are an 8-byte header (u16 21318, u16 whole length, 'K', 0, command, 0) and a body of
 * little-endian ints. A room of type 0/1 gets a bot in seat 1 (ready, so the owner can start);
 * a real joiner takes the bot's seat. After the echo of 8 the bot leaves with a 6, and the client
 * plays it with its local AI.
 */
public class GameServer extends StubServer {
	static final int CHECK_CODE = 21318;
	static final int FAIL_ROOM_JOIN_01 = 10301;	// room full
	static final int FAIL_ROOM_JOIN_02 = 10302;	// no such room
	static final int FAIL_ROOM_JOIN_03 = 10303;	// wrong password
	static final int ROOM_WAIT = 0, ROOM_FULL = 1, ROOM_GAME = 2, ROOM_END = 3;
	static final int PLAYER_WAIT = 1, PLAYER_READY = 2, PLAYER_GAME = 3;
	static final int ROOM_FRAME = 340;

	static class User {
		int no, tank, pet, win, lose, disconnect, score;
		byte[] alias = new byte[12];
		int[] items = new int[4];
		Conn conn;
	}

	/** user is null for a bot. */
	static class Seat {
		User user;
		Conn conn;
		int no, status, tank, pet;
		byte[] alias;
		int[] items = new int[4];
	}

	static class Room {
		int no, type, secret, map, item, owner, state = ROOM_WAIT;
		String password;
		Seat[] seats = new Seat[4];
	}

	static class Conn {
		Socket socket;
		OutputStream out;
		User user;
		Room room;
	}

	private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
	private final List<User> users = new ArrayList<>();
	private final Map<String, User> byPhone = new HashMap<>();
	private final Map<Integer, Room> rooms = new LinkedHashMap<>();
	private final Random random = new Random();
	private int nextNo = 1, nextRoomNo = 1;

	public GameServer(int port) throws IOException {
		this(port, "127.0.0.1");
	}

	public GameServer(int port, String host) throws IOException {
		super(port, host);
	}

	@Override
	public void close() throws IOException {
		super.close();
		for (Conn c : conns) {
			c.socket.close();
		}
	}

	public static void main(String[] args) throws IOException {
		GameServer s = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 5655, args.length > 1 ? args[1] : "127.0.0.1");
		System.out.println("GameServer on port " + s.getPort());
		s.run();
	}

	@Override
	void serve(Socket socket) {
		Conn c = new Conn();
		c.socket = socket;
		conns.add(c);
		try (Socket s = socket) {
			c.out = s.getOutputStream();
			DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			byte[] head = new byte[8];
			while (true) {
				in.readFully(head);
				ByteBuffer h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
				int len = h.getShort(2) & 0xFFFF;
				if (h.getShort(0) != CHECK_CODE || len < 8 || len > 1024) {
					break;
				}
				byte[] body = new byte[len - 8];
				in.readFully(body);
				synchronized (this) {
					handle(c, head[6] & 0xFF, body);
				}
			}
		} catch (IOException | RuntimeException e) {
			// end of stream, reset or a bad frame: handled as leaving
		} finally {
			synchronized (this) {
				if (c.user != null) {
					leave(c, false, false);
					c.user.conn = null;
				}
				conns.remove(c);
			}
		}
	}

	private void handle(Conn c, int cmd, byte[] raw) {
		// Zero-padded so a short body reads as zeros.
		ByteBuffer b = ByteBuffer.wrap(Arrays.copyOf(raw, Math.max(raw.length, 96))).order(ByteOrder.LITTLE_ENDIAN);
		if (cmd == 12) {
			send(c, frame(12, 8));
			return;
		}
		if (cmd == 1) {
			login(c, b);
			return;
		}
		if (c.user == null) {
			return;
		}
		Room r = c.room;
		switch (cmd) {
			case 2 -> {
				if (r != null) {
					leave(c, false, r.state == ROOM_END);
				}
				roomList(c);
			}
			case 4 -> send(c, roomFrame(4, 0, create(c, b.getInt(0), text(b, 4, 8), b.getInt(12), b.getInt(16))));
			case 5 -> join(c, b.getInt(0), text(b, 4, 8));
			case 6 -> leave(c, true, false);
			case 7 -> {
				Seat s = seatOf(r, c);
				if (s != null) {
					s.status = b.getInt(4);
					s.tank = c.user.tank = b.getInt(8);
					s.pet = b.getInt(12);
					for (int i = 0; i < 4; i++) {
						s.items[i] = b.getInt(16 + i * 4);
					}
					broadcast(r, readyFrame(r, s), null);
				}
			}
			case 17 -> {
				if (r != null) {
					r.map = b.getInt(4);
					r.item = b.getInt(8);
					broadcast(r, frame(17, 24).putInt(0).putInt(r.no).putInt(r.map).putInt(r.item), null);
					for (Seat s : r.seats) {
						if (s != null && s.user != null) {
							s.status = PLAYER_WAIT;
						} else if (s != null) {
							// The client reset the bot to waiting; it is ready again.
							broadcast(r, readyFrame(r, s), null);
						}
					}
				}
			}
			case 8 -> {
				if (r != null && r.state == ROOM_WAIT) {
					r.state = ROOM_GAME;
					for (Seat s : r.seats) {
						if (s != null) {
							s.status = PLAYER_GAME;
						}
					}
					broadcast(r, frame(8, 76).putInt(0).put(raw, 0, 64), null);
					for (int i = 0; i < 4; i++) {
						if (r.seats[i] != null && r.seats[i].user == null) {
							broadcast(r, exitFrame(r.no, r.seats[i].no, r.owner), null);
							r.seats[i] = null;
						}
					}
				}
			}
			case 9 -> {
				if (r != null && r.state == ROOM_GAME) {
					broadcast(r, frame(9, 100).putInt(0).put(raw, 0, 88), c);
				}
			}
			case 10 -> {
				if (b.getInt(4) == 1) {
					c.user.win++;
					c.user.score += 10;
				} else {
					c.user.lose++;
				}
				send(c, frame(10, 12).putInt(0));
				if (r != null) {
					leave(c, false, r.state >= ROOM_GAME);
				}
			}
			case 11 -> ranking(c);
			case 13 -> fastStart(c);
			default -> {
			}
		}
	}

	private void login(Conn c, ByteBuffer b) {
		User u = c.user;
		if (u == null) {
			// The same phone gets its user back unless that user is online on another connection.
			String phone = text(b, 0, 12);
			u = byPhone.get(phone);
			if (u == null || u.conn != null) {
				u = new User();
				u.no = nextNo++;
				users.add(u);
				byPhone.putIfAbsent(phone, u);
			}
			u.conn = c;
			c.user = u;
		}
		b.position(32);
		b.get(u.alias);
		u.tank = b.getInt(60);
		u.pet = b.getInt(64);
		for (int i = 0; i < 4; i++) {
			u.items[i] = b.getInt(68 + i * 4);
		}
		send(c, frame(1, 48).putInt(0).putInt(u.no).putInt(0).putInt(u.win).putInt(u.lose).putInt(u.score)
				.putInt(u.disconnect).putInt(rank(u)).putInt(grade(u)).putInt(users.size()));
	}

	private void roomList(Conn c) {
		List<Room> list = rooms.values().stream().filter(r -> r.state != ROOM_END).limit(20).toList();
		ByteBuffer f = frame(2, 8 + 52 * list.size());
		for (Room r : list) {
			User o = owner(r);
			f.putInt(r.no).putInt(status(r)).putInt(r.type).putInt(r.secret).putInt(r.map).putInt(r.item).put(o.alias)
					.putInt(rank(o)).putInt(o.score).putInt(grade(o)).putInt(members(r).size());
		}
		send(c, f);
	}

	private Room create(Conn c, int type, String password, int map, int item) {
		if (c.room != null) {
			leave(c, false, false);
		}
		Room r = new Room();
		r.no = nextRoomNo++;
		r.type = type == 1 || type == 2 ? type : 0;
		r.password = password;
		r.secret = password.isEmpty() ? 0 : 1;
		r.map = map >= 1 && map <= 8 ? map : 1;
		r.item = item;
		r.owner = c.user.no;
		r.seats[0] = seat(c);
		if (r.type != 2) {
			r.seats[1] = bot();
		}
		rooms.put(r.no, r);
		c.room = r;
		return r;
	}

	private void join(Conn c, int roomNo, String password) {
		if (c.room != null) {
			leave(c, false, false);
		}
		Room r = rooms.get(roomNo);
		int code = r == null || r.state == ROOM_END ? FAIL_ROOM_JOIN_02
				: r.state != ROOM_WAIT || freeSeat(r) < 0 ? FAIL_ROOM_JOIN_01
				: r.secret == 1 && !r.password.equals(password) ? FAIL_ROOM_JOIN_03 : 0;
		if (code != 0) {
			send(c, roomFrame(5, code, null));
		} else {
			enter(c, r, 5);
		}
	}

	private void fastStart(Conn c) {
		if (c.room != null) {
			leave(c, false, false);
		}
		for (Room r : rooms.values()) {
			if (r.type != 2 && r.secret == 0 && r.state == ROOM_WAIT && freeSeat(r) >= 0) {
				enter(c, r, 13);
				return;
			}
		}
		send(c, roomFrame(13, 0, create(c, 0, "", 1 + random.nextInt(8), 0)));
	}

	/** Seats c in the first free or bot seat, replies cmd to c and pushes the room as 5 to the others. */
	private void enter(Conn c, Room r, int cmd) {
		r.seats[freeSeat(r)] = seat(c);
		c.room = r;
		send(c, roomFrame(cmd, 0, r));
		broadcast(r, roomFrame(5, 0, r), c);
	}

	/**
	 * Takes c out of its room. After 10 (finished) nobody is told; otherwise the members, and c if
	 * tellSelf, get 6. An owner leaving deletes the room unless it is a four-player game in play.
	 */
	private void leave(Conn c, boolean tellSelf, boolean finished) {
		Room r = c.room;
		User u = c.user;
		if (r == null) {
			if (tellSelf) {
				send(c, exitFrame(0, u.no, 0));
			}
			return;
		}
		r.seats[Arrays.asList(r.seats).indexOf(seatOf(r, c))] = null;
		c.room = null;
		if (finished) {
			r.state = ROOM_END;
		} else if (r.state == ROOM_GAME) {
			u.disconnect++;
		}
		List<Conn> left = members(r);
		boolean ownerLeft = r.owner == u.no;
		if (ownerLeft && !left.isEmpty()) {
			r.owner = left.get(0).user.no;
		}
		if (r.state != ROOM_END) {
			broadcast(r, exitFrame(r.no, u.no, r.owner), null);
		}
		if (tellSelf) {
			send(c, exitFrame(r.no, u.no, r.owner));
		}
		if (left.isEmpty() || ownerLeft && !(r.type == 2 && r.state == ROOM_GAME)) {
			rooms.remove(r.no);
			left.forEach(m -> m.room = null);
		} else if (r.state == ROOM_WAIT && r.type != 2 && r.seats[1] == null) {
			// The owner is alone again: the bot comes back so a start stays possible.
			r.seats[1] = bot();
			broadcast(r, roomFrame(5, 0, r), null);
		}
	}

	private void ranking(Conn c) {
		List<User> order = ranked();
		ByteBuffer f = frame(11, 156).putInt(0);
		putRank(f, c.user, order);
		for (int i = 0; i < 3 && i < order.size(); i++) {
			putRank(f, order.get(i), order);
		}
		send(c, f);
	}

	private void putRank(ByteBuffer f, User u, List<User> order) {
		f.put(u.alias).putInt(u.win).putInt(u.lose).putInt(u.disconnect).putInt(u.score).putInt(order.indexOf(u) + 1).putInt(grade(u));
	}

	private List<User> ranked() {
		List<User> order = new ArrayList<>(users);
		order.sort(Comparator.comparingInt((User u) -> -u.score).thenComparingInt(u -> u.no));
		return order;
	}

	private int rank(User u) {
		return ranked().indexOf(u) + 1;
	}

	/** Class 1..20: one step per 50 points. */
	private static int grade(User u) {
		return Math.min(20, 1 + u.score / 50);
	}

	private Seat seat(Conn c) {
		Seat s = new Seat();
		s.user = c.user;
		s.conn = c;
		s.no = c.user.no;
		s.alias = c.user.alias;
		s.status = PLAYER_WAIT;
		s.tank = c.user.tank;
		s.pet = c.user.pet;
		s.items = c.user.items.clone();
		return s;
	}

	private Seat bot() {
		Seat s = new Seat();
		s.no = nextNo++;
		s.alias = Arrays.copyOf("CPU".getBytes(StandardCharsets.US_ASCII), 12);
		s.status = PLAYER_READY;
		s.tank = random.nextInt(12);
		return s;
	}

	private static Seat seatOf(Room r, Conn c) {
		if (r != null) {
			for (Seat s : r.seats) {
				if (s != null && s.conn == c) {
					return s;
				}
			}
		}
		return null;
	}

	/** The first seat after the owner's that is empty or held by a bot, or -1. */
	private static int freeSeat(Room r) {
		for (int i = 1; i < (r.type == 2 ? 4 : 2); i++) {
			if (r.seats[i] == null || r.seats[i].user == null) {
				return i;
			}
		}
		return -1;
	}

	private static int status(Room r) {
		return r.state != ROOM_WAIT ? r.state : freeSeat(r) >= 0 ? ROOM_WAIT : ROOM_FULL;
	}

	private static List<Conn> members(Room r) {
		List<Conn> list = new ArrayList<>();
		for (Seat s : r.seats) {
			if (s != null && s.conn != null) {
				list.add(s.conn);
			}
		}
		return list;
	}

	private static User owner(Room r) {
		for (Seat s : r.seats) {
			if (s != null && s.no == r.owner) {
				return s.user;
			}
		}
		return null;
	}

	private ByteBuffer roomFrame(int cmd, int result, Room r) {
		ByteBuffer f = frame(cmd, ROOM_FRAME).putInt(result);
		if (r == null) {
			return f;
		}
		int count = 0;
		for (Seat s : r.seats) {
			count += s != null ? 1 : 0;
		}
		f.putInt(r.no).putInt(status(r)).putInt(r.type).putInt(r.map).putInt(r.item).putInt(r.owner).putInt(count)
				.putInt(r.secret).put(Arrays.copyOf(r.password.getBytes(StandardCharsets.ISO_8859_1), 8));
		for (int i = 0; i < 4; i++) {
			Seat s = r.seats[i];
			if (s == null) {
				f.position(f.position() + 72);
				continue;
			}
			User u = s.user;
			f.putInt(s.no).put(s.alias).putInt(s.status);
			if (u != null) {
				f.putInt(u.win).putInt(u.lose).putInt(u.disconnect).putInt(u.score).putInt(rank(u)).putInt(grade(u));
			} else {
				f.putInt(0).putInt(0).putInt(0).putInt(0).putInt(0).putInt(1);
			}
			f.putInt(i % 2).putInt(s.tank).putInt(s.pet);
			for (int item : s.items) {
				f.putInt(item);
			}
		}
		return f;
	}

	private static ByteBuffer readyFrame(Room r, Seat s) {
		ByteBuffer f = frame(7, 48).putInt(0).putInt(r.no).putInt(s.no).putInt(s.status).putInt(s.tank).putInt(s.pet);
		for (int item : s.items) {
			f.putInt(item);
		}
		return f;
	}

	private static ByteBuffer exitFrame(int roomNo, int userNo, int ownerNo) {
		return frame(6, 24).putInt(0).putInt(roomNo).putInt(userNo).putInt(ownerNo);
	}

	private static ByteBuffer frame(int cmd, int len) {
		return ByteBuffer.allocate(len).order(ByteOrder.LITTLE_ENDIAN).putShort((short) CHECK_CODE).putShort((short) len)
				.put((byte) 'K').put((byte) 0).put((byte) cmd).put((byte) 0);
	}

	/** A fixed-width field up to its first zero byte. */
	private static String text(ByteBuffer b, int off, int len) {
		byte[] a = Arrays.copyOfRange(b.array(), off, off + len);
		int n = 0;
		while (n < len && a[n] != 0) {
			n++;
		}
		return new String(a, 0, n, StandardCharsets.ISO_8859_1).trim();
	}

	/** Sends to every real member of r except skip. */
	private void broadcast(Room r, ByteBuffer f, Conn skip) {
		for (Conn m : members(r)) {
			if (m != skip) {
				send(m, f);
			}
		}
	}

	private static void send(Conn c, ByteBuffer f) {
		synchronized (c) {
			try {
				c.out.write(f.array());
				c.out.flush();
			} catch (IOException e) {
				// the reader of c sees the broken socket and cleans up
			}
		}
	}
}
