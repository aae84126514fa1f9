/*
 * Provides one shared, built-in font family, created with an empty list, as INSTANCE.
 */
package app.core;

import java.util.Collections;

/** A built-in font family. */
public final class JosefinSansFont extends FontFamily {
    public static final JosefinSansFont INSTANCE = new JosefinSansFont();

    private JosefinSansFont() {
        super(Collections.emptyList());
    }
}
