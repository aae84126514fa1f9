package app.core;

import java.util.Locale;

/** Key tests. */
public final class KeyUtils {
    private KeyUtils() {
    }

    /** Whether the entry under key is kept: everything but compiled class files. */
    public static boolean describe(Object key) {
        return !String.valueOf(key).toLowerCase(Locale.ROOT).endsWith(".class");
    }
}
