package app.core;

/** A category of analytics events; its companion is the receiver EventTracker.log is called on. */
public final class EventCategory {
    public static final EventCategory Companion = new EventCategory();

    private EventCategory() {
    }
}
