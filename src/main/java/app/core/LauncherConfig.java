package app.core;

/** The launcher configuration the registry hands out (EventQueue 15). */
public final class LauncherConfig {
}
