package app.core;

/** An outline that is a rounded rectangle. */
public final class RoundedOutline extends ShapeOutline {
    public final RoundedRect roundRect;

    public RoundedOutline(RoundedRect roundRect) {
        this.roundRect = roundRect;
    }
}
