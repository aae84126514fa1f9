package app.core;

/** Whether a replacement took place. */
public final class ReplaceResult {
    public final boolean replaced;

    public ReplaceResult(boolean replaced) {
        this.replaced = replaced;
    }
}
