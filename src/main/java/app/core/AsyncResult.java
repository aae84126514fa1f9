package app.core;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A result that is set once and can be waited for; it hands on to kotlinx's CompletableDeferred. */
public final class AsyncResult {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean isDone() {
        return this.deferred.isCompleted();
    }

    /** The value once done; a failure is thrown. */
    public Object getValue() {
        return this.deferred.getCompleted();
    }

    public boolean complete(Object value) {
        return this.deferred.complete(value);
    }

    public boolean fail(Throwable error) {
        return this.deferred.completeExceptionally(error);
    }
}
