package app.core;

/** A storage service the registry hands out. */
public interface Storage {
}
