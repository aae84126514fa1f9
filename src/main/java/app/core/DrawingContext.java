package app.core;

/** The canvas and size that a canvas scope's draw calls use, and the transform of that canvas. */
public final class DrawingContext {
    public final DrawParams params;
    public final DrawNode transform;

    public DrawingContext(DrawParams params) {
        this.params = params;
        this.transform = new DrawNode(this);
    }

    public DrawCanvas getCanvas() {
        return params.canvas;
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }
}
