/*
 * Puts a denied account state into the SessionStore and checks that the home screen starts
 * AccessDeniedActivity, which shows the state's message. A second denied state updates the open
 * screen instead of starting another one. The refresh button keeps the screen open while access is
 * still denied, the other button opens the home-app settings, and destroying the screen removes it
 * from the session's access listeners.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.core.AccountState;
import app.core.BindingRegistrar;
import app.core.ClassKeys;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionStore;

/** A denied account opens the access-denied screen, which follows the account until access is back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccessDeniedTest {

    @Test
    public void aBlockedAccountOpensTheScreenWhichRefreshesAndOffersToSwitchLauncher() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        SessionStore session = (SessionStore) BindingRegistrar.scopeOf(home).get(ClassKeys.of(SessionStore.class), null, null);
        // Setting this state on the session is what makes home start the screen; the started
        // intent is then read from the application's shadow.
        session.setAccountState(new AccountState(new AccountState.Status("blocked", false), "Your access is blocked", null));
        Intent opened = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(AccessDeniedActivity.class.getName(), opened.getComponent().getClassName());
        // The screen is built from the very intent home started, so it gets whatever extras home
        // put into it.
        ActivityController<AccessDeniedActivity> controller = Robolectric.buildActivity(AccessDeniedActivity.class, opened).setup();
        AccessDeniedActivity screen = controller.get();
        assertEquals("Your access is blocked", text(screen, R.id.content_text_view));

        session.setAccountState(new AccountState(new AccountState.Status("expired", false), "Your licence expired", null));
        // Null means no second screen was started; the screen already open updates its own text
        // instead.
        assertNull("the open screen follows the change", shadowOf(home.getApplication()).getNextStartedActivity());
        assertEquals("Your licence expired", text(screen, R.id.content_text_view));
        assertEquals(screen.getString(R.string.access_denied_refresh_access), text(screen, R.id.button_positive));
        screen.findViewById(R.id.button_positive).performClick();
        // Draining the looper lets any work posted by the refresh click run before the text and
        // finishing checks.
        ShadowLooper.idleMainLooper();
        assertEquals("Your licence expired", text(screen, R.id.content_text_view));
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.button_negative).performClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        controller.pause().stop().destroy();
        // After destroy the screen must no longer be a listener, so later state changes never
        // reach a destroyed activity.
        assertFalse(session.accessListeners.listeners.contains(screen));
    }

    private static String text(AccessDeniedActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
