package app.core;

/** A pair of a type and the serializer of its values; DEFAULT pairs nothing. */
public final class TypeSerializerPair {
    public static final TypeSerializerPair DEFAULT = new TypeSerializerPair(null, null);

    public final Object type;
    public final Object serializer;

    public TypeSerializerPair(Object type, Object serializer) {
        this.type = type;
        this.serializer = serializer;
    }
}
