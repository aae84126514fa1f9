package app.core;

/** A counter the registry hands out. */
public interface Counter {
}
