package app.core;

/**
 * An item that carries the kind it was made as.
 */
public abstract class KindedItem {
    public final int kind;

    public KindedItem(int kind) {
        this.kind = kind;
    }
}
