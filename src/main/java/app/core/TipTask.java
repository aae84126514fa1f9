/*
 * A suspend lambda that runs a tip button's action. invoke builds a fresh task with the given
 * continuation and runs its body at once.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The actions of tips' buttons, launched on a scope, by kind: 7 the recent apps tip's confirmation. */
public final class TipTask extends SuspendLambda implements Function2 {
    public final Object tip;
    public final int kind;

    public TipTask(Object tip, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.tip = tip;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new TipTask(tip, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kind 7 marks the recent apps tip as understood and finishes without suspending; any
        // other kind throws.
        if (kind == 7) {
            ((RecentAppsTip) tip).understood = true;
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("TipTask has no kind " + kind);
    }
}
