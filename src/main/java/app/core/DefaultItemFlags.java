package app.core;

/** The icon flags filed under ItemFlags that also keep the loader icons are rendered with. */
public final class DefaultItemFlags implements ItemFlags {
    public final ThemedIconFactory factory;
    public final BitmapIconLoader loader;

    public DefaultItemFlags(ThemedIconFactory factory, BitmapIconLoader loader) {
        this.factory = factory;
        this.loader = loader;
    }

    @Override
    public ThemedIconFactory drawableFactory() {
        return this.factory;
    }

    public BitmapIconLoader iconLoader() {
        return this.loader;
    }
}
