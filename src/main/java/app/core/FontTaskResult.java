package app.core;

/** A font request's result that a FontTask is still loading. */
public final class FontTaskResult {
    public final FontTask task;

    public FontTaskResult(FontTask task) {
        this.task = task;
    }
}
