package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * A continuation that can be cancelled: the suspended caller's delegate is resumed once, with the
 * value given (resume) or the cause of cancelling (cancel), which also runs the handler set by
 * invokeOnCancellation. getResult is the result for the caller: the value when it came already,
 * else COROUTINE_SUSPENDED.
 */
public final class CancellableWaiter {
    public final int resumeMode;
    public final kotlin.coroutines.Continuation<Object> delegate;
    private Function1<Object, Object> cancelHandler;
    private boolean suspended;
    private boolean done;
    private Object outcome;

    public CancellableWaiter(int resumeMode, kotlin.coroutines.Continuation<Object> delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** Makes the continuation ready to be cancelled; nothing more is needed here. */
    public void initCancellability() {
    }

    @SuppressWarnings("unchecked")
    public synchronized void invokeOnCancellation(Object handler) {
        this.cancelHandler = (Function1<Object, Object>) handler;
    }

    public void resume(Object value) {
        complete(value);
    }

    public void cancel(Throwable cause) {
        Function1<Object, Object> handler;
        synchronized (this) {
            handler = done ? null : cancelHandler;
        }
        if (handler != null) {
            handler.invoke(cause);
        }
        complete(ResultKt.createFailure(cause));
    }

    public synchronized Object getResult() {
        if (done) {
            ResultKt.throwOnFailure(outcome);
            return outcome;
        }
        suspended = true;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private void complete(Object result) {
        boolean resumeNow;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            outcome = result;
            resumeNow = suspended;
        }
        if (resumeNow) {
            delegate.resumeWith(result);
        }
    }
}
