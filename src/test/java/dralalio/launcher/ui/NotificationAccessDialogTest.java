package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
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

import app.core.ComponentFactory;

/** Without notification access, the notification tip's button shows the access dialog, whose Enable opens Android's access settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SystemNotifications.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationAccessDialogTest {

    @Test
    public void enableOpensTheAccessSettings() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // The notification tip's button (OnboardingManager's step 23).
        new ComponentFactory(21).create(null, null);
        SystemNotifications.settle(home.getWindow().getDecorView(), () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Notifications", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("See your notifications right on the home screen. Notifications stay on your device.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Button enable = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Enable", enable.getText().toString());
        enable.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(home.getApplication()).getNextStartedActivity().getAction());
    }
}
