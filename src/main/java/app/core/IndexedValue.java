/*
 * Holds a value and its index in final fields and passes the kind up to KindedItem.
 */
package app.core;

public final class IndexedValue extends KindedItem {
    public final Object value;
    public final int index;

    public IndexedValue(Object value, int index, int kind) {
        super(kind);
        this.value = value;
        this.index = index;
    }
}
