package app.core;

/**
 * Base of small typed values: either a type name with its value, or a kind number. Subclasses
 * that sort list items by view type override getItemViewType.
 */
public abstract class ItemTypeAdapter {
    public final String type;
    public final Object value;
    public final int kind;

    public ItemTypeAdapter(String type, Object value) {
        this.type = type;
        this.value = value;
        this.kind = 0;
    }

    public ItemTypeAdapter(int kind) {
        this.type = null;
        this.value = null;
        this.kind = kind;
    }

    public int getItemViewType(int position) {
        return 0;
    }
}
