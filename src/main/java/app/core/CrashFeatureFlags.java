/*
 * Holds three switches, fixed in the constructor, for collecting crash reports, ANRs and build
 * ids.
 */
package app.core;

/** Which crash report features the settings turn on. */
public final class CrashFeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public CrashFeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
