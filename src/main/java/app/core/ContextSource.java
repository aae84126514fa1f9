package app.core;

/** A dependency that carries a context. */
public interface ContextSource {
}
