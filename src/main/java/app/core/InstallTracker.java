package app.core;

/** A further type the permission checker is filed under in the registry. */
public interface InstallTracker {
}
