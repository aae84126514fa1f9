package app.core;

/** Marks a format builder. */
public interface Formatter {

    /** Appends the year field to w. */
    static void format(Writer w) {
        w.add("field", "year", null);
    }
}
