package dralalio.launcher.theming;

import java.util.Objects;

/** The wallpaper's main colours; secondary and tertiary are null when the wallpaper has none. */
public final class WallpaperColorPalette {
    /** The neutral grey that stands for the wallpaper's primary colour while none is known. */
    public static final int NEUTRAL_PRIMARY = 0xFF5F6368;

    public final int primary;
    public final Integer secondary;
    public final Integer tertiary;

    public WallpaperColorPalette(int primary, Integer secondary, Integer tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperColorPalette)) {
            return false;
        }
        WallpaperColorPalette that = (WallpaperColorPalette) other;
        return primary == that.primary && Objects.equals(secondary, that.secondary) && Objects.equals(tertiary, that.tertiary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, secondary, tertiary);
    }

    @Override
    public String toString() {
        return "WallpaperColorPalette(primary=" + primary + ", secondary=" + secondary + ", tertiary=" + tertiary + ")";
    }
}
