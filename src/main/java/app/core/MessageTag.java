package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The views of one message row of a conversation notification, kept as the row's tag so the row
 * can be rebound.
 */
public final class MessageTag {
    public final IconSizeSettings iconSizes;
    public final View view;
    public final ImageView avatarView;
    public final TextView senderView;
    public final TextView messageView;

    public MessageTag(IconSizeSettings iconSizes, View view) {
        this.iconSizes = iconSizes;
        this.view = view;
        this.avatarView = view.findViewById(R.id.avatar);
        this.senderView = view.findViewById(R.id.sender);
        this.messageView = view.findViewById(R.id.message);
    }
}
