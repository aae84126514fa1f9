package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * An asset of a theme (an artist's picture or signature) as it is serialized. Nothing reads or
 * writes a field of it, so its serial form holds none.
 */
public final class SerializableAsset {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static final KSerializer SERIALIZER = new ObjectSerializer("app.core.SerializableAsset", new SerializableAsset());

        private Companion() {
        }

        public KSerializer serializer() {
            return SERIALIZER;
        }
    }
}
