package app.core;

import android.os.CancellationSignal;

/** Whether an operation was cancelled through its signal; with no signal, it never is. */
public final class Cancellation {
    private Cancellation() {
    }

    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
