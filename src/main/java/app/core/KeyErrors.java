package app.core;

/** Failures of keyed values. */
public final class KeyErrors {
    private KeyErrors() {
    }

    /** Throws IllegalArgumentException with the parts joined as its message. */
    public static void fail(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        throw new IllegalArgumentException(builder.toString());
    }
}
