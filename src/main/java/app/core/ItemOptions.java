package app.core;

/**
 * Options parsed from an item's label; {@code text} is the label text they were read from.
 */
public final class ItemOptions {
    public static final Companion Companion = new Companion();
    public final String text;

    public ItemOptions(String text) {
        this.text = text;
    }

    public static final class Companion {
    }
}
