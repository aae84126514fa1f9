package app.core;

/**
 * A link from one ListNode to a neighbour.
 */
public final class NodeRef {
    public final ListNode node;

    public NodeRef(ListNode node) {
        this.node = node;
    }
}
