package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Steps of the introduction video launched on its scope, by kind: 2 the cue that shows the terms.
 * The controller holds no terms view or text, so there is nothing for it to show.
 */
public final class IntroStep extends SuspendLambda implements Function2 {
    public final int kind;
    public final IntroductionVideoController controller;

    public IntroStep(int kind, kotlin.coroutines.Continuation completion, IntroductionVideoController controller) {
        super(2, completion);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new IntroStep(kind, (kotlin.coroutines.Continuation) completion, controller).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
