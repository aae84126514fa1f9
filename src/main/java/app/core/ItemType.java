package app.core;

/**
 * The type of a launcher item, e.g. 17 shortcut, 18 widget, 19 folder.
 */
public final class ItemType {
    public final int id;

    public ItemType(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ItemType && ((ItemType) other).id == this.id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
