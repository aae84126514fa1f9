package app.core;

/** Supplies the listener that a registry entry refers to. */
public interface PreconditionsJob {
    Object get();
}
