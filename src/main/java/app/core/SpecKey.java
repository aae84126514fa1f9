package app.core;

/**
 * A directive that writes one field spec with at least minDigits digits, padded with spaces to
 * spacePadding characters when that is not null.
 */
public abstract class SpecKey {
    public final MotionSpec spec;
    public final int minDigits;
    public final Integer spacePadding;

    public SpecKey(MotionSpec spec, int minDigits, Integer spacePadding) {
        this.spec = spec;
        this.minDigits = minDigits;
        this.spacePadding = spacePadding;
    }
}
