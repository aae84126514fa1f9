package app.core;

/**
 * Receives the outcome of a source: a value or the failure that ended it.
 */
public interface ResultSink<T> {
    void accept(T value);

    void fail(Throwable error);
}
