package app.core;

/** Drawing-layer modifiers: a layer set up by a block, and clipping to a shape. */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    /** The layer properties a graphicsLayer block sets. */
    public static final class Layer {
        public float alpha = 1.0F;
        public SurfaceShape shape = DataFlow5.RECTANGLE;
        public boolean clip;
    }

    /** A layer whose properties block sets on a Layer each time it is drawn. */
    public static UiModifier graphicsLayer(UiModifier modifier, Action block) {
        return modifier.then(new UiModifier.Element("graphicsLayer", block));
    }

    /** A layer clipped to shape; mask names the layer properties left at their defaults. */
    public static UiModifier clipToShape(UiModifier modifier, SurfaceShape shape, int mask) {
        return modifier.then(new UiModifier.Element("clip", shape));
    }
}
