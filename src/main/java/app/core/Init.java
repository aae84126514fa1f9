package app.core;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Gives the descriptor of one kind of Json element, by kind: 6 JsonPrimitive, 7 JsonNull,
 * 8 JsonLiteral, 9 JsonObject, 10 JsonArray.
 */
public final class Init implements ValueProvider {
    public final int kind;

    public Init(int kind) {
        this.kind = kind;
    }

    @Override
    public Object provide() {
        switch (kind) {
            case 6: return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 7: return JsonNullSerializer.INSTANCE.getDescriptor();
            // The literal serializer is private to the library; element 2 of its JsonElement
            // descriptor is the literal's.
            case 8: return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 9: return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 10: return JsonArraySerializer.INSTANCE.getDescriptor();
            default: throw new IllegalStateException("Init has no kind " + kind);
        }
    }
}
