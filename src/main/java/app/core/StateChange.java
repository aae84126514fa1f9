package app.core;

/** A change to a state value: the new value made from the old one. */
public interface StateChange {
    Object apply(Object old);
}
