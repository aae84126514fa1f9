package app.core;

/**
 * The icon settings of a theme.
 */
public abstract class IconConfiguration {
}
