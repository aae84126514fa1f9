package app.core;

/**
 * The continuation of BaseSheetDialog.awaitHide: once the sheet's views are set up, it hands the
 * result on to the waiting caller.
 */
public final class HideContinuation extends ContinuationImpl {
    public final BaseSheetDialog dialog;

    public HideContinuation(BaseSheetDialog dialog, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return result;
    }
}
