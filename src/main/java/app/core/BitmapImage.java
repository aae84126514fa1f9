/*
 * Maps the wrapped bitmap's config to a small number, for callers that compare configs as ints.
 */
package app.core;

import android.graphics.Bitmap;

/** A bitmap and its config, numbered 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getConfig() {
        Bitmap.Config config = bitmap.getConfig();
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        } else if (config == Bitmap.Config.RGB_565) {
            return 2;
        } else if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        } else if (config == Bitmap.Config.HARDWARE) {
            return 4;
        }
        // Any other config, and a null config, falls through to 0, the same number as ARGB_8888.
        return 0;
    }
}
