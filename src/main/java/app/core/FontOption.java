package app.core;

/**
 * One entry of the font picker.
 */
public abstract class FontOption {
}
