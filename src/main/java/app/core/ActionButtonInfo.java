/*
 * Immutable description of one notification action button: the action, its label, icon and pending
 * intent, plus a flag that, together with the action's semantic type, decides whether the button
 * can dismiss.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

public final class ActionButtonInfo {
    public final Notification.Action action;
    public final CharSequence label;

    public final Drawable icon;
    public final PendingIntent intent;
    public final boolean alwaysShow;

    public static final ActionButtonInfoCompanion Companion = new ActionButtonInfoCompanion();
    public static final boolean ENABLED = ConfigFlags.ENABLED;

    public ActionButtonInfo(Notification.Action action, 
                            CharSequence label, 
                            Drawable icon, 
                            PendingIntent intent, 
                            boolean alwaysShow) {
        this.action = action;
        this.label = label;
        this.icon = icon;
        this.intent = intent;
        this.alwaysShow = alwaysShow;
    }

    /**
     * Returns false whenever ENABLED is off. Otherwise it is true if alwaysShow is set, or if the
     * action is non-null and its semantic action is mark-as-read; && binds tighter than ||, so a
     * null action with alwaysShow still returns true.
     */
    public final boolean canDismiss() {
        if (!ENABLED) {
            return false;
        }

        return alwaysShow 
                || action != null 
                && action.getSemanticAction() == Notification.Action.SEMANTIC_ACTION_MARK_AS_READ;
    }
}
