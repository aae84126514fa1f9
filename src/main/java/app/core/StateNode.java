package app.core;

import java.util.Map;

/** A state of a graph: what runs on entering and leaving it, and its Transition for each event. */
public final class StateNode {
    public final Object onEnter;
    public final Object onExit;
    public final Map<Object, Transition> transitions;

    public StateNode(Object onEnter, Object onExit, Map<Object, Transition> transitions) {
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.transitions = transitions;
    }
}
