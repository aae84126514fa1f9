package app.core;

/** The companion of MinimalistTextClockView. */
public final class MinimalistTextClockViewCompanion {
}
