package app.core;

/**
 * What the home screen's at-a-glance tiles are shown in; they report to it as a TileCallback.
 */
public interface TileHost extends TileCallback {
}
