package app.core;

/** A node of a tree with its own state and the state it took over from another node. */
public final class TreeNode {
    public Object state;
    public Object inheritedState;

    public TreeNode(Object state) {
        this.state = state;
    }
}
