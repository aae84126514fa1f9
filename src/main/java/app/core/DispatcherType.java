package app.core;

/**
 * How a dispatcher is picked for a component; DEFAULT uses the shared dispatchers.
 */
public enum DispatcherType {
    DEFAULT
}
