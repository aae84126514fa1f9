package app.core;

import android.graphics.Paint;

/**
 * Shapes are stroked with a line of the given width. Mask bits name the arguments left out, which
 * take their defaults: 2 the miter limit (4), 4 the cap (0, butt), 8 the join (0, miter).
 * Caps are 0 butt, 1 round, 2 square; joins 0 miter, 1 round, 2 bevel.
 */
public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        paint.setStrokeJoin(Paint.Join.values()[join]);
    }
}
