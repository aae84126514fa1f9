package app.core;

/** Lays children out top to bottom with the vertical arrangement, each at the horizontal alignment. */
public final class ColumnPolicy extends LayoutPolicy {
    public final Object verticalArrangement;
    public final Placement horizontalAlignment;

    public ColumnPolicy(Object verticalArrangement, Placement horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }
}
