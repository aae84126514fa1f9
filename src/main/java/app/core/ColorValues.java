package app.core;

/**
 * The components of one colour, read by index.
 */
public interface ColorValues {
    float get(int index);
}
