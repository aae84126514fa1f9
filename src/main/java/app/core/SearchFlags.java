package app.core;

/** Search settings shared by the search bodies. */
public final class SearchFlags {
    public static int mode;

    private SearchFlags() {
    }
}
