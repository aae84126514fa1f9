package app.core;

/** The live form of a ShapeFill: the drawable it fills in, its layer and the fill it follows. */
public final class FillContent implements Content {
    public final Context2 drawable;
    public final Callback3 layer;
    public final ShapeFill fill;

    public FillContent(Context2 drawable, Callback3 layer, ShapeFill fill) {
        this.drawable = drawable;
        this.layer = layer;
        this.fill = fill;
    }
}
