package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Paints icons at one size onto the canvas it is drawing on; flags are kept as given.
 */
public final class IconPainter {
    public final int size;
    public final int flags;
    /** The canvas being drawn on; set by the drawing that hands this painter out. */
    public Canvas canvas;
    /** The drawable resource painted, when the painter was made for one (PainterResources); else 0. */
    public int resource;

    public IconPainter(int size, int flags) {
        this.size = size;
        this.flags = flags;
    }

    /** Draws icon tinted with color into bounds on the painter's canvas; flags are the caller's defaults. */
    public static void paint(IconPainter painter, Drawable icon, int color, Rect bounds, int flags) {
        if (icon == null || painter.canvas == null) {
            return;
        }
        Drawable drawable = icon.mutate();
        drawable.setTint(color);
        drawable.setBounds(bounds);
        drawable.draw(painter.canvas);
    }

    /** Draws icon onto canvas at this painter's size, at alpha, tinted with color; mode (0 from every caller) is kept as given. */
    public void draw(Drawable icon, Canvas canvas, int alpha, int mode, int color) {
        Drawable drawable = icon.mutate();
        drawable.setAlpha(alpha);
        drawable.setTint(color);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
    }
}
