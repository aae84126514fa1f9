/*
 * Value type describing an application: identifier, version, display version, installation UUID
 * and development platform with its version. Two instances are equal when all six fields match,
 * hashCode mixes the same six fields so equal objects hash alike, and toString prints them in the
 * same order plus a literal organization entry that is always null.
 */
package app.core;

public final class ApplicationInfo2 extends ValueBase {
    /**
     * identifier and version are dereferenced in equals and hashCode without a null check, so both
     * must be non-null; the four fields after them may be null.
     */
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    public ApplicationInfo2(String identifier, String version, String displayVersion,
                            String installationUuid, String developmentPlatform,
                            String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;

        if (other instanceof ApplicationInfo2) {
            ApplicationInfo2 o = (ApplicationInfo2) other;
            String otherId = o.identifier;
            // Fields are checked in declaration order and the first mismatch falls through to
            // return false; identifier and version use plain equals, the rest use a null-aware
            // test where two nulls count as equal.
            if (this.identifier.equals(otherId)) {
                String otherVersion = o.version;
                if (this.version.equals(otherVersion)) {
                    String otherDisplayVersion = o.displayVersion;
                    String thisDisplayVersion = this.displayVersion;
                    if (thisDisplayVersion == null
                            ? otherDisplayVersion == null
                            : thisDisplayVersion.equals(otherDisplayVersion)) {
                        String otherInstallUuid = o.installationUuid;
                        String thisInstallUuid = this.installationUuid;
                        if (thisInstallUuid == null
                                ? otherInstallUuid == null
                                : thisInstallUuid.equals(otherInstallUuid)) {
                            String otherDevPlatform = o.developmentPlatform;
                            String thisDevPlatform = this.developmentPlatform;

                            if (thisDevPlatform == null
                                    ? otherDevPlatform == null
                                    : thisDevPlatform.equals(otherDevPlatform)) {

                                String otherDevVersion = o.developmentPlatformVersion;
                                String thisDevVersion = this.developmentPlatformVersion;

                                return thisDevVersion == null
                                        ? otherDevVersion == null
                                        : thisDevVersion.equals(otherDevVersion);
                            }
                        }
                    }
                }
            }
        }

        // Reached for any argument that is not an ApplicationInfo2, null included, or for any
        // mismatched field.
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 is 1000003, the same multiplier used throughout, so the seed is the multiplier
        // XORed with the identifier hash before version is folded in.
        int hash = (this.identifier.hashCode() ^ 0xf4243) * 1000003 ^ this.version.hashCode();
        hash *= 1000003;
        String displayVer = this.displayVersion;
        // -721379959 is 1000003 squared (int overflow): the always-null organization field adds 0
        // and one more multiply here.
        hash = (hash ^ (displayVer == null ? 0 : displayVer.hashCode())) * -721379959;
        String installUuid = this.installationUuid;
        // Each nullable field contributes 0 when null, matching equals, where two nulls are equal.
        hash = (hash ^ (installUuid == null ? 0 : installUuid.hashCode())) * 1000003;
        String devPlatform = this.developmentPlatform;
        hash = (hash ^ (devPlatform == null ? 0 : devPlatform.hashCode())) * 1000003;
        String devVersion = this.developmentPlatformVersion;
        return hash ^ (devVersion == null ? 0 : devVersion.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Application{identifier=")
                .append(this.identifier)
                .append(", version=")
                .append(this.version)
                .append(", displayVersion=");
        sb.append(this.displayVersion);
        // The organization entry is written as a constant, so it appears in the output though the
        // class has no such field.
        sb.append(", organization=null, installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", developmentPlatform=");
        sb.append(this.developmentPlatform);
        sb.append(", developmentPlatformVersion=");
        // The last field and the closing brace go through CommonUtils.concatTwo, whose result is
        // the returned string.
        return CommonUtils.concatTwo(sb, this.developmentPlatformVersion, "}");
    }
}
