package app.core;

/** Matches stored items by sub id: kind 12 widget entries (LinkEntry), kind 11 list entries. */
public final class IndexedTask implements Action {
    public final int index;
    public final int kind;

    public IndexedTask(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        ComponentInfo item = this.kind == 12 ? (LinkEntry) element : (ListEntry) element;
        return item.getKey().subId == this.index;
    }
}
