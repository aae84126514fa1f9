package app.core;

/** Loads the configuration flags before they are read; get() gives their registry. */
public final class FlagsLoader implements ValueSupplier {
    public static final FlagsLoader INSTANCE = new FlagsLoader();

    private FlagsLoader() {
    }

    @Override
    public Object get() {
        return FlagRegistry.FLAGS;
    }
}
