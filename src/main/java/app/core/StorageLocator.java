package app.core;

import java.io.File;

/**
 * Finds files under the app's storage directories.
 */
public final class StorageLocator {
    public final File root;

    public StorageLocator(File root) {
        this.root = root;
    }

    /** The file named name in the directory dir under the root; the directory is created. */
    public final File resolve(String dir, String name) {
        File directory = new File(this.root, dir);
        directory.mkdirs();
        return new File(directory, name);
    }
}
