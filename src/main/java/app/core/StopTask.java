/*
 * A suspend lambda whose invoke and invokeSuspend both return Unit at once, without suspending.
 * Running it as a handler therefore has no effect, and kind is stored but never read.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A transition handler that does nothing (SwitchAction 2's StopEvent), by kind. */
public final class StopTask extends SuspendLambda implements Function2 {
    public final int kind;

    public StopTask(int kind, int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
