package app.core;

/** The frame of a shortcut's data load (ShortcutItem.resolveWith): hands the loaded data to the caller. */
public final class LoadDataContinuation extends ContinuationImpl {
    public LoadDataContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
