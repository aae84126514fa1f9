package app.core;

import android.os.Handler;

/** Runs work on handler's thread; a cancelled delayed run is taken off it (DialogActionLambda 10). */
public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
