package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.ActivityTracker;

/** The start: the launcher's Application builds the registry and HomeActivity lists the installed apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @Test
    public void listsTheInstalledAppsByLabel() throws Exception {
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(HomeScreenStart.startHome()));
    }

    /** What the widget binder and the rate prompt start activities from: the live activities. */
    @Test
    public void theTrackerListsTheHomeScreenUntilItIsDestroyed() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(tracked(home.get()));
        home.pause().stop().destroy();
        assertFalse(tracked(home.get()));
    }

    private static boolean tracked(HomeActivity activity) {
        for (WeakReference reference : ActivityTracker.activities) {
            if (reference.get() == activity) return true;
        }
        return false;
    }
}
