package app.core;

/** What the theme editor's wallpaper hint chip shows: nothing, the drag and zoom hint, or that the wallpaper can't be read. */
public enum ChipVisibility {
    HIDDEN,
    DRAG_HINT,
    WALLPAPER_UNAVAILABLE
}
