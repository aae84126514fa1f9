package app.core;

/** The state of one item load: its status (1 when loaded) and the packed key of the item. */
public final class ItemLoadState {
    public final int status;
    public final int key;

    public ItemLoadState(int status, int key) {
        this.status = status;
        this.key = key;
    }
}
