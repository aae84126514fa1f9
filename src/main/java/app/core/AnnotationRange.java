package app.core;

/** A style or link over the text from start to end; end stays -1 while the range is open. */
public final class AnnotationRange {
    public final int start;
    public final Object item;
    public int end = -1;

    public AnnotationRange(int start, Object item) {
        this.start = start;
        this.item = item;
    }
}
