package app.core;

/** A draw canvas that starts on the empty canvas until it is pointed at a bitmap's canvas. */
public final class CanvasWrapper extends DrawCanvas {
    public CanvasWrapper() {
        super(AndroidCanvases.EMPTY_CANVAS);
    }
}
