package app.core;

import android.os.Handler;

/** Starts the review flow; results come back on its handler. */
public final class ReviewFlowLauncher {
    public final Handler handler;

    public ReviewFlowLauncher(Handler handler) {
        this.handler = handler;
    }
}
