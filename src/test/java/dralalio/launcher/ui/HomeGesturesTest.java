/*
 * Touch-gesture tests on the home list. `RecordingStatusBar` is registered as the
 * `StatusBarManager` shadow, so a request to expand a panel is recorded in a static field instead
 * of doing nothing. A fast downward fling from the top of the list should ask for the
 * notifications panel. The upward swipe helper should reveal the search box, focus its field and
 * show the soft keyboard.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.StatusBarManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatusBarManager;

import dralalio.launcher.R;

/** Swipes on the home list: a fling down at its top opens the notifications, a push up opens the search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class, shadows = HomeGesturesTest.RecordingStatusBar.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeGesturesTest {

    @Test
    public void aFlingDownAtTheTopExpandsTheNotifications() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // The field is static and outlives a test, so it is cleared before the gesture.
        RecordingStatusBar.expanded = null;
        View list = home.findViewById(R.id.home_recycler_view);
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 100, 0));
        // Ten moves of 80 px, 10 ms apart, carry the finger from y=100 to 900 in 100 ms. That is
        // fast enough to count as a fling.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, MotionEvent.ACTION_MOVE, 500, 100 + 80 * step, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, 500, 900, 0));
        // This runs work the lift posted, such as the expand call.
        ShadowLooper.idleMainLooper();
        assertEquals("notifications", RecordingStatusBar.expanded);
    }

    @Test
    public void theHomeSwipeOpensTheSearchBoxWithTheKeyboard() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        View box = home.findViewById(R.id.toolbar_box);
        // The box starts invisible, not gone, before the swipe.
        assertEquals(View.INVISIBLE, box.getVisibility());
        HomeScreenStart.openSearch(home);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertTrue(home.findViewById(R.id.toolbar_text).isFocused());
        // The shadow reports whether the soft keyboard was asked to show.
        assertTrue(shadowOf((InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    /** Robolectric's status bar expands no panel; this one notes which it was asked to expand. */
    @Implements(StatusBarManager.class)
    public static class RecordingStatusBar extends ShadowStatusBarManager {
        /**
         * Holds the last panel asked for, either "notifications" or "settings", or null when none
         * was asked for.
         */
        static String expanded;

        @Implementation
        protected void expandNotificationsPanel() {
            expanded = "notifications";
        }

        @Implementation
        protected void expandSettingsPanel() {
            expanded = "settings";
        }
    }
}
