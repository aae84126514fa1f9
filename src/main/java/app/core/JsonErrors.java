/*
 * Raises JSON reading failures as IllegalStateException, its message the text, token and location
 * joined.
 */
package app.core;

/** Failures of reading JSON. */
public final class JsonErrors {
    private JsonErrors() {
    }

    public static void fail(String message, String token, String location) {
        throw new IllegalStateException(message + token + location);
    }
}
