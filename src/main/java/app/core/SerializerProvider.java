/*
 * Returns the serializer held in SerializerHolder on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return SerializerHolder.serializer;
    }
}
