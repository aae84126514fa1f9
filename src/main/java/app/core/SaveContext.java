package app.core;

/** The context a value is saved or restored in. */
public interface SaveContext {
}
