package app.core;

/** The user's preferences, as the registry hands them out. */
public interface Preferences {
}
