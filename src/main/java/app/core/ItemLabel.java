package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** An item's label and, made when first read, the index of each of its code points. */
public final class ItemLabel {
    public static final ItemLabelFactory Companion = new ItemLabelFactory();

    public final String text;
    public final Lazy codePoints;

    public ItemLabel(String text) {
        this.text = text;
        this.codePoints = LazyKt.lazy(() -> positions(text));
    }

    /** The index in text where each code point starts. */
    public static List<Integer> positions(String text) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; text != null && i < text.length(); i += Character.charCount(text.codePointAt(i))) {
            positions.add(i);
        }
        return positions;
    }
}
