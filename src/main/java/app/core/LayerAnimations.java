package app.core;

/** Layer modifiers and the animated values they read. */
public final class LayerAnimations {
    private LayerAnimations() {
    }

    /** Clips the node to the shape; mask marks the layer properties left at their defaults. */
    public static FlowResult clip(FlowResult modifier, ItemShape shape, int mask) {
        return modifier.then(new LayerModifier(null, shape, true));
    }

    public static FlowResult graphicsLayer(FlowResult modifier, LayerBlock block) {
        return modifier.then(new LayerModifier(block, Shapes.RECTANGLE, false));
    }

    /** A float that can be animated, starting at initial. */
    public static FloatProvider animatable(float initial) {
        return new FloatProvider(initial);
    }
}
