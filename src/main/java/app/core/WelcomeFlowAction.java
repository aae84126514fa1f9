package app.core;

/** The steps of the welcome flow that can be started from its screen. */
public enum WelcomeFlowAction {
    CHANGE_DEFAULT_LAUNCHER_DIALOG
}
