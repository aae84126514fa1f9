package app.core;

/** For members that a class does not support. */
public final class Unsupported {
    private Unsupported() {
    }

    public static void fail() {
        throw new UnsupportedOperationException();
    }
}
