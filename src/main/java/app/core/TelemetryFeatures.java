package app.core;

/** The features that Play services' telemetry clients ask for; the notification client asks for none. */
public final class TelemetryFeatures {
    public static final ApiFeature[] notificationFeatures = new ApiFeature[0];

    private TelemetryFeatures() {
    }
}
