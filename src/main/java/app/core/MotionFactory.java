package app.core;

import com.topjohnwu.superuser.NoShellException;

import java.util.concurrent.CancellationException;

/** The main command queue: created on first use and kept for all later callers. */
public final class MotionFactory {
    private static SerialExecutor main;

    private MotionFactory() {
    }

    /** The main queue once it exists, else null. */
    public static synchronized SerialExecutor getExecutor() {
        return main;
    }

    /** The main queue, created when there is none yet. */
    public static synchronized SerialExecutor createDefault() throws NoShellException {
        if (main == null) {
            main = new SerialExecutor();
        }
        return main;
    }

    public static CancellationException cancellationOf(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
