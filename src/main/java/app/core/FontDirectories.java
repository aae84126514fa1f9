package app.core;

import android.content.Context;

import java.io.File;

/**
 * The folder that imported fonts are kept in, under the app's files folder. The adapter hands the
 * same FontDirectories on to whoever holds it.
 */
public final class FontDirectories {
    public final File directory;
    public final MediaCallbackAdapter adapter;

    public FontDirectories(Context context) {
        this.directory = new File(context.getFilesDir(), "fonts");
        this.adapter = new MediaCallbackAdapter(0, this);
    }

    /** The font folder, created if it is missing. */
    public final File getDirectory() {
        ensureDirectory(directory);
        return directory;
    }

    public static void ensureDirectory(File dir) {
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }
}
