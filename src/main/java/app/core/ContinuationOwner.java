package app.core;

import android.content.Context;

/** The owner of the suspending process call ResumableContinuation re-enters. */
public abstract class ContinuationOwner {
    public final Context context;

    public ContinuationOwner(Context context) {
        this.context = context;
    }

    /** The result, or COROUTINE_SUSPENDED while it waits. */
    public abstract Object process(kotlin.coroutines.Continuation continuation);
}
