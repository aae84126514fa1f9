package app.core;

/** Records errors that are handled but should be reported. */
public final class CrashReports {
    private CrashReports() {
    }

    public static void record(Throwable error) {
        ErrorLogger.log(error);
    }
}
