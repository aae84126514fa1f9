package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.StatusBarAction;
import app.core.StatusBarCommander;
import dralalio.launcher.R;

/** The large button over the home list, which an upward fling tosses, and the drawer sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FastScrollerTest.ThreeLetters.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FabAndDrawerTest {

    @Test
    public void theButtonShowsAndAnUpwardFlingTossesIt() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        View fab = home.findViewById(R.id.large_fab);
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(fab.isShown() && fab.getWidth() > 0 && fab.getBottom() <= 1920);

        // Frames then come only as the clock moves, so the toss can be watched frame by frame.
        ShadowChoreographer.setPaused(true);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        for (int step = 1; step <= 6; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, MotionEvent.ACTION_MOVE, 500, 1500 - 150 * step, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 70, MotionEvent.ACTION_UP, 500, 600, 0));
        float highest = 0f;
        for (int frame = 0; frame < 200; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            highest = Math.min(highest, fab.getTranslationY());
        }
        assertTrue(highest < -fab.getHeight());
        assertEquals(0f, fab.getTranslationY(), 0f);
    }

    @Test
    public void theDrawerOpensAndClosesOnTheHomeScreensCommands() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        StatusBarCommander commands = (StatusBarCommander) BindingRegistrar.scopeOf(home).get(ClassKeys.of(StatusBarCommander.class), null, null);
        assertFalse(home.drawerOpen);
        commands.manager.tryEmit(StatusBarAction.OPEN_DRAWER);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(home.drawerOpen);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, home.drawerState);
        commands.manager.tryEmit(StatusBarAction.CLOSE_DRAWER);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(home.drawerOpen);
    }
}
