package app.core;

/** Builds Shortcut table rows from shortcut records. */
public final class ShortcutEntryFactory {
    /** A new row for record (id 0 until stored); class, label and icon are not carried by the record. */
    public static ShortcutInfoEntity buildEntry$default(ShortcutEntryFactory factory, ShortcutRecord record, int mask) {
        return new ShortcutInfoEntity(0L, record.getPackageName(), null, record.getUserId(),
                record.getShortcutId(), null, record.getFlags(), null, record.getRowId());
    }

    /** Carries what the stored row keeps over to the fresh one; which fields those are is not known yet. */
    public void update(ShortcutInfoEntity stored, ShortcutInfoEntity fresh) {
        throw new IllegalStateException("ShortcutEntryFactory.update: not known yet");
    }
}
