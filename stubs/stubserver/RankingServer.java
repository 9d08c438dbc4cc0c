// Stand-in for the game's ranking and gift server on port 61000, written from the client's code
// (network/RankingClient.java). One request and one reply per connection; gifts are kept in memory.
package stubserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Header: u16 0x504B, u16 whole length, u16 game id 17, command, then 0 in requests and nSucc in
 * replies (0 means an int result follows at 8). Every request body starts with the 12-byte phone.
 */
public class RankingServer extends StubServer {
	static final int CHECK_CODE = 0x504B;
	static final int GAME_ID = 17;
	static final int CMD_AUTH = 6, CMD_SMS = 7, CMD_GIFT_SEND = 9, CMD_GIFT_RECV = 10, CMD_CHARGE = 11;

	/** Recipient phone → queue of {sender phone[12], item code[12]}. */
	private final Map<String, Deque<byte[][]>> gifts = new HashMap<>();

	public RankingServer(int port) throws IOException {
		this(port, "127.0.0.1");
	}

	public RankingServer(int port, String host) throws IOException {
		super(port, host);
	}

	public static void main(String[] args) throws IOException {
		RankingServer s = new RankingServer(args.length > 0 ? Integer.parseInt(args[0]) : 61000, args.length > 1 ? args[1] : "127.0.0.1");
		System.out.println("RankingServer on port " + s.getPort());
		s.run();
	}

	@Override
	void serve(Socket socket) {
		try (Socket s = socket) {
			DataInputStream in = new DataInputStream(s.getInputStream());
			byte[] head = new byte[8];
			in.readFully(head);
			ByteBuffer h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
			int len = h.getShort(2) & 0xFFFF;
			if (h.getShort(0) != CHECK_CODE || len < 8 || len > 640) {
				return;
			}
			byte[] body = new byte[len - 8];
			in.readFully(body);
			ByteBuffer reply = handle(head[6], Arrays.copyOf(body, Math.max(body.length, 36)));
			if (reply != null) {
				s.getOutputStream().write(reply.array());
				s.getOutputStream().flush();
			}
		} catch (IOException e) {
			// the client went away
		}
	}

	private synchronized ByteBuffer handle(int cmd, byte[] b) {
		switch (cmd) {
			case CMD_GIFT_SEND: {
				// phone[12], recipient[12], itemCode[12], int 1
				String to = text(b, 12);
				if (to.isEmpty()) {
					return reply(cmd, 12, 0);
				}
				gifts.computeIfAbsent(to, k -> new ArrayDeque<>()).add(new byte[][] {
						Arrays.copyOfRange(b, 0, 12), Arrays.copyOfRange(b, 24, 36) });
				return reply(cmd, 12, 1);
			}
			case CMD_GIFT_RECV: {
				// phone[12], int 1. Each gift is handed out once.
				Deque<byte[][]> queue = gifts.get(text(b, 0));
				byte[][] gift = queue == null ? null : queue.poll();
				if (gift == null) {
					return reply(cmd, 12, 0);
				}
				return reply(cmd, 36, 1).put(gift[0]).put(gift[1]);
			}
			case CMD_AUTH:
			case CMD_SMS:
			case CMD_CHARGE:
				return reply(cmd, 12, 1);
			default:
				return null;
		}
	}

	private static ByteBuffer reply(int cmd, int len, int result) {
		return ByteBuffer.allocate(len).order(ByteOrder.LITTLE_ENDIAN).putShort((short) CHECK_CODE).putShort((short) len)
				.putShort((short) GAME_ID).put((byte) cmd).put((byte) 0).putInt(result);
	}

	/** A 12-byte phone field up to its first zero byte. */
	private static String text(byte[] b, int off) {
		int n = 0;
		while (n < 12 && b[off + n] != 0) {
			n++;
		}
		return new String(b, off, n, StandardCharsets.ISO_8859_1).trim();
	}
}
