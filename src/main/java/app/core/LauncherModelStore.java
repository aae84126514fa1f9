package app.core;

/** The stored launcher model, as the database module (SetupStep case 13) hands it out. */
public interface LauncherModelStore {
}
