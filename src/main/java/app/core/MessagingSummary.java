package app.core;

import android.graphics.drawable.Drawable;

import java.util.List;

/** What a MessagingStyle notification shows: its icon, title, and either text or message lines. */
public final class MessagingSummary {
    public final Drawable icon;
    public final CharSequence title;
    public final CharSequence text;
    public final List lines;
    public final int flags;

    public MessagingSummary(Drawable icon, CharSequence title, CharSequence text, List lines, int flags) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.lines = lines;
        this.flags = flags;
    }
}
