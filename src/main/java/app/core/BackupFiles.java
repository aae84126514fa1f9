package app.core;

import android.content.Context;

import java.io.File;

/** The files a backup takes: those in the files directory and in the no-backup data directory. */
public final class BackupFiles {
    public static final BackupFilesCompanion Companion = new BackupFilesCompanion();
    public static final PropertyRef[] delegatedProperties = {new PropertyRef("filesRoot"), new PropertyRef("dataRoot")};

    public final DirectoryRef filesRoot;
    public final LazyDirectory dataRoot;

    public BackupFiles(Context context) {
        this.filesRoot = new DirectoryRef(context.getFilesDir());
        this.dataRoot = new LazyDirectory(new DirectoryRef(new File(context.getApplicationInfo().dataDir)));
    }
}
