/*
 * Checks the dialogs that onboarding tips open, without showing any of them.
 * NotificationOnboardingAction, chosen by its number, fills a DialogBuilder whose button listeners
 * switch NotificationAccessState.enabled or start settings activities, which the test sees through
 * Robolectric's record of started activities. Other tests fill a wellbeing bottom sheet through an
 * Opener and run a SessionState block that refreshes a ScreenController. Builder fields and
 * listeners are read or invoked directly.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dialogs that onboarding tips open: the notification dialogs change the home screen
 * notification setting, the account dialog opens the settings, the wellbeing sheet is filled.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingDialogsTest {
    private static DialogBuilder build(ActionItem item, int which) {
        // The builder is created with a PreferenceStore built from nulls; the action for the given
        // number then sets its text, settings and listeners.
        DialogBuilder builder = new DialogBuilder(new PreferenceStore(null, null), RuntimeEnvironment.getApplication(), null);
        new NotificationOnboardingAction(item, which).invoke(builder);
        return builder;
    }

    @Test
    public void enablingTurnsNotificationsOnAndOpensTheAccessSettings() {
        Application context = RuntimeEnvironment.getApplication();
        NotificationAccessState state = new NotificationAccessState(context);
        assertFalse(state.enabled);
        ActionItem item = new ActionItem(state, null);

        DialogBuilder builder = build(item, 0);
        // Dialog 0 names the notification_access settings screen and puts the enable text on the
        // negative button.
        assertEquals("notification_access", builder.settings.screenName);
        assertEquals(context.getText(dralalio.launcher.R.string.button_enable), builder.negativeButtonText);
        // The listener is invoked with nulls because no real dialog exists, and it switches
        // enabled to true.
        builder.negativeListener.invoke(null, null, null);
        assertTrue(state.enabled);
        // Access is not granted yet, so the system's notification access settings open.
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, started.getAction());
    }

    @Test
    public void keepingDisabledLeavesNotificationsOff() {
        Application context = RuntimeEnvironment.getApplication();
        NotificationAccessState state = new NotificationAccessState(context);
        DialogBuilder builder = build(new ActionItem(state, null), 0);
        // The positive button keeps the disabled state and starts no activity.
        builder.positiveListener.invoke(null, null, null);
        assertFalse(state.enabled);
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void theDisableDialogTurnsNotificationsOff() {
        Application context = RuntimeEnvironment.getApplication();
        NotificationAccessState state = new NotificationAccessState(context);
        state.enabled = true;
        // Dialog 3 starts from enabled, and its negative button, labelled disable, turns it off.
        DialogBuilder builder = build(new ActionItem(state, null), 3);
        assertEquals(context.getText(dralalio.launcher.R.string.button_disable), builder.negativeButtonText);
        builder.negativeListener.invoke(null, null, null);
        assertFalse(state.enabled);
    }

    @Test
    public void theDotsDialogOpensTheNotificationSettings() {
        Application context = RuntimeEnvironment.getApplication();
        NotificationAccessState state = new NotificationAccessState(context);
        DialogBuilder builder = build(new ActionItem(state, null), 1);
        // The negative button of dialog 1 starts the system notification settings screen.
        builder.negativeListener.invoke(null, null, null);
        assertEquals("android.settings.NOTIFICATION_SETTINGS", shadowOf(context).getNextStartedActivity().getAction());
    }

    @Test
    public void theWellbeingSheetListsTheInitiative() {
        Application context = RuntimeEnvironment.getApplication();
        // The same opener with 4 is stored in the dialog state and is invoked to fill the sheet.
        Opener opener = new Opener(null, 4);
        BottomSheetBuilder sheet = new BottomSheetBuilder(new SelectionDialogState(context, null, opener),
                new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault), null);
        opener.invoke(sheet);
        assertEquals(context.getText(dralalio.launcher.R.string.digital_wellbeing_initiative), sheet.title);
        // The message, three tiles and the button.
        assertEquals(5, sheet.items.size());
    }

    @Test
    public void theSessionBlockShowsTheScreenAgainWithItsValue() {
        final int[] refreshes = {0};
        // This controller counts refreshScreen calls and ignores submitted items, so only the
        // session block's effect is observed.
        ScreenController controller = new ScreenController(LauncherState.SEARCH) {
            @Override
            public void refreshScreen() {
                refreshes[0]++;
            }

            @Override
            public void submitItems(java.util.List items, java.util.List keys) {
            }
        };
        SessionState session = controller.session;
        CoroutineLauncher.launch(session.state, null, 0, new SuspendRun(session, false, null, 2), 3);
        // Idling the main looper lets the launched block run before the checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The block stores false as the controller's cached value and refreshes the screen exactly
        // once.
        assertEquals(Boolean.FALSE, controller.cachedValue);
        assertEquals(1, refreshes[0]);
    }
}
