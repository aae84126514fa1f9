package app.core;

/**
 * The continuation of BaseDialog.awaitShow: once the dialog has finished hiding, it hands the
 * result on to the waiting caller.
 */
public final class ShowContinuation extends ContinuationImpl {
    public final BaseDialog dialog;

    public ShowContinuation(BaseDialog dialog, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return result;
    }
}
