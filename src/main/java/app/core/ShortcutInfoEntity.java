/*
 * Holds one Shortcut-table row, built either from fields or from a cursor's current row by column
 * name, and exposes it through ObjectSource's getters. The id, class name, label and icon stay
 * mutable so that ShortcutEntryFactory.update can copy them from a stored row onto a fresh one.
 */
package app.core;

import android.database.Cursor;

/** One row of the Shortcut table. */
public final class ShortcutInfoEntity implements ObjectSource {
    public long id;
    public final String packageName;
    public String className;
    public final long user;
    public final String shortcutId;
    public String label;
    public final int flags;
    /**
     * Raw icon bytes as kept in the blob column; null when the row has none.
     */
    public byte[] icon;
    public final long timeStamp;

    public ShortcutInfoEntity(long id, String packageName, String className, long user, String shortcutId, String label,
            int flags, byte[] icon, long timeStamp) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.label = label;
        this.flags = flags;
        this.icon = icon;
        this.timeStamp = timeStamp;
    }

    /** The row the cursor stands on. */
    public static ShortcutInfoEntity fromCursor(Cursor cursor) {
        // Each column is found by name, so the order of columns in the query does not matter, and
        // a missing column throws IllegalArgumentException.
        return new ShortcutInfoEntity(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("package_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("class_name")),
                cursor.getLong(cursor.getColumnIndexOrThrow("user")),
                cursor.getString(cursor.getColumnIndexOrThrow("shortcut_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("label")),
                cursor.getInt(cursor.getColumnIndexOrThrow("flags")),
                cursor.getBlob(cursor.getColumnIndexOrThrow("icon")),
                cursor.getLong(cursor.getColumnIndexOrThrow("time_stamp")));
    }

    /** Not an app (kind 0): a shortcut is known by its id. */
    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getClassName() {
        return className;
    }

    /** The row keeps the user's serial number only; the handle is looked up by kind 0 items alone. */
    @Override
    public android.os.UserHandle getUserHandle() {
        return null;
    }

    @Override
    public int getId() {
        // The long id is narrowed to int, so an id of 2147483648 would come back as -2147483648.
        return (int) id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public byte[] getIcon() {
        return icon;
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }
}
