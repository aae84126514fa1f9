package app.core;

/** An event of the user interface, by its name, sent to an EventSink. */
public final class UiEvent {
    public final String name;

    public UiEvent(String name) {
        this.name = name;
    }
}
