package app.core;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

/**
 * The device's animation settings, read once at start (init), and the options of an app launch
 * that grows out of the view it was started from.
 */
public final class ElevationMode {
    /** The animator duration scale; 0 when the user turned animations off. */
    public static float ELEVATION_SCALE = 1.0f;
    /** The transition animation scale, which speeds up or slows down the app's own animations. */
    public static float SPEED_SCALE = 1.0f;

    private ElevationMode() {
    }

    public static void init(Context context) {
        ELEVATION_SCALE = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
        SPEED_SCALE = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0f);
    }

    /** The options of an activity started from the view: it scales up from the view's bounds. */
    public static Bundle makeOptions(View source, Context context) {
        if (source == null) {
            return null;
        }
        return ActivityOptions.makeScaleUpAnimation(source, 0, 0, source.getWidth(), source.getHeight()).toBundle();
    }

    /** The options of an app launched from the view; see makeOptions. */
    public static Bundle makeLaunchOptions(View source, Context context) {
        return makeOptions(source, context);
    }
}
