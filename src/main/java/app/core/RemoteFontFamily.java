/*
 * Marks a font family that stands for a single downloaded font, holding it with an empty list
 * passed to the base family.
 */
package app.core;

import dralalio.launcher.text.RemoteFont;

import java.util.Collections;

/** A font family downloaded on demand. */
public final class RemoteFontFamily extends FontFamily {
    public final RemoteFont font;

    public RemoteFontFamily(RemoteFont font) {
        super(Collections.emptyList());
        this.font = font;
    }
}
