package app.core;

/** Draws a node's touch feedback: its source, bounds, radius, colour and the alpha values it is drawn with. */
public final class DelegateNode {
    public final Object source;
    public final boolean bounded;
    public final float radius;
    public final Object color;
    public final ValueProvider alpha;

    public DelegateNode(Object source, boolean bounded, float radius, Object color, ValueProvider alpha) {
        this.source = source;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.alpha = alpha;
    }
}
