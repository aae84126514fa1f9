package app.core;

import android.os.Handler;
import android.os.Looper;

/** Handlers on the current thread's looper, or the main one where the thread has none. */
public final class HandlerUtils {
    private HandlerUtils() {
    }

    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
