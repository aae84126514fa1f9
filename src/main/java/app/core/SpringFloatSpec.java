package app.core;

/**
 * A spring for float values: no bounce (damping ratio 1), medium stiffness (1500), and the given
 * distance under which the value counts as settled.
 */
public final class SpringFloatSpec implements FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringFloatSpec(float visibilityThreshold) {
        this(1.0F, 1500.0F, visibilityThreshold);
    }

    public SpringFloatSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
