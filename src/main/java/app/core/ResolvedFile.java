package app.core;

import java.io.File;

/** A file that a FileResolver found. */
public final class ResolvedFile {
    public final File file;

    public ResolvedFile(File file) {
        this.file = file;
    }
}
