package app.core;

/** Runs the loading row of a style that is still being read: its loading animation shows meanwhile. */
public final class LoaderWrapper {
    public final AtAGlanceHost host;
    public final IconUrlFactory iconUrlFactory;

    public LoaderWrapper(AtAGlanceHost host, IconUrlFactory iconUrlFactory) {
        this.host = host;
        this.iconUrlFactory = iconUrlFactory;
    }

    /** How the style is read from token.serialized is not known yet; the row keeps loading. */
    public void invoke(LoadingViewHolder tile, int position, LoadingToken token) {
        tile.loadingView.show();
    }
}
