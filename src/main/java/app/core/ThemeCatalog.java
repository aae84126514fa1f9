package app.core;

/**
 * The icon renderer as ServiceRegistry files it (ScreenSlot 17, also as BitmapIconLoader, whose
 * helpers render through an IconBitmapFactory): IconBitmapFactory.
 */
public interface ThemeCatalog {
}
