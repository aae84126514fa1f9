package app.core;

/** The pinned apps, a single of the category module. */
public final class PinnedApps {
}
