/*
 * Serves a wallpaper manifest and one PNG from a local HTTP server, points the backend URL setting
 * at it, and opens the wallpaper collections screen. Once the dunes cell appears, the test checks
 * the grid's width, taps the cell and waits for the activity to finish with RESULT_OK. It then
 * checks that the system wallpaper holds the served image's colour and that exactly one file, as
 * long as the PNG, was saved under user_wallpapers. The serve helper answers fixed bytes on a
 * path, and layout runs the window's measure and layout pass the test needs.
 */
package dralalio.launcher.theming.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import com.sun.net.httpserver.HttpServer;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.core.AccountManager;
import app.core.LauncherPreferences;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeScreenStart;

/** A wallpaper of the collections screen, tapped, is kept as a user wallpaper and set; the grid fills the width. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionWallpaperTapTest {

    @Test
    public void aTappedWallpaperIsSavedAndSet() throws Exception {
        // A solid-colour 40×60 image, so any pixel of the wallpaper that is set can be compared
        // with the erase colour.
        Bitmap image = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFFCC3333);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system choose a free port; the real port is read back from getAddress()
        // when the backend URL is stored.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The manifest names two wallpapers, but only dunes gets an image route, under its
        // collection and id; city is never tapped.
        serve(server, "/wallpapers/manifest", "{\"wallpapers\":[{\"id\":\"dunes\",\"collection\":\"nature\"},{\"id\":\"city\",\"collection\":\"urban\"}]}"
                .getBytes(StandardCharsets.UTF_8));
        serve(server, "/wallpapers/nature/dunes", png.toByteArray());
        server.start();
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            new LauncherPreferences(context).getSharedPreferences().edit()
                    .putString(AccountManager.KEY_BACKEND_URL, "http://localhost:" + server.getAddress().getPort()).commit();
            WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            View dunes = null;
            // Each round waits, drains the main looper so the fetched manifest can be delivered,
            // and lays the window out again so the RecyclerView has children; up to 100 rounds of
            // 20 ms.
            for (int i = 0; i < 100 && dunes == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                layout(activity);
                for (int c = 0; c < list.getChildCount(); c++) {
                    if ("dunes".contentEquals(((TextView) list.getChildAt(c)).getText())) dunes = list.getChildAt(c);
                }
            }
            // Two cells a row across the whole screen.
            assertEquals(1080, list.getWidth());
            // With the width forced to 1080 by layout, a cell of 540 takes exactly half of it,
            // with no margin left over.
            assertEquals(540, dunes.getWidth());

            dunes.performClick();
            // The download and the wallpaper change may finish off the main thread, so each round
            // also idles the main looper for 10 ms of its clock until the activity finishes.
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            }
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            Bitmap set = shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM);
            // The centre pixel (20, 30) of the 40×60 image must still carry the colour the image
            // was erased with.
            assertEquals(0xFFCC3333, set.getPixel(20, 30));
            File[] saved = new File(context.getFilesDir(), "user_wallpapers").listFiles();
            assertEquals(1, saved.length);
            // The one saved file must be exactly as long as the PNG that was served.
            assertEquals(png.size(), saved[0].length());
        } finally {
            // stop(0) closes the server at once, even when an assertion has failed.
            server.stop(0);
        }
    }

    /**
     * Registers a handler that answers every request under the path with status 200, a
     * Content-Length equal to the body's length, and the given bytes.
     */
    private static void serve(HttpServer server, String path, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /**
     * Measures and lays out the decor view at exactly 1080×1920, the size the width assertions
     * depend on.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
