package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;

/** What a byte encoder writes with: its serializers module and the options of its format. */
public final class EncoderConfig {
    public final SerializersModule serializersModule;
    public final Source source;

    public EncoderConfig(SerializersModule serializersModule, Source source) {
        this.serializersModule = serializersModule;
        this.source = source;
    }

    /** The format's options: byte arrays written inline, tags before and after keys, numeric keys. */
    public static final class Source {
        public final boolean inlineTypes;
        public final boolean encodeLongs;
        public final boolean numericKeys;
        public final boolean encodeTrailingLongs;

        public Source(boolean inlineTypes, boolean encodeLongs, boolean numericKeys, boolean encodeTrailingLongs) {
            this.inlineTypes = inlineTypes;
            this.encodeLongs = encodeLongs;
            this.numericKeys = numericKeys;
            this.encodeTrailingLongs = encodeTrailingLongs;
        }
    }

    /** Writes a value with its serializer (a byte encoder's own path for what kotlinx hands it). */
    public interface ValueWriter {
        void encodeSerializableValue(KSerializer serializer, Object value);
    }
}
