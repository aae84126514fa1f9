package app.core;

import java.util.ArrayList;
import java.util.List;

/** The header fields of a network message, as name, value, name, value, ... in order. */
public final class Headers {
    public final List<String> namesAndValues;

    public Headers(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** A changeable copy of header fields, built up before a message is made. */
    public static final class Builder {
        public final List<String> namesAndValues = new ArrayList<>();
    }
}
