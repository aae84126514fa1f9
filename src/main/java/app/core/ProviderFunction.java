package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A lazy provider from a container, picked by id; ViewActionDispatcher's factories wrap providers
 * 17 to 20 in a LazyBitmap. Nothing in the tree tells which binding each of them yields, so
 * asking one for its value fails with the id named.
 */
public final class ProviderFunction implements Function0<Object> {
    public final Container container;
    public final int id;

    public ProviderFunction(Container container, int id) {
        this.container = container;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No binding is known for provider " + this.id);
    }
}
