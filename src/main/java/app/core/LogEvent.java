/*
 * Holds one logged event as a set of final fields and gives it value semantics. equals compares
 * every field in a fixed order, treats two nulls as equal and compares the byte array by content.
 * hashCode folds the same fields in the same order with a 1000003 multiplier, so events equal
 * under equals hash alike. toString names each field and renders the array element by element.
 */
package app.core;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    /**
     * Compared with == in equals and hashed by XORing its high and low 32 bits.
     */
    public final long eventTimeMs;
    /**
     * May be null; two null codes are equal, and null hashes to 0.
     */
    public final Integer eventCode;
    /**
     * Compared null-safely with its own equals; null hashes to 0.
     */
    public final ComplianceData complianceData;
    /**
     * Compared with == and folded to 32 bits for the hash, like eventTimeMs.
     */
    public final long eventUptimeMs;
    /**
     * Stored as the passed reference, so a caller that later changes the array also changes this
     * event's equals and hashCode results.
     */
    public final byte[] sourceExtension;
    /**
     * Compared with String.equals; two nulls count as equal.
     */
    public final String sourceExtensionJsonProto3;
    /**
     * Compared with == and hashed with the same 32-bit fold as the other longs.
     */
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final ExperimentIds experimentIds;

    /**
     * Stores each argument as given, with no null checks, so every reference field may be null and
     * the methods below handle that.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData,
            long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds,
            NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    /**
     * Returns true for the same object and false for anything that is not a LogEventBase.
     * Otherwise it checks fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogEventBase) {
            final LogEventBase logEventBase = (LogEventBase)o;
            final LogEvent other = (LogEvent)logEventBase;
            // The labeled blocks act as early exits: a break means the field matched and checking
            // continues after the block, while falling through to return false means a mismatch.
            // For eventCode, null and null match, 7 and 7 match through Integer.equals, and null
            // against 7 fails.
            complianceDataChecked: {
                eventCodeChecked: {
                    if (this.eventTimeMs == other.eventTimeMs) {
                        final Integer eventCode = other.eventCode;
                        final Integer ownEventCode = this.eventCode;
                        if (ownEventCode == null) {
                            if (eventCode == null) {
                                break eventCodeChecked;
                            }
                        }
                        else if (ownEventCode.equals(eventCode)) {
                            break eventCodeChecked;
                        }
                    }
                    return false;
                }
                final ComplianceData complianceData = other.complianceData;
                final ComplianceData ownComplianceData = this.complianceData;
                if (ownComplianceData == null) {
                    if (complianceData == null) {
                        break complianceDataChecked;
                    }
                }
                else if (ownComplianceData.equals(complianceData)) {
                    break complianceDataChecked;
                }
                return false;
            }
            if (this.eventUptimeMs != other.eventUptimeMs) {
                return false;
            }
            // Both branches read the array from the same object, because other is logEventBase
            // cast. Arrays.equals compares by content, so {1, 2} matches a separate {1, 2}, and
            // two null arrays also match.
            byte[] sourceExtension;
            if (logEventBase instanceof LogEvent) {
                sourceExtension = ((LogEvent)logEventBase).sourceExtension;
            }
            else {
                sourceExtension = other.sourceExtension;
            }
            if (!Arrays.equals(this.sourceExtension, sourceExtension)) {
                return false;
            }
            final String sourceExtensionJsonProto3 = other.sourceExtensionJsonProto3;
            final String ownSourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
            if (ownSourceExtensionJsonProto3 == null) {
                if (sourceExtensionJsonProto3 != null) {
                    return false;
                }
            }
            else if (!ownSourceExtensionJsonProto3.equals(sourceExtensionJsonProto3)) {
                return false;
            }
            if (this.timezoneOffsetSeconds != other.timezoneOffsetSeconds) {
                return false;
            }
            final NetworkConnectionInfo networkConnectionInfo = other.networkConnectionInfo;
            final NetworkConnectionInfo ownNetworkConnectionInfo = this.networkConnectionInfo;
            if (ownNetworkConnectionInfo == null) {
                if (networkConnectionInfo != null) {
                    return false;
                }
            }
            else if (!ownNetworkConnectionInfo.equals(networkConnectionInfo)) {
                return false;
            }
            final ExperimentIds experimentIds = other.experimentIds;
            final ExperimentIds ownExperimentIds = this.experimentIds;
            if (ownExperimentIds == null) {
                if (experimentIds != null) {
                    return false;
                }
            }
            else if (!ownExperimentIds.equals(experimentIds)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        final long eventTimeMs = this.eventTimeMs;
        int experimentIdsHash = 0;
        // The long is folded by XORing its high half into its low half. For 4294967301, which is
        // 2^32 + 5, that gives 1 ^ 5 = 4 before the XOR with 0xF4243.
        int eventTimeHash = (((int)(eventTimeMs ^ eventTimeMs >>> 32)) ^ 0xF4243) * 1000003;
        final Integer eventCode = this.eventCode;
        int eventCodeHash;
        if (eventCode == null) {
            eventCodeHash = 0;
        }
        else {
            eventCodeHash = eventCode.hashCode();
        }
        final int afterEventCode = (eventTimeHash ^ eventCodeHash) * 1000003;
        final ComplianceData complianceData = this.complianceData;
        int complianceDataHash;
        if (complianceData == null) {
            complianceDataHash = 0;
        }
        else {
            complianceDataHash = complianceData.hashCode();
        }
        final long eventUptimeMs = this.eventUptimeMs;
        // Folds three fields in turn, multiplying after each: complianceData, the uptime with the
        // same 32-bit fold, and the array's content hash, which is 0 for a null array.
        int afterSourceExtension = (((afterEventCode ^ complianceDataHash) * 1000003 ^ (int)(eventUptimeMs ^ eventUptimeMs >>> 32)) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        final String sourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
        int jsonHash;
        if (sourceExtensionJsonProto3 == null) {
            jsonHash = 0;
        }
        else {
            jsonHash = sourceExtensionJsonProto3.hashCode();
        }
        final long timezoneOffsetSeconds = this.timezoneOffsetSeconds;
        final int afterTimezone = ((afterSourceExtension ^ jsonHash) * 1000003 ^ (int)(timezoneOffsetSeconds ^ timezoneOffsetSeconds >>> 32)) * 1000003;
        final NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
        int networkInfoHash;
        if (networkConnectionInfo == null) {
            networkInfoHash = 0;
        }
        else {
            networkInfoHash = networkConnectionInfo.hashCode();
        }
        final int afterNetworkInfo = (afterTimezone ^ networkInfoHash) * 1000003;
        final ExperimentIds experimentIds = this.experimentIds;
        if (experimentIds != null) {
            experimentIdsHash = experimentIds.hashCode();
        }
        // When experimentIds is null, the preset 0 leaves afterNetworkInfo unchanged.
        return afterNetworkInfo ^ experimentIdsHash;
    }

    @Override
    public String toString() {
        final long eventTimeMs = this.eventTimeMs;
        final Integer eventCode = this.eventCode;
        final ComplianceData complianceData = this.complianceData;
        final long eventUptimeMs = this.eventUptimeMs;
        final String arrays = Arrays.toString(this.sourceExtension);
        final String sourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
        final long timezoneOffsetSeconds = this.timezoneOffsetSeconds;
        final NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
        final ExperimentIds experimentIds = this.experimentIds;
        final StringBuilder sb = new StringBuilder();
        sb.append("LogEvent{eventTimeMs=");
        sb.append(eventTimeMs);
        sb.append(", eventCode=");
        sb.append(eventCode);
        sb.append(", complianceData=");
        sb.append(complianceData);
        sb.append(", eventUptimeMs=");
        sb.append(eventUptimeMs);
        sb.append(", sourceExtension=");
        sb.append(arrays);
        sb.append(", sourceExtensionJsonProto3=");
        sb.append(sourceExtensionJsonProto3);
        sb.append(", timezoneOffsetSeconds=");
        sb.append(timezoneOffsetSeconds);
        sb.append(", networkConnectionInfo=");
        sb.append(networkConnectionInfo);
        sb.append(", experimentIds=");
        sb.append(experimentIds);
        sb.append("}");
        return sb.toString();
    }
}
