package app.core;

/** The offscreen bitmap, its canvas and scope, and the path that drawing a border reuses. */
public final class BorderDrawCache {
    public BitmapImage image;
    public CanvasWrapper canvas;
    public CanvasScope canvasScope;
    public DrawPath borderPath;
}
