/*
 * Draws the held bitmap stretched to fill the drawable's bounds and clipped to a rounded
 * rectangle. The radius comes from the default corner dimension.
 */
package app.core;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Shader;

import dralalio.launcher.R;

/** The media tile's artwork with the theme's default corner radius. */
public final class ContextArtworkDrawable extends BitmapDrawableHolder {
    public final Context context;
    public final float cornerRadius;

    public ContextArtworkDrawable(Context context) {
        this.context = context;
        // getDimension gives unrounded pixels for the current density. The radius is read once
        // here and reused for every draw.
        this.cornerRadius = context.getResources().getDimension(R.dimen.corner_radius_default);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) {
            // Nothing is drawn until a bitmap is set.
            return;
        }
        RectF bounds = new RectF(getBounds());
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // FILL scales each axis independently, so a 100x50 bitmap in 200x200 bounds is scaled 2x
        // across and 4x down.
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), bounds, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        // Clears the shader so the shared paint keeps no reference to this bitmap after drawing.
        paint.setShader(null);
    }
}
