package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Closes a backdrop reveal once its selection is taken (ActionDispatcher5 label 21, kind 1). The
 * reveal's store has already recorded the close (dismissRequested, a positive result), and the
 * reveal shows no view of its own, so the block ends at once.
 */
public final class RevealTask extends SuspendLambda implements Function2 {
    public final BackdropReveal reveal;
    public final int kind;

    public RevealTask(BackdropReveal reveal, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.reveal = reveal;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new RevealTask(reveal, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
