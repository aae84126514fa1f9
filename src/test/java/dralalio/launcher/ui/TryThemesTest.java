/*
 * Starts the home screen with only the themes tip unseen, taps the tip's positive button and
 * follows the started intents one by one. Home starts ThemesActivity, which finishes at once and
 * starts NoThemesActivity. Each next activity is built from the intent its predecessor recorded,
 * since Robolectric does not launch it.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import dralalio.launcher.R;
import dralalio.launcher.themes.NoThemesActivity;
import dralalio.launcher.themes.ThemesActivity;

/** The themes tip's "Try themes" opens the themes screen; with no theme stored it shows the no-themes screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryThemesTest.ThemesTipDue.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TryThemesTest {

    /** A returning user who has seen every tip but the themes one (bit 524288). */
    public static class ThemesTipDue extends HomeScreenStart.ReturningUser {
        @Override
        public void onCreate() {
            // 524288 is bit 19, so ~524288L sets every other bit of the long and clears only that
            // one.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putLong("dralalio.launcher.key.ONBOARDING_FLAGS", ~524288L).commit();
            // The flags are written before super.onCreate, so the parent application's start
            // already sees them.
            super.onCreate();
        }
    }

    @Test
    public void withNoThemesTheNoThemesScreenShows() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling 300 ms of main-looper time lets the tip dialog appear before it is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.theme_tip_title_v2), ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        assertEquals(home.getString(R.string.theme_tip_button_v2), tip.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent gallery = shadowOf(home).getNextStartedActivity();
        assertEquals(ThemesActivity.class.getName(), gallery.getComponent().getClassName());

        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class, gallery).setup().get();
        // The themes screen finishes during setup; the no-themes screen is built from the next
        // activity it started.
        assertTrue(themes.isFinishing());
        NoThemesActivity screen = Robolectric.buildActivity(NoThemesActivity.class, shadowOf(themes).getNextStartedActivity()).setup().get();
        StringBuilder text = new StringBuilder();
        HomeScreenStart.collectText(screen.getWindow().getDecorView(), text);
        // Comparing the whole trimmed window text requires that the screen shows no text besides
        // the message.
        assertEquals(screen.getString(R.string.no_themes_message), text.toString().trim());
    }
}
