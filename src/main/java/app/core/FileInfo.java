package app.core;

/** The display name and size a content provider reports for a file. */
public final class FileInfo {
    public final Object name;
    public final long size;

    public FileInfo(Object name, long size) {
        this.name = name;
        this.size = size;
    }
}
