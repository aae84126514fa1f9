/*
 * Resumes a suspended collect on SourceFlow. invokeSuspend() stores the resumed value in result,
 * sets the top bit of savedLabel while keeping its other bits, and calls source.collect() again
 * with this continuation.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

public final class ResultContinuation2 extends ContinuationImpl {
    public int savedLabel;
    public int savedInt;
    public final SourceFlow source;
    public CoroutineScope savedCollector;
    public Object result;

    public ResultContinuation2(SourceFlow source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.savedLabel |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
