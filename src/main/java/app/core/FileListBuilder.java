package app.core;

import java.io.File;
import java.util.ArrayList;

/** Gathers files for a list. */
public final class FileListBuilder {
    public final ArrayList<File> files = new ArrayList<>();

    public final void add(File file) {
        files.add(file);
    }
}
