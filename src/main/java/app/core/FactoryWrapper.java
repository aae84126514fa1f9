package app.core;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

/**
 * Builds a media source factory. Kind 0 builds the given class through its no-argument
 * constructor; kind 1 builds the progressive factory from the context of its owner; kind 2 gives
 * what its Init gives, made when first asked for.
 */
public final class FactoryWrapper<T> implements FactoryCreator<T> {
    public final int kind;
    public final Class<? extends T> type;
    public final Object owner;
    public final FactoryContext context;

    public FactoryWrapper(int kind, Class<? extends T> type) {
        this.kind = kind;
        this.type = type;
        this.owner = null;
        this.context = null;
    }

    public FactoryWrapper(Init init) {
        this.kind = 2;
        this.type = null;
        this.owner = init;
        this.context = null;
    }

    public FactoryWrapper(Object owner, FactoryContext context) {
        this.kind = 1;
        this.type = null;
        this.owner = owner;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (this.kind == 2) {
            return (T) ((Init) this.owner).invoke();
        }
        if (this.kind == 1) {
            return (T) this.context.create(ProgressiveMediaSource.Factory.class);
        }
        try {
            return this.type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
