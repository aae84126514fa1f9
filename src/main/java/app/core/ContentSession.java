package app.core;

/** The live content a ProviderFactory2 makes for a drawable and its layer. */
public final class ContentSession implements Content {
    public final Context2 drawable;
    public final Callback3 layer;
    public final ProviderFactory2 factory;

    public ContentSession(Context2 drawable, Callback3 layer, ProviderFactory2 factory) {
        this.drawable = drawable;
        this.layer = layer;
        this.factory = factory;
    }
}
