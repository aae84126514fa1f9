package app.core;

/** The parameters a media item loader starts picking tracks with. */
public final class LoaderFactory2 {
    public final Defaults defaults;

    public LoaderFactory2(Defaults defaults) {
        this.defaults = defaults;
    }
}
