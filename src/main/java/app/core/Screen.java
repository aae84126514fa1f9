package app.core;

/** The screens the launcher navigates between. */
public enum Screen {
    HOME,
    SEARCH,
    SETTINGS
}
