package app.core;

import java.util.ArrayList;

/** Collects the items a theme's previews are drawn for. */
public final class ThemePreviewListCompanion {
    /** The theme's items, in order; no theme gives none. */
    public static ArrayList collectItems(ThemeSnapshot theme) {
        return theme == null ? new ArrayList() : new ArrayList(theme.items);
    }
}
