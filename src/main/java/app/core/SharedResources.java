package app.core;

/** Resources media loaders share; nothing is kept in them yet. */
public final class SharedResources {
    public static final SharedResources INSTANCE = new SharedResources();

    private SharedResources() {
    }
}
