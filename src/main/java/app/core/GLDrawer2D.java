package app.core;

import android.graphics.Canvas;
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

    /** Random bounds for a shape drawn from resource resId: one cell, picked at random, of a columns by rows grid. */
    public static Rect randomBounds(Random random, int resId, int columns, int rows, boolean square) {
        int column = random.nextInt(columns);
        int row = random.nextInt(rows);
        return new Rect(column, row, column + 1, row + 1);
    }

    /** Hands step a painter on this drawing's canvas, at the canvas's width; clip keeps it inside the canvas. */
    public static void drawWith(GLDrawer2D drawer, Random random, boolean clip, Action step) {
        Canvas canvas = (Canvas) drawer.surface.canvas;
        IconPainter painter = new IconPainter(canvas.getWidth(), 0);
        painter.canvas = canvas;
        int save = canvas.save();
        try {
            if (clip) {
                canvas.clipRect(0, 0, canvas.getWidth(), canvas.getHeight());
            }
            step.invoke(painter);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
