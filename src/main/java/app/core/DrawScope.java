package app.core;

/**
 * What a drawing step gets: the area and canvas it draws on (canvasScope), the layout direction,
 * the density that turns dp into pixels, and the content it draws over.
 */
public final class DrawScope {
    public final CanvasDrawScope canvasScope;
    public final LayoutDirection layoutDirection;
    public final float density;
    public final Runnable content;

    public DrawScope(CanvasDrawScope canvasScope, LayoutDirection layoutDirection, float density, Runnable content) {
        this.canvasScope = canvasScope;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.content = content;
    }

    public void drawContent() {
        this.content.run();
    }

    public LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    public float toPx(float dp) {
        return dp * this.density;
    }
}
