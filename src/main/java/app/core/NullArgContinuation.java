/*
 * Continuation for a suspending call on an ItemSuspend: each resume stores the incoming result and
 * re-enters runSuspend with itself and two null arguments.
 */
package app.core;

public final class NullArgContinuation extends BaseContinuation {
    public final ItemSuspend outer;

    public LauncherItem owner;
    public SearchScreenPresenter completion;
    public Object result;
    public int label;

    public NullArgContinuation(ItemSuspend ispc, BaseContinuation continuation) {
        super(continuation);
        this.outer = ispc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        this.result = result;
        // Sets the top bit of label and leaves the low bits as they were.
        this.label |= Integer.MIN_VALUE;
        Object runSuspend = this.outer.runSuspend(this, null, null);
        return runSuspend;
    }
}
