package app.core;

/**
 * Describes the client that sends telemetry.
 */
public abstract class BaseClientInfo {
}
