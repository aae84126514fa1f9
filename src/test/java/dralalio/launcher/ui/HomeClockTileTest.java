package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.DefaultTimeSource;
import app.core.TimeSource;
import dralalio.launcher.R;
import dralalio.launcher.ataglance.clock.FlipClockView;
import dralalio.launcher.ataglance.clock.HorizontalClockView;

/** The home screen starts with the clock in the chosen at-a-glance style, drawn in the theme's colours. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeClockTileTest {

    /** Flip, then horizontal: each shows the time, and a minute tick moves it on; a style that is gone shows no clock. */
    @Test
    public void theClockShowsTheChosenStyleAndFollowsTheMinuteTick() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.edit().putString("dralalio.launcher.key.AT_A_GLANCE_STYLE", "flip_clock").commit();
        HomeActivity home = HomeScreenStart.startHome();
        DefaultTimeSource time = (DefaultTimeSource) BindingRegistrar.scopeOf(home).get(ClassKeys.of(TimeSource.class), null, null);
        FlipClockView flip = (FlipClockView) clock(home);
        assertEquals(time.currentTime, flip.time);
        assertEquals(0xFFFFFFFF, flip.textPaint.getColor());
        assertEquals(0xFF202124, flip.backgroundPaint.getColor());

        time.clock = Clock.fixed(Instant.parse("2024-03-05T10:42:00Z"), ZoneOffset.UTC);
        home.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        settle(home);
        assertEquals(LocalDateTime.of(2024, 3, 5, 10, 42), flip.time);

        prefs.edit().putString("dralalio.launcher.key.AT_A_GLANCE_STYLE", "horizontal_clock").commit();
        settle(home);
        HorizontalClockView horizontal = (HorizontalClockView) clock(home);
        assertEquals("10", horizontal.hoursLayout.text);
        assertEquals("42", horizontal.minutesLayout.text);
        assertEquals(0xFFFFFFFF, horizontal.hoursPaint.getColor());

        prefs.edit().putString("dralalio.launcher.key.AT_A_GLANCE_STYLE", "gone_style").commit();
        settle(home);
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }

    private static View clock(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        return list.getChildAt(0).findViewById(R.id.clock);
    }

    private static void settle(HomeActivity home) {
        View root = home.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }
}
