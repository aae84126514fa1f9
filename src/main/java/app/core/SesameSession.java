package app.core;

/** A session with the Sesame search service. */
public interface SesameSession {
}
