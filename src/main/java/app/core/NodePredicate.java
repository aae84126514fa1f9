package app.core;

/** A predicate of a NodeOptions, by kind. */
public final class NodePredicate {
    public final int kind;

    public NodePredicate(int kind) {
        this.kind = kind;
    }
}
