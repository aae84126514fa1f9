package app.core;

/**
 * A node that an ExpressionVisitor visits and a NodePair carries.
 */
public interface Node {
}
