/*
 * Immutable bundle of nineteen layout and style values: position, size, margins, scale, gravity,
 * duration, animation and clipping switches, color, maxLines, padding, enabled, radius, stroke
 * width and top and bottom insets, all fixed at construction.
 */
package app.core;

public final class LayoutConfig2 {

    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int marginStart;
    public final int marginEnd;
    public final float scale;
    public final int gravity;
    public final int duration;
    public final boolean animated;
    public final boolean clipped;
    public final int color;
    public final int maxLines;
    public final int padding;
    public final boolean enabled;
    public final int radius;
    public final int strokeWidth;
    public final int insetTop;
    public final int insetBottom;

    /**
     * Callers must pass all 19 values in exactly this order; most are int, so swapping two of them
     * compiles without error and silently fills the wrong fields.
     */
    public LayoutConfig2(int x, int y, int w, int h, int ml, int mr, float s,
                         int g, int dur, boolean an, boolean cl, int c,
                         int maxL, int p, boolean en, int r, int sw, int it, int ib) {
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
        this.marginStart = ml;
        this.marginEnd = mr;
        this.scale = s;
        this.gravity = g;
        this.duration = dur;
        this.animated = an;
        this.clipped = cl;
        this.color = c;
        this.maxLines = maxL;
        this.padding = p;
        this.enabled = en;
        this.radius = r;
        this.strokeWidth = sw;
        this.insetTop = it;
        this.insetBottom = ib;
    }
}
