package app.core;

/** Owner of the suspend function that a ResumableCall re-enters. */
public interface ResumeTarget {
    Object resume(ResumableCall call);
}
