package app.core;

import android.graphics.Paint;

/** How a shape is drawn: filled (FillStyle) or stroked (StrokeStyle). */
public abstract class DrawStyle {
    public abstract void applyTo(Paint paint);
}
