package app.core;

import androidx.core.graphics.ColorUtils;

/**
 * Mixes two ARGB colours channel by channel.
 */
public final class ColorMixer {
    private ColorMixer() {
    }

    /** Moves color toward other by ratio: 0 keeps color, 1 gives other. */
    public static int blend(float ratio, int color, int other) {
        return ColorUtils.blendARGB(color, other, ratio);
    }
}
