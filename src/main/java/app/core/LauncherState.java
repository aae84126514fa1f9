package app.core;

/**
 * Which list the launcher shows: none yet, the home favourites, all apps, or search results.
 */
public enum LauncherState {
    NONE,
    HOME,
    ALL,
    SEARCH
}
