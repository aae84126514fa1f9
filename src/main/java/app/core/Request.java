package app.core;

/**
 * A node of a tree: its depth (the root is 0) and whether it is attached to the tree.
 */
public class Request {
    public int depth;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
