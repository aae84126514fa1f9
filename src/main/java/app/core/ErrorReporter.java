package app.core;

public final class ErrorReporter implements Runnable {
    public final TaskCompletion completion;
    public final Exception exception;
    public final int type;

    public ErrorReporter(TaskCompletion completion, Exception exception, int type) {
        this.type = type;
        this.completion = completion;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Type 0 reports through onFailure. Every other type reports through onError, with the
        // same listener and exception.
        switch (this.type) {
            case 0:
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
