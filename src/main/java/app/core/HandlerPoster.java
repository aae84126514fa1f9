/*
 * Wraps one Handler so that callers can queue runnables onto its looper's thread.
 */
package app.core;

import android.os.Handler;

/** Posts work to one handler's looper. */
public final class HandlerPoster {
    public final Handler handler;

    public HandlerPoster(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        // False when the runnable could not be queued, as when the looper is quitting.
        return handler.post(runnable);
    }
}
