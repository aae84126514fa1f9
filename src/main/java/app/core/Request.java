package app.core;

/**
 * A request of the app: as a node of a tree, its depth (the root is 0) and whether it is attached
 * to the tree; as a network request, its URL.
 */
public class Request {
    public Object url;
    public int depth;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
