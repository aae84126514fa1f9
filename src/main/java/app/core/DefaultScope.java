package app.core;

/**
 * The scope of the default provider.
 */
public final class DefaultScope implements ProviderScope {
    public static final DefaultScope INSTANCE = new DefaultScope();

    private DefaultScope() {
    }
}
