package app.core;

/**
 * One telemetry event of an API call: the method, its status and detail codes, when it started
 * and ended, the calling module (null for none), the latency tier and the service error.
 */
public final class EventRecord {
    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModule;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latencyMillis;

    public EventRecord(int methodKey, int resultStatusCode, int connectionResultCode, long startTimeMillis,
            long endTimeMillis, String callingModule, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultCode = connectionResultCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModule = callingModule;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }
}
