package app.core;

/**
 * The icon settings as ServiceRegistry files them (ScreenSlot 4, also as LauncherSettings):
 * ShapeHolder.
 */
public interface HeaderStore {
}
