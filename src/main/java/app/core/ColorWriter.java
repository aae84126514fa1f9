package app.core;

/**
 * Takes the three components of a transformed colour.
 */
public interface ColorWriter {
    void write(float first, float second, float third);
}
