/*
 * Runs an action on its owner's thread: it posts to a Handler or View, hands the action to an
 * Executor, or runs it at once.
 */
package app.core;

import android.os.Handler;
import android.view.View;

import java.util.concurrent.Executor;

/** Posts an action to the thread its owner runs on. */
public final class Dispatch {
    private Dispatch() {
    }

    public static void post(Object owner, Runnable action) {
        if (owner instanceof Handler) {
            ((Handler) owner).post(action);
        } else if (owner instanceof View) {
            ((View) owner).post(action);
        } else if (owner instanceof Executor) {
            ((Executor) owner).execute(action);
        } else {
            // Any other owner, null included, runs the action synchronously on the caller's
            // thread.
            action.run();
        }
    }
}
