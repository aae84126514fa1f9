package app.core;

/** Runs the secret (debug) commands typed into search. */
public final class SecretCommandHelper {
    /** The suspend body SuspendWrapper re-enters; nothing else calls it, and it hands back its argument. */
    public Object run(Object command, kotlin.coroutines.Continuation<?> continuation) {
        return command;
    }
}
