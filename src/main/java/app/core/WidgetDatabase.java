package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The placed app widgets in the launcher's database (its Widget table). */
public final class WidgetDatabase {
    public final Database database;

    public WidgetDatabase(Database database) {
        this.database = database;
    }

    /** The app widget ids of the placed widgets. */
    public List<Integer> getWidgets() {
        List<Integer> ids = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT widget_id FROM Widget", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        }
        return ids;
    }

    /**
     * Runs the update on the database in one transaction and returns its result; flags are the
     * caller's (16 for a restore). Answers at once (continuation is the caller's, unused).
     */
    @SuppressWarnings("unchecked")
    public Object performUpdate(int flags, Object update, Object continuation) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = ((Function1<Object, Object>) update).invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
