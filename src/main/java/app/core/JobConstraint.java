/*
 * Enumerates three named job constraints, and declaration order fixes each constant's ordinal.
 */
package app.core;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
