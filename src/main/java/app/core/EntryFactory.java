package app.core;

/** Builds the list entries of saved items. */
public final class EntryFactory {
}
