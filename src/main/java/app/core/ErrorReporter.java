/*
 * Delivers a stored exception to the listener of a task completion when run. A type of 0 calls
 * onFailure and any other type calls onError. The static report methods send a throwable to
 * ErrorLogger, and one of them first writes it to a trace sink.
 */
package app.core;

public final class ErrorReporter implements Runnable {
    public final TaskCompletion completion;
    public final Exception exception;
    /**
     * Only 0 is told apart, and every other value leads to onError.
     */
    public final int type;

    public ErrorReporter(TaskCompletion completion, Exception exception, int type) {
        this.type = type;
        this.completion = completion;
        this.exception = exception;
    }

    /** Logs the error. */
    public static void report(Throwable error) {
        ErrorLogger.log(error);
    }

    /** Writes the error to the trace and logs it. */
    public static void report(TraceContext trace, Throwable error) {
        // The trace receives the text from String.valueOf, which gives "null" for a null error,
        // before the error is logged.
        trace.sink.write(String.valueOf(error));
        ErrorLogger.log(error);
    }

    /** Logs a pack style that no parser branch handles; the caller returns null. */
    public static void reportUnknownStyle() {
        ErrorLogger.log(new IllegalStateException("Unknown icon pack style"));
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The listener must be a CompletionListener, otherwise the cast throws
                // ClassCastException when run.
                CompletionListener failureListener = (CompletionListener) this.completion.listener;
                String failureTag = TaskLog.TAG;
                failureListener.onFailure(this.exception);
                return;
            default:
                CompletionListener errorListener = (CompletionListener) this.completion.listener;
                String errorTag = TaskLog.TAG;
                errorListener.onError(this.exception);
                return;
        }
    }
}
