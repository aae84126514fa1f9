package app.core;

/**
 * Marks a range that can also be walked element by element.
 */
public interface RangeMarker {
}
