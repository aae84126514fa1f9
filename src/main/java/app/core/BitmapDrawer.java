package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

/** Draws a bitmap through a matrix and is told when it is drawn. */
public interface BitmapDrawer {
    void drawBitmap(Canvas canvas, Bitmap bitmap, Matrix matrix);

    void onBitmapDrawn(Bitmap bitmap, Matrix matrix);
}
