/*
 * Keeps the single WorkSansFont, a FontFamily built from an empty list.
 */
package app.core;

import java.util.Collections;

/** A built-in font family. */
public final class WorkSansFont extends FontFamily {
    public static final WorkSansFont INSTANCE = new WorkSansFont();

    private WorkSansFont() {
        super(Collections.emptyList());
    }
}
