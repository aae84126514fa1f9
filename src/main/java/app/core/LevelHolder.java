package app.core;

import java.io.File;

/** Holds a level number. */
public final class LevelHolder {
    public final int level;

    public LevelHolder(int level) {
        this.level = level;
    }

    /** The location of file. */
    public static EntryLocation fromFile(File file) {
        return new EntryLocation(file);
    }
}
