package app.core;

/** Makes the ItemLabel of a text. */
public final class ItemLabelFactory {
    public static ItemLabel of(String text) {
        return new ItemLabel(text);
    }
}
