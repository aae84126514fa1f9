package app.core;

/** Marks a format builder. */
public interface Formatter {
}
