package app.core;

import android.os.Looper;

/** Runs the analytics work off the main thread. */
public final class WorkerScheduler {
    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
