package app.core;

/**
 * What a fling's deceleration is worked out from: the friction and the physical coefficient
 * (gravity scaled to the screen's pixels). kind tells which decay uses them.
 */
public final class DecayParameters {
    public final int kind;
    public float friction;
    public float physicalCoefficient;

    public DecayParameters(int kind) {
        this.kind = kind;
    }
}
