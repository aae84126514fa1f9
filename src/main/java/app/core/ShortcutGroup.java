package app.core;

/** An item and the run of positions (start, count) that it fills in a list of shortcuts. */
public final class ShortcutGroup {
    public final Object item;
    public final int start;
    public final int count;

    public ShortcutGroup(Object item, int start, int count) {
        this.item = item;
        this.start = start;
        this.count = count;
    }

    /** A copy with another item; bit 2 of mask keeps this group's start, bit 4 its count. */
    public static ShortcutGroup replace$default(ShortcutGroup group, Object item, int start, int mask) {
        return new ShortcutGroup(item, (mask & 2) != 0 ? group.start : start, (mask & 4) != 0 ? group.count : 0);
    }
}
