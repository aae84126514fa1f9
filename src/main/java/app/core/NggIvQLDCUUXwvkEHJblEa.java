package app.core;

import java.util.concurrent.CancellationException;

/** Makes a CancellationException with a message and the cause behind it. */
public final class NggIvQLDCUUXwvkEHJblEa {
    private NggIvQLDCUUXwvkEHJblEa() {
    }

    public static CancellationException BboyXgUOo10wNLCsAxR(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
