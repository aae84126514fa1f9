package app.core;

/** Tells the callback that the sign-in activity could not be started. */
public final class CredentialFailureRunnable implements Runnable {
    public final CredentialCallback callback;
    public final int kind;

    public CredentialFailureRunnable(CredentialCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.onError(new IllegalStateException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }
}
