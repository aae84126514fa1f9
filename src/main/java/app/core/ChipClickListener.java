/*
 * Handles a tap on a notification action chip. It sends the action's PendingIntent, and only after
 * the send succeeds does it let the item cancel itself through the preferences, and only when the
 * action allows dismissal.
 */
package app.core;

import android.app.PendingIntent;
import android.view.View;

/** A tap on an action chip: sends the action's intent, then dismisses the item if the action allows. */
public final class ChipClickListener implements View.OnClickListener {
    public final NotificationItem item;
    public final SettingsPreferences preferences;
    public final NotificationContent state;
    public final ActionButtonInfo action;
    public final int kind;

    public ChipClickListener(NotificationItem item, SettingsPreferences preferences, NotificationContent state,
            ActionButtonInfo action, int kind) {
        this.item = item;
        this.preferences = preferences;
        this.state = state;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PendingIntent intent = action.intent;
        // An action without an intent does nothing, not even a dismissal.
        if (intent == null) {
            return;
        }
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            ErrorLogger.log(e);
            return;
        }
        if (action.canDismiss()) {
            item.cancelIfPossible(preferences);
        }
    }
}
