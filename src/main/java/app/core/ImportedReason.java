package app.core;

/** Imported from a shared theme. */
public final class ImportedReason implements CreationReason {
    public final String source;

    public ImportedReason(String source) {
        this.source = source;
    }
}
