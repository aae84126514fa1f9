package app.core;

/** The same margin on every side of a row. */
public final class SingleLayout implements LayoutSpec {
    public final int margin;

    public SingleLayout(int margin) {
        this.margin = margin;
    }
}
