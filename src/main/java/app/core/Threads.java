/*
 * Shared constants: a Handler that posts to the main looper, and an ObjectPool.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public abstract class Threads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ObjectPool pool = new ObjectPool(4);
}
