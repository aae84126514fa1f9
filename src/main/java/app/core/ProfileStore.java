package app.core;

/** The profile store the registry hands out (ComponentFactory 4, Position 26). */
public final class ProfileStore {
}
