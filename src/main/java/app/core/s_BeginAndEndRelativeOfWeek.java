package app.core;

/** A mode's settings and the tracker its settings page is shown through. */
public final class s_BeginAndEndRelativeOfWeek {
    public final ValueStateOps tracker;

    public s_BeginAndEndRelativeOfWeek(ValueStateOps tracker) {
        this.tracker = tracker;
    }
}
