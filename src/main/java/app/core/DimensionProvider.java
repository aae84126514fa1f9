package app.core;

/**
 * Supplies sizes to a LoaderFactory.
 */
public interface DimensionProvider {
}
