package app.core;

/** The registry of configuration flags; FLAGS is the factory they are made by. */
public final class FlagRegistry {
    public static final FlagFactory FLAGS = FlagFactory.INSTANCE;

    private FlagRegistry() {
    }
}
