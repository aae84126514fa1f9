package app.core;

/** Told when the favourites' top padding setting changes. */
public interface PaddingCallback {
    /** The favourites view's top padding is now this share of its default (1 by default). */
    void onTopPaddingChanged(FavoritesView view, float percentage);
}
