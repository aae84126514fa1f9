package app.core;

/** The plain content of a notification: title, text (never null) and subtitle. */
public final class ContentState {
    public final CharSequence title;
    public final CharSequence text;
    public final SubtitleInfo subtitle;
    /** What identifies the content across updates, where it has such a key; else null. */
    public Object contentKey;

    public ContentState(CharSequence title, CharSequence text, SubtitleInfo subtitle) {
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
    }

    @Override
    public String toString() {
        return "ContentState(title=" + title + ", text=" + text + ", subtitle=" + subtitle + ")";
    }
}
