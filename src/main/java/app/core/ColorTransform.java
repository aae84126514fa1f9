package app.core;

/**
 * Turns colour values into output colours; the three ints describe the transform (component
 * count, first component, last component).
 */
public abstract class ColorTransform {
    public final int componentCount;
    public final int firstComponent;
    public final int lastComponent;

    public ColorTransform(int componentCount, int firstComponent, int lastComponent) {
        this.componentCount = componentCount;
        this.firstComponent = firstComponent;
        this.lastComponent = lastComponent;
    }

    public abstract void transform(ColorValues colorValues, ColorWriter colorWriter, CanvasRegion canvasRegion, RenderContext renderContext, ColorOutput colorOutput);
}
