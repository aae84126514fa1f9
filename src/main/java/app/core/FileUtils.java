package app.core;

import java.io.File;
import java.util.List;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes each file, and each directory with everything in it. */
    public static void deleteAll(List<File> files) {
        for (File file : files) {
            File[] children = file.listFiles();
            if (children != null) {
                deleteAll(FileStore.safeList(children));
            }
            file.delete();
        }
    }
}
