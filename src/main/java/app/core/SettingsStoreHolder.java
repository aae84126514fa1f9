package app.core;

/**
 * Something on the home screen that takes the keys typed while it is in front (a sheet, or the
 * home screen itself when no sheet is open).
 */
public interface SettingsStoreHolder {
    /** Takes text typed into the home screen's hidden input field. */
    default void onKeyInput(CharSequence text) {
    }
}
