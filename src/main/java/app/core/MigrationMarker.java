package app.core;

/** What a finished migration step is handed to mark it (SchemaMigration version 27 takes it and does nothing more). */
public interface MigrationMarker {
}
