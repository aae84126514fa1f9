package app.core;

/**
 * Told when the state it watches changes.
 */
public interface Listener {
    void onChange();
}
