package app.core;

/** Lays children out start to end with the horizontal arrangement, each at the vertical alignment. */
public final class RowPolicy extends LayoutPolicy {
    public final Object horizontalArrangement;
    public final Object verticalAlignment;

    public RowPolicy(Object horizontalArrangement, Object verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }
}
