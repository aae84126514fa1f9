/*
 * Opens the settings from home, reaches the background-colour row through the sheet that the
 * second list entry opens, and checks that its three modes are listed and that picking Light sets
 * the app-wide default night mode to NO. It then restarts the application in a night-mode system
 * and checks that home starts in the day configuration and that the sheet shows the stored pick.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.SelectionSheetScreen;
import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.settings.SettingsActivity;

/** The global settings' background colour mode: its tile opens the three modes, and the one picked becomes the night mode, at once and at the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundColorModeTest {
    @After
    public void restoreNightMode() {
        // The default night mode is static, process-wide state, so without this reset the Light
        // pick would carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void thePickedModeBecomesTheNightMode() throws Exception {
        SettingsActivity settings = SettingsScreensTest.openSettings(HomeScreenStart.startHome());
        SettingsScreensTest.tap(settings, settings.list.getChildAt(1));
        // performLongClick() returns false when no long-click handler took the press.
        assertFalse("a sheet row takes no long press", row(settings, "Background colour").performLongClick());
        SettingsScreensTest.tap(settings, row(settings, "Background colour"));
        assertEquals(List.of("Automatic", "Light background", "Dark background"),
                HomeScreenStart.rows(((SelectionSheetScreen) settings.sheet).contentView.findViewById(R.id.recycler_view)));
        // Light keeps the screens' day configuration, so no activity is recreated.
        SettingsScreensTest.tap(settings, row(settings, "Light background"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // The process starts again in a night-mode system, following it until the start applies the pick.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Without a leading "+" the qualifier string replaces the current qualifiers, so the whole
        // configuration becomes night.
        RuntimeEnvironment.setQualifiers("night");
        LauncherApplication.initialize(new FirstLaunchTest.Restarted(settings.getApplication().getBaseContext()));
        HomeActivity home = HomeScreenStart.startHome();
        // Masking uiMode leaves only the night bits; NIGHT_NO despite the night system shows that
        // the stored Light pick was applied at start.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, home.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        settings = SettingsScreensTest.openSettings(home);
        SettingsScreensTest.tap(settings, settings.list.getChildAt(1));
        // Row 1 now reads its label followed by the chosen mode's name.
        assertEquals("Background colour Light background", HomeScreenStart.rows(
                ((SelectionSheetScreen) settings.sheet).contentView.findViewById(R.id.recycler_view)).get(1));
    }

    /** The row of the shown sheet whose text starts with start. */
    private static android.view.View row(SettingsActivity settings, String start) {
        RecyclerView sheet = ((SelectionSheetScreen) settings.sheet).contentView.findViewById(R.id.recycler_view);
        StringBuilder texts = new StringBuilder();
        // Only rows laid out as children are searched, so a row scrolled out of the sheet is not
        // found.
        for (int i = 0; i < sheet.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            HomeScreenStart.collectText(sheet.getChildAt(i), text);
            // Matching only the start of the trimmed text lets a row with a subtitle, such as
            // "Background colour Light background", match on its title.
            if (text.toString().trim().startsWith(start)) {
                return sheet.getChildAt(i);
            }
            texts.append(text).append('|');
        }
        // The failure message holds each visible row's text, each followed by '|', to show what
        // the sheet held.
        throw new AssertionError("No row " + start + " in " + texts);
    }
}
