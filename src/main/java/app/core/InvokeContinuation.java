/*
 * Lets a suspended SuspendInvoker.invoke call resume: the fields hold its saved locals and step
 * label, and resume re-enters invoke with this object.
 */
package app.core;

public final class InvokeContinuation extends ContinuationBase {
    public InterfaceAdapter adapter;
    public FontSettings settings;
    public int label;
    public FontWeightSpec weight;
    public Object result;
    public final SuspendInvoker invoker;

    public InvokeContinuation(SuspendInvoker invoker, ContinuationBase continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets the sign bit on the label and leaves the low bits that hold the step unchanged.
        label |= Integer.MIN_VALUE;
        result =
                this.invoker.invoke(null, null, null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ResultUtils.box(result);
    }
}
