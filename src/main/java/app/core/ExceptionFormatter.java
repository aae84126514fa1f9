package app.core;

public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    /** The exception's class and message for a log line, or null when there is no exception. */
    public static String formatException(Throwable exception) {
        if (exception == null) {
            return null;
        }
        return exception.toString();
    }
}
