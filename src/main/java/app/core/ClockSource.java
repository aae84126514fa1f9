package app.core;

/** The clock the registry hands out (IdKey 25); the weather and time dialogs keep it. */
public final class ClockSource {
}
