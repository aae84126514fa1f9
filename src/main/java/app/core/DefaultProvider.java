/*
 * Singleton ScopedProvider whose scope is always the shared DefaultScope instance and whose id is
 * always the fixed string "default".
 */
package app.core;

public final class DefaultProvider implements ScopedProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
    public static final DefaultScope scope = DefaultScope.INSTANCE;

    @Override
    public final ProviderScope getScope() {
        return scope;
    }

    @Override
    public final String getId() {
        return "default";
    }
}
