package app.core;

/** The timers service the registry hands out. */
public interface Timers {
}
