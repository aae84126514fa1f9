package app.core;

/** Adjusts the timestamps of a stream to the player's time line. */
public interface TimeOffsetAdjuster {
}
