package app.core;

import android.os.Vibrator;
import android.view.HapticFeedbackConstants;
import android.view.View;

/** Haptic feedback through the device's vibrator, played on the view it concerns. */
public final class VibratorHaptics {
    public final Vibrator vibrator;

    public VibratorHaptics(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public final void tick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    /** The effect of spec at the given level. */
    public final HapticEffect validateKey(int kind, EffectSpec spec) {
        return new HapticEffect(kind, spec);
    }

    public static void addVibratorSettings(Vibrator vibrator, SheetBuilder sheet) {
        throw new IllegalStateException("The vibration settings sheet is not known yet");
    }
}
