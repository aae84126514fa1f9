package app.core;

import java.io.File;

/** A directory on disk. */
public final class DirectoryRef {
    private final File dir;

    public DirectoryRef(File dir) {
        this.dir = dir;
    }

    public final File getDir() {
        return dir;
    }

    /** Creates the directory and its parents when missing. */
    public static File ensureExists(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
