/*
 * Maps a numeric query kind to a raw SQL read over the SQLiteDatabase passed as the invoke
 * argument. Kind 26 is the only kind handled, and it returns every App row as an AppEntity array.
 * Any other kind throws.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** A query on the App table, run by {@link DatabaseRunner}; kind selects which. */
public final class AppDaoQuery implements Function1<Object, Object> {
    public final int kind;

    public AppDaoQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object db) {
        switch (this.kind) {
            case 26: {
                // Every stored app, flagged or not, for the installed-apps check.
                Cursor cursor = ((SQLiteDatabase) db).rawQuery(
                        "SELECT package_name, class_name, user, flags, version_code, last_updated_date FROM App", null);
                // The finally closes the cursor both on a normal return and when reading a row
                // throws.
                try {
                    ArrayList<AppEntity> entities = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        AppEntity entity = new AppEntity();
                        // Column indexes follow the SELECT list order: user fills userSerial, and
                        // last_updated_date fills statusTime.
                        entity.packageName = cursor.getString(0);
                        entity.className = cursor.getString(1);
                        entity.userSerial = cursor.getLong(2);
                        entity.flags = cursor.getInt(3);
                        entity.versionCode = cursor.getLong(4);
                        entity.statusTime = cursor.getLong(5);
                        entities.add(entity);
                    }
                    // An empty table gives a zero-length array, not null.
                    return entities.toArray(new AppEntity[0]);
                } finally {
                    cursor.close();
                }
            }
            default:
                throw new IllegalStateException("Unknown query " + this.kind);
        }
    }
}
