package app.core;

/** A switch that a block turns on (active). */
public final class ToggleState {
    public boolean active;
}
