package app.core;

/** Holds the layout an icon is drawn in. */
public final class LayoutHolder {
}
