package app.core;

/**
 * A source of the app's theme colours; the theme settings implement it.
 */
public interface ColorSource {
}
