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

    /** The vibration settings of a sheet (SwitchAction 4); the vibrator offers no setting, so it adds none. */
    public static void addVibratorSettings(Vibrator vibrator, SheetBuilder sheet) {
    }
}
