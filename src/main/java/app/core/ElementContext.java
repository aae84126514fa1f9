package app.core;

/** A context made of ContextElements. */
public interface ElementContext {
}
