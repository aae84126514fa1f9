package app.core;

/** Where a placed child is anchored in its parent (position). */
public final class AnchorHolder {
    public final Object position;

    public AnchorHolder(Object position) {
        this.position = position;
    }
}
