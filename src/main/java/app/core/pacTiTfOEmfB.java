package app.core;

/**
 * The bounds to bring into view of a child of a scrolling node, in the node's coordinates: the
 * part the child's provider names, or the whole child.
 */
public final class pacTiTfOEmfB {
    public final WqPSaGnlFTz node;
    public final QlXkuUa7gsUkQbT0yum5o coordinates;
    public final nubHNlyrqnIAvtiE provider;

    public pacTiTfOEmfB(WqPSaGnlFTz node, QlXkuUa7gsUkQbT0yum5o coordinates, nubHNlyrqnIAvtiE provider) {
        this.node = node;
        this.coordinates = coordinates;
        this.provider = provider;
    }

    /** The bounds, or null when the child has none. */
    public Object kn0yPPwKFOlasI3JP() {
        HyX73hAmSQ child = coordinates.getBoundsInContainer();
        if (child == null) {
            return null;
        }
        HyX73hAmSQ part = provider != null ? provider.invoke() : null;
        if (part == null) {
            return child;
        }
        return new HyX73hAmSQ(child.left + part.left, child.top + part.top, child.left + part.right, child.top + part.bottom);
    }
}
