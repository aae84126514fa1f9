package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A list of lines handed to a LineCollector (ActionDispatcher5 label 1, kind 1). The collector
 * holds nothing but its scope and nothing reads the lines, so they are let go.
 */
public final class LinesTask extends SuspendLambda implements Function2 {
    public final LineCollector collector;
    public final List lines;
    public final int kind;

    public LinesTask(LineCollector collector, List lines, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.collector = collector;
        this.lines = lines;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new LinesTask(collector, lines, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
