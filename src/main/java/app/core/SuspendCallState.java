/*
 * Carries the resume result, the label, and the finished flag and bindings kept across suspensions
 * of BindingsLoader.invoke.
 */
package app.core;

public final class SuspendCallState extends ContinuationBase {
    public Object result;
    public int label;
    public final BindingsLoader loader;
    public boolean finished;
    public ListEntry bindings;

    public SuspendCallState(BindingsLoader loader, ContinuationBase completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Calls the loader again with this object as its only argument.
        return this.loader.invoke(this);
    }
}
