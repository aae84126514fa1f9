package app.core;

/** A node of the element tree, made by a NodeElement. */
public abstract class ElementNode {
}
