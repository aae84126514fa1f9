package app.core;

/** Something that records how long the screen is used; see ScreenTimeTracker. */
public interface UsageTracker {
}
