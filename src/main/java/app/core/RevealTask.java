package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Closes a backdrop reveal once its selection is taken (ActionDispatcher5 label 21, kind 1). How
 * the reveal is closed is not known yet.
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
        throw new IllegalStateException("RevealTask kind " + kind + ": how the reveal closes is not known yet");
    }
}
