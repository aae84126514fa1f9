package app.core;

import java.io.Closeable;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    /**
     * Closes closeable after its use ended with cause; an error from close is added to cause as
     * suppressed, so cause stays the one reported. With no cause, an error from close is thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
