package app.core;

/** Sends an analytics event by name. */
public final class EventSender {
    private EventSender() {
    }

    public static void send(Object receiver, String name) {
        Analytics.logEvent(name);
    }
}
