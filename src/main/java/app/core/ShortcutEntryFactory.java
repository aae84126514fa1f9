package app.core;

/** Builds Shortcut table rows from shortcut records. */
public final class ShortcutEntryFactory {
    /** A new row for record (id 0 until stored); class, label and icon are not carried by the record. */
    public static ShortcutInfoEntity buildEntry$default(ShortcutEntryFactory factory, ShortcutRecord record, int mask) {
        return new ShortcutInfoEntity(0L, record.getPackageName(), null, record.getUserId(),
                record.getShortcutId(), null, record.getFlags(), null, record.getRowId());
    }

    /** Carries what the stored row keeps and the record does not over to the fresh one: its id, class, label and icon. */
    public void update(ShortcutInfoEntity stored, ShortcutInfoEntity fresh) {
        fresh.id = stored.id;
        fresh.className = stored.className;
        fresh.label = stored.label;
        fresh.icon = stored.icon;
    }
}
