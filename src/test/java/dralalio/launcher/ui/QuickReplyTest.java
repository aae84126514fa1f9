/*
 * Posts message notifications from two apps, each with a reply action carrying a RemoteInput keyed
 * "reply_text", through a connected notification listener, then opens each one's reply panel by
 * tapping its home row. What the panel sends is read back from the broadcasts the shadow
 * application recorded, filtered by each reply action's intent action. The test covers an empty
 * send, the send button's tint, drafts kept for each notification, and how an open panel follows
 * its app's removals and posts. open, back and sent wait on the UI with
 * SystemNotifications.settle, and the listener is disconnected after each test.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.utilities.Scheme;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ThemePreferences;

/** A reply typed in a notification's quick reply goes to the app through the notification's reply action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SystemNotifications.Phone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickReplyTest {

    @After
    public void disconnect() {
        // Disconnecting after each test leaves no listener connected for the next one.
        SystemNotifications.disconnect();
    }

    @Test
    public void aTypedReplyIsSentAndAnEmptyOneIsNot() throws Exception {
        // The user has applied a green theme colour, which the send button takes once a reply is typed.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt(ThemePreferences.KEY_THEME_COLOR_OVERRIDE, 0xFF2E7D32).commit();
        HomeActivity home = HomeScreenStart.startHome();
        NotificationListener listener = SystemNotifications.connect();
        // FLAG_MUTABLE lets the typed reply be filled into the intent as RemoteInput results when
        // it is sent; request codes 1 and 2 keep the two intents apart.
        PendingIntent replied = PendingIntent.getBroadcast(home, 1, new Intent("org.example.notes.REPLY"), PendingIntent.FLAG_MUTABLE);
        Notification.Action reply = new Notification.Action.Builder(null, "Reply", replied)
                .addRemoteInput(new RemoteInput.Builder("reply_text").setLabel("Reply").build()).build();
        // The posted notification is kept so the test can remove it later.
        StatusBarNotification lunch = SystemNotifications.post(listener, "org.example.notes", 1, SystemNotifications.notification("Alice", "Lunch at noon?")
                .setCategory(Notification.CATEGORY_MESSAGE).addAction(reply).build());
        PendingIntent cameraReplied = PendingIntent.getBroadcast(home, 2, new Intent("org.example.camera.REPLY"), PendingIntent.FLAG_MUTABLE);
        SystemNotifications.post(listener, "org.example.camera", 2, SystemNotifications.notification("Bob", "Photos?")
                .setCategory(Notification.CATEGORY_MESSAGE).addAction(new Notification.Action.Builder(null, "Reply", cameraReplied)
                        .addRemoteInput(new RemoteInput.Builder("reply_text").setLabel("Reply").build()).build()).build());
        View root = home.getWindow().getDecorView();
        // A row's text joins the app's label, the sender and the message.
        EditText field = open(home, "Notes Alice Lunch at noon?");
        assertTrue(field.isShown());
        assertEquals("Reply", field.getHint().toString());

        root.findViewById(R.id.reply_send_button).performClick();
        // Sending with an empty field broadcasts nothing.
        assertTrue(sent(home, "org.example.notes.REPLY").isEmpty());
        // Disabled, the send button shows in a colour of its own.
        int disabled = ((ImageView) root.findViewById(R.id.reply_send_button_icon)).getImageTintList().getDefaultColor();
        // A visible tint (alpha above 0) that differs from the theme's primary; the hex value is
        // the failure message.
        assertTrue(Integer.toHexString(disabled), Color.alpha(disabled) > 0 && disabled != Scheme.dark(0xFF2E7D32).getPrimary());
        field.setText("On my way");
        // Once text is typed, the tint is the dark scheme's primary for the theme colour.
        assertEquals(Scheme.dark(0xFF2E7D32).getPrimary(), ((ImageView) root.findViewById(R.id.reply_send_button_icon)).getImageTintList().getDefaultColor());
        root.findViewById(R.id.reply_send_button).performClick();
        List<Intent> sent = sent(home, "org.example.notes.REPLY");
        assertEquals(1, sent.size());
        // getResultsFromIntent reads the RemoteInput results bundle, where the text sits under
        // "reply_text".
        assertEquals("On my way", RemoteInput.getResultsFromIntent(sent.get(0)).getCharSequence("reply_text").toString());
        back(home);

        // A draft left in Notes' panel with Back is Notes' own: Camera's panel opens empty and sends only what is typed there.
        open(home, "Notes Alice Lunch at noon?").setText("Love you, see you at 8");
        back(home);
        // Reopening Notes' panel gives back its draft.
        assertEquals("Love you, see you at 8", open(home, "Notes Alice Lunch at noon?").getText().toString());
        back(home);
        field = open(home, "Camera Bob Photos?");
        assertEquals("", field.getText().toString());
        field.setText("Yes");
        root.findViewById(R.id.reply_send_button).performClick();
        // The shadow keeps every broadcast of the test, so Notes still counts one: Camera's reply
        // went only to Camera.
        assertEquals(1, sent(home, "org.example.notes.REPLY").size());
        sent = sent(home, "org.example.camera.REPLY");
        assertEquals(1, sent.size());
        assertEquals("Yes", RemoteInput.getResultsFromIntent(sent.get(0)).getCharSequence("reply_text").toString());
        back(home);

        // Notes takes Alice's message down and posts her next one: it shows in Notes' open panel, which keeps what is typed; Camera's new one leaves the panel as it is.
        open(home, "Notes Alice Lunch at noon?").setText("Sure");
        RecyclerView panel = root.findViewById(R.id.recycler_view);
        // The listener hears the removal as the system would send it.
        listener.onNotificationRemoved(lunch);
        SystemNotifications.settle(root, () -> HomeScreenStart.rows(panel).isEmpty());
        // Notes' next message has no reply action and replaces the removed row in the open panel.
        SystemNotifications.post(listener, "org.example.notes", 3, SystemNotifications.notification("Alice", "Bring the salad").build());
        SystemNotifications.settle(root, () -> !HomeScreenStart.rows(panel).isEmpty());
        List<String> shown = HomeScreenStart.rows(panel);
        assertEquals(1, shown.size());
        assertEquals("Alice Bring the salad", shown.get(0).replaceAll("\\s+", " "));
        SystemNotifications.post(listener, "org.example.camera", 4, SystemNotifications.notification("Bob", "Album ready").build());
        // Settles with no condition, because nothing in the panel should change.
        SystemNotifications.settle(root);
        assertEquals(shown, HomeScreenStart.rows(panel));
        // The draft typed before the replacement is still in the field.
        assertEquals("Sure", ((EditText) root.findViewById(R.id.reply_edit_text)).getText().toString());
    }

    private static EditText open(HomeActivity home, String row) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        SystemNotifications.settle(root, () -> HomeNotificationsTest.rows(home).contains(row));
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        // The row's place in the list of texts is used as its child index, so the row must be laid
        // out.
        HomeScreenStart.fingerTap(list.getChildAt(HomeNotificationsTest.rows(home).indexOf(row)));
        // The panel is open once its reply field exists.
        SystemNotifications.settle(root, () -> root.findViewById(R.id.reply_edit_text) != null);
        return root.findViewById(R.id.reply_edit_text);
    }

    private static void back(HomeActivity home) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        // Back goes through the activity's back dispatcher, the same path a system Back takes.
        home.getOnBackPressedDispatcher().onBackPressed();
        SystemNotifications.settle(root, () -> root.findViewById(R.id.reply_edit_text) == null);
        assertNull(root.findViewById(R.id.reply_edit_text));
    }

    private static List<Intent> sent(HomeActivity home, String action) {
        // A copy, because removeIf changes the list and the shadow's own list must stay whole.
        List<Intent> sent = new java.util.ArrayList<>(shadowOf(home.getApplication()).getBroadcastIntents());
        sent.removeIf(intent -> !action.equals(intent.getAction()));
        return sent;
    }
}
