/*
 * Continuation frame for SuspendingTask. On resume it stores the incoming value in result, sets
 * the top bit of stateBits and re-enters the owner's run with this frame, so run can read both
 * fields.
 */
package app.core;

public final class ResumeContinuation4 extends SuspendFrame {
    public Object result;
    public final SuspendingTask owner;
    public int stateBits;

    public ResumeContinuation4(SuspendingTask owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= 0x80000000;
        return this.owner.run(this);
    }
}
