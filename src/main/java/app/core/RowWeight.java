package app.core;

/** A row child's share of the width left after the unweighted children; fill makes it take it all. */
public final class RowWeight implements UiModifier {
    public final float weight;
    public final boolean fill;

    public RowWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
