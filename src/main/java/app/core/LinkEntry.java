package app.core;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.Objects;

/**
 * A placed app widget as the launcher keeps it: its Widget row, the package and user it belongs to
 * and its app widget id.
 */
public final class LinkEntry implements ComponentInfo {
    /** Set in the row's flags when the widget is placed in an app's popup rather than at home (0x80, as the row's flags read). */
    public static final int FLAG_POPUP = 0x80;

    public final NewRecord record;
    public final ItemHolder2 id;
    public final int widgetId;
    /** The row id with type 1. */
    public final ItemKey key;

    public LinkEntry(NewRecord record, Context context) {
        this.record = record;
        UserHandle user = context.getSystemService(UserManager.class).getUserForSerialNumber(record.user);
        this.id = new ItemHolder2(record.packageName, user);
        this.widgetId = record.widgetId;
        this.key = new ItemKey(record.id, 1);
    }

    /** An app's entry, by package and user, with no widget row: what its notifications are told by. */
    public LinkEntry(ItemHolder2 app) {
        this.record = null;
        this.id = app;
        this.widgetId = 0;
        this.key = null;
    }

    @Override
    public ItemKey getKey() {
        return key;
    }

    public NewRecord toRecord() {
        return record;
    }

    public int getAppWidgetId() {
        return widgetId;
    }

    public int getHeightDp() {
        return record.heightDp;
    }

    public boolean isPopup() {
        return (record.flags & FLAG_POPUP) != 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkEntry)) {
            return false;
        }
        LinkEntry entry = (LinkEntry) other;
        return Objects.equals(this.id, entry.id) && Objects.equals(this.key, entry.key) && this.widgetId == entry.widgetId;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(this.id) * 31 + Objects.hashCode(this.key)) * 31 + this.widgetId;
    }
}
