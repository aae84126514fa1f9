/*
 * Tests of the notification tip on a home screen with and without notification access. Each
 * application subclass writes its preferences and the secure "enabled_notification_listeners"
 * value in onCreate before calling super. That way the launcher starts with those values in place.
 * AccessGranted chains into NotificationTipDue, so both get the same tip flags. The tests start
 * the home screen and inspect the latest dialog Robolectric recorded.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.notification.NotificationListener;

/** Without notification access the home screen shows the notification tip, whose Enable shows the access dialog; with access it does not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationAccessDialogTest.NotificationTipDue.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationAccessDialogTest {

    /** A returning user who has seen every tip but the notification one (bit 16). */
    public static class NotificationTipDue extends SystemNotifications.Phone {
        @Override
        public void onCreate() {
            // ~16L sets every bit except the one worth 16, so all tips count as seen but that one.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(OnboardingTipsTest.FLAGS, ~16L).commit();
            // Unless granted, no listener is enabled, as Android stores it (an unset value would leave androidx's cache of an earlier test's access).
            if (Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners") == null) {
                // An empty string means no listener is enabled, as opposed to an unset value.
                Settings.Secure.putString(getContentResolver(), "enabled_notification_listeners", "");
            }
            super.onCreate();
        }
    }

    /** The same user, who has given the launcher notification access. */
    public static class AccessGranted extends NotificationTipDue {
        @Override
        public void onCreate() {
            // Written before super.onCreate, so NotificationTipDue's null check finds a value and
            // leaves this component in place.
            Settings.Secure.putString(getContentResolver(), "enabled_notification_listeners",
                    new ComponentName(this, NotificationListener.class).flattenToString());
            super.onCreate();
        }
    }

    @Test
    public void withoutAccessTheTipsEnableOpensTheAccessSettings() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // The tip is the first dialog the home screen shows here.
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Notifications on your home screen", ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        // The tip's positive button is its Enable.
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until a dialog other than the tip has become the latest one.
        SystemNotifications.settle(home.getWindow().getDecorView(), () -> ShadowDialog.getLatestDialog() != tip);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Notifications", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("See your notifications right on the home screen. Notifications stay on your device.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Button enable = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Enable", enable.getText().toString());
        enable.performClick();
        // Robolectric records started activities; the next one must be the system's notification
        // listener settings screen.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(home.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    @Config(application = AccessGranted.class)
    public void withAccessTheTipDoesNotShow() throws Exception {
        HomeScreenStart.startHome();
        // Null means no dialog at all was shown.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
