package app.core;

import android.util.Log;

import java.util.NoSuchElementException;

/**
 * Reports cases the code does not handle: some throw, the "report" ones log and let the caller
 * skip the case.
 */
public final class GranularityHelper {
    private static final String TAG = "Launcher";

    private GranularityHelper() {
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unexpectedViewType(int viewType) {
        throw new IllegalArgumentException("Unexpected view type: " + viewType);
    }

    public static void reportOutOfRange(String index) {
        throw new IndexOutOfBoundsException(index);
    }

    /** An action id with no handler: logged, and the caller returns without finishing. */
    public static void handle(int actionId) {
        Log.w(TAG, "Unhandled action id: " + actionId);
    }

    public static void reportUnsupported(Object type) {
        Log.w(TAG, "Unsupported type: " + type);
    }

    /** A case the caller skips: logged with its stack, the caller goes on. */
    public static void report(Throwable error) {
        Log.w(TAG, error);
    }

    /** A value the caller does not know: logged, and the caller goes on without it. */
    public static void reportUnknown() {
        Log.w(TAG, "Unknown value");
    }
}
