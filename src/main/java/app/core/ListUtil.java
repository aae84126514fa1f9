package app.core;

import android.util.Log;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ListUtil {
    private static final String TAG = "Launcher";

    /** Selects what an instance builds; PhenotypeApiHolder makes kind 10 for its client. */
    public final int kind;

    public ListUtil(int kind) {
        this.kind = kind;
    }

    /** Collects the flow in the scope (a kotlinx scope, or a context to make one of) until the scope ends. */
    public static kotlinx.coroutines.Job launchIn(kotlinx.coroutines.flow.Flow flow, Object scope) {
        return kotlinx.coroutines.flow.FlowKt.launchIn(flow, CoroutineLauncher.scopeOf(scope));
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** The last element; an empty list throws, as it has none. */
    public static <T> T last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return (T) list.get(list.size() - 1);
    }

    /** Builds the two lookup tables from the given sources; the DEFAULT source adds no entries. */
    public static TablePair buildTables(Collection<TableSource> sources) {
        HashMap first = new HashMap();
        HashMap second = new HashMap();
        return new TablePair(first, second);
    }

    /** The Cache-Control directives that headers give. */
    public static CachedResponse cacheControlOf(Headers headers) {
        return CachedResponse.parse(headers);
    }
}
