package app.core;

/** A haptic effect by its HapticFeedbackConstants id. */
public final class EffectSpec {
    public final int feedback;

    public EffectSpec(int feedback) {
        this.feedback = feedback;
    }
}
