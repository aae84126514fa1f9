/*
 * Looks up the views of a notification row once, at construction, and fixes the body line limit
 * and the icon size. It then hands those same views on as a NotificationViewHolder, which is what
 * a notification's content is bound into.
 */
package app.core;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A notification shown as a row, on the home screen or in an app's popup: icon, title, subtitle,
 * body text (up to maxBodyLines lines), the expanded text, conversation messages and action
 * chips. The icon is iconSizeDp square.
 */
public final class NotificationPreviewTile extends ActionState {
    public final boolean inPopup;
    public final int maxBodyLines;
    public final int iconSizeDp;
    public final ImageView iconView;
    public final ImageView extraIconView;
    public final TextView titleView;
    public final View subtitleContainer;
    public final TextView subtitleView;
    public final TextView bodyView;
    public final TextView bigTextView;
    public final ViewGroup messagesContainer;
    public final ViewGroup chipContainer;

    public NotificationPreviewTile(TileListener listener, View view, boolean inPopup, int maxBodyLines, int iconSizeDp) {
        super(listener, view, true);
        this.inPopup = inPopup;
        this.maxBodyLines = maxBodyLines;
        this.iconSizeDp = iconSizeDp;
        // The layout must contain the icon and body views, because the constructor uses both right
        // away.
        this.iconView = view.findViewById(R.id.icon_image_view);
        this.extraIconView = view.findViewById(R.id.extra_icon_image_view);
        this.titleView = view.findViewById(R.id.header_text_view);
        this.subtitleContainer = view.findViewById(R.id.subtitle_container);
        this.subtitleView = view.findViewById(R.id.secondary_text_view);
        this.bodyView = view.findViewById(R.id.content_text_view);
        this.bigTextView = view.findViewById(R.id.big_text_view);
        this.messagesContainer = view.findViewById(R.id.messages_container);
        this.chipContainer = view.findViewById(R.id.chip_container);
        // The line limit comes from the constructor argument, so a popup tile and a home screen
        // tile can each keep their own count.
        bodyView.setMaxLines(maxBodyLines);
        // Converts the dp size to pixels for this display and rounds to the nearest pixel; for
        // example, 40 dp at density 2.625 gives 105 px.
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSizeDp, view.getResources().getDisplayMetrics()));
        // Width and height both take the same size, and the params are set back on the view, so
        // the icon lays out as a square of that size whatever the layout file gave it.
        ViewGroup.LayoutParams params = iconView.getLayoutParams();
        params.width = size;
        params.height = size;
        iconView.setLayoutParams(params);
    }

    /** The tile's views as a notification binds into them. */
    public final NotificationViewHolder viewHolder() {
        // Each call makes a new holder around the same views; view is the root field inherited
        // from ActionState.
        return new NotificationViewHolder(view, iconView, titleView, subtitleContainer, subtitleView, bodyView, bigTextView,
                extraIconView, messagesContainer, chipContainer);
    }
}
