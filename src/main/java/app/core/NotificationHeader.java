package app.core;

/** The header lines of a notification: its title and subtitle. */
public final class NotificationHeader {
    public final CharSequence title;
    public final CharSequence subtitle;

    public NotificationHeader(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
