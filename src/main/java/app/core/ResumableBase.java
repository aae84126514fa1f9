package app.core;

/** Owner of the suspend function that a ResumableContinuation2 re-enters. */
public interface ResumableBase {
    Object continueWith(ResumableContinuation2 continuation);
}
