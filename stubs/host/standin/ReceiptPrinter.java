package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;

/**
 * Stands in for a network receipt printer: a TCP server on 127.0.0.1 at the raw ESC/POS port
 * (the app's NetPrinter uses 9100) that accepts connections and keeps every byte it receives.
 * text() gives the receipt's text: the bytes decoded as GBK with the ESC/POS commands the app
 * sends (ESC @, ESC a n, ESC E n, GS ! n, GS V m [n]) left out.
 */
public class ReceiptPrinter {
    private final ServerSocket server;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private int connections;

    public ReceiptPrinter(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(this::acceptAll, "receipt printer " + port);
        accept.setDaemon(true);
        accept.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Connections accepted so far (one per printed receipt). */
    public synchronized int connections() {
        return connections;
    }

    public synchronized byte[] bytes() {
        return received.toByteArray();
    }

    /** What was received, as GBK text without the ESC/POS command bytes. */
    public String text() {
        byte[] in = bytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i++) {
            if (in[i] == 0x1B && i + 1 < in.length) {
                // ESC @ has no argument; ESC a n, ESC E n (and other ESC x n) have one.
                i += in[i + 1] == '@' ? 1 : 2;
            } else if (in[i] == 0x1D && i + 1 < in.length) {
                // GS ! n; GS V m, and GS V m n for m = 'A' or 'B'.
                boolean cutWithFeed = in[i + 1] == 'V' && i + 2 < in.length && (in[i + 2] == 'A' || in[i + 2] == 'B');
                i += cutWithFeed ? 3 : 2;
            } else {
                out.write(in[i]);
            }
        }
        return new String(out.toByteArray(), Charset.forName("GBK"));
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    private void acceptAll() {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                synchronized (this) {
                    connections++;
                }
                Thread reader = new Thread(() -> keep(socket), "receipt printer connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void keep(Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                synchronized (this) {
                    received.write(buffer, 0, n);
                }
            }
        } catch (IOException ignored) {
        }
    }
}
