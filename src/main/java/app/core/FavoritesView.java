package app.core;

/** The favourites area whose top padding the padding observer keeps up to date. */
public interface FavoritesView {
}
