package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.core.ActivityTracker;
import dralalio.launcher.R;

/** The start: the launcher's Application builds the registry and HomeActivity lists the installed apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @Test
    public void listsTheInstalledAppsByLabel() throws Exception {
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(HomeScreenStart.startHome()));
    }

    /** The search box narrows the list: a first letter, word starts, a typo within the tolerance. */
    @Test
    public void typingKeepsTheMatchingApps() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        assertEquals(Collections.singletonList("Maps"), typed(home, "ma"));
        assertEquals(Collections.singletonList("Notes"), typed(home, "n"));
        assertEquals(Collections.singletonList("Camera"), typed(home, "camra"));
        assertEquals(Collections.emptyList(), typed(home, "xyz"));
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), typed(home, ""));
    }

    private static List<String> typed(HomeActivity home, String query) {
        ((EditText) home.findViewById(R.id.toolbar_text)).setText(query);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return HomeScreenStart.rows(home);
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
