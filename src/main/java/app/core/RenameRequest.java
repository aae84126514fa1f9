package app.core;

/** A request to rename item; onRename receives the new name. */
public final class RenameRequest {
    public final Object item;
    public final Action onRename;

    public RenameRequest(Object item, Action onRename) {
        this.item = item;
        this.onRename = onRename;
    }
}
