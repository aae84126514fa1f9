package app.core;

/**
 * Identifies an item: a type in the top 8 bits and a sub id in the low 24 bits of one int.
 */
public class ItemKey {
    public final int subId;
    public final int type;

    public ItemKey(int subId, int type) {
        this.subId = subId;
        this.type = type;
    }

    /** The packed form, e.g. sub id 0x10 and type 5 give 0x05000010. */
    public final int asInt() {
        return (this.type << 24) | this.subId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemKey)) {
            return false;
        }
        ItemKey key = (ItemKey) other;
        return this.subId == key.subId && this.type == key.type;
    }

    @Override
    public final int hashCode() {
        return asInt();
    }

    @Override
    public String toString() {
        return "ItemKey(subId=" + this.subId + ", type=" + this.type + ")";
    }
}
