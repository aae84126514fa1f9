/*
 * A single shared style that sets a paint to fill shapes.
 */
package app.core;

import android.graphics.Paint;

/** Shapes are filled. */
public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }

    @Override
    public void applyTo(Paint paint) {
        // This replaces any stroke style the paint had before.
        paint.setStyle(Paint.Style.FILL);
    }
}
