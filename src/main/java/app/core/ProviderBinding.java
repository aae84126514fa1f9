package app.core;

import org.koin.core.error.InstanceCreationException;

/** Builds a new instance of its Descriptor for every request and keeps none (a factory binding). */
public final class ProviderBinding extends BaseInstanceFactory {
    public ProviderBinding(Descriptor descriptor) {
        super(descriptor);
    }

    @Override
    public Object getOrCreate(CacheHolder context) throws InstanceCreationException {
        return get(context);
    }
}
