package app.core;

/**
 * Flips one of the global settings sheet's switches, by index: 0 hide the scrollbar, 1 hide the
 * favourites' labels, 2 tint the wallpaper.
 */
public final class PrefToggle implements Action {
    public final GlobalSettingsScreen screen;
    public final int index;

    public PrefToggle(GlobalSettingsScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final Object invoke(Object state) {
        switch (index) {
            case 0:
                return screen.hideScrollbar.toggle();
            case 1:
                return screen.hideFavoritesLabels.toggle();
            case 2:
                return screen.tintWallpaper.toggle();
            default:
                throw new IllegalStateException("PrefToggle has no index " + index);
        }
    }
}
