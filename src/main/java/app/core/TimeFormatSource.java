package app.core;

/** Where the time format setting comes from. */
public interface TimeFormatSource {
}
