package app.core;

/** Sets the properties of a drawing layer (alpha, scale, ...) each time the layer is drawn. */
public interface LayerBlock {
    void apply(Object layer);
}
