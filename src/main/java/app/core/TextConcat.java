package app.core;

/** Joins a prefix and a number, for example ("~", 15) gives "~15". */
public final class TextConcat {
    private TextConcat() {
    }

    public static String prefixed(int number, String prefix) {
        return prefix + number;
    }
}
