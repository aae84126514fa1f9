/*
 * Wraps an ElementAdapter together with the context and declared type it was picked for. Reading
 * is passed straight to that adapter.
 */
package app.core;

import java.lang.reflect.Type;

/** Reads through the adapter chosen for a declared type. */
public final class RuntimeAdapter extends ElementAdapter {
    public final AdapterContext context;
    public final ElementAdapter delegate;
    public final Type type;

    public RuntimeAdapter(AdapterContext context, ElementAdapter delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    /**
     * The context and type are kept but never consulted here, so the result is exactly what
     * delegate returns.
     */
    @Override
    public Object read(JsonInput in) {
        return delegate.read(in);
    }
}
