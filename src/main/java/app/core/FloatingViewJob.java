package app.core;

/** The block launched for a floating view, with the arguments it was made with. */
public final class FloatingViewJob {
    public final FloatingView view;
    public final Object first;
    public final Object second;
    public final int kind;

    public FloatingViewJob(FloatingView view, Object first, Object second, int kind) {
        this.view = view;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
