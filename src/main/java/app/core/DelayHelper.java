/*
 * Creates an unconfigured DatabaseBuilder from a context, a database class and a name.
 */
package app.core;

import android.content.Context;

/** Starts database builders. */
public final class DelayHelper {
    private DelayHelper() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class databaseClass, String name) {
        return new DatabaseBuilder(context, databaseClass, name);
    }
}
