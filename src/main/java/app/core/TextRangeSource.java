package app.core;

import java.util.List;

/** A fixed set of values that is handed out in random order; the constants are not known yet. */
public enum TextRangeSource {
    ;

    public static final List<TextRangeSource> entries = List.of(values());

    public final Object value;

    TextRangeSource(Object value) {
        this.value = value;
    }
}
