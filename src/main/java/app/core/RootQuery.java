package app.core;

/** Looks up the root (the launchable entry) that an item's icon is taken from; null when none. */
public interface RootQuery {
    Object queryRoot(boolean first, boolean second, RootArgs args);
}
