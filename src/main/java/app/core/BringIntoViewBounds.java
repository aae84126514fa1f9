package app.core;

/**
 * The bounds to bring into view of a child of a scrolling node, in the node's coordinates: the
 * part the child's provider names, or the whole child.
 */
public final class BringIntoViewBounds {
    public final BringIntoViewNode node;
    public final ChildCoordinates coordinates;
    public final ChildBoundsProvider provider;

    public BringIntoViewBounds(BringIntoViewNode node, ChildCoordinates coordinates, ChildBoundsProvider provider) {
        this.node = node;
        this.coordinates = coordinates;
        this.provider = provider;
    }

    /** The bounds, or null when the child has none. */
    public Object getBounds() {
        BoundsRect child = coordinates.getBoundsInContainer();
        if (child == null) {
            return null;
        }
        BoundsRect part = provider != null ? provider.invoke() : null;
        if (part == null) {
            return child;
        }
        return new BoundsRect(child.left + part.left, child.top + part.top, child.left + part.right, child.top + part.bottom);
    }
}
