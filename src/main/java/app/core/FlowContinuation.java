/*
 * Resumes a suspended UsageStore.saveUsage call: it stores the resumed value, sets the top bit of
 * label, and re-enters saveUsage with itself as the continuation.
 */
package app.core;

public final class FlowContinuation extends BaseContinuation {
    public int label;
    public final UsageStore owner;
    public Object result;

    public FlowContinuation(UsageStore owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveUsage(null, this);
    }
}
