package app.core;

/** The key of a KeyedValueOps element; a context holds at most one element per key. */
public interface Key {
}
