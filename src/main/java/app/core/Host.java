package app.core;

/** The host a view callback runs for. */
public interface Host {
}
