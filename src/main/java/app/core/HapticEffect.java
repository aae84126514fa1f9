package app.core;

import android.view.View;

/** A haptic effect played on a view; kind is the level it was validated for. */
public final class HapticEffect {
    public final int kind;
    public final EffectSpec spec;

    public HapticEffect(int kind, EffectSpec spec) {
        this.kind = kind;
        this.spec = spec;
    }

    public final void perform(View view) {
        view.performHapticFeedback(spec.feedback);
    }
}
