package app.core;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** The displayed content of one notification, as NotificationDataBuilder builds it. */
public final class NotificationContent {
    public final long id;
    public final CharSequence title;
    public final CharSequence text;
    /** MessageLine rows of a conversation. */
    public final List messages;
    public final Drawable icon;
    /** The big picture, if any. */
    public final Drawable extraIcon;
    public final String iconDescription;
    /** ActionButtonInfo entries. */
    public final ArrayList actions;
    public final InlineReply reply;

    public NotificationContent(long id, CharSequence title, CharSequence text, List messages, Drawable icon,
            Drawable extraIcon, String iconDescription, ArrayList actions, InlineReply reply) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.messages = messages;
        this.icon = icon;
        this.extraIcon = extraIcon;
        this.iconDescription = iconDescription;
        this.actions = actions;
        this.reply = reply;
    }
}
