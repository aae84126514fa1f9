package app.core;

/** The installed icon packs, as the registry hands them out. */
public interface IconPackRegistry {
}
