package app.core;

/** Formats values for display. */
public interface ValueFormatter {
}
