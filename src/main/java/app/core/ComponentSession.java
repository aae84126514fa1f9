package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

/** A component's session: where it takes its values from, and who hears of a change. */
public final class ComponentSession {
    public Object source;
    public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
}
