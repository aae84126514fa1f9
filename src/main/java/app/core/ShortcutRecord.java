package app.core;

/**
 * A shortcut as stored or as freshly loaded: its id, package, flags, user serial and the time stamp
 * that, with package and id, finds its Shortcut row (getRowId, as QueryArgs kind 6 reads it).
 */
public final class ShortcutRecord {
    private final String shortcutId;
    private final String packageName;
    private final int flags;
    private final long userId;
    private final long rowId;

    public ShortcutRecord(String shortcutId, String packageName, int flags, long userId, long rowId) {
        this.shortcutId = shortcutId;
        this.packageName = packageName;
        this.flags = flags;
        this.userId = userId;
        this.rowId = rowId;
    }

    public String getShortcutId() {
        return shortcutId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getFlags() {
        return flags;
    }

    public long getUserId() {
        return userId;
    }

    public long getRowId() {
        return rowId;
    }
}
