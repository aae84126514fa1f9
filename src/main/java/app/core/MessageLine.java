package app.core;

import android.graphics.drawable.Drawable;

/** One row of a conversation: a sender's avatar, name and joined messages. */
public final class MessageLine {
    public final Drawable avatar;
    public final CharSequence sender;
    public final String text;

    public MessageLine(Drawable avatar, CharSequence sender, String text) {
        this.avatar = avatar;
        this.sender = sender;
        this.text = text;
    }
}
