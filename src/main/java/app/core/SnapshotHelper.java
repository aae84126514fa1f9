package app.core;

/**
 * Shared helper of SetSnapshot.
 */
public final class SnapshotHelper {
}
