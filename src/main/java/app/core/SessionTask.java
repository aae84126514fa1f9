package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A SessionMachine's load, run on LoadEvent in ReadyState. The machine holds nothing but its state
 * graph, so there is nothing to load and the block ends at once.
 */
public final class SessionTask extends SuspendLambda implements Function2 {
    public final SessionMachine machine;

    public SessionTask(SessionMachine machine, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.machine = machine;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        return new SessionTask(machine, (kotlin.coroutines.Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
