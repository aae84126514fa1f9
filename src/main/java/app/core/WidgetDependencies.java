/*
 * Holds seven store callbacks as plain Objects, fixed once by the constructor, so a user must cast
 * each to its real type before calling it.
 */
package app.core;

/** The store calls a WidgetBinder hands to its WidgetBackup. */
public final class WidgetDependencies {
    public final Object backupWriter;
    public final Object backupReader;
    public final Object backupAdd;
    public final Object backupRemove;
    public final Object backupList;
    public final Object backupFind;
    public final Object backupProviders;

    /**
     * Arguments go in field order: writer, reader, add, remove, list, find, providers; swapping
     * two still compiles but mixes up the calls.
     */
    public WidgetDependencies(Object backupWriter, Object backupReader, Object backupAdd, Object backupRemove,
                              Object backupList, Object backupFind, Object backupProviders) {
        this.backupWriter = backupWriter;
        this.backupReader = backupReader;
        this.backupAdd = backupAdd;
        this.backupRemove = backupRemove;
        this.backupList = backupList;
        this.backupFind = backupFind;
        this.backupProviders = backupProviders;
    }
}
