package app.core;

/**
 * The launcher's icon size settings; IconSizePreferences holds them.
 */
public interface IconSizeSettings {
}
