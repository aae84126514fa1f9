package app.core;

/** Builds a touch gesture: the listener that is told of its events. */
public final class GestureBuilder {
    public TouchListener listener;
}
