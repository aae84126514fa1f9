package app.core;

import android.database.sqlite.SQLiteDatabase;

import dralalio.launcher.widget.AppWidgetsRestoredReceiver;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An update of the widget database, by kind: 1 gives each placed widget restored from a backup the
 * new app widget id the system gave it in place of its old one, and ends its pending restoration (0x100).
 */
public final class WidgetRestoreAction implements Function1<Object, Object> {
    public final int[] oldWidgetIds;
    public final int[] newWidgetIds;
    public final AppWidgetsRestoredReceiver receiver;
    public final List<Integer> widgets;
    public final WidgetDatabase database;
    public final int kind;

    public WidgetRestoreAction(int[] oldWidgetIds, int[] newWidgetIds, AppWidgetsRestoredReceiver receiver,
            List<Integer> widgets, WidgetDatabase database, int kind) {
        this.oldWidgetIds = oldWidgetIds;
        this.newWidgetIds = newWidgetIds;
        this.receiver = receiver;
        this.widgets = widgets;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object db) {
        if (kind != 1) {
            throw new IllegalStateException("No widget update of kind " + kind);
        }
        SQLiteDatabase sqlite = (SQLiteDatabase) db;
        int count = Math.min(oldWidgetIds.length, newWidgetIds.length);
        for (int i = 0; i < count; i++) {
            if (widgets.contains(oldWidgetIds[i])) {
                sqlite.execSQL("UPDATE Widget SET widget_id = ?, flags = flags & ~256 WHERE widget_id = ? AND flags & 256 != 0",
                        new Object[] {newWidgetIds[i], oldWidgetIds[i]});
            }
        }
        return Unit.INSTANCE;
    }
}
