package app.core;

import android.content.Context;

import java.io.File;

/**
 * The weekly maintenance work: run deletes the files in the cache folder that were not touched
 * for longer than maxAge. The program's start runs it when the last run is a week old.
 */
public final class MaintenanceHolder {
    public static final long MAX_AGE = 604800000L;
    public final Context context;

    public MaintenanceHolder(Context context) {
        this.context = context;
    }

    /** Returns how many files it deleted. */
    public final int run() {
        return trim(this.context.getCacheDir(), System.currentTimeMillis() - MAX_AGE);
    }

    private static int trim(File dir, long olderThan) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return 0;
        }
        int deleted = 0;
        for (File file : files) {
            if (file.isDirectory()) {
                deleted += trim(file, olderThan);
            } else if (file.lastModified() < olderThan && file.delete()) {
                deleted++;
            }
        }
        return deleted;
    }
}
