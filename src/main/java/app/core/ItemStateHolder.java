package app.core;

/** Holds the current state of an item, read by DelayedToggle variant 26. */
public final class ItemStateHolder {
    public Object state;
}
