package app.core;

import android.graphics.Canvas;

/** The canvas a draw scope draws on; nativeCanvas is the platform canvas the calls go to. */
public class DrawCanvas {
    public Canvas nativeCanvas;

    public DrawCanvas(Canvas canvas) {
        this.nativeCanvas = canvas;
    }

    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    public void scaleBy(float scaleX, float scaleY) {
        nativeCanvas.scale(scaleX, scaleY);
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }
}
