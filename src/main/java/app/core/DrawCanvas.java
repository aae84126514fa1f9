package app.core;

import android.graphics.Canvas;

/** The canvas a draw scope draws on. */
public final class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    public void scaleBy(float scaleX, float scaleY) {
        canvas.scale(scaleX, scaleY);
    }
}
