package app.core;

/**
 * Handed to the search screen (its icon style), search entries and the preference store, which
 * keep it; none of them reads it yet.
 */
public final class MigrationList {
}
