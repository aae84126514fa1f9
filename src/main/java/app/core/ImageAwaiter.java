package app.core;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A cancellable wait for a result that resumes the given continuation once. getState reports a
 * LoadingState while the wait is still open.
 */
public class ImageAwaiter extends CancellableContinuationImpl<Object> {
    public static final LoadingState LOADING = new LoadingState();

    public ImageAwaiter(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void start() {
        initCancellability();
    }

    public Object getState() {
        return isActive() ? LOADING : getState$kotlinx_coroutines_core();
    }

    /** A kotlin Result.Failure resumes the wait with its exception. */
    public void resume(Object value) {
        resumeWith(value);
    }
}
