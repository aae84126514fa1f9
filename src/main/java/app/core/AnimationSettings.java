package app.core;

/** The system's animation settings: durationScale 0 means animations are off. */
public final class AnimationSettings {
    public static final AnimationSettings INSTANCE = new AnimationSettings();
    public static volatile float durationScale = 1f;

    private AnimationSettings() {
    }
}
