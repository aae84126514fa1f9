package app.core;

import java.util.ArrayDeque;

/**
 * Keeps the scopes scheduled for back presses, newest last. schedule files a scope and returns
 * the handle that takes it out again; the handle is also kept in the scope's tasks.
 */
public final class BackDispatcher {
    public final ArrayDeque<Scope> scheduled = new ArrayDeque<>();

    public CancelHandle schedule(Scope scope) {
        this.scheduled.add(scope);
        CancelHandle handle = new CancelHandle() {
            @Override
            public void cancel() {
                scheduled.remove(scope);
                scope.tasks.remove(this);
            }
        };
        scope.tasks.add(handle);
        return handle;
    }
}
