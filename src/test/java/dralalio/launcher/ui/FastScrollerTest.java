package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.InstalledApps;
import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.scrollbar.ScrollbarView;

/** The alphabet along the home list's edge: a finger on it shows the letters and scrolls the list to one; a double tap locks the screen. A tablet's list scrolls under a finger. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FastScrollerTest.ThreeLetters.class, shadows = LaunchOnTapTest.RecordingLauncherApps.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FastScrollerTest {

    /** Enough apps under A, C and M that each letter's apps fill the screen. */
    public static class ThreeLetters extends LauncherApplication {
        @Override
        public void onCreate() {
            List<String> labels = new ArrayList<>();
            for (int i = 1; i <= 40; i++) {
                labels.add("Apple " + i);
                labels.add("Cherry " + i);
                labels.add("Mango " + i);
            }
            install(this, labels);
            super.onCreate();
        }
    }

    public static class OneLetter extends LauncherApplication {
        @Override
        public void onCreate() {
            install(this, Arrays.asList("Maps", "Mail", "Music"));
            super.onCreate();
        }
    }

    static void install(LauncherApplication app, List<String> labels) {
        for (String label : labels) {
            InstalledApps.add(app, "org.example." + label.replace(" ", ""), label);
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
    }

    @Test
    public void draggingToALetterScrollsTheListToItsFirstApp() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        View bar = home.findViewById(R.id.scrollbar_view);
        assertFalse(HomeScreenStart.rows(home).contains("Mango 1"));
        long down = SystemClock.uptimeMillis();
        touch(home, bar, down, MotionEvent.ACTION_DOWN, bar.getHeight() / 2f);
        Map<String, Float> letters = drawnLetters(bar);
        assertEquals(Arrays.asList("A", "C", "M"), new ArrayList<>(letters.keySet()));

        touch(home, bar, down + 100, MotionEvent.ACTION_MOVE, letters.get("M"));
        drawnLetters(bar);
        List<String> rows = HomeScreenStart.rows(home);
        int at = rows.indexOf("Mango 1");
        assertTrue(rows.toString(), at == 0 || at == 1);
        // The hint bubble shows the letter beside the finger, inside the window.
        View hint = home.findViewById(R.id.scrollbar_handle);
        int[] hintAt = new int[2];
        hint.getLocationInWindow(hintAt);
        assertTrue(hintAt[0] + " " + fingerX(bar), hintAt[0] > 0 && hintAt[0] + hint.getWidth() < fingerX(bar));
        assertEquals(Arrays.asList("M"), new ArrayList<>(drawnTexts(hint, null).keySet()));
        touch(home, bar, down + 200, MotionEvent.ACTION_UP, letters.get("M"));

        // A finger tap on a row's right end, beside the track at its middle, still starts that row's app.
        LaunchOnTapTest.RecordingLauncherApps.started = null;
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        int[] barAt = new int[2];
        int[] listAt = new int[2];
        bar.getLocationInWindow(barAt);
        list.getLocationInWindow(listAt);
        float y = barAt[1] + ((ScrollbarView) bar).scrollbar.trackRect.centerY();
        View row = list.findChildViewUnder(list.getWidth() / 2f, y - listAt[1]);
        String app = "org.example." + HomeScreenStart.rows(home).get(list.indexOfChild(row)).replace(" ", "");
        HomeScreenStart.fingerTap(home.getWindow().getDecorView(), listAt[0] + row.getRight() - 2, y);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(app, LaunchOnTapTest.RecordingLauncherApps.started.getClassName());
    }

    @Test
    @Config(application = OneLetter.class)
    public void withOneLetterTheBarShowsItAndKeepsTheListAtTheTop() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        View bar = home.findViewById(R.id.scrollbar_view);
        long down = SystemClock.uptimeMillis();
        touch(home, bar, down, MotionEvent.ACTION_DOWN, bar.getHeight() / 2f);
        Map<String, Float> letters = drawnLetters(bar);
        assertEquals(Arrays.asList("M"), new ArrayList<>(letters.keySet()));
        touch(home, bar, down + 100, MotionEvent.ACTION_MOVE, bar.getHeight() - 1f);
        assertEquals(Arrays.asList("Mail", "Maps", "Music"), HomeScreenStart.rows(home));
    }

    /** A double tap on the bar locks the screen, as the lock screen action does: unpaid, it offers Pro. */
    @Test
    public void aDoubleTapOnTheBarLocksTheScreen() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        View bar = home.findViewById(R.id.scrollbar_view);
        long down = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        for (long tap : new long[] {down, down + 200}) {
            touch(home, bar, tap, MotionEvent.ACTION_DOWN, y);
            touch(home, bar, tap + 50, MotionEvent.ACTION_UP, y);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.pref_lock_screen_implementation_summary_v2),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** On a tablet-size screen a finger drag scrolls the home list. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletAFingerDragScrollsTheList() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        View root = home.getWindow().getDecorView();
        layout(root);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 1500, 0));
        for (int y = 1400; y >= 500; y -= 100) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + (1500 - y) / 5, MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 300, 500, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        layout(root);
        assertFalse(HomeScreenStart.rows(home).toString(), HomeScreenStart.rows(home).contains("Apple 1"));
    }

    /**
     * On a tablet-size screen a tap on the bar by C leaves Cherry 1 in the grid's top row while the
     * finger is down and after it lifts, and a tap on a right-column tile's last shown pixel starts its app.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletTheJumpStaysAndTheTilesEndBeforeTheTrack() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        View bar = home.findViewById(R.id.scrollbar_view);
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        layout(home.getWindow().getDecorView());
        float c = ((ScrollbarView) bar).scrollbar.trackRect.centerY();
        long down = SystemClock.uptimeMillis();
        touch(home, bar, down, MotionEvent.ACTION_DOWN, c);
        assertEquals("Cherry 1", topRow(list));
        touch(home, bar, down + 100, MotionEvent.ACTION_UP, c);
        for (int pass = 0; pass < 4; pass++) {
            TileTests.settle(home);
        }
        assertEquals("Cherry 1", topRow(list));

        LaunchOnTapTest.RecordingLauncherApps.started = null;
        View tile = list.findChildViewUnder(list.getWidth() - 1f, list.getPaddingTop() + 1f);
        // The grid's negative padding puts the tile's last 8 dp outside the list, where it is not drawn.
        Rect shown = new Rect();
        tile.getGlobalVisibleRect(shown);
        HomeScreenStart.fingerTap(home.getWindow().getDecorView(), shown.right - 1, shown.centerY());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("org.example.Cherry10", LaunchOnTapTest.RecordingLauncherApps.started.getClassName());
    }

    /** On a tablet-size screen whose apps are loaded before the list's first layout, the first row shows just below the search box's room. */
    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletLoadedBeforeItsFirstLayoutTheFirstRowShowsBelowTheSearchBox() throws Exception {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).create().start().postCreate(null).resume();
        HomeActivity home = screen.get();
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 120; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        screen.visible();
        for (int pass = 0; pass < 4; pass++) {
            TileTests.settle(home);
        }
        assertEquals("Apple 1", topRow(list));
        assertEquals(list.getPaddingTop(), list.getChildAt(0).getTop());
    }

    private static String topRow(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        HomeScreenStart.collectText(list.findChildViewUnder(1, list.getPaddingTop() + 1), text);
        return text.toString().trim();
    }

    /** A touch on the bar's track at the given height, given to the window as a finger's. */
    private static void touch(HomeActivity home, View bar, long time, int action, float y) {
        View root = home.getWindow().getDecorView();
        layout(root);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, fingerX(bar), at[1] + y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        layout(root);
    }

    /** Lays the window out at 1080x1920 px, as startHome does. */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Where a finger on the bar's track is in the window. */
    static float fingerX(View bar) {
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        return at[0] + ((ScrollbarView) bar).scrollbar.trackRect.centerX();
    }

    /** The letters the bar shows in its window, each with the height of its baseline; each lies inside the bar's shown part. */
    private static Map<String, Float> drawnLetters(View bar) {
        return drawnTexts(bar.getRootView(), ((ScrollbarView) bar).scrollbar.paint);
    }

    /** The texts a view draws with the paint (any, if null), each with the height of its baseline; each lies inside the part shown. */
    private static Map<String, Float> drawnTexts(View view, Paint only) {
        Map<String, Float> texts = new LinkedHashMap<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (only != null && paint != only) return;
                Rect shown = getClipBounds();
                assertTrue(text + " at " + x + " in " + shown, x >= shown.left && x + paint.measureText(text) <= shown.right);
                texts.put(text, y);
            }
        });
        return texts;
    }
}
