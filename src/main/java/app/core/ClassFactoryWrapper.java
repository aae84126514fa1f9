package app.core;

/** Builds a media source factory of the given class, for one content type, from a FactoryContext. */
public final class ClassFactoryWrapper<T> implements FactoryCreator<T> {
    public final Class<? extends T> type;
    public final FactoryContext context;
    public final int contentType;

    public ClassFactoryWrapper(Class<? extends T> type, FactoryContext context, int contentType) {
        this.type = type;
        this.context = context;
        this.contentType = contentType;
    }

    @Override
    public T get() {
        return this.type.cast(this.context.create(this.type));
    }
}
