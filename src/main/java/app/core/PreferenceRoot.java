package app.core;

/**
 * The settings tree a preference screen is shown in.
 */
public interface PreferenceRoot {
}
