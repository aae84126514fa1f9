package app.core;

import android.graphics.Rect;

import java.util.Random;

/** A drawing in progress on surface's canvas (IconRenderer draws generated icons with it). */
public final class GLDrawer2D {
    public final Surface surface;

    public GLDrawer2D(Surface surface) {
        this.surface = surface;
    }

    /** Where the drawing goes: canvas is an android.graphics.Canvas. */
    public static final class Surface {
        public Object canvas;
    }

    /** Random bounds for a shape drawn from resource resId; how they are picked is not known yet. */
    public static Rect randomBounds(Random random, int resId, int columns, int rows, boolean square) {
        throw new IllegalStateException("GLDrawer2D.randomBounds not known yet");
    }

    /** Hands step a painter for this drawing; how the painter is set up is not known yet. */
    public static void drawWith(GLDrawer2D drawer, Random random, boolean clip, Action step) {
        throw new IllegalStateException("GLDrawer2D.drawWith not known yet");
    }
}
