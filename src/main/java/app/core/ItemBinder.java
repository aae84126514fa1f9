package app.core;

/** Binds feed items to their views. */
public interface ItemBinder {
}
