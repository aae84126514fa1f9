package app.core;

import android.graphics.Canvas;

/** A GraphicsCanvas that draws on an android Canvas. */
public final class AndroidGraphicsCanvas implements GraphicsCanvas {
    public Canvas nativeCanvas;

    public AndroidGraphicsCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
