package app.core;

/**
 * The font settings of a theme.
 */
public abstract class FontConfiguration {
}
