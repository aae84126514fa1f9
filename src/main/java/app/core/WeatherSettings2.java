package app.core;

/**
 * What the weather dialogs work with (WeatherSettings is the interface the registry files the
 * settings repository under): the stored preferences and the entitlement node and dialog manager
 * the enable/disable buttons read.
 */
public final class WeatherSettings2 {
    public final PreferenceSource preferences;
    public final NavigationNode primaryToggle;
    public final DialogManager secondaryToggle;

    public WeatherSettings2(PreferenceSource preferences, NavigationNode primaryToggle, DialogManager secondaryToggle) {
        this.preferences = preferences;
        this.primaryToggle = primaryToggle;
        this.secondaryToggle = secondaryToggle;
    }
}
