package app.core;

/**
 * What a tile's colours are resolved against, handed to {@link dralalio.launcher.ataglance.ColorSource#resolve}.
 */
public final class ColorContext {
}
