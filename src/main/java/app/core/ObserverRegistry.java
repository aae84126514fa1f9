package app.core;

/**
 * Keeps the observers told of a lifecycle's events.
 */
public interface ObserverRegistry {
    void addObserver(StateChangeObserver observer);

    void removeObserver(StateChangeObserver observer);
}
