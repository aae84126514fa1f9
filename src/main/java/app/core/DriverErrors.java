package app.core;

/** Failures of a database driver. */
public final class DriverErrors {
    private DriverErrors() {
    }

    /** Throws IllegalStateException with the parts joined as its message. */
    public static void fail(String... parts) {
        throw new IllegalStateException(Texts.concat(parts));
    }
}
