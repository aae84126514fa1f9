/*
 * Supplies a clamped linear gradient whose start and end points are stored as fractions of the
 * shape size, and rescales them to pixels on every resize.
 */
package app.core;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final float endX;
    public final float endY;
    public final int[] colors;
    public final float startX;
    public final float startY;

    public GradientShaderFactory(float f, float f2, float f3, float f4, int[] iArr) {
        this.startX = f;
        this.startY = f2;
        this.endX = f3;
        this.endY = f4;
        this.colors = iArr;
    }

    @Override // android.graphics.drawable.ShapeDrawable.ShaderFactory
    public final Shader resize(int i, int i2) {
        // For example, startX 0.5 with width 200 gives x 100. Null positions spread the colors
        // evenly, and CLAMP extends the end colors past the line.
        return new LinearGradient(this.startX * ((float) i), this.startY * ((float) i2), i * this.endX, this.endY * ((float) i2), this.colors, (float[]) null, Shader.TileMode.CLAMP);
    }
}
