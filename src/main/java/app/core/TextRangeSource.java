package app.core;

import java.util.List;

/** A fixed set of values that is handed out in random order (ObjectFactory 23); nothing names one, so it has none. */
public enum TextRangeSource {
    ;

    public static final List<TextRangeSource> entries = List.of(values());

    public final Object value;

    TextRangeSource(Object value) {
        this.value = value;
    }
}
