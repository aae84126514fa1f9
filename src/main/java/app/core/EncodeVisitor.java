/*
 * Visitor whose single visit method writes code 8 with a null payload to its target.
 */
package app.core;

public final class EncodeVisitor extends BaseVisitor {
    @Override
    public final void visit(EncodeTarget target) {
        target.write(8, null);
    }
}
