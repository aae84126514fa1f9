/*
 * Holds one boolean flag, defaulting to false, obtained from FlagFactory defaults.
 */
package app.core;

public final class MeasurementFlags {
    public static final Flag removeConflictingFirstPartyApis = FlagFactory.defaults.flag("measurement.remove_conflicting_first_party_apis.dev", false);
}
