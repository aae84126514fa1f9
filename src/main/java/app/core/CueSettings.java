package app.core;

/** Settings of a list of entries; the default ones set nothing. */
public final class CueSettings {
}
