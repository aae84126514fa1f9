package app.core;

/** Formats times of day for display. */
public interface TimeFormatting {
}
