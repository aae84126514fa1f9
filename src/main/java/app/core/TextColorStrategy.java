package app.core;

/**
 * How a theme picks the colour of text shown on the wallpaper.
 */
public abstract class TextColorStrategy {
}
