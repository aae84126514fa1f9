package app.core;

/**
 * What the theme sharing error sheet shows: the error's title and message, and how to fix it (the
 * fallback text, its icon, and a help link when there is one).
 */
public final class ThemeErrorData {
    public final CharSequence title;
    public final CharSequence message;
    public final CharSequence fallback;
    public final int iconRes;
    public final String link;

    public ThemeErrorData(CharSequence title, CharSequence message, CharSequence fallback, int iconRes, String link) {
        this.title = title;
        this.message = message;
        this.fallback = fallback;
        this.iconRes = iconRes;
        this.link = link;
    }
}
