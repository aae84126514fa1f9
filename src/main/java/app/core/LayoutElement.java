package app.core;

/** A modifier element: it makes its layout node and brings an existing one up to date. */
public abstract class LayoutElement {
    public abstract LayoutPolicy createNode();

    public abstract void updateNode(LayoutPolicy node);
}
