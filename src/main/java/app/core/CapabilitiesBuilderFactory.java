package app.core;

/** Holds the shared iterator over no items. */
public final class CapabilitiesBuilderFactory {
    public static final CueIterator EMPTY = new CueIterator(new Object[0]);

    private CapabilitiesBuilderFactory() {
    }
}
