package app.core;

/** The exception part of a crash report's execution. */
public final class EntryInfo {
}
