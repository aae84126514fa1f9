package app.core;

/** Holds the callback that takes a deferred's result. */
public final class ResultCallbackHolder {
    public final Object callback;

    public ResultCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
