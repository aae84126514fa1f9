package app.core;

/**
 * Settings a server sent: until when they hold (ms since the epoch), the session limits, the
 * features, and the on-demand upload rate with its backoff.
 */
public final class AppSettings {
    public final long expiresAtMillis;
    public final SessionSettings session;
    public final CrashFeatureFlags features;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public AppSettings(long expiresAtMillis, SessionSettings session, CrashFeatureFlags features,
                       double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.session = session;
        this.features = features;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
