package app.core;

/** A cache service the registry hands out. */
public interface Cache {
}
