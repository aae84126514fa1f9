package app.core;

import java.util.List;

/** A text with its entries (may be null). */
public final class TextEntries {
    public final List items;
    public final String text;

    public TextEntries(List items, String text) {
        this.items = items;
        this.text = text;
    }
}
