package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Click blocks launched on a scope, by kind: 2 the privacy dialog's reject click, 19 a quick
 * search result's click (QuickSearchItemClick). No caller shows their bodies yet.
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
        return new ClickBlock(first, second, third, fourth, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("ClickBlock kind " + kind + " not known yet");
    }
}
