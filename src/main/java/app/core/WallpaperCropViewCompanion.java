package app.core;

/** The companion of WallpaperCropView. */
public final class WallpaperCropViewCompanion {
}
