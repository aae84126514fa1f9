package app.core;

/** Describes a node of the element tree: creates it once and updates it when the element changes. */
public abstract class NodeElement {
    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}
