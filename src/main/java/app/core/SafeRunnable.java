/*
 * Wraps a request's work so that a canceled request skips it, and any Exception it throws goes to
 * the request instead of escaping run. Subclasses supply execute and may override onCanceled.
 */
package app.core;

import android.os.SystemClock;

import java.util.Objects;

/** Runnable that runs a request's work and reports failures to the request. */
public abstract class SafeRunnable implements Runnable {
    public final Request2 request;
    public final long createdAtMillis;
    public final long createdAtElapsed;
    public final boolean notifyListener;

    public SafeRunnable(final Request2 request, final boolean notifyListener) {
        this.request = Objects.requireNonNull(request);
        // Creation time is taken from both the wall clock and the elapsed-since-boot clock.
        createdAtMillis = System.currentTimeMillis();
        createdAtElapsed = SystemClock.elapsedRealtime();
        this.notifyListener = notifyListener;
    }

    public abstract void execute();

    public void onCanceled() {
        // Do nothing.
    }

    @Override
    public final void run() {
        if (this.request.canceled) {
            onCanceled();
            return;
        }

        try {
            execute();
        } catch (final Exception exception) {
            // After reporting, onCanceled runs too; an Error is not caught.
            request.handleRequestFail(exception, false, notifyListener);
            onCanceled();
        }
    }
}
