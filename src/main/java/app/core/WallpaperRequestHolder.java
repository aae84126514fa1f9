package app.core;

/**
 * Records the kind of the current wallpaper as an analytics user property: state is the value
 * last written, settings say whether analytics are on, store is where it is written.
 */
public final class WallpaperRequestHolder {
    public static final PropertyRef[] properties = {new PropertyRef("wallpaperType")};

    public final StoredProperty state = new StoredProperty();
    public final Object settings;
    public final Object store;

    public WallpaperRequestHolder(AnalyticsSettings settings, UserPropertyStore store) {
        this.settings = settings;
        this.store = store;
    }
}
