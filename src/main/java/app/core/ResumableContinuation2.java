/*
 * Holds the result and resume state of a suspended call on self, and on resumption hands itself
 * back to self.continueWith to carry on.
 */
package app.core;

public final class ResumableContinuation2 extends ContinuationHolder {
    public Object result;
    public int label;
    public final ResumableBase self;

    public ResumableContinuation2(ResumableBase self, ContinuationHolder continuation) {
        super(continuation);
        this.self = self;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // The sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return self.continueWith(this);
    }
}
