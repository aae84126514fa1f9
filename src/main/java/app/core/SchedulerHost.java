package app.core;

/** The host a RetrySchedule reads its clock from. */
public interface SchedulerHost {
    Object getClock();
}
