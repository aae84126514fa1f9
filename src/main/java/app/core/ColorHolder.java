package app.core;

/** Holds the source the theme's colours come from. */
public final class ColorHolder {
    public final Object source;
    /** A packed colour; 16 means unspecified. */
    public long color = 16L;

    public ColorHolder(dralalio.launcher.theming.ThemeSettings2 source) {
        this.source = source;
    }
}
