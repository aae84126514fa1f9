package app.core;

/** A sizing rule chosen by kind. */
public final class ItemSizer {
    public final int kind;

    public ItemSizer(int kind) {
        this.kind = kind;
    }
}
