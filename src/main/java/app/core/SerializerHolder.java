package app.core;

import kotlinx.serialization.KSerializer;

/** Holds the one serializer SerializerProvider hands out; no caller shows which class it serves. */
public final class SerializerHolder {
    public static KSerializer serializer;

    private SerializerHolder() {
    }
}
