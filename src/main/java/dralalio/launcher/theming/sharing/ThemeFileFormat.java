package dralalio.launcher.theming.sharing;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * The shared theme file: 4 magic bytes, a version byte and 3 reserved bytes, a 12-byte nonce,
 * then the encrypted theme, which decrypts to the theme's JSON.
 */
public final class ThemeFileFormat {
    public static final byte[] magic = {'T', 'H', 'M', 'F'};

    public final Context context;
    public final SerialFormat serialFormat = new SerialFormat();

    public ThemeFileFormat(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Decodes the decrypted bytes, UTF-8 JSON, with the given deserializer. */
    public static final class SerialFormat {
        public Object decode(DeserializationStrategy deserializer, byte[] bytes) {
            return Json.Default.decodeFromString(deserializer, new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
