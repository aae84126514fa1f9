package app.core;

/** A restored entry of a saved list. */
public final class SavedEntry {
}
