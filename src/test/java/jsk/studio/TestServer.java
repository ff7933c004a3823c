/*
 * The server picks a free port and logs each request as its path, a space and its body. A path
 * with no stored reply gets 404 with no body. The handler runs on the server's own thread, so the
 * reply table and the log are concurrent collections that the test thread can read. await lets
 * tests wait for background work by pumping the Robolectric main looper between checks.
 */
package jsk.studio;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's server for tests: a local HTTP server on 127.0.0.1 answering each path with the
 * status and body a test gives it, and keeping the bodies of the requests it gets.
 */
public class TestServer {
    private final HttpServer server;
    private final Map<String, Object[]> replies = new ConcurrentHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public TestServer() throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Logged before the lookup, so requests to unknown paths are recorded too; a form post
            // to /store appears as "/store app_id=...&device_token=...".
            requests.add(path + " " + new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            Object[] reply = replies.get(path);
            byte[] body = reply == null ? new byte[0] : (byte[]) reply[1];
            // A length of -1 tells HttpServer that no body follows, so a reply of status 500 with
            // body "" is sent that way.
            exchange.sendResponseHeaders(reply == null ? 404 : (Integer) reply[0], body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void reply(String path, int status, String body) {
        reply(path, status, body.getBytes(StandardCharsets.UTF_8));
    }

    public void reply(String path, int status, byte[] body) {
        // A later reply for the same path replaces the earlier one.
        replies.put(path, new Object[]{status, body});
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs pending main-thread work before each check, such as results posted back
            // from background tasks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
