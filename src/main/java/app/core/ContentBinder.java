package app.core;

/**
 * Binds the weather dialog's content view (kind 3). The layout holds no view the code finds, so
 * there is nothing to bind yet.
 */
public final class ContentBinder implements SuspendBlock {
    public final boolean enabled;
    public final WeatherSettings2 settings;
    public final int kind;

    public ContentBinder(boolean enabled, WeatherSettings2 settings, int kind) {
        this.enabled = enabled;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view, Object continuation) {
        return UnitMarker.INSTANCE;
    }
}
