package app.core;

/** An object that a WeakKeyRef holds weakly. */
public interface WeakTarget {
}
