package app.core;

import android.content.res.AssetManager;

/**
 * Runs the loading row of a style that is still being read: its loading animation shows
 * meanwhile, then the row shows the style read from its stored form, or a retry row where that
 * fails.
 */
public final class LoaderWrapper {
    public final AtAGlanceHost host;
    public final IconUrlFactory iconUrlFactory;
    public final GlanceStyleLoader loader = new GlanceStyleLoader();

    public LoaderWrapper(AtAGlanceHost host, IconUrlFactory iconUrlFactory) {
        this.host = host;
        this.iconUrlFactory = iconUrlFactory;
    }

    public void invoke(LoadingViewHolder tile, int position, LoadingToken token) {
        tile.loadingView.show();
        AtAGlanceStylesAdapter adapter = (AtAGlanceStylesAdapter) tile.getBindingAdapter();
        AssetManager assets = tile.itemView.getContext().getAssets();
        // The row changes after the bind that asked for it has ended.
        tile.itemView.post(() -> {
            if (adapter == null || position >= adapter.getItems().size() || !token.equals(adapter.getItems().get(position))) {
                return;
            }
            GlanceStyle style = token.serialized instanceof GlanceStyleDefinition
                    ? loader.loadOrNull((GlanceStyleDefinition) token.serialized, assets) : null;
            adapter.getItems().set(position, style != null ? new StyleItem(style) : new ErrorItem(token.serialized));
            adapter.notifyItemChanged(position);
        });
    }
}
