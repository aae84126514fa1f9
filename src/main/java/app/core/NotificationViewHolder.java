/*
 * Gathers the views that one notification is bound into as final references, so binding code can
 * take them as a single object. NotificationPreviewTile builds one from the views it looked up.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** The views a notification is bound into. */
public final class NotificationViewHolder {
    public final View rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final View subtitleContainer;
    public final TextView subtitleView;
    public final TextView bodyView;
    public final TextView bigTextView;
    public final ImageView extraIconView;
    public final ViewGroup messagesContainer;
    public final ViewGroup chipContainer;

    /**
     * Several arguments share a type, with four TextViews among them, so the compiler cannot catch
     * two that are swapped; callers must pass them in exactly this order.
     */
    public NotificationViewHolder(View rootView, ImageView iconView, TextView titleView, View subtitleContainer,
            TextView subtitleView, TextView bodyView, TextView bigTextView, ImageView extraIconView,
            ViewGroup messagesContainer, ViewGroup chipContainer) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleContainer = subtitleContainer;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.bigTextView = bigTextView;
        this.extraIconView = extraIconView;
        this.messagesContainer = messagesContainer;
        this.chipContainer = chipContainer;
    }
}
