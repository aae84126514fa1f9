package app.core;

/**
 * A shared default value handed out by Clock.create.
 */
public class Signal implements PreferenceSpec {
}
