package app.core;

/**
 * Options parsed from an item's label; {@code text} is the label text they were read from.
 */
public final class ItemOptions {
    public static final Companion Companion = new Companion();
    public final String text;

    /** The index of each code point of the text, made when first read. */
    public final kotlin.Lazy codePoints;

    public ItemOptions(String text) {
        this.text = text;
        this.codePoints = kotlin.LazyKt.lazy(() -> ItemLabel.positions(text));
    }

    /** The title the options give the item: the label text. */
    public String getTitle() {
        return text;
    }

    public static final class Companion {
    }
}
