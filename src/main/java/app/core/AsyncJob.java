/*
 * Lets a kotlinx Deferred be awaited through both JobCore and AwaitableValue; each await hands the
 * continuation straight to Deferred.await.
 */
package app.core;

import kotlinx.coroutines.Deferred;

/** A kotlinx Deferred, awaited under the names the app's coroutines use. */
public final class AsyncJob implements JobCore, AwaitableValue {
    public final Deferred<Object> deferred;

    public AsyncJob(Deferred<Object> deferred) {
        this.deferred = deferred;
    }

    @Override
    public Object await(Object continuation) {
        // The untyped continuation must be a kotlin Continuation; anything else fails this cast.
        return this.deferred.await((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object awaitValue(Object continuation) {
        return this.deferred.await((kotlin.coroutines.Continuation) continuation);
    }
}
