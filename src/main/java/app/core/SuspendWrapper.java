/*
 * Continuation for SecretCommandHelper.run: it records the result and calls run again with itself.
 */
package app.core;

public final class SuspendWrapper extends ContinuationBase {

    public Object result;

    public int label;

    public final SecretCommandHelper owner;

    public SuspendWrapper(SecretCommandHelper secretCommandHelper, ContinuationBase continuation) {
        this.owner = secretCommandHelper;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its other bits, before re-entering run.
        this.label |= Integer.MIN_VALUE;
        this.owner.run(null, this);
        return UnitMarker.INSTANCE;
    }
}
