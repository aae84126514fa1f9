package app.core;

/** Supplies a screen bundle's category. */
public interface CategoryProvider {
}
