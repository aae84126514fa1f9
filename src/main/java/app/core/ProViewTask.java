package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Blocks that a click launches on the unlocked Pro page's scope, by kind. Nothing sets the click
 * (ActionClickListener 9) on a view, and the launched block (kind 0) ends at once.
 */
public final class ProViewTask extends SuspendLambda implements Function2 {
    public final ProPurchaseView view;
    public final int kind;

    public ProViewTask(ProPurchaseView view, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ProViewTask(view, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
