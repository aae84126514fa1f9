package app.core;

/**
 * The text-style source handed to the fast scroller; the scroller reads it as a
 * {@link dralalio.launcher.text.TextStyleHolder}.
 */
public interface TextStyleSource {
}
