package app.core;

/** What a list of items is asked for: the text to match. */
public final class ItemQuery {
    public final String text;

    public ItemQuery(String text) {
        this.text = text;
    }
}
