package app.core;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A haptic effect: the steps the block adds (strength, primitive kind, delay) played as one
 * composition, or, where the device cannot play those primitives, the view's haptic feedback of
 * the fallback kind.
 */
public final class ValueProperty {
    public final int fallback;
    public final Function1 block;

    public ValueProperty(int fallback, Function1 block) {
        this.fallback = fallback;
        this.block = block;
    }

    /** Plays the effect through the vibrator of the view's context. */
    public void handle(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            Vibrator vibrator = view.getContext().getSystemService(Vibrator.class);
            if (vibrator != null && vibrator.hasVibrator()) {
                final VibrationEffect.Composition composition = VibrationEffect.startComposition();
                final boolean[] supported = {true};
                final int[] steps = {0};
                this.block.invoke((AnimationTarget) (strength, kind, delayMs) -> {
                    if (vibrator.areAllPrimitivesSupported(kind)) {
                        composition.addPrimitive(kind, strength, delayMs);
                        steps[0]++;
                    } else {
                        supported[0] = false;
                    }
                });
                // A composition of no steps can't be played.
                if (supported[0] && steps[0] > 0) {
                    vibrator.vibrate(composition.compose());
                    return;
                }
            }
        }
        view.performHapticFeedback(this.fallback);
    }
}
