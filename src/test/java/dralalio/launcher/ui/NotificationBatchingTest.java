/*
 * Robolectric tests of notification batching, driven through the notification summary's settings
 * sheet. Each test marks the listener as enabled in the secure settings, and all but the last
 * connect it. The tap helper reopens the sheet each time and clicks the row whose text starts with
 * the given prefix. Notifications are then posted through SystemNotifications, and the tests check
 * what the SnoozingSystem shadow recorded as snoozed, the home rows and the launcher's summary
 * notification (id 0). The first test follows the summary's content intent into the
 * batched-notifications screen. Objects such as SettingsHolder and ScreenTracker are fetched from
 * the home activity's binding scope by class key.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationListenerService;

import app.core.AppSelectionHolder;
import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.NotificationAccessState;
import app.core.ScreenTracker;
import app.core.SearchScreenPresenter;
import app.core.SelectionSheetScreen;
import app.core.SettingsHolder;
import app.core.SettingsPageAction;
import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;

/**
 * With batching turned on in the notification summary's sheet (silent ones included), a silent notification is held, a
 * conversation is not, and the summary of the held ones is posted at the batch time; it opens the batched-notifications screen, which lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SystemNotifications.Phone.class, shadows = NotificationBatchingTest.SnoozingSystem.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationBatchingTest {

    /**
     * Runs after every test, so each connect is paired with a disconnect.
     */
    @After
    public void disconnect() {
        SystemNotifications.disconnect();
    }

    @Test
    public void heldNotificationsArriveAsASummary() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // Marks the launcher's listener as enabled the way Android stores it, as a flattened
        // component name.
        Settings.Secure.putString(home.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(home, NotificationListener.class).flattenToString());
        NotificationListener listener = SystemNotifications.connect();
        // The settings' notification summary entry opens its sheet.
        SettingsHolder settings = new SettingsHolder((SearchScreenPresenter) get(home, SearchScreenPresenter.class), null,
                android.preference.PreferenceManager.getDefaultSharedPreferences(home), null, tracker(home), null, null, null, null,
                (NotificationAccessState) get(home, NotificationAccessState.class), null, null, null, null, null, null, null, null, null, null, null);
        // Enable is tapped first and the silent option second, each time from a freshly opened
        // sheet.
        tap(home, settings, "Enable");
        // Row text is matched as title and summary joined, so the prefix includes the summary
        // sentence.
        tap(home, settings, "Include silent notifications Silent notifications are added to the summary too.");

        // No category is set, so the newsletter is a silent notification; with silent ones
        // included it is expected to be held.
        SystemNotifications.post(listener, "org.example.notes", 4, SystemNotifications.notification("Newsletter", "Ten new recipes").build());
        // CATEGORY_MESSAGE makes this a conversation, which is expected to pass straight to the
        // home row.
        SystemNotifications.post(listener, "org.example.maps", 5, SystemNotifications.notification("Alice", "Lunch?")
                .setCategory(Notification.CATEGORY_MESSAGE).build());
        // Exactly one notification, the newsletter, was snoozed by the shadow.
        assertEquals(1, listener.getSnoozedNotifications().length);
        View root = home.getWindow().getDecorView();
        // Maps carries Alice's message, while Notes shows its bare label because its notification
        // is held.
        List<String> shown = Arrays.asList("Camera", "Maps Alice Lunch?", "Notes");
        SystemNotifications.settle(root, () -> HomeNotificationsTest.rows(home).equals(shown));
        assertEquals(shown, HomeNotificationsTest.rows(home));
        // Before the batch time the summary is a countdown naming when the next one arrives.
        Notification countdown = summary(home);
        assertTrue(countdown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Your next summary arrives at"));

        // Android hands the summary to the listener, which snoozes it until the batch time, and posts it again then.
        StatusBarNotification posted = SystemNotifications.post(listener, home.getPackageName(), 0, countdown);
        // Eight hours go by: the last batch check lies that far back.
        settings.prefs.edit().putLong("dralalio.launcher.key.LAST_NOTIFICATION_BATCH_CHECK_TIME",
                System.currentTimeMillis() - Duration.ofHours(8).toMillis()).commit();
        // The listener receives the summary after the last check time has been backdated by eight
        // hours.
        listener.onNotificationPosted(posted);
        // summary(home) is null while nothing has id 0, so the null test guards the extras lookup;
        // the wait ends once the sub text names Notes.
        SystemNotifications.settle(root, () -> summary(home) != null
                && "Notes".equals(String.valueOf(summary(home).extras.getCharSequence(Notification.EXTRA_SUB_TEXT))));
        Notification arrived = summary(home);
        assertEquals("Your notification summary has arrived", arrived.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The sub text names the app whose notification was held, Notes.
        assertEquals("Notes", arrived.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());

        // getSavedIntent recovers the intent wrapped by the summary's PendingIntent, so the screen
        // starts exactly as a tap would start it.
        BatchedNotificationsActivity screen = Robolectric.buildActivity(BatchedNotificationsActivity.class,
                shadowOf(arrived.contentIntent).getSavedIntent()).setup().get();
        SystemNotifications.settle(screen.getWindow().getDecorView());
        StringBuilder text = new StringBuilder();
        HomeScreenStart.collectText(screen.findViewById(android.R.id.content), text);
        // The screen lists the app name, then the held notification's title and text, one per
        // line.
        assertEquals("Notes\nNewsletter\nTen new recipes", text.toString().trim());
    }

    @Test
    public void onlyTheChosenAppsNotificationsAreHeld() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        Settings.Secure.putString(home.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(home, NotificationListener.class).flattenToString());
        NotificationListener listener = SystemNotifications.connect();
        // This test takes the scope's own SettingsHolder instead of building one.
        SettingsHolder settings = (SettingsHolder) get(home, SettingsHolder.class);
        tap(home, settings, "Enable");
        // Before any choice the row's summary reads "0 apps selected".
        tap(home, settings, "Choose apps 0 apps selected");
        RecyclerView apps = ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
        // The picker lists the three apps followed by Okay and Cancel rows.
        assertEquals(Arrays.asList("Camera", "Maps", "Notes", "Okay", "Cancel"), HomeScreenStart.rows(apps));
        // Rows 1 and 2 pick Maps and Notes; row 3 is Okay, which confirms the choice.
        apps.getChildAt(1).performClick();
        apps.getChildAt(2).performClick();
        apps.getChildAt(3).performClick();
        SystemNotifications.settle(home.getWindow().getDecorView());
        // The row names the chosen apps; opened again, they are checked, and Okay keeps them.
        tap(home, settings, "Choose apps Maps, Notes");
        apps = ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
        // Camera stays unchecked, while Maps and Notes are checked.
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(checked(apps, 0), checked(apps, 1), checked(apps, 2)));
        // Row 3 is Okay again, confirming the same choice.
        apps.getChildAt(3).performClick();
        SystemNotifications.settle(home.getWindow().getDecorView());

        // All three are silent, so only the chosen apps' posts are expected among the snoozed
        // ones.
        SystemNotifications.post(listener, "org.example.camera", 6, SystemNotifications.notification("Photos", "Backed up").build());
        SystemNotifications.post(listener, "org.example.notes", 7, SystemNotifications.notification("Newsletter", "Ten new recipes").build());
        SystemNotifications.post(listener, "org.example.maps", 8, SystemNotifications.notification("Traffic", "Roadworks ahead").build());
        List<String> held = new ArrayList<>();
        for (StatusBarNotification sbn : listener.getSnoozedNotifications()) {
            held.add(sbn.getPackageName());
        }
        // The shadow keeps snoozed notifications in snooze order, so Notes (posted second)
        // precedes Maps (posted third), and Camera is absent.
        assertEquals(Arrays.asList("org.example.notes", "org.example.maps"), held);
    }

    /** With Maps and Notes chosen for the summary, hiding Camera (its category sheet's Hidden apps, then Hide apps) hides it alone and keeps the choice. */
    @Test
    public void hidingAnAppLeavesTheChosenApps() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        Settings.Secure.putString(home.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(home, NotificationListener.class).flattenToString());
        SystemNotifications.connect();
        SettingsHolder settings = (SettingsHolder) get(home, SettingsHolder.class);
        tap(home, settings, "Enable");
        tap(home, settings, "Choose apps 0 apps selected");
        RecyclerView apps = ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
        apps.getChildAt(1).performClick();
        apps.getChildAt(2).performClick();
        apps.getChildAt(3).performClick();
        SystemNotifications.settle(home.getWindow().getDecorView());
        LongPressActionsTest.categorySheetButton(home, 0, "Hidden apps");
        // Waits until the home list shows just two rows before tapping Hide apps.
        TileTests.waitFor(home, () -> HomeScreenStart.rows(home).size() == 2);
        SurveysTest.click(home, "Hide apps");
        // Camera alone is hidden.
        assertEquals(Arrays.asList("Maps", "Notes"), HomeScreenStart.rows(home));
        // The summary's chosen apps still number two after the hide.
        assertEquals(2, ((AppSelectionHolder) settings.appSelection).selected.items.size());
    }

    /**
     * Access is granted in the secure settings, but the listener is never connected.
     */
    @Test
    public void withAccessButNoListenerTheAccessButtonShowsTheBrokenNotificationsDialog() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        Settings.Secure.putString(home.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(home, NotificationListener.class).flattenToString());
        // With access granted but no connected listener, the access row brings up a dialog about
        // notifications not arriving.
        tap(home, (SettingsHolder) get(home, SettingsHolder.class), "Allow notification access");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Notifications are not arriving", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        Button battery = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Turn off battery optimization", battery.getText().toString());
        battery.performClick();
        // The dialog's positive button starts the battery optimization settings screen.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(home.getApplication()).getNextStartedActivity().getAction());
    }

    /** The summary the launcher has posted (id 0). */
    private static Notification summary(HomeActivity home) {
        // The shadow notification manager returns null while no notification with id 0 has been
        // posted.
        return shadowOf(home.getSystemService(NotificationManager.class)).getNotification(0);
    }

    /** Opens the notification summary's sheet and taps the row whose text starts with row. */
    private static void tap(HomeActivity home, SettingsHolder settings, String row) throws InterruptedException {
        // The sheet is reopened on every call, so each tap works on freshly bound rows.
        tracker(home).showDialog(new SettingsPageAction(settings, 2));
        View root = home.getWindow().getDecorView();
        // Waits until the home activity holds a sheet before reading its list.
        SystemNotifications.settle(root, () -> home.sheet != null);
        RecyclerView list = ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
        // Only attached children are searched, and the first row whose text matches wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            HomeScreenStart.collectText(list.getChildAt(i), text);
            if (text.toString().trim().startsWith(row)) {
                list.getChildAt(i).performClick();
                SystemNotifications.settle(root);
                return;
            }
        }
        // A missing row fails the test with the prefix that was sought.
        throw new AssertionError("no row " + row);
    }

    private static boolean checked(RecyclerView list, int row) {
        // The row's compound button is read through Checkable.
        return ((android.widget.Checkable) list.getChildAt(row).findViewById(R.id.compound_button)).isChecked();
    }

    private static Object get(HomeActivity home, Class type) {
        // Looks the type up in the home activity's binding scope, passing null for the other two
        // arguments.
        return BindingRegistrar.scopeOf(home).get(ClassKeys.of(type), null, null);
    }

    private static ScreenTracker tracker(HomeActivity home) {
        return (ScreenTracker) get(home, ScreenTracker.class);
    }

    /** Android's snoozing: a snoozed notification leaves the active ones (the listener is told) and is listed as snoozed. */
    @Implements(NotificationListenerService.class)
    public static class SnoozingSystem extends ShadowNotificationListenerService {
        /**
         * The real listener instance, so the active-list query and the removal callback run the
         * launcher's own code.
         */
        @RealObject
        NotificationListenerService real;
        /**
         * Snoozed notifications live in this shadow instance, in the order they were snoozed.
         */
        private final List<StatusBarNotification> snoozed = new ArrayList<>();

        @Implementation
        protected void snoozeNotification(String key, long durationMs) {
            // Matches the active notification by key; a key that is not active snoozes nothing.
            for (StatusBarNotification sbn : real.getActiveNotifications()) {
                if (sbn.getKey().equals(key)) {
                    // Cancelled before the callback, so the listener's active list no longer holds
                    // it when it is told.
                    cancelNotification(key);
                    snoozed.add(sbn);
                    real.onNotificationRemoved(sbn);
                }
            }
        }

        @Implementation
        protected StatusBarNotification[] getSnoozedNotifications() {
            // Returns a new array on each call, in snooze order.
            return snoozed.toArray(new StatusBarNotification[0]);
        }
    }
}
