/*
 * Plain mutable record of scheduling fields with no behavior; the boxed enabled can also be null.
 */
package app.core;

public final class ScheduleRecord {
    public long timestamp;
    public ScheduleTarget target;
    public int intervalIndex;
    public int repeatCount;
    public int slot;
    public SchedulePayload payload;
    public Boolean enabled;
    public ScheduleTarget nextTarget;
}
