/*
 * Wraps a NodeTarget as a node element that creates an IdentityNode for it. Equality is by
 * identity, yet hashCode follows the target, and update leaves the node unchanged.
 */
package app.core;

public final class IdentityWrapper extends NodeElement {
    public final NodeTarget target;

    public IdentityWrapper(NodeTarget target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final ElementNode create() {
        return new IdentityNode(this.target);
    }

    @Override
    public final void update(ElementNode node) {
        IdentityNode identityNode = (IdentityNode) node;
    }
}
