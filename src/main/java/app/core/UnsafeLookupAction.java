/*
 * A privileged action that finds the Unsafe singleton without depending on a field name: it scans
 * Unsafe's declared fields in turn and returns the first whose value is an Unsafe.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/** Kind 0: finds the Unsafe instance among Unsafe's static fields. */
public final class UnsafeLookupAction implements PrivilegedExceptionAction<Unsafe> {
    public final int kind;

    public UnsafeLookupAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unsafe run() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof Unsafe) {
                return (Unsafe) value;
            }
        }
        // Reached only when no declared field holds an Unsafe.
        throw new NoSuchFieldError("the Unsafe");
    }
}
