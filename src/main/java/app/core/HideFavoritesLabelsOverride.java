package app.core;

/** A theme's override of the hide-favorites-labels setting; no code names a constant, so it has none. */
public enum HideFavoritesLabelsOverride {
}
