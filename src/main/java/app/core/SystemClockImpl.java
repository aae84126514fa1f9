package app.core;

/** The system's clock (Clock as it is). */
public final class SystemClockImpl extends Clock {
}
