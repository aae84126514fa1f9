/*
 * Value holding a wallpaper colour palette with the current and two previous wallpaper ids, and
 * whether the wallpaper changed. equals, hashCode and toString use the palette and the three ids.
 * wallpaperChanged is derived from those ids, so leaving it out stays consistent.
 */
package app.core;

import dralalio.launcher.theming.WallpaperColorPalette;

public final class WallpaperColorResult {
    public final boolean wallpaperChanged;
    public final WallpaperColorPalette colorPalette;
    public final int secondLastWallpaperId;
    public final int lastWallpaperId;
    public final int currentWallpaperId;

    public WallpaperColorResult(WallpaperColorPalette colorPalette, int secondLastWallpaperId, int lastWallpaperId, int currentWallpaperId) {
        this.colorPalette = colorPalette;
        this.secondLastWallpaperId = secondLastWallpaperId;
        this.lastWallpaperId = lastWallpaperId;
        this.currentWallpaperId = currentWallpaperId;
        // Only the last and current ids decide this. Example: 4 and 5 give true, 5 and 5 give
        // false, whatever secondLastWallpaperId is.
        this.wallpaperChanged = lastWallpaperId != currentWallpaperId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WallpaperColorResult)) return false;
        WallpaperColorResult that = (WallpaperColorResult) other;
        // colorPalette must be non-null, because both equals and hashCode call methods on it.
        if (!colorPalette.equals(that.colorPalette)) return false;
        if (secondLastWallpaperId != that.secondLastWallpaperId) return false;
        if (lastWallpaperId != that.lastWallpaperId) return false;
        if (currentWallpaperId != that.currentWallpaperId) return false;
        return true;
    }

    public int hashCode() {
        int result = colorPalette.hashCode() * 31;
        result = HashUtils.combine(secondLastWallpaperId, result, 31);
        result = HashUtils.combine(lastWallpaperId, result, 31);
        // Integer.hashCode of an int is the int itself.
        return Integer.hashCode(currentWallpaperId) + result;
    }

    public String toString() {
        return "Output(colorPalette=" + colorPalette + ", secondLastWallpaperId=" + secondLastWallpaperId
                + ", lastWallpaperId=" + lastWallpaperId + ", currentWallpaperId=" + currentWallpaperId + ")";
    }

}
