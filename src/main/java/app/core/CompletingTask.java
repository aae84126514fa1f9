/*
 * Links a coroutine block's outcome to an AsyncResult while still reporting it to the caller.
 * invoke wraps the caller's continuation in one that completes or fails the result before resuming
 * the caller, then runs the block with that wrapper. A block that returns at once completes the
 * result here; a block that suspends completes it later through the wrapper.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Blocks that complete a result, by kind. Kind 27 runs a block and puts its value, or its failure,
 * into the AsyncResult.
 */
public final class CompletingTask implements Function2<Object, Object, Object> {
    public final AsyncResult result;
    public final Object block;
    public final Object completion;
    public final int kind;

    public CompletingTask(AsyncResult result, Object block, Object completion, int kind) {
        this.result = result;
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation<Object> outer = (Continuation<Object>) continuation;
        AsyncResult target = this.result;
        Continuation<Object> inner = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object value) {
                try {
                    // A failed Result makes throwOnFailure throw, so the catch routes it to fail
                    // instead of complete.
                    kotlin.ResultKt.throwOnFailure(value);
                    target.complete(value);
                } catch (Throwable error) {
                    target.fail(error);
                }
                // The caller is resumed with the same value either way, so it sees the failure
                // too.
                outer.resumeWith(value);
            }
        };
        Object value;
        try {
            value = CoroutineLauncher.invokeBlock(this.block, (CoroutineScope) scope, inner);
        } catch (Throwable e) {
            // A synchronous throw never reaches the wrapper, so the result is failed here before
            // the error propagates.
            target.fail(e);
            throw e;
        }
        // The suspended marker means the wrapper will report the outcome when the block resumes.
        if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            target.complete(value);
        }
        return value;
    }
}
