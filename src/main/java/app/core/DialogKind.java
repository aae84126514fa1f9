package app.core;

/**
 * Which dialog to show: the four ways out of broken notifications (battery optimization,
 * autostart, notification settings, help article), and the uninstall dialog.
 */
public enum DialogKind {
    BATTERY_OPTIMIZATION,
    AUTOSTART,
    CHANGE_SETTINGS,
    LEARN_MORE,
    UNINSTALL_DIALOG
}
