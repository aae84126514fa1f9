package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** In the new year the home list shows the screen time of the year just ended, from the spans the screen was on. */
@RunWith(RobolectricTestRunner.class)
// Instrumented, the tracker and the step handler read the wall clock from Robolectric's SystemClock, which the test sets.
@Config(application = NewYearScreenTimeTest.LastEvening.class, instrumentedPackages = {"app.core.ScreenTimeTracker", "app.core.StatisticsHolder"})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewYearScreenTimeTest {

    /** A returning user whose phone starts the launcher, screen on, at 22:00 on the last day of 2025. */
    public static class LastEvening extends HomeScreenStart.ReturningUser {
        @Override
        public void onCreate() {
            SystemClock.setCurrentTimeMillis(new GregorianCalendar(2025, Calendar.DECEMBER, 31, 22, 0).getTimeInMillis());
            super.onCreate();
        }
    }

    @Test
    public void theNewYearsTileShowsLastYearsScreenTime() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
        // On 30 min, off an hour, on 15 min; then on from 23:55 to 00:10, of which 5 min fall in 2025.
        screenAfter(30, Intent.ACTION_SCREEN_OFF);
        screenAfter(60, Intent.ACTION_SCREEN_ON);
        screenAfter(15, Intent.ACTION_SCREEN_OFF);
        screenAfter(10, Intent.ACTION_USER_PRESENT);
        screenAfter(15, Intent.ACTION_SCREEN_OFF);
        screenAfter(9 * 60, Intent.ACTION_USER_PRESENT);
        // The home list is built again when a search is cleared.
        HomeScreenStart.typeIntoSearchBox(home, "cam");
        HomeScreenStart.typeIntoSearchBox(home, "");
        TileTests.settle(home);
        assertEquals("0 h 50 min Your screen time in 2025", HomeScreenStart.rows(home).get(0));
    }

    private static void screenAfter(int minutes, String action) throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        ShadowLooper.idleMainLooper();
        // The span is stored in the background.
        Thread.sleep(100);
    }
}
