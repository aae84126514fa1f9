package app.core;

/** An element of an ElementContext; the context is folded over its elements. */
public interface ContextElement {
}
