package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import app.core.AccountState;
import app.core.Koin;
import app.core.ScreenTracker;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The access-denied screen: it shows the session's account, rebinds on every account change, ends
 * on a terminal status and offers to switch launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessDeniedActivityTest {
    private SessionStore session;

    @Before
    public void startRegistry() {
        session = new SessionStore();
        Koin koin = Koin.start(RuntimeEnvironment.getApplication());
        koin.declare(session, SessionStore.class);
        // Every screen shows the tracker's dialogs.
        koin.declare(new ScreenTracker(RuntimeEnvironment.getApplication()), ScreenTracker.class);
    }

    @After
    public void stopRegistry() {
        Koin.stop();
    }

    private static String text(AccessDeniedActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void withoutAnAccountOffersSignIn() {
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        assertEquals("", text(activity, R.id.content_text_view));
        assertEquals(activity.getString(R.string.access_denied_sign_in), text(activity, R.id.button_positive));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anAccountChangeShowsItsMessageAndOffersARefresh() {
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        session.setAccountState(new AccountState(new AccountState.Status("blocked", false), "Access blocked", null));
        assertEquals("Access blocked", text(activity, R.id.content_text_view));
        assertEquals(activity.getString(R.string.access_denied_refresh_access), text(activity, R.id.button_positive));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aTerminalStatusClosesTheScreen() {
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        session.setAccountState(new AccountState(new AccountState.Status("granted", true), "Welcome back", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNegativeButtonOpensTheHomeAppSettings() {
        AccessDeniedActivity activity = Robolectric.buildActivity(AccessDeniedActivity.class).setup().get();
        TextView button = activity.findViewById(R.id.button_negative);
        assertEquals(activity.getString(R.string.pref_switch_launcher), button.getText().toString());
        button.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_HOME_SETTINGS, started.getAction());
    }
}
