package app.core;

/** The screens that analytics events are logged on. */
public enum ScreenId {
    FAVORITES
}
