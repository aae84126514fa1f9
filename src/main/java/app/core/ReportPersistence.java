package app.core;

/** Where crash reports are written: the file store. */
public final class ReportPersistence {
    public final FileStore fileStore;

    public ReportPersistence(FileStore fileStore) {
        this.fileStore = fileStore;
    }
}
