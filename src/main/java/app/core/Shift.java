package app.core;

/** A baseline shift, as a fraction of the font size. */
public final class Shift {
    public final float multiplier;

    public Shift(float multiplier) {
        this.multiplier = multiplier;
    }
}
