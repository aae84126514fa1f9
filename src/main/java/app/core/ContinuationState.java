/*
 * Holds the saved locals and label of a suspended call into CoroutineOwner, and on resumption
 * stores the incoming result and re-enters the owner's resume method, passing itself along.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class ContinuationState extends ContinuationImpl {
    public final CoroutineOwner owner;
    public WeakReference resultRef;
    public boolean done;
    public int index;
    public Object result;
    public int label;

    public ContinuationState(CoroutineOwner owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit flags that this state is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, false, this);
    }
}
