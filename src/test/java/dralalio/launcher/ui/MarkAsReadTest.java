/*
 * Robolectric test of the mark-as-read path. It starts the home screen, connects a listener
 * through SystemNotifications and posts a notification whose one action is tagged as mark-as-read
 * and fires a broadcast. It opens the panel from the home row and taps that action's chip. It then
 * checks that the broadcast went out and that the listener lost the notification. Finally it
 * delivers the removal callback by hand and checks that the home row and the panel both lose the
 * entry.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;

/** Marking a notification as read runs its app's mark-as-read action and drops it from the panel and the home row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SystemNotifications.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkAsReadTest {

    @After
    public void disconnect() {
        // JUnit runs this after each test, even a failing one, so every connect made in a test is
        // followed by the helper's disconnect.
        SystemNotifications.disconnect();
    }

    @Test
    public void markingAsReadRunsTheActionAndDropsTheEntry() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        NotificationListener listener = SystemNotifications.connect();
        // The broadcast's action string is what the assertion on the recorded broadcasts compares
        // against later.
        PendingIntent read = PendingIntent.getBroadcast(home, 2, new Intent("org.example.maps.READ"), PendingIntent.FLAG_IMMUTABLE);
        // The action's title is the text the chip shows, and the semantic tag is what marks it as
        // mark-as-read.
        StatusBarNotification mail = SystemNotifications.post(listener, "org.example.maps", 2,
                SystemNotifications.notification("Invoice 42", "Due Friday").addAction(new Notification.Action.Builder(null, "Mark as read", read)
                        .setSemanticAction(Notification.Action.SEMANTIC_ACTION_MARK_AS_READ).build()).build());
        View root = home.getWindow().getDecorView();
        // The row reads as the app label followed by the notification's title and text.
        SystemNotifications.settle(root, () -> HomeNotificationsTest.rows(home).contains("Maps Invoice 42 Due Friday"));
        ((RecyclerView) home.findViewById(R.id.home_recycler_view)).getChildAt(1).performClick();
        // chips(root) is null until the panel list exists and has a first child, so the null test
        // must come before getChildCount.
        SystemNotifications.settle(root, () -> chips(root) != null && chips(root).getChildCount() > 0);

        TextView chip = (TextView) chips(root).getChildAt(0);
        assertEquals("Mark as read", chip.getText().toString());
        chip.performClick();
        // Robolectric records every broadcast the app sends; index 0 is the first, the chip's own.
        assertEquals("org.example.maps.READ", shadowOf(home.getApplication()).getBroadcastIntents().get(0).getAction());
        // The listener's active list is already empty here, before any removal callback has
        // arrived.
        assertEquals(0, listener.getActiveNotifications().length);
        // Android tells the listener that the notification it cancelled is gone.
        listener.onNotificationRemoved(mail);
        // Once the entry is gone the Maps row falls back to its bare label.
        SystemNotifications.settle(root, () -> HomeNotificationsTest.rows(home).equals(Arrays.asList("Camera", "Maps", "Notes")));
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeNotificationsTest.rows(home));
        RecyclerView panelList = root.findViewById(R.id.recycler_view);
        assertEquals(0, panelList.getAdapter().getItemCount());
    }

    /** The action chips of the panel's first notification. */
    private static ViewGroup chips(View root) {
        // findViewById returns null while the panel is not in the view tree.
        RecyclerView panelList = root.findViewById(R.id.recycler_view);
        // The chip container is looked up only in the first panel item, so callers see the chips
        // of the top notification alone.
        return panelList == null || panelList.getChildCount() == 0 ? null : panelList.getChildAt(0).findViewById(R.id.chip_container);
    }
}
