package app.core;

/** The home screen's own taker of typed keys, used when no sheet is in front. */
public interface FocusHolder extends SettingsStoreHolder {
}
