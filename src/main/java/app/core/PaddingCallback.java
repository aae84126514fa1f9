package app.core;

/** Told when the favourites' top padding setting changes. */
public interface PaddingCallback {
}
