package app.core;

/** What a theme sets: font, icons and wallpaper. */
public final class ThemeConfig {
    public final FontConfig font;
    public final IconConfig icons;
    public final Object wallpaper;

    public ThemeConfig(FontConfig font, IconConfig icons, Object wallpaper) {
        this.font = font;
        this.icons = icons;
        this.wallpaper = wallpaper;
    }
}
