package app.core;

/** Builds tweens from durations. */
public final class Tweens {
    private Tweens() {
    }

    /**
     * A tween lasting duration and waiting delay (both durations as DurationHelper packs them);
     * mask names the arguments left at their defaults: bit 1 the delay, bit 2 the easing.
     */
    public static AnimSpec tween(long duration, long delay, Object easing, int mask) {
        long delayValue = (mask & 2) != 0 ? 0L : delay;
        return new AnimSpec((int) DurationHelper.inWholeMilliseconds(duration), (int) DurationHelper.inWholeMilliseconds(delayValue),
                (mask & 4) != 0 ? null : easing);
    }
}
