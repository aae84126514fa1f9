/*
 * Checks the clock row at the top of the home list for each at-a-glance style. Each style is
 * chosen by writing its key to the default preferences, before the start or while home is running.
 * The test swaps the `DefaultTimeSource`'s clock for a fixed one and sends a time-tick broadcast
 * to move the shown time. The views' public paints and layouts are read directly to check colours,
 * digits and height.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.DefaultTimeSource;
import app.core.TimeSource;
import dralalio.launcher.R;
import dralalio.launcher.ataglance.clock.FlipClockView;
import dralalio.launcher.ataglance.clock.HorizontalClockView;
import dralalio.launcher.ataglance.clock.OverlapClockView;

/** The home screen starts with the clock in the chosen at-a-glance style, drawn in the theme's colours. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeClockTileTest {

    /** Flip, then horizontal: each shows the time, and a minute tick moves it on; a style that is gone shows no clock. */
    @Test
    public void theClockShowsTheChosenStyleAndFollowsTheMinuteTick() throws Exception {
        // `commit` writes synchronously, so the home started next already sees the flip style.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.edit().putString("dralalio.launcher.key.AT_A_GLANCE_STYLE", "flip_clock").commit();
        HomeActivity home = HomeScreenStart.startHome();
        // It is cast to `DefaultTimeSource` so that its `clock` field can be replaced below.
        DefaultTimeSource time = (DefaultTimeSource) TileTests.get(home, TimeSource.class);
        FlipClockView flip = (FlipClockView) clock(home);
        assertEquals(time.currentTime, flip.time);
        // White digits on 0xFF202124 cards are the theme's colours that the test expects.
        assertEquals(0xFFFFFFFF, flip.textPaint.getColor());
        assertEquals(0xFF202124, flip.backgroundPaint.getColor());

        // The time is fixed at 10:42 UTC, and the tick broadcast makes the view re-read it.
        time.clock = Clock.fixed(Instant.parse("2024-03-05T10:42:00Z"), ZoneOffset.UTC);
        home.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        TileTests.settle(home);
        assertEquals(LocalDateTime.of(2024, 3, 5, 10, 42), flip.time);

        // Changing the preference while home runs swaps the clock view, so `clock` is looked up
        // again.
        prefs.edit().putString("dralalio.launcher.key.AT_A_GLANCE_STYLE", "horizontal_clock").commit();
        TileTests.settle(home);
        HorizontalClockView horizontal = (HorizontalClockView) clock(home);
        // "10" and "42" come from the fixed clock set earlier, so the new view reads the same time
        // source.
        assertEquals("10", horizontal.hoursLayout.text);
        assertEquals("42", horizontal.minutesLayout.text);
        assertEquals(0xFFFFFFFF, horizontal.hoursPaint.getColor());

        // For a style name with no view, the list falls back to just the three app rows, with no
        // clock row.
        prefs.edit().putString("dralalio.launcher.key.AT_A_GLANCE_STYLE", "gone_style").commit();
        TileTests.settle(home);
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }

    /** The overlap clock's row is tall enough for the minutes below the hours. */
    @Test
    public void theOverlapClockShowsItsDigitsWhole() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.edit().putString("dralalio.launcher.key.AT_A_GLANCE_STYLE", "overlap_clock").commit();
        OverlapClockView overlap = (OverlapClockView) clock(HomeScreenStart.startHome());
        Paint paint = overlap.minutesPaint;
        // The minutes' bottom is the padding, plus the hours' ascent (negated, since `ascent` is
        // negative), plus 0.6 of the minutes' line height, plus their descent.
        float minutesBottom = overlap.topPadding - overlap.hoursPaint.ascent() + (paint.descent() - paint.ascent()) * 0.6f + paint.descent();
        // The message puts both values side by side if the row is too short.
        assertTrue(overlap.getHeight() + " < " + minutesBottom, overlap.getHeight() >= minutesBottom);
    }

    private static View clock(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        // The clock is in the first child of the home list.
        return list.getChildAt(0).findViewById(R.id.clock);
    }
}
