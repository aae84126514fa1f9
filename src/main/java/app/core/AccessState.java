package app.core;

/**
 * The access mode a screen is shown in. NONE, the last, marks a screen that shows no dialogs.
 */
public enum AccessState {
    ACCESS_DENIED,
    NONE
}
