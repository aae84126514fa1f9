/*
 * Gets sun.misc.Unsafe once, by reflection on its theUnsafe field. It passes offset-based object
 * reads and writes straight to it, with no type checks.
 */
package app.core;

import java.lang.reflect.Field;

/**
 * Reads and writes object fields by their memory offset, as the message schema stores them.
 */
public final class ArrayAccess {
    private static final sun.misc.Unsafe UNSAFE = loadUnsafe();

    private ArrayAccess() {
    }

    private static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Thrown during static initialization, so if the lookup fails, class initialization
            // fails and every later use of ArrayAccess fails too.
            throw new IllegalStateException(e);
        }
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void setObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
