package app.core;

/**
 * A value a provider hands out.
 */
public interface ProvidedValue {
}
