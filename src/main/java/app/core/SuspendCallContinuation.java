/*
 * Holds the resume state for a suspending load call and re-enters SuspendingLoader.load when
 * resumed.
 */
package app.core;

public final class SuspendCallContinuation extends BaseContinuation {
    public int label;
    public final SuspendingLoader loader;
    public CachedEntry result;
    public Object value;

    public SuspendCallContinuation(SuspendingLoader loader, BaseContinuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of label signals to load that this is a resumption rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, false, this);
    }
}
