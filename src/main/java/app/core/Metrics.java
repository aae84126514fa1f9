package app.core;

/** A metrics service the registry hands out. */
public interface Metrics {
}
