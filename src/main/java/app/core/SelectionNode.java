package app.core;

/** A node of a reveal that holds what was selected. */
public interface SelectionNode {
}
