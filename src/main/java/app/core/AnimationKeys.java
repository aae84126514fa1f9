package app.core;

/** Keys of the stored animation preferences. */
public final class AnimationKeys {
    /** The animator scale; absent means the default of 1.0. */
    public static final PreferenceKey ANIMATOR_SCALE_KEY = new PreferenceKey("animator_scale");
    /** The key the animation preferences are read under: the animator scale. */
    public static final PreferenceKey PRIMARY_KEY = ANIMATOR_SCALE_KEY;

    private AnimationKeys() {
    }
}
