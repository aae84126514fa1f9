package app.core;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

/** Where a client's calls are posted: the handler that delivers them and the current sequence. */
public final class DispatchQueue {
    public final Handler handler;
    public final AtomicInteger sequence = new AtomicInteger();

    public DispatchQueue(Handler handler) {
        this.handler = handler;
    }
}
