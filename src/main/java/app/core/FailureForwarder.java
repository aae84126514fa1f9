package app.core;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Passes a failed registration on to the caller's callback, as a failed result (ResultUtils.failure)
 * in the way the app's continuations carry failures.
 */
public final class FailureForwarder implements OnFailureListener {
    public final ServiceCallback callback;

    public FailureForwarder(ServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        callback.setResult(ResultUtils.failure(e));
    }
}
