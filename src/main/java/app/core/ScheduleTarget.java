/*
 * An interface with no declared members of its own.
 */
package app.core;

public interface ScheduleTarget {
}
