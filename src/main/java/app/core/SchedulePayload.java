/*
 * An interface that declares no methods or constants of its own.
 */
package app.core;

public interface SchedulePayload {
}
