package app.core;

/** How a registry keys its entries: its size limit and the default pair of type and serializer. */
public final class ClassKeyMap {
    public final SizeLimit limit;
    public final TypeSerializerPair defaultPair;

    public ClassKeyMap(SizeLimit limit, TypeSerializerPair defaultPair) {
        this.limit = limit;
        this.defaultPair = defaultPair;
    }
}
