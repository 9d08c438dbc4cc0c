// The part the two server stand-ins share: a listening socket on this machine, an accept loop that
// serves each connection on a daemon thread, and close.
package stubserver;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public abstract class StubServer implements Closeable {
	final ServerSocket server;

	StubServer(int port, String host) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getByName(host));
	}

	/** Serves one accepted connection; runs on its own daemon thread. */
	abstract void serve(Socket socket);

	public int getPort() {
		return server.getLocalPort();
	}

	/** Runs the accept loop on a daemon thread. */
	public void start() {
		daemon(this::run, getClass().getSimpleName());
	}

	public void run() {
		while (!server.isClosed()) {
			try {
				Socket s = server.accept();
				daemon(() -> serve(s), getClass().getSimpleName() + "-conn");
			} catch (IOException e) {
				// closed
			}
		}
	}

	private static void daemon(Runnable r, String name) {
		Thread t = new Thread(r, name);
		t.setDaemon(true);
		t.start();
	}

	@Override
	public void close() throws IOException {
		server.close();
	}
}
