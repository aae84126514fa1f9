/*
 * Resumes a suspended ResultSource.computeResult call with the stored result and a flagged label.
 */
package app.core;

import java.io.Serializable;

public final class ResultContinuation extends BaseContinuation {
    public int label;
    public final ResultSource owner;
    public Object result;

    public ResultContinuation(ResultSource owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Serializable outcome;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        outcome = this.owner.computeResult(null, this);
        // The suspension marker passes through untouched so the caller keeps waiting; any finished
        // outcome is wrapped in WrappedResult.
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new WrappedResult(outcome);
    }
}
