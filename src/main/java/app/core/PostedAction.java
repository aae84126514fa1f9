package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kind 0: runs a second after a lock update was posted and warns if the update is still pending.
 * Kind 2: on the view's thread, attaches the ViewFlags target to the ScopeHandle2 extra.
 */
public final class PostedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final AtomicBoolean pending;
    public final Object extra;

    public PostedAction(int kind, Object target, AtomicBoolean pending) {
        this.kind = kind;
        this.target = target;
        this.pending = pending;
        this.extra = pending;
    }

    public PostedAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.pending = null;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ViewFlags flags = (ViewFlags) target;
            flags.scope = (ScopeHandle2) extra;
            flags.scope.attach(flags);
        } else if (pending.get()) {
            ListUtil.warn("The wake lock update has not run after 1000 ms");
        }
    }
}
