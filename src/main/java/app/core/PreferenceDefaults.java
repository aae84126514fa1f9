/*
 * Holds one shared default PreferenceSpec, built by calling Clock.create with null and 7.
 */
package app.core;

public abstract class PreferenceDefaults {
    public static final PreferenceSpec DEFAULT_SPEC = Clock.create(null, 7);
}
