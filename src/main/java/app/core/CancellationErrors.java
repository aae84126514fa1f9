/*
 * Delegates to kotlinx.coroutines' CancellationException factory, which pairs the message with the
 * given cause.
 */
package app.core;

import java.util.concurrent.CancellationException;

/** Makes the exceptions that cancel coroutines. */
public final class CancellationErrors {
    private CancellationErrors() {
    }

    public static CancellationException create(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }
}
