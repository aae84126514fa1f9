package app.core;

import kotlinx.serialization.KSerializer;

/** An asset of a theme (an artist's picture or signature) as it is serialized. */
public final class SerializableAsset {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer serializer() {
            throw new IllegalStateException("the serial form of an asset is not known yet");
        }
    }
}
