package app.core;

/** A reporting service the registry hands out. */
public interface Reporter {
}
