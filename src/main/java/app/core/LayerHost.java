package app.core;

/** The drawable that layers draw into; it is told to draw again when a layer changes. */
public interface LayerHost {
    void invalidateSelf();
}
