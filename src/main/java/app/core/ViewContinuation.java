/*
 * Resumes a suspended ViewSource.loadView call, storing the resumed value and setting label's top
 * bit before calling loadView again with this object.
 */
package app.core;

public final class ViewContinuation extends BaseContinuation {
    public int label;
    public final ViewSource owner;
    public Object result;

    public ViewContinuation(ViewSource owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadView(this);
    }
}
