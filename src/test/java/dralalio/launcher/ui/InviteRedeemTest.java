/*
 * Stands in for the backend with a local HTTP server at /invite/accept and points the app's
 * backend URL setting at it. It then opens HomeActivity with invite links and reads the resulting
 * dialog. The server records each request body in sent. It answers 200 with "{}" only when the
 * JSON body carries inviteCode FRIEND-42, and otherwise answers 400 with INVITE_CODE_NOT_FOUND.
 * One activity receives all three links, the later two through newIntent, so each check waits for
 * a higher request count: 1, then 2, then 3.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.AccountManager;

/** An invite link redeems its code at the backend: a good code shows the invite's gift, an unknown or empty one the reason it failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteRedeemTest {

    @Test
    public void aGoodCodeIsAcceptedAndAnUnknownOrEmptyOneGetsItsError() throws Exception {
        // Holds the request bodies in arrival order; awaitDialog compares its size with the number
        // of answers expected so far.
        List<String> sent = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the URL; a
        // backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/invite/accept", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            sent.add(body);
            // Matches the exact JSON fragment, so both "NOPE-1" and the empty code take the 400
            // branch.
            boolean good = body.contains("\"inviteCode\":\"FRIEND-42\"");
            byte[] answer = (good ? "{}" : "INVITE_CODE_NOT_FOUND").getBytes(StandardCharsets.UTF_8);
            // The declared length is the exact byte count, 2 for "{}" and 21 for the error text.
            exchange.sendResponseHeaders(good ? 200 : 400, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            // commit() writes synchronously, so the URL is stored before the activity below is
            // built.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(AccountManager.KEY_BACKEND_URL, "http://localhost:" + server.getAddress().getPort()).commit();
            // setup() takes the activity through create, start and resume with the first link as
            // its intent.
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, link("FRIEND-42")).setup();
            assertEquals("You received a gift", message(awaitDialog(sent, 1)));
            // startsWith rather than equals leaves room for more fields after the code in the
            // body.
            assertTrue(sent.get(0).startsWith("{\"inviteCode\":\"FRIEND-42\""));

            // Sends the second link to the already running activity; its dialog is awaited once
            // two bodies have arrived.
            home.newIntent(link("NOPE-1"));
            assertEquals("This invite code was not found.", message(awaitDialog(sent, 2)));
            // An empty code still reaches the server, since a third request is awaited, and gets
            // the same not-found message.
            home.newIntent(link(""));
            assertEquals("This invite code was not found.", message(awaitDialog(sent, 3)));
            assertEquals("The invite could not be accepted", ((TextView) latest().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        } finally {
            // Runs in finally, so the port is released even when an assertion fails; 0 stops
            // without delay.
            server.stop(0);
        }
    }

    private static Intent link(String code) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("dralalio.launcher://invite/accept?code=" + code));
    }

    private static AlertDialog latest() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits until the backend has answered the count-th request and its dialog shows (or two seconds pass). */
    private static AlertDialog awaitDialog(List<String> sent, int answered) throws InterruptedException {
        // Keeps looping while fewer answers than expected have arrived, the latest dialog is
        // hidden, or it still shows the "Please wait…" title. The limit is 100 rounds of 20 ms
        // real sleep, about two seconds, and each round also advances the main looper by 50 ms. On
        // timeout the current latest dialog is returned anyway, and the caller's assertion reports
        // the failure.
        for (int i = 0; i < 100 && (sent.size() < answered || !latest().isShowing() || "Please wait…".equals(titleOf(latest()))); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return latest();
    }

    private static String titleOf(AlertDialog dialog) {
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        // Null when the dialog has no title view, which keeps the wait condition above from
        // throwing.
        return title == null ? null : title.getText().toString();
    }
}
