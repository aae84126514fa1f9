package app.core;

/** Finds the extensions known for a message type while parsing; EMPTY knows none. */
public final class ExtensionLookup {
    public static final ExtensionLookup EMPTY = new ExtensionLookup();
}
