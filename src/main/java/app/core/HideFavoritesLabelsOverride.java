package app.core;

/** A theme's override of the hide-favorites-labels setting; the constants are not known yet. */
public enum HideFavoritesLabelsOverride {
}
