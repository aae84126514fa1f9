package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Loads a picked image for the palette, turned upright as its EXIF data says. */
public final class PaletteImageLoader {
    public final Context context;

    public PaletteImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Bitmap buildPaletteBitmap(Bitmap bitmap, ExifData exif) {
        int degrees = exif.rotationDegrees();
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
