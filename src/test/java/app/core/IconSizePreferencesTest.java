/*
 * Tests IconSizePreferences against a private SharedPreferences file. applyIconSize writes a pixel
 * size into an ImageView's layout params, derived from a size id and the stored percentage; the
 * percentage read back is clamped, and the largest size seen is stored and announced to change
 * listeners. Committing a new percentage recomputes the sizes without any explicit call, as the
 * checks of MAX right after putInt show.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Icon sizes follow the user's size percentage; the largest size reached is kept for a week. */
@RunWith(RobolectricTestRunner.class)
public class IconSizePreferencesTest {
    /**
     * The keys are used directly so the test can set the percentage and the time the maximum was
     * reached, and read the stored maximum.
     */
    private static final String PERCENTAGE = "dralalio.launcher.key.ICON_SIZE_PERCENTAGE";
    private static final String MAX = "dralalio.launcher.key.MAX_ICON_SIZE";
    private static final String MAX_TIME = "dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME";

    private Context context;
    private SharedPreferences prefs;
    private IconSizePreferences sizes;
    private ImageView icon;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("icons", Context.MODE_PRIVATE);
        sizes = new IconSizePreferences(context, prefs);
        icon = new ImageView(context);
        // The layout params must exist beforehand, since the assertions read width and height from
        // them.
        icon.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
    }

    @Test
    public void theIconIsSizedByTheChosenPercentage() {
        // Size id 2 is the app icon; the base size is 48 px.
        sizes.applyIconSize(icon, 2);
        assertEquals(48, icon.getLayoutParams().width);
        assertEquals(48, icon.getLayoutParams().height);

        prefs.edit().putInt(PERCENTAGE, 120).commit();
        sizes.applyIconSize(icon, 2);
        // 120 % of 48 is 57.6; popup icons are 6/7 of that (49.4).
        assertEquals(58, icon.getLayoutParams().width);
        sizes.applyIconSize(icon, 3);
        assertEquals(49, icon.getLayoutParams().width);
    }

    @Test
    public void thePercentageIsClampedTo70To150() {
        prefs.edit().putInt(PERCENTAGE, 400).commit();
        assertEquals(150, sizes.getIconSizePercentage());
        prefs.edit().putInt(PERCENTAGE, 10).commit();
        assertEquals(70, sizes.getIconSizePercentage());
        // Below the popup minimum of 24 px, popup icons keep the minimum: 70 % of 48 is 33.6, 6/7 of it 28.8.
        prefs.edit().putInt(PERCENTAGE, 50).commit();
        // The stored 50 is clamped to 70 before sizing, so the popup size is 29 px and not one
        // derived from 50 %.
        sizes.applyIconSize(icon, 3);
        assertEquals(29, icon.getLayoutParams().width);
    }

    @Test
    public void aLargerMaximumIsKeptAtOnceAndASmallerOneOnlyAfterAWeek() {
        int[] told = {0};
        // Counts notifications from a listener added straight to the listener list.
        sizes.getChangeListeners().listeners.add((IconSizeChangeListener) () -> told[0]++);
        sizes.applyIconSize(icon, 2);
        // The first sizing records 48 as the maximum and notifies once.
        assertEquals(48, prefs.getInt(MAX, 0));
        assertEquals(1, told[0]);

        prefs.edit().putInt(PERCENTAGE, 150).commit();
        // Committing 150 recomputes at once: 150 % of 48 is 72, larger than 48, so it is stored
        // immediately and listeners are told a second time.
        assertEquals(72, prefs.getInt(MAX, 0));
        assertEquals(2, told[0]);
        // 72 px is covered by 48 dp at 240 dpi.
        assertEquals(240, sizes.getDensityForMaxIcon());

        prefs.edit().putInt(PERCENTAGE, 100).commit();
        // 100 % gives 48 again, which is smaller than the stored 72, so the maximum stays and no
        // listener fires.
        assertEquals(72, prefs.getInt(MAX, 0));
        assertEquals(2, told[0]);

        // Moving the time the maximum was reached eight days back, past a week, lets
        // updateIconSizes lower it to the current 48 and notify.
        prefs.edit().putLong(MAX_TIME, System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000).commit();
        sizes.updateIconSizes();
        assertEquals(48, prefs.getInt(MAX, 0));
        assertEquals(3, told[0]);
        // With the maximum back at 48 px, 48 dp at 160 dpi covers it.
        assertEquals(160, sizes.getDensityForMaxIcon());
    }
}
