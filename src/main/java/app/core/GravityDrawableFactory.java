package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

/**
 * Scrims that fade out from one edge.
 */
public final class GravityDrawableFactory {
    private GravityDrawableFactory() {
    }

    /**
     * A gradient from color at the given edge (Gravity.START or END, LEFT or RIGHT) to fully
     * transparent at the other.
     */
    public static Drawable create(int color, int gravity) {
        int horizontal = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        boolean fromEnd = horizontal == Gravity.END || horizontal == Gravity.RIGHT;
        GradientDrawable.Orientation orientation = fromEnd ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT;
        return new GradientDrawable(orientation, new int[]{color, color & 0x00FFFFFF});
    }
}
