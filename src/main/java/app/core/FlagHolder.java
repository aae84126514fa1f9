package app.core;

/** A flag that a step turns on. */
public final class FlagHolder {
    public boolean enabled;
}
