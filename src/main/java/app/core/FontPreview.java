package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.ImageView;

/**
 * The preview of a font in a sheet row: "Aa" drawn in its typeface as the row's icon. flags are
 * the caller's, kept as given.
 */
public final class FontPreview implements SuspendBlock {
    public final Typeface typeface;
    public final int flags;

    public FontPreview(Typeface typeface) {
        this(typeface, 0);
    }

    public FontPreview(Typeface typeface, int flags) {
        this.typeface = typeface;
        this.flags = flags;
    }

    /** The preview with other flags; null stays null. */
    public static FontPreview withFlags(FontPreview preview, int flags) {
        return preview == null ? null : new FontPreview(preview.typeface, flags);
    }

    @Override
    public Object invoke(Object view, Object argument) {
        ImageView image = (ImageView) view;
        int size = Math.max(1, (int) (32 * image.getResources().getDisplayMetrics().density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
        paint.setTextSize(size * 0.6f);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        float baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f;
        new Canvas(bitmap).drawText("Aa", size / 2f, baseline, paint);
        image.setImageBitmap(bitmap);
        return UnitMarker.INSTANCE;
    }
}
