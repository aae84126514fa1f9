package app.core;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.io.File;

/** Where downloaded fonts are kept: one file per font id in directory. */
public final class RemoteFontStore {
    public final File directory;
    public final SharedPreferences preferences;

    public RemoteFontStore(File directory, SharedPreferences preferences) {
        this.directory = directory;
        this.preferences = preferences;
    }

    public File fileOf(String id) {
        return new File(directory, id + ".ttf");
    }

    /** The preview of the saved downloaded font, or null when it is not downloaded. */
    public static FontPreview loadPreview(RemoteFontStore store, int flags) {
        String id = store.preferences.getString(dralalio.launcher.text.FontSettings.KEY_REMOTE_FONT_ID, null);
        if (id == null) {
            return null;
        }
        File file = store.fileOf(id);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new FontPreview(Typeface.createFromFile(file), flags);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
