/*
 * A singleton font family built with no entries.
 */
package app.core;

import java.util.Collections;

/** A built-in font family. */
public final class SystemFont extends FontFamily {
    public static final SystemFont INSTANCE = new SystemFont();

    private SystemFont() {
        // FontFamily receives an empty, immutable list.
        super(Collections.emptyList());
    }
}
