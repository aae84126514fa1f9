package app.core;

/**
 * The suppliers of one icon-pack component, filled in by IconPackProvider.buildComponent; each
 * supplier is memoized there.
 */
public final class ComponentHolder {
    public ObjectSupplier baseSupplier;
    public CollectionItemInfoWrapper wrapper;
    public ObjectSupplier nameSupplier;
    public TaggedDelegate labelSupplier;
    public ObjectSupplier iconSupplier;
    public ObjectSupplier sizeSupplier;
    public Object store;
}
