package app.core;

/**
 * Builds a sequence of steps, each given by its strength (0 to 1), its kind and its delay in
 * milliseconds after the step before. Steps play in the order they are added; the other names
 * hand on to animate.
 */
public interface AnimationTarget {
    void animate(float strength, int kind, int delayMs);

    default void addKeyframe(float strength, int kind, int delayMs) {
        animate(strength, kind, delayMs);
    }

    default void setTiming(float strength, int kind, int delayMs) {
        animate(strength, kind, delayMs);
    }

    default void moveBy(float strength, int kind, int delayMs) {
        animate(strength, kind, delayMs);
    }
}
