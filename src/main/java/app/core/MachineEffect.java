package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What a state machine's transition does after its handler, by kind: 4 a ConnectionMachine's
 * start. The machine holds nothing but its graph, so there is nothing more for it to do.
 */
public final class MachineEffect extends SuspendLambda implements Function2 {
    public final Object machine;
    public final int kind;

    public MachineEffect(Object machine, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.machine = machine;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        return new MachineEffect(machine, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
