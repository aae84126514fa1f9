package app.core;

import android.graphics.Paint;

/**
 * How a line is stroked: its width, miter limit, cap (0 butt, 1 round, 2 square) and join (0 miter,
 * 1 round, 2 bevel). Bits of the mask name the arguments left out: 2 the miter limit (default 4),
 * 4 the cap, 8 the join (defaults butt and miter).
 */
public final class Stroke {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }

    void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        paint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : Paint.Join.BEVEL);
    }
}
