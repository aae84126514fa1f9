/*
 * Caches one lazily created instance per factory until release clears it; after that, the next
 * getOrCreate call builds a fresh one.
 */
package app.core;

import org.koin.core.error.InstanceCreationException;

public final class SingleInstanceFactory extends BaseInstanceFactory {
    public Object instance;

    @Override
    public final Object getOrCreate(CacheHolder context) throws InstanceCreationException {
        // Creation happens under the lock, so concurrent first calls build only one instance. At
        // that point get still sees a null field and falls through to the base factory.
        synchronized (this) {
            if (this.instance == null) {
                this.instance = get(context);
            }
        }
        Object value = this.instance;
        if (value != null) {
            return value;
        }
        Preconditions.fail("Single instance created couldn't return value");
        return null;
    }

    @Override
    public final void release() {
        this.instance = null;
    }

    @Override
    public final Object get(CacheHolder context) throws InstanceCreationException {
        // Returns the cached instance when present; otherwise the base factory creates one without
        // storing it here.
        Object value = this.instance;
        if (value == null) {
            return super.get(context);
        }
        if (value != null) {
            return value;
        }
        Preconditions.fail("Single instance created couldn't return value");
        return null;
    }

    public SingleInstanceFactory(Descriptor descriptor) {
        super(descriptor);
    }

    public SingleInstanceFactory(Descriptor descriptor, int i) {
        super(descriptor);
    }
}
