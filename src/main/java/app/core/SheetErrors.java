package app.core;

/** The failure of a bottom sheet given a tile kind it has no layout for. */
public final class SheetErrors {
    private SheetErrors() {
    }

    public static void fail() {
        throw new IllegalArgumentException("Unknown tile kind");
    }
}
