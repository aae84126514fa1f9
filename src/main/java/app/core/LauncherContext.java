package app.core;

/** The launcher's application context as the registry hands it out (the theme colour observer keeps it). */
public interface LauncherContext {
}
