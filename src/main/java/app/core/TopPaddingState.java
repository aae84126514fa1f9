package app.core;

/**
 * The favourites area's top padding, as a share of its default; the external padding observer
 * (PackNameReader kind 0) keeps it up to date from the FAVORITES_TOP_PADDING_PERCENTAGE setting.
 */
public final class TopPaddingState implements FavoritesView, PaddingCallback {
    public float percentage = 1f;

    @Override
    public void onTopPaddingChanged(FavoritesView view, float percentage) {
        ((TopPaddingState) view).percentage = percentage;
    }
}
