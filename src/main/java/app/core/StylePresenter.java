package app.core;

/**
 * Presents onboarding dialogs and notification actions: step providers build what they show with
 * its host (which the notification batcher calls its builder).
 */
public final class StylePresenter {
    public final Object host;
    /** The same host, as some callers name it. */
    public final Object builder;
    /** Pending topic operations, oldest first, and the preferences they are saved to. */
    public final Object queue = new java.util.ArrayDeque<String>();
    public Object preferences;

    public StylePresenter(Object host) {
        this.host = host;
        this.builder = host;
    }

    /** The current value of a state source wrapped in wrapper, read each time the state is read. */
    public static PostUpdateCommand collectState(ValueWrapper wrapper, UiComposer composer) {
        StateSource source = (StateSource) wrapper.value;
        return new ComputedValue(source::getValue);
    }
}
