package dralalio.launcher.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.io.File;

import app.core.Errors;
import app.core.FontResources;
import app.core.FontStorage;
import app.core.RemoteFontStore;
import dralalio.launcher.R;

/**
 * The font settings: the font mode (0 the system font, 1 the user's font file, 2 the primary
 * default, 3 the accent font, 4 a downloaded font), the downloaded font's id, the font file's
 * name and the font scale.
 */
public final class FontSettings {
    public static final String KEY_FONT_MODE = "dralalio.launcher.key.FONT_MODE";
    public static final String KEY_REMOTE_FONT_ID = "dralalio.launcher.key.REMOTE_FONT_ID";
    public static final String KEY_CUSTOM_FONT_FILE_NAME = "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME";
    public static final String KEY_FONT_SCALE = "dralalio.launcher.key.FONT_SCALE";

    public final SharedPreferences preferences;
    public final RemoteFontStore remoteFontStore;

    public FontSettings(SharedPreferences preferences, RemoteFontStore remoteFontStore) {
        this.preferences = preferences;
        this.remoteFontStore = remoteFontStore;
    }

    public int getFontMode() {
        return preferences.getInt(KEY_FONT_MODE, 2);
    }

    public void setFontMode(int mode) {
        preferences.edit().putInt(KEY_FONT_MODE, mode).apply();
    }

    /** The family of the downloaded font, or null when none is saved. */
    public String getFontName() {
        String id = preferences.getString(KEY_REMOTE_FONT_ID, null);
        Object font = id != null ? app.core.ResultValues.getOrNull(RemoteFont.Companion.fromId(id)) : null;
        return font != null ? ((RemoteFont) font).family : null;
    }

    public void setCustomFontFile(String name) {
        preferences.edit().putString(KEY_CUSTOM_FONT_FILE_NAME, name).putInt(KEY_FONT_MODE, 1).apply();
    }

    public float getFontScale() {
        return preferences.getFloat(KEY_FONT_SCALE, 1.0f);
    }

    public void setFontScale(float scale) {
        preferences.edit().putFloat(KEY_FONT_SCALE, scale).apply();
    }

    /**
     * The typeface of the chosen font: the user's font file kept in storage, the downloaded font,
     * the accent or the primary default font; the system font when a file is gone or no font.
     */
    public Typeface typeface(Context context, FontStorage storage) {
        switch (getFontMode()) {
            case 0:
                return Typeface.DEFAULT;
            case 1: {
                String name = preferences.getString(KEY_CUSTOM_FONT_FILE_NAME, null);
                File file = name != null ? storage.findFont(name) : null;
                Typeface typeface = file != null ? Errors.createTypeface(file) : null;
                return typeface != null ? typeface : Typeface.DEFAULT;
            }
            case 3:
                return FontResources.load(context, R.font.josefin_sans);
            case 4: {
                String id = preferences.getString(KEY_REMOTE_FONT_ID, null);
                File file = id != null ? remoteFontStore.fileOf(id) : null;
                Typeface typeface = file != null && file.isFile() ? Errors.createTypeface(file) : null;
                return typeface != null ? typeface : Typeface.DEFAULT;
            }
            default:
                return FontResources.load(context, R.font.nunito_sans_semibold);
        }
    }
}
