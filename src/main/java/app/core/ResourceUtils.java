/*
 * Reads a dimension resource as a float scaled by the device's display metrics.
 */
package app.core;

import android.content.Context;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static float getDimension(Context context, int id) {
        return context.getResources().getDimension(id);
    }
}
