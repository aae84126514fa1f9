/*
 * Connects the launcher's `NotificationListener` after home starts, posts notifications for the
 * installed apps, and waits until the home rows reflect them. A row then shows its label followed
 * by the notification's title and text. Removing a notification returns the row to the label
 * alone. `rows` collapses whitespace so the comparison ignores how the text views are spaced.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.service.notification.StatusBarNotification;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.notification.NotificationListener;

/** Notifications posted by apps show in their app's row on the home screen, and leave it when removed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SystemNotifications.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeNotificationsTest {

    /**
     * Disconnecting after each test keeps a connected listener from carrying into the next test.
     */
    @After
    public void disconnect() {
        SystemNotifications.disconnect();
    }

    @Test
    public void theAppsRowsShowTheirNotifications() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        NotificationListener listener = SystemNotifications.connect();
        SystemNotifications.post(listener, "org.example.notes", 1, SystemNotifications.notification("Shopping", "Milk and bread").build());
        StatusBarNotification route = SystemNotifications.post(listener, "org.example.maps", 2,
                SystemNotifications.notification("Route ready", "12 min to home").build());
        // Camera's notification has a null title and null text, so its row stays at just the
        // label.
        SystemNotifications.post(listener, "org.example.camera", 3, SystemNotifications.notification(null, null).build());
        List<String> expected = Arrays.asList("Camera", "Maps Route ready 12 min to home", "Notes Shopping Milk and bread");
        View root = home.getWindow().getDecorView();
        // This settles until the rows match or the helper gives up; the assertion that follows
        // reports any mismatch.
        SystemNotifications.settle(root, () -> expected.equals(rows(home)));
        assertEquals(expected, rows(home));

        // Only the Maps notification is removed, so Notes keeps its text.
        listener.onNotificationRemoved(route);
        List<String> after = Arrays.asList("Camera", "Maps", "Notes Shopping Milk and bread");
        SystemNotifications.settle(root, () -> after.equals(rows(home)));
        assertEquals(after, rows(home));
    }

    /** The home rows' texts, single-spaced. */
    static List<String> rows(HomeActivity home) {
        List<String> rows = HomeScreenStart.rows(home);
        // `collectText` puts a space after each text view. Collapsing whitespace runs turns, for
        // example, "Maps  Route ready" into "Maps Route ready".
        rows.replaceAll(row -> row.replaceAll("\\s+", " "));
        return rows;
    }
}
