/*
 * Starts a local HTTP server that answers only the manifest path, points the backend URL setting
 * at it, and opens the wallpaper collections screen. It then drains the main looper and lays out
 * the window again and again until the list shows four rows. Finally it checks that those rows are
 * the header, the two manifest ids in manifest order, and the footer.
 */
package dralalio.launcher.theming.wallpapers;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.core.AccountManager;
import app.core.LauncherPreferences;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeScreenStart;

/** The wallpaper collections screen lists the wallpapers of the server's manifest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
public class WallpaperCollectionActivityTest {

    /** The backend's manifest, from the address the setting names, fills the grid between the header and footer rows. */
    @Test
    public void listsTheWallpapersOfTheServersManifest() throws Exception {
        // Port 0 picks a free port, which is read back when the backend URL is stored.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/wallpapers/manifest", exchange -> {
            byte[] body = "{\"wallpapers\":[{\"id\":\"dunes\",\"collection\":\"nature\"},{\"id\":\"city\",\"collection\":\"urban\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            // commit() writes the address synchronously, before the activity is built, so the
            // screen can read it on creation.
            new LauncherPreferences(context).getSharedPreferences().edit()
                    .putString(AccountManager.KEY_BACKEND_URL, "http://localhost:" + server.getAddress().getPort()).commit();
            WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
            List<String> rows = new ArrayList<>();
            // Up to 100 rounds of 20 ms; the rows are rebuilt from scratch each round, so only the
            // children present after the latest layout count.
            for (int i = 0; i < 100 && rows.size() < 4; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                View root = activity.getWindow().getDecorView();
                // An exact 1080×1920 pass gives the RecyclerView laid-out children to read in this
                // round.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                RecyclerView list = activity.findViewById(R.id.recycler_view);
                rows.clear();
                // Each child is cast to TextView, so every row, including the header and footer,
                // must be a single TextView.
                for (int c = 0; c < list.getChildCount(); c++) rows.add(((TextView) list.getChildAt(c)).getText().toString());
            }
            // Expected order: header string, dunes, city, footer string; a missing manifest or a
            // changed order fails here.
            assertEquals(Arrays.asList(activity.getString(R.string.wallpaper_collections_other_apps), "dunes", "city",
                    activity.getString(R.string.wallpaper_collections_back_to_top)), rows);
        } finally {
            server.stop(0);
        }
    }
}
