package app.core;

/** An entry of ContextRegistry. */
public final class ContextEntry {
}
