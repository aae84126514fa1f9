package app.core;

/** The dispatch host: the dispatchers that registered with it. */
public final class DefaultDispatchHost implements DispatchHost {
    public final ListenerList2 listeners = new ListenerList2();
}
