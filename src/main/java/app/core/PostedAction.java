package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Kind 0: runs a second after a lock update was posted and warns if the update is still pending. */
public final class PostedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final AtomicBoolean pending;

    public PostedAction(int kind, Object target, AtomicBoolean pending) {
        this.kind = kind;
        this.target = target;
        this.pending = pending;
    }

    @Override
    public void run() {
        if (pending.get()) {
            ListUtil.warn("The wake lock update has not run after 1000 ms");
        }
    }
}
