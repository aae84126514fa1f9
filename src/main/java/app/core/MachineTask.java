package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The handlers of the state machines' transitions, by kind: 2 a ConnectionMachine's start, 5 a
 * SessionMachine's clear. The machines hold nothing but their graphs, so the transition changes
 * only their state.
 */
public final class MachineTask extends SuspendLambda implements Function2 {
    public final Object machine;
    public final int kind;

    public MachineTask(Object machine, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.machine = machine;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        return new MachineTask(machine, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
