package app.core;

/** Draws its node in a layer set up by the block, clipped to shape when clip is set. */
public final class LayerModifier implements FlowResult {
    public final LayerBlock block;
    public final ItemShape shape;
    public final boolean clip;

    public LayerModifier(LayerBlock block, ItemShape shape, boolean clip) {
        this.block = block;
        this.shape = shape;
        this.clip = clip;
    }
}
