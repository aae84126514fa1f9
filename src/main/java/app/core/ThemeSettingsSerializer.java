package app.core;

import kotlinx.serialization.KSerializer;

/** A part of stored theme settings; its serialized fields are not known yet. */
public final class ThemeSettingsSerializer {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public KSerializer<ThemeSettingsSerializer> serializer() {
            throw new IllegalStateException("ThemeSettingsSerializer: serialized form not known yet");
        }
    }
}
