package app.core;

import android.util.Log;

/**
 * Reports bad arguments and state. An instance only keeps the kind it was made with.
 */
public final class ArgumentUtil {
    public final int kind;

    public ArgumentUtil(int kind) {
        this.kind = kind;
    }

    /**
     * Logs a name that matched nothing; the caller goes on and returns null.
     */
    public static void reportMissing(String name) {
        Log.w("ArgumentUtil", "No entry is named " + name);
    }

    /**
     * Logs an error; the caller goes on and returns null.
     */
    public static void reportError(String message) {
        Log.e("ArgumentUtil", message);
    }

    public static void failWith(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkState(String message) {
        throw new UnsupportedOperationException(message);
    }
}
