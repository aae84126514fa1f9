package app.core;

/**
 * The kind of client sending telemetry.
 */
public enum ClientType {
    ANDROID_FIREBASE
}
