package app.core;

import org.koin.core.error.InstanceCreationException;

/** Builds the instances of one Descriptor; the subclasses decide how long one is kept. */
public abstract class BaseInstanceFactory {
    public final Descriptor descriptor;

    public BaseInstanceFactory(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Builds a new instance in the given scope. */
    public Object get(CacheHolder context) throws InstanceCreationException {
        try {
            return this.descriptor.build(context.scope, context.parameters);
        } catch (Exception e) {
            throw new InstanceCreationException("Could not create instance for '" + this.descriptor + "'", e);
        }
    }

    /** The instance to hand out, built if there is none to reuse. */
    public abstract Object getOrCreate(CacheHolder context) throws InstanceCreationException;

    /** Forgets what was kept, so the next request builds anew. */
    public void release() {
    }
}
