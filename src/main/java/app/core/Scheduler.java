package app.core;

/** A scheduling service the registry hands out. */
public interface Scheduler {
}
