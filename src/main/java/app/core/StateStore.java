package app.core;

/** The entries of one node, and whether its descendants are read out as part of it. */
public final class StateStore {
    public final StateMap bundle = new StateMap();
    public boolean mergesDescendants;
}
