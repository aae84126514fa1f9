package app.core;

/**
 * Takes the actions a long-pressed row offers, to be shown in its menu.
 */
public interface ActionSink {
    void add(Object action);
}
