package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/** Decorations of badges. */
public final class BadgeDrawables {
    private BadgeDrawables() {
    }

    /**
     * The drawable under a white sheen that fades out along angle (degrees, -45 runs from the top
     * left to the bottom right), strongest at alpha (0 to 1). The sheen fades over the whole
     * badge; share (the part of the way it covers, 1 for all) is drawn only as 1.
     */
    public static Drawable withSheen(Drawable drawable, float angle, float alpha, float share) {
        int white = Color.argb(Math.round(alpha * 255), 255, 255, 255);
        GradientDrawable sheen = new GradientDrawable(orientationOf(angle), new int[]{white, Color.TRANSPARENT});
        if (drawable instanceof GradientDrawable) {
            sheen.setCornerRadius(((GradientDrawable) drawable).getCornerRadius());
        }
        return new LayerDrawable(new Drawable[]{drawable, sheen});
    }

    private static GradientDrawable.Orientation orientationOf(float angle) {
        int octant = Math.floorMod(Math.round(angle / 45.0f), 8);
        switch (octant) {
            case 0: return GradientDrawable.Orientation.LEFT_RIGHT;
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            default: return GradientDrawable.Orientation.TL_BR;
        }
    }
}
