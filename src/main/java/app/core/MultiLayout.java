package app.core;

/** A row's margins, one a side: start, top, end and bottom. */
public final class MultiLayout implements LayoutSpec {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public MultiLayout(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
