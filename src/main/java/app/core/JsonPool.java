/*
 * Reads the JSON pool size once, at class load, from a system property.
 */
package app.core;

import kotlin.Result.Failure;
import kotlin.text.StringsKt;

public abstract class JsonPool {
    public static final int POOL_SIZE;

    static {
        Object parsed;
        Integer num = null;
        // Any throwable from reading or parsing, such as a SecurityException from getProperty, is
        // captured as a Failure and then treated like an unset property. A parsed value is used as
        // is, so zero or negative numbers pass through unchanged.
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            parsed = property != null ? StringsKt.toIntOrNull(property) : null;
        } catch (Throwable th) {
            parsed = new Failure(th);
        }
        if (!(parsed instanceof Failure)) {
            num = (Integer) parsed;
        }
        Integer num2 = num;
        // Falls back to 2 MiB when the property is unset or not a number.
        POOL_SIZE = num2 != null ? num2.intValue() : 2097152;
    }
}
