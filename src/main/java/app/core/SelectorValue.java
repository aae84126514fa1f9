package app.core;

/** A selection, kept as its index. */
public final class SelectorValue {
    public final int index;

    public SelectorValue(int index) {
        this.index = index;
    }
}
