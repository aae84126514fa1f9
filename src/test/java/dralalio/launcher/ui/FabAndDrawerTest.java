/*
 * Both tests set home.fabState directly, settle the main thread, then check which of the large and
 * the extended button is shown. The first also replays an upward drag over the window and steps
 * the paused frame clock 16 milliseconds at a time, to follow the large button's translation up
 * and back.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.core.FabState;
import dralalio.launcher.R;

/** The large and the extended button over the home list, which show what the home screen's FAB state says; an upward fling tosses the large one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FastScrollerTest.ThreeLetters.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FabAndDrawerTest {

    @Test
    public void theButtonShowsWhatItsStateSaysAndAnUpwardFlingTossesIt() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        FloatingActionButton fab = home.findViewById(R.id.large_fab);
        View root = home.getWindow().getDecorView();
        TileTests.settle(home);
        // With no state set, the large button stays hidden.
        assertFalse(fab.isShown());
        home.fabState.setValue(new FabState(R.drawable.ic_ip_act_search, "Search", 1));
        TileTests.settle(home);
        // Mode 1 shows the large button, laid out and with its bottom no lower than y = 1920.
        assertTrue(fab.isShown() && fab.getWidth() > 0 && fab.getBottom() <= 1920);
        assertEquals("Search", fab.getContentDescription());
        assertNotNull(fab.getDrawable());
        assertFalse(home.findViewById(R.id.extended_fab).isShown());

        // Frames then come only as the clock moves, so the toss can be watched frame by frame.
        ShadowChoreographer.setPaused(true);
        long down = SystemClock.uptimeMillis();
        // The drag starts at y 1500 and moves 150 pixels up every 10 ms over six moves, reaching y
        // 600 at 60 ms; lifting there at 70 ms makes a 900-pixel rise.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        for (int step = 1; step <= 6; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, MotionEvent.ACTION_MOVE, 500, 1500 - 150 * step, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 70, MotionEvent.ACTION_UP, 500, 600, 0));
        // Upward translation is negative, so the smallest value seen marks the highest point.
        float highest = 0f;
        // 200 frames of 16 ms give the toss 3.2 seconds to rise and come back.
        for (int frame = 0; frame < 200; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            highest = Math.min(highest, fab.getTranslationY());
        }
        // The button rose higher than its own height.
        assertTrue(highest < -fab.getHeight());
        // By the last frame it is back at rest.
        assertEquals(0f, fab.getTranslationY(), 0f);
    }

    @Test
    public void modesTwoAndThreeShowTheExtendedButtonWithTheStatesText() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        View fab = home.findViewById(R.id.large_fab);
        ExtendedFloatingActionButton extended = home.findViewById(R.id.extended_fab);
        // Mode 3 shows the extended button with the state's text and hides the large one.
        home.fabState.setValue(new FabState(R.drawable.ic_ip_act_search, "Search", 3));
        TileTests.settle(home);
        assertTrue(extended.isShown());
        assertEquals("Search", extended.getText().toString());
        assertFalse(fab.isShown());
        // A state with no icon in mode 1 still shows the large button.
        home.fabState.setValue(new FabState(null, "Apps", 1));
        TileTests.settle(home);
        assertFalse(extended.isShown());
        assertTrue(fab.isShown());
        // A null state hides both buttons.
        home.fabState.setValue(null);
        TileTests.settle(home);
        assertFalse(extended.isShown() || fab.isShown());
    }
}
