package app.core;

/**
 * A further type a registry component is bound under, so that it can be looked up as Favorites.
 */
public interface Favorites {
}
