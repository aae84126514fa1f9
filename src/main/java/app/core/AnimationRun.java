package app.core;

/** One frame's view of a running animation: value, velocity, whether it runs, how to stop it. */
public final class AnimationRun {
    public final MutableValue currentValue;
    public final Object velocity;
    public final MutableValue isRunning;
    public final Canceller cancelAction;
    public final Animation animation;

    public AnimationRun(MutableValue currentValue, Object velocity, MutableValue isRunning, Canceller cancelAction,
            Animation animation) {
        this.currentValue = currentValue;
        this.velocity = velocity;
        this.isRunning = isRunning;
        this.cancelAction = cancelAction;
        this.animation = animation;
    }

    /** The animation; converter turns its vectors back into values. */
    public static final class Animation {
        public final Action converter;

        public Animation(Action converter) {
            this.converter = converter;
        }
    }
}
