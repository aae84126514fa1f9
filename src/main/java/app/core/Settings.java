package app.core;

/** The launcher's settings, as the registry hands them out. */
public interface Settings {
}
