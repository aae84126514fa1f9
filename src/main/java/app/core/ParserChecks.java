package app.core;

/** Input checks for media parsers. */
public final class ParserChecks {
    private ParserChecks() {
    }

    /** Malformed input fails with the message. */
    public static void checkInput(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
