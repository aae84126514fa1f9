package app.core;

/**
 * Companion of {@link CategoryDatabaseVersion}.
 */
public final class VersionCompanion {
}
