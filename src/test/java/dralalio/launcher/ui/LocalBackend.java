package dralalio.launcher.ui;

import android.content.Context;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.shadows.ShadowLooper;

import app.core.AccountManager;

/**
 * The launcher's backend for the tests: a JDK HttpServer on this machine whose address goes into
 * the BACKEND_URL setting. Each path answers with its text (404 when none is set) and every
 * request is kept as "path body".
 */
public final class LocalBackend {
    public static volatile LocalBackend running;
    public final Map<String, String> answers = new ConcurrentHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    private LocalBackend(Context context) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer = answers.get(path);
            byte[] body = (answer != null ? answer : "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer != null ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(AccountManager.KEY_BACKEND_URL, "http://localhost:" + server.getAddress().getPort()).commit();
    }

    /** Starts the backend and names it in the context's settings; the one started before stops. */
    public static LocalBackend start(Context context) {
        stop();
        try {
            running = new LocalBackend(context);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return running;
    }

    public static void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** Waits up to five seconds, the main looper running, for a request to path; its body, or null when none came. */
    public String awaitRequest(String path) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            for (String request : requests) {
                if (request.startsWith(path + " ")) return request.substring(path.length() + 1);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return null;
    }
}
