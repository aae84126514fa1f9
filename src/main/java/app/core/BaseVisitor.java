package app.core;

/**
 * Visits an encode target.
 */
public abstract class BaseVisitor {
    public abstract void visit(EncodeTarget target);
}
