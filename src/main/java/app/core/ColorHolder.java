package app.core;

/** Holds the source the theme's colours come from. */
public final class ColorHolder {
    public final Object source;

    public ColorHolder(dralalio.launcher.theming.ThemeSettings2 source) {
        this.source = source;
    }
}
