/*
 * Tests signing in with an e-mail address through the settings account row and through the
 * access-denied screen. The first test signs in, checks that the session holds a terminal state
 * whose extra is an Account with that address and no Pro, then signs out through a confirmation
 * dialog and sees the sign-in dialog again. The second test checks that a blank address is refused
 * with a message and leaves the state null, and that a real address closes the screen. The helpers
 * find the showing dialog, its title or message, and list rows by their text.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.Account;
import app.core.AccountState;
import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.EntitlementChecker;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionStore;
import dralalio.launcher.settings.SettingsActivity;

/** The account: signing in with an e-mail address from the settings or the access-denied screen, and out again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountSignInTest {

    @Test
    public void settingsSignInWithAnEmailAndOutAgain() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        SettingsActivity settings = SettingsScreensTest.openSettings(home);
        SettingsScreensTest.tap(settings, row(settings.list, "Your account"));
        // title falls back to the message when the dialog has no title, so this text may be either
        // one.
        assertEquals("Sign in with email", title(dialog()));
        SettingsScreensTest.tap(settings, dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // typeAndPressDone submits with the dialog's negative button, not the positive one.
        typeAndPressDone(settings, "ada@example.org");

        AccountState state = session(home).getAccountState();
        assertTrue(state.status.isTerminal);
        assertEquals("ada@example.org", ((Account) state.extra).email);
        // Signing in sets the account but gives no Pro entitlement.
        assertFalse("the account carries no Pro", ((EntitlementChecker) BindingRegistrar.scopeOf(home)
                .get(ClassKeys.of(EntitlementChecker.class), null, null)).getEntitlements().isPro);

        SettingsScreensTest.tap(settings, row(settings.list, "Your account"));
        assertEquals("Signed in as ada@example.org", title(dialog()));
        // For a signed-in account, the negative button leads to a confirmation dialog before
        // anything changes.
        SettingsScreensTest.tap(settings, dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("Do you really want to do this?", title(dialog()));
        SettingsScreensTest.tap(settings, dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming clears the session's state to null, which is why the row offers sign-in
        // again.
        assertNull(session(home).getAccountState());
        SettingsScreensTest.tap(settings, row(settings.list, "Your account"));
        assertEquals("Sign in with email", title(dialog()));
    }

    @Test
    public void theAccessDeniedSignInRefusesAnEmptyEmail() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        session(home).setAccountState(new AccountState(new AccountState.Status("blocked", false), "Your access is blocked", null));
        Intent opened = shadowOf(home.getApplication()).getNextStartedActivity();
        AccessDeniedActivity screen = Robolectric.buildActivity(AccessDeniedActivity.class, opened).setup().get();
        // The state is cleared while the screen stays open, so the refusal check below expects
        // null, not the blocked state.
        session(home).setAccountState(null);
        SettingsScreensTest.tap(screen, screen.findViewById(R.id.button_positive));
        SettingsScreensTest.tap(screen, dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Two spaces are refused just like an empty address.
        typeAndPressDone(screen, "  ");
        assertEquals("Please enter your email address.", title(dialog()));
        assertEquals("Enter your email address to sign in.", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(session(home).getAccountState());
        assertFalse(screen.isFinishing());

        // An address signs in, and the active account closes the screen.
        SettingsScreensTest.tap(screen, screen.findViewById(R.id.button_positive));
        SettingsScreensTest.tap(screen, dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        typeAndPressDone(screen, "ada@example.org");
        // A real address signs in, and the active account makes the screen finish itself.
        assertTrue(screen.isFinishing());
    }

    /**
     * Fills the dialog's R.id.edit_text and presses its negative button, which in this entry
     * dialog is the one that submits.
     */
    private static void typeAndPressDone(Activity activity, String email) {
        AlertDialog entry = dialog();
        ((EditText) entry.findViewById(R.id.edit_text)).setText(email);
        SettingsScreensTest.tap(activity, entry.getButton(DialogInterface.BUTTON_NEGATIVE));
    }

    private static SessionStore session(HomeActivity home) {
        return (SessionStore) BindingRegistrar.scopeOf(home).get(ClassKeys.of(SessionStore.class), null, null);
    }

    private static AlertDialog dialog() {
        // The latest dialog must still be showing, so reading a dismissed dialog fails here
        // instead of returning stale text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String title(AlertDialog dialog) {
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        // Uses the AppCompat alert title when it is present and not empty, and otherwise the
        // message text.
        return title != null && title.getText().length() > 0 ? title.getText().toString() : message.getText().toString();
    }

    /**
     * Collects all text inside each visible child, trims it and compares it with the whole row
     * text; if no child matches, it throws an AssertionError naming the text.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder rowText = new StringBuilder();
            HomeScreenStart.collectText(list.getChildAt(i), rowText);
            if (rowText.toString().trim().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row " + text);
    }
}
