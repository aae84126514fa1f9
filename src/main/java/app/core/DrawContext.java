package app.core;

/** Where a draw scope draws: its canvas. */
public final class DrawContext {
    private final GraphicsCanvas canvas;

    public DrawContext(GraphicsCanvas canvas) {
        this.canvas = canvas;
    }

    public GraphicsCanvas getCanvas() {
        return this.canvas;
    }
}
