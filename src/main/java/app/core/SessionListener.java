package app.core;

/** Listens to a ComponentRegistry's session. */
public interface SessionListener {
}
