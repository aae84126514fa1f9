package app.core;

/** An item the save system stores under its key: an app (type 0), a widget (1) or a list entry (2). */
public interface ComponentInfo {
    ItemKey getKey();

    /** The key must have a sub id in 1..2^24-1 and a type that fits in 8 bits. */
    default void validateKey() {
        ItemKey key = getKey();
        if (key.subId == 0) {
            throw new IllegalArgumentException("SubId of " + key + " is 0");
        }
        if ((key.subId >>> 24) != 0) {
            throw new IllegalArgumentException("SubId of " + key + " exceeds bit range");
        }
        if ((key.type >>> 8) != 0) {
            throw new IllegalArgumentException("Type of " + key + " type exceeds bit range");
        }
    }
}
