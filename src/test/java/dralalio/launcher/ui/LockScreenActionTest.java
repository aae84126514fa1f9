/*
 * Gives the running activity's SessionStore a purchase state of true, searches for "lock", taps
 * the single result, and checks the message prefix and positive button of the dialog that appears.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.BindingRegistrar;
import app.core.ClassKeys;
import dralalio.launcher.niagarald.SessionStore;

/** The lock screen action of a Pro user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockScreenActionTest {

    /** With Pro (set by this test alone), the action shows the dialog about the accessibility service that locks the screen. */
    @Test
    public void withProItAsksForTheAccessibilityService() throws Exception {
        // SessionStore is fetched from the activity's own binding scope, so the Pro state applies
        // to this activity.
        HomeActivity home = HomeScreenStart.startHome();
        ((SessionStore) BindingRegistrar.scopeOf(home).get(ClassKeys.of(SessionStore.class), null, null))
                .setPurchaseState(new SessionStore.PurchaseState(true));
        // The search must narrow the list to exactly this one row, because homeRow is then tapped.
        assertEquals(List.of("Lock screen"), HomeScreenStart.typeIntoSearchBox(home, "lock"));
        SettingsScreensTest.tap(home, SettingsScreensTest.homeRow(home));
        // The tap's result is read from the latest dialog Robolectric recorded.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only the start of the message is checked, leaving the rest of its text free.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("The screen lock service is turned off"));
        // The positive button is the one that carries the acknowledgement.
        assertEquals("I understand", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }
}
