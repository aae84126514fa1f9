package app.core;

/** The node of an IdentityWrapper: keeps the wrapper's target. */
public final class IdentityNode extends ElementNode {
    public NodeTarget target;

    public IdentityNode(NodeTarget target) {
        this.target = target;
    }
}
