package app.core;

/** How far each edge's effect sits inside the content, in dp. */
public final class EdgeOffsets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public EdgeOffsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
