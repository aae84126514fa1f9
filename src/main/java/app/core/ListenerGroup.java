package app.core;

/** One group of the change callbacks that follow a source, such as the views of one tile. */
public final class ListenerGroup {
    public final ListenerRegistry<ChangeCallback> listeners = new ListenerRegistry<>();
}
