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

    /** A fresh motion value that moves from 0 to 1 and stands at 0. */
    public static MotionValue createMotionValues() {
        return new MotionValue() {
            private float current;

            @Override
            public float getStartValue() {
                return 0.0f;
            }

            @Override
            public float getEndValue() {
                return 1.0f;
            }

            @Override
            public float current() {
                return current;
            }

            @Override
            public void setCurrent(float value) {
                current = value;
            }
        };
    }
}
