package app.core;

import androidx.core.graphics.drawable.IconCompat;

/** A participant of a conversation notification. */
public final class MessagePerson {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;
}
