package app.core;

/** Runs the secret (debug) commands typed into search. */
public final class SecretCommandHelper {
    /** Runs one command; which commands there are is not known yet. */
    public Object run(Object command, kotlin.coroutines.Continuation<?> continuation) {
        throw new IllegalStateException("SecretCommandHelper.run: not known yet");
    }
}
