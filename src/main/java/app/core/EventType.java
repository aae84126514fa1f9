package app.core;

/**
 * The receiver of analytics events logged through its {@link #Companion}.
 */
public final class EventType {
    public static final EventType Companion = new EventType();

    private EventType() {
    }
}
