package app.core;

/** Holds the callback to run later; cleared with setCallback(null). */
public final class CallbackHolder {
    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
