package app.core;

/** How the items of a list are shown. */
public final class ItemSettings {
}
