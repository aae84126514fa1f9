/*
 * Caches one instance per scope id. The first request from a scope builds the instance through the
 * base factory's get, and later requests from that scope return the stored value. Access is
 * serialized on the factory, and release drops every cached instance.
 */
package app.core;

import java.util.HashMap;

import org.koin.core.error.InstanceCreationException;

/** Keeps one instance per scope. */
public final class ScopedFactory extends BaseInstanceFactory {
    public final HashMap<String, Object> values = new HashMap<>();

    public ScopedFactory(Descriptor descriptor) {
        super(descriptor);
    }

    /**
     * The int is ignored, so this builds the same factory as the one-argument constructor.
     */
    public ScopedFactory(Descriptor descriptor, int unused) {
        super(descriptor);
    }

    @Override
    public Object getOrCreate(CacheHolder context) throws InstanceCreationException {
        String scopeId = context.scope.id;
        // The lock covers both the lookup and the build, so two threads in one scope cannot both
        // build.
        synchronized (this) {
            Object value = this.values.get(scopeId);
            if (value == null) {
                value = get(context);
                // A null build is rejected, because a null in the map would read as absent and
                // trigger a rebuild on every request.
                if (value == null) {
                    throw new IllegalStateException("Scoped instance not found for " + scopeId + " in " + this.descriptor);
                }
                this.values.put(scopeId, value);
            }
            return value;
        }
    }

    @Override
    public void release() {
        synchronized (this) {
            this.values.clear();
        }
    }
}
