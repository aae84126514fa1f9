/*
 * Reads a dimension resource as a whole pixel size from the context's resources.
 */
package app.core;

import android.content.Context;

/** Dimension resources in pixels. */
public final class Dimens {
    private Dimens() {
    }

    public static int pixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }
}
