package app.core;

import kotlinx.serialization.KSerializer;

/** A part of a stored theme definition; its serialized fields are not known yet. */
public final class ThemeDefinitionSerializer {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<ThemeDefinitionSerializer> serializer() {
            throw new IllegalStateException("ThemeDefinitionSerializer: serialized form not known yet");
        }
    }
}
