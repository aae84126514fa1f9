package app.core;

/** Owner of the suspend function that a ResumeContinuation4 re-enters. */
public interface SuspendingTask {
    Object run(ResumeContinuation4 frame);
}
