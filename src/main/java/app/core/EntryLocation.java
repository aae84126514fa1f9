package app.core;

import java.io.File;

/** A location in the file system, kept as a File. */
public final class EntryLocation {
    public final File file;

    public EntryLocation(File file) {
        this.file = file;
    }

    public final EntryLocation child(String name) {
        return new EntryLocation(new File(this.file, name));
    }

    public final File toFile() {
        return this.file;
    }

    /** The enclosing location, or null at the root. */
    public final EntryLocation getParent() {
        File parent = this.file.getParentFile();
        return parent == null ? null : new EntryLocation(parent);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EntryLocation && ((EntryLocation) other).file.equals(this.file);
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return this.file.getPath();
    }
}
