package app.core;

/** Supplies the executor that background work runs on. */
public interface ExecutorSource {
}
