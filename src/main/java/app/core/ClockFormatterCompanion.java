package app.core;

/** The companion of {@link ClockFormatter}. */
public final class ClockFormatterCompanion {
}
