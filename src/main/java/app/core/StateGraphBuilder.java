package app.core;

import java.util.LinkedHashMap;

/** Collects the nodes of a state graph by their state, in the order they are added. */
public final class StateGraphBuilder {
    public final LinkedHashMap<Object, StateNode> states = new LinkedHashMap<>();
}
