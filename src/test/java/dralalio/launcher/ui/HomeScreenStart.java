package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.InstalledApps;
import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;

/**
 * The program's start under Robolectric as its Android host: a phone with three apps installed
 * whose user has been through the onboarding starts the launcher (LauncherApplication, then
 * HomeActivity as Android would); prints the rows the home screen shows and writes a screenshot
 * to target/home-screen.png. Run with `mvn test -Dtest=HomeScreenStart` (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenStart {

    static final String[] APPS = {"Notes", "Camera", "Maps"};

    /**
     * The launcher's Application on a phone where the apps are installed and the onboarding is
     * done (BOOT_STATE 1), so the start lists the apps rather than the first launch's screen.
     */
    public static class ReturningUser extends LauncherApplication {
        @Override
        public void onCreate() {
            for (String label : APPS) {
                InstalledApps.add(this, "org.example." + label, label);
            }
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("dralalio.launcher.key.BOOT_STATE", 1).commit();
            super.onCreate();
        }
    }

    /** Starts HomeActivity and waits until the home list shows a row for each installed app. */
    static HomeActivity startHome() throws InterruptedException {
        return startHome(Robolectric.buildActivity(HomeActivity.class).setup());
    }

    /** Waits until the started home screen's list shows a row for each installed app; the test can end it through its controller. */
    static HomeActivity startHome(ActivityController<HomeActivity> screen) throws InterruptedException {
        HomeActivity activity = screen.get();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 200 && rows(activity).size() < APPS.length; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        // A fresh home list is revealed 250 ms after it is created.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return activity;
    }

    /**
     * Taps the search box where it shows on the screen and lets the keyboard replace its text, as a
     * user types; returns the rows the list then shows.
     */
    static List<String> typeIntoSearchBox(HomeActivity activity, String text) {
        if (activity.findViewById(R.id.toolbar_box).getVisibility() != View.VISIBLE) {
            openSearch(activity);
        }
        EditText box = activity.findViewById(R.id.toolbar_text);
        fingerTap(box);
        assertTrue("the tap reaches the search box", box.isFocused());
        InputConnection keyboard = box.onCreateInputConnection(new EditorInfo());
        keyboard.setSelection(0, box.length());
        keyboard.commitText(text, 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return rows(activity);
    }

    /** A finger's tap on the middle of the view, given to its window. */
    static void fingerTap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        fingerTap(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** A finger's tap at the point of the window. */
    static void fingerTap(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the search over the home list as a user does: a push up that the list's end refuses. */
    static void openSearch(HomeActivity activity) {
        View root = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        for (int y = 1460; y >= 1000; y -= 40) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500 - y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP, 500, 1000, 0));
        // The box slides in over 400 ms.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The text of each row that the home list shows, top to bottom. */
    static List<String> rows(HomeActivity activity) {
        return rows((RecyclerView) activity.findViewById(R.id.home_recycler_view));
    }

    /** The text of each row that a list shows, top to bottom. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            collectText(list.getChildAt(i), text);
            rows.add(text.toString().trim());
        }
        return rows;
    }

    static void collectText(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        HomeActivity activity = startHome();
        System.out.println("Home screen rows:");
        for (String row : rows(activity)) {
            System.out.println("  " + row);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The home screen draws over the wallpaper, which Robolectric does not paint: a dark grey
        // stands in for it.
        canvas.drawColor(0xFF37474F);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home-screen.png");
    }
}
