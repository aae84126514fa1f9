/*
 * Robolectric tests of the home activity, each on a fresh start through `HomeScreenStart`: the
 * labels it lists, search filtering, the pull-down status-bar peek, and activity tracking. The
 * search test goes through the helper that replaces the box's whole text. So each query stands
 * alone, and the empty query restores every row. The peek test reads `panelOpen` on the list
 * controller's `StatusBarSwipeListener`. The tracker test scans `ActivityTracker`'s weak
 * references before and after destruction.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.core.ActivityTracker;
import app.core.StatusBarSwipeListener;
import dralalio.launcher.R;

/** The start: the launcher's Application builds the registry and HomeActivity lists the installed apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @Test
    public void listsTheInstalledAppsByLabel() throws Exception {
        // The rows come out sorted by label, not in `APPS` order (Notes, Camera, Maps).
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(HomeScreenStart.startHome()));
    }

    /** The search box narrows the list: a first letter, word starts, a typo within the tolerance. */
    @Test
    public void typingKeepsTheMatchingApps() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // "ma" keeps Maps alone, while "camra" lacks a letter of Camera yet still keeps it.
        assertEquals(Collections.singletonList("Maps"), typed(home, "ma"));
        assertEquals(Collections.singletonList("Notes"), typed(home, "n"));
        assertEquals(Collections.singletonList("Camera"), typed(home, "camra"));
        assertEquals(Collections.emptyList(), typed(home, "xyz"));
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), typed(home, ""));
    }

    private static List<String> typed(HomeActivity home, String query) {
        return HomeScreenStart.typeIntoSearchBox(home, query);
    }

    /** A pull down at the list's top peeks the status bar past the slop and hides it on the way back; the list's drag end disarms it. */
    @Test
    public void pullingDownAtTheTopPeeksTheStatusBar() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        View list = home.findViewById(R.id.home_recycler_view);
        // The listener's public `panelOpen` flag is the only state these assertions read.
        StatusBarSwipeListener swipe = home.recyclerController.swipeListener;
        long down = SystemClock.uptimeMillis();
        // The touch begins at y=100, near the top of the list.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 100, 0));
        // Nineteen moves of 40 px take the finger from 140 to 900. That is an 800 px pull, past
        // the slop, so the panel opens.
        for (int y = 140; y <= 900; y += 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        assertTrue(swipe.panelOpen);
        // Going back to the starting y=100 within the same gesture closes the panel again.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, 500, 100, 0));
        assertFalse(swipe.panelOpen);
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1100, MotionEvent.ACTION_UP, 500, 100, 0));
        // Idling for a second lets whatever the lift schedules run before the next gesture begins.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_DOWN, 500, 100, 0));
        // One jump of 800 px in a new gesture must not reopen the panel once the first drag has
        // ended.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1300, MotionEvent.ACTION_MOVE, 500, 900, 0));
        assertFalse(swipe.panelOpen);
    }

    /** What the widget binder and the rate prompt start activities from: the live activities. */
    @Test
    public void theTrackerListsTheHomeScreenUntilItIsDestroyed() {
        // `setup` takes the activity through create, start and resume, so the activity is live
        // here.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(tracked(home.get()));
        home.pause().stop().destroy();
        assertFalse(tracked(home.get()));
    }

    private static boolean tracked(HomeActivity activity) {
        // The references are compared by identity, and a cleared reference gives null, which never
        // matches the activity.
        for (WeakReference reference : ActivityTracker.activities) {
            if (reference.get() == activity) return true;
        }
        return false;
    }
}
