package app.core;

/**
 * The settings of one home tile style.
 */
public abstract class TileSettings {
}
