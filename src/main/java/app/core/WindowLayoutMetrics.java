package app.core;

import androidx.core.graphics.Insets;

/**
 * A window's height, its system bar insets, the height of the keyboard when shown, the display
 * density and the margin kept below the top inset, in pixels.
 */
public final class WindowLayoutMetrics implements LayoutMetrics {
    public final int height;
    public final Insets systemInsets;
    public final int imeHeight;
    public final float density;
    public final int topMargin;

    public WindowLayoutMetrics(int height, Insets systemInsets, int imeHeight, float density, int topMargin) {
        this.height = height;
        this.systemInsets = systemInsets;
        this.imeHeight = imeHeight;
        this.density = density;
        this.topMargin = topMargin;
    }
}
