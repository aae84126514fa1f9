package app.core;

/** The state a ConfigMarker locks on: the marked directory, the file suffix and the storage. */
public final class ConfigMarkerState {
    public Object marker;
    public Object suffix;
    public Object storage;
}
