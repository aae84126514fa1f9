package app.core;

import android.media.MediaCodec;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * A message factory provider picked by kind. Kind 0 serves every message class that keeps its
 * default instance in a static DEFAULT_INSTANCE field; other kinds serve no class. Kind 17 also
 * makes synchronous codec adapters.
 */
public class AdapterFactory implements MessageFactoryProvider {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasFactory(Class cls) {
        if (kind != 0 || !MessageBase.class.isAssignableFrom(cls)) {
            return false;
        }
        try {
            cls.getDeclaredField("DEFAULT_INSTANCE");
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    @Override
    public MessageFactory getFactory(Class cls) {
        if (kind != 0) {
            throw new IllegalStateException("No message factory of kind " + kind + " for " + cls.getName());
        }
        try {
            Field field = cls.getDeclaredField("DEFAULT_INSTANCE");
            field.setAccessible(true);
            return new MessageFactory(field.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unsupported message type: " + cls.getName(), e);
        }
    }

    /** A synchronous adapter: a decoder for the configured format, with no threads of its own. */
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        MediaCodec codec = MediaCodec.createDecoderByType(((TrackFormat) configuration.format).mimeType);
        return new CodecAdapter(codec, null, null);
    }
}
