package app.core;

/** The home screen's presenter as built-in actions use it. */
public interface LauncherPresenter {
    LauncherState getScreenMode();

    /** Opens search; source says what opened it (5: a search shortcut). */
    void trackSearchTrigger(int source);
}
