package app.core;

/** The one shared instance that TaggedSupplier's list case looks up before wrapping its list. */
public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();

    private Singletons() {
    }
}
