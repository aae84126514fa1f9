package app.core;

/** Reports a case that binding code does not handle. */
public final class ReviewLauncher {
    private ReviewLauncher() {
    }

    public static void fail() {
        ErrorLogger.log(new IllegalStateException("Unhandled item kind"));
    }
}
