/*
 * Turns the files a FileListBuilder gathered into a read-only list view, so later adds to the
 * builder still show through it.
 */
package app.core;

import java.util.Collections;
import java.util.List;

/** Builds read-only file lists. */
public final class FileLists {
    private FileLists() {
    }

    public static FileListBuilder newBuilder() {
        return new FileListBuilder();
    }

    public static List build(FileListBuilder builder) {
        return Collections.unmodifiableList(builder.files);
    }
}
