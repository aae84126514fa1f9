/*
 * Passes the first three color values to the writer unchanged; the canvas region, render context
 * and output arguments are ignored.
 */
package app.core;

public final class ColorMatrixTransform extends ColorTransform {
    /**
     * Shared instance; the three ints are forwarded to the ColorTransform constructor.
     */
    public static final ColorMatrixTransform DEFAULT = new ColorMatrixTransform(3, 0, 2);

    @Override // app.core.ColorTransform
    public final void transform(ColorValues colorValues, ColorWriter colorWriter, CanvasRegion canvasRegion, RenderContext renderContext, ColorOutput colorOutput) {
        colorWriter.write(colorValues.get(0), colorValues.get(1), colorValues.get(2));
    }

    public ColorMatrixTransform(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
