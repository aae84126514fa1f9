package app.core;

/** A single colour, packed as a long; 16 means unspecified. */
public final class SolidColorSource {
    public final long colorValue;

    public SolidColorSource(long colorValue) {
        this.colorValue = colorValue;
    }
}
