/*
 * Robolectric test that due onboarding tips show one at a time over the home screen. The
 * application subclass writes a flag mask in which two tips are unseen, then the test checks the
 * first tip's message. After cancelling that tip it checks that its bit was saved, and after a
 * pause and resume it expects the second tip.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The onboarding tips that are due show over the home screen one at a time; a dismissed one is done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OnboardingTipsTest.TwoTipsDue.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingTipsTest {
    /**
     * Preference key of a bitmask whose set bits mark tips already shown.
     */
    static final String FLAGS = "dralalio.launcher.key.ONBOARDING_FLAGS";

    /** A returning user who has seen every tip but the get-started (bit 64) and the settings (bit 512) ones. */
    public static class TwoTipsDue extends HomeScreenStart.ReturningUser {
        @Override
        public void onCreate() {
            // ~(64L | 512L) sets every bit except 64 and 512, so only those two tips are due.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(FLAGS, ~(64L | 512L)).commit();
            super.onCreate();
        }
    }

    @Test
    public void theDueTipsShowInTurnAndADismissedOneIsMarkedShown() {
        // setup drives the activity through create, start and resume.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals("Get started", message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).cancel();
        // Lets the dismissal's work run so the flag is written before it is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Dismissing the get-started tip sets bit 64, leaving only 512 clear, which gives ~512L.
        assertEquals(~512L, PreferenceManager.getDefaultSharedPreferences(home.get()).getLong(FLAGS, 0L));
        // Pausing and resuming the activity gives the next due tip its turn.
        home.pause().resume();
        assertEquals("Find all options in the settings.", message());
    }

    private static String message() {
        // 300 ms of looper time lets a pending tip dialog appear before the latest one is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
