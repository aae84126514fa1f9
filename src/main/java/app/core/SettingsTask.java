package app.core;

/** The input filter of the weather enable/disable dialog (kind 1): stores whether weather is on. */
public final class SettingsTask implements SuspendBlock {
    public final WeatherSettings2 settings;
    public final int kind;

    public SettingsTask(WeatherSettings2 settings, Object completion, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object enabled, Object continuation) {
        if (kind != 1) {
            throw new IllegalStateException("SettingsTask has no kind " + kind);
        }
        ((WeatherPreferences) settings.preferences).setEnabled((Boolean) enabled);
        return UnitMarker.INSTANCE;
    }
}
