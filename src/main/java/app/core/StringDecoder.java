package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.StringFormat;

/** Decodes text into objects with a serialization format, such as JSON. */
public final class StringDecoder {
    public final StringFormat format;

    public StringDecoder(StringFormat format) {
        this.format = format;
    }

    public Object decode(String text, KSerializer serializer) {
        return format.decodeFromString(serializer, text);
    }
}
