package app.core;

/** The dispatch of modes that carry no task set: nothing is queued, so there is nothing to run. */
public final class ImmediateDispatch {
    private ImmediateDispatch() {
    }

    public static void run() {
    }
}
