package app.core;

/** Loads one value. */
public interface ValueLoader {
    Object load();
}
