/*
 * Starts home for a returning user and waits, through RowIcons.await, for the row icons to get
 * their drawables; each must then be 48 pixels wide and mostly painted. After the icon-size
 * preference is set to 150 percent, the same rows must come back 72 pixels wide.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The home list draws each app's own icon beside its name, at the user's icon size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppIconsTest {

    @Test
    public void eachRowDrawsItsAppsIcon() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // Waits until the row icons pass the given check, here that each has a drawable.
        List<ImageView> icons = RowIcons.await(home, icon -> icon.getDrawable() != null);
        assertEquals(3, icons.size());
        for (ImageView icon : icons) {
            assertEquals(48, icon.getWidth());
            // More than a quarter of the 48 × 48 area, 576 pixels, must be painted, so an empty or
            // mostly transparent drawable fails.
            assertTrue(RowIcons.painted(RowIcons.drawn(icon)) > 48 * 48 / 4);
        }
    }

    /** The shown rows take a new icon size as the setting changes. */
    @Test
    public void theShownRowsRedrawAtANewIconSize() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        RowIcons.await(home, icon -> icon.getDrawable() != null);
        // 150 percent of the 48 pixels seen above is 72; commit() writes at once, unlike apply().
        PreferenceManager.getDefaultSharedPreferences(home).edit().putInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 150).commit();
        // Waiting on the width too keeps the old 48-pixel icons, which already have drawables,
        // from ending the wait at once.
        List<ImageView> icons = RowIcons.await(home, icon -> icon.getDrawable() != null && icon.getWidth() == 72);
        assertEquals(3, icons.size());
        for (ImageView icon : icons) {
            assertEquals(72, icon.getWidth());
            assertTrue(RowIcons.painted(RowIcons.drawn(icon)) > 72 * 72 / 4);
        }
    }
}
