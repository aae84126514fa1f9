/*
 * Wraps Trace.endAsyncSection, taking the cookie before the name, the reverse of the platform's
 * argument order.
 */
package app.core;

import android.os.Trace;

import androidx.annotation.RequiresApi;

/** Trace calls of API 29. */
@RequiresApi(29)
public final class TraceApi29 {
    private TraceApi29() {
    }

    public static void endAsyncSection(int cookie, String name) {
        Trace.endAsyncSection(name, cookie);
    }
}
