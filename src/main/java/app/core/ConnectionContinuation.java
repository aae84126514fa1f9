/*
 * Resumable frame for a suspending owner.connect call. invokeSuspend stores the incoming result,
 * sets the sign bit of resumeState and re-enters connect with this frame and null arguments.
 */
package app.core;

import dralalio.launcher.util.exception.PvException;

import kotlinx.coroutines.Job;

public final class ConnectionContinuation extends ResumableFrame {

    public final ConnectionOwner owner;

    public PurchaseInfo connection;
    public PvException exception;
    public Job job;
    public int resumeState;
    public Object resultValue;

    public ConnectionContinuation(final ConnectionOwner owner, final ResumableFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.resultValue = result;
        this.resumeState |= 0x80000000;
        return owner.connect(null, null, null, this);
    }

}
