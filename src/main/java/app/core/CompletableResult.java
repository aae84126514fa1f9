package app.core;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A billing result that is completed once, by the billing flow or at once on a failed launch. */
public final class CompletableResult {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean complete(BillingOutcome outcome) {
        return this.deferred.complete(outcome);
    }

    public void cancel(CancellationException cause) {
        this.deferred.cancel(cause);
    }

    /** Suspending: the billing outcome, or COROUTINE_SUSPENDED. */
    public Object await(Object continuation) {
        return this.deferred.await((kotlin.coroutines.Continuation) continuation);
    }
}
