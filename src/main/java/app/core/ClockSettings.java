package app.core;

/** The clock settings the registry hands out (IdKey 22). */
public final class ClockSettings {
}
