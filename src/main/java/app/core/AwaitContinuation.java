/*
 * Keeps the state for resuming a suspended TextStyleHolder.await call. On resume, invokeSuspend
 * stores the value and calls await again, passing itself.
 */
package app.core;

import dralalio.launcher.text.TextStyleHolder;

public final class AwaitContinuation extends BaseContinuation {
    public final TextStyleHolder coroutineScope;
    public int label;
    public Object result;
    public TextStyleHolder scope;

    public AwaitContinuation(TextStyleHolder scope, BaseContinuation completion) {
        super(completion);
        this.coroutineScope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.coroutineScope.await(this);
    }
}
