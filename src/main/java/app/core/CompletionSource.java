package app.core;

/** Completes a waiting task: resumeWith a result (or a Result failure), or cancel. */
public interface CompletionSource {
    void resumeWith(Object result);

    boolean cancel(Throwable cause);
}
