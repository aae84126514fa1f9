package app.core;

/** A task over a source; completionSource is told when it finishes, kind tells tasks apart. */
public final class SourceTask {
    public final Object source;
    public final Object completionSource;
    public final int kind;

    public SourceTask(Object source, Object completionSource, int kind) {
        this.source = source;
        this.completionSource = completionSource;
        this.kind = kind;
    }
}
