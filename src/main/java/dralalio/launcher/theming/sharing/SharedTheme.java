package dralalio.launcher.theming.sharing;

import android.content.SharedPreferences;

import app.core.ClassKeys;
import app.core.Scope;
import app.core.ThemeSettings;
import app.core.WallpaperColorSettings;
import dralalio.launcher.theming.ThemePreferences;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

/** A theme as it is shared in a file: its settings as one JSON tree. */
public final class SharedTheme {
    public static final Companion Companion = new Companion();

    public final JsonElement content;

    public SharedTheme(JsonElement content) {
        this.content = content;
    }

    /**
     * Applies the theme: its theme colour (themeColorOverride, ARGB) and whether text on the
     * wallpaper is light or dark (textColor), named as the Theme table keeps them; a part the
     * theme leaves out stays as it is.
     */
    public void apply(Scope scope) {
        JsonObject theme = JsonElementKt.getJsonObject(content);
        JsonElement color = theme.get("themeColorOverride");
        if (color != null) {
            ((ThemePreferences) scope.get(ClassKeys.of(ThemeSettings.class), null, null))
                    .setThemeColor((int) JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(color)), true);
        }
        JsonElement textColor = theme.get("textColor");
        if (textColor != null) {
            new WallpaperColorSettings((SharedPreferences) scope.get(ClassKeys.of(SharedPreferences.class), null, null))
                    .setColorMode("dark".equals(JsonElementKt.getJsonPrimitive(textColor).getContent()) ? 2 : 1);
        }
    }

    public static final class Companion {
        private static final KSerializer<SharedTheme> SERIALIZER = new KSerializer<SharedTheme>() {
            @Override
            public SerialDescriptor getDescriptor() {
                return JsonElementSerializer.INSTANCE.getDescriptor();
            }

            @Override
            public SharedTheme deserialize(Decoder decoder) {
                return new SharedTheme(JsonElementSerializer.INSTANCE.deserialize(decoder));
            }

            @Override
            public void serialize(Encoder encoder, SharedTheme value) {
                JsonElementSerializer.INSTANCE.serialize(encoder, value.content);
            }
        };

        public KSerializer<SharedTheme> serializer() {
            return SERIALIZER;
        }
    }
}
