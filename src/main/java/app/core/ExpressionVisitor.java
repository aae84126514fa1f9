/*
 * Declares one visit callback taking a flag, a SuspendBlock and a Node; implementations must also
 * be AutoCloseable.
 */
package app.core;

public interface ExpressionVisitor extends AutoCloseable {

    Object visit(final boolean flag, final SuspendBlock block, final Node node);

}
