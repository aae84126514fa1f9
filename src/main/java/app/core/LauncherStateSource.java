package app.core;

/**
 * Tells which screen the launcher shows now.
 */
public interface LauncherStateSource {
    LauncherState getState();
}
