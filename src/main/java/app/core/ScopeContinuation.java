/*
 * Continuation used by ScopeOwner.run: on resumption it stores the incoming value, sets the sign
 * bit of label and calls run again with the stored scope and this continuation.
 */
package app.core;

import java.util.Iterator;

public final class ScopeContinuation extends ContinuationImpl {
    public ScopeOwner owner;
    public Iterator iterator;
    public int label;
    public ValueCallback callback;
    public Object value;
    public final ScopeOwner scope;

    public ScopeContinuation(ScopeOwner scope, ContinuationImpl continuation) {
        super(continuation);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ScopeOwner.run(this.scope, null, this);
    }
}
