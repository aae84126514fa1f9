package app.core;

/** The remove entry of a row's long-press menu: removes item from target. */
public final class RemoveAction {
    public final BaseItem target;
    public final BaseItem item;

    public RemoveAction(BaseItem target, BaseItem item) {
        this.target = target;
        this.item = item;
    }
}
