package app.core;

/**
 * Device and app details sent with Android client telemetry.
 */
public final class AndroidClientInfoData {
}
