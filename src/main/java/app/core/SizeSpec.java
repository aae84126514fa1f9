package app.core;

/** A size asked for: its kind, the size in dp, and any extra detail of the request. */
public final class SizeSpec {
    public final int kind;
    public final int size;
    public final Object extra;

    public SizeSpec(int kind, int size, Object extra) {
        this.kind = kind;
        this.size = size;
        this.extra = extra;
    }
}
