package app.core;

/**
 * Holds the state for one resumption; invokeSuspend stores the result first so the resumer can read
 * it from this object.
 */
public final class ResumableCall extends SuspendBase {
    public Object result;
    public final ResumeTarget resumer;
    public CallbackState callback;
    public int resumeIndex;
    public int flags;

    public ResumableCall(ResumeTarget resumer, SuspendBase completion) {
        super(completion);
        this.resumer = resumer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit before handing the call back to the resumer.
        this.flags |= Integer.MIN_VALUE;
        return this.resumer.resume(this);
    }
}
