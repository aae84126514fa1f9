package app.core;

/** Completes a call to a service once: its result, or null for a call that answers nothing. */
public final class ServiceCallback {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    /** The call came back, with its result. */
    public void onComplete(Object result) {
        setResult(result);
    }
}
