package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Blocks that wait, by kind. Kind 0 waits for an AsyncResult and answers its value. */
public final class TimeoutWaiter implements Function2<Object, Object, Object> {
    public final AsyncResult result;
    public final Object completion;
    public final int kind;

    public TimeoutWaiter(AsyncResult result, Object completion, int kind) {
        this.result = result;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.result.deferred.await((Continuation) continuation);
    }
}
