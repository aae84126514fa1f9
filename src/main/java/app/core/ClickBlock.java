package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * By kind: 19 a quick search result's click launched on a scope (QuickSearchItemClick), which
 * hands the click on to the item's own handling; 2 the privacy dialog's buttons, run as
 * composable content, which the tree has no clickable composable to draw, so it emits nothing.
 */
public final class ClickBlock extends SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ClickBlock(Object first, Object second, Object third, Object fourth, int kind) {
        this(first, second, third, fourth, null, kind);
    }

    public ClickBlock(Object first, Object second, Object third, Object fourth, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        if (kind == 2) {
            return Unit.INSTANCE;
        }
        return new ClickBlock(first, second, third, fourth, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        QuickSearchItemClick.callSuperItemClick((QuickSearchItemClick) third, (ActionEvent) first, (ActionState) fourth, (android.view.View) second);
        return Unit.INSTANCE;
    }
}
