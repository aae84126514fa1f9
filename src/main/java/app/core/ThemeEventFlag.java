package app.core;

import android.text.TextPaint;

/** A measured one-line label: its text, the paint it is drawn with and its packed size (width high, height low, in whole pixels). */
public final class ThemeEventFlag {
    public final String text;
    public final TextPaint paint;
    public final long size;

    public ThemeEventFlag(String text, TextPaint paint, long size) {
        this.text = text;
        this.paint = paint;
        this.size = size;
    }
}
