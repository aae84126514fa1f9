package app.core;

/** A tween: how long it runs and how long it waits first, in ms, and its easing (null for the default). */
public final class AnimSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final Object easing;

    public AnimSpec(int durationMillis, int delayMillis, Object easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
