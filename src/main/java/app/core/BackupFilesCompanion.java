package app.core;

/** Companion of BackupFiles. */
public final class BackupFilesCompanion {
}
