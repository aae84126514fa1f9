package app.core;

/**
 * The completion effect of the weather enable/disable dialog (kind 6). The dialog's own buttons
 * do the toggling; the code that holds it shows no further work.
 */
public final class SettingsUpdateTask implements DialogClickListener {
    public final WeatherSettings2 settings;
    public final int kind;

    public SettingsUpdateTask(WeatherSettings2 settings, Object completion, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return UnitMarker.INSTANCE;
    }
}
