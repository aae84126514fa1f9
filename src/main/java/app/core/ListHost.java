package app.core;

/**
 * What shows a controller's list; emptyStateData is the settings its empty-state row reads.
 */
public class ListHost {
    public final SettingsPreferences emptyStateData;

    public ListHost(SettingsPreferences emptyStateData) {
        this.emptyStateData = emptyStateData;
    }
}
