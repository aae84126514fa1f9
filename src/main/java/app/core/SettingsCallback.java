package app.core;

/**
 * A step handed to the screen tracker for the settings in holder; kind 4 is the only one built
 * (ProviderSwitch kind 1). The step only marks that it ran: nothing in the app tells it more.
 */
public final class SettingsCallback implements Action {
    public final SettingsHolder holder;
    public final int kind;

    public SettingsCallback(SettingsHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return UnitMarker.INSTANCE;
    }
}
